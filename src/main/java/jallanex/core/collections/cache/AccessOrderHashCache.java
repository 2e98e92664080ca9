/*
 * Keeps factory-made values per key in a LinkedHashMap in access order and drops the least
 * recently used entry once a put pushes the size past maximumSize; get and setFactory share one
 * lock.
 */
package jallanex.core.collections.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import jallanex.core.collections.Cache;
import jallanex.core.functor.FFactory;

/**
 * Cache that drops its least recently used entry once it holds more than its maximum size.
 */
public class AccessOrderHashCache implements Cache
{
  private final Map map;

  private FFactory factory;

  public AccessOrderHashCache(int initialCapacity, float loadFactor, final int maximumSize)
  {
    this.map = new LinkedHashMap(initialCapacity, loadFactor, true) {
      private static final long serialVersionUID = 1L;

      // Example with maximumSize 2: put a, put b, get a, put c leaves a and c, since b was used
      // least recently.
      protected boolean removeEldestEntry(Map.Entry eldest)
      {
        return size() > maximumSize;
      }
    };
  }

  public synchronized Object get(Object key)
  {
    Object value = map.get(key);
    if (value == null) {
      value = factory.create(key);
      map.put(key, value);
    }
    return value;
  }

  public synchronized void setFactory(FFactory factory)
  {
    this.factory = factory;
  }
}
