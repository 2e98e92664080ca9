package jallanex.shoin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jallanex.core.lang.Concat;
import jallanex.core.resource.IOResource;
import jallanex.core.resource.IOResourceLoader;

/**
 * Makes and keeps the bundles of one creater, each chained to the bundle of its nearest parent base.
 */
public class XResourceBundleCache
{
  private final XResourceBundleCreater creater;

  // base name and bundle id to the bundle made from that resource, or null when none was made.
  private final Map bundles = new HashMap();

  public XResourceBundleCache(XResourceBundleCreater creater)
  {
    this.creater = creater;
  }

  /**
   * the bundle of the most specific resource found for the event's base name and bundle base, or
   * null when none could be made.
   */
  public synchronized XResourceBundle getBundle(XResourceBundleEvent e)
  {
    if (e.getClassLoader() == null) e.setClassLoader(Thread.currentThread().getContextClassLoader());
    if (e.getIOResourceLoader() == null) e.setIOResourceLoader(new IOResourceLoader(e.getClassLoader()));
    // parents root first, then the base itself.
    List bases = new ArrayList(e.getBundleBase().getParents());
    bases.add(e.getBundleBase());
    XResourceBundle bundle = null;
    for (int i = 0; i < bases.size(); i++) {
      XResourceBundleBase base = (XResourceBundleBase)bases.get(i);
      List key = Arrays.asList(new String[] { e.getBaseName(), base.getBundleId() });
      if (!bundles.containsKey(key)) bundles.put(key, createBundle(e, bundle, base));
      if (bundles.get(key) != null) bundle = (XResourceBundle)bundles.get(key);
    }
    return bundle;
  }

  private XResourceBundle createBundle(XResourceBundleEvent e, XResourceBundle parent, XResourceBundleBase base)
  {
    IOResource resource = e.getIOResourceLoader().getIOResource(
        Concat.get(e.getBaseName(), base.getResourceSuffix(), creater.getResourceExtension()));
    if (resource == null) return null;
    e.setTargetParent(parent);
    e.setTargetBundleBase(base);
    e.setTargetIOResource(resource);
    return creater.createResourceBundle(e);
  }
}
