/*
 * Sizes the correctimg and incorrectimg views into the same square, centred on the screen, so the
 * two overlap exactly. The square's side is the shorter screen dimension less 40*scale.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stimuli{
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
String x = BA.NumberToString(1.0*width);
String y = BA.NumberToString(1.0*height);
String s = "";
// When width equals height the else branch runs, which gives the same value. Example: 720x1280 at
// scale 2 gives s = 720 - 80 = 640.
if (Double.parseDouble(x) > Double.parseDouble(y)) {
s = BA.NumberToString(Double.parseDouble(y) - 40.0*scale);
}
else {
s = BA.NumberToString(Double.parseDouble(x) - 40.0*scale);
}
views.get("correctimg").vw.setWidth((int)(Double.parseDouble(s)));
views.get("correctimg").vw.setHeight((int)(Double.parseDouble(s)));
// Centring must follow the size calls because it reads the new width. With the example, left = 360
// - 320 = 40 and top = 640 - 320 = 320.
views.get("correctimg").vw.setLeft((int)(1.0*width / 2 - views.get("correctimg").vw.getWidth() / 2));
views.get("correctimg").vw.setTop((int)(1.0*height / 2 - views.get("correctimg").vw.getHeight() / 2));
views.get("incorrectimg").vw.setWidth((int)(Double.parseDouble(s)));
views.get("incorrectimg").vw.setHeight((int)(Double.parseDouble(s)));
views.get("incorrectimg").vw.setLeft((int)(1.0*width / 2 - views.get("incorrectimg").vw.getWidth() / 2));
views.get("incorrectimg").vw.setTop((int)(1.0*height / 2 - views.get("incorrectimg").vw.getHeight() / 2));
}
}
