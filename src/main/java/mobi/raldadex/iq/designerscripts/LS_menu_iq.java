/*
 * Lays out the views of one screen by setting left, top, width and height on wrappers looked up by
 * key in the views map, using the screen width, height and scale passed in. LS_320x480_1 stacks a
 * wide cell, a middle image of fixed height and smaller cells under label2. LS_480x320_1 builds
 * two rows of three square cells. LS_general centres label1 and label2 horizontally. Each method
 * first sets the LayoutBuilder scale rate to 0.3. Most values are read back from views placed
 * earlier in the same method, so statement order matters: panels, then labels, then images, then
 * the holder around them.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static layout methods and no fields, so each call works only on the views map and the
 * three numbers it is given.
 */
public class LS_menu_iq 
{
/**
 * Tall variant. It reads label2's top and height as they stand on entry, so label2 must already be
 * placed vertically. gap and cellsize are kept as strings and turned back into doubles with
 * Double.parseDouble at every use. The int casts truncate toward zero, so sizes can come out one
 * unit below the exact value.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// gridwidth caps the holder's width, gap is the spacing between cells, and cellsize is the base
// cell size that the two checks below may shrink.
String gridwidth,gap,cellsize;
// Leaves a margin of 50 scaled units; with width 320 and scale 1 this gives 270.
gridwidth = BA.NumberToString(1.0 * width - 50.0 * scale);
// Only true when 50 * scale is negative; the grid width then falls back to the full screen width.
if (1.0 * width < Double.parseDouble(gridwidth)) {gridwidth = BA.NumberToString(1.0 * width);}
// The holder starts at label2's bottom edge and, on the next line, takes all the height below it.
// These provisional bounds feed the cell-size calculation before the holder is resized around the
// finished cells.
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
views.get("pnlgridholder").vw.setHeight((int) (1.0 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int) (Double.parseDouble(gridwidth)));
// With scale 1 the gap is 5. It is subtracted below as four gaps from the holder height and as
// three gaps from its width.
gap = BA.NumberToString(5.0 * scale);
// First guess at the cell size from the available height: 3.5 cells plus 4 gaps fill the holder.
// With a 320 by 480 screen, scale 1 and label2 ending at 80, the holder is 400 high and cellsize =
// (400 - 20) / 3.5 ≈ 108.57.
cellsize = BA.NumberToString((views.get("pnlgridholder").vw.getHeight() - 4.0 * Double.parseDouble(gap)) / 3.5);
//two cells plus gaps must fit into the grid width
if (Double.parseDouble(cellsize) * 2.0 + Double.parseDouble(gap) * 3.0 > Double.parseDouble(gridwidth)) {
// Width-bound case: the cell shrinks so that two cells and three gaps fit the holder width. In the
// example, 2 * 108.57 + 15 ≈ 232.1 is below 270, so this branch is skipped.
cellsize = BA.NumberToString((views.get("pnlgridholder").vw.getWidth() - 3.0 * Double.parseDouble(gap)) / 2.0);
}
//the rows and the middle image must fit below label2
if (1.0 * height - 132.0 * scale - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - Double.parseDouble(cellsize) - 1.2 * Double.parseDouble(cellsize) - 7.0 * Double.parseDouble(gap) < 0.0) {
// The condition subtracts one cell, 1.2 cells, the 132-unit middle image height and seven gaps
// from the height below label2. When that goes negative, cellsize is solved from the same sum set
// to zero, which divides by 2.2. In the example, 480 - 132 - 80 - 238.9 - 35 ≈ -5.9, so cellsize
// becomes (480 - 132 - 80 - 35) / 2.2 ≈ 105.91.
cellsize = BA.NumberToString((1.0 * height - 132.0 * scale - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - 7.0 * Double.parseDouble(gap)) / 2.2);
}
// pnlback3 is the top cell. It sits one gap in from the holder's top-left corner and is two cells
// plus 5 scaled units wide and one cell high; in the example that is 216 by 105.
views.get("pnlback3").vw.setTop((int) (Double.parseDouble(gap)));
views.get("pnlback3").vw.setLeft((int) (Double.parseDouble(gap)));
views.get("pnlback3").vw.setWidth((int) (Double.parseDouble(cellsize) * 2.0 + 5.0 * scale));
views.get("pnlback3").vw.setHeight((int) (Double.parseDouble(cellsize)));
// middleimg sits 5 scaled units under pnlback3 with the same width. Its fixed height of 132 scaled
// units is the 132 * scale term in the check above.
views.get("middleimg").vw.setTop((int) (views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() + 5.0 * scale));
views.get("middleimg").vw.setLeft((int) (5.0 * scale));
views.get("middleimg").vw.setWidth((int) (Double.parseDouble(cellsize) * 2.0 + 5.0 * scale));
views.get("middleimg").vw.setHeight((int) (132.0 * scale));
views.get("pnlback1").vw.setLeft((int) (Double.parseDouble(gap)));
// pnlback1 comes one gap under middleimg and copies its width, giving a second full-width row.
// This top is computed whether or not middleimg is hidden further down, so hiding it leaves this
// offset in place.
views.get("pnlback1").vw.setTop((int) (views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback1").vw.setWidth(views.get("middleimg").vw.getWidth());
views.get("pnlback1").vw.setHeight((int) (Double.parseDouble(cellsize)));
// pnlback6 and pnlback8 share one row under pnlback1, side by side with a gap between them. Each
// is one cell wide and half a cell minus two gaps high, which is 42 in the example ((int) (52.95 -
// 10)).
views.get("pnlback6").vw.setTop((int) (views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback6").vw.setLeft((int) (Double.parseDouble(gap)));
views.get("pnlback6").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.5 - Double.parseDouble(gap) * 2.0));
views.get("pnlback6").vw.setWidth((int) (Double.parseDouble(cellsize)));
views.get("pnlback8").vw.setTop((int) (views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback8").vw.setLeft((int) (views.get("pnlback6").vw.getLeft() + views.get("pnlback6").vw.getWidth() + Double.parseDouble(gap)));
views.get("pnlback8").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.5 - Double.parseDouble(gap) * 2.0));
views.get("pnlback8").vw.setWidth((int) (Double.parseDouble(cellsize)));
// pnlback4 takes the same top as pnlback1 and starts one gap right of pnlback3's right edge. It
// and pnlback2 use 0.4 of a cell as height.
views.get("pnlback4").vw.setTop((int) (views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback4").vw.setLeft((int) (views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(gap)));
views.get("pnlback4").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.4));
views.get("pnlback4").vw.setWidth((int) (Double.parseDouble(cellsize)));
// pnlback7 and then pnlback5 stack in the left column under pnlback6. Each sits one gap below the
// previous one and is 0.4 of a cell high.
views.get("pnlback7").vw.setTop((int) (views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback7").vw.setLeft((int) (Double.parseDouble(gap)));
views.get("pnlback7").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.4));
views.get("pnlback7").vw.setWidth((int) (Double.parseDouble(cellsize)));
views.get("pnlback5").vw.setTop((int) (views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback5").vw.setLeft((int) (Double.parseDouble(gap)));
views.get("pnlback5").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.4));
views.get("pnlback5").vw.setWidth((int) (Double.parseDouble(cellsize)));
// pnlback2 goes one gap under pnlback8 and shares pnlback4's left edge.
views.get("pnlback2").vw.setTop((int) (views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() + Double.parseDouble(gap)));
views.get("pnlback2").vw.setLeft((int) (views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(gap)));
views.get("pnlback2").vw.setWidth((int) (Double.parseDouble(cellsize)));
views.get("pnlback2").vw.setHeight((int) (Double.parseDouble(cellsize) * 0.4));
views.get("l3").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.3) );
views.get("l1").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.3) );
views.get("l6").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.4) );
views.get("l4").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.4) );
views.get("l5").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.4) );
views.get("l2").vw.setHeight( (int)(views.get("pnlback3").vw.getHeight()*0.4) );
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());

// Each label takes its panel's left and width, and its bottom is aligned with the panel's bottom
// (top = panel top + panel height - label height). The tops of l5 to l8 and l2 are moved again in
// the LABELS block below.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());

views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());

views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());

views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());

views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());

views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());

views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());

views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());

// Now that the cells are placed, the holder's width shrinks to pnlback1's right edge plus one gap,
// replacing the provisional gridwidth. In the example this is 5 + 216 + 5 = 226.
views.get("pnlgridholder").vw.setWidth((int) (views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() + Double.parseDouble(gap)));
// Centres the holder horizontally. The half width uses integer division, so odd widths round down.
// With width 320 and a holder 226 wide, left = 160 - 113 = 47.
views.get("pnlgridholder").vw.setLeft((int) (0.5 * width - (views.get("pnlgridholder").vw.getWidth() / 2)));

//IMAGES
views.get("imgitem3").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.6));
// imgitem3 is a square whose side is 0.6 of pnlback3's height, which is 63 for a panel 105 high.
views.get("imgitem3").vw.setWidth( views.get("imgitem3").vw.getHeight());
// Centres imgitem3 horizontally inside pnlback3.
views.get("imgitem3").vw.setLeft(( int) (views.get("pnlback3").vw.getLeft() + ((views.get("pnlback3").vw.getWidth())/2) - views.get("imgitem3").vw.getWidth()/2));
// Centres imgitem3 vertically in the part of pnlback3 above l3, so l3's height must be set before
// this line. With a panel 105 high and a label 31 high, the free band is 74 and the image top is
// panel top + 37 - 31, that is panel top + 6.
views.get("imgitem3").vw.setTop((int) (views.get("pnlback3").vw.getTop()  + ( ((views.get("pnlback3").vw.getHeight()) - views.get("l3").vw.getHeight())/2.0) - ((views.get("imgitem3").vw.getHeight())/2)));
// The smaller icons are half of imgitem3's side, so they must be sized after imgitem3. Each sits 5
// scaled units in from its panel's left edge and is centred on the panel's full height.
views.get("imgitem6").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem6").vw.setWidth( views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int) (views.get("pnlback6").vw.getLeft() + 5.0*scale));
views.get("imgitem6").vw.setTop( views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight()/2) - (views.get("imgitem6").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem5").vw.setWidth( views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int) (views.get("pnlback5").vw.getLeft() + 5.0*scale));
views.get("imgitem5").vw.setTop( views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight()/2) - (views.get("imgitem5").vw.getHeight()/2));
// imgitem1 takes its height from pnlback1 but its width from pnlback3. Both panels are (int)
// cellsize high, so it comes out square like imgitem3.
views.get("imgitem1").vw.setHeight((int) (views.get("pnlback1").vw.getHeight()*0.6));
views.get("imgitem1").vw.setWidth( (int) (views.get("pnlback3").vw.getHeight()*0.6));
views.get("imgitem1").vw.setLeft(( int) (views.get("pnlback1").vw.getLeft() + ((views.get("pnlback1").vw.getWidth())/2) - views.get("imgitem1").vw.getWidth()/2));
views.get("imgitem1").vw.setTop((int) (views.get("pnlback1").vw.getTop()  + ( ((views.get("pnlback1").vw.getHeight()) - views.get("l1").vw.getHeight())/2.0) - ((views.get("imgitem1").vw.getHeight())/2)));
views.get("imgitem4").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem4").vw.setWidth( views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int) (views.get("pnlback4").vw.getLeft() + 5.0*scale));
views.get("imgitem4").vw.setTop( views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight()/2) - (views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem2").vw.setWidth( views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int) (views.get("pnlback2").vw.getLeft() + 5.0*scale));
views.get("imgitem2").vw.setTop( views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight()/2) - (views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem7").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem7").vw.setWidth( views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int) (views.get("pnlback7").vw.getLeft() + 5.0*scale));
views.get("imgitem7").vw.setTop( views.get("pnlback7").vw.getTop() + (views.get("pnlback7").vw.getHeight()/2) - (views.get("imgitem7").vw.getHeight()/2));
views.get("imgitem8").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem8").vw.setWidth( views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int) (views.get("pnlback8").vw.getLeft() + 5.0*scale));
views.get("imgitem8").vw.setTop( views.get("pnlback8").vw.getTop() + (views.get("pnlback8").vw.getHeight()/2) - (views.get("imgitem8").vw.getHeight()/2));

//LABELS
views.get("l5").vw.setTop( views.get("pnlback5").vw.getTop());
// The labels beside the small icons move back to the top of their panels and start at the icon's
// right edge. Their width is the panel width minus the icon width. This overrides the
// bottom-aligned left, top and width set earlier; their heights stay as before.
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getWidth() + views.get("imgitem5").vw.getLeft());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth() - views.get("imgitem5").vw.getWidth() );

views.get("l6").vw.setTop( views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft(views.get("imgitem6").vw.getWidth() + views.get("imgitem6").vw.getLeft());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth() - views.get("imgitem6").vw.getWidth() );

views.get("l4").vw.setTop( views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft(views.get("imgitem4").vw.getWidth() + views.get("imgitem4").vw.getLeft());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth() - views.get("imgitem4").vw.getWidth() );

views.get("l7").vw.setTop( views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft(views.get("imgitem7").vw.getWidth() + views.get("imgitem7").vw.getLeft());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth() - views.get("imgitem7").vw.getWidth() );

views.get("l8").vw.setTop( views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft(views.get("imgitem8").vw.getWidth() + views.get("imgitem8").vw.getLeft());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth() - views.get("imgitem4").vw.getWidth() );

views.get("l2").vw.setTop( views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getWidth() + views.get("imgitem2").vw.getLeft());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth() - views.get("imgitem2").vw.getWidth() );

//landscape: hide the middle image
if( (1.0*width) > (1.0*height) ){views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));}

// The holder's final height reaches two gaps past l6's bottom edge, using l6's top as moved in the
// block above.
views.get("pnlgridholder").vw.setHeight( (int) (Double.parseDouble(gap) * 2.0 + (views.get("l6").vw.getTop() + views.get("l6").vw.getHeight())) );
// This line centres the holder in the space below label2. The next line sets the top again, so the
// holder ends up directly under label2.
views.get("pnlgridholder").vw.setTop((int) ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + 0.5 * (1.0 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())) - (views.get("pnlgridholder").vw.getHeight() / 2)));
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());

}
/**
 * Wide variant. It builds two rows of three square cells: pnlback1, pnlback3 and pnlback5 on top,
 * and pnlback2, pnlback4 and pnlback6 below. The cell size depends only on the height below
 * label2, and the grid's width follows from that size.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String gap,cellsize;
gap = BA.NumberToString(5.0 * scale);
// Two cells and four gaps fill the height below label2. With a 480 by 320 screen, scale 1 and
// label2 ending at 60, cellsize = (320 - 60 - 20) / 2 = 120.
cellsize = BA.NumberToString((1.0 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - 4.0 * Double.parseDouble(gap)) / 2.0);
// pnlback1 is the top-left cell, one gap in from the holder's corner.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble (gap)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble (gap)));
views.get("pnlback1").vw.setWidth((int) (Double.parseDouble (cellsize) ));
views.get("pnlback1").vw.setHeight((int) (Double.parseDouble (cellsize) ));
views.get("pnlback3").vw.setTop((int)(Double.parseDouble (gap)));
// Each further cell starts one gap right of its left neighbour, or one gap below the cell above it
// in the second row. In the example pnlback3 sits at left 130 and pnlback5 at left 255.
views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() + Double.parseDouble (gap)));
views.get("pnlback3").vw.setHeight((int) (Double.parseDouble (cellsize) ));
views.get("pnlback3").vw.setWidth((int) (Double.parseDouble (cellsize) ));
views.get("pnlback5").vw.setTop((int)(Double.parseDouble (gap)));
views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble (gap)));
views.get("pnlback5").vw.setHeight((int) (Double.parseDouble (cellsize) ));
views.get("pnlback5").vw.setWidth((int) (Double.parseDouble (cellsize) ));
// The second row starts one gap under pnlback1's bottom edge, and the other two cells in it copy
// that top.
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble (gap)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble (gap)));
views.get("pnlback2").vw.setWidth((int) (Double.parseDouble (cellsize) ));
views.get("pnlback2").vw.setHeight((int) (Double.parseDouble (cellsize) ));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble (gap)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth() + Double.parseDouble (gap)));
views.get("pnlback4").vw.setHeight((int) (Double.parseDouble (cellsize) ));
views.get("pnlback4").vw.setWidth((int) (Double.parseDouble (cellsize) ));
views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble (gap)));
views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth() + Double.parseDouble (gap)));
views.get("pnlback6").vw.setWidth((int) (Double.parseDouble (cellsize) ));
views.get("pnlback6").vw.setHeight((int) (Double.parseDouble (cellsize) ));
//grid of 3 columns and 2 rows
views.get("pnlgridholder").vw.setWidth((int) (Double.parseDouble (cellsize)*3.0 + Double.parseDouble (gap)*4.0 ));
// The holder wraps the grid: 120 * 3 + 20 = 380 wide and 120 * 2 + 15 = 255 high in the example.
views.get("pnlgridholder").vw.setHeight((int) (Double.parseDouble (cellsize)*2.0 + Double.parseDouble (gap)*3.0 ));
// Centres the holder horizontally: 240 - 190 = 50 in the example.
views.get("pnlgridholder").vw.setLeft((int) (0.5 * width - (views.get("pnlgridholder").vw.getWidth()/2) ));
views.get("pnlgridholder").vw.setTop((int) (0.5 * height + (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) / 2.0 - Double.parseDouble (gap) / 2.0 - (views.get("pnlgridholder").vw.getHeight()/2)));
// All six label heights are 0.35 of pnlback1's height. Every cell has the same size, so this
// fraction fits each panel.
views.get("l1").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );
views.get("l2").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );
views.get("l3").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );
views.get("l4").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );
views.get("l5").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );
views.get("l6").vw.setHeight( (int)(views.get("pnlback1").vw.getHeight()*0.35) );

// Each label is aligned to the bottom of its cell, as in the tall variant: it spans the cell's
// width and its bottom meets the cell's bottom.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());

views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());

views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());

views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());

views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());

views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());


// Icons are half the panel height high and centred horizontally in their cell. imgitem3 and
// imgitem6 are 0.6 of the panel height wide; the other four are square.
views.get("imgitem1").vw.setHeight((int) (views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setWidth( (int) (views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setLeft(( int) (views.get("pnlback1").vw.getLeft() + ((views.get("pnlback1").vw.getWidth())/2) - views.get("imgitem1").vw.getWidth()/2));
// Centres the icon vertically in the part of the cell above its label, so the label heights must
// already be set. For a cell 120 high with a label 42 high, this gives top + 39 - 30.
views.get("imgitem1").vw.setTop((int) (views.get("pnlback1").vw.getTop()  + ( ((views.get("pnlback1").vw.getHeight()) - views.get("l1").vw.getHeight())/2.0) - ((views.get("imgitem1").vw.getHeight())/2)));
views.get("imgitem3").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.5));
views.get("imgitem3").vw.setWidth( (int) (views.get("pnlback3").vw.getHeight()*0.6));
views.get("imgitem3").vw.setLeft(( int) (views.get("pnlback3").vw.getLeft() + ((views.get("pnlback3").vw.getWidth())/2) - views.get("imgitem3").vw.getWidth()/2));
views.get("imgitem3").vw.setTop((int) (views.get("pnlback3").vw.getTop()  + ( ((views.get("pnlback3").vw.getHeight()) - views.get("l3").vw.getHeight())/2.0) - ((views.get("imgitem3").vw.getHeight())/2)));
views.get("imgitem5").vw.setHeight((int) (views.get("pnlback5").vw.getHeight()*0.5));
views.get("imgitem5").vw.setWidth( views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft(( int) (views.get("pnlback5").vw.getLeft() + ((views.get("pnlback5").vw.getWidth())/2) - views.get("imgitem5").vw.getWidth()/2));
views.get("imgitem5").vw.setTop((int) (views.get("pnlback5").vw.getTop()  + ( ((views.get("pnlback5").vw.getHeight()) - views.get("l5").vw.getHeight())/2.0) - ((views.get("imgitem5").vw.getHeight())/2)));
views.get("imgitem2").vw.setHeight((int) (views.get("pnlback2").vw.getHeight()*0.5));
views.get("imgitem2").vw.setWidth( views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft(( int) (views.get("pnlback2").vw.getLeft() + ((views.get("pnlback2").vw.getWidth())/2) - views.get("imgitem2").vw.getWidth()/2));
views.get("imgitem2").vw.setTop((int) (views.get("pnlback2").vw.getTop()  + ( ((views.get("pnlback2").vw.getHeight()) - views.get("l2").vw.getHeight())/2.0) - ((views.get("imgitem2").vw.getHeight())/2)));
views.get("imgitem4").vw.setHeight((int) (views.get("pnlback4").vw.getHeight()*0.5));
views.get("imgitem4").vw.setWidth( (int) (views.get("pnlback4").vw.getHeight()*0.5));
views.get("imgitem4").vw.setLeft(( int) (views.get("pnlback4").vw.getLeft() + ((views.get("pnlback4").vw.getWidth())/2) - views.get("imgitem4").vw.getWidth()/2));
views.get("imgitem4").vw.setTop((int) (views.get("pnlback4").vw.getTop()  + ( ((views.get("pnlback4").vw.getHeight()) - views.get("l4").vw.getHeight())/2.0) - ((views.get("imgitem4").vw.getHeight())/2)));
views.get("imgitem6").vw.setHeight((int) (views.get("pnlback6").vw.getHeight()*0.5));
views.get("imgitem6").vw.setWidth( (int) (views.get("pnlback6").vw.getHeight()*0.6));
views.get("imgitem6").vw.setLeft(( int) (views.get("pnlback6").vw.getLeft() + ((views.get("pnlback6").vw.getWidth())/2) - views.get("imgitem6").vw.getWidth()/2));
views.get("imgitem6").vw.setTop((int) (views.get("pnlback6").vw.getTop()  + ( ((views.get("pnlback6").vw.getHeight()) - views.get("l6").vw.getHeight())/2.0) - ((views.get("imgitem6").vw.getHeight())/2)));


}
/**
 * Centres label1 and label2 horizontally from their current widths. It leaves their tops and
 * heights alone; the two variant methods read label2's top and height when they place the holder.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// left = half the screen width minus half the label width, with the half width taken by integer
// division.
views.get("label1").vw.setLeft((int) (0.5 * width - (views.get("label1").vw.getWidth() / 2)));
views.get("label2").vw.setLeft((int) (0.5 * width - (views.get("label2").vw.getWidth() / 2)));
}
}
