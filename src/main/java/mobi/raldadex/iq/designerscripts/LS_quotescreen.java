/*
 * Scales every view and centres lblstimuli vertically. It then pins an opening quote image
 * 10*scale from the left just above the label, and a closing one 10*scale from the right just
 * below it.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_quotescreen {
	public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		 // This runs after scaleAll, so the heights read here and below are the sizes left by
		 // scaling.
		 views.get("lblstimuli").vw.setTop((int)(50*height/100D-views.get("lblstimuli").vw.getHeight()/2));
		 views.get("imgopenquote").vw.setLeft((int)(10D*scale));
		 views.get("imgopenquote").vw.setTop(views.get("lblstimuli").vw.getTop()-views.get("imgopenquote").vw.getHeight());
		 views.get("imgclosequote").vw.setLeft((int)(100*width/100D-10D*scale-views.get("imgclosequote").vw.getWidth()));
		 views.get("imgclosequote").vw.setTop(views.get("lblstimuli").vw.getTop()+views.get("lblstimuli").vw.getHeight());
	}
}
