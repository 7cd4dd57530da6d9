/*
 * Splits the region below lblareatitle into two columns reaching to the bottom of the screen:
 * lblstandardscores takes 40% of the width and lblpercentile takes 60%.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_arealisting {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
	views.get("lblstandardscores").vw.setHeight((int)((1d)*(height)-(views.get("lblareatitle").vw.getTop()+views.get("lblareatitle").vw.getHeight())));
	views.get("lblstandardscores").vw.setWidth((int)((0.4)*(width)));
	// lblpercentile starts at lblstandardscores' right edge, so that width must be set first.
	views.get("lblpercentile").vw.setLeft((int)(views.get("lblstandardscores").vw.getLeft()+views.get("lblstandardscores").vw.getWidth()));
	views.get("lblpercentile").vw.setWidth((int)((0.6)*(width)));
		
	}
}
