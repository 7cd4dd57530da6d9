/*
 * Opens the Word Memory tile after the new player's start and checks the how-to screen: its title,
 * the database's how-to text for "26", the top panel's colour, the game's icon, and a bottom panel
 * that reaches the screen's bottom. Tapping the info image opens the instructions page with the
 * game's HTML asset, and Back returns to the how-to screen. Next is clicked directly, so the
 * game's activity is only queued, not opened.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A tile opens the how-to screen; "i" shows the instructions; Next starts the game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HowToTest {
	@Test
	public void tileOpensHowToWithColoursIconAndTextsInstructionsAndNextStartsTheGame() throws Exception {
		Harness h = new Harness(new File("target/test-shots/howto"));
		h.launch();
		h.run(List.of("tap pnlback1", "type Ann", "answer Continue", "answer 31-40"));
		// Reuses the games list test's direct tile click.
		GamesListTest.tapTile(h, "wordmemory");
		assertTrue(h.top() instanceof howto2);
		String howto = h.shot("howto");
		// The expected text is read from the same database call the screen uses.
		assertTrue(howto, howto.contains("\"Word Memory\"") && howto.contains("\"" + starter._db._getvalhowto("26") + "\""));
		assertEquals(0xFF2E7D32, ((ColorDrawable) howto2.mostCurrent._pnltop.getObject().getBackground()).getColor());
		assertTrue(howto2.mostCurrent._imggame.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
		View bottom = h.find("pnlbottom"); // on a phone larger than the layout's, it still ends at the screen's bottom
		// On the configured 360x640 dp screen, the bottom panel's bottom edge must equal its
		// parent's height.
		assertEquals(((View) bottom.getParent()).getHeight(), bottom.getBottom());

		h.tap("imghowto");
		assertTrue(h.top() instanceof instructionsactivity);
		assertEquals("file:///android_asset/instructions/1/wordmemory.html",
				shadowOf((WebView) instructionsactivity.mostCurrent._wv.getObject()).getLastLoadedUrl());
		h.back();
		assertTrue(h.top() instanceof howto2);

		// With no settle afterwards, the started game stays in the application's queue, where the
		// next line reads it; a settle would take it off the queue and open it.
		h.find("imgnext").performClick(); // the game itself is the games' job: here only what starts
		assertEquals(wordmemory.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
