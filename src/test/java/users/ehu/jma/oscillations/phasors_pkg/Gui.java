/*
 * Test helpers that drive the program's real Swing components from the test thread. Each read or
 * action goes through onEdt, which runs a task on the event dispatch thread and returns its result
 * or rethrows its failure unchecked. waitFor polls a condition that way, and type and enter send
 * key events once the field has the focus. find walks the component trees of all windows for a
 * showing match. start builds the model as main() does, and closeAll pauses the model and disposes
 * every window.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the program's real Swing components as a user would, and waits for states. */
final class Gui {
	private Gui() { }

	/** Builds the program as main() does. */
	static phasors start(String... args) {
		// The static initialization comes first, then the constructor builds the model and its
		// view.
		phasors._common_initialization(args);
		return new phasors(args);
	}

	static <T> T onEdt(Callable<T> task) {
		AtomicReference<T> result = new AtomicReference<T>();
		try {
			// On the event thread already, the task runs directly, because invokeAndWait throws an
			// Error when called from that thread.
			if (SwingUtilities.isEventDispatchThread()) return task.call();
			SwingUtilities.invokeAndWait(() -> {
				// A checked exception is wrapped so the Runnable can carry it. invokeAndWait then
				// wraps it again, and the outer catch turns that into a RuntimeException.
				try { result.set(task.call()); } catch (Exception exc) { throw new RuntimeException(exc); }
			});
		} catch (Exception exc) { throw new RuntimeException(exc); }
		// The result set on the event thread is read only after invokeAndWait returns, and the
		// AtomicReference carries it across the threads.
		return result.get();
	}

	static void run(Runnable task) { onEdt(() -> { task.run(); return null; }); }

	static void waitFor(String what, BooleanSupplier state) {
		// The state is polled every 10 ms. A state still false after 30 000 ms fails the test with
		// the given description.
		long deadline = System.currentTimeMillis()+30000;
		while (!onEdt(state::getAsBoolean)) {
			if (System.currentTimeMillis()>deadline) fail("Timed out waiting for: "+what);
			try { Thread.sleep(10); } catch (InterruptedException exc) { throw new RuntimeException(exc); }
		}
	}

	/** Selects the field's text and types over it, without Enter. */
	static void type(JTextField field, String text) {
		// requestFocusInWindow only starts an asynchronous transfer, so the focus is awaited
		// before any key is sent.
		run(field::requestFocusInWindow);
		waitFor("the keyboard focus", field::isFocusOwner);
		run(() -> {
			// Selecting all makes the first typed character replace the old text, and the rest
			// append. For example, typing 2 over ω = 1 leaves 2.
			field.selectAll();
			for (char c : text.toCharArray()) {
				// KEY_TYPED events carry the character with VK_UNDEFINED as the key code, which is
				// the form a text field inserts.
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
			}
		});
	}

	static void enter(JTextField field, String text) {
		type(field, text);
		// Enter is sent as KEY_PRESSED with VK_ENTER, the event that fires a JTextField's action.
		run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
	}

	static void mouse(Component c, int id, int x, int y, boolean left) {
		// Press and drag carry the button's down mask. A release carries none, since no button is
		// down afterwards.
		int modifiers = id==MouseEvent.MOUSE_RELEASED ? 0 : left ? MouseEvent.BUTTON1_DOWN_MASK : MouseEvent.BUTTON3_DOWN_MASK;
		// The popup-trigger flag is set only for right-button events, so a right press can open a
		// popup menu; PagesTest relies on this.
		run(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, !left,
			left ? MouseEvent.BUTTON1 : MouseEvent.BUTTON3)));
	}

	/** The first component of the given class, showing in any window, that passes the test. */
	static <T> T find(Class<T> type, Predicate<T> test) {
		// Windows are searched in the order Window.getWindows gives, and the first match wins.
		return onEdt(() -> {
			for (Window w : Window.getWindows()) {
				T found = find(w, type, test);
				if (found!=null) return found;
			}
			return null;
		});
	}

	private static <T> T find(Component c, Class<T> type, Predicate<T> test) {
		// Only showing components count, but the children of a non-matching container are still
		// searched.
		if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c))) return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, test);
				if (found!=null) return found;
			}
		}
		return null;
	}

	/** The showing window titled Phasors, or null. */
	static Frame phasorsWindow() {
		return onEdt(() -> {
			// A hidden or disposed frame titled Phasors is skipped, so null also means the main
			// window has gone.
			for (Frame f : Frame.getFrames()) if ("Phasors".equals(f.getTitle()) && f.isShowing()) return f;
			return null;
		});
	}

	/** What the task prints on System.out. */
	static String printed(Runnable task) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush puts each println into the buffer at once.
		System.setOut(new PrintStream(printed, true));
		// The old stream is restored in finally, so a failing task cannot leave System.out
		// captured for later tests.
		try { task.run(); } finally { System.setOut(out); }
		return printed.toString();
	}

	static void closeAll(phasors model) {
		run(() -> {
			// The simulation's timer is stopped before the windows are disposed.
			model._pause();
			for (Window w : Window.getWindows()) w.dispose();
		});
	}
}
