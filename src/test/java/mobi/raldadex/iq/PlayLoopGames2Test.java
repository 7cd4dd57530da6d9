package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Games with their own play loop, part 2: each played from its tile to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLoopGames2Test {
	Harness h;

	/** Sets up a player, taps the game's tile and Next on its how-to screen. */
	void open(String tile, String shots) throws Exception {
		h = new Harness(new File("target/test-shots/" + shots));
		h.launch();
		h.run(Arrays.asList("tap pnlback1", "type Ann", "answer Continue", "answer 31-40", "tap " + tile));
		assertTrue(h.top() instanceof howto2);
		h.tap("imgnext");
	}

	String saved(String game) {
		return starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1 FROM SCORES WHERE GAME=?", new String[] {game});
	}

	/** The results screen is on top and shows the raw score. */
	void results(String game, String raw) throws Exception {
		assertEquals(raw, saved(game));
		assertTrue(h.top() instanceof gameresults);
		String screen = h.shot("results");
		assertTrue(screen, screen.contains("\"" + raw + "\""));
	}

	@Test
	public void objectMemory2() throws Exception {
		open("Object Memory Level 2", "objectmemory2");
		h.tap("Start");
		h.waitFor(31000);
		h.shot("recognition");
		for (int k = 0; k < 54; k++) {
			boolean first = Integer.valueOf(1).equals(objectmemory2.mostCurrent._lblanswer1.getTag());
			h.tap(k < 4 == first ? "lblanswer2" : "lblanswer1");
			h.waitFor(300);
		}
		results("OBJECTMEMORYLEVEL2", "50");
	}

	@Test
	public void visualMemoryGoesOnAfterTheScreenIsRebuilt() throws Exception {
		open("Visual Memory", "visualmemory");
		h.tap("Start");
		h.waitFor(46000);
		for (int k = 0; k < 54; k++) {
			if (k == 10) { // the screen is rebuilt (turned): both answers get their button again
				h.stack.get(h.stack.size() - 1).recreate();
				h.settle();
				assertEquals(visualmemory.mostCurrent._lblanswer1.getObject().getBackground().getClass(),
						visualmemory.mostCurrent._lblanswer2.getObject().getBackground().getClass());
			}
			boolean first = Integer.valueOf(1).equals(visualmemory.mostCurrent._lblanswer1.getTag());
			h.tap(k % 9 == 0 == first ? "lblanswer2" : "lblanswer1");
			h.waitFor(300);
		}
		results("VISUALMEMORY", "48");
	}

	@Test
	public void wordMemory() throws Exception {
		open("Word Memory", "wordmemory");
		h.tap("Start");
		h.waitFor(46000);
		for (int k = 0; k < 60; k++) {
			boolean first = Integer.valueOf(1).equals(wordmemory.mostCurrent._response1.getTag());
			h.tap(k < 3 == first ? "response2" : "response1");
			h.waitFor(300);
		}
		results("WORDMEMORY", "57");
	}

	@Test
	public void spatialMemory() throws Exception {
		open("Spatial Memory", "spatialmemory");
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
				h.waitFor(700);
			}
			h.tap("btnfinished");
		}
		h.waitFor(1500);
		results("SPATIALMEMORY", "131");
	}

	/** Taps the sequence shown; a wrong first tap ends the attempt. */
	void tapSequence(boolean wrong) {
		assertTrue(seriallearning.mostCurrent._buttons[0][0].getObject().isEnabled());
		for (int k = 0; k < seriallearning._win_sequence; k++) {
			memoryspan._indices step = seriallearning._trialdata[seriallearning._levelcurrent][k];
			seriallearning.mostCurrent._buttons[wrong ? (step.x + 1) % 3 : step.x][step.y].getObject().performClick();
			h.waitFor(400);
			if (wrong)
				return;
		}
	}

	@Test
	public void serialMemoryGoesOnAfterAPause() throws Exception {
		open("Serial Memory", "seriallearning");
		h.tap("Start");
		h.waitFor(11000); // the sequence is shown
		tapSequence(true);
		h.waitFor(12000); // and shown again
		tapSequence(false);
		h.waitFor(11000); // level 2: the player leaves and comes back while it is to be tapped
		org.robolectric.android.controller.ActivityController<?> game = h.stack.get(h.stack.size() - 1);
		game.pause().stop();
		h.waitFor(5000);
		game.restart().resume();
		h.settle();
		tapSequence(false);
		results("SERIAL_MEMORY", "489");
	}
}
