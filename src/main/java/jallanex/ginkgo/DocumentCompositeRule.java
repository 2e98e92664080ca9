package jallanex.ginkgo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Composes a child document over its parent document.
 */
public interface DocumentCompositeRule
{
  /**
   * A copy of the parent where each element under the child's root element replaces the parent's
   * element that the node rule calls the same, or is appended. Neither input changes.
   */
  public static final DocumentCompositeRule DEFAULT = new DocumentCompositeRule() {
    public Document composite(Document parent, Document child, NodeCompositeRule nodeRule)
    {
      org.w3c.dom.Document result = (org.w3c.dom.Document)parent.getDOMDocument().cloneNode(true);
      Element root = result.getDocumentElement();
      Node node = child.getDOMDocument().getDocumentElement().getFirstChild();
      for (; node != null; node = node.getNextSibling()) {
        if (node.getNodeType() != Node.ELEMENT_NODE) continue;
        Element childNode = (Element)result.importNode(node, true);
        Node same = root.getFirstChild();
        while (same != null && !(same.getNodeType() == Node.ELEMENT_NODE && 
            nodeRule.isSameNode((Element)same, childNode))) {
          same = same.getNextSibling();
        }
        if (same == null) root.appendChild(childNode);
        else root.replaceChild(childNode, same);
      }
      return new Document(result);
    }
  };

  public Document composite(Document parent, Document child, NodeCompositeRule nodeRule);
}
