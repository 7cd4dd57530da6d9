package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryMatchTest {
	/** A card not yet matched whose symbol is (or, with same false, is not) the given one. */
	static PanelWrapper card(String symbol, boolean same, Object not) {
		for (PanelWrapper c : memorymatch.mostCurrent._stimuli) {
			String tag = String.valueOf(c.getTag());
			if (c.getObject() != not && ((android.view.View) c.getObject()).isEnabled() && memorymatch._responselist.IndexOf(tag) < 0
					&& (symbol == null || tag.startsWith(symbol + "-") == same))
				return c;
		}
		throw new AssertionError("no card");
	}

	@Test
	public void fourPairsThenThreeWrongCards() throws Exception {
		Harness h = PlayLoopGames.open("Memory Match");
		h.tap("startbtn");
		h.shot("play");
		for (int k = 0; k < 5; k++) {
			PanelWrapper first = card(null, true, null);
			String symbol = String.valueOf(first.getTag()).split("-")[0];
			PlayLoopGames.click(first);
			for (int n = 0; k < 4 ? n < 1 : n < 3; n++)
				PlayLoopGames.click(card(symbol, k < 4, first.getObject()));
			h.waitFor(600);
		}
		PlayLoopGames.assertResults(h, "MEMORYMATCH", "1", "1");
		// a new game, whose screen is rebuilt (turned) before a card is picked: the last game's pending card is gone
		h.back();
		PlayLoopGames.again(h, "Memory Match");
		h.tap("startbtn");
		h.stack.get(h.stack.size() - 1).recreate();
		h.settle();
		PlayLoopGames.click(card(null, true, null));
	}
}
