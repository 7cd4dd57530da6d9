/*
 * Sizes two square stimuli side by side below the directive image and centers them at one quarter
 * and three quarters of the width. The directive image is stretched to full width, with the
 * content label on the left half and the directive label on the right half.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mentalflexplayscreen{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The side starts as half the width and is reduced to the space below imgdirective when that space
// is smaller. For example, with width 800, height 1200 and the image ending at 900, the side is
// 300.
String ssize=BA.NumberToString((width *0.50));
// Space left below the directive image
String distance=BA.NumberToString((1d * height)-(views.get("imgdirective").vw.getTop()+views.get("imgdirective").vw.getHeight()));
if(Double.parseDouble(distance) < Double.parseDouble(ssize)){
ssize=distance;
}else{
if(views.get("imgdirective").vw.getTop()+views.get("imgdirective").vw.getHeight()+Double.parseDouble(ssize) > 1d * height){
ssize=distance;
}
}
views.get("imgdirective").vw.setWidth((int)((1d * width)));
views.get("imgdirective").vw.setLeft((int)((0.50d*width)-(views.get("imgdirective").vw.getWidth()/2)));
views.get("directivelbl").vw.setWidth((int)((0.50d*width)));
views.get("contentlbl").vw.setWidth((int)((0.50d*width)));
views.get("contentlbl").vw.setLeft((int)(0));
// Subtracting 10*scale keeps a margin inside the chosen space. The vertical position of both
// stimuli is not set here.
views.get("stimuli").vw.setWidth((int)((Double.parseDouble(ssize))-(10d * scale)));
views.get("stimuli").vw.setHeight((int)((Double.parseDouble(ssize))-(10d * scale)));
// The center sits at a quarter of the width, which is 200 when the width is 800.
views.get("stimuli").vw.setLeft((int)((0.250 * width)-(views.get("stimuli").vw.getWidth() / 2)));
views.get("stimuli2").vw.setHeight((int)((Double.parseDouble(ssize))-(10d * scale)));
views.get("stimuli2").vw.setWidth((int)((Double.parseDouble(ssize))-(10d * scale)));
views.get("directivelbl").vw.setLeft((int)((0.50d*width)));
views.get("stimuli2").vw.setLeft((int)((0.750 * width)-(views.get("stimuli2").vw.getWidth() / 2)));
}
}
