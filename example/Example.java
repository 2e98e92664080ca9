import jallanex.shoin.bundle.LocaleXResourceBundleBase;
import jallanex.shoin.bundle.SimpleResourceBundle;

/**
 * Reads hello.properties and hello_ja.properties for ja_JP and prints a value from each level.
 */
public class Example
{
  public static void main(String[] args)
  {
    SimpleResourceBundle bundle = 
      SimpleResourceBundle.getBundle("hello", LocaleXResourceBundleBase.forBundleBase("ja", "JP"));
    System.out.println("greeting (hello_ja.properties): " + bundle.getString("greeting"));
    System.out.println("farewell (hello.properties):    " + bundle.getString("farewell"));
    System.out.println("bundle base: " + bundle.getBundleBase());
  }
}
