package jallanex.shoin.factory;

import org.w3c.dom.Element;

/**
 * XML properties whose entries with a <tt>class</tt> attribute hold an instance of that class,
 * made from the entry's text.
 */
public class ClassBindXMLProperties extends XMLProperties
{
  protected Object createValue(Element entry) throws Exception
  {
    if (!entry.hasAttribute("class")) return super.createValue(entry);
    Class type = Class.forName(entry.getAttribute("class"), true, getClassLoader());
    return type.getConstructor(new Class[] { String.class })
      .newInstance(new Object[] { entry.getTextContent() });
  }
}
