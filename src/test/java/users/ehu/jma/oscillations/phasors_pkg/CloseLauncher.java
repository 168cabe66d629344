package users.ehu.jma.oscillations.phasors_pkg;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Run in a process of its own by PhasorsTest: starts main(), then closes the Phasors window. */
public class CloseLauncher {
	public static void main(String[] args) throws Exception {
		// A thread that never ends by itself, so that only System.exit ends this process.
		new Thread(() -> { try { Thread.sleep(Long.MAX_VALUE); } catch (InterruptedException exc) { } }).start();
		phasors.main(args);
		Frame main = Gui.phasorsWindow();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("displayable="+main.isDisplayable())));
		SwingUtilities.invokeLater(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
	}
}
