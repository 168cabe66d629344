/*
 * Stand-in for the EJS runtime library's arrow element, which no registry here serves. When it is
 * enabled, its tip can be dragged: sizex and sizey follow the mouse, and the release runs its action.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlArrow extends ControlElement {
  private static final int REACH = 6;
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void setValue(String property, String value) {
    switch (property) {
      case "x": arrow.x = number(value); break;
      case "y": arrow.y = number(value); break;
      case "sizex": arrow.sizex = number(value); break;
      case "sizey": arrow.sizey = number(value); break;
      case "color": arrow.color = color(value); break;
      case "secondaryColor": arrow.secondaryColor = color(value); break;
      case "stroke": arrow.stroke = (float) number(value); break;
      case "style": arrow.segment = "SEGMENT".equals(value); break;
      case "visible": arrow.visible = isTrue(value); break;
      default:
    }
  }

  @Override
  public boolean grab(PlottingPanel2D panel, int px, int py) {
    return arrow.visible && takesMouse()
      && Math.hypot(panel.xToPix(arrow.x+arrow.sizex)-px, panel.yToPix(arrow.y+arrow.sizey)-py)<=REACH;
  }

  @Override
  public void drag(double x, double y) {
    arrow.sizex = x-arrow.x;
    arrow.sizey = y-arrow.y;
    userChanged("sizex", arrow.sizex);
    userChanged("sizey", arrow.sizey);
    fireAction(null);
  }

  @Override
  public void release() { fireAction("action"); }
}
