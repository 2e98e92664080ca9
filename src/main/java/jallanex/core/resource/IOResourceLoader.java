package jallanex.core.resource;

import java.net.URL;

/**
 * Finds resources through a class loader.
 */
public class IOResourceLoader
{
  private final ClassLoader classLoader;

  public IOResourceLoader(ClassLoader classLoader)
  {
    this.classLoader = classLoader;
  }

  /**
   * the class loader's resource of the given name, or null when it has none.
   */
  public IOResource getIOResource(String name)
  {
    URL url = classLoader.getResource(name);
    return url == null ? null : new IOResource(url);
  }
}
