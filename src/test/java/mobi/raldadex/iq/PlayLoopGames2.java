package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

/** Games with their own play loop, part 2: the steps their tests share, from the tile to the results. */
public abstract class PlayLoopGames2 {
	Harness h;

	/** Sets up a player, taps the game's tile and Next on its how-to screen. */
	void open(String tile, String shots) throws Exception {
		h = new Harness(new File("target/test-shots/" + shots));
		h.launch();
		h.run(Arrays.asList("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		again(tile);
	}

	/** From the games list: the tile, then Next on the how-to screen. */
	void again(String tile) {
		h.tap(tile);
		assertTrue(h.top() instanceof howto2);
		h.tap("imgnext");
	}

	/** The score is saved, and the results screen is on top and shows it as the raw score. */
	void results(String game, String raw) throws Exception {
		assertEquals(raw, starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1 FROM SCORES WHERE GAME=? ORDER BY rowid DESC", new String[] {game}));
		assertTrue(h.top() instanceof gameresults);
		String screen = h.shot("results");
		assertTrue(screen, screen.contains("\"" + raw + "\""));
	}
}
