/*
 * Stretches the web view across the full width and from its current top down to the bottom edge,
 * and keeps two image views a fixed distance from the right edge.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_newsbrowser {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
{
final ViewWrapper<?> _c = views.get("webview1").vw;
_c.setHeight((int)((1d*height)-(views.get("webview1").vw.getTop())));
}
;
{
final ViewWrapper<?> _c = views.get("webview1").vw;
_c.setWidth((int)(1d*width));
}
;
{
final ViewWrapper<?> _c = views.get("imagebrowser").vw;
// With width 720, scale 2 and a 48-wide image, the left is 720-40-48=632. The share image sits 84
// scaled units in from the edge.
_c.setLeft((int)(1d*width-(20d*scale)-(views.get("imagebrowser").vw.getWidth())));
}
;
{
final ViewWrapper<?> _c = views.get("imageshare").vw;
_c.setLeft((int)(1d*width-(84d*scale)-(views.get("imageshare").vw.getWidth())));
}
;

	}
}
