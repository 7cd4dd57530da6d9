package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpatialMemory2Test {
	@Test
	public void aRemadePatternScoresItsCellsAndTwoLateMissesEndTheGameWithItsScoreSavedAndShown() throws Exception {
		Harness h = DotsTest.open("spatialmemory2", "Spatial Memory 2");
		h.tap("Start");
		h.waitFor(1000);
		h.shot("pattern");
		stepgame g = spatialmemory2.mostCurrent._game;
		assertEquals(3, g._extralistinfo.List1.getSize());
		// after the pattern clears, its cells are tapped from their tags ("green,<cell>")
		h.waitFor(3000);
		for (int i = 0; i < 3; i++)
			h.tap(String.valueOf(g._extralistinfo.List1.Get(i)).split(",")[1]);
		h.tap("Finished");
		h.waitFor(2000);
		assertEquals(4, g._extragameinfo.ExtraNum1);
		// then nothing is remade: each trial is a miss, and from trial 12 the second one in a row ends it
		while (h.top() instanceof spatialmemory2) {
			h.waitFor(4000);
			h.tap("Finished");
			h.waitFor(2000);
		}
		assertEquals("4", StepGameTestBase.savedScore("SPATIALMEMORY2"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"Spatial Memory 2\"") && results.contains("\"Raw Score\""));
	}
}
