/*
 * Serves bundles of this type, each built from a resource set without a Document. getBundle
 * collects the base name, bundle base and both loaders in an XResourceBundleEvent. It asks the one
 * shared XResourceBundleCache, whose SimpleResourceBundleCreater builds missing bundles, and casts
 * the reply.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResourceLoader;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;
import jallanex.shoin.XResourceBundleCache;
import jallanex.shoin.XResourceBundleEvent;

public class SimpleResourceBundle extends XResourceBundle
{
  /**
   * Not public, so creation outside the package goes through getBundle and its cache.
   */
  SimpleResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources)
  {
    super(parent, bundleBase, resources);
  }

  static XResourceBundleCache getXResourceBundleCache()
  {
    return SimpleResourceBundle.SimpleResourceBundleCacheInstance.instance;
  }

  /**
   * Convenience form; both loaders are passed on as null.
   */
  public static SimpleResourceBundle getBundle(String baseName, XResourceBundleBase bundleBase)
  {
    return getBundle(baseName, bundleBase, null, null);
  }

  public static SimpleResourceBundle getBundle(
      String baseName, XResourceBundleBase bundleBase, IOResourceLoader irLoader, ClassLoader classLoader)
  {
    // The event records this class as its source and holds all the lookup data the cache receives.
    XResourceBundleEvent e = new XResourceBundleEvent(SimpleResourceBundle.class);
    e.setBaseName(baseName);
    e.setBundleBase(bundleBase);
    e.setIOResourceLoader(irLoader);
    e.setClassLoader(classLoader);
    return (SimpleResourceBundle)getXResourceBundleCache().getBundle(e);
  }

  // =============================================================== //

  private static final class SimpleResourceBundleCacheInstance
  {
    /**
     * Private holder, so the cache and its creater are built only on first use.
     */
    static final XResourceBundleCache instance 
    = new XResourceBundleCache(new SimpleResourceBundleCreater());
  }
}
