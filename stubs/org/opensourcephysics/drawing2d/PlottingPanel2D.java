/*
 * Stand-in for the Open Source Physics library's PlottingPanel2D, which no registry here serves: a
 * panel that draws its drawables in plot units, with a title, axis titles and ticks. Its ranges
 * are fixed, or fit to the drawables' points where autoscale is on; square keeps one unit as long
 * on both axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  /** What a plot draws. */
  public interface Drawable {
    void draw(PlottingPanel2D panel, Graphics2D g);

    /** {minimum x, maximum x, minimum y, maximum y} of the points to fit in autoscale, or null. */
    double[] getBounds();
  }

  private static final int LEFT = 45, RIGHT = 15, TOP = 25, BOTTOM = 35;
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1;
  private double x0, x1, y0, y1;
  private boolean autoscaleX, autoscaleY, square;
  private String title, titleX, titleY, message;

  public PlottingPanel2D() {
    setBackground(Color.white);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }
  public void setMinimumX(double x) { minX = x; }
  public void setMaximumX(double x) { maxX = x; }
  public void setMinimumY(double y) { minY = y; }
  public void setMaximumY(double y) { maxY = y; }
  public void setAutoscaleX(boolean auto) { autoscaleX = auto; }
  public void setAutoscaleY(boolean auto) { autoscaleY = auto; }
  public void setSquare(boolean isSquare) { square = isSquare; }
  public void setTitle(String text) { title = text; }
  public void setTitleX(String text) { titleX = text; }
  public void setTitleY(String text) { titleY = text; }

  /** A line shown at the bottom of the plot, or null for none. */
  public void setMessage(String text) {
    message = text;
    repaint();
  }

  public String getMessage() { return message; }

  /** The ranges shown: {x0, x1, y0, y1}. */
  public double[] getRanges() {
    scale();
    return new double[] { x0, x1, y0, y1 };
  }

  private void scale() {
    x0 = minX; x1 = maxX; y0 = minY; y1 = maxY;
    double[] fit = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (Drawable d : drawables) {
      double[] b = d.getBounds();
      if (b==null) continue;
      fit[0] = Math.min(fit[0], b[0]); fit[1] = Math.max(fit[1], b[1]);
      fit[2] = Math.min(fit[2], b[2]); fit[3] = Math.max(fit[3], b[3]);
    }
    if (autoscaleX && fit[0]<=fit[1]) { x0 = fit[0]; x1 = fit[1]; }
    if (autoscaleY && fit[2]<=fit[3]) { y0 = fit[2]; y1 = fit[3]; }
    if (x1<=x0) { x0 -= 1; x1 += 1; }
    if (y1<=y0) { y0 -= 1; y1 += 1; }
    double width = Math.max(1, getWidth()-LEFT-RIGHT), height = Math.max(1, getHeight()-TOP-BOTTOM);
    if (!square) return;
    double perX = width/(x1-x0), perY = height/(y1-y0);
    if (perX>perY) {
      double half = width/perY/2, middle = (x0+x1)/2;
      x0 = middle-half; x1 = middle+half;
    } else {
      double half = height/perX/2, middle = (y0+y1)/2;
      y0 = middle-half; y1 = middle+half;
    }
  }

  public int xToPix(double x) { return LEFT+(int) Math.round((x-x0)/(x1-x0)*(getWidth()-LEFT-RIGHT)); }

  public int yToPix(double y) { return getHeight()-BOTTOM-(int) Math.round((y-y0)/(y1-y0)*(getHeight()-TOP-BOTTOM)); }

  public double pixToX(int px) {
    scale();
    return x0+(px-LEFT)*(x1-x0)/(getWidth()-LEFT-RIGHT);
  }

  public double pixToY(int py) {
    scale();
    return y0+(getHeight()-BOTTOM-py)*(y1-y0)/(getHeight()-TOP-BOTTOM);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    FontMetrics fm = g.getFontMetrics();
    DecimalFormat label = new DecimalFormat("0.##");
    double xStep = step(x1-x0), yStep = step(y1-y0);
    for (double x = Math.ceil(x0/xStep)*xStep; x<=x1; x += xStep) {
      g.setColor(Color.lightGray);
      g.drawLine(xToPix(x), TOP, xToPix(x), getHeight()-BOTTOM);
      g.setColor(Color.black);
      String text = label.format(x);
      g.drawString(text, xToPix(x)-fm.stringWidth(text)/2, getHeight()-BOTTOM+fm.getAscent()+2);
    }
    for (double y = Math.ceil(y0/yStep)*yStep; y<=y1; y += yStep) {
      g.setColor(Color.lightGray);
      g.drawLine(LEFT, yToPix(y), getWidth()-RIGHT, yToPix(y));
      g.setColor(Color.black);
      String text = label.format(y);
      g.drawString(text, LEFT-fm.stringWidth(text)-3, yToPix(y)+fm.getAscent()/2);
    }
    g.drawRect(LEFT, TOP, getWidth()-LEFT-RIGHT, getHeight()-TOP-BOTTOM);
    if (title!=null) g.drawString(title, (getWidth()-fm.stringWidth(title))/2, TOP-6);
    if (titleX!=null) g.drawString(titleX, getWidth()-RIGHT-fm.stringWidth(titleX), getHeight()-4);
    if (titleY!=null) g.drawString(titleY, 4, TOP-6);
    g.clipRect(LEFT, TOP, getWidth()-LEFT-RIGHT, getHeight()-TOP-BOTTOM);
    for (Drawable d : drawables) d.draw(this, g);
    if (message!=null) {
      g.setColor(Color.yellow);
      g.fillRect(LEFT+1, getHeight()-BOTTOM-fm.getHeight()-2, fm.stringWidth(message)+6, fm.getHeight()+1);
      g.setColor(Color.black);
      g.drawString(message, LEFT+4, getHeight()-BOTTOM-fm.getDescent()-2);
    }
    g.dispose();
  }

  /** A tick step of 1, 2 or 5 times a power of ten, for about five ticks over the range. */
  private static double step(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range/5)));
    double ratio = range/5/power;
    return power*(ratio<1.5 ? 1 : ratio<3.5 ? 2 : 5);
  }
}
