/*
 * Lays out a menu screen as a grid of six square tiles, each with an image and a caption strip,
 * using absolute pixel arithmetic on views looked up by name in the map it receives. The
 * portrait-sized method stacks the tiles two across and three down, then turns the bottom row into
 * short strips over a large image. The landscape-sized method sets them three across and two down
 * in a band under the heading. The general method only centres the two heading labels
 * horizontally. Each size method reads back positions it has just written, so statement order
 * inside it matters. A name absent from the map makes views.get return null, and the next call
 * then throws.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only static methods and keeps no state between calls, so each call works solely from the
 * map and the width, height and scale it is given.
 */
public class LS_menutop {

	/**
	 * Receives the screen size in pixels and the density scale, and uses 5*scale both as the gap
	 * between tiles and as the inset inside the strip tiles. The holder first gets a provisional
	 * rectangle that serves only to size the tiles; its width, height and top are all replaced
	 * before the method returns.
	 */
	public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Set at the start of every method in this class before any view is moved.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
  		// The cap is the smaller of 480*scale and the screen width, kept as text and parsed at
  		// each use. For example, width 320 at scale 1 gives 320, while width 1080 at scale 3 gives
  		// 1080 because 1440 is larger.
  		String _secondlvlmarginmax = BA.NumberToString((480.0*scale));
		if ((1.0*width < Double.parseDouble(_secondlvlmarginmax)))
			{_secondlvlmarginmax= BA.NumberToString((1.0*width));}
		// Provisional top sits directly under label2 with no gap; the final top set further down
		// adds 5*scale.
		views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
  		// The provisional height fills everything from the bottom of label2 to the bottom of the
  		// screen, and it is what the first tile size is computed from.
  		views.get("pnlgridholder").vw.setHeight((int)(1.0*height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
  		// The fallback tile size below reads this width back through getWidth, so this step has to
  		// come before it.
  		views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(_secondlvlmarginmax)));
  		final String _secondlevelmargin = BA.NumberToString((5.0*scale));
  		// Three tiles stacked vertically need four margins: one above, two between and one below;
  		// the rest of the holder height is split into thirds.
  		String _pnlwidth = BA.NumberToString(((views.get("pnlgridholder").vw.getHeight()) - (4*Double.parseDouble(_secondlevelmargin)))/3d);
  		// If two squares plus three margins are wider than the cap, the width decides instead.
  		// Example: a holder 600 high gives 193.33, and 2*193.33 + 15 = 401.67 is over a 320 cap.
  		if (((2*Double.parseDouble(_pnlwidth)) + (3*Double.parseDouble(_secondlevelmargin)) > Double.parseDouble(_secondlvlmarginmax)))
			{ 
			// The fallback fits two columns and three margins across the capped width. With a 320
			// cap at scale 1 this gives (320 - 15) / 2 = 152.5, which each setter truncates to
			// 152.
			_pnlwidth= BA.NumberToString(((views.get("pnlgridholder").vw.getWidth()) - (3*Double.parseDouble(_secondlevelmargin)))/2.0);}
  		// Left column, top to bottom, is tile 1, then 6, then 5. Each tile's top is taken from the
  		// previous tile's bottom plus a margin, so these blocks must run in this order.
  		views.get("pnlback1").vw.setTop((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback5").vw.setTop((int)((views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		// Right column, top to bottom, is tile 3, then 4, then 2. All three take their left edge
  		// from tile 1's right edge plus a margin.
  		views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback3").vw.setTop((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback4").vw.setTop((int)((views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback4").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback2").vw.setTop((int)((views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback2").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		// Every caption height comes from tile 1, which is valid because all six tiles are the
  		// same size at this point. A 152 tile gives a 45 caption.
  		views.get("l1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  		views.get("l3").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  		views.get("l6").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  		views.get("l4").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  		views.get("l5").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  		views.get("l2").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.3));
  	// Each caption is pinned to the bottom edge of its tile at full tile width. Its top is
  	// computed from its own height, so the heights set just above must come first.
  	views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
		views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
		views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
		views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
		views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
		views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
		views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		// The holder shrinks to wrap the two columns exactly. With 152 tiles at scale 1, tile 3's
		// left edge is 162, so the width becomes 162 + 152 + 5 = 319.
		views.get("pnlgridholder").vw.setWidth((int)((views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		// Centring uses integer division on the width. A 320 screen gives 160 - 319/2 = 160 - 159,
  		// so the left edge is 1.
  		views.get("pnlgridholder").vw.setLeft((int)(((0.5*width))-views.get("pnlgridholder").vw.getWidth()/2));
  		// The icon is a square half the tile height, centred horizontally and centred vertically
  		// in the part of the tile above the caption. For a 152 tile with a 45 caption, the 76 icon
  		// sits (152 - 45) / 2 - 38 = 15.5 below the tile top, then truncated.
  		views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.5));
  		views.get("imgitem1").vw.setWidth((int)((views.get("pnlback1").vw.getHeight())*0.5));
  			views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2);
			views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight())/2d-views.get("imgitem1").vw.getHeight()/2));
			// This icon is half the tile height tall but 0.6 of it wide, so it is wider than it is
			// tall.
			views.get("imgitem6").vw.setHeight((int)((views.get("pnlback6").vw.getHeight())*0.5));
  		views.get("imgitem6").vw.setWidth((int)((views.get("pnlback6").vw.getHeight())*0.6));
  			views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2-views.get("imgitem6").vw.getWidth()/2);
			views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+((views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight())/2d-views.get("imgitem6").vw.getHeight()/2));
			// This icon's size comes from imgitem1's height rather than from its own tile, so
			// imgitem1 must be sized first. A 76 icon gives 38, set at the tile's top-left corner
			// inset by 5*scale on both axes.
			views.get("imgitem5").vw.setHeight((int)((views.get("imgitem1").vw.getHeight())*0.5));
  		views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
  		views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+(5.0*scale)));
  		views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+(5.0*scale)));
  		// This width is 0.7 of the tile width, unlike the neighbouring icons, which take their
  		// width from the tile height.
  		views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight())*0.5));
  		views.get("imgitem3").vw.setWidth((int)((views.get("pnlback3").vw.getWidth())*0.7));
  			views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2);
			views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight())/2d-views.get("imgitem3").vw.getHeight()/2));
			views.get("imgitem4").vw.setHeight((int)((views.get("pnlback4").vw.getHeight())*0.5));
  		views.get("imgitem4").vw.setWidth((int)((views.get("pnlback4").vw.getHeight())*0.5));
  			views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2-views.get("imgitem4").vw.getWidth()/2);
			views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+((views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight())/2d-views.get("imgitem4").vw.getHeight()/2));
			// Sized and placed the same way as imgitem5: half of imgitem1's height, at the
			// top-left corner of its tile inset by 5*scale.
			views.get("imgitem2").vw.setHeight((int)((views.get("imgitem1").vw.getHeight())*0.5));
  		views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
  		views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+(5.0*scale)));
  		views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(5.0*scale)));
  			// Caption 5 moves from the bottom of its tile to the top inset, starts at the icon's
  			// right edge, and spans the tile width minus the icon width. It keeps the 30% height
  			// set earlier.
  			views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+(5.0*scale)));
  			views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth());
  			views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth()-views.get("imgitem5").vw.getWidth());
  			// Tile 5 shrinks from a square to a strip only 5*scale taller than its caption.
  			// middleimg's top is later taken from this new bottom edge, so this must come before
  			// it.
  			views.get("pnlback5").vw.setHeight((int)(views.get("l5").vw.getHeight()+(5.0*scale)));
  			// Tile 2 gets the same strip treatment; the bottom of caption 2 later decides the
  			// holder height.
  			views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(5.0*scale)));
  			views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft()+views.get("imgitem2").vw.getWidth());
  			views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth()-views.get("imgitem2").vw.getWidth());
  			views.get("pnlback2").vw.setHeight((int)(views.get("l2").vw.getHeight()+(5.0*scale)));
  		// middleimg is hidden only when the screen is wider than it is tall. Its position is still
  		// computed below, and nothing here makes it visible again.
  		if ((1.0*width > 1.0*height))
			{
			views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));}
  		// The final holder height runs to the bottom of caption 2, then adds one margin and a
  		// fixed 137*scale to leave room under the bottom row.
  		views.get("pnlgridholder").vw.setHeight((int)((views.get("l2").vw.getTop()+views.get("l2").vw.getHeight())+Double.parseDouble(_secondlevelmargin)+(137.0*scale)));
  		views.get("pnlgridholder").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(5.0*scale)));
  		// Tiles 5 and 2 share a top and their captions share a height, so middleimg works out to
  		// about 137*scale - 5*scale = 132*scale tall. Truncation can shift that by a pixel.
  		views.get("middleimg").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()+(5.0*scale)));
  		views.get("middleimg").vw.setLeft((int)((5.0*scale)));
  		// Together with the 5*scale left edge, this leaves a 5*scale gap on each side inside the
  		// holder.
  		views.get("middleimg").vw.setWidth((int)(views.get("pnlgridholder").vw.getWidth()-(10.0*scale)));
  		views.get("middleimg").vw.setHeight((int)(views.get("pnlgridholder").vw.getHeight()-views.get("middleimg").vw.getTop()-(5.0*scale)));
	}
	/**
	 * Lays the six tiles out as two rows of three. The tile size is derived from the screen height
	 * alone, and this method does not compare the resulting grid width against the screen width.
	 */
	public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
  		final String _secondlevelmargin = BA.NumberToString((5.0*scale));
		// The height left under label2, minus four margins, is split between two rows. Height 320
		// with label2 ending at 60, at scale 1, gives (260 - 20) / 2 = 120.
		final String _pnlwidth = BA.NumberToString(((1.0*height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())) - (4*Double.parseDouble(_secondlevelmargin)))/2d);
  		// The top row, left to right, is tile 1, then 3, then 5. Each tile's left edge comes from
  		// the previous tile's right edge plus a margin.
  		views.get("pnlback1").vw.setTop((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback3").vw.setTop((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback5").vw.setTop((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback5").vw.setLeft((int)((views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		// The bottom row, left to right, is tile 2, then 4, then 6. All three share the top edge
  		// below tile 1.
  		views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(_secondlevelmargin)));
  		views.get("pnlback2").vw.setTop((int)((views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback4").vw.setTop((int)((views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback4").vw.setLeft((int)((views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback6").vw.setLeft((int)((views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(_pnlwidth)));
  		views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(_pnlwidth)));
  		// The holder wraps three tiles with four margins across and two tiles with three margins
  		// down. With 120 tiles at scale 1 this gives 380 by 255.
  		views.get("pnlgridholder").vw.setWidth((int)((3*Double.parseDouble(_pnlwidth))+(4*Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlgridholder").vw.setHeight((int)((2*Double.parseDouble(_pnlwidth))+(3*Double.parseDouble(_secondlevelmargin))));
  		views.get("pnlgridholder").vw.setLeft((int)(((0.5*width))-views.get("pnlgridholder").vw.getWidth()/2));
  		// This centres the holder in the band between label2's bottom and the screen bottom, then
  		// raises it by half a margin. In the example, 160 + 30 - 2.5 - 255/2 (integer 127) = 60.5,
  		// so the top is 60; the holder's centre lands at 187.5 against a band centre of 190.
  		views.get("pnlgridholder").vw.setTop((int)(((0.5*(height))+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2d-(Double.parseDouble(_secondlevelmargin)/2d)-views.get("pnlgridholder").vw.getHeight()/2)));
  		// Captions here are 35% of the tile height, so 120 tiles get 42 captions.
  		views.get("l1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  		views.get("l2").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  		views.get("l3").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  		views.get("l4").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  		views.get("l5").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  		views.get("l6").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.35));
  	// Every caption is pinned full width to the bottom of its own tile, as in the portrait method.
  	// Heights must already be set because each top depends on them.
  	views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
		views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
		views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
		views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
		views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
		views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
		views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		// Every icon is half its tile's height tall and is centred above the caption. For a 120
		// tile with a 42 caption, the 60 icon sits (120 - 42) / 2 - 30 = 9 below the tile top.
		views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*0.5));
  		views.get("imgitem1").vw.setWidth((int)((views.get("pnlback1").vw.getHeight())*0.5));
  			views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2);
			views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight())-views.get("l1").vw.getHeight())/2d-views.get("imgitem1").vw.getHeight()/2));
			// Icons 3 and 6 are 0.6 of the tile height wide. Icons 1, 2, 4 and 5 are square.
			views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight())*0.5));
  		views.get("imgitem3").vw.setWidth((int)((views.get("pnlback3").vw.getHeight())*0.6));
  			views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2);
			views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight())-views.get("l3").vw.getHeight())/2d-views.get("imgitem3").vw.getHeight()/2));
			views.get("imgitem5").vw.setHeight((int)((views.get("pnlback5").vw.getHeight())*0.5));
  		views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
  			views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()/2-views.get("imgitem5").vw.getWidth()/2);
			views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+((views.get("pnlback5").vw.getHeight())-views.get("l5").vw.getHeight())/2d-views.get("imgitem5").vw.getHeight()/2));
			views.get("imgitem2").vw.setHeight((int)((views.get("pnlback2").vw.getHeight())*0.5));
  		views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
  			views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2-views.get("imgitem2").vw.getWidth()/2);
			views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+((views.get("pnlback2").vw.getHeight())-views.get("l2").vw.getHeight())/2d-views.get("imgitem2").vw.getHeight()/2));
			views.get("imgitem4").vw.setHeight((int)((views.get("pnlback4").vw.getHeight())*0.5));
  		views.get("imgitem4").vw.setWidth((int)((views.get("pnlback4").vw.getHeight())*0.5));
  			views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2-views.get("imgitem4").vw.getWidth()/2);
			views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+((views.get("pnlback4").vw.getHeight())-views.get("l4").vw.getHeight())/2d-views.get("imgitem4").vw.getHeight()/2));
			views.get("imgitem6").vw.setHeight((int)((views.get("pnlback6").vw.getHeight())*0.5));
  		views.get("imgitem6").vw.setWidth((int)((views.get("pnlback6").vw.getHeight())*0.6));
  			views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()/2-views.get("imgitem6").vw.getWidth()/2);
			views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+((views.get("pnlback6").vw.getHeight())-views.get("l6").vw.getHeight())/2d-views.get("imgitem6").vw.getHeight()/2));
				}
	/**
	 * Centres label1 and label2 horizontally using the widths they already have. Both size methods
	 * read label2's top and height, which no method in this class sets.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
  		// The width is converted to double and the half label width uses integer division. A 320
  		// screen with a 200-wide label gives a left edge of 160 - 100 = 60.
  		views.get("label1").vw.setLeft((int)(((width*0.5))-views.get("label1").vw.getWidth()/2));
  		views.get("label2").vw.setLeft((int)(((width*0.5))-views.get("label2").vw.getWidth()/2));
	}
}
