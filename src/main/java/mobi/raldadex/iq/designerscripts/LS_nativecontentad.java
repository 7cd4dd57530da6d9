/*
 * Lays out a native ad as three stacked rows beside a square image: headline, body and
 * call-to-action label, each about a third of the height. The image side is the smaller of 40% of
 * the width and the height minus 17.5 scaled units, so it fits in both directions. Text views
 * start 5 scaled units right of the image and end 5 units before the right edge.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_nativecontentad {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 String _mxd = BA.NumberToString(0.4d*width);
 String _mxa = BA.NumberToString((1d*height)-(17.5d*scale));
// Example: width 320, height 100 and scale 1 give 128 and 82.5, so the image becomes 82 by 82.
if ((Double.parseDouble(_mxa)<Double.parseDouble(_mxd))) { 
_mxd = _mxa;}
{
final ViewWrapper<?> _c = views.get("imagemain").vw;
_c.setWidth((int)(Double.parseDouble(_mxd)));
_c.setHeight((int)(Double.parseDouble(_mxd)));
// getHeight returns an int, so the halving is integer division; in the example the image top is
// 50-41=9.
_c.setTop((int)((0.5d*height)-(views.get("imagemain").vw.getHeight()/2)));
}
;
{
final ViewWrapper<?> _c = views.get("headline").vw;
_c.setLeft((int)(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale)));
}
;
{
final ViewWrapper<?> _c = views.get("headline").vw;
_c.setWidth((int)((1d*width)-(5d*scale)-(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale))));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setLeft((int)(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale)));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setWidth((int)((1d*width)-(5d*scale)-(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale))));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
// The width has to be set before the next block, which centres the label on the body using this
// width.
_c.setWidth((int)(views.get("body").vw.getWidth()*0.7d));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setLeft((int)(views.get("body").vw.getLeft()+(views.get("body").vw.getWidth()/2d)-(views.get("calltoactionlabel").vw.getWidth()/2)));
}
;
{
final ViewWrapper<?> _c = views.get("headline").vw;
_c.setHeight((int)(0.33d*height));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setTop((int)(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight())));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
// This expression reduces to 0.33 of the height; the body starts at the headline's bottom, so the
// headline height must already be set.
_c.setHeight((int)((views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight())+(0.33d*height))-(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight()))));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setTop((int)(views.get("body").vw.getTop()+(views.get("body").vw.getHeight())));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setHeight((int)((views.get("body").vw.getTop()+(views.get("body").vw.getHeight())+(0.33d*height)-(5d*scale))-(views.get("body").vw.getTop()+(views.get("body").vw.getHeight()))));
}
;

	}
}
