/*
 * Stand-in for the Open Source Physics library's InteractiveParticle, which no registry here
 * serves: an ellipse of sizex by sizey plot units centred at (x, y), outlined in color and filled
 * with secondaryColor unless that is null.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveParticle implements PlottingPanel2D.Drawable {
  public double x, y, sizex, sizey;
  public Color color = Color.black, secondaryColor;
  public boolean visible = true;

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int left = panel.xToPix(x-sizex/2), top = panel.yToPix(y+sizey/2);
    int width = panel.xToPix(x+sizex/2)-left, height = panel.yToPix(y-sizey/2)-top;
    if (secondaryColor!=null) {
      g.setColor(secondaryColor);
      g.fillOval(left, top, width, height);
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(1));
    g.drawOval(left, top, width, height);
  }

  @Override
  public double[] getBounds() { return null; }
}
