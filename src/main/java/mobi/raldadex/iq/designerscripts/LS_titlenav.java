/*
 * Scales every view at rate 0.3, then centres btnback and btninfo vertically within the given
 * height.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_titlenav{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Runs after scaleAll so the centring reads the scaled heights.
views.get("btnback").vw.setTop((int)(1.0*height*0.5 - views.get("btnback").vw.getHeight() / 2));
views.get("btninfo").vw.setTop((int)(1.0*height*0.5 - views.get("btninfo").vw.getHeight() / 2));
}
}
