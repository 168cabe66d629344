package users.ehu.jma.oscillations.phasors_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point; builds the same phasors model as main().
 */
public class phasorsApplet extends LauncherApplet {

  static { // This is a static initializer block to be executed only once, before 
  	  // the constructor. 
  	  OSPRuntime.loadTranslatorTool = false;
  	  // These flags are set once at class load, before any applet constructor runs, so the tools
  	  // are never loaded.
  	  OSPRuntime.loadVideoTool = false;
  	  OSPRuntime.loadDataTool = false;
  	  OSPRuntime.loadFourierTool = false;
  	  OSPRuntime.loadExportTool = false;
  }

	/**
	 * Initializes the model, view, simulation and control
	 */
	@Override
	public void init() {
		super.init();
		// The search paths are added before the model is built, so resources resolve while the
		// view is constructed.
		ResourceLoader.addAppletSearchPath("/users/ehu/jma/oscillations/");
		ResourceLoader.addSearchPath(getCodeBase()+phasors._getModelDirectory());
		ResourceLoader.addSearchPath(phasors._getModelDirectory());
      // The applet does not run _common_initialization, so the description pages are registered
      // here.
      phasors._addHtmlPageInfo("Introduction","_default_","Introduction","./phasors_Intro 1.html"); 
      phasors._addHtmlPageInfo("Activities","_default_","Activities","./phasors_Intro 2.html"); 
      phasors._addHtmlPageInfo("Author","_default_","Author","./phasors_Intro 3.html"); 
     
		// With a parent frame, the Main window opens no window of its own and the dialogs take that
		// frame as their owner.
		if (getParentFrame()!=null) {
			_model = new phasors("Main",getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new phasors(null, null, getCodeBase(), this, null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	@Override
	public void _reset() { 
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop() {
		_model._onExit(); 
	}

}
