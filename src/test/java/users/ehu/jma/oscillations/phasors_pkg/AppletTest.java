/*
 * Checks that the applet builds the phasors model inside its host frame, and that the pane from
 * getModelPane works inside a caller's frame. Both tests act through Gui's event-thread helpers.
 * The host() stub serves parameters from a map and points the code base at the build output
 * directory, so resources load from there. Windows opened by a test are left to close(), which
 * disposes every window after each test so that the next test finds none showing.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.enter;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.find;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.onEdt;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.run;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.waitFor;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The applet in a host, and the model embedded through getModelPane. */
class AppletTest {

	/**
	 * Disposal runs on the event dispatch thread, where Swing components belong. Without it,
	 * windows from one test would still be seen by Gui.find and Gui.phasorsWindow in the next.
	 */
	@AfterEach
	void close() { run(() -> { for (Window w : Window.getWindows()) w.dispose(); }); }

	/** Does the host's part: gives the applet its parameters and its code base. */
	private static AppletStub host(Map<String,String> parameters) {
		return new AppletStub() {
			public boolean isActive() { return true; }
			// The document base reuses the code base, so both resolve against target/classes.
			public URL getDocumentBase() { return getCodeBase(); }
			public URL getCodeBase() {
				// A bad URL is rethrown unchecked because the interface method declares no checked
				// exception.
				try { return new File("target/classes/").toURI().toURL(); } catch (Exception exc) { throw new RuntimeException(exc); }
			}
			// A missing key yields null, which the applet prints as MoodleURL = null in the second
			// half of the test below.
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		};
	}

	@Test
	void appletShowsTheModelInsideItsHostAndStops() {
		// The stub is set before init so that init can read the parameters from it.
		phasorsApplet applet = onEdt(phasorsApplet::new);
		applet.setStub(host(Map.of("MoodleURL", "http://localhost/moodle", "locale", "es")));
		JFrame frame = onEdt(JFrame::new);
		// The applet sits in a shown frame before init. LauncherApplet.getParentFrame walks up the
		// parents to this frame, and the Evolution dialog is later checked to be owned by it.
		run(() -> { frame.add(applet); frame.setSize(520, 424); frame.setVisible(true); });
		// init runs inside Gui.printed so that its System.out output can be searched for the
		// MoodleURL value taken from the stub.
		assertTrue(Gui.printed(applet::init).contains("MoodleURL = http://localhost/moodle"));
		phasors model = (phasors) applet._model;
		assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
		assertTrue(SwingUtilities.isDescendingFrom(model._view.Figure, applet));
		// No separate Phasors window shows, because the model's content is captured into the
		// applet.
		assertNull(Gui.phasorsWindow());
		assertEquals("ω = 1", model._view.w.getText());
		run(model._view.stepButton::doClick);
		// One step advances t by the default Δt of 0.05.
		assertEquals(0.05, model.t, 1e-12);
		run(model._view.Graph::doClick);
		waitFor("the Evolution dialog", model._view.Evolution::isShowing);
		assertSame(frame, model._view.Evolution.getOwner());
		run(model._view.startButton::doClick);
		// Stopping the applet while it plays must pause the simulation and dispose the Evolution
		// dialog; the next two lines check both.
		run(applet::stop);
		assertFalse(model._simulation.isPlaying());
		assertFalse(model._view.Evolution.isDisplayable());

		// A second applet, with an empty parameter map and no host frame, must still embed its
		// model.
		phasorsApplet alone = onEdt(phasorsApplet::new);
		alone.setStub(host(Map.of()));
		assertTrue(Gui.printed(alone::init).contains("MoodleURL = null"));
		assertTrue(SwingUtilities.isDescendingFrom(((phasors) alone._model)._view.Figure, alone));
		assertNull(Gui.phasorsWindow());
	}

	@Test
	void modelPaneWorksInTheCallersFrame() {
		JFrame frame = onEdt(JFrame::new);
		JComponent pane = phasors.getModelPane(new String[0], frame);
		run(() -> { frame.add(pane); frame.setSize(520, 401); frame.setVisible(true); });
		waitFor("the pane", pane::isShowing);
		assertNull(Gui.phasorsWindow());
		JTextField gamma = find(JTextField.class, f -> f.getText().startsWith("γ"));
		enter(gamma, "2");
		assertEquals("γ = 0.1", gamma.getText());
		run(find(JCheckBox.class, b -> b.getText().equals("Graph"))::doClick);
		waitFor("the Evolution dialog, owned by the frame", () -> frame.getOwnedWindows().length==1 && frame.getOwnedWindows()[0].isShowing());
	}
}
