package jallanex.shoin.bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jallanex.shoin.ResourceSet;
import jallanex.shoin.XResourceBundle;
import jallanex.shoin.XResourceBundleCreater;
import jallanex.shoin.XResourceBundleEvent;

/**
 * Builds one OgdlResourceBundle from the ".ogdl" resource (UTF-8) named in the event.
 */
class OgdlResourceBundleCreater implements XResourceBundleCreater
{
  public XResourceBundle createResourceBundle(XResourceBundleEvent e)
  {
    Map resources = new HashMap();
    try {
      BufferedReader reader = new BufferedReader(
          new InputStreamReader(e.getTargetIOResource().getInputStream(), "UTF-8"));
      try {
        read(reader, resources);
      } finally {
        reader.close();
      }
    } catch (IOException ex) { return null; }
    return new OgdlResourceBundle(e.getTargetParent(), e.getTargetBundleBase(), new ResourceSet(resources));
  }

  public String getResourceExtension()
  {
    return ".ogdl";
  }

  /**
   * A line's key is the first words of the lines it is indented under and its own, joined with
   * '.'; its value is the rest of the line. "window" then "  title Main Window" gives
   * window.title = Main Window.
   */
  private static void read(BufferedReader reader, Map resources) throws IOException
  {
    // the indent and first word of each line that encloses the current one.
    List indents = new ArrayList(), words = new ArrayList();
    for (String line; (line = reader.readLine()) != null;) {
      String text = line.trim();
      if (text.length() == 0 || text.startsWith("#")) continue;
      int indent = line.indexOf(text);
      while (!indents.isEmpty() && ((Integer)indents.get(indents.size() - 1)).intValue() >= indent) {
        indents.remove(indents.size() - 1);
        words.remove(words.size() - 1);
      }
      String[] parts = text.split("\\s+", 2);
      indents.add(new Integer(indent));
      words.add(parts[0]);
      if (parts.length == 1) continue;
      StringBuffer key = new StringBuffer();
      for (int i = 0; i < words.size(); i++) {
        key.append(i == 0 ? "" : ".").append(words.get(i));
      }
      resources.put(key.toString(), parts[1]);
    }
  }
}
