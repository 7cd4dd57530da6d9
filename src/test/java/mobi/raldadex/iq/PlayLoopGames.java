package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;
import java.util.List;

/** For the tests of the games with their own play loop: from the menu to a game, and its saved score. */
class PlayLoopGames {
	/** From the menu: sets up the player, opens the games list, taps the game's tile and the how-to's Next
	 * (answering the dialogs the game opens). */
	static Harness open(String tile, String... answers) throws Exception {
		Harness h = new Harness(new File("target/test-shots/" + tile.replace(' ', '-')));
		h.launch();
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		again(h, tile, answers);
		return h;
	}

	/** From the games list: taps the game's tile and the how-to's Next (answering the dialogs the game opens). */
	static void again(Harness h, String tile, String... answers) {
		tapTile(h, tile);
		assertTrue(h.top() instanceof howto2);
		h.find("imgnext").performClick();
		// the game asks as it is created: the answers wait behind its start
		android.content.Intent game = org.robolectric.Shadows.shadowOf(h.app).getNextStartedActivity();
		for (String a : answers)
			h.answerNext(a);
		h.startActivity(game);
		h.settle();
	}

	/** Taps a games-list tile by its game's name, as a finger lands on the tile around the name. */
	static void tapTile(Harness h, String tile) {
		View v = h.find(tile);
		while (!v.isClickable())
			v = (View) v.getParent();
		v.performClick();
		h.settle();
	}

	/** Taps a view the game shows (one it has disabled takes no taps). */
	static void click(Object wrapper) {
		tap((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject());
	}

	static void tap(View v) {
		assertTrue(v.isEnabled() && v.isShown());
		v.performClick();
	}

	/** The results screen shows, with the given text, and SCORES holds the game's latest score. */
	static void assertResults(Harness h, String game, String score, String shown) throws Exception {
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"" + shown + "\""));
		assertEquals(score, starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1 FROM SCORES WHERE GAME=? ORDER BY rowid DESC", new String[] {game}));
	}
}
