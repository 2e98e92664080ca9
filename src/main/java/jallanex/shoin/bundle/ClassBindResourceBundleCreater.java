/*
 * Builds a ClassBindResourceBundle for the shared cache: it fills a fresh ClassBindXMLProperties
 * through createResourceSet. It then wraps the resources together with the Document those
 * properties hold.
 */
package jallanex.shoin.bundle;

import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;
import jallanex.shoin.factory.ClassBindXMLProperties;

class ClassBindResourceBundleCreater extends AbstractGinkgoXResourceBundleCreater
{
  /**
   * A new ClassBindXMLProperties is made per call, so no parse state is shared between bundles.
   */
  protected AbstractGinkgoXResourceBundle createGinkgoResourceBundle(GinkgoXResourceBundleEvent e)
  {
    ClassBindXMLProperties props = new ClassBindXMLProperties();
    
    // create a resource set
    try {
      ResourceSet resources = createResourceSet(props, e);
      // getParseDocument is read only after createResourceSet has used props.
      return new ClassBindResourceBundle(
          e.getTargetParent(), e.getTargetBundleBase(), resources, props.getParseDocument());
    } catch (ResourceSetCreationException ex) { return null; }
  }

  protected Class getGinkgoResourceBundleClass()
  {
    return ClassBindResourceBundle.class;
  }
}
