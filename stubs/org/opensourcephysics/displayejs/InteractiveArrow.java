/*
 * Stand-in for the Open Source Physics library's InteractiveArrow, which no registry here serves:
 * an arrow from (x, y) to (x+sizex, y+sizey), or a plain segment.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveArrow implements PlottingPanel2D.Drawable {
  public double x, y, sizex, sizey;
  public Color color = Color.black, secondaryColor;
  public float stroke = 1;
  public boolean segment, visible = true;

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int ax = panel.xToPix(x), ay = panel.yToPix(y), bx = panel.xToPix(x+sizex), by = panel.yToPix(y+sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(ax, ay, bx, by);
    double length = Math.hypot(bx-ax, by-ay);
    if (segment || length<1) return;
    double ux = (bx-ax)/length, uy = (by-ay)/length, head = Math.min(10, length/2);
    Polygon p = new Polygon();
    p.addPoint(bx, by);
    p.addPoint((int) Math.round(bx-head*ux-head/2*uy), (int) Math.round(by-head*uy+head/2*ux));
    p.addPoint((int) Math.round(bx-head*ux+head/2*uy), (int) Math.round(by-head*uy-head/2*ux));
    g.setColor(secondaryColor==null ? color : secondaryColor);
    g.fillPolygon(p);
  }

  /**
   * With no bounds, autoscale in this stub ignores the arrow, while the library's arrow can be
   * measured for autoscale.
   */
  @Override
  public double[] getBounds() { return null; }
}
