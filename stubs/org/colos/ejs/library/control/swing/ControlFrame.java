/*
 * Stand-in for the EJS runtime library's frame element, which no registry here serves. Closing the
 * frame runs its onExit action; a frame with exit "true" then ends the program, except in an applet.
 */
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {

  @Override
  protected Window createWindow(GraphicsConfiguration screen) {
    JFrame frame = new JFrame(screen);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    return frame;
  }

  @Override
  protected void closing() {
    if (properties.containsKey("onExit")) control.invoke(properties.get("onExit"));
    if (isTrue(properties.get("exit")) && !control.getSimulation().getModel()._isApplet()) System.exit(0);
    hide();
  }
}
