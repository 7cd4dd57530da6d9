/*
 * Plays Math Star level 2 from its tile with three right answers and one wrong, then checks the
 * results through StepGameTestBase.finish.
 */
package mobi.raldadex.iq;

import org.junit.Test;

public class MathStar2Test extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndWithRightAndWrongAnswers() throws Exception {
		start("mathstar2");
		answer(true);
		answer(false);
		answer(true);
		answer(true);
		finish("MATHSTAR", 2, 75);
	}
}
