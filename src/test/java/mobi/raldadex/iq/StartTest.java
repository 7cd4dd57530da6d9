package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void startOpensBothDatabasesShowsTheMenuAndItsGamesCellOpensTheGamesList() throws Exception {
		Harness h = new Harness(new File("target/test-shots/start"));
		assertTrue(h.launch() instanceof main);
		assertTrue(starter._db._sql1.IsInitialized() && starter._db._sqlnorms.IsInitialized());
		assertEquals(1, starter._db._langno);
		assertTrue(main._runcount > 0);
		String menu = h.shot("menu");
		assertTrue(menu, menu.contains("\"Games\"") && menu.contains("\"Training Center\""));
		h.tap("pnlback1");
		assertTrue(h.top() instanceof loadgamepanel);
	}
}
