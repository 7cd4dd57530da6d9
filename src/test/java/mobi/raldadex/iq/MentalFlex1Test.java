package mobi.raldadex.iq;

import org.junit.Test;

public class MentalFlex1Test extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndWithRightAndWrongAnswers() throws Exception {
		start("mentalflex1");
		answer(false);
		answer(true);
		answer(true);
		answer(true);
		finish("MENTALFLEX1", 2, 75);
	}
}
