/*
 * Lays out four square image views below the view named "memorizelbl", one method per screen
 * shape: a two-by-two grid of half-width squares, or a single row of four squares. Both methods
 * read that label's top and height, so it must already be placed. Each position after the first
 * column is chained from a neighbour's left and width, so the statements must keep this order. A
 * name missing from the map makes get return null, and the call then throws.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fourimages{ 
/**
 * Each square is width*0.5 on both sides, and height is never read. With width 320, all four are
 * 160 by 160, with the left column at 0 and the right column at 160.
 */
public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
views.get("imageview1").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview2").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview1").vw.setHeight((int)(width*0.5d));
views.get("imageview1").vw.setWidth((int)(width*0.5d));
views.get("imageview2").vw.setWidth((int)(width*0.5d));
views.get("imageview2").vw.setHeight((int)(width*0.5d));
views.get("imageview3").vw.setHeight((int)(width*0.5d));
views.get("imageview3").vw.setWidth((int)(width*0.5d));
views.get("imageview4").vw.setWidth((int)(width*0.5d));
views.get("imageview4").vw.setHeight((int)(width*0.5d));
views.get("imageview1").vw.setLeft((int)(0));
views.get("imageview3").vw.setLeft((int)(0));
// Needs imageview1's top and height, both set above, because imageview3 starts where imageview1
// ends; a label bottom of 50 puts row two at 210.
views.get("imageview3").vw.setTop((int)(0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()));
views.get("imageview2").vw.setLeft((int)(0+views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()));
views.get("imageview4").vw.setLeft((int)(0+views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()));
views.get("imageview4").vw.setTop((int)(0+views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()));
}
public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
// The side is a quarter of the width, capped at the height. 480 by 320 gives 120, while 800 by 150
// gives 200, which is capped to 150.
String theimagewidth = BA.NumberToString(width*1.0d/4.0d);
if (Double.parseDouble(theimagewidth)>height*1.0d) {
theimagewidth = BA.NumberToString(height*1.0d);
}
views.get("imageview1").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview2").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview3").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview4").vw.setTop((int)(0+views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
views.get("imageview1").vw.setHeight((int)(Double.parseDouble(theimagewidth)));
views.get("imageview1").vw.setWidth((int)(Double.parseDouble(theimagewidth)));
views.get("imageview2").vw.setWidth((int)(Double.parseDouble(theimagewidth)));
views.get("imageview2").vw.setHeight((int)(Double.parseDouble(theimagewidth)));
views.get("imageview3").vw.setHeight((int)(Double.parseDouble(theimagewidth)));
views.get("imageview3").vw.setWidth((int)(Double.parseDouble(theimagewidth)));
views.get("imageview4").vw.setWidth((int)(Double.parseDouble(theimagewidth)));
views.get("imageview4").vw.setHeight((int)(Double.parseDouble(theimagewidth)));
views.get("imageview1").vw.setLeft((int)(0));
// Lefts chain from left to right; with a side of 120 they come out as 0, 120, 240 and 360.
views.get("imageview2").vw.setLeft((int)(0+views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()));
views.get("imageview3").vw.setLeft((int)(0+views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()));
views.get("imageview4").vw.setLeft((int)(0+views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()));
}
}
