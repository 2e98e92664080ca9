package jallanex.core.functor;

/**
 * Makes an object for a key.
 */
public interface FFactory
{
  public Object create(Object key);
}
