/*
 * Stand-in for the EJS runtime library's two-state button, which no registry here serves: while its
 * variable is true it shows imageOn and runs actionOn, while it is false imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;

  @Override
  protected void clicked() { fireAction(state ? "actionOn" : "actionOff"); }

  @Override
  protected void setValue(String property, String value) {
    if ("variable".equals(property)) state = isTrue(value);
    else if (!"imageOn".equals(property) && !"imageOff".equals(property)) {
      super.setValue(property, value);
      return;
    }
    showImage(properties.get(state ? "imageOn" : "imageOff"));
  }
}
