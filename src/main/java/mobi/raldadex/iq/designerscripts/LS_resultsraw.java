/*
 * When width exceeds height, puts the bottom panel at a quarter of the height and the results
 * label under it, sizes the title label to end at the game image's left edge and at that quarter
 * line, and then scales every view.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultsraw {
/**
 * The results label reads the panel's new top, so the panel must be moved first; for a height of
 * 320 that top is 80.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

// Landscape only
if (width + 0.0 > 1.0 * height) {
(views.get("pnlbottom").vw).setTop((int) (0.25 * height));
(views.get("lblresults").vw).setTop((views.get("pnlbottom").vw).getTop()  +(views.get("pnlbottom").vw).getHeight() );
(views.get("lblgametitle").vw).setWidth((int) ((views.get("imggame").vw).getLeft() - (views.get("lblgametitle").vw).getLeft()));
(views.get("lblgametitle").vw).setHeight((int) (0.25 * height - (views.get("lblgametitle").vw).getTop()));
}

LayoutBuilder.scaleAll(views);
}
}
