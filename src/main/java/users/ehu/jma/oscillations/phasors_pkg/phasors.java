/*
 * Models a point moving in the plane, whose coordinates x and y are the real and imaginary parts
 * of a damped, driven oscillator's complex position. The motion is the sum of a decaying transient
 * phasor (A, phi) and a steady forced phasor (B, alpha). initial() splits the current x and y into
 * these two parts. Each step then advances t and evaluates the closed form in putxy(), while
 * _constraints1() keeps the parameters valid and derives wg. Static helpers set up the library
 * path and register the help pages, which the simulation class reads back through
 * _getHtmlPageInfo.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class phasors extends Model {

	public phasorsSimulation _simulation = null;
	public phasorsView _view = null;
	public phasors _model = this;
	/**
	 * Maps a page name to its pages in each locale; filled by _addHtmlPageInfo and shared by every
	 * instance.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	public static void _addHtmlPageInfo(String pageName, String itemName, String menuDescription, String resourceName) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) {
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pageSet);
		}
		// When the locale lookup returns null, no page is added, but the empty set for pageName
		// stays in the map.
		LocaleItem item = LocaleItem.getLocaleItem(itemName);
		if (item!=null) pageSet.add(new HtmlPageInfo(item,menuDescription,resourceName));
	}

	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem itemName) {
		Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
		if (infoSet==null) return null;
		HtmlPageInfo defaultItem = null;
		// HashSet order is not fixed, so with several default items the one returned is whichever
		// is seen last; an exact locale match returns at once.
		for (HtmlPageInfo info : infoSet ) {
			if (info.getLocaleItem().isDefaultItem()) defaultItem = info;
			if (info.getLocaleItem().equals(itemName)) return info;
		}
		// Null when there is neither a match nor a default item.
		return defaultItem;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem itemName) {
		return _getHtmlPageClassInfo(pageName,itemName);
	}

	public static String _getEjsModel() {
		return "/users/ehu/jma/oscillations/phasors.xml";
	}

	public static String _getModelDirectory() {
		return "users/ehu/jma/oscillations/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(520,424);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	public static boolean _common_initialization(String[] args) {
		String laf = null;
		boolean decorate = true;
		if (args!=null) {
			// Flags not listed here are skipped; -_lookAndFeel takes the next argument as its
			// value.
			for (int i = 0; i<args.length; i++) {
				String arg = args[i];
				if (arg.equals("-_lookAndFeel")) {
					laf = args[++i];
				} else
				if (arg.equals("-_decorateWindows")) decorate = true;
				else
				if (arg.equals("-_doNotDecorateWindows")) decorate = false;
			}
		}
		if (laf!=null) OSPRuntime.setLookAndFeel(decorate,laf);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean hasPath = false;
		// getProperty may throw a SecurityException in restricted settings; then hasPath stays
		// false and the path is set below anyway.
		try { 
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
				hasPath = true;
			}
		} catch (Exception exc) { hasPath = false; }
		// A missing or non-numeric screen property makes parseInt throw, and the default screen is
		// left unchanged.
		try { 
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception e) {}
		if (!hasPath) Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
		_addHtmlPageInfo("Introduction","_default_","Introduction","./phasors_Intro 1.html"); 
		_addHtmlPageInfo("Activities","_default_","Activities","./phasors_Intro 2.html"); 
		_addHtmlPageInfo("Author","_default_","Author","./phasors_Intro 3.html"); 
		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new phasors(args);
	}


	/** 
	 * Builds the model and returns the component of its main window
	 * @param args argument list
	 */
	public static JComponent getModelPane(String[] args, JFrame frame) {
		if (!_common_initialization(args)) return null;
		phasors model = new phasors("Main", frame, null, null, args,true);
		return (JComponent) model._getView().getComponent("Main");	
	}

	public phasors() {
		this(null,null, null, null, null, false);
	}

	public phasors(String[] args) {
		this(null,null, null, null, args, true);
	}

	public phasors(String _replaceName, Frame parentFrame, URL _codebase, 
			LauncherApplet anApplet, String[] args, boolean doInitialization) {
		// These fields belong to Model and must be set before the simulation is built, since it
		// may read the applet through _isApplet() and _getApplet().
		__theArguments = args;
		__theApplet = anApplet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		// The phasorsSimulation constructor itself assigns _simulation and _view on this model and
		// resets the simulation.
		_simulation = new phasorsSimulation(this, _replaceName, parentFrame, _codebase, doInitialization);
		_view = (phasorsView) _simulation.getView();
		_simulation.processArguments(args);
	}

	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	@Override
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	@Override
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	@Override
	public View _getView() {
		return _view;
	}

	@Override
	public Simulation _getSimulation() {
		return _simulation;
	}

	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Must match the field initializers below, so that a reset restores the start-up state. The
	 * page switches of _setPageEnabled are left as they are, so that a reset runs the pages enabled.
	 */
	@Override
	public void _resetModel() {
		t = 0;
		x = 1;
		y = 0;
		vx = 0;
		vy = 0;
		ax = 0;
		ay = 0;
		w = 1;
		wg = 0;
		gamma = 0;
		F = 0;
		delta = 0;
		W = 1.2;
		A = 0;
		phi = 0;
		B = 0;
		alpha = 0;
		fx = 0;
		fy = 0;
		dt = 0.05;
		xmax = 1.2;
		velocity = false;
		acceleration = false;
		force = false;
		N = 500;
		Nmax = 10000;
		eps = 1E-3;
		rp = 0.075;
		rv = 0.05;
		graph = false;
	}

	public void _initializeSolvers() {  }

	@Override
	public void _initializeModel() {  
		// initial() needs w, W, gamma and F to be set before it runs; _initialization2 only
		// changes display formats and is off unless enabled through _setPageEnabled("Greek",
		// true).
		if (_isEnabled_initialization1) _initialization1();
		if (_isEnabled_initialization2) _initialization2();
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {  
		_external.resetIC();
	}

	@Override
	public void _resetSolvers() {  
		_external.resetIC();
	}

	@Override
	public void _stepModel() {  
		// One step moves time by dt and recomputes the whole state from the closed form, so
		// rounding does not build up over many steps.
		if (_isEnabled_evolution1) _evolution1();
	}

	@Override
	public void _updateModel() {  
		// Runs after each change, so the values it clamps or derives, such as wg, are ready for
		// the next putxy().
		if (_isEnabled_constraints1) _constraints1();
	}

	@Override
	public void _freeMemory() {  
		System.gc();
	}

	public String _externalInitCommand(String cmd) { return null; }

	public void _externalSetValues(boolean init, ExternalApp obj) {  }

	public void _externalGetValues(boolean init, ExternalApp obj) {  }

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	/**
	 * vx, vy and ax, ay are the first and second time derivatives of (x, y); fx, fy is the
	 * driving-force phasor; N is the number of trajectory points.
	 */
	public double t = 0; // 0
	public double x = 1;
	public double y = 0; // 0
	public double vx = 0; // 0
	public double vy = 0; // 0
	public double ax = 0; // 0
	public double ay = 0; // 0
	public double w = 1; // 1
	public double wg = 0; // 0
	public double gamma = 0; // 0
	public double F = 0; // 0
	public double delta = 0; // 0
	public double W = 1.2; // 1.2
	public double A = 0; // 0
	public double phi = 0; // 0
	public double B = 0; // 0
	public double alpha = 0; // 0
	public double fx = 0; // 0
	public double fy = 0; // 0
	public double dt = 0.05; // 0.05
	public double xmax = 1.2; // 1.2
	public boolean velocity = false; // false
	public boolean acceleration = false; // false
	public boolean force = false; // false
	public int N = 500; // 500
	public int Nmax = 10000; // 10000
	public double eps = 1.E-3; // 1.E-3
	public double rp = 0.075; // 0.075
	public double rv = 0.05; // 0.05
	public boolean graph = false; // false

	// Flags for enabled pages
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = false;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	public void _setPageEnabled(String pageName, boolean isEnabled) {
		boolean pageFound = false;
		// Each name is checked separately; a name that matches none of the four only prints a
		// warning.
		if ("Initial".equals(pageName)) {
			pageFound = true;
			_isEnabled_initialization1 = isEnabled;
		}
		if ("Greek".equals(pageName)) {
			pageFound = true;
			_isEnabled_initialization2 = isEnabled;
		}
		if ("Solution".equals(pageName)) {
			pageFound = true;
			_isEnabled_evolution1 = isEnabled;
		}
		if ("Ranges".equals(pageName)) {
			pageFound = true;
			_isEnabled_constraints1 = isEnabled;
		}
		if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}
	public  void _initialization1()  {
		initial();
	}

	public  void _initialization2()  {
		// Replaces the $...$ formats that setViewLocale gives these elements with ones written
		// with Unicode characters.
		_view.getElement("w").setProperty("format", "\u03C9 = 0.###");
		_view.getElement("W").setProperty("format", "\u03A9 = 0.###");
		_view.getElement("gamma").setProperty("format", "\u03B3 = 0.###");
		_view.getElement("delta").setProperty("format", "\u03B1 = 0.###");
		_view.getElement("dt").setProperty("format", "\u0394t = 0.###");
	}

	public  void _evolution1()  {
		t += dt;
		putxy();
	}

	public  void _constraints1()  {
		if (w<=0) w = 1;
		if (W<0) W = 1;
		// Clamping gamma below w keeps the motion underdamped, so wg is real: with w = 1 and gamma
		// = 1.5, gamma becomes 0.1 and wg = sqrt(1 - 0.01) ≈ 0.995.
		if (gamma<0) gamma = 0; else
		if (gamma>=w) gamma = 0.1*w;
		wg = Math.sqrt(w*w-gamma*gamma);
		// Without damping, a drive at the natural frequency makes hypot(W*W-w*w, 0) zero in
		// initial(); with w = W = 1, W becomes 1.001.
		if (gamma==0 && W==w) W += eps;
	}

	public void initial() {
		t = 0;
		// B is F divided by the modulus of w² - W² + 2iγW, and alpha is delta plus the phase of
		// that response. Example: F = 1, w = 1, W = 1.2, gamma = 0 gives B = 1/0.44 ≈ 2.27 and
		// alpha = delta + π.
		B = F==0 ? 0 : F/hypot(W*W-w*w,2*gamma*W);
		alpha = delta+Math.atan2(-2*gamma*W,w*w-W*W);
		// The transient is what remains of the current position after the forced part is removed.
		// With x = 1, y = 0, delta = 0 and B ≈ 2.27 from the example, a ≈ 3.27 and b ≈ 0, so A ≈
		// 3.27 and phi = 0.
		double a = x-B*Math.cos(alpha);
		double b = y-B*Math.sin(alpha);
		A = hypot(a,b);
		phi = Math.atan2(b,a);
		_view.resetTraces();
	}

	public void putxy() {
		// a + ib is the transient A·e^(-γt)·e^(i(wg t + phi)), and c + id is the forced part
		// B·e^(i(W t + alpha)).
		double a = A*Math.exp(-gamma*t)*Math.cos(wg*t+phi);
		double b = A*Math.exp(-gamma*t)*Math.sin(wg*t+phi);
		double c = B*Math.cos(W*t+alpha);
		double d = B*Math.sin(W*t+alpha);
		x = a+c;
		y = b+d;
		// Velocity is (-γ + i·wg)(a + ib) + i·W(c + id), with its real and imaginary parts written
		// out.
		vx = -gamma*a-wg*b-W*d;
		vy = -gamma*b+wg*a+W*c;
		// Acceleration multiplies by (-γ + i·wg)² = γ² - wg² - 2iγ·wg, and by -W² for the forced
		// part.
		ax = (gamma*gamma-wg*wg)*a+2*gamma*wg*b-W*W*c;
		ay = (gamma*gamma-wg*wg)*b-2*gamma*wg*a-W*W*d;
		fx = F*Math.cos(W*t+delta);
		fy = F*Math.sin(W*t+delta);
	}

	/**
	 * Ratio below which hypot uses the series instead of the square root.
	 */
	public final double HYPOTMIN = 1e-4;

	/**
	 * Swaps the values so y holds the larger magnitude, then x becomes the ratio x/y <= 1 (it stays
	 * 0 when both are 0, which gives 0). Below HYPOTMIN the series y*(1 + x*x/2) replaces the square
	 * root. Example: hypot(3,4) gives 4*sqrt(1+0.5625) = 5.
	 */
	public double hypot(double x, double y) {
		if (x<0) x = -x;
		if (y<0) y = -y;
		if (x>y) {
			double Reemplazo = x;
			x = y;
			y = Reemplazo;
		}
		if (y>0) x /= y;
		return (x<HYPOTMIN) ? y+0.5*x*x*y : y*Math.sqrt(1+x*x);
	}

	/**
	 * Editing a parameter pauses the run; the new value passes through _constraints1 before the
	 * next step.
	 */
	public void _method_for_w_action() {
		_pause();
	}

	public void _method_for_gamma_action() {
		_pause();
	}

	public void _method_for_F_action() {
		_pause();
	}

	public void _method_for_W_action() {
		_pause();
	}

	public void _method_for_delta_action() {
		_pause();
	}

	public void _method_for_startButton_actionOn() {
		_play();
	}

	public void _method_for_startButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	/**
	 * The lower limits mirror xmax, so the plot is centred on the origin.
	 */
	public double _method_for_Figure_minimumX() {
		return -xmax;
	}

	public double _method_for_Figure_minimumY() {
		return -xmax;
	}

	public void _method_for_Figure_action() {
		_view.resetTraces();
	}

	/**
	 * N = 0 hides the trajectory.
	 */
	public boolean _method_for_trajectory_visible() {
		return N>0;
	}

	/**
	 * Recomputes A, phi, B and alpha from the current x and y and resets t to 0, so the motion
	 * restarts from that point.
	 */
	public void _method_for_fz_action() {
		initial();
	}

	public void _method_for_xp_pressaction() {
		_pause();
	}

	public void _method_for_Graphics_action() {
		_view.resetTraces();
	}

	static {
		// Sets a static field inherited from the library when the class loads, before any instance
		// exists.
		__translatorUtil = new TranslatorUtil();
	}
}
