/*
 * Launches the app through the harness and checks the main screen's startup state: both databases
 * open, language number 1 and a run count above zero. It then drives the menu by script lines,
 * each starting with "back" to return to the menu, and checks which screen each entry opens.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void startOpensBothDatabasesShowsTheMenuAndEachCellTappedByFingerOpensItsScreen() throws Exception {
		Harness h = new Harness(new File("target/test-shots/start"));
		assertTrue(h.launch() instanceof main);
		assertTrue(starter._db._sql1.IsInitialized() && starter._db._sqlnorms.IsInitialized());
		assertEquals(1, starter._db._langno);
		assertTrue(main._runcount > 0);
		String menu = h.shot("menu");
		assertTrue(menu, menu.contains("\"Games\"") && menu.contains("\"Training Center\""));
		h.run(List.of("tap Training Center", "answer IQ Games - Set A"));
		assertTrue(h.top() instanceof tcinotecd);
		h.run(List.of("back", "tap Learning"));
		assertTrue(h.top() instanceof learning);
		h.run(List.of("back", "tap More", "answer Reminders"));
		assertTrue(h.top() instanceof schedule);
		h.run(List.of("back", "tap More", "answer Upgrade"));
		assertTrue(h.top() instanceof storeactivity);
		// The middle image of the menu leads to the same store screen as the Upgrade entry under
		// More.
		h.run(List.of("back", "tap middleimg"));
		assertTrue(h.top() instanceof storeactivity);
		h.run(List.of("back", "tap Games"));
		assertTrue(h.top() instanceof loadgamepanel);
	}
}
