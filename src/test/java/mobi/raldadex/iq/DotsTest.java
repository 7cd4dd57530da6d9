/*
 * Plays Path Memory from a new launch. open scripts the new player's start, taps the game's tile
 * and then taps Next on the how-to screen. The test checks that the first path holds three dots
 * and grows to four after a right trial, misses the thirteen trials that follow, and then checks
 * the saved score and the results screen.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DotsTest {
	/** From the start: a new player, the games list, the game's tile, the how-to's Next. */
	static Harness open(String name, String tile) throws Exception {
		Harness h = new Harness(new File("target/test-shots/" + name));
		h.launch();
		// Each answer line is queued before the action ahead of it runs, so it catches the dialog
		// that this action opens.
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40", "tap " + tile, "tap imgnext"));
		return h;
	}

	@Test
	public void aPathIsAnimatedRedrawnOrMissedUntilTheLastTrialThenTheScoreIsSavedAndShown() throws Exception {
		Harness h = open("dots", "Path Memory");
		h.tap("Start");
		// Five seconds let the path's animation run before the screenshot.
		h.waitFor(5000);
		h.shot("path");
		dotscontroller d = dots.mostCurrent._dots1;
		// The game's own dot list shows the path's length directly.
		assertEquals(3, d._pointlist.getSize());
		StepGameTestBase.pathTrial(h, true);
		assertEquals(4, d._pointlist.getSize());
		// a wrong link ends each later path with one dot fewer
		for (int trial = 2; trial <= 14; trial++)
			StepGameTestBase.pathTrial(h, false);
		assertEquals("2", StepGameTestBase.savedScore("DOTS"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		// The dump is passed as the message, so a failure prints what the screen held.
		assertTrue(results, results.contains("\"Path Memory\"") && results.contains("\"Raw Score\""));
	}
}
