package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The Training Center plays the chosen IQ set game by game, then the IQ results
 * show GIQ, SIQ, CIQ and WIQ, and earlier sets can be browsed.
 */
public class TrainingCenterTest extends StepGameTestBase {
	static final String[] SET_A = {"CHANGINGFOCUS", "DOUBLEMEMORY", "MATHSTAR", "DOTS", "VISUALPURSUIT", "WORDMEMORY2"};
	static final String[] TITLES = {"Changing Focus", "Double Memory", "Math Star", "Path Memory", "Visual Pursuit", "Word Memory Level 2"};
	/** iqnorms (norms.sql) at age 31-40, mean and sd, in Set A's order. */
	static final double[][] NORMS = {{55, 16.1}, {71.5, 20.9}, {24.8, 7.2}, {74.2, 21.7}, {16.5, 4.8}, {23.1, 6.8}};

	/** From the main menu: the Training Center on the set chosen in its list. */
	void openTrainingCenter(String set) {
		h.answerNext(set);
		h.tap("pnlback3");
		assertTrue(h.top() instanceof tcinotecd);
		assertEquals(set, text("lbltctitle"));
	}

	String text(String field) {
		return ((TextView) h.find(field)).getText().toString();
	}

	/**
	 * Plays Set A through the Training Center: for each game Play, the how-to, the game's own screen
	 * to its end, and its results' Back to the Training Center. Returns the saved scores.
	 */
	Map<String, Integer> playSetA(boolean well) throws Exception {
		Map<String, Integer> scores = new HashMap<>();
		for (int k = 0; k < 6; k++) {
			assertEquals("IQ Game " + (k + 1) + " / 6", text("lbltcintro"));
			assertEquals(TITLES[k], text("lblgametitle"));
			h.tap("btnplay");
			begin();
			switch (k) {
			case 0:
			case 2:
				for (int n = 0; n < (well ? 4 : 1); n++)
					answer(true);
				break;
			case 1:
				doubleMemory(well ? 2 : 1);
				break;
			case 3:
				h.waitFor(5000);
				for (int trial = 1; trial <= 14; trial++)
					pathTrial(h, trial <= (well ? 2 : 1));
				break;
			case 4:
				h.waitFor(500);
				pursue(h, well ? new String[] {"cup2", "cup2", "cup2", "cup1", "cup3"} : new String[] {"cup1", "cup3"});
				break;
			default:
				recallWords(h, well ? 1 : 0);
			}
			end();
			assertTrue(h.top() instanceof gameresults);
			scores.put(SET_A[k], Integer.valueOf(savedScore(SET_A[k])));
			h.tap("Back");
		}
		assertTrue(h.top() instanceof iqresults);
		return scores;
	}

	/** The tab shows its games' summed raw score and the standard score 100 + 15 (raw - summed mean) / summed sd. */
	void showsComposite(String tab, Map<String, Integer> scores, int... games) throws Exception {
		int raw = 0;
		double mean = 0, sd = 0;
		for (int k : games) {
			raw += scores.get(SET_A[k]);
			mean += NORMS[k][0];
			sd += NORMS[k][1];
		}
		h.tap(tab);
		String dump = h.shot(tab);
		assertEquals(dump, String.valueOf(raw), after(dump, "Raw Score"));
		assertEquals(dump, 100 + 15 * (raw - mean) / sd, Double.parseDouble(after(dump, "Standard Score")), 0.051);
	}

	/** The text of the view dumped after the one showing this label. */
	static String after(String dump, String label) {
		String next = dump.substring(dump.indexOf("\"" + label + "\"")).split("\n")[1];
		return next.substring(next.indexOf('"') + 1, next.lastIndexOf('"'));
	}

	@Test
	public void aWholeSetIsPlayedThroughTheTrainingCenterThenTheIqResultsShowItsScoresAndEarlierSetsCanBeBrowsed() throws Exception {
		h = new Harness(new File("target/test-shots/trainingcenter"));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
		h.back();
		openTrainingCenter("IQ Games - Set A");
		Map<String, Integer> first = playSetA(true);
		showsComposite("GIQ", first, 0, 1, 2, 3, 4, 5);
		showsComposite("SIQ", first, 0, 4);
		showsComposite("CIQ", first, 2, 5);
		showsComposite("WIQ", first, 1, 3);
		h.tap("Back");
		assertTrue(h.top() instanceof main);

		h.waitFor(1500);
		openTrainingCenter("IQ Games - Set A");
		// a new round of the set: the first game with its best score
		assertEquals(100 + 15 * (first.get("CHANGINGFOCUS") - NORMS[0][0]) / NORMS[0][1], Double.parseDouble(text("lblscoreval")), 0.051);
		Map<String, Integer> second = playSetA(false);
		showsComposite("GIQ", second, 0, 1, 2, 3, 4, 5);
		h.tap("previousbutton");
		assertEquals("1", iqresults.mostCurrent._currentscorespinner.getSelectedItem());
		showsComposite("GIQ", first, 0, 1, 2, 3, 4, 5);
		showsComposite("WIQ", first, 1, 3);
	}
}
