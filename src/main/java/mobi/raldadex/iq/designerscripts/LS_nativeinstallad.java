/*
 * Lays out a native install ad with a square image on the left, headline and body in the middle,
 * and a right-hand column holding a price above a call-to-action label. All of this sits in a
 * holder panel that is then centred vertically. The image is sized as in the content-ad layout.
 * Order matters: body width depends on the label's left, the price on the label's top, and the
 * holder's height on the body.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_nativeinstallad {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 String _mxd = BA.NumberToString(0.4d*width);
 String _mxa = BA.NumberToString((1d*height)-(17.5d*scale));
if ((Double.parseDouble(_mxa)<Double.parseDouble(_mxd))) { 
_mxd = _mxa;}
{
final ViewWrapper<?> _c = views.get("imagemain").vw;
_c.setWidth((int)(Double.parseDouble(_mxd)));
_c.setHeight((int)(Double.parseDouble(_mxd)));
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
final ViewWrapper<?> _c = views.get("headline").vw;
_c.setHeight((int)(0.25d*height));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setTop((int)(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight())));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setHeight((int)((1d*height)-(5d*scale)-(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight()))));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
// With width 320, height 100 and scale 1, the label is 70 wide and 40 high. Centring it on 87.5%
// of the width, the middle of the right quarter, puts its left at 280-35=245.
_c.setWidth((int)(0.25d*width-(10d*scale)));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setHeight((int)(0.5d*height-(10d*scale)));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setLeft((int)(0.875d*width-(views.get("calltoactionlabel").vw.getWidth()/2)));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
// This lines up the label's bottom with the body's bottom. The next block's height expression
// reduces to the label's current height, so that bottom edge stays where it is.
_c.setTop((int)((views.get("body").vw.getTop()+(views.get("body").vw.getHeight()))-(views.get("calltoactionlabel").vw.getHeight())));
}
;
{
final ViewWrapper<?> _c = views.get("calltoactionlabel").vw;
_c.setHeight((int)((views.get("body").vw.getTop()+(views.get("body").vw.getHeight()))-((views.get("body").vw.getTop()+(views.get("body").vw.getHeight()))-(views.get("calltoactionlabel").vw.getHeight()))));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
_c.setLeft((int)(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale)));
}
;
{
final ViewWrapper<?> _c = views.get("body").vw;
// The body runs from 5 scaled units past the image to 5 units short of the label, so this must
// come after the label is placed.
_c.setWidth((int)(views.get("calltoactionlabel").vw.getLeft()-(5d*scale)-(views.get("imagemain").vw.getLeft()+(views.get("imagemain").vw.getWidth())+(5d*scale))));
}
;
{
final ViewWrapper<?> _c = views.get("price").vw;
_c.setLeft(views.get("calltoactionlabel").vw.getLeft());
}
;
{
final ViewWrapper<?> _c = views.get("price").vw;
_c.setWidth(views.get("calltoactionlabel").vw.getLeft()+(views.get("calltoactionlabel").vw.getWidth())-(views.get("calltoactionlabel").vw.getLeft()));
}
;
{
final ViewWrapper<?> _c = views.get("price").vw;
_c.setTop((int)(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight())));
}
;
{
final ViewWrapper<?> _c = views.get("price").vw;
_c.setHeight((int)((views.get("calltoactionlabel").vw.getTop())-(views.get("headline").vw.getTop()+(views.get("headline").vw.getHeight()))));
}
;
{
final ViewWrapper<?> _c = views.get("panelholder").vw;
// The top is zeroed first so that the height below becomes the body's bottom plus 5 scaled units.
// The panel is then centred on half the screen height.
_c.setTop(0);
}
;
{
final ViewWrapper<?> _c = views.get("panelholder").vw;
_c.setHeight((int)(views.get("body").vw.getTop()+(views.get("body").vw.getHeight())+(5d*scale)-(0)));
}
;
{
final ViewWrapper<?> _c = views.get("panelholder").vw;
_c.setTop((int)((0.5d*height)-(views.get("panelholder").vw.getHeight()/2)));
}
;
{
final ViewWrapper<?> _c = views.get("imagemain").vw;
// The image is centred within the holder's own height, not the screen's.
_c.setTop((int)((views.get("panelholder").vw.getHeight()/2d)-(views.get("imagemain").vw.getHeight()/2)));
}
;

	}
}
