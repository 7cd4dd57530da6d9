/*
 * Sizes two equal square images, sb1 and sb2, centers them vertically, and spaces them across the
 * width with equal gaps. s1 and s2 are only rescaled by LayoutBuilder, not positioned.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mentalrotations{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String simagesize;
// On a wide screen the side is 60% of the height, unless two images would be wider than the
// screen. For example, 2000 by 800 gives 480.
if((0.50d * width) > (1d * height)){
simagesize=BA.NumberToString((0.60 * height));
if(Double.parseDouble(simagesize) * 2 > (1d * width)){
simagesize=BA.NumberToString((0.3 * width));
}
}
else{
simagesize=BA.NumberToString((0.3 * width));
}
views.get("sb1").vw.setWidth((int)(Double.parseDouble(simagesize)));
views.get("sb1").vw.setHeight((int)(Double.parseDouble(simagesize)));
views.get("sb2").vw.setWidth((int)(Double.parseDouble(simagesize)));
views.get("sb2").vw.setHeight((int)(Double.parseDouble(simagesize)));
views.get("sb1").vw.setTop((int)((0.50d*height)-(views.get("sb1").vw.getHeight()/2)));
views.get("sb2").vw.setTop((int)((0.50d*height)-(views.get("sb2").vw.getHeight()/2)));
// These lines replace the tops set just above. They compute the same centering from the stored
// size instead of the view height.
views.get("sb1").vw.setTop((int)(((1d * height)-(Double.parseDouble(simagesize)))/2));
views.get("sb2").vw.setTop((int)(((1d * height)-(Double.parseDouble(simagesize)))/2));
// Equal gaps left of, between and right of the two images
String div=BA.NumberToString(((1d * width)-(Double.parseDouble(BA.NumberToString(Double.parseDouble(simagesize) * 2))))/3d);
// In the example the gap is (2000 − 960) / 3 ≈ 346, so sb2 starts near 1172.
views.get("sb1").vw.setLeft((int)(Double.parseDouble(div)));
views.get("sb2").vw.setLeft((int)((views.get("sb1").vw.getLeft()+views.get("sb1").vw.getWidth())+Double.parseDouble(div)));
LayoutBuilder.scaleView(views.get("s1"));
LayoutBuilder.scaleView(views.get("s2"));
}
}
