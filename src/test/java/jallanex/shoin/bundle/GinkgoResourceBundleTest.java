/*
 * Checks that XML bundles compose each level's document over the parent's, that DEFAULT
 * composition replaces and appends without changing its inputs, and that the class-binding and
 * method-binding readers turn entries into objects.
 */
package jallanex.shoin.bundle;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import jallanex.ginkgo.Document;
import jallanex.ginkgo.DocumentCompositeRule;
import jallanex.ginkgo.NodeCompositeRule;

public class GinkgoResourceBundleTest
{
  @Test
  public void xmlBundleComposesItsDocumentOverTheParents()
  {
    XMLResourceBundle bundle = XMLResourceBundle.getBundle("msg", LocaleXResourceBundleBase.forBundleBase("ja", "JP"));
    assertEquals("Konnichiwa", bundle.getString("hello"));
    assertEquals("Bye", bundle.getString("bye"));
    // hello stays ahead of bye in the ja_JP document because a matching element is replaced in the
    // position it held in the parent.
    assertEquals("entry:hello=Konnichiwa entry:bye=Bye ", elements(bundle.getDocument()));
    XMLResourceBundle root = XMLResourceBundle.getBundle("msg", LocaleXResourceBundleBase.forBundleBase());
    assertEquals("entry:hello=Hello entry:bye=Bye ", elements(root.getDocument()));
  }

  @Test
  public void compositionReplacesSameNodesAndAppendsOthers() throws Exception
  {
    Document parent = parse("<p><entry key='a'>1</entry><entry key='b'>2</entry></p>");
    Document child = parse("<p><entry key='b'>3</entry><entry key='c'>4</entry><other key='a'>5</other></p>");
    Document result = DocumentCompositeRule.DEFAULT.composite(parent, child, NodeCompositeRule.DEFAULT);
    // b is replaced in place and c is appended; other with key a is appended too, since DEFAULT
    // also compares tag names.
    assertEquals("entry:a=1 entry:b=3 entry:c=4 other:a=5 ", elements(result));
    // Composition works on a clone, so parent and child stay unchanged.
    assertEquals("entry:a=1 entry:b=2 ", elements(parent));
    assertEquals("entry:b=3 entry:c=4 other:a=5 ", elements(child));
  }

  @Test
  public void classBindMakesInstancesAndSkipsUnreadableFiles()
  {
    ClassBindResourceBundle bundle = ClassBindResourceBundle.getBundle("cb", LocaleXResourceBundleBase.forBundleBase("ja"));
    // No ja-level cb bundle is made, so the cache returns the root bundle.
    assertTrue(bundle.getBundleBase().isRoot());
    assertEquals(new Integer(12), bundle.getObject("n"));
    assertEquals("text", bundle.getObject("s"));
    ClassBindResourceBundle jp = ClassBindResourceBundle.getBundle("cb", LocaleXResourceBundleBase.forBundleBase("ja", "JP"));
    assertEquals("jp text", jp.getString("s"));
    assertEquals(new Integer(12), jp.getObject("n"));
  }

  @Test
  public void bindMethodCallsTheStaticMethod()
  {
    BindMethodResourceBundle bundle = BindMethodResourceBundle.getBundle("bm", LocaleXResourceBundleBase.forBundleBase());
    assertEquals(Locale.JAPAN, bundle.getObject("loc"));
    assertEquals(new Integer(7), bundle.getObject("int"));
    assertEquals(new Integer(12), bundle.getObject("n"));
  }

  private static Document parse(String xml) throws Exception
  {
    // Parses from UTF-8 bytes so the composition test needs no resource files.
    return Document.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
  }

  /** the root's child elements as "name:key=text " each. */
  private static String elements(Document document)
  {
    // Text between elements, such as whitespace, is skipped; each element prints its tag, its key
    // attribute (empty when absent) and its full text content.
    StringBuffer sb = new StringBuffer();
    Node node = document.getDOMDocument().getDocumentElement().getFirstChild();
    for (; node != null; node = node.getNextSibling()) {
      if (node.getNodeType() != Node.ELEMENT_NODE) continue;
      Element e = (Element)node;
      sb.append(e.getTagName()).append(':').append(e.getAttribute("key")).append('=').append(e.getTextContent()).append(' ');
    }
    return sb.toString();
  }
}
