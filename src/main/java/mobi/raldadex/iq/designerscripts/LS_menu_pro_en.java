/*
 * Positions the views of a menu screen made of eight tile panels, each with a caption label along
 * its bottom edge and an icon centred in the space above it, plus a holder panel and two header
 * labels. LS_320x480_1 builds a two-column grid of four rows (one square row, then three shorter
 * ones), LS_480x320_1 a four-column grid of two rows of squares, and LS_general only centres the
 * header labels horizontally. Each method looks views up by key in the shared map and changes
 * their left, top, width and height in place. Later steps read geometry written by earlier ones,
 * so the statement order inside each method matters. Both grid methods read label2's top and
 * height to decide where the grid may start.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

/**
 * Holds only static layout methods and keeps no state between calls; all input comes from the map
 * and the size arguments passed in.
 */
public class LS_menu_pro_en{
/**
 * Portrait variant. Every key it uses must be present in views, since a missing key makes get
 * return null and the following .vw access throws NullPointerException. The worked case used below
 * is width 320, height 480, scale 1, with label2 at top 10 and height 40, so label2 ends at 50.
 */
public static void LS_320x480_1(LinkedHashMap<String, ViewWrapperAndAnchor> views
		, int width, int height, float scale) {
		// Sets the layout builder's scale rate before any placement; both grid methods and
		// LS_general use the same 0.3.
		LayoutBuilder.setScaleRate(0.3);
double maxWidth=1d*width;
// Both sides of the comparison come from width, so maxWidth ends up equal to width after a round
// trip through BA.NumberToString and Double.parseDouble; with width 320 it stays 320.
maxWidth=(Double.parseDouble(BA.NumberToString(1d*width))<maxWidth)?1d*width:Double.parseDouble(BA.NumberToString(1d*width));
// The holder first starts directly below label2 and, on the next line, stretches to the bottom of
// the screen. This provisional size only serves to derive cell; the holder is resized and
// re-centred once the tiles are placed. Example: top 50, height 480 - 50 = 430.
views.get("pnlgridholder").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));										   
views.get("pnlgridholder").vw.setHeight((int)(1d*height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int)((Double.parseDouble(BA.NumberToString(1d*maxWidth)))));
// The gap used between tiles and around the grid's edges, proportional to scale: scale 1 gives 5.
double margin = Double.parseDouble(BA.NumberToString(5d*scale));
// The first try fits three square rows and six margins into the holder's height, so this must run
// after that height is set above. Example: (430 - 30) / 3 = 133.33.
double cell =(Double.parseDouble(BA.NumberToString((views.get("pnlgridholder").vw.getHeight()-6*margin)/3)));
// If two cells side by side plus two margins would exceed the width less two margins, the cell is
// sized from the width instead. Example: 2 * 133.33 + 10 = 276.67 is not above 320 - 10 = 310, so
// 133.33 is kept. With width 300, height 600 and the same label2, cell would start at 173.33,
// 356.67 > 290 would hold, and the next line gives (300 - 15) / 2 = 142.5.
if ((cell*2)+(margin*2)>((Double.parseDouble(BA.NumberToString(maxWidth))-margin*2))){
cell =(Double.parseDouble(BA.NumberToString((views.get("pnlgridholder").vw.getWidth()-3*margin)/2)));
}
// This is the height of every tile below the first row, about two thirds of a square: 133.33 *
// 0.667 = 88.93.
double cell2 = Double.parseDouble(BA.NumberToString(cell *.667));
	// The first row has pnlback1 at the top left, one margin in from both edges. The int casts
	// truncate, so in the example it is 133 by 133 at (5, 5).
	views.get("pnlback1").vw.setTop((int)(margin));
		views.get("pnlback1").vw.setLeft((int)(margin));
		views.get("pnlback1").vw.setWidth((int)(cell));
		views.get("pnlback1").vw.setHeight((int)(cell));
			// Each following tile's top is the bottom of the tile above plus one margin, so tiles
			// must be placed top to bottom in the order shown. pnlback3's top is 5 + 133 + 5 =
			// 143, and its height is 88.
			views.get("pnlback3").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+margin));
		views.get("pnlback3").vw.setLeft((int)(margin));
		views.get("pnlback3").vw.setHeight((int)(cell2));
		views.get("pnlback3").vw.setWidth((int)(cell));
			// The right-hand column starts one margin to the right of pnlback1: 5 + 133 + 5 = 143.
			views.get("pnlback2").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+margin));
		views.get("pnlback2").vw.setTop((int)(margin));
		views.get("pnlback2").vw.setWidth((int)(cell));
		views.get("pnlback2").vw.setHeight((int)(cell));
			// pnlback4 stacks under pnlback2 and takes its left from pnlback1's right edge plus a
			// margin, which is the same value as pnlback2's left.
			views.get("pnlback4").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()+margin));
		views.get("pnlback4").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+margin));
		views.get("pnlback4").vw.setHeight((int)(cell2));
		views.get("pnlback4").vw.setWidth((int)(cell));
			// In the third row, pnlback7 (left column) and pnlback8 (right column) both hang from
			// pnlback3's bottom, which equals pnlback4's bottom because the rows share heights.
			// Example top: 143 + 88 + 5 = 236.
			views.get("pnlback7").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+margin));
		views.get("pnlback7").vw.setLeft(views.get("pnlback1").vw.getLeft());
		views.get("pnlback7").vw.setHeight((int)(cell2));
		views.get("pnlback7").vw.setWidth((int)(cell));
			views.get("pnlback8").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+margin));
		views.get("pnlback8").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+margin));
		views.get("pnlback8").vw.setWidth((int)(cell));
		views.get("pnlback8").vw.setHeight((int)(cell2));
			// The fourth row uses pnlback5 and pnlback6, so they must be placed after pnlback7 and
			// pnlback8, whose bottoms they read. Example: 236 + 88 + 5 = 329, with the bottom at
			// 417.
			views.get("pnlback5").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+margin));
		views.get("pnlback5").vw.setLeft((int)(margin));
		views.get("pnlback5").vw.setHeight((int)(cell2));
		views.get("pnlback5").vw.setWidth((int)(cell));
			views.get("pnlback6").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()+margin));
		views.get("pnlback6").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+margin));
		views.get("pnlback6").vw.setWidth((int)(cell));
		views.get("pnlback6").vw.setHeight((int)(cell2));
		// All eight captions take 30 percent of pnlback1's square height, even those on the
		// shorter tiles, so every caption has the same height: int(133 * 0.3) = 39. These heights
		// must be set before the tops below, which subtract them.
		views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l7").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
		views.get("l8").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.3));
	// Each caption spans its tile's width and sits flush with the tile's bottom edge, using top =
	// tile top + tile height - caption height. For example, l1's top is 5 + 133 - 39 = 99.
	views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
		views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
		views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));

	views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
		views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
		views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));

	// l3 is on a short tile: 143 + 88 - 39 = 192, which leaves 49 above the caption for the icon.
	views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
		views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
		views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));

	views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
		views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
		views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));

	// l5's bottom equals pnlback5's bottom, which the holder-height step below reads as the end of
	// the grid.
	views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
		views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
		views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));

	views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
		views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
		views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));

	views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
		views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
		views.get("l7").vw.setWidth((int)(views.get("pnlback7").vw.getWidth()));
		views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));

	views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
		views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
		views.get("l8").vw.setWidth((int)(views.get("pnlback8").vw.getWidth()));
		views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));

	// The final holder width wraps the two columns: pnlback2's right edge plus one margin, which
	// is 2 cells plus 3 margins, or 143 + 133 + 5 = 281 in the example.
	views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+margin));
		// Centres the holder on the screen. getWidth()/2 is integer division, so the left is 160 -
		// 140 = 20.
		views.get("pnlgridholder").vw.setLeft((int)(0.5*width- views.get("pnlgridholder").vw.getWidth()/2));
		// The height wraps the four rows: the bottom of l5 (the same as pnlback5's bottom) plus
		// one margin, 417 + 5 = 422.
		views.get("pnlgridholder").vw.setHeight((int)(views.get("l5").vw.getTop()+views.get("l5").vw.getHeight()+margin));
		// Vertically centres the holder in the band between label2's bottom and the screen bottom:
		// (480 + 50) / 2 - 422 / 2 = 265 - 211 = 54. This must come after the height is set on the
		// line before.
		views.get("pnlgridholder").vw.setTop((int)((1d*height+ views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2d- views.get("pnlgridholder").vw.getHeight()/2d));
		// Icons are sized from their tile's height, then centred horizontally in the tile and
		// vertically in the part of the tile above its caption. For imgitem1 the example gives
		// int(133 * 0.5) = 66, a square.
		views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.5));
		views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*.5));
		// Left is tile left + half the tile width - half the icon width, all with int division: 5
		// + 66 - 33 = 38.
		views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2- views.get("imgitem1").vw.getWidth()/2));
		// Top is tile top + half of (tile height - caption height) - half the icon height: 5 +
		// (133 - 39) / 2 - 33 = 19. The caption heights set above must therefore already be in
		// place.
		views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+ (views.get("pnlback1").vw.getHeight()- views.get("l1").vw.getHeight())/2d- views.get("imgitem1").vw.getHeight()/2));
		// The short tiles use 40 percent of their height, since parsing ".4" gives 0.4. Example:
		// int(88 * 0.4) = 35.
		views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2- views.get("imgitem3").vw.getWidth()/2));
		views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+ (views.get("pnlback3").vw.getHeight()- views.get("l3").vw.getHeight())/2d- views.get("imgitem3").vw.getHeight()/2));
		views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*Double.parseDouble(".4")));
		// imgitem5 is kept square by copying its own height, so that height must be set first.
		views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
		views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()/2- views.get("imgitem5").vw.getWidth()/2));
		views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+ (views.get("pnlback5").vw.getHeight()- views.get("l5").vw.getHeight())/2d- views.get("imgitem5").vw.getHeight()/2));
		views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*.5));
		// imgitem2 is wider than it is tall: its width is 0.6 of the tile height, against 0.5 for
		// its height.
		views.get("imgitem2").vw.setWidth((int)(views.get("pnlback2").vw.getHeight()*.6));
		views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2- views.get("imgitem2").vw.getWidth()/2));
		views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+ (views.get("pnlback2").vw.getHeight()- views.get("l2").vw.getHeight())/2d- views.get("imgitem2").vw.getHeight()/2));
		views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2- views.get("imgitem4").vw.getWidth()/2));
		views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+ (views.get("pnlback4").vw.getHeight()- views.get("l4").vw.getHeight())/2d- views.get("imgitem4").vw.getHeight()/2));
		views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*Double.parseDouble(".4")));
		// imgitem6 and imgitem8 are 0.4 of the tile height tall and 0.5 of it wide, which gives 35
		// by 44 for a tile height of 88.
		views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*(Double.parseDouble(".4")+.1)));
		views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2- views.get("imgitem6").vw.getWidth()/2));
		views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+ (views.get("pnlback6").vw.getHeight()- views.get("l6").vw.getHeight())/2d- views.get("imgitem6").vw.getHeight()/2));
		views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
		views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+views.get("pnlback7").vw.getWidth()/2- views.get("imgitem7").vw.getWidth()/2));
		views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+ (views.get("pnlback7").vw.getHeight()- views.get("l7").vw.getHeight())/2d- views.get("imgitem7").vw.getHeight()/2));
		views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight()*Double.parseDouble(".4")));
		views.get("imgitem8").vw.setWidth((int)((Double.parseDouble(".4")+.1)*views.get("pnlback8").vw.getHeight()));
		views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+views.get("pnlback8").vw.getWidth()/2- views.get("imgitem8").vw.getWidth()/2));
		views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+ (views.get("pnlback8").vw.getHeight()- views.get("l8").vw.getHeight())/2d- views.get("imgitem8").vw.getHeight()/2));
		// These four images take the sizes of pnlback1, pnlback2, pnlback4 and pnlback3, in that
		// pairing, while their positions are left as they were. They must run after the tiles are
		// sized.
		views.get("redpartimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
		views.get("redpartimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
		views.get("greenpartimg").vw.setWidth(views.get("pnlback2").vw.getWidth());
		views.get("greenpartimg").vw.setHeight(views.get("pnlback2").vw.getHeight());
		views.get("bluepartimg").vw.setWidth(views.get("pnlback4").vw.getWidth());
		views.get("bluepartimg").vw.setHeight(views.get("pnlback4").vw.getHeight());
		views.get("goldpartimg").vw.setWidth(views.get("pnlback3").vw.getWidth());
		views.get("goldpartimg").vw.setHeight(views.get("pnlback3").vw.getHeight());
}
/**
 * Landscape variant: eight equal squares in four columns and two rows, with the same key
 * precondition as the portrait method. The worked case below is width 480, height 320, scale 1,
 * with label2 ending at 80.
 */
public static void LS_480x320_1(LinkedHashMap<String, ViewWrapperAndAnchor> views
		, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
double margin = Double.parseDouble(BA.NumberToString(5d*scale));
// The cell fits two rows and four margins into the height left under label2: (320 - 80 - 20) / 2 =
// 110. The width is not consulted here; with the example numbers the grid needs 4 * 110 + 5 * 5 =
// 465 of the 480 available.
double cell =(Double.parseDouble(BA.NumberToString((1d*height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-margin*4)/2)));
	// The top row, left to right, is pnlback1, pnlback3, pnlback5 and pnlback7. Each left is the
	// previous tile's right edge plus a margin, giving 5, 120, 235 and 350.
	views.get("pnlback1").vw.setTop((int)(margin));
		views.get("pnlback1").vw.setLeft((int)(margin));
		views.get("pnlback1").vw.setWidth((int)(cell));
		views.get("pnlback1").vw.setHeight((int)(cell));
			views.get("pnlback3").vw.setTop((int)(margin));
		views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+margin));
		views.get("pnlback3").vw.setHeight((int)(cell));
		views.get("pnlback3").vw.setWidth((int)(cell));
			views.get("pnlback5").vw.setTop((int)(margin));
		views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+margin));
		views.get("pnlback5").vw.setHeight((int)(cell));
		views.get("pnlback5").vw.setWidth((int)(cell));
			// The bottom row, left to right, is pnlback2, pnlback4, pnlback6 and pnlback8, all at
			// pnlback1's bottom plus a margin: 5 + 110 + 5 = 120.
			views.get("pnlback2").vw.setLeft((int)(margin));
		views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+margin));
		views.get("pnlback2").vw.setWidth((int)(cell));
		views.get("pnlback2").vw.setHeight((int)(cell));
			views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+margin));
		views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+margin));
		views.get("pnlback4").vw.setHeight((int)(cell));
		views.get("pnlback4").vw.setWidth((int)(cell));
			views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+margin));
		views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+margin));
		views.get("pnlback6").vw.setWidth((int)(cell));
		views.get("pnlback6").vw.setHeight((int)(cell));
			// pnlback7 is placed after pnlback5 because its left reads pnlback5's right edge.
			views.get("pnlback7").vw.setTop((int)(margin));
		views.get("pnlback7").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+margin));
		views.get("pnlback7").vw.setHeight((int)(cell));
		views.get("pnlback7").vw.setWidth((int)(cell));
			views.get("pnlback8").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+margin));
		views.get("pnlback8").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+margin));
		views.get("pnlback8").vw.setWidth((int)(cell));
		views.get("pnlback8").vw.setHeight((int)(cell));
		// The holder size comes straight from cell rather than from the tile edges: 4 * 110 + 25 =
		// 465 wide by 2 * 110 + 15 = 235 tall, with the int casts truncating fractional cells.
		views.get("pnlgridholder").vw.setWidth((int)(cell*4+margin*5));
		views.get("pnlgridholder").vw.setHeight((int)(cell*2+margin*3));
		// Horizontal centring, with integer halving of the holder width: 240 - 232 = 8.
		views.get("pnlgridholder").vw.setLeft((int)(0.5*width- views.get("pnlgridholder").vw.getWidth()/2));
		// This takes the centre of the band from label2's bottom to one margin above the screen
		// bottom, minus half the holder height. Because the holder height is the height left under
		// label2 minus one margin, the result lands on label2's bottom, up to truncation: 160 + 40
		// - 2.5 - 117.5 = 80.
		views.get("pnlgridholder").vw.setTop((int)(0.5*height+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2d-margin/2- views.get("pnlgridholder").vw.getHeight()/2));
		// Captions take 35 percent of the cell height here: int(110 * 0.35) = 38.
		views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l7").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
		views.get("l8").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.35));
	// The bottom-pinning is the same as in the portrait method: l1's top is 5 + 110 - 38 = 77.
	views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
		views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
		views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));

	views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
		views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
		views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));

	views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
		views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
		views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));

	views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
		views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
		views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));

	views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
		views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
		views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));

	views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
		views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
		views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));

	views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
		views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
		views.get("l7").vw.setWidth((int)(views.get("pnlback7").vw.getWidth()));
		views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));

	views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
		views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
		views.get("l8").vw.setWidth((int)(views.get("pnlback8").vw.getWidth()));
		views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));

		// All landscape icons are half the tile height tall, 55 in the example. For imgitem1, left
		// is 5 + 55 - 27 = 33 and top is 5 + (110 - 38) / 2 - 27 = 14.
		views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*.5));
		views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*.5));
		views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2- views.get("imgitem1").vw.getWidth()/2));
		views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+ (views.get("pnlback1").vw.getHeight()- views.get("l1").vw.getHeight())/2d- views.get("imgitem1").vw.getHeight()/2));
		// imgitem3, imgitem6 and imgitem8 are 0.6 of the tile height wide (66). imgitem1 and
		// imgitem4 are 0.5 wide, and imgitem2, imgitem5 and imgitem7 copy their own height.
		views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*.5));
		views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*.6));
		views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2- views.get("imgitem3").vw.getWidth()/2));
		views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+ (views.get("pnlback3").vw.getHeight()- views.get("l3").vw.getHeight())/2d- views.get("imgitem3").vw.getHeight()/2));
		views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*.5));
		views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
		views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()/2- views.get("imgitem5").vw.getWidth()/2));
		views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+ (views.get("pnlback5").vw.getHeight()- views.get("l5").vw.getHeight())/2d- views.get("imgitem5").vw.getHeight()/2));
		views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*.5));
		views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
		views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2- views.get("imgitem2").vw.getWidth()/2));
		views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+ (views.get("pnlback2").vw.getHeight()- views.get("l2").vw.getHeight())/2d- views.get("imgitem2").vw.getHeight()/2));
		views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*.5));
		views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*.5));
		views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2- views.get("imgitem4").vw.getWidth()/2));
		views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+ (views.get("pnlback4").vw.getHeight()- views.get("l4").vw.getHeight())/2d- views.get("imgitem4").vw.getHeight()/2));
		views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*.5));
		views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*.6));
		views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2- views.get("imgitem6").vw.getWidth()/2));
		views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+ (views.get("pnlback6").vw.getHeight()- views.get("l6").vw.getHeight())/2d- views.get("imgitem6").vw.getHeight()/2));
		views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight()*.5));
		views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
		views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+views.get("pnlback7").vw.getWidth()/2- views.get("imgitem7").vw.getWidth()/2));
		views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+ (views.get("pnlback7").vw.getHeight()- views.get("l7").vw.getHeight())/2d- views.get("imgitem7").vw.getHeight()/2));
		views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight()*.5));
		views.get("imgitem8").vw.setWidth((int)(views.get("pnlback8").vw.getHeight()*.6));
		views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+views.get("pnlback8").vw.getWidth()/2- views.get("imgitem8").vw.getWidth()/2));
		views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+ (views.get("pnlback8").vw.getHeight()- views.get("l8").vw.getHeight())/2d- views.get("imgitem8").vw.getHeight()/2));
		// The four images are paired with tiles as in the portrait method. Every tile here is the
		// same square, so all four get cell by cell.
		views.get("redpartimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
		views.get("redpartimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
		views.get("greenpartimg").vw.setWidth(views.get("pnlback2").vw.getWidth());
		views.get("greenpartimg").vw.setHeight(views.get("pnlback2").vw.getHeight());
		views.get("bluepartimg").vw.setWidth(views.get("pnlback4").vw.getWidth());
		views.get("bluepartimg").vw.setHeight(views.get("pnlback4").vw.getHeight());
		views.get("goldpartimg").vw.setWidth(views.get("pnlback3").vw.getWidth());
		views.get("goldpartimg").vw.setHeight(views.get("pnlback3").vw.getHeight());
}

/**
 * Sets only the left of label1 and label2, so it does not change the label2 top and height that
 * the grid methods read.
 */
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views
		, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Centres each label by subtracting half its own width (integer halved) from half the
		// screen width, so the label's width must already be set. Example: width 320 and a label
		// 200 wide give a left of 160 - 100 = 60.
		views.get("label1").vw.setLeft((int)(width*0.5-views.get("label1").vw.getWidth()/2));
	views.get("label2").vw.setLeft((int)(width*0.5-views.get("label2").vw.getWidth()/2));
}
}
