/*
 * Builds a centered square "stimback" and four smaller squares, one placed diagonally outside each
 * of its corners. Sizes are passed between steps as strings through BA.NumberToString and parsed
 * back with Double.parseDouble. The corner size depends on stimback's final left and top, so
 * stimback must be sized and centered first. Each "ss" view then copies the width of its matching
 * "ssb" view, and "stim" takes stimback's size.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mentalflex1{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Square side is 60% of the smaller screen dimension
String ssbsize=BA.NumberToString((height *0.60));
// This picks the smaller screen dimension. For example, 1000 by 600 gives a side of 0.6 × 600 =
// 360.
if(1d * height > 1d * width){
ssbsize=BA.NumberToString((width *0.60));
}
views.get("stimback").vw.setWidth((int)(Double.parseDouble(ssbsize)));
views.get("stimback").vw.setHeight((int)(Double.parseDouble(ssbsize)));
views.get("stimback").vw.setLeft((int)((0.50d*width)-(views.get("stimback").vw.getWidth()/2)));
views.get("stimback").vw.setTop((int)((0.50d*height)-(views.get("stimback").vw.getHeight()/2)));
String ssbposition=BA.NumberToString((views.get("stimback").vw.getLeft()-(10d*scale)));
// The corner side is the smaller of stimback's left and top margins minus 10*scale. With 1000 by
// 600 and scale 1, left is 320 and top is 120, so the side is 110.
if(views.get("stimback").vw.getLeft() > views.get("stimback").vw.getTop()){
ssbposition=BA.NumberToString((views.get("stimback").vw.getTop()-(10d*scale)));
}
views.get("ssb1").vw.setWidth((int)(Double.parseDouble(ssbposition)));
views.get("ssb1").vw.setHeight((int)(Double.parseDouble(ssbposition)));
// The corner is placed one side-length above and left of stimback, which puts it 10*scale from the
// screen edge. In the example, ssb1 sits at top 10 and left 210.
views.get("ssb1").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(ssbposition)));
views.get("ssb1").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(ssbposition)));
views.get("ssb2").vw.setWidth((int)(Double.parseDouble(ssbposition)));
views.get("ssb2").vw.setHeight((int)(Double.parseDouble(ssbposition)));
views.get("ssb2").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(ssbposition)));
// ssb2 starts at stimback's right edge, and ssb3 and ssb4 start at its bottom edge, so each corner
// square touches stimback only at a corner point.
views.get("ssb2").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
views.get("ssb3").vw.setWidth((int)(Double.parseDouble(ssbposition)));
views.get("ssb3").vw.setHeight((int)(Double.parseDouble(ssbposition)));
views.get("ssb3").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
views.get("ssb3").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(ssbposition)));
views.get("ssb4").vw.setWidth((int)(Double.parseDouble(ssbposition)));
views.get("ssb4").vw.setHeight((int)(Double.parseDouble(ssbposition)));
views.get("ssb4").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
views.get("ssb4").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
// The height is also taken from the ssb width, so each ss view stays square.
views.get("ss1").vw.setWidth((int)(views.get("ssb1").vw.getWidth()));
views.get("ss1").vw.setHeight((int)(views.get("ssb1").vw.getWidth()));
views.get("ss2").vw.setWidth((int)(views.get("ssb2").vw.getWidth()));
views.get("ss2").vw.setHeight((int)(views.get("ssb2").vw.getWidth()));
views.get("ss3").vw.setWidth((int)(views.get("ssb3").vw.getWidth()));
views.get("ss3").vw.setHeight((int)(views.get("ssb3").vw.getWidth()));
views.get("ss4").vw.setWidth((int)(views.get("ssb4").vw.getWidth()));
views.get("ss4").vw.setHeight((int)(views.get("ssb4").vw.getWidth()));
// Only the top, width and height of "stim" are set here, and its left keeps its layout value.
views.get("stim").vw.setTop((int)(0));
views.get("stim").vw.setWidth((int)(views.get("stimback").vw.getWidth()));
views.get("stim").vw.setHeight((int)(views.get("stimback").vw.getHeight()));
}
}
