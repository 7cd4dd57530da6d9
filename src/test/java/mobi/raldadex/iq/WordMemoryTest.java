/*
 * Plays Word Memory with 60 taps after the 46 s study time, then checks that a score of 57 is
 * saved and shown.
 */
package mobi.raldadex.iq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Word Memory played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordMemoryTest {
	@Test
	public void wordMemory() throws Exception {
		Harness h = PlayLoopGames.open("Word Memory");
		h.tap("Start");
		h.waitFor(46000);
		for (int k = 0; k < 60; k++) {
			boolean first = Integer.valueOf(1).equals(wordmemory.mostCurrent._response1.getTag());
			// From k = 3 on, the tap goes to the label tagged 1; the first three taps go to the
			// other one, leaving 57 of 60.
			h.tap(k < 3 == first ? "response2" : "response1");
			h.waitFor(300);
		}
		PlayLoopGames.assertResults(h, "WORDMEMORY", "57", "57");
	}
}
