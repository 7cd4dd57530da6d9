/*
 * Lays out a square stimulus area centred in the space below pnlmsg, with four equal squares set
 * against its outer corners. The stimulus side is derived first, then stimback's position, and the
 * corner size depends on that position, so the steps must run in this order. ss1 to ss4 are then
 * sized to match ssb1 to ssb4, and stim matches stimback. No scaleAll call is made.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_changingfocus {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		// Stimulus side is 60% of the smaller of the width and the height below pnlmsg
		String stimsize;
		// For example, width 320, height 480 and pnlmsg 60 tall give 420 > 320, so the side is
		// 0.6*320 = 192.
		if ((1d)*(height)-views.get("pnlmsg").vw.getHeight()>width*1) { 
			stimsize = BA.NumberToString(width*1*0.6);
		}else {
			stimsize = BA.NumberToString(((1d)*(height)-views.get("pnlmsg").vw.getHeight())*0.6);
		};
		views.get("stimback").vw.setWidth((int)(Double.parseDouble(stimsize)));
		views.get("stimback").vw.setHeight((int)(Double.parseDouble(stimsize)));
		views.get("stimback").vw.setLeft((int)(((width*0.5)-(views.get("stimback").vw.getWidth()/2))));
		// Centres stimback in the space below pnlmsg, whose middle is at height/2 plus half of
		// pnlmsg's height; with the numbers above, left = 160-96 = 64 and top = 240+30-96 = 174.
		views.get("stimback").vw.setTop((int)((height*0.5+views.get("pnlmsg").vw.getHeight()/(double)2-(views.get("stimback").vw.getHeight()/2))));
		// Corner squares fill the smaller of the side margin and the gap below pnlmsg
		String ssbsize;
		// Compares the side margin with the gap between pnlmsg and stimback, and the smaller one
		// minus 10*scale wins; here the left is 64 and the gap is 174-60 = 114, so the size is
		// 64-10 = 54.
		if (views.get("stimback").vw.getLeft()>views.get("stimback").vw.getTop()-views.get("pnlmsg").vw.getHeight()) { 
			ssbsize = BA.NumberToString(views.get("stimback").vw.getTop()-views.get("pnlmsg").vw.getHeight()-10d*scale);
		}else {
			ssbsize = BA.NumberToString(views.get("stimback").vw.getLeft()-10d*scale);
		};
		views.get("ssb1").vw.setWidth((int)(Double.parseDouble(ssbsize)));
		views.get("ssb1").vw.setHeight((int)(Double.parseDouble(ssbsize)));
		// ssb1 to ssb4 touch stimback's top-left, top-right, bottom-left and bottom-right corners
		// from outside; with size 54, ssb1 sits at left 10, top 120.
		views.get("ssb1").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(ssbsize)));
		views.get("ssb1").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(ssbsize)));
		views.get("ssb2").vw.setWidth((int)(Double.parseDouble(ssbsize)));
		views.get("ssb2").vw.setHeight((int)(Double.parseDouble(ssbsize)));
		views.get("ssb2").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
		views.get("ssb2").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(ssbsize)));
		views.get("ssb3").vw.setWidth((int)(Double.parseDouble(ssbsize)));
		views.get("ssb3").vw.setHeight((int)(Double.parseDouble(ssbsize)));
		views.get("ssb3").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
		views.get("ssb3").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(ssbsize)));
		views.get("ssb4").vw.setWidth((int)(Double.parseDouble(ssbsize)));
		views.get("ssb4").vw.setHeight((int)(Double.parseDouble(ssbsize)));
		views.get("ssb4").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
		views.get("ssb4").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
		// ss1 to ss4 take their ssb's width for both sides, making squares; only their sizes are
		// set here.
		views.get("ss1").vw.setWidth((int)(views.get("ssb1").vw.getWidth()));
		views.get("ss1").vw.setHeight((int)(views.get("ssb1").vw.getWidth()));
		views.get("ss2").vw.setWidth((int)(views.get("ssb2").vw.getWidth()));
		views.get("ss2").vw.setHeight((int)(views.get("ssb2").vw.getWidth()));
		views.get("ss3").vw.setWidth((int)(views.get("ssb3").vw.getWidth()));
		views.get("ss3").vw.setHeight((int)(views.get("ssb3").vw.getWidth()));
		views.get("ss4").vw.setWidth((int)(views.get("ssb4").vw.getWidth()));
		views.get("ss4").vw.setHeight((int)(views.get("ssb4").vw.getWidth()));
		views.get("stim").vw.setWidth((int)(views.get("stimback").vw.getWidth()));
		views.get("stim").vw.setHeight((int)(views.get("stimback").vw.getHeight()));
				
	}
}
