/*
 * Stand-in for the EJS runtime library's LocaleItem, which no registry here serves: the default
 * item "_default_", or an item for a language tag.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The "_default_" item, an item for a language tag such as "es" or "en-GB", or null for none. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(DEFAULT);
    if (name==null) return null;
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    return locale.getLanguage().isEmpty() ? null : new LocaleItem(locale.toLanguageTag());
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && name.equals(((LocaleItem) other).name);
  }

  @Override
  public int hashCode() { return name.hashCode(); }
}
