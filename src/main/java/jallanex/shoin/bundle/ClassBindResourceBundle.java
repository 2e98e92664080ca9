/*
 * Looks up bundles of this type by filling a GinkgoXResourceBundleEvent with the lookup arguments
 * and asking a single shared XResourceBundleCache for the bundle. That cache wraps a
 * ClassBindResourceBundleCreater, which parses the files and calls the package-private constructor
 * with the parsed Document.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResourceLoader;
import jallanex.ginkgo.Document;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;
import jallanex.shoin.XResourceBundleCache;

/**
 * Class Binding XML Property ファイルを用いるリソースバンドル。
 */
public class ClassBindResourceBundle extends AbstractGinkgoXResourceBundle
{
  /**
   * Only reachable inside the package; ClassBindResourceBundleCreater calls it after building the
   * resource set.
   */
  ClassBindResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources,
      Document document)
  {
    super(parent, bundleBase, resources, document);
  }

  static XResourceBundleCache getXResourceBundleCache()
  {
    return ClassBindResourceBundleCache.instance;
  }

  /**
   * Same as the four-argument form with a null IO resource loader and a null class loader.
   */
  public static ClassBindResourceBundle getBundle(String baseName, XResourceBundleBase bundleBase)
  {
    return getBundle(baseName, bundleBase, null, null);
  }

  public static ClassBindResourceBundle getBundle(
      String baseName, XResourceBundleBase bundleBase, IOResourceLoader irLoader, ClassLoader classLoader)
  {
    // The event source is this bundle class.
    GinkgoXResourceBundleEvent e = new GinkgoXResourceBundleEvent(ClassBindResourceBundle.class);
    e.setBaseName(baseName);
    e.setBundleBase(bundleBase);
    e.setIOResourceLoader(irLoader);
    e.setClassLoader(classLoader);
    
    // Everything the cache needs travels in the event; the creater bound to this cache only
    // returns ClassBindResourceBundle or null.
    return (ClassBindResourceBundle)getXResourceBundleCache().getBundle(e);
  }

  // =============================================================== //

  static final class ClassBindResourceBundleCache
  {
    /**
     * Holder class: the cache and its creater come into being on first use of
     * getXResourceBundleCache.
     */
    static final XResourceBundleCache instance 
    = new XResourceBundleCache(new ClassBindResourceBundleCreater());
  }
}
