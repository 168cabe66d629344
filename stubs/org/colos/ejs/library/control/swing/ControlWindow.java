/*
 * Part of the stand-in for the EJS runtime library's view elements, which no registry here
 * serves: what a frame and a dialog share. A window opens only once the control has had its first
 * reset when it waits for one, and never when its content has been taken by getComponent.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlElement {
  protected Window window;
  private final JPanel content = new JPanel(new BorderLayout());
  private Point origin = new Point();
  private boolean wanted, captured;

  protected abstract Window createWindow(GraphicsConfiguration screen);

  /** The user closes the window with its window button. */
  protected abstract void closing();

  @Override
  protected void attach(EjsControl control, String name) {
    super.attach(control, name);
    GraphicsConfiguration screen = EjsControl.getScreen();
    if (screen!=null) origin = screen.getBounds().getLocation();
    window = createWindow(screen);
    ((RootPaneContainer) window).setContentPane(content);
    window.setLocation(origin);
    captured = name.equals(control.getReplaceName());
    window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { closing(); }
    });
  }

  @Override
  public Object getObject() { return window; }

  @Override
  protected void setValue(String property, String value) {
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value);
        else ((Dialog) window).setTitle(value);
        break;
      case "layout": content.setLayout(layout(value)); break;
      case "visible": wanted = isTrue(value); show(); break;
      case "size": window.setSize(ints(value)[0], ints(value)[1]); break;
      case "location": window.setLocation(origin.x+ints(value)[0], origin.y+ints(value)[1]); break;
      case "background": content.setBackground(color(value)); break;
      default:
    }
  }

  protected void hide() {
    wanted = false;
    show();
  }

  private void show() {
    boolean visible = wanted && !captured && (control.isResetDone() || !isTrue(properties.get("waitForReset")));
    if (window.isVisible()!=visible) window.setVisible(visible);
  }

  @Override
  protected void reset() { show(); }

  @Override
  protected void addChild(ControlElement child) { addTo(content, child); }

  /** The window's content, for a caller that shows it elsewhere: the window itself stays closed. */
  @Override
  protected Component getComponent() {
    captured = true;
    show();
    return content;
  }
}
