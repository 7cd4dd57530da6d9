/*
 * Plays Face Memory Level 2 past three 15-second waits and answers 54 questions, getting one of
 * them wrong. It then copies the game's score rows so that two plays are saved, and it checks that
 * tapping the tile now leaves the player on the games list.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceMemoryLevel2Test {
	@Test
	public void seenAndNewFacesToTheLast() throws Exception {
		Harness h = PlayLoopGames.open("Face Memory Level 2");
		h.tap("startbtn");
		h.shot("faces");
		h.waitFor(15000);
		h.shot("faces2");
		h.waitFor(15000);
		h.waitFor(15000);
		h.shot("ask");
		facememorylevel2 g = facememorylevel2.mostCurrent;
		for (int k = 0; k < 54; k++) {
			// The label tagged "1" is tapped for every k except 5, where the other label is tapped
			// instead.
			PlayLoopGames.click(String.valueOf(g._lblanswer1.getTag()).equals("1") == (k != 5) ? g._lblanswer1 : g._lblanswer2);
			h.waitFor(1000);
		}
		// 53 right of 54 gives 98.1.
		PlayLoopGames.assertResults(h, "FACEMEMORYLEVEL2", "53", "98.1");
		// a trial game: after two plays the free app offers the upgrade instead
		starter._db._sql1.ExecNonQuery2("INSERT INTO SCORES SELECT * FROM SCORES WHERE GAME=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"FACEMEMORYLEVEL2"}));
		h.back();
		assertTrue(h.top() instanceof loadgamepanel);
		// Close is queued before the tile is tapped, so the dialog that this tap opens is closed.
		h.answerNext("Close");
		PlayLoopGames.tapTile(h, "Face Memory Level 2");
		assertTrue(h.top() instanceof loadgamepanel);
	}
}
