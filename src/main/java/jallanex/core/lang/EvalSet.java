package jallanex.core.lang;

/**
 * Tests on several values at once.
 */
public class EvalSet
{
  /**
   * true when every string is blank.
   */
  public static boolean isAndBlank(String s1, String s2)
  {
    return Eval.isBlank(s1) && Eval.isBlank(s2);
  }

  /**
   * true when every string is blank.
   */
  public static boolean isAndBlank(String s1, String s2, String s3)
  {
    return isAndBlank(s1, s2) && Eval.isBlank(s3);
  }
}
