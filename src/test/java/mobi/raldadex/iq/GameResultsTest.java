/*
 * Plays Anticipation Level 2 twice with the base class's helpers. It checks the results screen's
 * scores, the tile's best and today values on the games list, and the raw scores held in the Top
 * Scores tab's history HTML, and that Back returns to the games list.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class GameResultsTest extends StepGameTestBase {
	@Test
	public void showsTheScoresTheTopScoresTabListsThePlaysAndBackRefreshesTheTile() throws Exception {
		start("anticipation2");
		// Three right answers and one wrong answer: raw 2 at 75.
		answer(true);
		answer(true);
		answer(false);
		answer(true);
		// raw 2 against the norm of age 31-40 (mean 55, SD 16.1): standard score 51
		String shot = finish("ANTICIPATIONLEVEL2", 2, 75);
		assertTrue(shot, shot.contains("\"Anticipation Level 2\"") && shot.contains("\"51\"") && shot.contains("\"0.1 %\"")
				&& shot.contains("\"Below Average\"") && shot.contains("\"75\""));
		h.tap("Back");
		assertTrue(h.top() instanceof loadgamepanel);
		// The wait gives the rebuilt list time to fill its tiles before the dump.
		h.waitFor(2500);
		// the played tile shows its best and today's percentile
		String list = h.shot("list");
		assertTrue(list, list.contains("\"Best: 0.1\"") && list.contains("\"Today: 0.1\""));

		play("anticipation2");
		answer(true);
		// A single right answer gives raw 1 at 100.
		finish("ANTICIPATIONLEVEL2", 1, 100);
		h.tap("Top Scores");
		// The tab's page is loaded as data, so the last data loaded into the web view is the HTML
		// to check.
		String html = shadowOf(gameresults.mostCurrent._historywv.getObject()).getLastLoadDataWithBaseURL().data;
		// Both plays' raw scores appear in one cell, 2 and then 1.
		assertTrue(html, html.contains("id=\"d3\">2|1<"));
		h.tap("Back");
		assertEquals(loadgamepanel.class, h.top().getClass());
	}
}
