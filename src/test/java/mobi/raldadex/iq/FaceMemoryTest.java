/*
 * Plays Face Memory Level 1 past its two 15-second waits, then answers 36 questions and taps the
 * wrong label only at k = 5.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceMemoryTest {
	@Test
	public void seenAndNewFacesToTheLast() throws Exception {
		Harness h = PlayLoopGames.open("Face Memory Level 1");
		h.tap("startbtn");
		h.shot("faces");
		h.waitFor(15000);
		h.shot("faces2");
		h.waitFor(15000);
		h.shot("ask");
		facememory g = facememory.mostCurrent;
		for (int k = 0; k < 36; k++) {
			// The comparison is true for the label tagged "1" except when k is 5, which makes the
			// one wrong answer.
			PlayLoopGames.click(String.valueOf(g._lblanswer1.getTag()).equals("1") == (k != 5) ? g._lblanswer1 : g._lblanswer2);
			h.waitFor(1000);
		}
		// 35 right of 36 gives 97.2.
		PlayLoopGames.assertResults(h, "FACEMEMORY", "35", "97.2");
	}
}
