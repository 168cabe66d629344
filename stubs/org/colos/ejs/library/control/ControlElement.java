/*
 * Stand-in for the base class of the EJS runtime library's view elements, which no registry here
 * serves. A property is either a constant, applied at once, or linked to a variable of the
 * EjsControl or to a %target.method()% expression, and then applied at each update().
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class ControlElement {
  /** The properties that take a number or a boolean, and so may name a variable. */
  private static final List<String> NUMERIC = Arrays.asList("x", "y", "sizex", "sizey", "scalex",
    "scaley", "minimumX", "minimumY", "maximumX", "maximumY", "maxpoints", "visible", "variable");
  protected EjsControl control;
  protected String name;
  protected final Map<String,String> properties = new HashMap<String,String>();
  private final Map<String,String> links = new LinkedHashMap<String,String>();

  /** The Swing component or the drawable that this element shows. */
  public abstract Object getObject();

  /** Applies the value of a property: a constant, or the current value of its variable as text. */
  protected abstract void setValue(String property, String value);

  protected void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    boolean expression = value.length()>1 && value.startsWith("%") && value.endsWith("%");
    if (expression || "variable".equals(property) || NUMERIC.contains(property) && control.hasVariable(value)) {
      links.put(property, expression ? value.substring(1, value.length()-1) : value);
      if (!expression) setValue(property, String.valueOf(control.getValue(value)));
      return this;
    }
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    else setValue(property, value);
    return this;
  }

  /** The variable that a property is linked to, or null. */
  protected String variable(String property) {
    String link = links.get(property);
    return link==null || link.contains("(") ? null : link;
  }

  /** Gives every linked property the current value of its variable or expression. */
  protected void refresh() {
    for (Map.Entry<String,String> link : links.entrySet()) {
      String source = link.getValue();
      Object value = source.contains("(") ? control.invoke(source) : control.getValue(source);
      setValue(link.getKey(), String.valueOf(value));
    }
  }

  /** The user gave a property a new value: it goes to the property's variable and its listeners. */
  protected void userChanged(String property, Object value) {
    String variable = variable(property);
    if (variable!=null) control.variableChanged(variable, value);
  }

  /** The user set the element's value: it goes to its variable, then its action runs. */
  protected void userSet(Object value) {
    userChanged("variable", value);
    fireAction("action");
  }

  /** An element takes the mouse unless its enabled property is false. */
  protected boolean takesMouse() { return !"false".equals(properties.get("enabled")); }

  /** Runs the action in the given property, if there is one, then the element's second action. */
  protected void fireAction(String property) {
    if (property!=null && properties.containsKey(property)) control.invoke(properties.get(property));
    if (properties.containsKey("_ejs_SecondAction_")) control.invoke(properties.get("_ejs_SecondAction_"));
  }

  /** Adds a child element; only containers and plots take children. */
  protected void addChild(ControlElement child) {
    throw new IllegalArgumentException(name+" takes no children");
  }

  /** Called by EjsControl.reset(). */
  protected void reset() { }

  /** Called by EjsControl.resetTraces(); a trace empties itself. */
  protected void resetTraces() { }

  /** The component that EjsControl.getComponent gives for this element. */
  protected java.awt.Component getComponent() { return (java.awt.Component) getObject(); }

  /** A press at pixel (px, py) of a plot: true when this element takes it. */
  public boolean grab(PlottingPanel2D panel, int px, int py) { return false; }

  /** The mouse, having grabbed this element, moves to (x, y) in plot units. */
  public void drag(double x, double y) { }

  /** The mouse, having grabbed this element, is released. */
  public void release() { }

  /** Adds a child's component to a container, where the child's position says. */
  protected static void addTo(Container container, ControlElement child) {
    String position = child.properties.get("position");
    Component component = (Component) child.getObject();
    if (position==null) container.add(component);
    else container.add(component, position.substring(0, 1).toUpperCase()+position.substring(1));
    container.validate();
  }

  /** The properties that Swing elements share. */
  protected static boolean setCommon(JComponent c, String property, String value) {
    switch (property) {
      case "visible": c.setVisible(isTrue(value)); return true;
      case "tooltip": c.setToolTipText(value); return true;
      case "foreground": c.setForeground(color(value)); return true;
      case "size": c.setPreferredSize(new Dimension(ints(value)[0], ints(value)[1])); return true;
      case "text": ((AbstractButton) c).setText(value); return true;
      case "mnemonic": ((AbstractButton) c).setMnemonic(value.charAt(0)); return true;
      default: return false;
    }
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  protected static LayoutManager layout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    int[] g = ints(value.substring(5));
    return new GridLayout(g[0], g[1], g[2], g[3]);
  }

  protected static int[] ints(String value) {
    String[] parts = value.split(",");
    int[] n = new int[parts.length];
    for (int i = 0; i<n.length; i++) n[i] = Integer.parseInt(parts[i].trim());
    return n;
  }

  protected static Color color(String value) {
    if (value==null || "null".equals(value)) return null;
    if (value.split(",").length>=3) {
      int[] c = ints(value);
      return new Color(c[0], c[1], c[2], c.length>3 ? c[3] : 255);
    }
    try { return (Color) Color.class.getField(value.trim()).get(null); }
    catch (Exception exc) { return Color.black; }
  }

  protected static boolean isTrue(String value) { return "true".equals(value); }

  protected static double number(String value) { return Double.parseDouble(value); }
}
