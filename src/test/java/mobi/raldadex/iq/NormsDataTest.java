/*
 * Launches the app so the starter opens norms.db through dbclass. It then checks one game's
 * settings, its colour, two translated words, a norm mean and a standard score. For every gameseq
 * row except MGP, it also checks that the activity class, icon, instructions and texts exist, and
 * that there are at least 15 norm rows with N of 8 or more.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/** norms.db, opened by dbclass as the starter does: settings, norms and translations read back. */
@RunWith(RobolectricTestRunner.class)
public class NormsDataTest {
	@Test
	public void normsDbGivesEachGameItsSettingsNormsTextsIconAndInstructions() throws Exception {
		new Harness(new File("target/test-shots/norms")).launch();
		dbclass db = starter._db;
		// The version held in dbclass must match the one stored in the general table of the
		// shipped file.
		assertEquals(String.valueOf(db._dbversion), db._sqlnorms.ExecQuerySingleResult("select dbversion from general"));
		assertEquals("120", db._getvalset("gametime"));
		Map settings = db._get_game_settings("MEMORYSPAN");
		assertEquals("memoryspan", settings.Get("acttxt"));
		// TopBgColor is stored without the hash sign, so it is prefixed before being parsed into
		// an ARGB int.
		assertEquals(0xFF2E7D32, (int) misc._getcolor(main.mostCurrent.activityBA, "#" + settings.Get("TopBgColor")));
		assertEquals("Yes", db._getvalstronly("33"));
		assertEquals("No", db._getvalstronly("32"));
		// Norms are looked up by age band, so _age is set before the query.
		db._age = "31-40";
		SQL.CursorWrapper norm = db._get_game_norms("MEMORYSPAN", "Full Round");
		norm.setPosition(0);
		assertEquals(320, Double.parseDouble(norm.GetString("MEAN")), 0);
		assertEquals(100, misc._calc_standard_score(main.mostCurrent.activityBA, "WORDMEMORY", "", 33), 0.01);

		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(db._sqlnorms.ExecQuery("select * from gameseq where acttxt <> 'MGP'"));
		assertEquals(22, c.getRowCount());
		for (int k = 0; k < c.getRowCount(); k++) {
			c.setPosition(k);
			String topscore = c.GetString("topscore"), gameid = c.GetString("gameid");
			// Class.forName throws if a row's acttxt names no activity class, which fails the test
			// at that game.
			Class.forName("mobi.raldadex.iq." + c.GetString("acttxt"));
			// Icons are named after topscore in lower case with .png added, so MEMORYSPAN must
			// give memoryspan.png.
			assertEquals(topscore.toLowerCase() + ".png", c.GetString("img"));
			assertTrue(misc._assetsfileexists(main.mostCurrent.activityBA, "gameicons/" + c.GetString("img")));
			assertTrue(misc._assetsfileexists(main.mostCurrent.activityBA, "instructions/1/" + topscore.toLowerCase() + ".html"));
			assertEquals(c.GetString("lang1"), db._getvalgame(gameid));
			assertTrue(topscore, db._getvalhowto(gameid).length() > 0 && db._getvalgoal(gameid).length() > 0);
			assertTrue(topscore, Integer.parseInt(db._sqlnorms.ExecQuerySingleResult(
					"select count(*) from iqnorms where GAME='" + topscore + "' and N>=8")) >= 15);
		}
	}
}
