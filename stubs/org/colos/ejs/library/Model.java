/*
 * Stand-in for the EJS runtime library's Model, which no registry here serves: written from the
 * calls that the phasors files make. A model overrides the abstract parts; the rest hands on to
 * its Simulation.
 */
package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item);
  public abstract String _getClassEjsModel();
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _automaticResetSolvers();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public boolean _isApplet() { return __theApplet!=null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Pauses, frees memory and closes the simulation's windows. */
  public void _onExit() {
    _pause();
    _freeMemory();
    for (String name : _getSimulation().getWindowsList()) {
      Object window = _getView().getElement(name).getObject();
      if (window instanceof java.awt.Window) ((java.awt.Window) window).dispose();
    }
  }
}
