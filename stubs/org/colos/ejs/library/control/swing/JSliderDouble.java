/*
 * Stand-in for the EJS runtime library's JSliderDouble, which no registry here serves: a JSlider
 * over a range of doubles, in a thousand steps.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleMinimum(double min) { minimum = min; setDoubleValue(value); }

  public void setDoubleMaximum(double max) { maximum = max; setDoubleValue(value); }

  public void setDoubleValue(double newValue) {
    value = newValue;
    setValue(knob());
  }

  /** The value as set, or where the user has moved the knob, the value of the knob's place. */
  public double getDoubleValue() {
    return knob()==getValue() ? value : minimum+(maximum-minimum)*getValue()/STEPS;
  }

  /** The knob's place for the value as set. */
  private int knob() { return (int) Math.round((value-minimum)/(maximum-minimum)*STEPS); }
}
