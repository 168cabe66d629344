/*
 * Stand-in for the EJS runtime library's particle element, which no registry here serves: its
 * size in plot units is sizex times scalex by sizey times scaley. When it is enabled, a press on
 * it runs its pressaction.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();
  private double sizex, sizey, scalex = 1, scaley = 1;

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void setValue(String property, String value) {
    switch (property) {
      case "x": particle.x = number(value); break;
      case "y": particle.y = number(value); break;
      case "sizex": sizex = number(value); break;
      case "sizey": sizey = number(value); break;
      case "scalex": scalex = number(value); break;
      case "scaley": scaley = number(value); break;
      case "color": particle.color = color(value); break;
      case "secondaryColor": particle.secondaryColor = color(value); break;
      case "visible": particle.visible = isTrue(value); break;
      default:
    }
    particle.sizex = sizex*scalex;
    particle.sizey = sizey*scaley;
  }

  @Override
  public boolean grab(PlottingPanel2D panel, int px, int py) {
    double dx = (panel.pixToX(px)-particle.x)/particle.sizex, dy = (panel.pixToY(py)-particle.y)/particle.sizey;
    if (!particle.visible || !takesMouse() || dx*dx+dy*dy>0.25) return false;
    fireAction("pressaction");
    return true;
  }
}
