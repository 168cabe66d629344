/*
 * Stand-in for the Open Source Physics library's InteractiveTrace, which no registry here serves:
 * the last maxPoints points added, joined by lines where connected.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace implements PlottingPanel2D.Drawable {
  private final List<double[]> points = new ArrayList<double[]>();
  public int maxPoints = Integer.MAX_VALUE;
  public Color color = Color.black;
  public boolean connected = true, noRepeat, visible = true;

  /** Adds (x, y), unless noRepeat is set and it equals the last point; keeps the last maxPoints. */
  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size()-1);
    if (!noRepeat || last==null || last[0]!=x || last[1]!=y) points.add(new double[] { x, y });
    while (points.size()>Math.max(0, maxPoints)) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override
  public synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(color);
    g.setStroke(new BasicStroke(1));
    int lastX = 0, lastY = 0;
    for (int i = 0; i<points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (connected && i>0) g.drawLine(lastX, lastY, px, py);
      else g.fillRect(px-1, py-1, 2, 2);
      lastX = px;
      lastY = py;
    }
  }

  @Override
  public synchronized double[] getBounds() {
    if (!visible || points.isEmpty()) return null;
    double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] p : points) {
      b[0] = Math.min(b[0], p[0]); b[1] = Math.max(b[1], p[0]);
      b[2] = Math.min(b[2], p[1]); b[3] = Math.max(b[3], p[1]);
    }
    return b;
  }
}
