/*
 * Lays out a grid of six tiles by moving and resizing views looked up by name in the map passed
 * in, computing every size from width, height and scale. The portrait routine places the tiles in
 * two columns of three and the landscape routine in three columns of two. Both fit the grid into
 * the space below label2 and then center the holder that contains the tiles. In each tile a
 * caption l1–l6 is pinned to the bottom edge and an image imgitem1–imgitem6 is centered in the
 * space above it. LS_general only centers label1 and label2 horizontally; the grid routines read
 * only label2's top and height, which it leaves alone, so the two can run in either order.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Only static routines; the sole shared state is the views map, and later statements in a routine
 * read back the positions that earlier statements have just written, so reordering lines changes
 * the result. Each name looked up must be a key in the map, or get returns null and the call
 * throws NullPointerException.
 */
public class LS_menupro {

    /**
     * Portrait routine: holder provisional size, then cell size, then tile positions, captions,
     * the holder's final size and position, and last the images, which depend on the final caption
     * heights.
     */
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
// Each routine sets the rate to 0.3 before it touches any view.
LayoutBuilder.setScaleRate(0.3);
// Grid width is capped at 480 scaled units, but never wider than the screen
String maxWidth = BA.NumberToString(480.0 * scale);
// With width 320 and scale 2, 480 × 2 = 960 is larger than 320, so maxWidth becomes "320".
if (1.0 * width < Double.parseDouble(maxWidth)) {
    maxWidth = BA.NumberToString(1.0 * width);
}
// Provisionally the holder fills everything from label2's bottom edge to the screen bottom; these
// values exist only so the cell size can be derived from them and are replaced further down.
views.get("pnlgridholder").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
views.get("pnlgridholder").vw.setHeight((int)(height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int)Double.parseDouble(maxWidth));
// Spacing between tiles and around the grid, scaled like the width cap.
String gap = BA.NumberToString(5.0 * scale);
// Cells fill three rows; if two columns would not fit the width, size them by width instead
String cellSize = BA.NumberToString((views.get("pnlgridholder").vw.getHeight() - 4.0 * Double.parseDouble(gap)) / 3.0);
// With holder height 700 and gap 5: cell = (700 − 20) / 3 ≈ 226.7, and 2 × 226.7 + 15 ≈ 468 is
// more than 320, so the width-based formula gives (320 − 15) / 2 = 152.5.
if (Double.parseDouble(cellSize) * 2.0 + Double.parseDouble(gap) * 3.0 > Double.parseDouble(maxWidth)) {
    // This reads the holder's width as already set, which is maxWidth truncated to an int, so it
    // can be up to one pixel below maxWidth.
    cellSize = BA.NumberToString((views.get("pnlgridholder").vw.getWidth() - 3.0 * Double.parseDouble(gap)) / 2.0);
}
// Tile coordinates start at gap, and the holder's final size is taken from these offsets, so they
// are positions measured from the holder's own top-left corner.
views.get("pnlback1").vw.setTop((int)Double.parseDouble(gap));
views.get("pnlback1").vw.setLeft((int)Double.parseDouble(gap));
views.get("pnlback1").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback1").vw.setHeight((int)Double.parseDouble(cellSize));
// The left column stacks pnlback1, pnlback3 and pnlback5, each one gap below the bottom of the
// previous tile.
views.get("pnlback3").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback3").vw.setLeft((int)Double.parseDouble(gap));
views.get("pnlback3").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback3").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback5").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback5").vw.setLeft((int)Double.parseDouble(gap));
views.get("pnlback5").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback5").vw.setWidth((int)Double.parseDouble(cellSize));
// The right column (pnlback2, pnlback4, pnlback6) is one gap to the right of pnlback1, so every
// right-column tile shares that left edge.
views.get("pnlback2").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback2").vw.setTop((int)Double.parseDouble(gap));
views.get("pnlback2").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback2").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback4").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback4").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback6").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback6").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback6").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback6").vw.setHeight((int)Double.parseDouble(cellSize));
// All six captions take 30% of pnlback1's height; this matches every tile because all six were
// given the same cellSize.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.30));
// Each caption gets its tile's left edge and width, and its top is set so that its bottom edge
// meets the tile's bottom edge.
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
// The holder now shrinks to the grid's right edge plus one gap. With gap 5 and cell 133, pnlback2
// starts at 143, so the width is 143 + 133 + 5 = 281.
views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(gap)));
// getWidth()/2 is integer division. With width 320 and holder width 281: 160.0 − 140 = 20.
views.get("pnlgridholder").vw.setLeft((int)((1*width)/2d - views.get("pnlgridholder").vw.getWidth()/2));
// The holder's height ends one gap below the last caption, which is also the bottom of the last
// tile. With cell 133 and caption 39: l6 top 375, bottom 414, height 419.
views.get("pnlgridholder").vw.setHeight((int)(Double.parseDouble(gap)+(views.get("l6").vw.getTop()+views.get("l6").vw.getHeight())));
// This centers the holder between label2's bottom edge and the screen bottom. With height 480,
// label2 bottom 60 and holder height 419: (480 + 60) / 2 − 209.5 = 60.5, cast to 60.
views.get("pnlgridholder").vw.setTop((int)(((1*height)+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()))/(double)2 - views.get("pnlgridholder").vw.getHeight()/(double)2));
// The image is half the tile height. Its width is a fraction of the tile height, not of the image
// height; here the fraction is also 0.5, so the image is square.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.50));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*0.50));
// Horizontal centering uses int arithmetic throughout, so odd widths lose half a pixel.
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2 - views.get("imgitem1").vw.getWidth()/2);
// The image is centered in the part of the tile above the caption. With tile top 5, height 133 and
// caption 39: 5 + 47.0 − 33 = 19. The image spans 19–85, centered on 52, which is midway between 5
// and the caption top at 99.
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/(double)2) - views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.50));
// imgitem3 and imgitem6 are wider than tall: their width is 60% of the tile height against a
// height of 50%.
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*0.60));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2 - views.get("imgitem3").vw.getWidth()/2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/(double)2) - views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*0.50));
// imgitem5 and imgitem2 take their width from their own height, which was just set, so they come
// out square.
views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()/2 - views.get("imgitem5").vw.getWidth()/2);
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+((views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/(double)2) - views.get("imgitem5").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*0.50));
views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2 - views.get("imgitem2").vw.getWidth()/2);
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+((views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/(double)2) - views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*0.50));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*0.50));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2 - views.get("imgitem4").vw.getWidth()/2);
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+((views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/(double)2) - views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*0.50));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*0.60));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2 - views.get("imgitem6").vw.getWidth()/2);
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+((views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/(double)2) - views.get("imgitem6").vw.getHeight()/2));
return;
}
/**
 * Landscape routine: the cell size comes only from the height, then the tiles are placed, the
 * holder is sized from the cell size and centered, and the captions and images follow the same
 * rules as in portrait, with taller captions.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String gap = BA.NumberToString(5.0 * scale);
// Two rows of square cells fill the space below label2
String cellSize = BA.NumberToString((1.0 * height - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()) - 4.0 * Double.parseDouble(gap)) / 2.0);
views.get("pnlback1").vw.setTop((int)Double.parseDouble(gap));
views.get("pnlback1").vw.setLeft((int)Double.parseDouble(gap));
views.get("pnlback1").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback1").vw.setHeight((int)Double.parseDouble(cellSize));
// The top row holds pnlback1, pnlback3 and pnlback5 at top = gap, each one gap right of the
// previous tile.
views.get("pnlback3").vw.setTop((int)Double.parseDouble(gap));
views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback3").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback3").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback5").vw.setTop((int)Double.parseDouble(gap));
views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback5").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback5").vw.setWidth((int)Double.parseDouble(cellSize));
// The bottom row holds pnlback2, pnlback4 and pnlback6, one gap below pnlback1, which gives two
// rows of three.
views.get("pnlback2").vw.setLeft((int)Double.parseDouble(gap));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback2").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback2").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback4").vw.setHeight((int)Double.parseDouble(cellSize));
views.get("pnlback4").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(gap)));
views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(gap)));
views.get("pnlback6").vw.setWidth((int)Double.parseDouble(cellSize));
views.get("pnlback6").vw.setHeight((int)Double.parseDouble(cellSize));
// Unlike portrait, the holder is sized directly as 3 cells + 4 gaps by 2 cells + 3 gaps. With cell
// 120 and gap 5 that is 380 by 255.
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(cellSize)*3.0+Double.parseDouble(gap)*4.0));
views.get("pnlgridholder").vw.setHeight((int)(Double.parseDouble(cellSize)*2.0+Double.parseDouble(gap)*3.0));
// With width 480 and holder width 380: 240.0 − 190 = 50.
views.get("pnlgridholder").vw.setLeft((int)((1*width)/(double)2 - views.get("pnlgridholder").vw.getWidth()/2));
// The holder is centered in the band below label2 and lifted by half a gap. With height 320,
// label2 bottom 60, gap 5 and holder height 255: 160 + 30 − 2.5 − 127 = 60.5, cast to 60, which
// leaves 5 pixels below the grid.
views.get("pnlgridholder").vw.setTop((int)(((1*height)/(double)2)+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/(double)2 - Double.parseDouble(gap)/(double)2 - views.get("pnlgridholder").vw.getHeight()/2));
// Captions take 35% of the tile height here, against 30% in portrait. The image placement below
// depends on these heights, so they must be set first.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35));
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
// The image sizes and centering match the portrait routine, applied to the landscape tile
// positions.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.50));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*0.50));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2 - views.get("imgitem1").vw.getWidth()/2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/(double)2) - views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.50));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*0.60));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2 - views.get("imgitem3").vw.getWidth()/2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/(double)2) - views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*0.50));
views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()/2 - views.get("imgitem5").vw.getWidth()/2);
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+((views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/(double)2) - views.get("imgitem5").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*0.50));
views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2 - views.get("imgitem2").vw.getWidth()/2);
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+((views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/(double)2) - views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*0.50));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*0.50));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2 - views.get("imgitem4").vw.getWidth()/2);
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+((views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/(double)2) - views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*0.50));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*0.60));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2 - views.get("imgitem6").vw.getWidth()/2);
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+((views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/(double)2) - views.get("imgitem6").vw.getHeight()/2));
return;
}
/**
 * Runs independently of screen shape and only changes the left edges of the two header labels.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The label is centered on width / 2. Its half-width is truncated by int division before the
// subtraction, and the result is cast back to int.
views.get("label1").vw.setLeft((int)(1*width/(double)2 - views.get("label1").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(1*width/(double)2 - views.get("label2").vw.getWidth()/2));
return;
}
}
