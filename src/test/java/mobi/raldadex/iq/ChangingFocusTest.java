/*
 * Plays Changing Focus with two right answers and one wrong, then leaves and returns. It checks
 * that the paused screen offers Resume instead of Start and that the timer kept its value, then
 * plays to the end.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChangingFocusTest extends StepGameTestBase {
	@Test
	public void playedToTheEndAndAPausedGameOffersResumeAndGoesOn() throws Exception {
		start("changingfocus");
		answer(true);
		answer(false);
		answer(true);
		int timeLeft = game._timecounter._getvalue();
		leaveAndComeBack();
		String shot = h.shot("paused");
		assertTrue(shot, shot.contains("\"Resume\"") && !shot.contains("\"Start\""));
		h.tap("Resume");
		assertEquals(timeLeft, game._timecounter._getvalue());
		answer(true);
		answer(true);
		finish("CHANGINGFOCUS", 3, 80);
	}
}
