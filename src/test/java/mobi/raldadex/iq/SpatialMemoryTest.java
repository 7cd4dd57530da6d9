package mobi.raldadex.iq;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Spatial Memory (a trial game) played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpatialMemoryTest {
	@Test
	public void spatialMemoryAndANextGameWithoutItsPicks() throws Exception {
		Harness h = PlayLoopGames.open("Spatial Memory");
		h.tap("Start");
		for (int trial = 0; trial < 14; trial++) {
			h.waitFor(trial == 0 ? 4000 : 5000); // 1 s after Finished and 3 s of shown cells
			java.util.List<Object> shown = new java.util.ArrayList<>(spatialmemory._currenttrialdata.getObject());
			if (trial == 0) // a wrong pick
				for (int cell = 0; shown.size() == 3 + trial; cell++)
					if (!shown.contains(cell))
						shown.add(cell);
			for (Object cell : shown.subList(trial == 1 ? 1 : 0, shown.size())) { // trial 1 misses one
				spatialmemory.mostCurrent._stimuli[(Integer) cell].getObject().performClick();
				h.waitFor(350);
			}
			h.tap("btnfinished");
		}
		h.waitFor(1500);
		PlayLoopGames.assertResults(h, "SPATIALMEMORY", "131", "131");
		// the next game's first pattern shows none of the last game's picks (light blue)
		h.back();
		PlayLoopGames.again(h, "Spatial Memory");
		h.tap("Start");
		h.waitFor(1000);
		h.shot("again");
		for (anywheresoftware.b4a.objects.PanelWrapper cell : spatialmemory.mostCurrent._stimuli)
			assertNotEquals(0xff4bb2ff, ((android.graphics.drawable.BitmapDrawable) cell.getObject().getBackground()).getBitmap().getPixel(50, 50));
	}
}
