/*
 * Checks the main window's layout and defaults, each control's effect on the model, and the
 * model's formulas called directly. Each test starts from ProgramTest's fresh program with ω = 1,
 * γ = 0, f = 0, Ω = 1.2, α = 0, N = 500 and Δt = 0.05. With the tip starting at (1, 0), the free
 * motion is therefore x = cos t, y = sin t. The window-closing test runs CloseLauncher in a JVM of
 * its own, since the program's exit there ends the whole process.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.enter;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.onEdt;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.run;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.type;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.waitFor;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** The jobs of the main window, and the model's own rules. */
class PhasorsTest extends ProgramTest {

	@Test
	void startShowsControlsPlotAndZoom() {
		JFrame main = (JFrame) SwingUtilities.getWindowAncestor(view.Figure);
		assertEquals("Phasors", main.getTitle());
		assertEquals(520, main.getWidth());
		assertEquals(401, main.getHeight());
		assertEquals(14, ((GridLayout) view.Controls.getLayout()).getRows());
		assertEquals("ω = 1 γ = 0 f = 0 Ω = 1.2 α = 0 N = 500 Δt = 0.05", onEdt(() -> view.w.getText()+" "+view.gamma.getText()+" "
			+view.F.getText()+" "+view.W.getText()+" "+view.delta.getText()+" "+view.Points.getText()+" "+view.dt.getText()));
		assertEquals(new Color(0, 128, 0), view.Velocity.getForeground());
		assertEquals(Color.blue, view.Acceleration.getForeground());
		assertEquals(Color.magenta, view.Force.getForeground());
		assertEquals("play stepforward reset", view.startButton.getText()+" "+view.stepButton.getText()+" "+view.resetButton.getText());
		assertEquals(SwingConstants.VERTICAL, view.Zoom.getOrientation());
		assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isVisible());
		double[] ranges = view.Figure.getRanges();
		// One axis may be widened to fit the panel's shape, so the narrower range is compared: the
		// larger of the minima and the smaller of the maxima.
		assertEquals(-1.2, Math.max(ranges[0], ranges[2]), 1e-9);
		assertEquals(1.2, Math.min(ranges[1], ranges[3]), 1e-9);
		// The red phasor is drawn from the origin to (1, 0).
		BufferedImage image = onEdt(() -> {
			BufferedImage i = new BufferedImage(view.Figure.getWidth(), view.Figure.getHeight(), BufferedImage.TYPE_INT_RGB);
			view.Figure.paint(i.getGraphics());
			return i;
		});
		// The pixel at x = 0.5, halfway along the arrow from (0, 0) to (1, 0), must be painted
		// red.
		assertEquals(Color.red.getRGB(), image.getRGB(view.Figure.xToPix(0.5), view.Figure.yToPix(0)));
		assertEquals(1, view.fz.sizex);
		assertEquals(0, view.fz.sizey);
		assertEquals(1, view.xp.x);
	}

	@Test
	void startButtonPlaysAndPauses() {
		run(view.startButton::doClick);
		// Requiring both t past 0.5 and the pause label shows that the timer is stepping.
		waitFor("play", () -> model.t>0.5 && view.startButton.getText().equals("pause"));
		run(view.startButton::doClick);
		waitFor("pause", () -> view.startButton.getText().equals("play"));
		double t = model.t;
		// With no damping or force, ω = 1 and the tip at (1, 0) at t = 0, the position is (cos t,
		// sin t).
		assertEquals(Math.cos(t), model.x, 1e-9);
		assertEquals(Math.sin(t), model.y, 1e-9);
		assertEquals(model.x, view.fz.sizex, 1e-9);
		int points = view.trajectory.getNumberOfPoints();
		assertTrue(points>10, "trajectory of "+points+" points");
	}

	@Test
	void stepMovesOneStep() {
		run(view.stepButton::doClick);
		assertEquals(0.05, model.t, 1e-12);
		run(view.stepButton::doClick);
		assertEquals(0.1, model.t, 1e-12);
		// Two steps of 0.05 give t = 0.1, so the arrow's x size is cos 0.1 ≈ 0.995.
		assertEquals(Math.cos(0.1), view.fz.sizex, 1e-9);
	}

	@Test
	void resetRestoresTheStartState() {
		// ω is changed and Velocity ticked before the reset, to check that the reset restores both
		// the model and the widgets.
		enter(view.w, "2");
		run(view.Velocity::doClick);
		run(view.stepButton::doClick);
		run(view.stepButton::doClick);
		run(view.resetButton::doClick);
		assertEquals(0, model.t);
		assertEquals(1, model.x);
		assertEquals(0, model.y);
		assertEquals(1, model.w);
		assertEquals("ω = 1", view.w.getText());
		assertFalse(view.Velocity.isSelected());
		assertFalse(view.fv.visible);
		assertTrue(view.trajectory.getNumberOfPoints()<=1);
	}

	@Test
	void numberFieldsSetTheModelUnderItsRules() {
		// A negative ω is refused, and the field shows 1 again.
		enter(view.w, "-1");
		assertEquals(1, model.w);
		assertEquals("ω = 1", view.w.getText());
		// γ is capped at 0.1·ω, so 2 becomes 0.1 with ω = 1.
		enter(view.gamma, "2");
		assertEquals(0.1, model.gamma, 1e-12);
		assertEquals("γ = 0.1", view.gamma.getText());
		// Text that does not parse leaves f at 0 and restores the field's label.
		enter(view.F, "abc");
		assertEquals(0, model.F);
		assertEquals("f = 0", view.F.getText());
		enter(view.Points, "0");
		assertFalse(view.trajectory.visible);
		// After a new Δt of 0.2, one step advances t by 0.2.
		enter(view.dt, "0.2");
		run(view.stepButton::doClick);
		assertEquals(0.2, model.t, 1e-12);
	}

	@Test
	void typingBlocksTheFieldUntilEnter() {
		run(view.startButton::doClick);
		// Typed text without Enter leaves Ω unchanged: the field keeps the raw 3 while play moves
		// t on by another 0.3.
		type(view.W, "3");
		double typedAt = model.t;
		waitFor("the animation to go on", () -> model.t>typedAt+0.3);
		assertEquals("3", onEdt(view.W::getText));
		// Enter with nothing more typed commits the 3, and the field's action then pauses play.
		enter(view.W, "");
		assertEquals(3, model.W);
		assertEquals("Ω = 3", view.W.getText());
		waitFor("the field's action to pause", () -> view.startButton.getText().equals("play"));
	}

	@Test
	void checkBoxesShowTheirPhasors() {
		Object[][] cases = {
			{ view.Velocity, view.fv, view.vvp, view.vp },
			{ view.Acceleration, view.fa, view.aap, view.ap },
			{ view.Force, view.ff, view.ffp, view.fj } };
		// f = 1 gives the force phasor a nonzero size.
		enter(view.F, "1");
		for (Object[] c : cases) {
			run(((JCheckBox) c[0])::doClick);
			assertTrue(((InteractiveArrow) c[1]).visible && ((InteractiveArrow) c[2]).visible && ((InteractiveParticle) c[3]).visible);
		}
		run(view.stepButton::doClick);
		// After a step, each arrow's size and dot position match the model's velocity,
		// acceleration and force components.
		assertEquals(model.vx, view.fv.sizex, 1e-12);
		assertEquals(model.ay, view.fa.sizey, 1e-12);
		assertEquals(model.fx, view.ff.sizex, 1e-12);
		assertEquals(model.ax, view.ap.x, 1e-12);
		for (Object[] c : cases) {
			run(((JCheckBox) c[0])::doClick);
			assertFalse(((InteractiveArrow) c[1]).visible || ((InteractiveArrow) c[2]).visible || ((InteractiveParticle) c[3]).visible);
		}
	}

	@Test
	void zoomSetsTheRangeAndKeepsTheDotsSize() {
		run(() -> view.Zoom.setValue(view.Zoom.getMaximum()));
		// At the zoom's maximum, xmax = 5 and the plot spans −5 to 5. The dots scale with xmax, so
		// sizex = rp·5 and their on-screen size stays the same.
		assertEquals(5, model.xmax, 1e-9);
		double[] ranges = view.Figure.getRanges();
		assertEquals(5, Math.min(ranges[1], ranges[3]), 1e-9);
		assertEquals(-5, Math.max(ranges[0], ranges[2]), 1e-9);
		assertEquals(model.rp*5, view.xp.sizex, 1e-12);
	}

	@Test
	void closingTheWindowEndsTheProgram() throws Exception {
		// The child JVM uses this test's Java home and class path, so it runs the same classes.
		String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseLauncher.class.getName())
			.redirectErrorStream(true).start();
		// CloseLauncher keeps a thread that never ends, so only System.exit can end it in time. An
		// exit code of 0 and displayable=false from its shutdown hook show that the window was
		// disposed and the program exited.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS), "the program did not end");
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.exitValue(), out);
		assertTrue(out.contains("displayable=false"), out);
	}

	@Test
	void hypotSwapsAndUsesTheSeriesForSmallRatios() {
		// The result does not depend on the order or the signs of the arguments.
		assertEquals(5, model.hypot(3, -4), 1e-12);
		assertEquals(5, model.hypot(-4, 3), 1e-12);
		// The small ratio 1e-9/1e-3 = 1e-6 takes the series branch and must still match Math.hypot
		// to within 1e-18.
		assertEquals(Math.hypot(1e-9, 1e-3), model.hypot(1e-9, 1e-3), 1e-18);
		assertEquals(Math.hypot(300, 2e-3), model.hypot(300, 2e-3), 1e-12);
	}

	@Test
	void initialThenPutxyGivesBackTheStateAndItsDerivatives() {
		// _constraints1 applies the range rules and derives wg before initial uses it.
		model.F = 0.8; model.gamma = 0.3; model.W = 1.7; model.delta = 0.5;
		model._constraints1();
		model.x = 0.4; model.y = -0.7;
		model.initial();
		// initial derives the amplitudes and phases from the position at t = 0, and putxy at t = 0
		// must give that position back.
		model.putxy();
		assertEquals(0.4, model.x, 1e-12);
		assertEquals(-0.7, model.y, 1e-12);
		// The velocity is the time derivative of the position.
		double h = 1e-6, vx = model.vx, vy = model.vy;
		model.t = h; model.putxy();
		double x1 = model.x, y1 = model.y;
		model.t = -h; model.putxy();
		assertEquals(vx, (x1-model.x)/(2*h), 1e-6);
		assertEquals(vy, (y1-model.y)/(2*h), 1e-6);
		// At the origin with no force, the phasor stays there.
		model.F = 0; model.x = 0; model.y = 0;
		model.initial();
		model.t = 1; model.putxy();
		assertEquals(0, model.A);
		assertEquals(0, model.x);
	}

	@Test
	void rangesRulesKeepTheParametersValid() {
		// Out-of-range values: ω falls back to 1, Ω = −1 ends at 1 + eps, and γ is clamped to 0.
		model.w = -2; model.W = -1; model.gamma = -3;
		model._constraints1();
		assertEquals(1, model.w);
		assertEquals(1 + model.eps, model.W, 1e-12); // W = 1 is moved off resonance
		assertEquals(0, model.gamma);
		model.w = 2; model.gamma = 2;
		model._constraints1();
		assertEquals(0.2, model.gamma, 1e-12);
		// With ω = 2, γ is capped at 0.1·ω = 0.2, so wg = √(ω² − γ²) = √(4 − 0.04).
		assertEquals(Math.sqrt(4-0.04), model.wg, 1e-12);
	}
}
