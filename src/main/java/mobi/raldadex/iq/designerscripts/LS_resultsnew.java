/*
 * Rearranges the results header only when width is strictly greater than height, so square screens
 * skip it. It then scales every view.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultsnew {
	public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Landscape only
		if (1D*width>1D*height) {
			views.get("pnlbottom").vw.setTop((int)(25*height/100D));
			views.get("lblresults").vw.setTop(views.get("pnlbottom").vw.getTop()+views.get("pnlbottom").vw.getHeight());
			// lblgametitle stretches right to imggame's left edge and down to the 25% line where
			// pnlbottom now starts.
			views.get("lblgametitle").vw.setWidth((int)(views.get("imggame").vw.getLeft()-views.get("lblgametitle").vw.getLeft()));
			views.get("lblgametitle").vw.setHeight((int)(25*height/100D-views.get("lblgametitle").vw.getTop()));
		}
		LayoutBuilder.scaleAll(views);
	}
}
