package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AfterGamePromptTest extends StepGameTestBase {
	/** Another day: the prompt's date of today is gone. Then the games list comes back from a how-to. */
	Dialog nextDayBackToTheList(String answer) throws Exception {
		statemanager._setsetting(null, "rateshown", "2000-01-01");
		Dialog before = ShadowDialog.getLatestDialog();
		tile("mathstar2").performClick();
		h.settle();
		if (answer != null)
			h.answerNext(answer);
		h.back();
		assertTrue(h.top() instanceof loadgamepanel);
		return before;
	}

	@Test
	public void aGoodGameAsksForARatingLaterAsksAgainRateOpensTheStoreAndIsKept() throws Exception {
		h = new Harness(new File("target/test-shots/aftergameprompt"));
		h.launch();
		h.answerNext("Continue");
		h.answerNext("5-6");
		h.tap("pnlback1");
		play("mathstar2");
		for (int k = 0; k < 16; k++)
			answer(true);
		finish("MATHSTAR", 16, 100);
		h.answerNext("Later");
		h.tap("Back");
		// a standard score (102) of at least the threshold (100) makes the games list ask on its return
		assertTrue(starter._db._lastssscore >= starter._db._ratethreshhold);
		assertTrue(h.answers.isEmpty());
		assertEquals("Rate this app", String.valueOf(org.robolectric.Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
		assertEquals("no", statemanager._getsetting2(null, "rated", "no"));
		assertNotSame(nextDayBackToTheList("Rate"), ShadowDialog.getLatestDialog());
		assertTrue(h.answers.isEmpty());
		assertEquals("yes", statemanager._getsetting(null, "rated"));
		assertEquals("market://details?id=mobi.raldadex.iq", h.outside.get(0).getDataString());
		// rated: not asked again
		assertSame(nextDayBackToTheList(null), ShadowDialog.getLatestDialog());
	}
}
