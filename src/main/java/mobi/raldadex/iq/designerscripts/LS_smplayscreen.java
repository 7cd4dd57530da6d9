/*
 * Places the game board for two screen shapes. The 320x480 variant pins the finish button to the
 * bottom and puts the board below the instructions. The board there is a horizontally centred
 * square, as wide as the screen less 20*scale unless the free height between the instructions and
 * the button is smaller. The 480x320 variant makes the board a centred square as tall as the
 * screen, with the instructions filling the strip to its left and the finish button starting at
 * its right edge.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_smplayscreen {
public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

(views.get("btnfinished").vw).setTop((int) (height + 0.0 - 5.0 * scale - (views.get("btnfinished").vw).getHeight()));
(views.get("ivboard").vw).setTop((int) ((views.get("lblinstructions").vw).getTop()  +(views.get("lblinstructions").vw).getHeight() + 5.0 * scale));
// Space left between the instructions and the finish button
String baseSize = BA.NumberToString((views.get("btnfinished").vw).getTop() - ((views.get("lblinstructions").vw).getTop()  +(views.get("lblinstructions").vw).getHeight()) - 10.0 * scale);
(views.get("ivboard").vw).setWidth((int) (width + 0.0 - 20.0 * scale));
// Example at width 320 and scale 1, with a gap of 250: baseSize is 240, the board's width of 300
// is cut to 240, and its left becomes (320-240)/2=40.
if ( (Double.parseDouble(baseSize)) < ((double)(views.get("ivboard").vw).getWidth())) {
(views.get("ivboard").vw).setWidth((int) (Double.parseDouble(baseSize)));
}
(views.get("ivboard").vw).setHeight((views.get("ivboard").vw).getWidth());
(views.get("ivboard").vw).setLeft((int) ((width + 0.0 - (views.get("ivboard").vw).getWidth()) / 2.0));



}


public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);

// Example at 480x320 and scale 1: the board is a 320 square at left 80 and top 0; the finish
// button is 80 wide at left 400; the instructions are 70 wide and 310 tall.
String extraLarge = BA.NumberToString(1.0 * height);
(views.get("ivboard").vw).setWidth((int) (Double.parseDouble(extraLarge)));
(views.get("ivboard").vw).setHeight((int) (Double.parseDouble(extraLarge)));
(views.get("ivboard").vw).setLeft((int) (1.0 * width / 2.0 - ((views.get("ivboard").vw).getWidth() / 2)));
(views.get("ivboard").vw).setTop((int) (1.0 * height / 2.0 - ((views.get("ivboard").vw).getHeight() / 2)));
(views.get("btnfinished").vw).setWidth((int) (width + 0.0 - ((views.get("ivboard").vw).getLeft()  +(views.get("ivboard").vw).getWidth())));
(views.get("btnfinished").vw).setHeight((int) (60.0 * scale));
(views.get("btnfinished").vw).setLeft((int) (0.5 * height - (views.get("btnfinished").vw).getWidth() / 2));
(views.get("btnfinished").vw).setLeft((views.get("ivboard").vw).getLeft()  +(views.get("ivboard").vw).getWidth());
(views.get("lblinstructions").vw).setLeft((int) (5.0 * scale));
(views.get("lblinstructions").vw).setWidth((int) ((views.get("ivboard").vw).getLeft() - 10.0 * scale));
(views.get("lblinstructions").vw).setTop((int) (5.0 * scale));
(views.get("lblinstructions").vw).setHeight((int) (height + 0.0 - 10.0 * scale));
}
}
