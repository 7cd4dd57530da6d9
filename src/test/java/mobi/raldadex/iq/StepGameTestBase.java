package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.io.File;
import java.util.function.Supplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** What the tests of the stepgame games share: starting a game from its tile, answering, finishing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StepGameTestBase {
	Harness h;
	stepgame game;

	/** From the main menu to the games list (a new player on first use), the game's tile, the how-to's Next and Start. */
	void start(String acttxt) throws Exception {
		h = new Harness(new File("target/test-shots/" + acttxt));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
		play(acttxt);
	}

	/** From the games list: the game's tile, the how-to's Next and Start. */
	void play(String acttxt) throws Exception {
		tile(acttxt).performClick();
		h.settle();
		assertTrue(h.top() instanceof howto2);
		h.tap("imgnext");
		game = (stepgame) h.top().getClass().getField("_game").get(h.top().getClass().getField("mostCurrent").get(null));
		h.tap("Start");
	}

	View tile(String acttxt) {
		return ((gamepanel2) loadgamepanel.mostCurrent._gamepnls.Get(acttxt))._panelclick.getObject();
	}

	/** Taps a right or a wrong response button once the buttons take answers. */
	void answer(boolean right) {
		for (int k = 0; k < 100 && !game._response1.getObject().isEnabled(); k++)
			h.waitFor(100);
		LabelWrapper[] all = {game._response1, game._response2, game._response3, game._response4};
		for (int k = 0; k < game._configdata.Buttons; k++) {
			LabelWrapper r = all[k];
			boolean correct = game._configdata.AnswerByVal ? r.getText().equals(game._ongoinggameinfo.CurrentAnswer) : "correct".equals(r.getTag());
			if (correct == right) {
				r.getObject().performClick();
				h.settle();
				return;
			}
		}
		throw new AssertionError("no " + right + " response");
	}

	/** Taps a right or a wrong item of the game's response grid, once it takes answers (tags as the game compares them). */
	void tapItem(Supplier<gridresponse> grids, boolean right, Supplier<String> wanted) {
		h.waitFor(500);
		for (int k = 0; k < 100 && !grids.get()._responseenabled; k++)
			h.waitFor(100);
		for (Object o : grids.get()._itemslist.getObject()) {
			griditem item = (griditem) o;
			if (item._clickpanel.getObject().isEnabled() && wanted.get().equals(item._clickpanel.getTag()) == right) {
				item._clickpanel.getObject().performClick();
				h.settle();
				return;
			}
		}
		throw new AssertionError("no item " + wanted.get());
	}

	/**
	 * The user leaves the game (Home), the system ends it in the background, and a while later the
	 * user comes back: the system makes the game's screen again.
	 */
	void leaveAndComeBack() throws Exception {
		org.robolectric.android.controller.ActivityController<?> c = h.stack.remove(h.stack.size() - 1);
		c.pause().stop().destroy();
		h.waitFor(15000);
		// the app tells a stale saved game by the wall clock, which the looper's clock leaves alone
		Thread.sleep(10500);
		h.startActivity(new android.content.Intent(h.app, c.get().getClass()));
		h.settle();
		game = (stepgame) h.top().getClass().getField("_game").get(h.top().getClass().getField("mostCurrent").get(null));
	}

	/** Lets the clock run out, checks the saved score and the results screen it leads to. */
	String finish(String topscore, int raw, double accuracy) throws Exception {
		if (game._configdata.WithTime)
			h.waitFor(game._timecounter._getvalue() * 1000L + 2000);
		h.waitFor(2000);
		Cursor c = (Cursor) starter._db._sql1.ExecQuery2("SELECT SCORE1, SCORE2 FROM SCORES WHERE GAME = ? ORDER BY rowid DESC", new String[] {topscore});
		assertTrue(c.moveToFirst());
		assertEquals(raw, Integer.parseInt(c.getString(0)));
		assertEquals(accuracy, Double.parseDouble(c.getString(1)), 0.001);
		c.close();
		assertTrue(h.top() instanceof gameresults);
		String shot = h.shot("results");
		assertTrue(shot, shot.contains("\"Raw Score\"") && shot.contains("\"" + raw + "\"") && shot.contains("\"Percent Accuracy\""));
		return shot;
	}
}
