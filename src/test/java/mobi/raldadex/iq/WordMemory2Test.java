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
		// the first grid is answered in full, the later ones are left blank
		int expected = StepGameTestBase.recallWords(h, 1);
		assertEquals(String.valueOf(expected), StepGameTestBase.savedScore("WORDMEMORY2"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"Word Memory Level 2\"") && results.contains("\"Raw Score\""));
	}
}
