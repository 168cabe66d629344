/*
 * Stand-in for the EJS runtime library's EjsControl, which no registry here serves: the table of
 * the view's variables, its elements by name, their listeners, and the actions that the elements
 * run by reflection on the targets ("_model.method()") or, with no target, on the view itself.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true, resetDone = false;

  /**
   * With a replaceName, the frame element of that name opens no window: getComponent(name) gives
   * its content, and dialogs take replaceOwnerFrame as their owner.
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** Windows open on screen n where the display has it. */
  public static void setDefaultScreen(int n) { defaultScreen = n; }

  /** The configuration of the default screen, or null where it is not set or not there. */
  public static GraphicsConfiguration getScreen() {
    if (GraphicsEnvironment.isHeadless()) return null;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen>=0 && defaultScreen<screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public Simulation getSimulation() { return simulation; }
  public String getReplaceName() { return replaceName; }
  public Frame getReplaceOwnerFrame() { return replaceOwnerFrame; }
  public boolean isResetDone() { return resetDone; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Forgets the variables; the next propagateValues() gives them again. */
  public void initialize() { values.clear(); }

  /** While false, a change that the user makes runs no listeners and no actions. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** Gives the view the model's values. The view overrides this. */
  public void propagateValues() { }

  /** propagateValues(), then every element takes the values of its linked properties. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** The model's rules, then update(): the second action of every element. */
  public void updateAfterModelAction() {
    if (!updateSimulation) return;
    simulation.getModel()._updateModel();
    update();
  }

  /** The listener action for a variable: copies its view value into the model. */
  public void apply(String variable) {
    if (this instanceof View) ((View) this).read(variable);
  }

  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) element.reset();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.resetTraces();
  }

  /** A right click on the main window's plot shows the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof PlottingPanel2D) || !simulation.getMainWindow().equals(window(element))) continue;
      final JComponent plot = (JComponent) element.getObject();
      plot.addMouseListener(new MouseAdapter() {
        @Override public void mousePressed(MouseEvent e) { popup(e); }
        @Override public void mouseReleased(MouseEvent e) { popup(e); }
        private void popup(MouseEvent e) {
          if (e.isPopupTrigger()) simulation.getDescriptionMenu().show(plot, e.getX(), e.getY());
        }
      });
      return;
    }
  }

  private String window(ControlElement element) {
    while (element.properties.containsKey("parent")) element = getElement(element.properties.get("parent"));
    return element.name;
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<String>()).add(action);
  }

  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, int value) { values.put(variable, value); }
  public void setValue(String variable, boolean value) { values.put(variable, value); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  boolean hasVariable(String variable) { return values.containsKey(variable); }

  Object getValue(String variable) { return values.get(variable); }

  /** The user gave a variable a new value: it is kept and the variable's listeners run. */
  public void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Runs an action "target.method()" or "method(\"argument\")"; returns what the method returns. */
  public Object invoke(String action) {
    int open = action.indexOf('(');
    String head = action.substring(0, open).trim();
    String argument = action.substring(open+1, action.lastIndexOf(')')).trim();
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replaceAll("^\"|\"$", "") };
    int dot = head.lastIndexOf('.');
    Object target = dot<0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot+1);
    for (Method m : target.getClass().getMethods()) {
      if (!m.getName().equals(method) || m.getParameterCount()!=args.length) continue;
      try {
        return m.invoke(target, args);
      } catch (InvocationTargetException exc) {
        throw new RuntimeException("Action "+action+" failed", exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new RuntimeException("Action "+action+" cannot be called", exc);
      }
    }
    throw new IllegalArgumentException("No method for the action "+action);
  }
}
