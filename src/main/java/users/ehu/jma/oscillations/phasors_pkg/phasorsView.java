/*
 * Builds the Swing window for a phasor picture of the damped, driven oscillator that its field
 * tooltips describe, and keeps about thirty model fields in step with the widgets bound to them by
 * name. The constructor links to the simulation's model, builds every element on the
 * event-dispatch thread in createControl, and registers one listener per variable name.
 * read(String) copies a view value into the model. propagateValues copies model values back into
 * the view, skipping any variable whose flag blockVariable has cleared; read(String) and reset set
 * those flags again. reset reapplies the fixed display properties of every element, unblocks all
 * variables and then calls the superclass reset.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Links view and model by string names: the thirty variable names used in read, propagateValues,
 * blockVariable and reset must match public fields of phasors. Model method names inside element
 * property strings, such as "_model._method_for_w_action()", are only matched at run time, so the
 * compiler does not check them.
 */
class phasorsView extends EjsControl implements View {
  /**
   * Kept so that propagateValues can ask the simulation for its playing and paused state on every
   * call.
   */
  private phasorsSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; the constructor
   * also stores this view in the model's _view field.
   */
  private phasors _model;

  // VARIABLE DECLARATION
  public java.awt.Component Main;
  /**
   * Each public widget field below stays null until createControl runs, which assigns it the
   * object returned by its element's getObject(); code that touches these fields earlier sees
   * null.
   */
  public javax.swing.JPanel Controls;
  public javax.swing.JTextField w;
  public javax.swing.JTextField gamma;
  public javax.swing.JTextField F;
  /**
   * W and w differ only in case and are separate variables, each bound to its own model field and
   * its own text field.
   */
  public javax.swing.JTextField W;
  public javax.swing.JTextField delta;
  /**
   * The four check boxes write the boolean flags velocity, acceleration, force and graph, which
   * decide what the drawing panels and the Evolution dialog show.
   */
  public javax.swing.JCheckBox Velocity;
  public javax.swing.JCheckBox Acceleration;
  public javax.swing.JCheckBox Force;
  public javax.swing.JCheckBox Graph;
  public javax.swing.JTextField Points;
  public javax.swing.JTextField dt;
  /**
   * startButton is a two-state button bound to _isPaused; stepButton and resetButton each call a
   * single model method.
   */
  public javax.swing.JButton startButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  /**
   * The phasor drawing panel; its axis maxima are both xmax, so the Zoom slider, which writes
   * xmax, rescales it.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D Figure;
  public org.opensourcephysics.displayejs.InteractiveTrace trajectory;
  public org.opensourcephysics.displayejs.InteractiveArrow fz;
  public org.opensourcephysics.displayejs.InteractiveArrow zp;
  /**
   * The four particles mark the real parts x, vx, ax and fx, which are the horizontal components
   * of the four phasors.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle xp;
  public org.opensourcephysics.displayejs.InteractiveArrow fv;
  public org.opensourcephysics.displayejs.InteractiveArrow vvp;
  public org.opensourcephysics.displayejs.InteractiveParticle vp;
  public org.opensourcephysics.displayejs.InteractiveArrow fa;
  public org.opensourcephysics.displayejs.InteractiveArrow aap;
  public org.opensourcephysics.displayejs.InteractiveParticle ap;
  public org.opensourcephysics.displayejs.InteractiveArrow ff;
  public org.opensourcephysics.displayejs.InteractiveArrow ffp;
  public org.opensourcephysics.displayejs.InteractiveParticle fj;
  /**
   * Vertical slider writing xmax, which is the upper limit of both Figure axes and the scale of
   * all four particles.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble Zoom;
  /**
   * Separate dialog for the time plots; its visibility is bound to the model's graph flag, which
   * the Graph check box sets.
   */
  public javax.swing.JDialog Evolution;
  public org.opensourcephysics.drawing2d.PlottingPanel2D Graphics;
  /**
   * The four time traces plot x, vx, ax and fx against t, each keeping at most N points.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace xt;
  public org.opensourcephysics.displayejs.InteractiveTrace vt;
  public org.opensourcephysics.displayejs.InteractiveTrace at;
  public org.opensourcephysics.displayejs.InteractiveTrace ft;

  // Constructor
  public phasorsView(phasorsSimulation _simulation,String _name,java.awt.Frame _frame) {
    // The order below matters: the model is cast, linked and registered under the target name
    // "_model" before initialize and createControl, because element property strings call methods
    // through that name.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a phasors instance; any other model type
    // throws ClassCastException here and the view is never built.
    _model = (phasors) _simulation.getModel();
    // Stores this view in the model's _view field before any element exists, so the model holds
    // the reference from the start of construction.
    _model._view = this;
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the values the view
    // first receives are the reset values.
    _model._resetModel();
    initialize();
    // Held false while elements are built and menu entries added, then set back to true just
    // before the listeners are registered.
    setUpdateSimulation(false);
    // The codebase URL comes from the jnlp.codebase system property; when that property is missing
    // or not a valid URL the constructor throws inside the try, the exception is ignored and no
    // codebase is set.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception ex) { }    
    
  // This first update runs before any element exists; a second update follows once createControl
  // has finished.
  update();
    // Create the controls on the event-dispatch thread
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else { 
      // Swing components are built on the event-dispatch thread. invokeAndWait blocks until
      // createControl returns, so when it completes normally the widget fields are filled before
      // the menu entries and the second update. Either exception is only printed and construction
      // continues with whatever elements had been created.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
      catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); } 
      catch (InterruptedException exc) { exc.printStackTrace(); } 
    }
    addElementsMenuEntries();
    // Runs with every element in place and while simulation updates are still switched off; they
    // are switched back on in the next line.
    update(); 
    setUpdateSimulation(true);
    // One listener per variable, thirty in all, each calling apply with its own name. The same
    // thirty names appear in read(String), propagateValues, blockVariable, reset and the flag
    // fields, so adding a variable means editing all six places.
    addListener("t","apply(\"t\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("ax","apply(\"ax\")");
    addListener("ay","apply(\"ay\")");
    addListener("w","apply(\"w\")");
    addListener("wg","apply(\"wg\")");
    addListener("gamma","apply(\"gamma\")");
    addListener("F","apply(\"F\")");
    addListener("delta","apply(\"delta\")");
    addListener("W","apply(\"W\")");
    addListener("A","apply(\"A\")");
    addListener("phi","apply(\"phi\")");
    addListener("B","apply(\"B\")");
    addListener("alpha","apply(\"alpha\")");
    addListener("fx","apply(\"fx\")");
    addListener("fy","apply(\"fy\")");
    addListener("dt","apply(\"dt\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("velocity","apply(\"velocity\")");
    addListener("acceleration","apply(\"acceleration\")");
    addListener("force","apply(\"force\")");
    addListener("N","apply(\"N\")");
    addListener("Nmax","apply(\"Nmax\")");
    addListener("eps","apply(\"eps\")");
    addListener("rp","apply(\"rp\")");
    addListener("rv","apply(\"rv\")");
    addListener("graph","apply(\"graph\")");
  }

  /**
   * Does nothing; variables are copied back one at a time by read(String).
   */
  public void read() { }
  
