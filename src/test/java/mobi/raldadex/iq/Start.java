package mobi.raldadex.iq;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app as Android would, runs the script named by
 * -Dstart.script (if any), and writes a screenshot and a dump of the visible views to target/start.
 * -Dstart.qualifiers=+land turns the screen to landscape first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Harness h = new Harness(new File("target/start"));
		RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "+port"));
		h.launch();
		String script = System.getProperty("start.script", "");
		if (!script.isEmpty())
			h.run(Files.readAllLines(Path.of(script)));
		System.out.println(h.shot("end"));
	}
}
