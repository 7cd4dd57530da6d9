/*
 * Seeds the settings file as it would be after five launches with love=yes, and queues Rate for
 * the prompt. Then it launches and checks the launch count, the ask counter, the stored answer and
 * the store link that was opened.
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
public class LaunchPromptTest {
	@Test
	public void theSixthLaunchAsksForARatingKeepsTheAnswerAndRateOpensTheStorePage() throws Exception {
		Harness h = new Harness(new File("target/test-shots/launchprompt"));
		// five launches so far (of this version), enjoyed, and a reminder set
		Files.writeString(new File(h.app.getFilesDir(), "statemanager.properties").toPath(),
				"version=1.0.4iq\nplaycount=5\nlove=yes\nremindert1enabled=true\n");
		h.answerNext("Rate");
		h.launch();
		// The seeded playcount of 5 becomes 6 after this launch, and rateaskcount goes from absent
		// to 1.
		assertEquals("6", statemanager._getsetting(null, "playcount"));
		assertEquals("1", statemanager._getsetting(null, "rateaskcount"));
		// a later launch reads the settings file
		statemanager._settings = null;
		assertEquals("yes", statemanager._getsetting(null, "rated"));
		assertEquals("market://details?id=mobi.raldadex.iq", h.outside.get(0).getDataString());
	}
}
