/*
 * Opens Visual Pursuit, checks the question is asked, picks cups in five turns, then checks that a
 * score of 1 is saved and the results screen is shown.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualPursuitTest {
	@Test
	public void theBallIsFollowedUnderItsCupThenTwoMissesInARowEndTheGameWithItsScoreSavedAndShown() throws Exception {
		Harness h = DotsTest.open("visualpursuit", "Visual Pursuit");
		h.tap("Start");
		h.waitFor(500);
		String ask = h.shot("ask");
		assertTrue(ask, ask.contains("\"Where is the ball?\""));
		// the ball stays under cup2 however the cups are swapped
		StepGameTestBase.pursue(h, "cup2", "cup2", "cup2", "cup1", "cup3");
		assertEquals("1", StepGameTestBase.savedScore("VISUALPURSUIT"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"Visual Pursuit\"") && results.contains("\"Raw Score\""));
	}
}
