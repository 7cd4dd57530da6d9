/*
 * In landscape only (width greater than height), drops the bottom panel to a quarter of the
 * height, stacks the results label directly under it, fits the title label to end left of the game
 * image and at that quarter line, then scales all views.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultsnew_ar {
/**
 * Example for a 480x320 landscape screen: the bottom panel's top becomes 80, and the title label
 * ends at y=80.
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
