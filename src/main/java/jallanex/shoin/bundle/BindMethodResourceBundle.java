/*
 * Hands out Document-backed bundles of this type from one shared cache. Each getBundle call packs
 * the base name, bundle base, IO resource loader and class loader into a
 * GinkgoXResourceBundleEvent. It then passes that event to the XResourceBundleCache built around a
 * BindMethodResourceBundleCreater and casts the result.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResourceLoader;
import jallanex.ginkgo.Document;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;
import jallanex.shoin.XResourceBundleCache;

public class BindMethodResourceBundle extends AbstractGinkgoXResourceBundle
{
  /**
   * Package-private, so code outside this package gets instances through getBundle.
   */
  BindMethodResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources,
      Document document)
  {
    super(parent, bundleBase, resources, document);
  }

  static XResourceBundleCache getXResourceBundleCache()
  {
    return BindMethodResourceBundleCache.instance;
  }

  /**
   * Leaves both the IO resource loader and the class loader null.
   */
  public static BindMethodResourceBundle getBundle(String baseName, XResourceBundleBase bundleBase)
  {
    return getBundle(baseName, bundleBase, null, null);
  }

  public static BindMethodResourceBundle getBundle(
      String baseName, XResourceBundleBase bundleBase, IOResourceLoader irLoader, ClassLoader classLoader)
  {
    // The event source is this bundle class.
    GinkgoXResourceBundleEvent e = new GinkgoXResourceBundleEvent(BindMethodResourceBundle.class);
    e.setBaseName(baseName);
    e.setBundleBase(bundleBase);
    e.setIOResourceLoader(irLoader);
    e.setClassLoader(classLoader);
    
    // The cast holds because this cache's creater is the one that builds the bundle.
    return (BindMethodResourceBundle)getXResourceBundleCache().getBundle(e);
  }

  // =============================================================== //

  static final class BindMethodResourceBundleCache
  {
    /**
     * Kept in a nested holder class, so the cache is built by normal class initialization the
     * first time getXResourceBundleCache reads it.
     */
    static final XResourceBundleCache instance 
    = new XResourceBundleCache(new BindMethodResourceBundleCreater());
  }
}
