/*
 * Plays Object Memory Level 2. It waits out the 31-second study phase, then answers 54 recognition
 * pairs, the first four wrong and the rest right, and expects 50 saved and shown.
 */
package mobi.raldadex.iq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Object Memory Level 2 played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectMemory2Test {
	@Test
	public void objectMemory2() throws Exception {
		Harness h = PlayLoopGames.open("Object Memory Level 2");
		h.tap("Start");
		h.waitFor(31000);
		h.shot("recognition");
		for (int k = 0; k < 54; k++) {
			// A tag of 1 on lblanswer1 marks it as the expected label, and otherwise lblanswer2 is
			// expected. For k under 4 the other label is tapped; from the fifth pair on, the
			// expected one is.
			boolean first = Integer.valueOf(1).equals(objectmemory2.mostCurrent._lblanswer1.getTag());
			h.tap(k < 4 == first ? "lblanswer2" : "lblanswer1");
			h.waitFor(300);
		}
		PlayLoopGames.assertResults(h, "OBJECTMEMORYLEVEL2", "50", "50");
	}
}
