/*
 * Stand-in for the EJS runtime library's check box element, which no registry here serves.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userSet(box.isSelected()));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void setValue(String property, String value) {
    if ("variable".equals(property)) box.setSelected(isTrue(value));
    else setCommon(box, property, value);
  }
}
