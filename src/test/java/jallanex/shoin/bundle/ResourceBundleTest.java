/*
 * Checks properties and OGDL bundles found on the test class path, and lookups through a caller's
 * resource loader or class loader.
 */
package jallanex.shoin.bundle;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.MissingResourceException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jallanex.core.resource.IOResourceLoader;

public class ResourceBundleTest
{
  static final LocaleXResourceBundleBase JA_JP = LocaleXResourceBundleBase.forBundleBase("ja", "JP");

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void propertiesFallBackToTheRootFile()
  {
    SimpleResourceBundle bundle = SimpleResourceBundle.getBundle("msg", JA_JP);
    // Asked for ja_JP, the bundle returned is the ja one, the most specific level whose file
    // exists.
    assertEquals(LocaleXResourceBundleBase.forBundleBase("ja"), bundle.getBundleBase());
    assertEquals("Konnichiwa", bundle.getString("hello"));
    // bye is absent at ja and is answered by the root bundle through the parent chain.
    assertEquals("Bye", bundle.getString("bye"));
    try {
      bundle.getString("none");
      fail();
    } catch (MissingResourceException expected) {}
    // With no file at any level, getBundle returns null rather than throwing.
    assertNull(SimpleResourceBundle.getBundle("nosuchfamily", JA_JP));
  }

  @Test
  public void ogdlNestedLinesGiveDottedKeys()
  {
    OgdlResourceBundle bundle = OgdlResourceBundle.getBundle("msg", JA_JP);
    assertEquals("Konnichiwa", bundle.getString("hello"));
    assertEquals("Main Window", bundle.getString("window.title"));
    assertEquals("640", bundle.getString("window.size.width"));
    assertEquals("Bye", bundle.getString("bye"));
    // Lines starting with # are skipped, so none of them yields a key.
    assertFalse(bundle.containsKey("#"));
  }

  @Test
  public void givenLoadersFindTheFiles() throws Exception
  {
    write("viaLoader.properties");
    write("viaClassLoader.properties");
    // A null parent keeps the system class path out of the search, so these files are found only
    // in the temporary folder through this loader.
    ClassLoader loader = new URLClassLoader(new URL[] { folder.getRoot().toURI().toURL() }, null);
    assertEquals("other", SimpleResourceBundle.getBundle(
        "viaLoader", JA_JP, new IOResourceLoader(loader), null).getString("where"));
    // Given only a class loader, the cache builds the resource loader from it.
    assertEquals("other", SimpleResourceBundle.getBundle(
        "viaClassLoader", JA_JP, null, loader).getString("where"));
  }

  private void write(String name) throws Exception
  {
    FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), name));
    out.write("where=other\n".getBytes("ISO-8859-1"));
    out.close();
  }
}
