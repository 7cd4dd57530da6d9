/*
 * Lays out button1 as a full-width strip 100 scale units tall, with a score image at the left and
 * a time image at the right, each 65% of the strip's height. A score label and a time label cover
 * the lower half of each image.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_vocabpowerplayscreen { 
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("timelbl").vw.setLeft((int) (1d*width-105d*scale));
views.get("button1").vw.setLeft((int) (0));
views.get("button1").vw.setWidth((int) (1d*width));
views.get("button1").vw.setHeight((int) (100d*scale));
views.get("imgscore").vw.setLeft((int) (10d*scale));
views.get("imgscore").vw.setHeight((int) (views.get("button1").vw.getHeight()*0.65));
views.get("imgtime").vw.setHeight((int) (views.get("button1").vw.getHeight()*0.65));
// The gap to the right edge equals the image's own top, mirroring its top offset.
views.get("imgtime").vw.setLeft((int) (1d*width-views.get("imgtime").vw.getTop()-views.get("imgtime").vw.getWidth()));
views.get("scorelbl").vw.setHeight((int) (views.get("imgscore").vw.getHeight()/2.0));
views.get("scorelbl").vw.setTop((int) (views.get("imgscore").vw.getTop()+views.get("imgscore").vw.getHeight()-views.get("scorelbl").vw.getHeight()));
views.get("scorelbl").vw.setWidth(views.get("imgscore").vw.getWidth());
views.get("scorelbl").vw.setLeft(views.get("imgscore").vw.getLeft());
// At scale 1 the image is 65 tall, so the label is 32 tall and starts 33 below the image top.
views.get("timelbl").vw.setHeight((int) (views.get("imgtime").vw.getHeight()/2.0));
views.get("timelbl").vw.setTop((int) (views.get("imgtime").vw.getTop()+views.get("imgtime").vw.getHeight()-views.get("timelbl").vw.getHeight()));
// This replaces the left set at the start of the method.
views.get("timelbl").vw.setLeft(views.get("imgtime").vw.getLeft());
views.get("timelbl").vw.setWidth(views.get("imgtime").vw.getWidth());
}
}
