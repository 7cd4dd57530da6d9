package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 29: the Training Center shows the next game of the chosen IQ set and moves on after it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingCenterTest {
	/** Sets up player Ann, aged 31-40, through the games list, and opens the Training Center on the set. */
	static void openTrainingCenter(Harness h, String set) {
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
		h.back();
		h.answerNext(set);
		h.tap("pnlback3");
	}

	static String text(Harness h, String field) {
		return ((TextView) h.find(field)).getText().toString();
	}

	/**
	 * Plays the game the Training Center shows: Play opens its how-to screen; the score is saved
	 * as the game's end saves it (dbclass save_top_score), and Back returns to the Training Center.
	 * Once the games play under the harness, tap imgnext and play the game instead.
	 */
	static void play(Harness h, String topscore, int score) throws Exception {
		assertEquals(topscore, tcinotecd._nextgame.TopScore);
		h.tap("btnplay");
		assertTrue(h.top() instanceof howto2);
		starter._db._save_top_score(topscore, String.valueOf(score), "100", "1", starter._db._version);
		h.back();
	}

	@Test
	public void trainingCenterShowsTheNextGameOfTheSetAndMovesOnAfterItIsPlayed() throws Exception {
		Harness h = new Harness(new File("target/test-shots/trainingcenter"));
		openTrainingCenter(h, "IQ Games - Set A");
		assertTrue(h.top() instanceof tcinotecd);
		assertEquals("IQ Games - Set A", text(h, "lbltctitle"));
		assertEquals("IQ Game 1 / 6", text(h, "lbltcintro"));
		assertEquals("Changing Focus", text(h, "lblgametitle"));
		h.tap("btnplay");
		assertEquals("Changing Focus", text(h, "lblgametitle"));
		h.back();
		play(h, "CHANGINGFOCUS", 45);
		assertTrue(h.top() instanceof tcinotecd);
		assertEquals("IQ Game 2 / 6", text(h, "lbltcintro"));
		assertEquals("Double Memory", text(h, "lblgametitle"));
		assertEquals(1, main._interstitialcount);
		h.shot("second-game");
	}
}
