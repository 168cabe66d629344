/*
 * Stand-in for the EJS runtime library's button element, which no registry here serves. An image
 * that is not found shows as the image file's name without its extension.
 */
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();
  private String image;

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  protected void clicked() { fireAction("action"); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String property, String value) {
    if ("image".equals(property)) showImage(value);
    else setCommon(button, property, value);
  }

  protected void showImage(String path) {
    if (path==null || path.equals(image)) return;
    image = path;
    URL url = ResourceLoader.getResource(path);
    button.setIcon(url==null ? null : new ImageIcon(url));
    String file = path.substring(path.lastIndexOf('/')+1);
    button.setText(url!=null ? null : file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file);
  }
}
