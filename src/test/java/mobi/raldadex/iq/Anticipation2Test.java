package mobi.raldadex.iq;

import org.junit.Test;

public class Anticipation2Test extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndWithRightAndWrongAnswers() throws Exception {
		start("anticipation2");
		answer(true);
		answer(true);
		answer(false);
		answer(true);
		finish("ANTICIPATIONLEVEL2", 2, 75);
	}
}
