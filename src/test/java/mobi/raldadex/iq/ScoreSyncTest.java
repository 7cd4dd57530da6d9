/*
 * Starts a server only to learn a free port, then stops it so the app's requests fail. A saved
 * score must then stay unsynced with a scoresync alarm booked. A server later started on the same
 * port must receive the score once a week has passed, and the score must then be marked synced.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreSyncTest {
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void aSavedScoreStaysUnsyncedWhileTheServerIsDownAndReachesItOnTheBookedRetry() throws Exception {
		// Port 0 lets the server pick any free port. Stopping the server at once leaves the app
		// with a port it knows but that is closed.
		StandInServer down = new StandInServer(data.getRoot(), 0);
		int port = down.getPort();
		down.stop();
		System.setProperty("mobi.raldadex.iq.host", "http://127.0.0.1:" + port);
		Harness h = new Harness(new File("target/test-shots/scoresync"));
		h.launch();
		// The apostrophe in the name is there so the posted text below can show it doubled.
		h.run(List.of("tap pnlback1", "type Ann O'Neil", "answer Continue", "answer 31-40"));
		// a game's end saves its score, which starts the sync
		starter._db._save_top_score("STEPGAME", "42", "0.9", "1", starter._db._version);
		h.settle();
		// group_concat over DISTINCT SYNCED gives NO only when every score is unsynced; a mix
		// would give both values.
		assertEquals("NO", synced());
		assertTrue(retryBooked(h));

		StandInServer server = new StandInServer(data.getRoot(), port);
		// Letting a week pass fires the booked retry, which now reaches the restarted server on
		// the same port.
		h.waitFor(7 * 24 * 3600 * 1000L);
		assertEquals("YES", synced());
		String posted = Files.readString(data.getRoot().toPath().resolve("api/addscores_iq.php"));
		// The name's apostrophe must arrive doubled, as in an SQL string literal: Ann O'Neil
		// becomes Ann O''Neil.
		assertTrue(posted, posted.startsWith("('STEPGAME', '1', 'Ann O''Neil', '") && posted.contains("'42', '0.9'"));
		server.stop();
	}

	static String synced() {
		return starter._db._sql1.ExecQuerySingleResult("SELECT group_concat(DISTINCT SYNCED) FROM SCORES");
	}

	/**
	 * Returns true if any scheduled alarm's pending intent targets a class whose name starts with
	 * scoresync's name.
	 */
	static boolean retryBooked(Harness h) {
		ShadowAlarmManager am = shadowOf((AlarmManager) h.app.getSystemService(Context.ALARM_SERVICE));
		for (ShadowAlarmManager.ScheduledAlarm a : am.getScheduledAlarms())
			if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().startsWith(scoresync.class.getName()))
				return true;
		return false;
	}
}
