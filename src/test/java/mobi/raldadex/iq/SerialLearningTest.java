package mobi.raldadex.iq;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Serial Memory played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SerialLearningTest {
	Harness h;

	/** Taps the sequence shown; a wrong first tap ends the attempt. */
	void tapSequence(boolean wrong) {
		assertTrue(seriallearning.mostCurrent._buttons[0][0].getObject().isEnabled());
		for (int k = 0; k < seriallearning._win_sequence; k++) {
			memoryspan._indices step = seriallearning._trialdata[seriallearning._levelcurrent][k];
			seriallearning.mostCurrent._buttons[wrong ? (step.x + 1) % 3 : step.x][step.y].getObject().performClick();
			h.waitFor(400);
			if (wrong)
				return;
		}
	}

	@Test
	public void serialMemoryGoesOnAfterAPause() throws Exception {
		h = PlayLoopGames.open("Serial Memory");
		h.tap("Start");
		h.waitFor(11000); // the sequence is shown
		tapSequence(true);
		h.waitFor(12000); // and shown again
		tapSequence(false);
		h.waitFor(11000); // level 2: the player leaves and comes back while it is to be tapped
		org.robolectric.android.controller.ActivityController<?> game = h.stack.get(h.stack.size() - 1);
		game.pause().stop();
		h.waitFor(5000);
		game.restart().resume();
		h.settle();
		tapSequence(false);
		PlayLoopGames.assertResults(h, "SERIAL_MEMORY", "489", "489");
	}
}
