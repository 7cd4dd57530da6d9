/*
 * Centers buttonholderpanel horizontally in the 320x480 variant; the general variant scales every
 * view in props.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_iq_score_nav_buttons {

public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Example: width 320 and panel width 201 give 160 - 100 = 60, since the int division drops the odd
// pixel.
props.get("buttonholderpanel").vw.setLeft((int)((0.5 * width) - (props.get("buttonholderpanel").vw.getWidth() / 2)));
}

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
}
}
