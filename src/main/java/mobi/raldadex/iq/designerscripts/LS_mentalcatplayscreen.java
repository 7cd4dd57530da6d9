/*
 * Lays out the play screen for the given screen size. It centers "stimuli" and "frontpnl" using
 * their existing sizes, makes the four match buttons squares with a side of a quarter of the
 * width, and places them in a row along the bottom. The order of steps matters because each
 * position is computed from sizes or positions set earlier.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mentalcatplayscreen{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Centering subtracts half the view's current size, so these two views keep the size they had
// before this script runs.
views.get("stimuli").vw.setTop((int)((height / 2d) - (views.get("stimuli").vw.getHeight() / 2)));
views.get("stimuli").vw.setLeft((int)((width / 2d) - (views.get("stimuli").vw.getWidth() / 2)));
views.get("frontpnl").vw.setTop((int)((height / 2d) - (views.get("frontpnl").vw.getHeight() / 2)));
views.get("frontpnl").vw.setLeft((int)((width / 2d) - (views.get("frontpnl").vw.getWidth() / 2)));
// Both the width and the height come from the screen width, so each button is square. For example,
// a width of 800 gives 200 by 200.
views.get("btndicematch").vw.setWidth((int)((1d * width) * 0.250));
views.get("btndicematch").vw.setHeight((int)((1d * width) * 0.250));
views.get("btncardmatch").vw.setWidth((int)((1d * width) * 0.250));
views.get("btncardmatch").vw.setHeight((int)((1d * width) * 0.250));
views.get("btncarmatch").vw.setHeight((int)((1d * width) * 0.250));
views.get("btncarmatch").vw.setWidth((int)((1d * width) * 0.250));
views.get("btnpeoplematch").vw.setHeight((int)((1d * width) * 0.250));
views.get("btnpeoplematch").vw.setWidth((int)((1d * width) * 0.250));
// Buttons are lined up along the bottom edge, each one right of the previous
views.get("btndicematch").vw.setTop((int)((1d * height)-(views.get("btndicematch").vw.getHeight())));
views.get("btndicematch").vw.setLeft((int)((0d)));
// This reads the dice button's left and width, so it must run after they are set. With a width of
// 800 the lefts are 0, 200, 400 and 600, and the four buttons span the full width.
views.get("btncardmatch").vw.setLeft((int)((views.get("btndicematch").vw.getLeft()+views.get("btndicematch").vw.getWidth())));
views.get("btncardmatch").vw.setTop((int)((1d * height)-(views.get("btncardmatch").vw.getHeight())));
views.get("btncarmatch").vw.setLeft((int)((views.get("btncardmatch").vw.getLeft()+views.get("btncardmatch").vw.getWidth())));
views.get("btncarmatch").vw.setTop((int)((1d * height)-(views.get("btncarmatch").vw.getHeight())));
views.get("btnpeoplematch").vw.setLeft((int)((views.get("btncarmatch").vw.getLeft()+views.get("btncarmatch").vw.getWidth())));
views.get("btnpeoplematch").vw.setTop((int)((1d * height)-(views.get("btnpeoplematch").vw.getHeight())));
}
}
