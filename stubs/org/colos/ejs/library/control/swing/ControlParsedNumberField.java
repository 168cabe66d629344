/*
 * Stand-in for the EJS runtime library's number field, which no registry here serves. It shows its
 * variable with a DecimalFormat whose $\name$ TeX names of Greek letters show as the letters. While
 * the user types, the variable is blocked; Enter reads the number, and text that is not a number
 * gives the old value back.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final List<String> GREEK = Arrays.asList("alpha", "beta", "gamma", "delta", "epsilon",
    "zeta", "eta", "theta", "iota", "kappa", "lambda", "mu", "nu", "xi", "omicron", "pi", "rho",
    "varsigma", "sigma", "tau", "upsilon", "phi", "chi", "psi", "omega");
  private static final Pattern TEX = Pattern.compile("\\$\\\\([A-Za-z]+)\\$");
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;
  private boolean edited;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override public void keyTyped(KeyEvent e) {
        if (e.getKeyChar()=='\n' || variable("variable")==null) return;
        edited = true;
        ((View) control).blockVariable(variable("variable"));
      }
    });
    field.addActionListener(e -> enter());
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void setValue(String property, String text) {
    if ("variable".equals(property)) {
      double newValue = number(text);
      if (!edited || newValue!=value) show(newValue);
    }
    else if ("format".equals(property)) {
      format = new DecimalFormat(greek(text));
      show(value);
    }
    else setCommon(field, property, text);
  }

  @Override
  protected void reset() { show(value); }

  private void show(double newValue) {
    value = newValue;
    edited = false;
    field.setText(format.format(value));
  }

  private void enter() {
    Double number = parse(field.getText());
    if (number==null) {
      show(value);
      if (variable("variable")!=null) ((View) control).read(variable("variable"));
      return;
    }
    show(number);
    userSet(number);
  }

  /** The number in the text: in the field's format, after its last '=', or alone; else null. */
  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number!=null && position.getIndex()==text.length()) return number.doubleValue();
    try { return Double.parseDouble(text.substring(text.lastIndexOf('=')+1).trim()); }
    catch (NumberFormatException exc) { return null; }
  }

  /** Replaces each $\name$ of a Greek letter by the letter: $\omega$ by ω, $\Omega$ by Ω. */
  static String greek(String text) {
    Matcher m = TEX.matcher(text);
    StringBuffer out = new StringBuffer();
    while (m.find()) {
      String name = m.group(1);
      int i = GREEK.indexOf(name.toLowerCase());
      String letter = i<0 ? name : String.valueOf((char) ((Character.isUpperCase(name.charAt(0)) ? 0x391 : 0x3B1)+i));
      m.appendReplacement(out, Matcher.quoteReplacement(letter));
    }
    m.appendTail(out);
    return out.toString();
  }
}
