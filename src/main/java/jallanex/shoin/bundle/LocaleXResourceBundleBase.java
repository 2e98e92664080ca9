/*
 * Turns a Locale into a bundle base that has a lowercase bundle id, a resource suffix and a list
 * of more general parent bases. Instances come from forBundleBase, which reads a shared cache
 * whose factory builds a new base when the locale is missing. Equality and hashing use only
 * language, country and variant, so a base rebuilt after the cache drops it still equals the
 * earlier one. ROOT stands for the empty locale.
 */
package jallanex.shoin.bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import jallanex.core.collections.Cache;
import jallanex.core.collections.cache.AccessOrderHashCache;
import jallanex.core.functor.FFactory;
import jallanex.core.lang.Concat;
import jallanex.core.lang.Eval;
import jallanex.core.lang.EvalSet;
import jallanex.shoin.XResourceBundleBase;

public class LocaleXResourceBundleBase implements XResourceBundleBase
{
  // for bundle base 'root'.
  static final LocaleXResourceBundleBase ROOT = 
    new LocaleXResourceBundleBase();

  /**
   * Passed as the third cache argument, limiting how many locale bases the cache holds.
   */
  static final int CACHE_MAXIMUM_SIZE = 255; // 2^8 - 1

  /**
   * ROOT is declared above this field and its constructor never touches the cache, so ROOT exists
   * before the factory can run.
   */
  private static Cache cache = new AccessOrderHashCache(32, 0.75F, CACHE_MAXIMUM_SIZE);
  static {
    cache.setFactory(new FFactory() {
      public Object create(Object key)
      {
        return new LocaleXResourceBundleBase((Locale)key);
      }
    });
  }

  private final Locale locale;

  private final String bundleId, resourceSuffix;

  private final List parents;

  LocaleXResourceBundleBase()
  {
    // ROOT's parents are fixed empty here and are not computed by candidateParents.
    this.locale = new Locale("", "", "");
    this.bundleId = candidateBundleId(locale);
    this.resourceSuffix = candidateResourceSuffix(locale);
    this.parents = Collections.EMPTY_LIST;
  }

  LocaleXResourceBundleBase(Locale locale)
  {
    this.locale = locale;
    this.bundleId = candidateBundleId(locale);
    this.resourceSuffix = candidateResourceSuffix(locale);
    // This may call forBundleBase for the shorter locales, so building one base can fill the cache
    // with its parents as well.
    this.parents = candidateParents(locale);
  }

  public boolean isRoot()
  {
    // Uses equals, so a base fetched for an empty Locale through the cache counts as root even
    // though it is not the ROOT object.
    return ROOT.equals(this);
  }

  public XResourceBundleBase getRoot()
  {
    return ROOT;
  }

  /** 
   * the bundle id derived from the locale, or "root" for the empty locale.
   */
  public String getBundleId()
  {
    return this.bundleId;
  }

  public String getResourceSuffix()
  {
    return this.resourceSuffix;
  }

  public List getParents()
  {
    return this.parents;
  }

  public int hashCode()
  {
    // Sums the same three parts that equals compares, so equal bases always share a hash code.
    return locale.getLanguage().hashCode() + 
      locale.getCountry().hashCode() + locale.getVariant().hashCode();
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (!(o instanceof LocaleXResourceBundleBase)) return false;
    Locale l1 = this.locale, l2 = ((LocaleXResourceBundleBase)o).locale;
    if (l1.getLanguage().equals(l2.getLanguage()) && 
        l1.getCountry().equals(l2.getCountry()) && 
        l1.getVariant().equals(l2.getVariant())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * get the root bundle base.
   */
  public static LocaleXResourceBundleBase forBundleBase()
  {
    return ROOT;
  }

  /**
   * get a bundle base by the given <tt>language</tt>.
   */
  public static LocaleXResourceBundleBase forBundleBase(String language)
  {
    return forBundleBase(new Locale(language, "", ""));
  }

  /**
   * get a bundle base by the given <tt>language</tt>, <tt>country</tt>.
   */
  public static LocaleXResourceBundleBase forBundleBase(String language, String country)
  {
    return forBundleBase(new Locale(language, country, ""));
  }

  /**
   * get a bundle base by the given <tt>language</tt>, <tt>country</tt> and <tt>variant</tt>.
   */
  public static LocaleXResourceBundleBase forBundleBase(String language, String country, String variant)
  {
    return forBundleBase(new Locale(language, country, variant));
  }

  public static LocaleXResourceBundleBase forBundleBase(Locale locale)
  {
    // On a miss, the factory set in the static block builds the base and stores it.
    return (LocaleXResourceBundleBase)cache.get(locale);
  }

  private static String candidateResourceSuffix(Locale locale)
  {
    String language = locale.getLanguage(), 
    country = locale.getCountry(), variant = locale.getVariant();
    //
    if (EvalSet.isAndBlank(language, country, variant)) return "";
    StringBuffer sb = new StringBuffer();
    sb.append('_').append(language);
    if (!EvalSet.isAndBlank(country, variant)) {
      sb.append('_').append(country);
      if (!Eval.isBlank(variant)) sb.append('_').append(variant);
    }
    return sb.toString().toLowerCase();
  }

  private static String candidateBundleId(Locale locale)
  {
    String language = locale.getLanguage(), 
    country = locale.getCountry(), variant = locale.getVariant();
    //
    if (EvalSet.isAndBlank(language, country, variant)) return "root"; 
    StringBuffer sb = new StringBuffer();
    sb.append(language);
    if (!EvalSet.isAndBlank(country, variant)) {
      sb.append('_').append(country);
      if (!Eval.isBlank(variant)) sb.append('_').append(variant);
    }
    return sb.toString().toLowerCase();
  }

  private static List candidateParents(Locale locale)
  {
    // A locale with no language gets no parents even if it has a country, e.g. Locale("","JP").
    if (Eval.isBlank(locale.getLanguage()))
      return Collections.EMPTY_LIST;
    // 
    List result = new ArrayList(3);
    String language = locale.getLanguage(), 
    country = locale.getCountry(), variant = locale.getVariant();
    // 
    // always add a root
    result.add(ROOT);
    // if the locale has a country or a variant then add the language-base parent.
    if (!EvalSet.isAndBlank(country, variant)) {
      // ja_JP and ja__x both give [root, ja].
      result.add(forBundleBase(new Locale(language)));
      // if the locale has both a country and a variant then add the language_country parent.
      if (!Eval.isBlank(country) && !Eval.isBlank(variant)) {
        // Example: ja_JP_x gives [root, ja, ja_JP]; the list runs from most general to most
        // specific.
        result.add(forBundleBase(new Locale(language, country)));
      }
    }
    // Read-only, so callers of getParents cannot change the shared list.
    return Collections.unmodifiableList(result);
  }

  public String toString()
  {
    // Example: "jallanex.shoin.bundle.LocaleXResourceBundleBase[ja_JP]".
    return Concat.get(LocaleXResourceBundleBase.class.getName(), "[", this.locale + "]");
  }
}
