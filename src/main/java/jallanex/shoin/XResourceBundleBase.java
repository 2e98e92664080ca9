package jallanex.shoin;

import java.util.List;

/**
 * The base of a bundle: its id, the suffix of its resource names and its parents, root first.
 */
public interface XResourceBundleBase
{
  public boolean isRoot();

  public XResourceBundleBase getRoot();

  public String getBundleId();

  public String getResourceSuffix();

  public List getParents();
}
