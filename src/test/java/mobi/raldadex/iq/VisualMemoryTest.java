/*
 * Plays Visual Memory with 54 answers after the 46 s study time. At the tenth answer it rebuilds
 * the activity and checks that both answer labels have the same background class, then checks the
 * saved and shown score of 48.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Visual Memory played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualMemoryTest {
	@Test
	public void visualMemoryGoesOnAfterTheScreenIsRebuilt() throws Exception {
		Harness h = PlayLoopGames.open("Visual Memory");
		h.tap("Start");
		h.waitFor(46000);
		for (int k = 0; k < 54; k++) {
			if (k == 10) { // the screen is rebuilt (turned): both answers get their button again
				h.stack.get(h.stack.size() - 1).recreate();
				h.settle();
				assertEquals(visualmemory.mostCurrent._lblanswer1.getObject().getBackground().getClass(),
						visualmemory.mostCurrent._lblanswer2.getObject().getBackground().getClass());
			}
			boolean first = Integer.valueOf(1).equals(visualmemory.mostCurrent._lblanswer1.getTag());
			// Normally the tap goes to lblanswer1 exactly when its tag is 1. For k a multiple of 9
			// (0, 9, …, 45, six of 54) it goes to the other label, leaving the 48 expected below.
			h.tap(k % 9 == 0 == first ? "lblanswer2" : "lblanswer1");
			h.waitFor(300);
		}
		PlayLoopGames.assertResults(h, "VISUALMEMORY", "48", "48");
	}
}
