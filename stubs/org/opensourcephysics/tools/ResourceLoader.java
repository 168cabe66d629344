/*
 * Stand-in for the Open Source Physics library's ResourceLoader, which no registry here serves:
 * finds a resource in a list of search paths, each a folder on the class path or a URL.
 */
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The URL of a resource: an absolute class-path name, or a name relative to a search path; else null. */
  public static URL getResource(String name) {
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      if (!path.endsWith("/")) path += "/";
      try {
        URL url = path.contains(":") ? new URL(new URL(path), name.replace(" ", "%20"))
          : ResourceLoader.class.getResource("/"+(path.startsWith("/") ? path.substring(1) : path)+name);
        if (url==null) continue;
        InputStream in = url.openStream();
        in.close();
        return url;
      } catch (Exception exc) { }
    }
    return null;
  }
}
