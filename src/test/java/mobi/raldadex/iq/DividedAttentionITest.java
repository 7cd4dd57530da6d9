/*
 * Plays Divided Attention Level 1 through the harness, tapping three of the sixteen cells whose
 * category is one of the game's two, and noting a cell that is in neither. It then recreates the
 * top activity and checks that the countdown holds for five seconds and that the tapped cells stay
 * disabled. After one tap on the other cell it expects a score of 2, and it lets the clock run out
 * before checking the saved results.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DividedAttentionITest {
	@Test
	public void threeTargetsOneOtherUntilTheTimeRunsOut() throws Exception {
		Harness h = PlayLoopGames.open("Divided Attention Level 1");
		h.tap("startbtn");
		h.shot("play");
		int right = 0, other = -1;
		for (int i = 0; i < 16; i++) {
			PanelWrapper cell = dividedattentioni.mostCurrent._stimuli[i];
			// The first character of the tag, read as a digit, is the category: a tag starting
			// with "3" gives 3.
			int category = String.valueOf(cell.getTag()).charAt(0) - '0';
			// The last cell outside both categories becomes other. Because right counts every
			// matching cell, only the first three matching cells are clicked.
			if (category != dividedattentioni._category1 && category != dividedattentioni._category2)
				other = i;
			else if (right++ < 3)
				PlayLoopGames.click(cell);
		}
		h.settle();
		// the screen is rebuilt (turned): the found cells take no more taps, and the clock waits for the next one
		h.stack.get(h.stack.size() - 1).recreate();
		h.settle();
		int left = dividedattentioni.mostCurrent._timecounter._getvalue();
		// Five seconds pass with no tap, so the counter read just before must still hold.
		h.waitFor(5000);
		assertEquals(left, dividedattentioni.mostCurrent._timecounter._getvalue());
		// The first three entries of _responselist index the tapped cells.
		for (int k = 0; k < 3; k++)
			assertFalse(dividedattentioni.mostCurrent._stimuli[(Integer) dividedattentioni._responselist.Get(k)].getObject().isEnabled());
		PlayLoopGames.click(dividedattentioni.mostCurrent._stimuli[other]);
		h.settle();
		// Three right taps and one wrong tap leave the label at 2.
		assertEquals("2", dividedattentioni.mostCurrent._scorelbl.getText());
		h.waitFor(121000);
		// Three of four taps were right, which gives the 75.
		PlayLoopGames.assertResults(h, "DIVIDEDATTENTIONI", "2", "75");
	}
}
