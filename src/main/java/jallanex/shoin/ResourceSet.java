/*
 * Answers bundle lookups from the map given at construction; the map is held by reference, so
 * later changes to it show through.
 */
package jallanex.shoin;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

/**
 * The resources of one bundle, by key.
 */
public class ResourceSet
{
  private final Map resources;

  public ResourceSet(Map resources)
  {
    this.resources = resources;
  }

  public Object getResource(String key)
  {
    return resources.get(key);
  }

  public Enumeration getKeys()
  {
    return Collections.enumeration(resources.keySet());
  }
}
