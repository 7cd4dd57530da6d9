package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DotsTest {
	/** From the start: a new player, the games list, the game's tile, the how-to's Next. */
	static Harness open(String name, String tile) throws Exception {
		Harness h = new Harness(new File("target/test-shots/" + name));
		h.launch();
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40", "tap " + tile, "tap imgnext"));
		return h;
	}

	/** The saved score (SCORE1) of the game's last row in SCORES. */
	static String savedScore(String game) {
		try (Cursor c = (Cursor) starter._db._sql1.ExecQuery2("SELECT SCORE1 FROM SCORES WHERE GAME=?", new String[] { game })) {
			return c.moveToLast() ? c.getString(0) : null;
		}
	}

	static void drag(dotscontroller d, int from, int to) {
		View v = d._pnlfront.getObject();
		dotscontroller._point a = (dotscontroller._point) d._pointlist.Get(from - 1), b = (dotscontroller._point) d._pointlist.Get(to - 1);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, a.x, a.y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, b.x, b.y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, b.x, b.y, 0));
	}

	@Test
	public void aPathIsAnimatedRedrawnOrMissedUntilTheLastTrialThenTheScoreIsSavedAndShown() throws Exception {
		Harness h = open("dots", "Path Memory");
		h.tap("Start");
		h.waitFor(5000);
		h.shot("path");
		dotscontroller d = dots.mostCurrent._dots1;
		assertEquals(3, d._pointlist.getSize());
		drag(d, 1, 2);
		drag(d, 2, 3);
		h.waitFor(8000);
		assertEquals(4, d._pointlist.getSize());
		// a wrong link ends each later path with one dot fewer
		for (int trial = 2; trial <= 14; trial++) {
			drag(d, 2, 1);
			h.waitFor(8000);
		}
		assertEquals("2", savedScore("DOTS"));
		assertTrue(h.top() instanceof gameresults);
		String results = h.shot("results");
		assertTrue(results, results.contains("\"Path Memory\"") && results.contains("\"Raw Score\""));
	}
}
