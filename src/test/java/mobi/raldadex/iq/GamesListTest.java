/*
 * Checks the games list after the new player's start. It expects 23 tiles, each game tile naming
 * its game from the database and showing a bitmap icon. After top scores are saved and the list is
 * reopened, played games show their percentile bars. A trial game still opens after one saved play
 * but is refused with an upgrade message after two.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** A tile per game with its percentile bars, and the trial check on a trial game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesListTest {
	/**
	 * Clicks the tile's click panel found by its key in _gamepnls, without tap's scrolling and
	 * visibility checks, then settles so that whatever the click starts opens.
	 */
	static void tapTile(Harness h, String acttxt) {
		((gamepanel2) loadgamepanel.mostCurrent._gamepnls.Get(acttxt))._panelclick.getObject().performClick();
		h.settle();
	}

	@Test
	public void listShowsEveryTileWithBarsOfPlayedGamesAndEndsATrialAfterTwoPlays() throws Exception {
		Harness h = new Harness(new File("target/test-shots/games-list"));
		h.launch();
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		assertEquals(23, loadgamepanel.mostCurrent._gamepnls.getSize()); // 22 games and the upgrade tile
		for (Object tile : loadgamepanel.mostCurrent._gamepnls.getObject().values()) {
			gamepanel2 g = (gamepanel2) tile;
			if (g._gameappdata.topscore.equals("MGP"))
				continue; // the upgrade tile shows a native ad
			// Each tile's name label must equal the name that the database gives for the tile's
			// topscore key.
			assertEquals(starter._db._get_game_name(g._gameappdata.topscore), g._lblgamename.getText());
			assertTrue(g._gameappdata.topscore, g._imgicon.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
		}
		// Scores saved straight into the database show up only after the list is left and opened
		// again.
		starter._db._save_top_score("WORDMEMORY", "40", "0.9", "1", "");
		starter._db._save_top_score("SPATIALMEMORY", "30", "0.8", "1", "");
		h.back();
		h.tap("pnlback1");
		// The wait gives the reopened list time to fill its tiles and bars.
		h.waitFor(2500);
		String list = h.shot("list");
		assertTrue(list, list.contains("\"Word Memory\"") && list.contains("\"Today: 76.8\""));
		// A played game's tile holds an initialized best-percentile view.
		assertTrue(((gamepanel2) loadgamepanel.mostCurrent._gamepnls.Get("wordmemory"))._bestpercentile.IsInitialized());

		// One saved play of a trial game still lets its tile open the how-to screen.
		tapTile(h, "spatialmemory"); // one play of a trial game: it still opens
		assertTrue(h.top() instanceof howto2);
		h.back();
		// A second saved score makes two plays of the trial game.
		starter._db._save_top_score("SPATIALMEMORY", "32", "0.8", "1", "");
		h.answerNext("Close");
		tapTile(h, "spatialmemory");
		// The refused tile leaves the games list on top and shows the upgrade dialog.
		assertTrue(h.top() instanceof loadgamepanel);
		assertEquals("Spatial Memory is a trial game from Mind Games Pro. Upgrade to Mind Games Pro to play this game.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
