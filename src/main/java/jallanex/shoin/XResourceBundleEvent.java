/*
 * Carries one getBundle request through XResourceBundleCache. The caller sets the base name, the
 * bundle base and any loaders, and the cache fills in loaders left null. Before each createBundle
 * call, the cache overwrites the three target fields with the level about to be read. Creaters
 * read only the target fields and the class loader. One event serves every level of a request, so
 * after the call the target fields describe the last level tried.
 */
package jallanex.shoin;

import java.util.EventObject;

import jallanex.core.resource.IOResource;
import jallanex.core.resource.IOResourceLoader;

/**
 * What a getBundle call asks for, and the bundle that the cache is about to make.
 */
public class XResourceBundleEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  private String baseName;

  /**
   * bundleBase is the requested base; targetBundleBase is the level being built right now, which
   * may be one of its parents.
   */
  private XResourceBundleBase bundleBase, targetBundleBase;

  private IOResourceLoader irLoader;

  private ClassLoader classLoader;

  private XResourceBundle targetParent;

  private IOResource targetIOResource;

  public XResourceBundleEvent(Object source)
  {
    super(source);
  }

  public String getBaseName()
  {
    return this.baseName;
  }

  public void setBaseName(String baseName)
  {
    this.baseName = baseName;
  }

  public XResourceBundleBase getBundleBase()
  {
    return this.bundleBase;
  }

  public void setBundleBase(XResourceBundleBase bundleBase)
  {
    this.bundleBase = bundleBase;
  }

  public IOResourceLoader getIOResourceLoader()
  {
    return this.irLoader;
  }

  public void setIOResourceLoader(IOResourceLoader irLoader)
  {
    this.irLoader = irLoader;
  }

  public ClassLoader getClassLoader()
  {
    return this.classLoader;
  }

  public void setClassLoader(ClassLoader classLoader)
  {
    this.classLoader = classLoader;
  }

  public XResourceBundle getTargetParent()
  {
    return this.targetParent;
  }

  public void setTargetParent(XResourceBundle targetParent)
  {
    this.targetParent = targetParent;
  }

  public XResourceBundleBase getTargetBundleBase()
  {
    return this.targetBundleBase;
  }

  public void setTargetBundleBase(XResourceBundleBase targetBundleBase)
  {
    this.targetBundleBase = targetBundleBase;
  }

  public IOResource getTargetIOResource()
  {
    return this.targetIOResource;
  }

  public void setTargetIOResource(IOResource targetIOResource)
  {
    this.targetIOResource = targetIOResource;
  }
}
