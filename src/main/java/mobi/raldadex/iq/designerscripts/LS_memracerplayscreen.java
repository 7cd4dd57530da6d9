/*
 * Centers stimuli and frontpnl on the screen and sets matchbtn and nomatchbtn each to a quarter of
 * the width along the bottom edge, with matchbtn in the right corner.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_memracerplayscreen {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Example: height 800 and stimuli height 301 give 400 - 150 = 250, since the int division drops
// the odd pixel.
props.get("stimuli").vw.setTop((int)(((1 * height) / 2.0) - (props.get("stimuli").vw.getHeight() / 2)));
props.get("stimuli").vw.setLeft((int)(((1 * width) / 2.0) - (props.get("stimuli").vw.getWidth() / 2)));
props.get("frontpnl").vw.setTop((int)(((1 * height) / 2.0) - (props.get("frontpnl").vw.getHeight() / 2)));
props.get("frontpnl").vw.setLeft((int)(((1 * width) / 2.0) - (props.get("frontpnl").vw.getWidth() / 2)));

props.get("nomatchbtn").vw.setWidth((int)(width * 0.25));
props.get("matchbtn").vw.setWidth((int)(width * 0.25));

// Bottom-aligns both buttons using their unchanged heights; nomatchbtn keeps its existing left.
props.get("matchbtn").vw.setTop((int)((1* height) - props.get("matchbtn").vw.getHeight()));
props.get("nomatchbtn").vw.setTop((int)((1 * height) - props.get("nomatchbtn").vw.getHeight()));
// Must follow the width change: width 480 makes matchbtn 120 wide with its left at 360.
props.get("matchbtn").vw.setLeft((int)((1 * width) - props.get("matchbtn").vw.getWidth()));

}
}
