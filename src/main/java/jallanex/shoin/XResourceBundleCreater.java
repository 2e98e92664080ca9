package jallanex.shoin;

/**
 * Makes one bundle from the target resource of an event.
 */
public interface XResourceBundleCreater
{
  /**
   * the bundle made from the event's target resource, or null when that resource cannot be read.
   */
  public XResourceBundle createResourceBundle(XResourceBundleEvent e);

  /**
   * the extension of the resources this creater reads, such as ".xml".
   */
  public String getResourceExtension();
}
