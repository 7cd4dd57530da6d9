/*
 * Lays out the same header as the serial learning screen: a full-width bar 100*scale tall, and two
 * images at 85% of its height, one near the left edge and one kept off the right edge by its own
 * top offset. Labels cover the lower half of each image, matching its width and left. The lines
 * depend on the values set before them, so they must keep their order.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_serialmemoryheader {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Example at scale 1.5: the bar is 150 high and the images 127; each label is 63 high and starts
// 64 below its image's top.
LayoutBuilder.setScaleRate(0.3);

(views.get("sequencecount").vw).setLeft((int) (width + 0.0 - 105.0 * scale));
(views.get("button1").vw).setLeft((int) (0));
(views.get("button1").vw).setWidth((int) (width + 0.0));
(views.get("button1").vw).setHeight((int) (100.0 * scale));
(views.get("imgscore").vw).setLeft((int) (10.0 * scale));
(views.get("imgscore").vw).setHeight((int) ((views.get("button1").vw).getHeight() * 0.85));
(views.get("imgtime").vw).setHeight((int) ((views.get("button1").vw).getHeight() * 0.85));
(views.get("imgtime").vw).setLeft((int) (width + 0.0 - (views.get("imgtime").vw).getTop() - (views.get("imgtime").vw).getWidth()));
(views.get("currentscore").vw).setHeight((int) ((views.get("imgscore").vw).getHeight() / 2.0));
(views.get("currentscore").vw).setTop((int) ((views.get("imgscore").vw).getTop()  +(views.get("imgscore").vw).getHeight() - (views.get("currentscore").vw).getHeight()));
(views.get("currentscore").vw).setWidth((views.get("imgscore").vw).getWidth());
(views.get("currentscore").vw).setLeft((views.get("imgscore").vw).getLeft());
(views.get("sequencecount").vw).setHeight((int) ((views.get("imgtime").vw).getHeight() / 2.0));
(views.get("sequencecount").vw).setTop((int) ((views.get("imgtime").vw).getTop()  +(views.get("imgtime").vw).getHeight() - (views.get("sequencecount").vw).getHeight()));
(views.get("sequencecount").vw).setLeft((views.get("imgtime").vw).getLeft());
(views.get("sequencecount").vw).setWidth((views.get("imgtime").vw).getWidth());
}
}
