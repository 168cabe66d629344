/*
 * Stand-in for the EJS runtime library's View interface, which no registry here serves: the
 * members that the phasors files and the rest of the stand-in call through it.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  Component getComponent(String name);
  void read(String variable);
  void blockVariable(String variable);
  void reset();
  void update();
  void resetTraces();
}
