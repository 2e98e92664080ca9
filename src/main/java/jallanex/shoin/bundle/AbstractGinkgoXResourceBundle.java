package jallanex.shoin.bundle;

import jallanex.ginkgo.Document;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleBase;

/**
 * Bundle that keeps the ginkgo Document its resources were read from, composed over its parent's.
 */
public abstract class AbstractGinkgoXResourceBundle extends XResourceBundle
{
  private final Document document;

  protected AbstractGinkgoXResourceBundle(
      XResourceBundle parent,
      XResourceBundleBase bundleBase,
      ResourceSet resources,
      Document document)
  {
    super(parent, bundleBase, resources);
    this.document = document;
  }

  public Document getDocument()
  {
    return this.document;
  }
}
