/*
 * Lays out the agreement screen after scaling all views: both buttons take 45% of the width,
 * agreebutton mirrors cancelbutton's margin, and webview1 is stretched down to panel2.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_agreement {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("cancelbutton").vw.setWidth((int)((0.45)*(width)));
		views.get("agreebutton").vw.setWidth((int)((0.45)*(width)));
		// Mirror cancelbutton's left margin on the right side
		views.get("agreebutton").vw.setLeft((int)((1d)*(width)-views.get("cancelbutton").vw.getLeft()-views.get("agreebutton").vw.getWidth()));
		// The height is panel2's top minus webview1's top, so webview1's bottom meets panel2; for
		// example, tops of 60 and 400 give 340.
		views.get("webview1").vw.setHeight((int)(views.get("panel2").vw.getTop()-views.get("webview1").vw.getTop()));
		
	}
}
