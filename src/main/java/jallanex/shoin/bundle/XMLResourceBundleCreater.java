/*
 * Makes an XMLResourceBundle from the event's target resource, composed over the parent bundle's
 * document when the base class has handed one on.
 */
package jallanex.shoin.bundle;

import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;
import jallanex.shoin.factory.XMLProperties;

/**
 * Builds one XMLResourceBundle from the single resource named in the event.
 */
class XMLResourceBundleCreater extends AbstractGinkgoXResourceBundleCreater
{
  protected AbstractGinkgoXResourceBundle createGinkgoResourceBundle(GinkgoXResourceBundleEvent e)
  {
    XMLProperties props = new XMLProperties();
    try {
      ResourceSet resources = createResourceSet(props, e);
      // On any read or compose failure, null is returned instead of a bundle.
      return new XMLResourceBundle(
          e.getTargetParent(), e.getTargetBundleBase(), resources, props.getParseDocument());
    } catch (ResourceSetCreationException ex) { return null; }
  }

  protected Class getGinkgoResourceBundleClass()
  {
    return XMLResourceBundle.class;
  }
}
