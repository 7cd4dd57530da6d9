/*
 * Builds a header bar: a full-width bar 100*scale tall, with a score image near the left and a
 * time image near the right, each 85% of the bar's height, and a label over the bottom half of
 * each image. The time image's right margin equals its own top offset. Each step reads sizes set
 * by earlier steps, so the image heights need the bar's height first, and the labels need the
 * images' final positions.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_seriallearningheader {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Example at scale 2: the bar is 200 high and the images are 170 high; each label is 85 high, with
// its top at the image's top plus 85.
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
