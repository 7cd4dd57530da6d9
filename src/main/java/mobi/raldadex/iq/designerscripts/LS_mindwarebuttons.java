/*
 * Splits the screen width between two side-by-side buttons. more starts 10*scale from the left,
 * ratebtn follows after a 20*scale gap, and each is half the width less 20*scale.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mindwarebuttons {


public static void LS_general (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("more").vw.setLeft((int)(10d * scale));
views.get("more").vw.setWidth((int)(width * 0.5d-scale*20d));
views.get("ratebtn").vw.setWidth((int)(width * 0.5d-scale*20d));
views.get("ratebtn").vw.setLeft((int)(views.get("more").vw.getLeft() + views.get("more").vw.getWidth() + scale *  20d));

}
}
