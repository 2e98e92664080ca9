package jallanex.core.lang;

/**
 * Tests on a single value.
 */
public class Eval
{
  /**
   * true for null, an empty string or whitespace only.
   */
  public static boolean isBlank(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
