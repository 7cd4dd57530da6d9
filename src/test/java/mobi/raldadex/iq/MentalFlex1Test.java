package mobi.raldadex.iq;

import android.graphics.Color;

import org.junit.Test;

public class MentalFlex1Test extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndWithRightAndWrongAnswersAndLeftJustAfterOne() throws Exception {
		start("mentalflex1");
		answer(false);
		answer(true);
		int right = 1;
		// on to a trial whose kind (its word names its ink or not) differs from the next one's
		while (game._trialdata.Get(game._ongoinggameinfo.CurrentTrial).equals(game._trialdata.Get(game._ongoinggameinfo.CurrentTrial + 1))) {
			answer(true);
			right++;
		}
		answer(true);
		// left while the answer shows, back and Resume: the answered word shows again and is judged by what it shows
		h.stack.get(h.stack.size() - 1).pause().stop();
		h.waitFor(1000);
		h.stack.get(h.stack.size() - 1).restart().resume();
		h.settle();
		h.tap("Resume");
		mentalflex1 m = mentalflex1.mostCurrent;
		h.tap(m._stim.getTextColor() == Color.parseColor((String) m._htmlcolors.Get(m._imgcolorstxt.IndexOf(m._stim.getText()))) ? "Yes" : "No");
		finish("MENTALFLEX1", right + 1, 100.0 * (right + 2) / (right + 3));
	}
}
