/*
 * Lays out nine square image views below memorizelbl, with one method per screen shape: a 3x3 grid
 * in the 320x480 variant and five tiles over four in the 480x320 variant. Each method works out a
 * tile side limited by width and one limited by height, then keeps the smaller. It either centres
 * the first row or starts it 5*scale from the left. Sizes are held as text with BA.NumberToString
 * and parsed back with Double.parseDouble wherever they are used. Neither method calls scaleAll.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_piclist {
	/**
	 * Places imageview1 to imageview9 in three rows of three, starting at the bottom edge of
	 * memorizelbl. Each of these keys must be in the map, or get returns null and the chained call
	 * throws. Later tiles read positions back from earlier ones, so the order of these statements
	 * must stay as it is.
	 */
	public static void LS_320x480_1( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// 100*width/100D is just width as a double, so the label spans the full width. Its top and
		// height are not set here.
		views.get("memorizelbl").vw.setWidth((int)(100*width/100D));
		 // Three square images per row, sized to fit both the width and the height left below the label
		 String defaultImageSize= BA.NumberToString((100*height/100D-80D*scale)/3);
		 // This is the side limited by width: three tiles plus 20*scale of margins and gaps. With
		 // width 320 and scale 1 it is (320-20)/3 = 100, against (480-80)/3 = 133.33 for the side
		 // limited by height.
		 String defaultPadding= BA.NumberToString((100*width/100D-20D*scale)/3);
		 String marginLeft ="";
		 // When height is the tighter limit, the grid is centred: the width left over after three
		 // tiles and their 5*scale gaps is split in two. The smaller side then replaces
		 // defaultPadding, which every tile size below uses. For width 400, height 380 and scale
		 // 1, 100 < 126.67, so the margin is (400-315)/2 = 42.5, and the int cast truncates it to
		 // 42.
		 if (Double.parseDouble(defaultImageSize)<Double.parseDouble(defaultPadding)) {
			 marginLeft = BA.NumberToString((100*width/100D-(Double.parseDouble(defaultImageSize)+5D*scale)*3)/2);
			 defaultPadding = defaultImageSize;
		 }else{
			 // Width is the tighter limit, so the tiles keep that side. In the 320x480 example the
			 // lefts come out at 5, 110 and 215.
			 marginLeft = BA.NumberToString(5D*scale);
		 }
		 views.get("imageview1").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview1").vw.setLeft((int)Double.parseDouble(marginLeft));
		 views.get("imageview1").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview1").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 // Each later tile starts 5*scale past the right edge of the tile before it, and that edge
		 // is read back after it was set.
		 views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+5D*scale));
		 views.get("imageview2").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview2").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview2").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview3").vw.setLeft((int)(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()+5D*scale));
		 views.get("imageview3").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview3").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview3").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview4").vw.setLeft((int)Double.parseDouble(marginLeft));
		 views.get("imageview4").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview4").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 // Rows two and three sit 1*scale below the row above, measured from imageview1 and
		 // imageview4. Those two must therefore be placed first.
		 views.get("imageview4").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+1D*scale));
		 views.get("imageview5").vw.setLeft((int)(views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth()+5D*scale));
		 views.get("imageview5").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview5").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview5").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+1D*scale));
		 views.get("imageview6").vw.setLeft((int)(views.get("imageview5").vw.getLeft()+views.get("imageview5").vw.getWidth()+5D*scale));
		 views.get("imageview6").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview6").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview6").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+1D*scale));
		 views.get("imageview7").vw.setLeft((int) Double.parseDouble(marginLeft));
		 views.get("imageview7").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview7").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview7").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1D*scale));
		 views.get("imageview8").vw.setLeft((int)(views.get("imageview7").vw.getLeft()+views.get("imageview7").vw.getWidth()+5D*scale));
		 views.get("imageview8").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview8").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview8").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1D*scale));
		 views.get("imageview9").vw.setLeft((int)(views.get("imageview8").vw.getLeft()+views.get("imageview8").vw.getWidth()+5D*scale));
		 views.get("imageview9").vw.setWidth((int)Double.parseDouble(defaultPadding));
		 views.get("imageview9").vw.setHeight((int)Double.parseDouble(defaultPadding));
		 views.get("imageview9").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1D*scale));
	}
	/**
	 * This variant puts five tiles in the first row and four in the second. The second row starts
	 * half a tile plus 5*scale from the left edge.
	 */
	public static void LS_480x320_1( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("memorizelbl").vw.setWidth((int)(100*width/100D));
		 // Five images in the first row and four in the second, sized to fit below the label
		 String defaultPadding= BA.NumberToString((100*width/100D-30D*scale)/5);
		 // The side limited by height is half the height left below memorizelbl, so the label's
		 // top and height must already be final. The side limited by width allows five tiles plus
		 // 30*scale.
		 String defaultImageSize= BA.NumberToString((100*height/100D-(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()))/2);
		 String marginLeft ="";
		 // The smaller side ends up in defaultImageSize, which every tile below uses. For width
		 // 480, height 320, scale 1 and a label ending at 40: the width side is (480-30)/5 = 90
		 // and the height side is 140. Tiles are therefore 90, and the margin is (480-95*5)/2 =
		 // 2.5, cast to 2, giving lefts of 2, 97, 192, 287 and 382.
		 if (Double.parseDouble(defaultPadding) < Double.parseDouble(defaultImageSize)) {
			 marginLeft = BA.NumberToString((100*width/100D-(Double.parseDouble(defaultPadding)+5D*scale)*5)/2);
			 defaultImageSize = defaultPadding;
		 }else{
			 marginLeft = BA.NumberToString(5D*scale);
		 }
		 views.get("imageview1").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview1").vw.setLeft((int)Double.parseDouble(marginLeft));
		 views.get("imageview1").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview1").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+5D*scale));
		 views.get("imageview2").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview2").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview2").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview3").vw.setLeft((int)(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()+5D*scale));
		 views.get("imageview3").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview3").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview3").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview4").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+5D*scale));
		 views.get("imageview4").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview4").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview4").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
		 views.get("imageview5").vw.setLeft((int)(views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth()+5D*scale));
		 views.get("imageview5").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview5").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview5").vw.setTop(views.get("imageview4").vw.getTop());
		 // The second row uses its own offset instead of marginLeft. In the example above that
		 // offset is 45+5 = 50, so the four tiles sit at 50, 145, 240 and 335.
		 views.get("imageview6").vw.setLeft((int)(Double.parseDouble(defaultImageSize)/2+5D*scale));
		 views.get("imageview6").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview6").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 // Second-row tops are read from different first-row tiles. All first-row tiles share one
		 // top and one height, so every second-row tile lands 1*scale below the first row.
		 views.get("imageview6").vw.setTop((int)(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+1D*scale));
		 views.get("imageview7").vw.setLeft((int)(views.get("imageview6").vw.getLeft()+views.get("imageview6").vw.getWidth()+5D*scale));
		 views.get("imageview7").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview7").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview7").vw.setTop((int)(views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()+1D*scale));
		 views.get("imageview8").vw.setLeft((int)(views.get("imageview7").vw.getLeft()+views.get("imageview7").vw.getWidth()+5D*scale));
		 views.get("imageview8").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview8").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview8").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1D*scale));
		 views.get("imageview9").vw.setLeft((int)(views.get("imageview8").vw.getLeft()+views.get("imageview8").vw.getWidth()+5D*scale));
		 views.get("imageview9").vw.setWidth((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview9").vw.setHeight((int)Double.parseDouble(defaultImageSize));
		 views.get("imageview9").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1D*scale));
	}
}
