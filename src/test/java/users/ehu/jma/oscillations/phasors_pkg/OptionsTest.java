/*
 * Starts the program with command-line options and with the screen system property, and switches
 * the model's pages on and off. Each test checks the resulting global Swing state or model
 * behaviour. The decoration flag, the look and feel, the screen property and EjsControl's default
 * screen outlive any one model. Each test therefore restores them in finally so they cannot leak
 * into other tests.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.enter;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.run;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.Test;

/** The command-line options, the screen property, and the model's page switches. */
class OptionsTest {

	private static JFrame mainWindow(phasors model) {
		// The main window is taken as the frame that holds the phasor plot.
		return (JFrame) SwingUtilities.getWindowAncestor(model._view.Figure);
	}

	@Test
	void lookAndFeelOptionAndItsDecorationFlags() throws Exception {
		try {
			JFrame.setDefaultLookAndFeelDecorated(true);
			Gui.closeAll(Gui.start("-_doNotDecorateWindows"));
			assertTrue(JFrame.isDefaultLookAndFeelDecorated(), "without a look and feel the flag changes nothing");

			// With both decoration options and Nimbus given in this order, the flag ends false.
			Gui.closeAll(Gui.start("-_decorateWindows", "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"));
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());

			// A full class name is also accepted for the look and feel, and the main frame then
			// gets the FRAME decoration style.
			phasors model = Gui.start("-_lookAndFeel", MetalLookAndFeel.class.getName());
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertEquals(JRootPane.FRAME, mainWindow(model).getRootPane().getWindowDecorationStyle());
			Gui.closeAll(model);
		} finally {
			JFrame.setDefaultLookAndFeelDecorated(false);
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}

	@Test
	void screenPropertyOpensTheWindowsOnThatScreen() {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		try {
			System.setProperty("screen", "1");
			phasors model = Gui.start();
			// Screen 1 is expected where it exists; on a single-screen machine the expected device
			// is screen 0.
			assertEquals(screens[screens.length>1 ? 1 : 0], mainWindow(model).getGraphicsConfiguration().getDevice());
			Gui.closeAll(model);
			// An out-of-range index of 7 falls back to the first screen.
			System.setProperty("screen", "7");
			model = Gui.start();
			assertEquals(screens[0], mainWindow(model).getGraphicsConfiguration().getDevice());
			Gui.closeAll(model);
		} finally {
			System.clearProperty("screen");
			// The default screen is set through a static call on EjsControl, so it is reset here
			// as well as the property.
			EjsControl.setDefaultScreen(-1);
		}
	}

	@Test
	void pageSwitchesTurnTheModelsPagesOnAndOff() {
		phasors model = Gui.start();
		phasorsView view = model._view;
		model._setPageEnabled("Greek", true);
		run(view.resetButton::doClick);
		enter(view.dt, "0.125");
		assertEquals("Δt = 0.125", view.dt.getText());

		// With the Solution page off, a step leaves t at 0 and the arrow at its start size of 1.
		model._setPageEnabled("Solution", false);
		run(view.stepButton::doClick);
		assertEquals(0, model.t);
		assertEquals(1, view.fz.sizex);

		// With Ranges off, the rule that caps γ is skipped, so 2 stays 2. With Ranges on,
		// PhasorsTest expects 0.1.
		model._setPageEnabled("Ranges", false);
		enter(view.gamma, "2");
		assertEquals(2, model.gamma);

		model._setPageEnabled("Solution", true);
		model._setPageEnabled("Ranges", true);
		// With Initial off, the step after the reset also leaves x at 0 instead of 1.
		model._setPageEnabled("Initial", false);
		run(view.resetButton::doClick);
		run(view.stepButton::doClick);
		assertEquals(0, model.A, "a reset without initial() leaves the amplitude at 0");
		assertEquals(0, model.x);

		// An unknown page name gives a single printed warning line, compared here after trimming
		// the line end.
		assertEquals("_setPageEnabled() warning. Page not found: Nope", Gui.printed(() -> model._setPageEnabled("Nope", false)).trim());
		Gui.closeAll(model);
	}
}
