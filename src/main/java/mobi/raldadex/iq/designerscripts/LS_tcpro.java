/*
 * Fits a screen's views from the bottom up, with no upgrade button. In landscape the next-game
 * panel is resized to enclose lblcl and anchored 5*scale above the screen bottom. imgtopbg then
 * takes the remaining height and holds imgtcbrain and lbltcintro. Statement order matters because
 * each step reads positions set earlier.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tcpro{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
if (1.0*width > 1.0*height) {
views.get("btnplay").vw.setTop((int)(views.get("lblcl").vw.getTop() + views.get("lblcl").vw.getHeight() - views.get("btnplay").vw.getHeight()));
views.get("btnskip").vw.setTop((int)(views.get("btnplay").vw.getTop() - 5.0*scale - views.get("btnskip").vw.getHeight()));
views.get("btnskip").vw.setLeft((int)(views.get("btnplay").vw.getLeft()));
views.get("pnlnextgame").vw.setHeight((int)(views.get("lblcl").vw.getHeight() + views.get("lblcl").vw.getTop() + 5.0*scale));
views.get("pnlshadow").vw.setHeight(views.get("pnlnextgame").vw.getHeight());
views.get("pnlnextgame").vw.setTop((int)(1.0*height - 5.0*scale - views.get("pnlnextgame").vw.getHeight()));
views.get("pnlshadow").vw.setTop((int)(1.0*height - 4.0*scale - views.get("pnlshadow").vw.getHeight()));

}
// Example: height 1280, scale 2 and pnlnextgame 200 high give 1280 - (200 + 50) = 1030.
views.get("imgtopbg").vw.setHeight((int)(1.0*height - (views.get("pnlnextgame").vw.getHeight() + 25.0*scale)));
views.get("imgtcbrain").vw.setLeft((int)(0.53*width - views.get("imgtcbrain").vw.getWidth() / 2));
// With that example and a 300-high brain, top = 412 - 150 = 262. The 0.4 applies to imgtopbg's
// height only, not to its top.
views.get("imgtcbrain").vw.setTop((int)(views.get("imgtopbg").vw.getHeight() * 0.4 - views.get("imgtcbrain").vw.getHeight() / 2));
if (views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - (views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight()) < 60) {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - 5.0*scale - views.get("lbltcintro").vw.getHeight()));
}
else {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight() + 5.0*scale));
views.get("lbltcintro").vw.setHeight((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - views.get("lbltcintro").vw.getTop() - 10.0*scale));
}
// Checked after the intro placement, so collapsing the brain does not move the intro.
if (views.get("imgtopbg").vw.getHeight() < 150.0 * scale) {
views.get("lbltctitle").vw.setTop(1);
views.get("imgtcbrain").vw.setWidth(0);
views.get("imgtcbrain").vw.setHeight(0);
}
// Keeps lblclval's right end 5*scale inside pnlnextgame's width.
views.get("lblclval").vw.setWidth((int)(views.get("pnlnextgame").vw.getWidth() - views.get("lblclval").vw.getLeft() - 5.0*scale));
}
}
