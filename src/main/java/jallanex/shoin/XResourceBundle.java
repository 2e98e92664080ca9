/*
 * Gives a ResourceBundle its own values from a ResourceSet; ResourceBundle.getObject asks
 * handleGetObject first and, when that returns null, asks the parent set here.
 */
package jallanex.shoin;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Resource bundle over a resource set, falling back to its parent bundle.
 */
public abstract class XResourceBundle extends ResourceBundle
{
  private final XResourceBundleBase bundleBase;

  private final ResourceSet resources;

  protected XResourceBundle(XResourceBundle parent, XResourceBundleBase bundleBase, ResourceSet resources)
  {
    setParent(parent);
    this.bundleBase = bundleBase;
    this.resources = resources;
  }

  public XResourceBundleBase getBundleBase()
  {
    return this.bundleBase;
  }

  protected Object handleGetObject(String key)
  {
    return resources.getResource(key);
  }

  /**
   * Lists only this bundle's own keys, not the parent's.
   */
  public Enumeration getKeys()
  {
    return resources.getKeys();
  }
}
