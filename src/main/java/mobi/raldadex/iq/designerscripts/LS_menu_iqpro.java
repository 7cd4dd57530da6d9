/*
 * Lays out a menu of eight tiles (pnlback1 to pnlback8) inside pnlgridholder, each tile carrying a
 * caption label and an icon, all sized from one cell size fitted to the screen. LS_320x480_1
 * derives a gap b and a cell size e, places the tiles in rows and columns from them, fits captions
 * and icons into each tile, then shrinks pnlgridholder around the tiles and centres it. Sizes are
 * held as strings via BA.NumberToString and parsed back with Double.parseDouble at each use. Most
 * steps read geometry set by earlier steps, so the statement order matters. LS_general centres
 * label1 and label2 horizontally.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu_iqpro {


/**
 * Every name passed to views.get must be in the map, or the .vw access throws a
 * NullPointerException. The holder starts right under label2, so label2 must already be placed.
 * The worked numbers below assume width 320, height 480, scale 1 and label2 ending at 60, giving a
 * holder 420 tall.
 */
public static void LS_320x480_1 (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// d is the usable grid width: the screen width less 50*scale, capped at the screen width, so 270
// in the example.
String d = BA.NumberToString( 1d *width - 50d * scale);
if ( 1d *width <Double.parseDouble(d)) d = BA.NumberToString( 1d *width);
views.get("pnlgridholder").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()));
views.get("pnlgridholder").vw.setHeight((int)(( 1d * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(d)));
// b is the gap between tiles and around the grid edge, 5 in the example.
String b = BA.NumberToString( 5d * scale);
// Cell size: shrink it when the grid does not fit the available width or height
String e = BA.NumberToString((views.get("pnlgridholder").vw.getHeight() - Double.parseDouble(b) * 4d) /3.5);
// First guess: e = (holder height - 4 gaps) / 3.5 = 400 / 3.5 ≈ 114.29. Two cells plus two gaps (≈
// 238.57) fit in 270, so the width check keeps it; had they not fit, e would become (holder width
// - 3 gaps) / 2.
if (Double.parseDouble(e) * 2d + Double.parseDouble(b) * 2d  > Double.parseDouble(d)) {
e = BA.NumberToString((views.get("pnlgridholder").vw.getWidth() -  Double.parseDouble(b) * 3d) /2d);
}
// This check reserves 132*scale at the bottom: 480 - 132 - 60 - 35 = 253 must cover 2.2 cells (≈
// 251.4), so e stays. If it fell short, e would be that space divided by 2.2, filling it exactly.
if (( 1d *height-132d * scale)  - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) -  Double.parseDouble(e) - 1.2d *  Double.parseDouble(e) -  Double.parseDouble(b) * 7d<0) {
e = BA.NumberToString((( 1d *height-132d * scale) -  (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) -  Double.parseDouble(b) * 7d) /2.2d);
}
// pnlback3 is the top tile, two cells plus 5*scale wide and one cell tall, inset one gap from the
// holder's corner. pnlback1 sits one gap below it at the same width.
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(b)));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(b)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(e) * 2d + 5d * scale));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(e)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(b)));
views.get("pnlback1").vw.setTop((int)(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback1").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(e)));
// pnlback6 and pnlback8 share the row below pnlback1, each one cell wide and half a cell less two
// gaps tall, with pnlback8 one gap right of pnlback6.
views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(b)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(e) * 0.5d -  Double.parseDouble(b) * 2d));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(e)));
views.get("pnlback8").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback6").vw.getLeft() + views.get("pnlback6").vw.getWidth() + Double.parseDouble(b)));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(e) * 0.5d -  Double.parseDouble(b) * 2d));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(e)));
// pnlback4 takes pnlback1's top but starts one gap past pnlback3's right edge. pnlback7 and
// pnlback5 stack under pnlback6 in the left column, and pnlback2 goes under pnlback8 at pnlback4's
// left. These four tiles are 0.4 cell tall.
views.get("pnlback4").vw.setTop((int)(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(b)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(e) * 0.4d));
views.get("pnlback4").vw.setWidth((int)Double.parseDouble(e));
views.get("pnlback7").vw.setTop((int)(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback7").vw.setLeft((int)(Double.parseDouble(b)));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(e) * 0.4d));
views.get("pnlback7").vw.setWidth((int)Double.parseDouble(e));
views.get("pnlback5").vw.setTop((int)(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(b)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(e) * 0.4d));
views.get("pnlback5").vw.setWidth((int)Double.parseDouble(e));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() + Double.parseDouble(b)));
views.get("pnlback2").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(b)));
views.get("pnlback2").vw.setWidth((int)Double.parseDouble(e));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(e) * 0.4d));
// Caption heights are fractions of pnlback3's height (e after the int cast, 114 in the example):
// 0.3 for l3 and l1, 0.4 for the rest, with l7 and l8 copying l6.
views.get("l3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.3d));
views.get("l1").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.3d));
views.get("l6").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.4d));
views.get("l4").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.4d));
views.get("l5").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.4d));
views.get("l2").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.4d));
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());
// Each caption is first laid across the full width of its tile, its bottom on the tile's bottom
// edge. l3 and l1 keep this strip, while the other six get a new top, left and width further down.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() -  views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() -  views.get("l3").vw.getHeight());
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() -  views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() -  views.get("l1").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() -  views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() -  views.get("l6").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() -  views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() -  views.get("l4").vw.getHeight());
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() -  views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() -  views.get("l7").vw.getHeight());
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() -  views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() -  views.get("l8").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() -  views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() -  views.get("l5").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() -  views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() -  views.get("l2").vw.getHeight());
// The holder width becomes pnlback1's right edge plus one gap, and the holder is then centred
// horizontally. In the example pnlback1 is 233 wide, so the holder is 243 wide at left 160 - 121 =
// 39, since getWidth()/2 is integer division.
views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() + Double.parseDouble(b)));
views.get("pnlgridholder").vw.setLeft((int)((0.5d * width-views.get("pnlgridholder").vw.getWidth()/2)));
// The large icon is a square 0.6 of the tile height, centred across the tile and centred
// vertically in the area above l3.
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.6d));
views.get("imgitem3").vw.setWidth(views.get("imgitem3").vw.getHeight());
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth()/2 -  views.get("imgitem3").vw.getWidth()/2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight() -  views.get("l3").vw.getHeight())/2d -  views.get("imgitem3").vw.getHeight()/2));
// Small icons are squares half the large icon's size, inset 5*scale from the tile's left edge and
// centred on the tile's height.
views.get("imgitem6").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem6").vw.setWidth(views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft() + 5d * scale));
views.get("imgitem6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() /2 -  views.get("imgitem6").vw.getHeight()/2);
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + 5d * scale));
views.get("imgitem5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() /2 -  views.get("imgitem5").vw.getHeight()/2);
// imgitem1's width comes from pnlback3's height. Both tiles are e tall, so the icon is still
// square.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.6d));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback3").vw.getHeight() * 0.6d));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()/2 -  views.get("imgitem1").vw.getWidth()/2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight() -  views.get("l1").vw.getHeight())/2d -  views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem4").vw.setWidth(views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft() + 5d * scale));
views.get("imgitem4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() /2 -  views.get("imgitem4").vw.getHeight()/2);
views.get("imgitem2").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + 5d * scale));
views.get("imgitem2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() /2 -  views.get("imgitem2").vw.getHeight()/2);
views.get("imgitem7").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft() + 5d * scale));
views.get("imgitem7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() /2 -  views.get("imgitem7").vw.getHeight()/2);
views.get("imgitem8").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.5d));
views.get("imgitem8").vw.setWidth(views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft() + 5d * scale));
views.get("imgitem8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() /2 -  views.get("imgitem8").vw.getHeight()/2);
// For the six short tiles the caption moves to the tile's top and starts at the icon's right edge,
// with width equal to the tile width less the icon width. Its height from the earlier step is
// kept.
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth() - views.get("imgitem5").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft(views.get("imgitem6").vw.getLeft() + views.get("imgitem6").vw.getWidth());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth() - views.get("imgitem6").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft(views.get("imgitem4").vw.getLeft() + views.get("imgitem4").vw.getWidth());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth() - views.get("imgitem4").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft(views.get("imgitem7").vw.getLeft() + views.get("imgitem7").vw.getWidth());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth() - views.get("imgitem7").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft(views.get("imgitem8").vw.getLeft() + views.get("imgitem8").vw.getWidth());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth() - views.get("imgitem4").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft() + views.get("imgitem2").vw.getWidth());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth() - views.get("imgitem2").vw.getWidth());
// The final holder height ends two gaps below pnlback5. The holder is then centred on the full screen
// height, replacing the position under label2.
views.get("pnlgridholder").vw.setHeight((int)((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) + Double.parseDouble(b) *2d));
// In the example pnlback5 ends at 345 + 45 = 390, so the holder is 400 tall and its top is 240 -
// 200 = 40.
views.get("pnlgridholder").vw.setTop((int)((0.5d * height-views.get("pnlgridholder").vw.getHeight()/2)));

}public static void LS_general (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Each label is centred from its current width: a 200-wide label on a 320-wide screen gets left
// 160 - 100 = 60.
views.get("label1").vw.setLeft((int)(width * 0.5d-views.get("label1").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(width * 0.5d-views.get("label2").vw.getWidth()/2));

}
}
