/*
 * Stand-in for the EJS runtime library's dialog element, which no registry here serves. When its
 * visible property is a variable, closing the dialog writes false to that variable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dialog;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {

  @Override
  protected Window createWindow(GraphicsConfiguration screen) {
    JDialog dialog = new JDialog(control.getReplaceOwnerFrame(), null, Dialog.ModalityType.MODELESS, screen);
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    return dialog;
  }

  @Override
  protected void closing() {
    hide();
    userChanged("visible", false);
    fireAction(null);
  }
}
