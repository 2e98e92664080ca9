package jallanex.shoin.factory;

import org.w3c.dom.Element;

/**
 * Class binding XML properties whose entries with <tt>class</tt> and <tt>method</tt> attributes
 * hold what that public static method returns for the entry's text.
 */
public class BindMethodXMLProperties extends ClassBindXMLProperties
{
  protected Object createValue(Element entry) throws Exception
  {
    if (!entry.hasAttribute("class") || !entry.hasAttribute("method")) return super.createValue(entry);
    Class type = Class.forName(entry.getAttribute("class"), true, getClassLoader());
    return type.getMethod(entry.getAttribute("method"), new Class[] { String.class })
      .invoke(null, new Object[] { entry.getTextContent() });
  }
}
