/*
 * Opens the learning cell six times. The first page shows free items and the upgrade link but no
 * pro item. The second shows an exercise with its companion; that exercise is unticked, so the
 * next four pages must leave it out. On the last opening the upgrade link must open the pro store
 * page.
 */
package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own harness and
	 * screenshot folder.
	 */
	Harness h = new Harness(new File("target/test-shots/learning"));

	/** Opens the learning cell and returns the page shown in its web view. */
	String open() throws Exception {
		h.tap("pnlback6");
		assertTrue(h.top() instanceof learning);
		// The page is passed to the web view as data, so it is read back through the Robolectric
		// shadow as the HTML last given to loadDataWithBaseURL.
		return shadowOf(learning.mostCurrent._webview1.getObject()).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void itemsFollowInTurnAnUntickedItemStaysAwayAndTheUpgradeLinkOpensTheStorePage() throws Exception {
		h.launch();
		String page = open();
		String dump = h.shot("first");
		assertTrue(dump, dump.contains("\"Learning Exercise\"") && dump.contains("\"Show Again\"") && dump.contains("\"Ad\""));
		assertTrue(page, page.contains("Chunking") && page.contains("Upgrade for more tips"));
		assertFalse(page, page.contains("Walk the rooms")); // a pro item stays out of the free app
		h.tap("btnback");
		page = open();
		// an exercise, with its AlsoInclude companion
		assertTrue(page, page.contains("perform this exercise") && page.contains("Count backwards") && page.contains("Chunking"));
		// Unticking cb keeps this exercise off later pages; the loop below checks four more
		// openings for it.
		h.tap("cb");
		assertFalse(learning.mostCurrent._cb.getChecked());
		h.tap("btnback");
		for (int k = 0; k < 4; k++) {
			page = open();
			assertFalse(page, page.contains("Count backwards"));
			h.tap("btnback");
		}
		open();
		WebView web = learning.mostCurrent._webview1.getObject();
		// Calls the web view client directly with the upgrade URL. A result of true means the app
		// handled the link itself, and settling lets the store intent it starts reach outside.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///upgrade"));
		h.settle();
		Intent store = h.outside.get(h.outside.size() - 1);
		assertEquals("market://details?id=mobi.raldadex.iqpro", store.getDataString());
	}
}
