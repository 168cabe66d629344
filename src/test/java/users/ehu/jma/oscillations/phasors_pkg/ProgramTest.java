package users.ehu.jma.oscillations.phasors_pkg;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Tests that start the program as main() builds it, wait for its window, and close it after. */
abstract class ProgramTest {
	protected phasors model;
	protected phasorsView view;

	@BeforeEach
	void start() {
		model = Gui.start();
		view = model._view;
		Gui.waitFor("the main window", view.Figure::isShowing);
	}

	@AfterEach
	void close() { Gui.closeAll(model); }
}
