/*
 * Stand-in for the EJS runtime library's plotting panel element, which no registry here serves.
 * The mouse: a left press shows its coordinates and may grab a child element (an arrow tip); a
 * release that grabbed nothing runs the panel's action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();
  private final List<ControlElement> children = new ArrayList<ControlElement>();
  private ControlElement grabbed;

  public ControlPlottingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        showCoordinates(e);
        for (int i = children.size()-1; grabbed==null && i>=0; i--) {
          if (children.get(i).grab(panel, e.getX(), e.getY())) grabbed = children.get(i);
        }
      }
      @Override public void mouseDragged(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        showCoordinates(e);
        if (grabbed!=null) grabbed.drag(panel.pixToX(e.getX()), panel.pixToY(e.getY()));
      }
      @Override public void mouseReleased(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        panel.setMessage(null);
        if (grabbed!=null) grabbed.release();
        else fireAction("action");
        grabbed = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  private void showCoordinates(MouseEvent e) {
    String x = new DecimalFormat(properties.getOrDefault("xFormat", "x=0.###")).format(panel.pixToX(e.getX()));
    String y = new DecimalFormat(properties.getOrDefault("yFormat", "y=0.###")).format(panel.pixToY(e.getY()));
    panel.setMessage(x+" "+y);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, String value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(number(value)); break;
      case "maximumX": panel.setMaximumX(number(value)); break;
      case "minimumY": panel.setMinimumY(number(value)); break;
      case "maximumY": panel.setMaximumY(number(value)); break;
      case "autoscaleX": panel.setAutoscaleX(isTrue(value)); break;
      case "autoscaleY": panel.setAutoscaleY(isTrue(value)); break;
      case "square": panel.setSquare(isTrue(value)); break;
      case "title": panel.setTitle(value); break;
      case "titleX": panel.setTitleX(value); break;
      case "titleY": panel.setTitleY(value); break;
      default: setCommon(panel, property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    children.add(child);
    panel.addDrawable((PlottingPanel2D.Drawable) child.getObject());
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
