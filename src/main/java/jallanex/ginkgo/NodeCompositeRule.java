package jallanex.ginkgo;

import org.w3c.dom.Element;

/**
 * Tells whether an element of a child document stands for an element of its parent document.
 */
public interface NodeCompositeRule
{
  /**
   * Same element name and same <tt>key</tt> attribute.
   */
  public static final NodeCompositeRule DEFAULT = new NodeCompositeRule() {
    public boolean isSameNode(Element parentNode, Element childNode)
    {
      return parentNode.getTagName().equals(childNode.getTagName()) && 
        parentNode.getAttribute("key").equals(childNode.getAttribute("key"));
    }
  };

  public boolean isSameNode(Element parentNode, Element childNode);
}
