package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordMemory2Test {
	@Test
	public void studiedWordsPickedOutOfTheRecallGridsScoreAndAfterSixGridsTheScoreIsSavedAndShown() throws Exception {
		Harness h = DotsTest.open("wordmemory2", "Word Memory Level 2");
		h.tap("Start");
		stepgame g = wordmemory2.mostCurrent._game;
		// 36 studied words and 72 to recall, none missing from the sample
		assertEquals(36, g._extralistinfo.List1.getSize());
		assertTrue(String.valueOf(g._extralistinfo.List2.getObject()), !g._extralistinfo.List2.getObject().contains(null));
		h.waitFor(46000);
		int expected = 0;
		for (int trial = 0; trial < 6; trial++) {
			int studied = 0;
			for (int i = 0; i < 12; i++) {
				String word = ((griditem) wordmemory2.mostCurrent._gr._itemslist.Get(i))._gettext();
				if (g._extralistinfo.List1.IndexOf(word) > -1) {
					studied++;
					// the first grid is answered in full, the later ones are left blank (each a miss)
					if (trial == 0)
						h.tap(word);
				}
			}
			expected += trial == 0 ? studied + 1 : studied == 0 ? 1 : 0;
			h.shot("recall" + trial);
			h.tap("Finished");
			h.waitFor(3000);
		}
		assertEquals(String.valueOf(expected), DotsTest.savedScore("WORDMEMORY2"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"Word Memory Level 2\"") && results.contains("\"Raw Score\""));
	}
}
