/*
 * Provides Document-backed bundles of this type from one shared cache. getBundle stores the base
 * name, bundle base, IO resource loader and class loader in a GinkgoXResourceBundleEvent. It then
 * lets the XResourceBundleCache, whose XMLResourceBundleCreater builds missing bundles, return
 * one, which is cast to this class.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResourceLoader;
import jallanex.ginkgo.Document;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;
import jallanex.shoin.XResourceBundleCache;

public class XMLResourceBundle extends AbstractGinkgoXResourceBundle
{
  /**
   * Package-private; callers elsewhere reach bundles only through getBundle.
   */
  XMLResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources,
      Document document)
  {
    super(parent, bundleBase, resources, document);
  }

  static XResourceBundleCache getXResourceBundleCache()
  {
    return XMLResourceBundleCache.instance;
  }

  /**
   * Passes null for the IO resource loader and class loader.
   */
  public static XMLResourceBundle getBundle(String baseName, XResourceBundleBase bundleBase)
  {
    return getBundle(baseName, bundleBase, null, null);
  }

  public static XMLResourceBundle getBundle(
      String baseName, XResourceBundleBase bundleBase, IOResourceLoader irLoader, ClassLoader classLoader)
  {
    // The event source is this bundle class.
    GinkgoXResourceBundleEvent e = new GinkgoXResourceBundleEvent(XMLResourceBundle.class);
    e.setBaseName(baseName);
    e.setBundleBase(bundleBase);
    e.setIOResourceLoader(irLoader);
    e.setClassLoader(classLoader);
    
    // The cast matches the bundle type this cache's creater is built for.
    return (XMLResourceBundle)getXResourceBundleCache().getBundle(e);
  }

  // =============================================================== //

  static final class XMLResourceBundleCache
  {
    /**
     * The holder class delays building this cache until getXResourceBundleCache first reads it.
     */
    static final XResourceBundleCache instance 
    = new XResourceBundleCache(new XMLResourceBundleCreater());
  }
}
