package jallanex.core.collections;

import jallanex.core.functor.FFactory;

/**
 * A cache whose factory makes the value of a key it does not hold yet.
 */
public interface Cache
{
  public Object get(Object key);

  public void setFactory(FFactory factory);
}
