/*
 * Opens the description pages from the phasor plot's right-click menu and checks each page
 * window's title, size and text. It also checks which pages a non-default locale still offers. The
 * menu comes from a right-button press, which Gui.mouse marks as a popup trigger.
 */
package users.ehu.jma.oscillations.phasors_pkg;

import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.find;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.mouse;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.run;
import static users.ehu.jma.oscillations.phasors_pkg.Gui.waitFor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/** The description pages in the plot's right-click menu. */
class PagesTest extends ProgramTest {

	/** Right-clicks the phasor plot and gives the menu's items. */
	private List<JMenuItem> menu() {
		// The press at (50, 50) uses the right button, and find then returns the first showing
		// popup menu.
		mouse(view.Figure, MOUSE_PRESSED, 50, 50, false);
		JPopupMenu menu = find(JPopupMenu.class, m -> true);
		List<JMenuItem> items = new ArrayList<JMenuItem>();
		// Every menu component is cast to JMenuItem, so the menu is expected to hold only items.
		for (Component c : menu.getComponents()) items.add((JMenuItem) c);
		return items;
	}

	@Test
	void rightClickOpensEachPage() {
		List<JMenuItem> items = menu();
		String[] names = { "Introduction", "Activities", "Author" };
		String[] texts = { "forced phasor", "Drag the tip", "not named" };
		assertEquals(names.length, items.size());
		for (int i = 0; i<names.length; i++) {
			assertEquals(names[i], items.get(i).getText());
			run(items.get(i)::doClick);
			String name = names[i], text = texts[i];
			// The page loads asynchronously, so the test waits until an editor pane shows text
			// from that page.
			waitFor(name, () -> find(JEditorPane.class, p -> p.getText().contains(text))!=null);
			// Any showing editor pane is taken. That finds the right one because each page is
			// disposed before the next opens.
			JFrame page = (JFrame) SwingUtilities.getWindowAncestor(find(JEditorPane.class, p -> true));
			assertEquals(name, page.getTitle());
			assertEquals(989, page.getWidth());
			assertEquals(563, page.getHeight());
			run(page::dispose);
		}
	}

	@Test
	void otherLocalesGetTheDefaultPageAndUnknownPagesNoItem() {
		// For Spanish, Activities falls back to the default page resource, and an unknown page has
		// no info.
		assertEquals("./phasors_Intro 2.html", phasors._getHtmlPageClassInfo("Activities", LocaleItem.getLocaleItem("es")).getResourceName());
		assertNull(phasors._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("es")));
		run(() -> {
			model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
			// A page that has no info must add no menu item, so the menu keeps its three items.
			model._simulation.addDescriptionPage("Unknown", 100, 100);
		});
		List<JMenuItem> items = menu();
		assertEquals(3, items.size());
		assertEquals("Author", items.get(2).getText());
	}
}
