package mobi.raldadex.iq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Self-Ordered Learning for Objects played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfOrderedLearningObjectsTest {
	Harness h;

	/** Recalls the objects picked so far in order, then picks a new one; or taps the last one first. */
	void recallAndPick(boolean wrong) {
		java.util.List<Object> picked = new java.util.ArrayList<>(selforderedlearningobjects._responselist.getObject());
		for (int k = 0; k <= picked.size(); k++)
			for (anywheresoftware.b4a.objects.PanelWrapper cell : selforderedlearningobjects.mostCurrent._stimuli)
				if (k < picked.size() ? picked.get(wrong ? picked.size() - 1 - k : k).equals(cell.getTag()) : !picked.contains(cell.getTag())) {
					cell.getObject().performClick();
					h.settle();
					if (h.top() instanceof gameresults)
						return;
					break;
				}
	}

	@Test
	public void aWrongRecallEndsTheGameAndAPerfectOneShowsTheSixteenItSaves() throws Exception {
		h = PlayLoopGames.open("Self-Ordered Learning for Objects");
		h.tap("Start");
		for (int k = 0; k < 3; k++)
			recallAndPick(false);
		recallAndPick(true);
		PlayLoopGames.assertResults(h, "SELFORDEREDLEARNINGOBJECTS", "2", "2");
		h.back();
		PlayLoopGames.again(h, "Self-Ordered Learning for Objects");
		h.tap("Start");
		for (int k = 0; k < 17; k++)
			recallAndPick(false);
		PlayLoopGames.assertResults(h, "SELFORDEREDLEARNINGOBJECTS", "16", "16");
	}
}
