/*
 * Sizes a square lock image to fit inside the upgrade panel below its label, then centres it; the
 * general script only applies automatic scaling to every view.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_upgradepanel { 
public static void LS_320x480_1(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// keep the lock image square, limited by the label width or the free panel height
if ((double)(views.get("upgradepanel").vw.getHeight()-views.get("upgradelabel").vw.getHeight()-30d*scale)>views.get("upgradelabel").vw.getWidth()) { 
// With panel height 400 and a label 100 tall and 200 wide at scale 1, the free height 270 exceeds
// 200, so the side becomes 200 − 5 = 195.
views.get("imagelocked").vw.setHeight((int) (views.get("upgradelabel").vw.getWidth()-5d*scale));
views.get("imagelocked").vw.setWidth(views.get("imagelocked").vw.getHeight());
 }else {
views.get("imagelocked").vw.setHeight((int) (views.get("upgradepanel").vw.getHeight()-views.get("upgradelabel").vw.getHeight()-30d*scale));
views.get("imagelocked").vw.setWidth((int) (views.get("upgradepanel").vw.getHeight()-views.get("upgradelabel").vw.getHeight()-30d*scale));
 };
// Centring uses the layout's width and height, not the panel's bounds.
views.get("imagelocked").vw.setLeft((int) (width*0.5-views.get("imagelocked").vw.getWidth()/2));
views.get("imagelocked").vw.setTop((int) (height*0.5-views.get("imagelocked").vw.getHeight()/2));
}
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