  /** 
   * Copies the view value of the variable 'name' into the model and unblocks it
   */
  public void read(String _name) {
    // Each block tests one name on its own, with no else, so every call makes all thirty
    // comparisons and a name that matches none changes nothing. Example: read("x") stores
    // getDouble("x") in _model.x and sets __x_canBeChanged__ to true, so the next propagateValues
    // pushes x to the view again.
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("ax".equals(_name)) {
      _model.ax = getDouble("ax");
      __ax_canBeChanged__ = true;
    }
    if("ay".equals(_name)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    // The comparison is case-sensitive, so read("w") updates only _model.w and read("W") only
    // _model.W.
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("wg".equals(_name)) {
      _model.wg = getDouble("wg");
      __wg_canBeChanged__ = true;
    }
    if("gamma".equals(_name)) {
      _model.gamma = getDouble("gamma");
      __gamma_canBeChanged__ = true;
    }
    if("F".equals(_name)) {
      _model.F = getDouble("F");
      __F_canBeChanged__ = true;
    }
    if("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if("W".equals(_name)) {
      _model.W = getDouble("W");
      __W_canBeChanged__ = true;
    }
    if("A".equals(_name)) {
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("B".equals(_name)) {
      _model.B = getDouble("B");
      __B_canBeChanged__ = true;
    }
    if("alpha".equals(_name)) {
      _model.alpha = getDouble("alpha");
      __alpha_canBeChanged__ = true;
    }
    if("fx".equals(_name)) {
      _model.fx = getDouble("fx");
      __fx_canBeChanged__ = true;
    }
    if("fy".equals(_name)) {
      _model.fy = getDouble("fy");
      __fy_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    // velocity, acceleration, force and graph are read with getBoolean, N and Nmax with getInt,
    // and every other variable with getDouble; the getter must match the type of the model field
    // it fills.
    if("velocity".equals(_name)) {
      _model.velocity = getBoolean("velocity");
      __velocity_canBeChanged__ = true;
    }
    if("acceleration".equals(_name)) {
      _model.acceleration = getBoolean("acceleration");
      __acceleration_canBeChanged__ = true;
    }
    if("force".equals(_name)) {
      _model.force = getBoolean("force");
      __force_canBeChanged__ = true;
    }
    // N is also the maxpoints of the trajectory and of the four time traces, so a new value read
    // here changes how many points those traces keep.
    if("N".equals(_name)) {
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if("Nmax".equals(_name)) {
      _model.Nmax = getInt("Nmax");
      __Nmax_canBeChanged__ = true;
    }
    if("eps".equals(_name)) {
      _model.eps = getDouble("eps");
      __eps_canBeChanged__ = true;
    }
    if("rp".equals(_name)) {
      _model.rp = getDouble("rp");
      __rp_canBeChanged__ = true;
    }
    if("rv".equals(_name)) {
      _model.rv = getDouble("rv");
      __rv_canBeChanged__ = true;
    }
    if("graph".equals(_name)) {
      _model.graph = getBoolean("graph");
      __graph_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the play state and the model values of all unblocked variables to the view
   */
  @Override
  public void propagateValues() {
    // The play and pause states are pushed on every call and have no block flag, so the
    // startButton, bound to _isPaused, always reflects the simulation's state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A blocked variable keeps whatever value its widget holds. Example: after blockVariable("dt")
    // the model's dt is not pushed, so the dt field is left as it is until read("dt") or reset
    // sets the flag back to true.
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__vx_canBeChanged__) {
      setValue("vx",_model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy",_model.vy);
    }
    if(__ax_canBeChanged__) {
      setValue("ax",_model.ax);
    }
    if(__ay_canBeChanged__) {
      setValue("ay",_model.ay);
    }
    if(__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if(__wg_canBeChanged__) {
      setValue("wg",_model.wg);
    }
    if(__gamma_canBeChanged__) {
      setValue("gamma",_model.gamma);
    }
    if(__F_canBeChanged__) {
      setValue("F",_model.F);
    }
    if(__delta_canBeChanged__) {
      setValue("delta",_model.delta);
    }
    if(__W_canBeChanged__) {
      setValue("W",_model.W);
    }
    if(__A_canBeChanged__) {
      setValue("A",_model.A);
    }
    if(__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }
    if(__B_canBeChanged__) {
      setValue("B",_model.B);
    }
    if(__alpha_canBeChanged__) {
      setValue("alpha",_model.alpha);
    }
    if(__fx_canBeChanged__) {
      setValue("fx",_model.fx);
    }
    if(__fy_canBeChanged__) {
      setValue("fy",_model.fy);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__velocity_canBeChanged__) {
      setValue("velocity",_model.velocity);
    }
    if(__acceleration_canBeChanged__) {
      setValue("acceleration",_model.acceleration);
    }
    if(__force_canBeChanged__) {
      setValue("force",_model.force);
    }
    if(__N_canBeChanged__) {
      setValue("N",_model.N);
    }
    if(__Nmax_canBeChanged__) {
      setValue("Nmax",_model.Nmax);
    }
    if(__eps_canBeChanged__) {
      setValue("eps",_model.eps);
    }
    if(__rp_canBeChanged__) {
      setValue("rp",_model.rp);
    }
    if(__rv_canBeChanged__) {
      setValue("rv",_model.rv);
    }
    // graph is pushed last; the Evolution dialog's visible property is bound to graph, so a change
    // the model makes to graph reaches that dialog through this call.
    if(__graph_canBeChanged__) {
      setValue("graph",_model.graph);
    }
  }

  /**
   * Blocks variable 'name' so that it is no longer changed in propagateValues
   */
  public void blockVariable(String _name) {
    // Only clears a flag. The model field is left untouched, an unknown name is ignored, and
    // blocking an already blocked name has no further effect. The flag stays false until
    // read(String) for the same name or reset.
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_name)) {
      __vy_canBeChanged__ = false;
    }
    if("ax".equals(_name)) {
      __ax_canBeChanged__ = false;
    }
    if("ay".equals(_name)) {
      __ay_canBeChanged__ = false;
    }
    if("w".equals(_name)) {
      __w_canBeChanged__ = false;
    }
    if("wg".equals(_name)) {
      __wg_canBeChanged__ = false;
    }
    if("gamma".equals(_name)) {
      __gamma_canBeChanged__ = false;
    }
    if("F".equals(_name)) {
      __F_canBeChanged__ = false;
    }
    if("delta".equals(_name)) {
      __delta_canBeChanged__ = false;
    }
    if("W".equals(_name)) {
      __W_canBeChanged__ = false;
    }
    if("A".equals(_name)) {
      __A_canBeChanged__ = false;
    }
    if("phi".equals(_name)) {
      __phi_canBeChanged__ = false;
    }
    if("B".equals(_name)) {
      __B_canBeChanged__ = false;
    }
    if("alpha".equals(_name)) {
      __alpha_canBeChanged__ = false;
    }
    if("fx".equals(_name)) {
      __fx_canBeChanged__ = false;
    }
    if("fy".equals(_name)) {
      __fy_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if("velocity".equals(_name)) {
      __velocity_canBeChanged__ = false;
    }
    if("acceleration".equals(_name)) {
      __acceleration_canBeChanged__ = false;
    }
    if("force".equals(_name)) {
      __force_canBeChanged__ = false;
    }
    if("N".equals(_name)) {
      __N_canBeChanged__ = false;
    }
    if("Nmax".equals(_name)) {
      __Nmax_canBeChanged__ = false;
    }
    if("eps".equals(_name)) {
      __eps_canBeChanged__ = false;
    }
    if("rp".equals(_name)) {
      __rp_canBeChanged__ = false;
    }
    if("rv".equals(_name)) {
      __rv_canBeChanged__ = false;
    }
    if("graph".equals(_name)) {
      __graph_canBeChanged__ = false;
    }
  }

  // METHOD TO CREATE ELEMENTS
  private void createControl() {
    // Hidden auxiliary frame
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main is the top frame with a border layout holding Controls at west, Figure at center and
    // Zoom at east. Closing it exits and calls the model's _onExit. Its width of 520 matches the
    // Evolution dialog's location of 520,0 set below, which puts that dialog 520 pixels from the
    // screen's left edge.
    Main = (java.awt.Component) addElement(new ControlFrame(), "Main").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Phasors").setProperty("layout", "border").setProperty("visible", "true").setProperty("size", "520,401").getObject();
    // A 14-row, 1-column grid for the fourteen widgets that name Controls as parent, w through
    // resetButton, stacked in the order they are added below; the row count has to change if
    // widgets are added to or removed from this panel.
    Controls = (javax.swing.JPanel) addElement(new ControlPanel(), "Controls").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "Main").setProperty("layout", "grid:14,1,0,0").setProperty("size", "110,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
    // Each number field binds through "variable" to the model field of the same name and calls a
    // model method from its action. The format string holds the label text before a number
    // pattern, so "$\\omega$ = 0.###" shows the label and then the value with up to three
    // decimals.
    w = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "w").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "w").setProperty("format", "$\\omega$ = 0.###").setProperty("action", "_model._method_for_w_action()").setProperty("tooltip", "Natural frequency").getObject();
    gamma = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "gamma").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "gamma").setProperty("format", "$\\gamma$ = 0.###").setProperty("action", "_model._method_for_gamma_action()").setProperty("tooltip", "Damping coefficient").getObject();
    F = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "F").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "F").setProperty("format", "f = 0.###").setProperty("action", "_model._method_for_F_action()").setProperty("tooltip", "External force amplitude").getObject();
    W = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "W").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "W").setProperty("format", "$\\Omega$ = 0.###").setProperty("action", "_model._method_for_W_action()").setProperty("tooltip", "Frequency of external force").getObject();
    delta = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "delta").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "delta").setProperty("format", "$\\alpha$ = 0.###").setProperty("action", "_model._method_for_delta_action()").setProperty("tooltip", "Phase of external force").getObject();
    // The check boxes write velocity, acceleration, force and graph. Those flags are the visible
    // property of the matching arrow, segment, particle and time trace, and of the Evolution
    // dialog for graph. Colours match across views: green 0,128,0 for velocity, blue for
    // acceleration, magenta for force.
    Velocity = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "Velocity").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "velocity").setProperty("text", "Velocity").setProperty("mnemonic", "v").setProperty("foreground", "0,128,0,255").setProperty("tooltip", "Show velocity phasor?").getObject();
    Acceleration = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "Acceleration").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "acceleration").setProperty("text", "Acceleration").setProperty("mnemonic", "a").setProperty("foreground", "blue").setProperty("tooltip", "Show acceleration phasor?").getObject();
    Force = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "Force").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "force").setProperty("text", "Force").setProperty("mnemonic", "f").setProperty("foreground", "magenta").setProperty("tooltip", "Show force phasor?").getObject();
    Graph = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "Graph").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "graph").setProperty("text", "Graph").setProperty("mnemonic", "g").setProperty("tooltip", "Show evolution x(t)?").getObject();
    // Points and dt have no action property, so an edit only changes N or dt through the binding.
    // "N = 0" shows N as a whole number, and dt is shown with up to two decimals.
    Points = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "Points").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "N").setProperty("format", "N = 0").setProperty("tooltip", "Number of trajectory points").getObject();
    dt = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "dt").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "dt").setProperty("format", "$\\Delta$t = 0.##").setProperty("tooltip", "Animation step").getObject();
    // The button is bound to _isPaused, which propagateValues sets on every call. It switches
    // between the play and pause images and calls one model method for each state.
    startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "startButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("variable", "_isPaused").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn", "_model._method_for_startButton_actionOn()").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff", "_model._method_for_startButton_actionOff()").getObject();
    // Step and reset each call one model method; the reset button's mnemonic is h.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action", "_model._method_for_stepButton_action()").setProperty("tooltip", "Step the simulation.").getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Controls").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic", "h").setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip", "Reset initial settings").getObject();
    // Autoscaling is off. The axis minima come from two model methods called through %...%
    // expressions, and both maxima are xmax. square true keeps one unit the same length on both
    // axes, so the phasors are not distorted. Clicking runs the model's _method_for_Figure_action,
    // which the tooltip describes as erasing.
    Figure = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Figure").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Main").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "%_model._method_for_Figure_minimumX()%").setProperty("maximumX", "xmax").setProperty("minimumY", "%_model._method_for_Figure_minimumY()%").setProperty("maximumY", "xmax").setProperty("square", "true").setProperty("action", "_model._method_for_Figure_action()").setProperty("title", "Harmonic oscillator").setProperty("axesType", "Cartesian3").setProperty("titleX", "x").setProperty("majorTicksX", "false").setProperty("titleY", "y").setProperty("majorTicksY", "false").setProperty("xFormat", "x=0.### /").setProperty("yFormat", "y=0.###").setProperty("tooltip", "Use mouse to set initial values and click to erase").getObject();
    // Traces the tip (x, y) of the position phasor and keeps at most N points. norepeat skips a
    // point equal to the previous one. Its visibility comes from a model method instead of a flag.
    trajectory = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "trajectory").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "x").setProperty("y", "y").setProperty("visible", "%_model._method_for_trajectory_visible()%").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "red").getObject();
    // fz is the position phasor, an arrow from (0,0) with size (x, y). It is the only drawable
    // element created with enabled true, so it is the one that takes mouse interaction, and its
    // action passes the change to the model.
    fz = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "fz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "0").setProperty("y", "0").setProperty("sizex", "x").setProperty("sizey", "y").setProperty("enabledSecondary", "false").setProperty("enabled", "true").setProperty("action", "_model._method_for_fz_action()").setProperty("color", "red").setProperty("secondaryColor", "red").setProperty("stroke", "2").getObject();
    // A segment starting at (x, 0) with size (0, y), drawing a vertical line from the x axis up to
    // the phasor tip. Example: x=1, y=0.5 draws from (1,0) to (1,0.5).
    zp = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "zp").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "x").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "red").getObject();
    // Marks the position x. Only its x coordinate is bound; its size rp and its scale xmax both
    // come from the model.
    xp = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "xp").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "x").setProperty("sizex", "rp").setProperty("sizey", "rp").setProperty("scalex", "xmax").setProperty("scaley", "xmax").setProperty("enabled", "false").setProperty("pressaction", "_model._method_for_xp_pressaction()").setProperty("secondaryColor", "null").setProperty("color", "red").getObject();
    // Velocity repeats the position pattern: an arrow of size (vx, vy), a vertical segment from
    // (vx, 0) of height vy and a particle at vx of size rv. All three are shown only while
    // velocity is true. Unlike fz, the arrow has no x or y property set.
    fv = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "fv").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("sizex", "vx").setProperty("sizey", "vy").setProperty("visible", "velocity").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "0,128,0,255").setProperty("secondaryColor", "0,128,0,255").setProperty("stroke", "2").getObject();
    vvp = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "vvp").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "vx").setProperty("sizex", "0").setProperty("sizey", "vy").setProperty("visible", "velocity").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,128,0,255").getObject();
    vp = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "vp").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "vx").setProperty("sizex", "rv").setProperty("sizey", "rv").setProperty("scalex", "xmax").setProperty("scaley", "xmax").setProperty("visible", "velocity").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "0,128,0,255").getObject();
    // The same three elements for acceleration with components (ax, ay), drawn in blue and shown
    // only while acceleration is true.
    fa = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "fa").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("sizex", "ax").setProperty("sizey", "ay").setProperty("visible", "acceleration").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue").setProperty("stroke", "2").getObject();
    aap = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "aap").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "ax").setProperty("sizex", "0").setProperty("sizey", "ay").setProperty("visible", "acceleration").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "blue").getObject();
    ap = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "ap").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "ax").setProperty("sizex", "rv").setProperty("sizey", "rv").setProperty("scalex", "xmax").setProperty("scaley", "xmax").setProperty("visible", "acceleration").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "blue").getObject();
    // The same three elements for the force with components (fx, fy), drawn in magenta and shown
    // only while force is true.
    ff = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "ff").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("sizex", "fx").setProperty("sizey", "fy").setProperty("visible", "force").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "magenta").setProperty("secondaryColor", "magenta").setProperty("stroke", "2").getObject();
    ffp = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "ffp").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "fx").setProperty("sizex", "0").setProperty("sizey", "fy").setProperty("visible", "force").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "magenta").getObject();
    fj = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "fj").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Figure").setProperty("x", "fx").setProperty("sizex", "rv").setProperty("sizey", "rv").setProperty("scalex", "xmax").setProperty("scaley", "xmax").setProperty("visible", "force").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "magenta").getObject();
    // Writes xmax within 0.1 to 5.0. Because xmax is the maximum of both Figure axes and the scale
    // of all four particles, one move of the slider rescales the whole phasor picture.
    Zoom = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Zoom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "Main").setProperty("variable", "xmax").setProperty("minimum", "0.1").setProperty("maximum", "5.0").setProperty("orientation", "VERTICAL").getObject();
    // The dialog's visibility is bound to graph. With location 520,0 and size 500 by 300 it sits
    // beside a Main frame that is 520 wide and placed at the screen's left edge.
    Evolution = (javax.swing.JDialog) addElement(new ControlDialog(), "Evolution").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Evolution").setProperty("layout", "border").setProperty("visible", "graph").setProperty("location", "520,0").setProperty("size", "500,300").getObject();
    // Unlike Figure, this panel autoscales both axes to the traced data. Clicking runs the model's
    // _method_for_Graphics_action, which the tooltip describes as erasing.
    Graphics = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Graphics").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Evolution").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("action", "_model._method_for_Graphics_action()").setProperty("titleX", "t").setProperty("titleY", "x").setProperty("xFormat", "t=0.##").setProperty("yFormat", "x=0.##").setProperty("tooltip", "Click to erase").getObject();
    // xt has no visible property, so x(t) shows whenever the dialog does. vt, at and ft use the
    // same flags as their phasors, so the check boxes control both views together.
    xt = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "xt").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Graphics").setProperty("x", "t").setProperty("y", "x").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "red").getObject();
    vt = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "vt").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Graphics").setProperty("x", "t").setProperty("y", "vx").setProperty("visible", "velocity").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "0,128,0,255").getObject();
    at = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "at").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Graphics").setProperty("x", "t").setProperty("y", "ax").setProperty("visible", "acceleration").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "blue").getObject();
    // Plots fx, the horizontal component of the force phasor, against t, shown only while force is
    // true.
    ft = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "ft").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Graphics").setProperty("x", "t").setProperty("y", "fx").setProperty("visible", "force").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "magenta").getObject();
  }

  /** 
   * Reinitialize all the elements
   */
  @Override
  public void reset() {
    // reset Frame Main
    getElement("Main").setProperty("title", "Phasors").setProperty("visible", "true");
    // reset subpanel Controls
    getElement("Controls").setProperty("size", "110,0").setProperty("borderType", "LOWERED_ETCHED");
    // reset ParsedNumberField w
    getElement("w").setProperty("format", "$\\omega$ = 0.###").setProperty("tooltip", "Natural frequency");
    // reset ParsedNumberField gamma
    getElement("gamma").setProperty("format", "$\\gamma$ = 0.###").setProperty("tooltip", "Damping coefficient");
    // reset ParsedNumberField F
    getElement("F").setProperty("format", "f = 0.###").setProperty("tooltip", "External force amplitude");
    // reset ParsedNumberField W
    getElement("W").setProperty("format", "$\\Omega$ = 0.###").setProperty("tooltip", "Frequency of external force");
    // reset ParsedNumberField delta
    getElement("delta").setProperty("format", "$\\alpha$ = 0.###").setProperty("tooltip", "Phase of external force");
    // reset CheckBox Velocity
    getElement("Velocity").setProperty("text", "Velocity").setProperty("mnemonic", "v").setProperty("foreground", "0,128,0,255").setProperty("tooltip", "Show velocity phasor?");
    // reset CheckBox Acceleration
    getElement("Acceleration").setProperty("text", "Acceleration").setProperty("mnemonic", "a").setProperty("foreground", "blue").setProperty("tooltip", "Show acceleration phasor?");
    // reset CheckBox Force
    getElement("Force").setProperty("text", "Force").setProperty("mnemonic", "f").setProperty("foreground", "magenta").setProperty("tooltip", "Show force phasor?");
    // reset CheckBox Graph
    getElement("Graph").setProperty("text", "Graph").setProperty("mnemonic", "g").setProperty("tooltip", "Show evolution x(t)?");
    // reset ParsedNumberField Points
    getElement("Points").setProperty("format", "N = 0").setProperty("tooltip", "Number of trajectory points");
    // reset ParsedNumberField dt
    getElement("dt").setProperty("format", "$\\Delta$t = 0.##").setProperty("tooltip", "Animation step");
    // reset TwoStateButton startButton
    getElement("startButton").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    // reset Button stepButton
    getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Step the simulation.");
    // reset Button resetButton
    getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic", "h").setProperty("tooltip", "Reset initial settings");
    // reset PlottingPanel2D Figure
    getElement("Figure").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("title", "Harmonic oscillator").setProperty("axesType", "Cartesian3").setProperty("majorTicksX", "false").setProperty("majorTicksY", "false").setProperty("xFormat", "x=0.### /").setProperty("yFormat", "y=0.###").setProperty("tooltip", "Use mouse to set initial values and click to erase");
    // reset InteractiveTrace trajectory
    getElement("trajectory").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "red");
    // reset InteractiveArrow fz
    getElement("fz").setProperty("x", "0").setProperty("y", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "true").setProperty("color", "red").setProperty("secondaryColor", "red").setProperty("stroke", "2");
    // reset InteractiveArrow zp
    getElement("zp").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "red");
    // reset InteractiveParticle xp
    getElement("xp").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "red");
    // reset InteractiveArrow fv
    getElement("fv").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "0,128,0,255").setProperty("secondaryColor", "0,128,0,255").setProperty("stroke", "2");
    // reset InteractiveArrow vvp
    getElement("vvp").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,128,0,255");
    // reset InteractiveParticle vp
    getElement("vp").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "0,128,0,255");
    // reset InteractiveArrow fa
    getElement("fa").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "blue").setProperty("secondaryColor", "blue").setProperty("stroke", "2");
    // reset InteractiveArrow aap
    getElement("aap").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "blue");
    // reset InteractiveParticle ap
    getElement("ap").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "blue");
    // reset InteractiveArrow ff
    getElement("ff").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "magenta").setProperty("secondaryColor", "magenta").setProperty("stroke", "2");
    // reset InteractiveArrow ffp
    getElement("ffp").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "magenta");
    // reset InteractiveParticle fj
    getElement("fj").setProperty("enabled", "false").setProperty("secondaryColor", "null").setProperty("color", "magenta");
    // reset JSliderDouble Zoom
    getElement("Zoom").setProperty("minimum", "0.1").setProperty("maximum", "5.0").setProperty("orientation", "VERTICAL");
    // reset JDialog Evolution
    getElement("Evolution").setProperty("title", "Evolution");
    // reset PlottingPanel2D Graphics
    getElement("Graphics").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("xFormat", "t=0.##").setProperty("yFormat", "x=0.##").setProperty("tooltip", "Click to erase");
    // reset InteractiveTrace xt
    getElement("xt").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "red");
    // reset InteractiveTrace vt
    getElement("vt").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "0,128,0,255");
    // reset InteractiveTrace at
    getElement("at").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "blue");
    // reset InteractiveTrace ft
    getElement("ft").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "magenta");
    // unblock all the variables
    __t_canBeChanged__ = true;
    // Setting every flag back to true discards any block set by blockVariable, so the next
    // propagateValues overwrites every widget with the model's value.
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __wg_canBeChanged__ = true;
    __gamma_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __W_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __velocity_canBeChanged__ = true;
    __acceleration_canBeChanged__ = true;
    __force_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __Nmax_canBeChanged__ = true;
    __eps_canBeChanged__ = true;
    __rp_canBeChanged__ = true;
    __rv_canBeChanged__ = true;
    __graph_canBeChanged__ = true;
    // The superclass reset runs only after every flag is true again. The property calls above
    // reapply only constant settings; the bindings, parents and actions set in createControl are
    // not repeated here.
    super.reset();
  }

  // Flags telling whether propagateValues may overwrite each variable in the view (false while blocked)
  private boolean __t_canBeChanged__ = true;
  /**
   * Like the t flag above, all thirty flags start true, the same state reset leaves them in, so
   * before any blockVariable call every model value reaches the view.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __ax_canBeChanged__ = true;
  private boolean __ay_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __wg_canBeChanged__ = true;
  private boolean __gamma_canBeChanged__ = true;
  private boolean __F_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __W_canBeChanged__ = true;
  private boolean __A_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __B_canBeChanged__ = true;
  private boolean __alpha_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __velocity_canBeChanged__ = true;
  private boolean __acceleration_canBeChanged__ = true;
  private boolean __force_canBeChanged__ = true;
  private boolean __N_canBeChanged__ = true;
  private boolean __Nmax_canBeChanged__ = true;
  private boolean __eps_canBeChanged__ = true;
  private boolean __rp_canBeChanged__ = true;
  private boolean __rv_canBeChanged__ = true;
  private boolean __graph_canBeChanged__ = true;
}
