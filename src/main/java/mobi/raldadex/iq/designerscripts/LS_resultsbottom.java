/*
 * Lays out a play-again label, a no button, a yes button and a strip 1*scale high across the top,
 * with one method per screen shape. In the 320x480 variant the buttons sit side by side under the
 * label. In the 480x320 variant the label and both buttons share one band almost the full height.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultsbottom {
	public static void LS_320x480_1( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("btnno").vw.setWidth((int)(50*width/100D-4D*scale));
		views.get("btnyes").vw.setWidth((int)(50*width/100D-4D*scale));
		// Each button is centred on its quarter line. Width 320 and scale 1 give a width of 156
		// and lefts of 80-78 = 2 and 240-78 = 162.
		views.get("btnno").vw.setLeft((int)(25*width/100D-views.get("btnno").vw.getWidth()/2));
		views.get("btnyes").vw.setLeft((int)(75*width/100D-views.get("btnyes").vw.getWidth()/2));
		views.get("lblplayagain").vw.setHeight((int)(50*height/100D-14D*scale));
		views.get("btnno").vw.setHeight((int)(50*height/100D-4D*scale));
		views.get("btnyes").vw.setHeight((int)(50*height/100D-4D*scale));
		// The buttons start 4*scale below the label's bottom edge, and btnyes copies btnno's top,
		// so btnno must be placed first.
		views.get("btnno").vw.setTop((int)(views.get("lblplayagain").vw.getTop()+views.get("lblplayagain").vw.getHeight()+4D*scale));
		views.get("btnyes").vw.setTop(views.get("btnno").vw.getTop());
		views.get("panel1").vw.setTop((int)0);
		views.get("panel1").vw.setLeft((int)0);
		views.get("panel1").vw.setWidth((int)(100*width/100D));
		views.get("panel1").vw.setHeight((int)(1D*scale));
	}
	public static void LS_480x320_1( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("btnno").vw.setWidth((int)(0.33*width-4D*scale));
		views.get("btnyes").vw.setWidth((int)(0.33*width-4D*scale));
		// btnno is centred, and btnyes follows 4*scale to its right. Width 480 and scale 1 give a
		// width of (int)(158.4-4) = 154 and lefts of 163 and 321.
		views.get("btnno").vw.setLeft((int)(50*width/100D-views.get("btnno").vw.getWidth()/2));
		views.get("btnyes").vw.setLeft((int)(views.get("btnno").vw.getLeft()+views.get("btnno").vw.getWidth()+4D*scale));
		views.get("lblplayagain").vw.setTop((int)(10D*scale));
		views.get("lblplayagain").vw.setHeight((int)(100*height/100D-14D*scale));
		views.get("lblplayagain").vw.setWidth((int)(0.33*width-4D*scale));
		views.get("btnno").vw.setHeight((int)(100*height/100D-18D*scale));
		views.get("btnyes").vw.setHeight((int)(100*height/100D-18D*scale));
		views.get("btnno").vw.setTop((int)(14D*scale));
		views.get("btnyes").vw.setTop((int)(14D*scale));
		views.get("panel1").vw.setTop((int)0);
		views.get("panel1").vw.setLeft((int)0);
		views.get("panel1").vw.setWidth((int)(100*width/100D));
		views.get("panel1").vw.setHeight((int)(1D*scale));
	}
}
