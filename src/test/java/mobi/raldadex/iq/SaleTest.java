/*
 * Serves a sale text and a news post from a local server, launches, and dismisses the news
 * notification. It then lets a day pass so the booked sale check runs. The sale notification must
 * open storeactivity, and a second check must show nothing.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SaleTest {
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void theSaleCheckBookedAtStartShowsTheSaleTextWhichOpensTheUpgradeOfferOnce() throws Exception {
		data.newFolder("ads");
		Files.writeString(data.getRoot().toPath().resolve("ads/sale.txt"), "Pro at half price this week");
		// A news post is served as well, because a first start shows it. Tapping it away leaves
		// the sale notification alone in the list.
		Files.writeString(data.getRoot().toPath().resolve("lastpost.php"), "7~Sleep helps your memory");
		StandInServer server = new StandInServer(data.getRoot(), 0);
		System.setProperty("mobi.raldadex.iq.host", "http://127.0.0.1:" + server.getPort());
		Harness h = new Harness(new File("target/test-shots/sale"));
		h.launch();
		// a first start shows the news post; the sale check still runs after it
		h.tapNotification("Mind Games - Brain News");
		// the check is booked for noon
		h.waitFor(24 * 3600 * 1000L);
		assertEquals("[Mind Games Sale: Pro at half price this week -> .gopro]", h.notifications().toString());
		h.tapNotification("Mind Games Sale");
		assertTrue(h.top() instanceof storeactivity);
		// a second check shows the sale no more
		h.startService(new android.content.Intent(h.app, servicesalecheck.class));
		h.settle();
		assertEquals(0, h.notifications().size());
		server.stop();
	}
}
