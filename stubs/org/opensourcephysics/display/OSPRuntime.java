/*
 * Stand-in for the Open Source Physics library's OSPRuntime, which no registry here serves: the
 * tool flags (the stand-in has none of those tools to load) and the Swing look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /** Sets the look and feel named by an installed one's name or by a class name; false if none fits. */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }

  /** The stand-in has no launcher, so a program never runs in launcher mode. */
  public static boolean isLauncherMode() { return false; }
}
