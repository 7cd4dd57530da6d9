package mobi.raldadex.iq;

import org.junit.Test;

public class DoubleMemoryTest extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndOfItsTenTrialsWithRightAndWrongAnswers() throws Exception {
		start("doublememory");
		// trials 1 and 2 (sequences of 1 and 2): every number and shape right; 3 to 10: a wrong number, then a wrong shape
		doubleMemory(2);
		finish("DOUBLEMEMORY", 8, 50);
	}
}
