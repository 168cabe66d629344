/*
 * Stand-in for the EJS runtime library's LauncherApplet, which no registry here serves: a JApplet
 * that holds a model and can show the model's main window inside itself.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Component c = getParent();
    while (c!=null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Shows the content of the model's window 'name' in the applet; the window itself stays closed. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
