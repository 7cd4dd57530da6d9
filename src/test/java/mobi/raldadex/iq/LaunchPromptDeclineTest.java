/*
 * Checks that a launch with no stored enjoyment answer asks two questions in turn. It first asks
 * whether the app is enjoyed, then asks for a rating. Answering Yes and then Don't Ask Again
 * stores love=yes and rated=declined.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchPromptDeclineTest {
	@Test
	public void enjoyedThenDontAskAgainIsKept() throws Exception {
		Harness h = new Harness(new File("target/test-shots/launchpromptdecline"));
		Files.writeString(new File(h.app.getFilesDir(), "statemanager.properties").toPath(),
				"version=1.0.4iq\nplaycount=5\nremindert1enabled=true\n");
		// two dialogs in a row: "enjoyed so far?" and then the rating question
		h.answerNext("Yes");
		h.answerNext("Don't Ask Again");
		h.launch();
		assertEquals("declined", statemanager._getsetting(null, "rated"));
		assertEquals("yes", statemanager._getsetting(null, "love"));
		// A decline must start no outside activity. Rate, by contrast, opens the store page.
		assertEquals(0, h.outside.size());
	}
}
