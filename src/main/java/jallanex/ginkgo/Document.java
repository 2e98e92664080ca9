/*
 * Wraps a DOM document that is either parsed from a stream by the JAXP default builder or built by
 * composition rules in this package through the package-private constructor.
 */
package jallanex.ginkgo;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * A parsed XML document.
 */
public class Document
{
  private final org.w3c.dom.Document domDocument;

  Document(org.w3c.dom.Document domDocument)
  {
    this.domDocument = domDocument;
  }

  public static Document parse(InputStream in) throws IOException, SAXException, ParserConfigurationException
  {
    return new Document(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
  }

  /**
   * The wrapped DOM is returned as is, so changes made to it alter this Document.
   */
  public org.w3c.dom.Document getDOMDocument()
  {
    return this.domDocument;
  }
}
