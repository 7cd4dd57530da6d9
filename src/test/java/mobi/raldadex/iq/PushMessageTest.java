/*
 * Launches the app and delivers a push message with a title and a body. The message must become
 * one notification aimed at gopro, and tapping it must open storeactivity.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
	@Test
	public void aPushMessageShowsAsANotificationThatOpensTheUpgradeOffer() throws Exception {
		Harness h = new Harness(new File("target/test-shots/push"));
		h.launch();
		h.pushMessage("title", "New games", "body", "Three new games are waiting");
		assertEquals("[New games: Three new games are waiting -> .gopro]", h.notifications().toString());
		h.tapNotification("New games");
		assertTrue(h.top() instanceof storeactivity);
	}
}
