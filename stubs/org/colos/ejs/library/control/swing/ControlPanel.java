/*
 * Stand-in for the EJS runtime library's panel element, which no registry here serves.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, String value) {
    // Only LOWERED_ETCHED sets a border here; EJS also offers other borderType values.
    if ("layout".equals(property)) panel.setLayout(layout(value));
    else if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else setCommon(panel, property, value);
  }

  @Override
  protected void addChild(ControlElement child) { addTo(panel, child); }
}
