/*
 * Makes a BindMethodResourceBundle from the event's target resource, read by
 * BindMethodXMLProperties so that entries can hold the results of static methods.
 */
package jallanex.shoin.bundle;

import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;
import jallanex.shoin.factory.BindMethodXMLProperties;

/**
 * Builds one BindMethodResourceBundle from the single resource named in the event.
 */
class BindMethodResourceBundleCreater extends AbstractGinkgoXResourceBundleCreater
{
  protected AbstractGinkgoXResourceBundle createGinkgoResourceBundle(GinkgoXResourceBundleEvent e)
  {
    BindMethodXMLProperties props = new BindMethodXMLProperties();
    try {
      ResourceSet resources = createResourceSet(props, e);
      // The composed document is read only after createResourceSet has succeeded; any failure
      // gives null, so the cache keeps the lower level's bundle.
      return new BindMethodResourceBundle(
          e.getTargetParent(), e.getTargetBundleBase(), resources, props.getParseDocument());
    } catch (ResourceSetCreationException ex) { return null; }
  }

  protected Class getGinkgoResourceBundleClass()
  {
    return BindMethodResourceBundle.class;
  }
}
