/*
 * Checks how a locale base names itself, lists its parents and is shared between equal requests.
 */
package jallanex.shoin.bundle;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class LocaleXResourceBundleBaseTest
{
  @Test
  public void basesHaveIdsSuffixesAndRootFirstParents()
  {
    LocaleXResourceBundleBase base = LocaleXResourceBundleBase.forBundleBase("ja", "JP", "x");
    // Parts are lowercased and joined with underscores, and the suffix is the id with a leading
    // underscore.
    assertEquals("ja_jp_x", base.getBundleId());
    assertEquals("_ja_jp_x", base.getResourceSuffix());
    assertEquals(Arrays.asList(new Object[] { LocaleXResourceBundleBase.forBundleBase(),
        LocaleXResourceBundleBase.forBundleBase("ja"), LocaleXResourceBundleBase.forBundleBase("ja", "JP") }),
        base.getParents());
    assertFalse(base.isRoot());
    assertTrue(base.getRoot().isRoot());
    // An empty country keeps its slot in the suffix, giving two underscores, but adds no parent
    // level, so the parents are root and then en.
    assertEquals("_en__x", LocaleXResourceBundleBase.forBundleBase("en", "", "x").getResourceSuffix());
    assertEquals(Arrays.asList(new Object[] { LocaleXResourceBundleBase.forBundleBase(),
        LocaleXResourceBundleBase.forBundleBase("en") }),
        LocaleXResourceBundleBase.forBundleBase("en", "", "x").getParents());

    LocaleXResourceBundleBase root = LocaleXResourceBundleBase.forBundleBase();
    assertEquals("root", root.getBundleId());
    // The root suffix is empty, so the root resource is the base name plus the extension.
    assertEquals("", root.getResourceSuffix());
    assertTrue(root.getParents().isEmpty());

    // The same object comes back for the Locale form and the string form.
    assertSame(LocaleXResourceBundleBase.forBundleBase("ja", "JP"),
        LocaleXResourceBundleBase.forBundleBase(new Locale("ja", "JP")));
    assertEquals("jallanex.shoin.bundle.LocaleXResourceBundleBase[ja_JP]",
        LocaleXResourceBundleBase.forBundleBase("ja", "JP").toString());
  }
}
