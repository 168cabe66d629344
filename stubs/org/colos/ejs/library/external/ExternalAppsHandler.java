/*
 * Plain stand-in for the EJS runtime library's handler of outside programs, which is not rebuilt
 * here: none can be connected, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
