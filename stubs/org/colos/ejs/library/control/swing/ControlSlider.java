/*
 * Stand-in for the EJS runtime library's slider element, which no registry here serves.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting;

  public ControlSlider() {
    // Moving the knob only sets the variable here; the EJS slider also runs its pressaction,
    // dragaction and action.
    slider.addChangeListener(e -> {
      if (!setting) userSet(slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setValue(String property, String value) {
    setting = true;
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: setCommon(slider, property, value);
    }
    setting = false;
  }
}
