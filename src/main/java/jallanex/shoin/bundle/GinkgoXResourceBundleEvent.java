/*
 * Extends the bundle-creation event with Document-specific data: a parent Document plus a document
 * composite rule and a node composite rule. All three start null and are only changed through
 * their setters, so a reader must check for null when no one has set them.
 */
package jallanex.shoin.bundle;

import jallanex.ginkgo.Document;
import jallanex.ginkgo.DocumentCompositeRule;
import jallanex.ginkgo.NodeCompositeRule;
import jallanex.shoin.XResourceBundleEvent;

/**
 * {@link XResourceBundle XResourceBundle}が生成される際に、{@link XResourceBundle XResourceBundle}へ渡される等編成ファイル関係のデータを格納する。
 */
public class GinkgoXResourceBundleEvent extends XResourceBundleEvent
{
  /**
   * Fixed serial version so serialized forms of this event stay compatible while its fields are
   * unchanged.
   */
  private static final long serialVersionUID = -6051969788267373604L;

  /**
   * Null until setTargetParentDocument is called.
   */
  private Document targetParentDocument = null;

  /**
   * Null until setTargetDocumentCompositeRule is called.
   */
  private DocumentCompositeRule targetDocumentCompositeRule = null;

  /**
   * Null until setTargetNodeCompositeRule is called.
   */
  private NodeCompositeRule targetNodeCompositeRule = null;

  public GinkgoXResourceBundleEvent(Object source)
  {
    super(source);
  }

  public DocumentCompositeRule getTargetDocumentCompositeRule()
  {
    return this.targetDocumentCompositeRule;
  }

  public void setTargetDocumentCompositeRule(DocumentCompositeRule docRule)
  {
    this.targetDocumentCompositeRule = docRule;
  }

  public NodeCompositeRule getTargetNodeCompositeRule()
  {
    return this.targetNodeCompositeRule;
  }

  public void setTargetNodeCompositeRule(NodeCompositeRule nodeRule)
  {
    this.targetNodeCompositeRule = nodeRule;
  }

  public Document getTargetParentDocument()
  {
    return targetParentDocument;
  }

  public void setTargetParentDocument(Document parentDoc)
  {
    this.targetParentDocument = parentDoc;
  }
}
