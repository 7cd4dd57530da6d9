/*
 * Fits a screen's views from the bottom up, with the play and skip buttons and lblclval anchored
 * 5*scale from the left edge. In landscape it regroups those buttons and resizes the next-game
 * panel above btnupgrade. imgtopbg then takes the remaining height and holds imgtcbrain and
 * lbltcintro, and the brain collapses to zero size when imgtopbg is short. Statement order matters
 * because each step reads values set earlier.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tc_ar{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
if (1.0*width > 1.0*height) {
views.get("btnplay").vw.setTop((int)(views.get("lblcl").vw.getTop() + views.get("lblcl").vw.getHeight() - views.get("btnplay").vw.getHeight()));
views.get("btnplay").vw.setLeft((int)(5.0*scale));
views.get("btnskip").vw.setTop((int)(views.get("btnplay").vw.getTop() - 5.0*scale - views.get("btnskip").vw.getHeight()));
views.get("btnskip").vw.setLeft((int)(5.0*scale));
views.get("pnlnextgame").vw.setHeight((int)(views.get("lblcl").vw.getHeight() + views.get("lblcl").vw.getTop() + 5.0*scale));
views.get("pnlshadow").vw.setHeight(views.get("pnlnextgame").vw.getHeight());
views.get("pnlnextgame").vw.setTop((int)(views.get("btnupgrade").vw.getTop() - 5.0*scale - views.get("pnlnextgame").vw.getHeight()));
// The shadow has the panel's height and sits 4*scale above btnupgrade, one scale unit lower than
// the panel.
views.get("pnlshadow").vw.setTop((int)(views.get("btnupgrade").vw.getTop() - 4.0*scale - views.get("pnlshadow").vw.getHeight()));

}
views.get("imgtopbg").vw.setHeight((int)(1.0*height - (views.get("btnupgrade").vw.getHeight() + views.get("pnlnextgame").vw.getHeight() + 25.0*scale)));
views.get("imgtcbrain").vw.setLeft((int)(0.53*width - views.get("imgtcbrain").vw.getWidth() / 2));
views.get("imgtcbrain").vw.setTop((int)(views.get("imgtopbg").vw.getHeight() * 0.4 - views.get("imgtcbrain").vw.getHeight() / 2));
// The 60 here is unscaled pixels, unlike the other margins.
if (views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - (views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight()) < 60) {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - 5.0*scale - views.get("lbltcintro").vw.getHeight()));
}
else {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight() + 5.0*scale));
views.get("lbltcintro").vw.setHeight((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - views.get("lbltcintro").vw.getTop() - 10.0*scale));
}
if (views.get("imgtopbg").vw.getHeight() < 150.0 * scale) {
views.get("lbltctitle").vw.setTop(1);
views.get("imgtcbrain").vw.setWidth(0);
views.get("imgtcbrain").vw.setHeight(0);
}
views.get("lblclval").vw.setLeft((int)(5.0*scale));
// With left at 5*scale, the label's right edge lands exactly on lblcl's left. For example, scale 2
// and lblcl.left 300 give width 290, spanning 10 to 300.
views.get("lblclval").vw.setWidth((int)(views.get("lblcl").vw.getLeft() - 5.0 * scale));
}
}
