/*
 * Fits a screen's views from the bottom up. In landscape it regroups the play and skip buttons and
 * resizes the next-game panel above btnupgrade. It then sizes imgtopbg from the remaining height
 * and places imgtcbrain and lbltcintro inside it. Statement order matters because later steps read
 * values written by earlier ones.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tc{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
// In portrait the panels keep their incoming sizes, which the imgtopbg height below still uses.
if (1.0*width > 1.0*height) {
views.get("btnplay").vw.setTop((int)(views.get("lblcl").vw.getTop() + views.get("lblcl").vw.getHeight() - views.get("btnplay").vw.getHeight()));
views.get("btnskip").vw.setTop((int)(views.get("btnplay").vw.getTop() - 5.0*scale - views.get("btnskip").vw.getHeight()));
views.get("btnskip").vw.setLeft((int)(views.get("btnplay").vw.getLeft()));
views.get("pnlnextgame").vw.setHeight((int)(views.get("lblcl").vw.getHeight() + views.get("lblcl").vw.getTop() + 5.0*scale));
views.get("pnlshadow").vw.setHeight(views.get("pnlnextgame").vw.getHeight());
views.get("pnlnextgame").vw.setTop((int)(views.get("btnupgrade").vw.getTop() - 5.0*scale - views.get("pnlnextgame").vw.getHeight()));
views.get("pnlshadow").vw.setTop((int)(views.get("btnupgrade").vw.getTop() - 4.0*scale - views.get("pnlshadow").vw.getHeight()));

}
// Example: height 1280, scale 2, btnupgrade 100 high and pnlnextgame 200 high give 1280 - (100 +
// 200 + 50) = 930.
views.get("imgtopbg").vw.setHeight((int)(1.0*height - (views.get("btnupgrade").vw.getHeight() + views.get("pnlnextgame").vw.getHeight() + 25.0*scale)));
views.get("imgtcbrain").vw.setLeft((int)(0.53*width - views.get("imgtcbrain").vw.getWidth() / 2));
views.get("imgtcbrain").vw.setTop((int)(views.get("imgtopbg").vw.getHeight() * 0.4 - views.get("imgtcbrain").vw.getHeight() / 2));
// The 60 threshold is raw pixels, not scaled. With less room than that below the brain, the intro
// is pinned 5*scale above imgtopbg's bottom.
if (views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - (views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight()) < 60) {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - 5.0*scale - views.get("lbltcintro").vw.getHeight()));
}
else {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtcbrain").vw.getTop() + views.get("imgtcbrain").vw.getHeight() + 5.0*scale));
views.get("lbltcintro").vw.setHeight((int)(views.get("imgtopbg").vw.getTop() + views.get("imgtopbg").vw.getHeight() - views.get("lbltcintro").vw.getTop() - 10.0*scale));
}
// Runs after the intro placement, so the intro was placed using the brain's size before the brain
// collapses to zero.
if (views.get("imgtopbg").vw.getHeight() < 150.0 * scale) {
views.get("lbltctitle").vw.setTop(1);
views.get("imgtcbrain").vw.setWidth(0);
views.get("imgtcbrain").vw.setHeight(0);
}
views.get("lblclval").vw.setWidth((int)(views.get("pnlnextgame").vw.getWidth() - views.get("lblclval").vw.getLeft() - 5.0*scale));
}
}
