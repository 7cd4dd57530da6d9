/*
 * Drives the menus with the harness command list. Using Games for the first time asks for a name
 * and an age band. More then adds a second player, who becomes current, and switching back
 * restores the first player's id and age. Exporting all players writes a CSV holding a header and
 * the first player's saved score.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The player is set up on first use, a second one is added and chosen, scores go to CSV. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {
	@Test
	public void firstUseAsksNameAndAgeThenASecondPlayerIsAddedAndChosenAndScoresExported() throws Exception {
		Harness h = new Harness(new File("target/test-shots/player"));
		h.launch();
		h.run(List.of("tap Games", "type Ann", "answer Continue", "answer 31-40"));
		assertTrue(h.top() instanceof loadgamepanel);
		assertEquals("Ann", starter._db._playername);
		assertEquals(23, loadgamepanel.mostCurrent._gamepnls.getSize()); // 22 games and the upgrade tile
		// The id is kept so that switching back later can be checked against it.
		long ann = starter._db._uniqueid;
		// Saving a score directly, without playing, gives the export a known row with a raw score
		// of 40 and an accuracy of 0.9.
		starter._db._save_top_score("WORDMEMORY", "40", "0.9", "1", "");

		h.run(List.of("back", "tap More", "answer Change Player", "answer Add player name",
				"type Bob", "answer Continue", "answer 19-24"));
		assertEquals("Bob", starter._db._playername);
		assertEquals("19-24", starter._db._age);
		assertEquals("2", starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS"));

		h.run(List.of("back", "tap More", "answer Change Player", "answer Ann"));
		assertEquals(ann, starter._db._uniqueid);
		assertEquals("31-40", starter._db._age);

		h.run(List.of("back", "tap More", "answer Export Scores", "answer All Players"));
		// The export is written to the starter's shared folder under a fixed name. Its first line
		// is the header and its second holds Ann's score.
		List<String> csv = Files.readAllLines(new File(starter._shared, "mindgames_scores.csv").toPath());
		assertEquals("PLAYER,GAME,PLAY_DATE,RAW_SCORE,PERCENT_ACCURACY_OR_SCORE2,STANDARD_SCORE,PERCENTILE", csv.get(0));
		assertTrue(csv.get(1), csv.get(1).startsWith("Ann,WORDMEMORY,") && csv.get(1).contains(",40,0.9,"));
	}
}
