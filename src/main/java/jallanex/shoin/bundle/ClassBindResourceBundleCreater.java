package jallanex.shoin.bundle;

import jallanex.core.resource.IOResource;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;
import jallanex.shoin.factory.ClassBindXMLProperties;

/**
 * Builds one ClassBindResourceBundle from the single resource named in the event.
 */
class ClassBindResourceBundleCreater extends AbstractGinkgoXResourceBundleCreater
{
  static Class classBindResourceBundleClass;

  protected AbstractGinkgoXResourceBundle createGinkgoResourceBundle(GinkgoXResourceBundleEvent e)
  {
    // All settings are copied from the event before the resource set is requested.
    ClassBindXMLProperties props = new ClassBindXMLProperties();
    props.setClassLoader(e.getClassLoader());
    props.setParentDocument(e.getTargetParentDocument());
    props.setDocumentCompositeRule(e.getTargetDocumentCompositeRule());
    props.setNodeCompositeRule(e.getTargetNodeCompositeRule());
    // Only the event's target resource is read, never a list of candidates.
    props.setIOResources(new IOResource [] { e.getTargetIOResource() });
    
    // create a resource set
    try {
      // A ResourceSetCreationException yields null rather than an exception.
      ResourceSet resources = props.getResourceSet();
      return new ClassBindResourceBundle(
          e.getTargetParent(), e.getTargetBundleBase(), resources, props.getParseDocument());
    } catch (ResourceSetCreationException ex) { return null; }
  }

  protected Class getGinkgoResourceBundleClass()
  {
    // Always returns ClassBindResourceBundle.class, stored after the first call.
    return classBindResourceBundleClass == null ? 
        classBindResourceBundleClass = 
          jallanex.shoin.bundle.ClassBindResourceBundle.class : 
            classBindResourceBundleClass;
  }
}
