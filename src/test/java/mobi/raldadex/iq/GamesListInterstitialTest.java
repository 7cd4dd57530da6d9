package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** On the games list, a game's return shows the interstitial that the list loaded. */
public class GamesListInterstitialTest extends StepGameTestBase {
	@Test
	public void aGamesReturnToTheListShowsTheInterstitial() throws Exception {
		list("gameslist-interstitial");
		play("anticipation2");
		h.back();
		assertTrue(h.top() instanceof loadgamepanel);
		assertEquals(1, main._interstitialcount);
		assertTrue(Long.parseLong(statemanagertemp._getsetting(null, "lastshowtime")) > 0);
	}
}
