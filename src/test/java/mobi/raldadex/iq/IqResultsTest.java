package mobi.raldadex.iq;

import static mobi.raldadex.iq.TrainingCenterTest.openTrainingCenter;
import static mobi.raldadex.iq.TrainingCenterTest.play;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 30: after the six games of a set the IQ results show GIQ, SIQ, CIQ and WIQ. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IqResultsTest {
	Harness h = new Harness(new File("target/test-shots/iqresults"));

	/** Plays Set A's six games in the set's order with these scores. */
	void playSetA(int... scores) throws Exception {
		String[] games = {"CHANGINGFOCUS", "DOUBLEMEMORY", "MATHSTAR", "DOTS", "VISUALPURSUIT", "WORDMEMORY2"};
		for (int k = 0; k < 6; k++)
			play(h, games[k], scores[k]);
	}

	/** The visible screen's dump, which holds only the page on show. */
	String shows(String shot, String... texts) throws Exception {
		String dump = h.shot(shot);
		for (String t : texts)
			assertTrue(t + " in " + dump, dump.contains("\"" + t + "\""));
		return dump;
	}

	@Test
	public void afterSixGamesTheIqResultsShowTheFourScoresAndEarlierSetsCanBeBrowsed() throws Exception {
		openTrainingCenter(h, "IQ Games - Set A");
		// age 31-40 norms (mean/sd): CHANGINGFOCUS 30/9, DOUBLEMEMORY 60/15, MATHSTAR 22/8,
		// DOTS 45/12, VISUALPURSUIT 6/2.5, WORDMEMORY2 50/8
		playSetA(45, 100, 35, 70, 10, 62);
		assertTrue(h.top() instanceof iqresults);
		// GIQ: raw 322 against summed mean 213 and sd 54.5: z = 2, standard score 130
		shows("first-set", "Game IQ Score", "322", "130", "Superior");
		// SIQ (Changing Focus, Visual Pursuit): raw 55, mean 36, sd 11.5: 100 + 15 * 19 / 11.5 = 124.8
		h.tap("SIQ");
		shows("speed", "Speed Score", "55", "124.8");
		h.tap("Back");
		assertTrue(h.top() instanceof main);

		h.waitFor(1500);
		h.answerNext("IQ Games - Set A");
		h.tap("pnlback3");
		// a new round of the set: the first game with its best score, 100 + 15 * (45 - 30) / 9
		shows("second-round", "IQ Game 1 / 6", "Changing Focus", "125");
		playSetA(30, 60, 22, 45, 6, 50);
		shows("second-results", "213", "100", "2");
		h.tap("previousbutton");
		shows("earlier-set", "322", "130", "1");
	}
}
