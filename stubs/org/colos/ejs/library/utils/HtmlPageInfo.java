/*
 * Stand-in for the EJS runtime library's HtmlPageInfo, which no registry here serves: a
 * description page for one locale item.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem item;
  private final String menuDescription, resourceName;

  public HtmlPageInfo(LocaleItem item, String menuDescription, String resourceName) {
    this.item = item;
    this.menuDescription = menuDescription;
    this.resourceName = resourceName;
  }

  public LocaleItem getLocaleItem() { return item; }
  public String getMenuDescription() { return menuDescription; }
  public String getResourceName() { return resourceName; }
}
