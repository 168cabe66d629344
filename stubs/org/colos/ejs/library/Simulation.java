/*
 * Stand-in for the EJS runtime library's Simulation, which no registry here serves: it runs a
 * Model with a View (reset, step, play at a number of frames a second on the Swing timer) and
 * keeps the description pages and the locale.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  public VideoUtil videoUtil;
  protected Object eMersion;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> step());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<Object[]> pages = new ArrayList<Object[]>();

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean under) { underEjs = under; }
  public void setCodebase(URL url) { codebase = url; }
  public void setModel(Model aModel) { model = aModel; }
  public Model getModel() { return model; }
  public void setView(View aView) { view = aView; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** The stand-in knows no command-line options of its own; the model reads its options itself. */
  public void processArguments(String[] args) { }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    for (int i = 0; i<stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
  }

  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The elements take the texts that a subclass sets at once; there is nothing left to do here. */
  protected void setViewLocale() { }

  /** The model's applet, where it runs in one, else null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void addDescriptionPage(String name, int width, int height) {
    pages.add(new Object[] { name, width, height });
  }

  /** A menu with an item for each description page that the model has for the current locale. */
  public JPopupMenu getDescriptionMenu() {
    JPopupMenu menu = new JPopupMenu();
    for (Object[] page : pages) {
      HtmlPageInfo info = model._getHtmlPageInfo((String) page[0], localeItem);
      if (info==null) continue;
      JMenuItem item = menu.add(info.getMenuDescription());
      item.addActionListener(e -> showPage(info, (Integer) page[1], (Integer) page[2]));
    }
    return menu;
  }

  private void showPage(HtmlPageInfo info, int width, int height) {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try { pane.setPage(ResourceLoader.getResource(info.getResourceName())); }
    catch (Exception exc) { pane.setText("Page not found: "+info.getResourceName()); }
    JFrame frame = new JFrame(info.getMenuDescription());
    frame.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
    frame.setSize(width, height);
    frame.setVisible(true);
  }
}
