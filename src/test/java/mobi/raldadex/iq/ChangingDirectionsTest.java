/*
 * Plays Changing Directions through PlayLoopGames with three right answers and one wrong. During
 * two of the rounds it leaves the game and returns, checking that the timer holds its value. It
 * then waits out the clock and checks the score and results.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangingDirectionsTest {
	@Test
	public void threeRightOneWrongUntilTheTimeRunsOut() throws Exception {
		Harness h = PlayLoopGames.open("Changing Directions");
		h.tap("startbtn");
		h.shot("play");
		changingdirections g = changingdirections.mostCurrent;
		for (int k = 0; k < 4; k++) {
			for (LabelWrapper l : new LabelWrapper[] {g._lblanswer1, g._lblanswer2, g._lblanswer3, g._lblanswer4})
				if (String.valueOf(l.getTag()).equals(String.valueOf(g._stimuli.getTag())) == (k != 2)) {
					PlayLoopGames.click(l);
					break;
				}
			h.waitFor(600);
			if (k == 1 || k == 2) {
				// away from the game and back, twice: its clock stands still meanwhile and until the next answer
				int left = g._timecounter._getvalue();
				h.stack.get(h.stack.size() - 1).pause().stop();
				h.waitFor(5000);
				h.stack.get(h.stack.size() - 1).restart().resume();
				h.waitFor(2000);
				assertEquals(left, g._timecounter._getvalue());
			}
		}
		assertEquals("2", g._scorelbl.getText());
		// Waiting 121 seconds lets the game's clock run out, so the results are shown.
		h.waitFor(121000);
		PlayLoopGames.assertResults(h, "CHANGINGDIRECTIONS", "2", "75");
	}
}
