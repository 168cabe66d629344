/*
 * Builds the view for a phasors model and connects it to the simulation, in both directions. It
 * runs at 25 frames per second with one step per display, resets the simulation once and registers
 * the three description pages. setViewLocale gives the elements of the Main and Evolution windows
 * their titles, sizes, number formats and tooltips. When there is an applet, its locale parameter
 * picks the language. initEmersion adds a Moodle connection when the applet supplies a MoodleURL.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class phasorsSimulation extends Simulation {

	public phasorsSimulation(phasors _model, String _name, Frame _frame, URL _codebase, boolean controlRemovesView) {
		videoUtil = new VideoUtil();
		// Reading the property can throw in restricted settings; the run is then treated as not
		// under Ejs.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// The model's fields must point to this simulation and to the new view before setView and
		// reset run, since both reach the model through them.
		_model._simulation = this;
		_model._view = new phasorsView(this,_name,_frame);
		this.setView(_model._view);
		// Only for applets: the Main window is handed to the applet under its name.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Main");  // For the main view
		this.setFPS(25);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay() );
		// The two branches differ only in whether autoplay is turned off before or after the
		// reset.
		if (controlRemovesView) {
			this.setAutoplay(false);
			this.reset();
		} else {
			this.reset();
			this.setAutoplay(false);
		}
		this.addDescriptionPage("Introduction",989,563);
		this.addDescriptionPage("Activities",989,563);
		this.addDescriptionPage("Author",989,563);
		// An applet's locale parameter takes precedence; otherwise the current locale item is
		// applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else this.setLocaleItem(this.getLocaleItem(), false);
	}

	@Override
	public List<String> getWindowsList() {
		// A new list on each call, naming the two windows in order, Main first.
		List<String> list = new ArrayList<String>();
		list.add("Main");
		list.add("Evolution");
		return list;
	}

	@Override
	public String getMainWindow() { return "Main";  }

	@Override
	protected void setViewLocale() {
		// The $...$ parts of the formats show the parameter names as Greek symbols.
		getView().getElement("Main").setProperty("title","Phasors").setProperty("size","520,401");
		getView().getElement("Controls").setProperty("size","110,0");
		getView().getElement("w").setProperty("format","$\\omega$ = 0.###").setProperty("tooltip","Natural frequency");
		getView().getElement("gamma").setProperty("format","$\\gamma$ = 0.###").setProperty("tooltip","Damping coefficient");
		getView().getElement("F").setProperty("format","f = 0.###").setProperty("tooltip","External force amplitude");
		getView().getElement("W").setProperty("format","$\\Omega$ = 0.###").setProperty("tooltip","Frequency of external force");
		getView().getElement("delta").setProperty("format","$\\alpha$ = 0.###").setProperty("tooltip","Phase of external force");
		getView().getElement("Velocity").setProperty("text","Velocity").setProperty("mnemonic","v").setProperty("tooltip","Show velocity phasor?");
		getView().getElement("Acceleration").setProperty("text","Acceleration").setProperty("mnemonic","a").setProperty("tooltip","Show acceleration phasor?");
		getView().getElement("Force").setProperty("text","Force").setProperty("mnemonic","f").setProperty("tooltip","Show force phasor?");
		getView().getElement("Graph").setProperty("text","Graph").setProperty("mnemonic","g").setProperty("tooltip","Show evolution x(t)?");
		getView().getElement("Points").setProperty("format","N = 0").setProperty("tooltip","Number of trajectory points");
		getView().getElement("dt").setProperty("format","$\\Delta$t = 0.##").setProperty("tooltip","Animation step");
		getView().getElement("startButton").setProperty("tooltip","Start and stop the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Step the simulation.");
		getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
											.setProperty("mnemonic","h").setProperty("tooltip","Reset initial settings");
		getView().getElement("Figure").setProperty("title", "Harmonic oscillator").setProperty("xFormat", "x=0.### /").setProperty("yFormat", "y=0.###").setProperty("tooltip", "Use mouse to set initial values and click to erase");
		getView().getElement("trajectory");
		getView().getElement("fz");
		getView().getElement("zp");
		getView().getElement("xp");
		getView().getElement("fv");
		getView().getElement("vvp");
		getView().getElement("vp");
		getView().getElement("fa");
		getView().getElement("aap");
		getView().getElement("ap");
		getView().getElement("ff");
		getView().getElement("ffp");
		getView().getElement("fj");
		getView().getElement("Zoom");
		getView().getElement("Evolution").setProperty("title","Evolution").setProperty("size","500,300");
		getView().getElement("Graphics").setProperty("xFormat","t=0.##").setProperty("yFormat","x=0.##").setProperty("tooltip","Click to erase");
		getView().getElement("xt");
		getView().getElement("vt");
		getView().getElement("at");
		getView().getElement("ft");
		// Called after the local settings, so the base class runs once the elements are
		// configured.
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initEmersion() {
		// The base method can return null, so a Moodle connection is made only with an applet that
		// has a MoodleURL parameter; the URL is printed even when it is null.
		LauncherApplet applet = super.initEmersion();
		if (applet!=null) {
			String url = applet.getParameter("MoodleURL");
			System.out.println("MoodleURL = "+url);
			if (url!=null) {
				eMersion = new MoodleConnection(applet, this);
			}
		}
		return applet;
	}

}
