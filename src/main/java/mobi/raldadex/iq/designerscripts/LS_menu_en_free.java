/*
 * Holds three static layout routines that size and place named views on one screen, each taking
 * the map of views by name plus the screen width, height and scale. Each routine reads the current
 * geometry of some views (label2, imgbrain, the square panels) and derives the rest from it. The
 * results build on each other, so the steps must run in their written order. The portrait variant
 * stacks two square cells, a wide image and three rows of bars. The landscape variant lays out a
 * three by two grid of square cells. LS_general only centres the two heading labels horizontally.
 */
package mobi.raldadex.iq.designerscripts;

public class LS_menu_en_free
{

/**
 * Portrait arrangement. Every key used here must be in the map: LinkedHashMap.get returns null for
 * a missing key, and the following .vw access would then throw a NullPointerException.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Each routine sets this library scale rate before it changes any geometry.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double terms = 0;
// terms is the width available to the grid. It starts at the full screen width.
terms = (double) (1.0d*width);
if ((double) (1.0d*width)<terms){terms = (double) (1.0d*width);}
// Puts the grid holder directly under label2. This placement and the height on the next line are
// provisional, but the button size below is read from them before the holder is resized and moved
// again at the end.
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop())+((views.get("label2").vw.getHeight()))));
// Gives the holder all the height left below label2. Example: height 480 with label2 ending at 60
// gives 420.
views.get("pnlgridholder").vw.setHeight((int)((double) (1.0d*height)-(((views.get("label2").vw.getTop()))+((views.get("label2").vw.getHeight())))));
views.get("pnlgridholder").vw.setWidth((int)(terms));
double distance = 0;
// distance is the gap between cells, 5 units scaled by the display scale. With scale 1 it is 5 px.
distance = (double) (5.0d*scale);
double buttonWidth = 0;
// First guess at the button size: three rows of buttons and four gaps fill the holder's height.
// With 420 and distance 5 this gives (420 - 20) / 3 = 133.33.
buttonWidth = (double) ((views.get("pnlgridholder").vw.getHeight())-4.0d*(distance))/3.0d;
if (buttonWidth*2.0d+distance*2.0d>terms){buttonWidth = (double) ((views.get("pnlgridholder").vw.getWidth())-3.0d*(distance))/2.0d;}
// Checks vertical fit: space below label2, minus the 132-unit middle image, one square row, three
// bars of 0.4 × size each (1.2 × size) and seven gaps. If the result is negative, the size is
// solved so that exactly 2.2 × size fits. Example: 480 - 132 - 60 - 133.33 - 160 - 35 < 0, so the
// size becomes (480 - 132 - 60 - 35) / 2.2 = 115.
if ((double) (1.0d*height)-(double) (132.0d*scale)-((views.get("label2").vw.getTop())+((views.get("label2").vw.getHeight())))-buttonWidth-buttonWidth*1.2d-7.0d*distance<0){buttonWidth = (double) ((double) (1.0d*height)-(double) (132.0d*scale)-((views.get("label2").vw.getTop())+((views.get("label2").vw.getHeight())))-7.0d*(distance))/2.2d;}
// pnlback3 is the left square of the top row, inset by one gap from the holder's top-left corner.
views.get("pnlback3").vw.setTop((int)(distance));
views.get("pnlback3").vw.setLeft((int)(distance));
views.get("pnlback3").vw.setWidth((int)(buttonWidth));
views.get("pnlback3").vw.setHeight((int)(buttonWidth));
// pnlback1 sits one gap to the right of pnlback3. With size 115 its left edge is 5 + 115 + 5 =
// 125.
views.get("pnlback1").vw.setLeft((int)((views.get("pnlback3").vw.getLeft())+(views.get("pnlback3").vw.getWidth())+(distance)));
views.get("pnlback1").vw.setTop((int)(distance));
views.get("pnlback1").vw.setWidth((int)(buttonWidth));
views.get("pnlback1").vw.setHeight((int)(buttonWidth));
// middleimg starts below the square row with a fixed 5-unit scaled gap. With the example numbers
// its top is 5 + 115 + 5 = 125.
views.get("middleimg").vw.setTop((int)((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight())+(5.0d*scale)));
views.get("middleimg").vw.setLeft((int)(5.0d*scale));
// middleimg spans both columns: two button widths plus the gap between them, e.g. 2 × 115 + 5 =
// 235. Its height is fixed at 132 scaled units, the value reserved in the fit check above.
views.get("middleimg").vw.setWidth((int)(buttonWidth*2.0d+5.0d*scale));
views.get("middleimg").vw.setHeight((int)(132.0d*scale));
// The bars below the image form two columns of three, each bar 0.4 × size tall. The left column is
// pnlback6, pnlback7 and pnlback5. Example: the top is 125 + 132 + 5 = 262 and the height is 46.
views.get("pnlback6").vw.setTop((int)((views.get("middleimg").vw.getTop())+(views.get("middleimg").vw.getHeight())+(distance)));
views.get("pnlback6").vw.setLeft((int)(distance));
views.get("pnlback6").vw.setHeight((int)(buttonWidth*0.4d));
views.get("pnlback6").vw.setWidth((int)(buttonWidth));
// The right column (pnlback4, pnlback8, pnlback2) aligns horizontally with pnlback1 and vertically
// with its left partner, because it uses the same top formula.
views.get("pnlback4").vw.setTop((int)((views.get("middleimg").vw.getTop())+(views.get("middleimg").vw.getHeight())+(distance)));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback3").vw.getLeft())+(views.get("pnlback3").vw.getWidth())+(distance)));
views.get("pnlback4").vw.setHeight((int)(buttonWidth*0.4d));
views.get("pnlback4").vw.setWidth((int)(buttonWidth));
// Each lower bar is chained one gap below the bar above it. With the example, pnlback7 starts at
// 262 + 46 + 5 = 313 and pnlback5 at 364.
views.get("pnlback7").vw.setTop((int)((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight())+(distance)));
views.get("pnlback7").vw.setLeft((int)(distance));
views.get("pnlback7").vw.setHeight((int)(buttonWidth*0.4d));
views.get("pnlback7").vw.setWidth((int)(buttonWidth));
views.get("pnlback8").vw.setTop((int)((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight())+(distance)));
views.get("pnlback8").vw.setLeft((int)((views.get("pnlback3").vw.getLeft())+(views.get("pnlback3").vw.getWidth())+(distance)));
views.get("pnlback8").vw.setHeight((int)(buttonWidth*0.4d));
views.get("pnlback8").vw.setWidth((int)(buttonWidth));
views.get("pnlback5").vw.setTop((int)((views.get("pnlback7").vw.getTop())+(views.get("pnlback7").vw.getHeight())+(distance)));
views.get("pnlback5").vw.setLeft((int)(distance));
views.get("pnlback5").vw.setHeight((int)(buttonWidth*0.4d));
views.get("pnlback5").vw.setWidth((int)(buttonWidth));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback8").vw.getTop())+(views.get("pnlback8").vw.getHeight())+(distance)));
views.get("pnlback2").vw.setLeft((int)((views.get("pnlback3").vw.getLeft())+(views.get("pnlback3").vw.getWidth())+(distance)));
views.get("pnlback2").vw.setWidth((int)(buttonWidth));
views.get("pnlback2").vw.setHeight((int)(buttonWidth*0.4d));
// Label heights come from pnlback3's height: 30 % for the two square cells' labels and 40 % for
// the bar labels. With size 115 that gives 34 and 46 px after int truncation.
views.get("l3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
views.get("l1").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
views.get("l6").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l4").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l5").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l2").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
// l7 and l8 copy l6's already truncated height instead of recomputing it, so all bar labels share
// exactly the same height.
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());
// Each label is first laid across the full width of its panel with its bottom edge flush with the
// panel's bottom edge. The bar labels are moved again further down, once their icons are placed.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight());
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight());
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop())+(views.get("pnlback7").vw.getHeight())-views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop())+(views.get("pnlback7").vw.getHeight())-views.get("l7").vw.getHeight());
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop())+(views.get("pnlback8").vw.getHeight())-views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop())+(views.get("pnlback8").vw.getHeight())-views.get("l8").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop())+(views.get("pnlback5").vw.getHeight())-views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop())+(views.get("pnlback5").vw.getHeight())-views.get("l5").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop())+(views.get("pnlback2").vw.getHeight())-views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop())+(views.get("pnlback2").vw.getHeight())-views.get("l2").vw.getHeight());
// The holder's final width hugs the right column: pnlback1's right edge plus one gap, e.g. 125 +
// 115 + 5 = 245.
views.get("pnlgridholder").vw.setWidth((int)((views.get("pnlback1").vw.getLeft())+(views.get("pnlback1").vw.getWidth())+(distance)));
// Centres the holder horizontally. getWidth()/2 is integer division, so with width 320 and holder
// width 245 the left edge is 160 - 122 = 38.
views.get("pnlgridholder").vw.setLeft((int)(0.5d*width-views.get("pnlgridholder").vw.getWidth()/2));
// imgitem3's height is half of pnlback3's, and its width is 70 % of pnlback1's width. Both squares
// have the same size, so the two values come from cells of equal size.
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.5d));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()*0.7d));
views.get("imgitem3").vw.setLeft((views.get("pnlback3").vw.getLeft())+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2);
// Centres imgitem3 vertically in the part of the square above its bottom label. Example: 5 + (115
// - 34) / 2 - 57 / 2 = 5 + 40.5 - 28 = 17.5, which the cast truncates to 17.
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2.0d-views.get("imgitem3").vw.getHeight()/2));
// Bar icons are squares half as tall as imgitem3, inset 5 scaled units from the bar's left edge
// and centred on the bar's height. With imgitem3 at 57 px the icon is 28 px, and for pnlback6 its
// top is 262 + 23 - 14 = 271.
views.get("imgitem6").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem6").vw.setWidth(views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int)((views.get("pnlback6").vw.getLeft())+5.0d*scale));
views.get("imgitem6").vw.setTop((views.get("pnlback6").vw.getTop())+views.get("pnlback6").vw.getHeight()/2-views.get("imgitem6").vw.getHeight()/2);
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)((views.get("pnlback5").vw.getLeft())+5.0d*scale));
views.get("imgitem5").vw.setTop((views.get("pnlback5").vw.getTop())+views.get("pnlback5").vw.getHeight()/2-views.get("imgitem5").vw.getHeight()/2);
// imgitem1 is 60 % of the square's size in both directions, so it is larger than imgitem3's half
// height.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.6d));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*0.6d));
views.get("imgitem1").vw.setLeft((views.get("pnlback1").vw.getLeft())+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2);
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2.0d-views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem4").vw.setWidth(views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int)((views.get("pnlback4").vw.getLeft())+5.0d*scale));
views.get("imgitem4").vw.setTop((views.get("pnlback4").vw.getTop())+views.get("pnlback4").vw.getHeight()/2-views.get("imgitem4").vw.getHeight()/2);
views.get("imgitem2").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)((views.get("pnlback2").vw.getLeft())+5.0d*scale));
views.get("imgitem2").vw.setTop((views.get("pnlback2").vw.getTop())+views.get("pnlback2").vw.getHeight()/2-views.get("imgitem2").vw.getHeight()/2);
views.get("imgitem7").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int)((views.get("pnlback7").vw.getLeft())+5.0d*scale));
views.get("imgitem7").vw.setTop((views.get("pnlback7").vw.getTop())+views.get("pnlback7").vw.getHeight()/2-views.get("imgitem7").vw.getHeight()/2);
views.get("imgitem8").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*0.5d));
views.get("imgitem8").vw.setWidth(views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int)((views.get("pnlback8").vw.getLeft())+5.0d*scale));
views.get("imgitem8").vw.setTop((views.get("pnlback8").vw.getTop())+views.get("pnlback8").vw.getHeight()/2-views.get("imgitem8").vw.getHeight()/2);
// Bar labels are moved next to their icons: the top matches the bar's top and the label starts at
// the icon's right edge. The label's height equals 0.4 × size, the same as the bar, so it fills
// the row.
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
views.get("l5").vw.setLeft((views.get("imgitem5").vw.getLeft())+views.get("imgitem5").vw.getWidth());
// Width is the bar width minus the icon width. The 5-unit inset is not subtracted, so the label
// extends 5 units past the right edge of the bar.
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth()-views.get("imgitem5").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft((views.get("imgitem6").vw.getLeft())+views.get("imgitem6").vw.getWidth());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth()-views.get("imgitem6").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft((views.get("imgitem4").vw.getLeft())+views.get("imgitem4").vw.getWidth());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth()-views.get("imgitem4").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft((views.get("imgitem7").vw.getLeft())+views.get("imgitem7").vw.getWidth());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth()-views.get("imgitem7").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft((views.get("imgitem8").vw.getLeft())+views.get("imgitem8").vw.getWidth());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth()-views.get("imgitem4").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft((views.get("imgitem2").vw.getLeft())+views.get("imgitem2").vw.getWidth());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth()-views.get("imgitem2").vw.getWidth());
// In landscape orientation the middle image is hidden. Its 132-unit slot stays reserved, because
// every bar below was already placed relative to it.
if (width*1.0d>height*1.0d){
views.get("middleimg").vw.setVisible(anywheresoftware.b4a.BA.parseBoolean("false"));
}
// The holder's final height ends one gap below l2, the bottom-right bar label. Example: 364 + 46 +
// 5 = 415.
views.get("pnlgridholder").vw.setHeight((int)((views.get("l2").vw.getTop())+(views.get("l2").vw.getHeight())+(distance)));
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop())+(views.get("imgbrain").vw.getHeight())+0.5d*((double) (1.0d*height)-((views.get("imgbrain").vw.getTop())+(views.get("imgbrain").vw.getHeight())))-views.get("pnlgridholder").vw.getHeight()/2));
// The holder finally sits 5 scaled units below imgbrain's bottom edge. imgbrain is never placed in
// this routine, so its geometry must already be set when this runs.
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop())+(views.get("imgbrain").vw.getHeight())+(5.0d*scale)));
// redbackimg and greenbackimg take only the size of pnlback1 and pnlback3. Their position is not
// changed here.
views.get("redbackimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("redbackimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
views.get("greenbackimg").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("greenbackimg").vw.setHeight(views.get("pnlback3").vw.getHeight());
}

/**
 * Landscape arrangement: six equal square cells in three columns and two rows, centred in the
 * space below label2.
 */
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double distanceMargin = 0;
// distanceMargin is the gap between cells, 5 units scaled by the display scale.
distanceMargin = (double) (5.0d*scale);
double cellWidth = 0;
// The cell size comes from height alone: two rows and four gaps fill the space under label2.
// Example: height 320, label2 ending at 60, scale 1 gives (320 - 60 - 20) / 2 = 120. Width is not
// checked, so a narrow screen can clip the third column.
cellWidth = (double) (1.0d*height-((views.get("label2").vw.getTop())+(views.get("label2").vw.getHeight()))-4.0d*(distanceMargin))/2.0d;
// The top row holds pnlback1, pnlback3 and pnlback5 from left to right. Each cell starts one
// margin after the previous cell's right edge, giving lefts of 5, 130 and 255 with the example.
views.get("pnlback1").vw.setTop((int)(distanceMargin));
views.get("pnlback1").vw.setLeft((int)(distanceMargin));
views.get("pnlback1").vw.setWidth((int)(cellWidth));
views.get("pnlback1").vw.setHeight((int)(cellWidth));
views.get("pnlback3").vw.setTop((int)(distanceMargin));
views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft())+(views.get("pnlback1").vw.getWidth())+(distanceMargin)));
views.get("pnlback3").vw.setHeight((int)(cellWidth));
views.get("pnlback3").vw.setWidth((int)(cellWidth));
views.get("pnlback5").vw.setTop((int)(distanceMargin));
views.get("pnlback5").vw.setLeft((int)((views.get("pnlback3").vw.getLeft())+(views.get("pnlback3").vw.getWidth())+(distanceMargin)));
views.get("pnlback5").vw.setHeight((int)(cellWidth));
views.get("pnlback5").vw.setWidth((int)(cellWidth));
// The bottom row holds pnlback2, pnlback4 and pnlback6, one margin below pnlback1. With the
// example its top is 5 + 120 + 5 = 130.
views.get("pnlback2").vw.setLeft((int)(distanceMargin));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())+(distanceMargin)));
views.get("pnlback2").vw.setWidth((int)(cellWidth));
views.get("pnlback2").vw.setHeight((int)(cellWidth));
views.get("pnlback4").vw.setTop((int)((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())+(distanceMargin)));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback2").vw.getLeft())+(views.get("pnlback2").vw.getWidth())+(distanceMargin)));
views.get("pnlback4").vw.setHeight((int)(cellWidth));
views.get("pnlback4").vw.setWidth((int)(cellWidth));
views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())+(distanceMargin)));
views.get("pnlback6").vw.setLeft((int)((views.get("pnlback4").vw.getLeft())+(views.get("pnlback4").vw.getWidth())+(distanceMargin)));
views.get("pnlback6").vw.setWidth((int)(cellWidth));
views.get("pnlback6").vw.setHeight((int)(cellWidth));
// The holder wraps the grid: width 3 × cell + 4 gaps (380) and height 2 × cell + 3 gaps (255).
// That leaves one margin along the right and one below the second row.
views.get("pnlgridholder").vw.setWidth((int)(cellWidth*3.0d+4.0d*(distanceMargin)));
views.get("pnlgridholder").vw.setHeight((int)(cellWidth*2.0d+3.0d*(distanceMargin)));
// Centres the holder horizontally: 240 - 380 / 2 = 50 with width 480.
views.get("pnlgridholder").vw.setLeft((int)(0.5d*width-views.get("pnlgridholder").vw.getWidth()/2));
// Centres the holder vertically between label2's bottom and the screen bottom, shifted up half a
// margin. Example: (320 + 60) / 2 - 2.5 - 127 = 60.5, truncated to 60, so the holder starts at
// label2's bottom edge.
views.get("pnlgridholder").vw.setTop((int)(0.5d*height+((views.get("label2").vw.getTop())+(views.get("label2").vw.getHeight()))/2.0d-(distanceMargin)/2.0d-views.get("pnlgridholder").vw.getHeight()/2));
// Every cell label is 35 % of the cell size, e.g. 42 px for a 120 px cell, and is placed flush
// with its cell's bottom edge.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
// As in the portrait routine, each label takes its panel's left edge and width, and its top is the
// panel bottom minus the label height.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop())+(views.get("pnlback2").vw.getHeight())-views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop())+(views.get("pnlback2").vw.getHeight())-views.get("l2").vw.getHeight());
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop())+(views.get("pnlback5").vw.getHeight())-views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop())+(views.get("pnlback5").vw.getHeight())-views.get("l5").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight());
// Icons are half the cell's height and centred horizontally on it. imgitem3 and imgitem6 are
// widened to 60 % of the cell, the others are square.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.5d));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*0.5d));
views.get("imgitem1").vw.setLeft((views.get("pnlback1").vw.getLeft())+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2);
// Centres the icon in the part of the cell above its label. Example: 5 + (120 - 42) / 2 - 60 / 2 =
// 14.
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop())+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2.0d-views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.5d));
// imgitem3's width comes from the cell height, but since the cells are square this is 72 px for a
// 120 px cell.
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*0.6d));
views.get("imgitem3").vw.setLeft((views.get("pnlback3").vw.getLeft())+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2);
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop())+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2.0d-views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*0.5d));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((views.get("pnlback5").vw.getLeft())+views.get("pnlback5").vw.getWidth()/2-views.get("imgitem5").vw.getWidth()/2);
views.get("imgitem5").vw.setTop((int)((views.get("pnlback5").vw.getTop())+(views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/2.0d-views.get("imgitem5").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*0.5d));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((views.get("pnlback2").vw.getLeft())+views.get("pnlback2").vw.getWidth()/2-views.get("imgitem2").vw.getWidth()/2);
views.get("imgitem2").vw.setTop((int)((views.get("pnlback2").vw.getTop())+(views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2.0d-views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*0.5d));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*0.5d));
views.get("imgitem4").vw.setLeft((views.get("pnlback4").vw.getLeft())+views.get("pnlback4").vw.getWidth()/2-views.get("imgitem4").vw.getWidth()/2);
views.get("imgitem4").vw.setTop((int)((views.get("pnlback4").vw.getTop())+(views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2.0d-views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*0.5d));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*0.6d));
views.get("imgitem6").vw.setLeft((views.get("pnlback6").vw.getLeft())+views.get("pnlback6").vw.getWidth()/2-views.get("imgitem6").vw.getWidth()/2);
views.get("imgitem6").vw.setTop((int)((views.get("pnlback6").vw.getTop())+(views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/2.0d-views.get("imgitem6").vw.getHeight()/2));
}

/**
 * Runs the same step for every screen size: it centres both heading labels horizontally without
 * changing their top edge or size.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Integer division on getWidth()/2 can leave a label one pixel left of true centre when its width
// is odd. Example: width 320 and label width 101 give 160 - 50 = 110.
views.get("label1").vw.setLeft((int)(width*0.5d-views.get("label1").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(width*0.5d-views.get("label2").vw.getWidth()/2));
}
}
