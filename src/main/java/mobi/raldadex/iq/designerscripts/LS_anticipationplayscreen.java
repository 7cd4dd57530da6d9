/*
 * Arranges a play screen with a row of five equal squares under frontpnl, frontpnl placed near the
 * vertical middle, and two buttons splitting the width. The square side is computed once from the
 * width and reused for every image, and the lefts are chained so each image follows the previous
 * one. If the row would reach into panel2, the row and frontpnl are pulled up above nomatchbtn,
 * and frontpnl is clipped at the top edge. Only the scale rate is set here; no scaleAll call is
 * made.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_anticipationplayscreen {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		// Side of each of the five square images, with gaps between them
		String d;
		// Five squares with six gaps of 3*scale. For example, width 320 and scale 1 give
		// (320-18)/5 = 60.4, cast to 60.
		d = BA.NumberToString((1d*(width)-18d*scale)/5);
		// Width and height both come from d, so every image is a square with the same side.
		views.get("imageview1").vw.setWidth((int)(Double.parseDouble(d)));
		views.get("imageview1").vw.setHeight((int)(Double.parseDouble(d)));
		views.get("imageview2").vw.setWidth((int)(Double.parseDouble(d)));
		views.get("imageview2").vw.setHeight((int)(Double.parseDouble(d)));
		views.get("imageview3").vw.setWidth((int)(Double.parseDouble(d)));
		views.get("imageview3").vw.setHeight((int)(Double.parseDouble(d)));
		views.get("imageview4").vw.setWidth((int)(Double.parseDouble(d)));
		views.get("imageview4").vw.setHeight((int)(Double.parseDouble(d)));
		views.get("imageview5").vw.setWidth((int)(Double.parseDouble(d)));
		views.get("imageview5").vw.setHeight((int)(Double.parseDouble(d)));
		views.get("imageview1").vw.setLeft((int)(3d*scale));
		// Each left is chained to the previous image, so images must be placed in order. With 60
		// px squares the lefts are 3, 66, 129, 192 and 255.
		views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+3d*scale));
		views.get("imageview3").vw.setLeft((int)(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()+3d*scale));
		views.get("imageview4").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+3d*scale));
		views.get("imageview5").vw.setLeft((int)(views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth()+3d*scale));
		// Centres an 80*scale band vertically, then raises it by 100*scale; height 480 at scale 1
		// gives (480-80)/2-100 = 100.
		views.get("frontpnl").vw.setTop((int)(((1d)*(height)-80d*scale)/2-100d*scale));
		// The image row starts at frontpnl's bottom, so frontpnl's top must be set before these
		// lines; frontpnl's height is used as it stands.
		views.get("imageview1").vw.setTop((int)(views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()));
		views.get("imageview2").vw.setTop((int)(views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()));
		views.get("imageview3").vw.setTop((int)(views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()));
		views.get("imageview4").vw.setTop((int)(views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()));
		views.get("imageview5").vw.setTop((int)(views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()));
		views.get("frontpnl").vw.setLeft((int)(3d*scale));
		// If the image row overlaps panel2, move it up to sit just above the buttons
		if (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()>views.get("panel2").vw.getTop()) { 
			// The overlap test checks panel2, but the new position is measured from nomatchbtn:
			// imageview1's bottom is put 5*scale above that button's top.
			views.get("imageview1").vw.setTop((int)(views.get("nomatchbtn").vw.getTop()-5d*scale-views.get("imageview1").vw.getHeight()));
			// The other images are bottom-aligned with the row; since all are squares of side d,
			// they end up with the same top as imageview1.
			views.get("imageview2").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()-views.get("imageview2").vw.getHeight()));
			views.get("imageview3").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()-views.get("imageview3").vw.getHeight()));
			views.get("imageview4").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()-views.get("imageview4").vw.getHeight()));
			views.get("imageview5").vw.setTop((int)(views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()-views.get("imageview5").vw.getHeight()));
			// frontpnl moves up so that it ends exactly where the image row begins.
			views.get("frontpnl").vw.setTop((int)(views.get("imageview1").vw.getTop()-views.get("frontpnl").vw.getHeight()));
			// If that pushes frontpnl above the screen, it is pinned at 0 and shrunk to fill the
			// space down to the images.
			if (views.get("frontpnl").vw.getTop()<0) { 
				views.get("frontpnl").vw.setTop((int)(0));
				views.get("frontpnl").vw.setHeight((int)(views.get("imageview1").vw.getTop()));
			};
		};
		// nomatchbtn spans from 10*scale to half the width minus 15*scale, and matchbtn spans from
		// half the width plus 5*scale to 10*scale short of the right edge; width 320 at scale 1
		// gives left 10, width 135 and left 165, width 145.
		views.get("nomatchbtn").vw.setLeft((int)(10d*scale));
		views.get("nomatchbtn").vw.setWidth((int)(0.5*width-15d*scale-10d*scale));
		views.get("matchbtn").vw.setLeft((int)(0.5*width+5d*scale));
		views.get("matchbtn").vw.setWidth((int)(1d*(width)-10d*scale-(0.5*width+5d*scale)));
		
	}
}
