/*
 * Stand-in for the EJS runtime library's trace element, which no registry here serves: at each
 * update it adds the point (x, y).
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void setValue(String property, String value) {
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "maxpoints": trace.maxPoints = (int) number(value); break;
      case "connected": trace.connected = isTrue(value); break;
      case "norepeat": trace.noRepeat = isTrue(value); break;
      case "color": trace.color = color(value); break;
      case "visible": trace.visible = isTrue(value); break;
      default:
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    trace.addPoint(x, y);
  }

  @Override
  protected void resetTraces() { trace.clear(); }
}
