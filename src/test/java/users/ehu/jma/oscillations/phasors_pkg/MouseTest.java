/*
 * Sends presses, drags and releases to the phasor plot and the Evolution graphics, and checks how
 * the model's state responds. Each test gets a freshly started program from ProgramTest. Plot
 * coordinates are turned into pixels with xToPix and yToPix after the ranges are computed, and the
 * events go through Gui.mouse.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.enter;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.mouse;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.run;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.waitFor;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The mouse in the plots, and the Evolution window. */
class MouseTest extends ProgramTest {

	/** Drags the phasor's tip to (x, y) and releases it there. */
	private void dragTipTo(double x, double y) {
		PlottingPanel2D plot = view.Figure;
		// Computing the ranges first makes xToPix and yToPix use the plot's current scale.
		plot.getRanges();
		// The press lands on the tip's current position (model.x, model.y), so the drag grabs the
		// phasor tip.
		mouse(plot, MOUSE_PRESSED, plot.xToPix(model.x), plot.yToPix(model.y), true);
		mouse(plot, MOUSE_DRAGGED, plot.xToPix(x), plot.yToPix(y), true);
		// The 0.02 tolerance absorbs the rounding of coordinates to whole pixels.
		assertEquals(x, model.x, 0.02);
		assertEquals(y, model.y, 0.02);
		// The dot and the phasor arrow already follow the model during the drag, before the
		// release.
		assertEquals(model.x, view.xp.x);
		assertEquals(model.y, view.zp.sizey);
		mouse(plot, MOUSE_RELEASED, plot.xToPix(x), plot.yToPix(y), true);
	}

	@Test
	void draggingThePhasorTipSetsTheInitialValues() {
		// The step first moves t off 0, so the check below shows that the drag set it back to 0.
		run(view.stepButton::doClick);
		dragTipTo(0.5, 0.5);
		assertEquals(0, model.t);
		assertEquals(Math.hypot(model.x, model.y), model.A, 1e-12);
		assertTrue(view.trajectory.getNumberOfPoints()<=1);
		run(view.stepButton::doClick);
		assertEquals(0.05, model.t, 1e-12);
		assertEquals(model.A, Math.hypot(model.x, model.y), 1e-9);
		// For the tip at (0.5, 0.5) the amplitude is √0.5 ≈ 0.707.
		assertEquals(0.707, model.A, 0.02);

		enter(view.F, "1");
		dragTipTo(0.5, 0.5);
		// With f = 1, ω = 1 and Ω = 1.2, the expected B is 1/0.44, which equals 1/|1 − 1.2²|.
		assertEquals(1/0.44, model.B, 1e-9);
		run(view.stepButton::doClick);
		// After one step of 0.05, x is the free term at frequency wg with phase phi plus the
		// forced term at Ω = 1.2 with phase alpha.
		assertEquals(model.A*Math.cos(model.wg*0.05+model.phi)+model.B*Math.cos(1.2*0.05+model.alpha), model.x, 1e-9);
	}

	@Test
	void pressShowsTheCoordinatesAndClickErasesTheTrajectory() {
		PlottingPanel2D plot = view.Figure;
		run(view.stepButton::doClick);
		run(view.stepButton::doClick);
		assertTrue(view.trajectory.getNumberOfPoints()>1);
		plot.getRanges();
		// A press at (0.5, 0.25), away from the tip, shows coordinates instead of grabbing. The
		// pattern allows for pixel rounding, such as 0.49 or 0.24.
		mouse(plot, MOUSE_PRESSED, plot.xToPix(0.5), plot.yToPix(0.25), true);
		assertTrue(plot.getMessage().matches("x=0\\.(49|5)\\d* / y=0\\.2[45]\\d*"), plot.getMessage());
		mouse(plot, MOUSE_RELEASED, plot.xToPix(0.5), plot.yToPix(0.25), true);
		// The release clears the message, and as a click it erases the trajectory down to one
		// point while t stays at 0.1.
		assertNull(plot.getMessage());
		assertEquals(1, view.trajectory.getNumberOfPoints()); // only the current point
		assertEquals(0.1, model.t, 1e-12);

		run(view.Graph::doClick);
		run(view.stepButton::doClick);
		assertTrue(view.xt.getNumberOfPoints()>1);
		// The same press and release on the Evolution graphics erases the x(t) curve.
		mouse(view.Graphics, MOUSE_PRESSED, 100, 100, true);
		mouse(view.Graphics, MOUSE_RELEASED, 100, 100, true);
		assertEquals(1, view.xt.getNumberOfPoints());
	}

	@Test
	void graphShowsTheEvolutionDialog() {
		// With N = 5, each curve keeps at most 5 points, so the 8 steps below still leave 5.
		enter(view.Points, "5");
		run(view.Graph::doClick);
		waitFor("the Evolution dialog", view.Evolution::isShowing);
		assertEquals("Evolution", view.Evolution.getTitle());
		// The dialog is placed at x = 520, next to the 520-wide main window, and is 500 wide.
		assertEquals(520, view.Evolution.getX());
		assertEquals(500, view.Evolution.getWidth());
		run(view.Acceleration::doClick);
		assertTrue(view.xt.visible && view.at.visible);
		assertFalse(view.vt.visible || view.ft.visible);
		for (int i = 0; i<8; i++) run(view.stepButton::doClick);
		assertEquals(5, view.xt.getNumberOfPoints());
		run(view.Graph::doClick);
		waitFor("the dialog to hide", () -> !view.Evolution.isVisible());

		run(view.Graph::doClick);
		waitFor("the Evolution dialog", view.Evolution::isShowing);
		// Closing the dialog with its window button must clear the graph flag and the checkbox,
		// and a later step must not show it again.
		run(() -> view.Evolution.dispatchEvent(new WindowEvent(view.Evolution, WindowEvent.WINDOW_CLOSING)));
		assertFalse(model.graph);
		assertFalse(view.Graph.isSelected());
		run(view.stepButton::doClick);
		assertFalse(view.Evolution.isVisible());
	}

	@Test
	void disabledElementsTakeNoMouse() {
		run(view.startButton::doClick);
		// Waits until play has taken t past 0.2, so the simulation is running.
		waitFor("play", () -> model.t>0.2);
		PlottingPanel2D plot = view.Figure;
		run(() -> {
			plot.getRanges();
			// The press aims at the dot xp's horizontal position and y = 0 while the program
			// plays. Play must go on, which shows the element took no mouse.
			plot.dispatchEvent(new MouseEvent(plot, MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, plot.xToPix(view.xp.x), plot.yToPix(0), 1, false, MouseEvent.BUTTON1));
		});
		assertTrue(model._simulation.isPlaying());
	}
}
