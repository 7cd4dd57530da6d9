/*
 * Saves two WORDMEMORY scores for a new player and reopens the games list so its tiles show them.
 * It then clicks the word memory tile's percentile bars. The score history page that opens must
 * carry the game's title and list both scores.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tile's percentile bars open the game's score history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreHistoryTest {
	@Test
	public void percentileBarsOpenTheScoreHistoryOfTheirGame() throws Exception {
		Harness h = new Harness(new File("target/test-shots/score-history"));
		h.launch();
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		starter._db._save_top_score("WORDMEMORY", "40", "0.9", "1", "");
		starter._db._save_top_score("WORDMEMORY", "47", "0.95", "1", "");
		// Going back and reopening rebuilds the games list, and the wait gives the tiles time to
		// fill in before the bars are clicked.
		h.run(List.of("back", "tap pnlback1", "wait 2500"));
		((gamepanel2) loadgamepanel.mostCurrent._gamepnls.Get("wordmemory"))._pnlbattery.getObject().performClick();
		h.settle();
		assertTrue(h.top() instanceof topscoresactivity);
		String page = shadowOf((WebView) topscoresactivity.mostCurrent._wv.getObject()).getLastLoadDataWithBaseURL().data;
		// The page must hold both raw scores joined by a bar, in the order they were saved: 40,
		// then 47.
		assertTrue(page, page.contains("<title>WORDMEMORY</title>") && page.contains("40|47"));
	}
}
