/*
 * Parses each IOResource in turn and composes it over the document built so far, starting from the
 * parent document when one is set. It then turns each top-level entry element into a key and a
 * value. setIOResources must be called before getResourceSet; the other settings may stay null.
 * Subclasses change how a value is made by overriding createValue.
 */
package jallanex.shoin.factory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import jallanex.core.resource.IOResource;
import jallanex.ginkgo.Document;
import jallanex.ginkgo.DocumentCompositeRule;
import jallanex.ginkgo.NodeCompositeRule;
import jallanex.shoin.ResourceSet;
import jallanex.shoin.ResourceSetCreationException;

/**
 * Reads <tt>entry</tt> elements of XML resources, each composed over the document before it.
 */
public class XMLProperties
{
  private ClassLoader classLoader;

  private Document parentDocument, parseDocument;

  private DocumentCompositeRule documentCompositeRule;

  private NodeCompositeRule nodeCompositeRule;

  private IOResource[] ioResources;

  protected ClassLoader getClassLoader()
  {
    return this.classLoader;
  }

  public void setClassLoader(ClassLoader classLoader)
  {
    this.classLoader = classLoader;
  }

  public void setParentDocument(Document parentDocument)
  {
    this.parentDocument = parentDocument;
  }

  public void setDocumentCompositeRule(DocumentCompositeRule documentCompositeRule)
  {
    this.documentCompositeRule = documentCompositeRule;
  }

  public void setNodeCompositeRule(NodeCompositeRule nodeCompositeRule)
  {
    this.nodeCompositeRule = nodeCompositeRule;
  }

  public void setIOResources(IOResource[] ioResources)
  {
    this.ioResources = ioResources;
  }

  /**
   * the document that the last getResourceSet composed.
   */
  public Document getParseDocument()
  {
    return this.parseDocument;
  }

  public ResourceSet getResourceSet() throws ResourceSetCreationException
  {
    // Rules left null fall back to the DEFAULT rules, which match elements by tag name and key
    // attribute.
    DocumentCompositeRule docRule = 
      documentCompositeRule == null ? DocumentCompositeRule.DEFAULT : documentCompositeRule;
    NodeCompositeRule nodeRule = nodeCompositeRule == null ? NodeCompositeRule.DEFAULT : nodeCompositeRule;
    try {
      Document document = parentDocument;
      for (int i = 0; i < ioResources.length; i++) {
        InputStream in = ioResources[i].getInputStream();
        Document parsed;
        try {
          parsed = Document.parse(in);
        } finally {
          in.close();
        }
        // With no parent document, the first parsed document is the base; each later one replaces
        // matching elements and appends the rest, so later resources win.
        document = document == null ? parsed : docRule.composite(document, parsed, nodeRule);
      }
      Map resources = new HashMap();
      // Only direct children of the root named entry count; a missing key attribute gives the key
      // "", and for a repeated key the last value wins.
      Node node = document.getDOMDocument().getDocumentElement().getFirstChild();
      for (; node != null; node = node.getNextSibling()) {
        if (node.getNodeType() == Node.ELEMENT_NODE && "entry".equals(node.getNodeName())) {
          Element entry = (Element)node;
          resources.put(entry.getAttribute("key"), createValue(entry));
        }
      }
      // Set only after every entry has been made, so a failure leaves the previous document in
      // place.
      this.parseDocument = document;
      return new ResourceSet(resources);
    } catch (Exception ex) {
      throw new ResourceSetCreationException(ex.getMessage(), ex);
    }
  }

  /**
   * the value of an entry: its text.
   */
  protected Object createValue(Element entry) throws Exception
  {
    return entry.getTextContent();
  }
}
