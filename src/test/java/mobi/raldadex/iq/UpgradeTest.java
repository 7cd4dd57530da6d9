/*
 * Reaches the store screen three ways and checks that each shows the upgrade description: the
 * menu's middle image, the MGP tile in the games list, and starting gopro directly. A tap on
 * btnupgrade with no purchase leaves the screen saying the purchase did not go through, and ads
 * stay enabled. A simulated purchase then turns ads off and returns to main.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeTest {
	Harness h = new Harness(new File("target/test-shots/upgrade"));

	void storeShows(String text) {
		assertTrue(h.top() instanceof storeactivity);
		assertEquals(text, storeactivity.mostCurrent._lbldescription.getText());
	}

	@Test
	public void theMenuTheMgpTileAndGoproReachTheStoreWhereAPurchaseEndsUnpaidUnlessItGoesThrough() throws Exception {
		h.launch();
		h.tap("middleimg");
		storeShows("Upgrade to Unlock All Games");
		assertEquals("Upgrade", storeactivity.mostCurrent._lbltitle.getText());
		h.tap("btnupgrade");
		h.shot("unpaid");
		storeShows("The purchase did not go through. The app stays free.");
		assertTrue(main._adsenabled);
		h.tap("btnback");
		assertTrue(h.top() instanceof main);
		// The games list is reached as a new player: a name typed, then Continue and the age band
		// picked.
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		gamepanel2 tile = (gamepanel2) loadgamepanel.mostCurrent._gamepnls.Get("MGP");
		tile._panelclick.getObject().performClick();
		h.settle();
		storeShows("Upgrade to Unlock All Games");
		h.tap("btnback");
		// The flag is needed because startActivity is called on the application context rather
		// than on an activity.
		h.app.startActivity(new Intent(h.app, gopro.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		h.settle();
		storeShows("Upgrade to Unlock All Games");
		// only here, among the tests, does a purchase go through: the store closes and the ads go
		main._store._simulate_purchase_item(storeactivity._productid, "GoPro");
		h.settle();
		assertFalse(main._adsenabled);
		assertTrue(h.top() instanceof main);
	}
}
