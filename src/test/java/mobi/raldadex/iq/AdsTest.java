package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** While ads are enabled the banner places show the ad stand-in and the interstitials run their counters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
	static void assertBanner(autoad ad, Harness h) {
		View panel = ad._pnlad.getObject();
		assertTrue(panel.isShown());
		assertEquals("Ad", ((TextView) ad._adview.getObject()).getText().toString());
		assertEquals(h.top().getWindow().getDecorView().getHeight(), panel.getBottom());
	}

	@Test
	public void bannersShowAndTheTrainingCenterShowsOneInterstitialPerGap() throws Exception {
		Harness h = new Harness(new File("target/test-shots/ads"));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("31-40");
		h.tap("pnlback1");
		assertTrue(main._adsenabled);
		// the games list shows its banner and has loaded an interstitial
		assertBanner(loadgamepanel.mostCurrent._ad, h);
		h.shot("gameslist");
		assertTrue(loadgamepanel.mostCurrent._mwiad.getReady());
		h.back();
		h.answerNext("IQ Games - Set A");
		h.tap("pnlback3");
		// the Training Center shows its banner, and an interstitial on the return from a game's how-to
		assertTrue(h.top() instanceof tcinotecd);
		assertBanner(tcinotecd.mostCurrent._ad, h);
		h.shot("trainingcenter");
		h.tap("btnplay");
		h.back();
		assertEquals(1, main._interstitialcount);
		assertTrue(Long.parseLong(statemanagertemp._getsetting(null, "lastshowtime")) > 0);
		// back again within the minimum gap (120 s): none
		h.tap("btnplay");
		h.back();
		assertTrue(h.top() instanceof tcinotecd);
		assertEquals(1, main._interstitialcount);
	}
}
