package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.MotionEvent;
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
		list(acttxt);
		play(acttxt);
	}

	/** From the main menu to the games list, a new player on first use; screenshots go to the named folder. */
	void list(String shots) {
		h = new Harness(new File("target/test-shots/" + shots));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
	}

	/** From the games list: the game's tile, the how-to's Next and Start. */
	void play(String acttxt) throws Exception {
		tile(acttxt).performClick();
		h.settle();
		begin();
	}

	/** From the how-to screen: Next opens the game's screen, Start starts it. */
	void begin() throws Exception {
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

	/** Double Memory's ten trials: the first ones all right, each later one a wrong number, then a wrong shape. */
	void doubleMemory(int rightTrials) {
		for (int trial = 1; trial <= 10; trial++)
			for (int k = 0; k < (trial <= rightTrials ? 2 * trial : 2); k++)
				tapShown(trial <= rightTrials);
	}

	/** Double Memory: taps the number or shape asked for, or another one, once the sequence has been shown. */
	void tapShown(boolean right) {
		h.waitFor(500);
		for (int k = 0; k < 200 && game._extragameinfo.ExtraNum3 == 0; k++)
			h.waitFor(100);
		boolean numbers = game._extragameinfo.ExtraNum3 == 1;
		Object item = (numbers ? game._extralistinfo.List1 : game._extralistinfo.List2).Get(game._extragameinfo.ExtraNum2);
		String wanted = String.valueOf((int) Double.parseDouble(String.valueOf(item)));
		String tag = right ? wanted : wanted.equals("1") ? "2" : "1";
		View v = Harness.byText(game._panels.StimuliPanel.getObject(), tag, true);
		v.performClick();
		h.settle();
	}

	/** Path Memory: one path redrawn dot by dot, or missed with a wrong link; then the next path. */
	static void pathTrial(Harness h, boolean right) {
		dotscontroller d = dots.mostCurrent._dots1;
		for (int k = 1; k < (right ? d._pointlist.getSize() : 2); k++)
			drag(d, right ? k : 2, right ? k + 1 : 1);
		h.waitFor(8000);
	}

	static void drag(dotscontroller d, int from, int to) {
		View v = d._pnlfront.getObject();
		dotscontroller._point a = (dotscontroller._point) d._pointlist.Get(from - 1), b = (dotscontroller._point) d._pointlist.Get(to - 1);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, a.x, a.y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, b.x, b.y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, b.x, b.y, 0));
	}

	/** Visual Pursuit: picks these cups in turn, each once the cups take picks (the ball stays under cup2 however the cups are swapped). */
	static void pursue(Harness h, String... cups) {
		for (String cup : cups) {
			for (int k = 0; k < 300 && !h.find(cup).isEnabled(); k++)
				h.waitFor(100);
			h.tap(cup);
		}
		h.waitFor(3000);
	}

	/**
	 * Word Memory Level 2: after the study time, the first grids answered in full (their studied
	 * words picked), the later ones left blank (each a miss); returns the score that earns.
	 */
	static int recallWords(Harness h, int answeredGrids) throws Exception {
		stepgame g = wordmemory2.mostCurrent._game;
		h.waitFor(46000);
		int expected = 0;
		for (int trial = 0; trial < 6; trial++) {
			int studied = 0;
			for (int i = 0; i < 12; i++) {
				String word = ((griditem) wordmemory2.mostCurrent._gr._itemslist.Get(i))._gettext();
				if (g._extralistinfo.List1.IndexOf(word) > -1) {
					studied++;
					if (trial < answeredGrids)
						h.tap(word);
				}
			}
			expected += trial < answeredGrids ? studied + 1 : studied == 0 ? 1 : 0;
			h.tap("Finished");
			h.waitFor(3000);
		}
		return expected;
	}

	/** The saved score (SCORE1) of the game's last row in SCORES. */
	static String savedScore(String game) {
		try (Cursor c = (Cursor) starter._db._sql1.ExecQuery2("SELECT SCORE1 FROM SCORES WHERE GAME=?", new String[] { game })) {
			return c.moveToLast() ? c.getString(0) : null;
		}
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

	/** Lets the game's clock run out and the game reach its end. */
	void end() throws Exception {
		if (game._configdata.WithTime)
			h.waitFor(game._timecounter._getvalue() * 1000L + 2000);
		h.waitFor(2000);
	}

	/** Lets the clock run out, checks the saved score and the results screen it leads to. */
	String finish(String topscore, int raw, double accuracy) throws Exception {
		end();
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
