package mobi.raldadex.iq;

import android.view.View;

import org.junit.Test;

public class DoubleMemoryTest extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndOfItsTenTrialsWithRightAndWrongAnswers() throws Exception {
		start("doublememory");
		// trials 1 and 2 (sequences of 1 and 2): every number and shape right; 3 to 10: a wrong number, then a wrong shape
		for (int trial = 1; trial <= 10; trial++)
			for (int k = 0; k < (trial <= 2 ? 2 * trial : 2); k++)
				tap(trial <= 2);
		finish("DOUBLEMEMORY", 8, 50);
	}

	/** Taps the number or shape asked for, or another one, once the sequence has been shown. */
	void tap(boolean right) {
		h.waitFor(500);
		for (int k = 0; k < 200 && game._extragameinfo.ExtraNum3 == 0; k++)
			h.waitFor(100);
		boolean numbers = game._extragameinfo.ExtraNum3 == 1;
		Object item = (numbers ? game._extralistinfo.List1 : game._extralistinfo.List2).Get(game._extragameinfo.ExtraNum2);
		String wanted = String.valueOf((int) Double.parseDouble(String.valueOf(item)));
		String tag = right ? wanted : wanted.equals("1") ? "2" : "1";
		View v = Harness.byText(game._panels.StimuliPanel.getObject(), tag);
		v.performClick();
		h.settle();
	}
}
