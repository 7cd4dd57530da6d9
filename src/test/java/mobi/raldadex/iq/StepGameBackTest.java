package mobi.raldadex.iq;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StepGameBackTest extends StepGameTestBase {
	@Test
	public void backOnAGamesStartScreenBeforeStartReturnsToTheGamesList() throws Exception {
		list("stepgame-back");
		tile("anticipation2").performClick();
		h.settle();
		h.tap("imgnext");
		// the game's screen saves its state, its answer still unset, as it closes
		h.back();
		assertTrue(h.top() instanceof loadgamepanel);
	}
}
