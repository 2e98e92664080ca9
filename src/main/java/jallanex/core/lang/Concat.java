/*
 * Joins three strings in order through one StringBuffer; a null argument appends "null".
 */
package jallanex.core.lang;

/**
 * Joins strings.
 */
public class Concat
{
  public static String get(String s1, String s2, String s3)
  {
    return new StringBuffer().append(s1).append(s2).append(s3).toString();
  }
}
