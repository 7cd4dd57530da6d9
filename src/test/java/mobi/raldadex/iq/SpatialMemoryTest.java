package mobi.raldadex.iq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Spatial Memory (a trial game) played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpatialMemoryTest {
	@Test
	public void spatialMemory() throws Exception {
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
	}
}
