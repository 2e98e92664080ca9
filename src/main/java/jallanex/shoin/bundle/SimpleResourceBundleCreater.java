/*
 * Loads the event's target resource with Properties.load, which reads ISO-8859-1, into a
 * SimpleResourceBundle chained to the target parent.
 */
package jallanex.shoin.bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleCreater;
import jallanex.shoin.XResourceBundleEvent;

/**
 * Builds one SimpleResourceBundle from the ".properties" resource named in the event.
 */
class SimpleResourceBundleCreater implements XResourceBundleCreater
{
  public XResourceBundle createResourceBundle(XResourceBundleEvent e)
  {
    Properties props = new Properties();
    try {
      InputStream in = e.getTargetIOResource().getInputStream();
      try {
        props.load(in);
      } finally {
        // Closing in finally releases the stream even when the load fails; an IOException then
        // returns null, and the cache keeps the lower level's bundle.
        in.close();
      }
    } catch (IOException ex) { return null; }
    return new SimpleResourceBundle(e.getTargetParent(), e.getTargetBundleBase(), new ResourceSet(props));
  }

  public String getResourceExtension()
  {
    return ".properties";
  }
}
