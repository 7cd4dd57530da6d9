/*
 * Scales all views, then sizes pnlstimuli as a square, centres it across the screen and shifts it
 * down to allow for lblmsg.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_recogitem {
	public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		 // The square side is the smaller of 70% of height and 70% of width. For width 320 and
		 // height 480 that is min(336, 224) = 224. On a tie, the else branch picks the same value.
		 String maxStimuliWidth= BA.NumberToString(height*0.7);
		 String maxStimuliHeight= BA.NumberToString(width*0.7);
		 String panelWidth;
		 String panelHeight;
		 // Square panel using the smaller of the two limits
		 if (Double.parseDouble(maxStimuliWidth) > Double.parseDouble(maxStimuliHeight)) {
			 panelWidth = maxStimuliHeight;
			 panelHeight = maxStimuliHeight;
		 }else{
			 panelWidth = maxStimuliWidth;
			 panelHeight = maxStimuliWidth;
		 }
		 views.get("pnlstimuli").vw.setWidth((int)Double.parseDouble(panelWidth));
		 views.get("pnlstimuli").vw.setHeight((int)Double.parseDouble(panelHeight));
		 // This equals height/2 - side/2 + lblmsg height/2: the panel is centred, then moved down
		 // by half the message label. Height 480, side 224 and label 40 give 220 - 72 = 148.
		 views.get("pnlstimuli").vw.setTop((int)((100*height/100D-views.get("lblmsg").vw.getHeight())/2-(Double.parseDouble(panelHeight)/2-views.get("lblmsg").vw.getHeight())));
		 views.get("pnlstimuli").vw.setLeft((int)(50*width/100D-views.get("pnlstimuli").vw.getWidth()/2));
	}
}
