/*
 * Places a quiz screen's stimulus view and front panel relative to the screen centre, then lays
 * out eight buttons and labels as a two-by-two grid that fills the space below the front panel.
 * Every grid cell shares three values computed once: half the width, the front panel's bottom edge
 * and half the remaining height. Each named view must be in the map, because each lookup is
 * dereferenced directly.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_multiplechoice {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("stimuli").vw.setTop((int)((1d*height/2d)-95d*scale));
views.get("stimuli").vw.setLeft((int)((1d*width/2d)-160d*scale));
// The front panel takes the stimulus height as it already is, since nothing here sets that height.
views.get("frontpnl").vw.setHeight((views.get("stimuli").vw.getHeight()));
views.get("frontpnl").vw.setTop((int)((1d*height/2d)-95d*scale));
views.get("frontpnl").vw.setLeft((int)((1d*width/2d)-95d*scale));
views.get("lblbottomnum").vw.setTop(views.get("lbltopnum").vw.getTop()+(views.get("lbltopnum").vw.getHeight()));
 String _mxx = BA.NumberToString(1d*width/2d);
 // This reads the front panel after its top and height are set above, so those lines must stay
 // first. Example: width 360, height 640, scale 1 and a panel 100 high put the panel top at
 // 320-95=225 and its bottom at 325, so each row is (640-325)/2=157.5, which becomes 157 when
 // applied.
 String _mxy = BA.NumberToString((views.get("frontpnl").vw.getTop()+(views.get("frontpnl").vw.getHeight())));
 String _mxh = BA.NumberToString((1d*height-(Double.parseDouble(_mxy)))/2d);
{
// Top-left cell; its left is not set here, so it keeps the layout's own left. Each label gets the
// same box as the button before it.
final ViewWrapper<?> _c = views.get("btndicematch").vw;
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)));
}
;
{
final ViewWrapper<?> _c = views.get("lblanswer1").vw;
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)));
}
;
views.get("btncardmatch").vw.setLeft(0);
{
final ViewWrapper<?> _c = views.get("btncardmatch").vw;
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)+(Double.parseDouble(_mxh))));
}
;
{
final ViewWrapper<?> _c = views.get("lblanswer2").vw;
_c.setLeft(0);
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)+(Double.parseDouble(_mxh))));
}
;
{
// The right column starts at half the width, 180 in the example above.
final ViewWrapper<?> _c = views.get("btncarmatch").vw;
_c.setLeft((int)(Double.parseDouble(_mxx)));
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)));
}
;
{
final ViewWrapper<?> _c = views.get("lblanswer3").vw;
_c.setLeft((int)(Double.parseDouble(_mxx)));
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)));
}
;
{
final ViewWrapper<?> _c = views.get("btnpeoplematch").vw;
_c.setLeft((int)(Double.parseDouble(_mxx)));
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxy)+(Double.parseDouble(_mxh))));
}
;
{
final ViewWrapper<?> _c = views.get("lblanswer4").vw;
_c.setLeft((int)(Double.parseDouble(_mxx)));
_c.setWidth((int)(Double.parseDouble(_mxx)));
_c.setHeight((int)(Double.parseDouble(_mxh)));
_c.setTop((int)(Double.parseDouble(_mxh)+(Double.parseDouble(_mxy))));
}
;

	}
}
