package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemorySpanTest {
	/** The grid button at the sequence's place (or, with same false, any other). */
	static View button(memoryspan._indices at, boolean same) {
		ViewGroup grid = memoryspan.mostCurrent._p1.getObject();
		for (int k = 0; k < grid.getChildCount(); k++)
			if (grid.getChildAt(k).getTag() instanceof memoryspan._indices) {
				memoryspan._indices place = (memoryspan._indices) grid.getChildAt(k).getTag();
				if ((place.x == at.x && place.y == at.y) == same)
					return grid.getChildAt(k);
			}
		throw new AssertionError("no button");
	}

	@Test
	public void halfRoundOneWithOneSequenceRightAndOneWrongEachLevelThenAgainWithEachLevelFailed() throws Exception {
		Harness h = PlayLoopGames.open("Memory Span", "Half Round 1 (levels 1-5)");
		h.tap("startbtn");
		for (int k = 0; k < 200 && !(h.top() instanceof gameresults); k++) {
			if ("response".equals(memoryspan._location)) {
				if (memoryspan._levelcurrent == 3)
					h.shot("dice");
				boolean first = memoryspan._levelposition == memoryspan._win_sequence - 1;
				int length = first ? memoryspan._leveldata[memoryspan._levelposition] : 1;
				for (int n = 0; n < length; n++) {
					PlayLoopGames.tap(button(memoryspan._trialdata[n], first));
					h.waitFor(300);
				}
			}
			h.waitFor(500);
		}
		// raw 30 against the norms of "Half Round 1" (mean 160, SD 82.1)
		PlayLoopGames.assertResults(h, "MEMORYSPAN", "30", "76");

		// a second game started at once plays on: the last game's restart does not undo it
		h.back();
		PlayLoopGames.tapTile(h, "Memory Span");
		h.answerNext("Half Round 1 (levels 1-5)");
		h.tap("imgnext");
		h.tap("startbtn");
		h.waitFor(2000);
		String shot = h.shot("second");
		assertTrue(shot, !shot.contains("\"Start\""));
		// each of its levels failed at the first tap: the round still ends after level 5
		int last = 0;
		for (int k = 0; k < 200 && !(h.top() instanceof gameresults); k++) {
			if ("response".equals(memoryspan._location)) {
				last = memoryspan._levelcurrent;
				PlayLoopGames.tap(button(memoryspan._trialdata[0], false));
			}
			h.waitFor(500);
		}
		assertEquals(5, last);
		assertEquals("0", StepGameTestBase.savedScore("MEMORYSPAN"));
	}
}
