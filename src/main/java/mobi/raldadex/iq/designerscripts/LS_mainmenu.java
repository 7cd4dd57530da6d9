/*
 * Only scales every view in props at rate 0.3; no view is placed or resized by name.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainmenu {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);

}
}
