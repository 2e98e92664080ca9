/*
 * Wraps a URL whose getInputStream opens a new stream on each call, and the caller must close each
 * one.
 */
package jallanex.core.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A resource at a URL.
 */
public class IOResource
{
  private final URL url;

  public IOResource(URL url)
  {
    this.url = url;
  }

  public InputStream getInputStream() throws IOException
  {
    return url.openStream();
  }
}
