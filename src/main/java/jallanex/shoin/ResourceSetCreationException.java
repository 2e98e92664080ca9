package jallanex.shoin;

/**
 * Thrown when a resource set cannot be made from its resources.
 */
public class ResourceSetCreationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ResourceSetCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
