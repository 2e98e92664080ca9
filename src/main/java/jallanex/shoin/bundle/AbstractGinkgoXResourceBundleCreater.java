/*
 * Turns an event's target ".xml" resource into a ginkgo bundle. createResourceBundle hands on the
 * parent bundle's document, then defers to the subclass, which can read the resource through
 * createResourceSet with that document and the event's composite rules.
 */
package jallanex.shoin.bundle;

import jallanex.core.resource.IOResource;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleCreater;
import jallanex.shoin.XResourceBundleEvent;
import jallanex.shoin.factory.XMLProperties;

/**
 * Builds ginkgo bundles from ".xml" resources, handing on the parent bundle's document.
 */
abstract class AbstractGinkgoXResourceBundleCreater implements XResourceBundleCreater
{
  public XResourceBundle createResourceBundle(XResourceBundleEvent e)
  {
    // Callers must pass a GinkgoXResourceBundleEvent, or this cast throws ClassCastException.
    GinkgoXResourceBundleEvent ge = (GinkgoXResourceBundleEvent)e;
    // isInstance is false for a null parent, as at the root, or for a parent of another class, so
    // the event's parent document is then left unchanged.
    if (getGinkgoResourceBundleClass().isInstance(ge.getTargetParent())) {
      ge.setTargetParentDocument(((AbstractGinkgoXResourceBundle)ge.getTargetParent()).getDocument());
    }
    return createGinkgoResourceBundle(ge);
  }

  public String getResourceExtension()
  {
    return ".xml";
  }

  /**
   * Reads the event's target resource with the given properties.
   */
  protected ResourceSet createResourceSet(XMLProperties props, GinkgoXResourceBundleEvent e)
    throws ResourceSetCreationException
  {
    props.setClassLoader(e.getClassLoader());
    props.setParentDocument(e.getTargetParentDocument());
    props.setDocumentCompositeRule(e.getTargetDocumentCompositeRule());
    props.setNodeCompositeRule(e.getTargetNodeCompositeRule());
    // Only the one target resource is read.
    props.setIOResources(new IOResource [] { e.getTargetIOResource() });
    return props.getResourceSet();
  }

  protected abstract AbstractGinkgoXResourceBundle createGinkgoResourceBundle(GinkgoXResourceBundleEvent e);

  protected abstract Class getGinkgoResourceBundleClass();
}
