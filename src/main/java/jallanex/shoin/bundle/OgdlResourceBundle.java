/*
 * Gives out bundles of this type, which hold a resource set and no Document. getBundle fills a
 * plain XResourceBundleEvent with the lookup arguments and passes it to a single
 * XResourceBundleCache. That cache is backed by an OgdlResourceBundleCreater, and the result is
 * cast to this class.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResourceLoader;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;
import jallanex.shoin.XResourceBundleCache;
import jallanex.shoin.XResourceBundleEvent;

public class OgdlResourceBundle extends XResourceBundle
{
  /**
   * Package-private; outside the package, bundles are obtained with getBundle.
   */
  OgdlResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources)
  {
    super(parent, bundleBase, resources);
  }

  static XResourceBundleCache getXResourceBundleCache()
  {
    return OgdlResourceBundle.OgdlResourceBundleCacheInstance.instance;
  }

  /**
   * Delegates with null for both the IO resource loader and the class loader.
   */
  public static OgdlResourceBundle getBundle(String baseName, XResourceBundleBase bundleBase)
  {
    return getBundle(baseName, bundleBase, null, null);
  }

  public static OgdlResourceBundle getBundle(
      String baseName, XResourceBundleBase bundleBase, IOResourceLoader irLoader, ClassLoader classLoader)
  {
    // A plain XResourceBundleEvent suffices here because this bundle carries no Document.
    XResourceBundleEvent e = new XResourceBundleEvent(OgdlResourceBundle.class);
    e.setBaseName(baseName);
    e.setBundleBase(bundleBase);
    e.setIOResourceLoader(irLoader);
    e.setClassLoader(classLoader);
    return (OgdlResourceBundle)getXResourceBundleCache().getBundle(e);
  }

  // =============================================================== //

  private static final class OgdlResourceBundleCacheInstance
  {
    /**
     * Private holder class; the cache is initialized when getXResourceBundleCache first reads it.
     */
    static final XResourceBundleCache instance 
    = new XResourceBundleCache(new OgdlResourceBundleCreater());
  }
}
