/*
 * Plain stand-in for the EJS runtime library's link to a Moodle server, which is not rebuilt here:
 * it keeps the applet's MoodleURL and sends nothing.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final String moodleURL;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    moodleURL = applet.getParameter("MoodleURL");
  }
}
