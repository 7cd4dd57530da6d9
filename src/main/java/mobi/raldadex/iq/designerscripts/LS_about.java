/*
 * Lays out the about screen's two buttons after scaling all views: each takes 45% of the width,
 * and button2 ends as far from the right edge as button1 starts from the left.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about { 
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
views.get("button1").vw.setWidth((int)((0.45)*(width)));
views.get("button2").vw.setWidth((int)((0.45)*(width)));
// Mirror button1's left margin on the right side
views.get("button2").vw.setLeft((int)((1d)*(width)-views.get("button1").vw.getLeft()-views.get("button2").vw.getWidth()));
 }
}
