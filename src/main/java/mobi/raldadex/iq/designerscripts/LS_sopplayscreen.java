/*
 * Sizes the board below the categories label for two screen shapes. In 320x480 it is a centred
 * square, as wide as the screen less 20*scale, unless the height left below its top, less
 * 10*scale, is smaller. In 480x320 it keeps that width and gets a height derived from it.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sopplayscreen {
public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

(views.get("ivboard").vw).setTop((int) ((views.get("lblcategories").vw).getTop()  +(views.get("lblcategories").vw).getHeight() + 5.0 * scale));
// Space left below the board's top edge
String baseSize = BA.NumberToString(1.0 * height - (views.get("ivboard").vw).getTop() - 10.0 * scale);
(views.get("ivboard").vw).setWidth((int) (width + 0.0 - 20.0 * scale));
// Example at height 480 and scale 1, with the board's top at 200: baseSize is 270, so a board 300
// wide shrinks to 270.
if ( (Double.parseDouble(baseSize)) < ((double)(views.get("ivboard").vw).getWidth())) {
(views.get("ivboard").vw).setWidth((int) (Double.parseDouble(baseSize)));
}
(views.get("ivboard").vw).setHeight((views.get("ivboard").vw).getWidth());
(views.get("ivboard").vw).setLeft((int) (0.5 * width - (views.get("ivboard").vw).getWidth() / 2));



}


public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

(views.get("ivboard").vw).setWidth((int) (width + 0.0 - 20.0 * scale));
// baseSize subtracts nine gaps of 1% of the width from the board's width and divides by eight; the
// height is two of these plus 3% of the width. Example at width 480, scale 1: board 460, gaps
// 43.2, baseSize 52.1, height 118.
String baseSize = BA.NumberToString(((views.get("ivboard").vw).getWidth() - ((width * 0.01) * 8.0 + (width * 0.01))) / 8.0);
(views.get("ivboard").vw).setHeight((int) (Double.parseDouble(baseSize) * 2.0 + (0.03) * width));
(views.get("ivboard").vw).setTop((int) ((views.get("lblcategories").vw).getTop()  +(views.get("lblcategories").vw).getHeight() + 5.0 * scale));
}
}
