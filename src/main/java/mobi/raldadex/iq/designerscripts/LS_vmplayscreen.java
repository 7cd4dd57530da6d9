/*
 * Places two answer labels in a bottom row. It then fits the front panel into the band between the
 * message area and the button area, and stimuli copies the panel. Stimuli reads frontpnl's bounds,
 * so frontpnl must be sized and placed first.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_vmplayscreen { 
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblanswer1").vw.setTop((int) (1d*height-85d*scale));
// Both labels are 80 scale units tall and end 5 above the bottom.
views.get("lblanswer1").vw.setHeight((int) (1d*height-5d*scale-(1d*height-85d*scale)));
views.get("lblanswer2").vw.setTop((int) (1d*height-85d*scale));
views.get("lblanswer2").vw.setHeight((int) (1d*height-5d*scale-(1d*height-85d*scale)));
views.get("lblanswer1").vw.setLeft((int) (5d*scale));
// Each label is half the width minus 7.5 scale units, which leaves 5-unit outer margins and a
// 5-unit middle gap; at width 480 and scale 2 they span 10–235 and 245–470.
views.get("lblanswer1").vw.setWidth((int) (1d*width*0.5-2.5*scale-5d*scale));
views.get("lblanswer2").vw.setLeft((int) (1d*width*0.5+2.5*scale));
views.get("lblanswer2").vw.setWidth((int) (1d*width-5d*scale-(1d*width*0.5+2.5*scale)));
views.get("pnlline").vw.setTop(views.get("pnlbuttonbg").vw.getTop());
// shrink the front panel to a square that fits between the message and button areas
if ((double)(views.get("frontpnl").vw.getHeight())>(double)(views.get("pnlbuttonbg").vw.getTop()-views.get("pnlmsgbg").vw.getHeight())) { 
// The panel becomes square only in this branch; otherwise it keeps its own size.
views.get("frontpnl").vw.setHeight((int) (views.get("pnlbuttonbg").vw.getTop()-views.get("pnlmsgbg").vw.getHeight()-10d*scale));
views.get("frontpnl").vw.setWidth(views.get("frontpnl").vw.getHeight());
 };
views.get("frontpnl").vw.setLeft((int) (1d*width/2-views.get("frontpnl").vw.getWidth()/2));
// Centres the panel in the band from pnlmsgbg's height down to pnlline's top: a band of 100–700
// and a side of 590 give a top of 300 + 100 − 295 = 105.
views.get("frontpnl").vw.setTop((int) ((views.get("pnlline").vw.getTop()-views.get("pnlmsgbg").vw.getHeight())/2.0+views.get("pnlmsgbg").vw.getHeight()-views.get("frontpnl").vw.getHeight()/2));
views.get("stimuli").vw.setLeft(views.get("frontpnl").vw.getLeft());
views.get("stimuli").vw.setWidth((int) (views.get("frontpnl").vw.getLeft()+views.get("frontpnl").vw.getWidth()-views.get("frontpnl").vw.getLeft()));
views.get("stimuli").vw.setTop(views.get("frontpnl").vw.getTop());
views.get("stimuli").vw.setHeight((int) (views.get("frontpnl").vw.getTop()+views.get("frontpnl").vw.getHeight()-views.get("frontpnl").vw.getTop()));
}
}
