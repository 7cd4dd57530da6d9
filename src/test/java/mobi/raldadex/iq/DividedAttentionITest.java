package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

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
		int right = 0, wrong = 0;
		for (PanelWrapper cell : dividedattentioni.mostCurrent._stimuli) {
			int category = String.valueOf(cell.getTag()).charAt(0) - '0';
			boolean target = category == dividedattentioni._category1 || category == dividedattentioni._category2;
			if (target ? right++ < 3 : wrong++ < 1)
				PlayLoopGames.click(cell);
		}
		h.settle();
		assertEquals("2", dividedattentioni.mostCurrent._scorelbl.getText());
		h.waitFor(121000);
		PlayLoopGames.assertResults(h, "DIVIDEDATTENTIONI", "2", "75");
	}
}
