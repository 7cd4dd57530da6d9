package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;

import org.junit.Test;

/**
 * The set's rounds count every player's plays, so a player can reach the IQ results with an area
 * that they have not played in that round: its raw score is then 0.
 */
public class IqResultsUnplayedAreaTest extends StepGameTestBase {
	@Test
	public void anAreaThatThisPlayerHasNotPlayedInTheRoundShowsARawScoreOfZero() throws Exception {
		h = new Harness(new File("target/test-shots/iqresults-unplayed"));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
		h.back();
		// another player on this device has played Set A's second to fifth games once
		for (String game : new String[] {"DOUBLEMEMORY", "MATHSTAR", "DOTS", "VISUALPURSUIT"})
			starter._db._sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, SCORE1, UNIQUEID, GAMEDATE) VALUES (?, '10', ?, '2026-01-01 10:00:00')",
					anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {game, String.valueOf(starter._db._uniqueid + 1)}));
		h.answerNext("IQ Games - Set A");
		h.tap("pnlback3");
		assertEquals("IQ Game 1 / 6", ((TextView) h.find("lbltcintro")).getText().toString());
		h.tap("btnplay");
		begin();
		answer(true);
		end();
		h.tap("Back");
		assertEquals("IQ Game 6 / 6", ((TextView) h.find("lbltcintro")).getText().toString());
		h.tap("btnplay");
		begin();
		recallWords(h, 0);
		end();
		h.tap("Back");
		assertTrue(h.top() instanceof iqresults);
		h.tap("WIQ");
		String dump = h.shot("WIQ");
		assertEquals(dump, "0", TrainingCenterTest.after(dump, "Raw Score"));
	}
}
