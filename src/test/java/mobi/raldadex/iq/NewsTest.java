package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void aNewNewsPostGivesOneNotificationAndTheSamePostNoSecond() throws Exception {
		// The served text holds an id and a title, split by a tilde; the id 7 is what lastnewsid
		// must hold after launch.
		Files.writeString(data.getRoot().toPath().resolve("lastpost.php"), "7~Sleep helps your memory");
		StandInServer server = new StandInServer(data.getRoot(), 0);
		System.setProperty("mobi.raldadex.iq.host", "http://127.0.0.1:" + server.getPort());
		Harness h = new Harness(new File("target/test-shots/news"));
		h.launch();
		assertEquals("[Mind Games - Brain News: Sleep helps your memory -> .main]", h.notifications().toString());
		assertEquals("7", statemanager._getsetting(null, "lastnewsid"));
		// Tapping the notification clears it from the list, so the count of zero below comes from
		// the second check alone.
		h.tapNotification("Mind Games - Brain News");
		// the next start checks again: the same post gives none
		h.startService(new android.content.Intent(h.app, updatechecker.class));
		h.settle();
		assertEquals(0, h.notifications().size());
		server.stop();
	}
}
