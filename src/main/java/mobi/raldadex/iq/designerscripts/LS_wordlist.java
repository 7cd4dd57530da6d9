/*
 * Lays out a header label and ten numbered image and word pairs for two screen variants, one
 * portrait and one landscape, by writing left, top, width and height into the views held in the
 * map. In both variants each wordN view gets the same size as imageviewN and sits on or near it,
 * so the word overlays its image. Most positions are read back from views placed earlier in the
 * same method, so statement order is part of the layout: moving a line can make a view pick up a
 * stale value. The portrait variant also rescales the text of all ten word views.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static methods. Each one expects every key it names to be in the map, since a missing
 * key makes get return null and the following .vw throws a NullPointerException.
 */
public class LS_wordlist{
/**
 * Portrait variant: two columns of five rows, with odd numbers on the left and even numbers on the
 * right. Each row is a fixed fraction of the screen height, and a text size derived from the
 * screen size follows.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
 double s;
 String h;
LayoutBuilder.setScaleRate(0.3);
views.get("memorizelbl").vw.setWidth((int)((width)*(1.0)));

 // Row height is 16.6% of the screen height. It is kept as text in h and parsed back for each
 // image, so height 480 gives 79.68, which the int cast cuts to 79. Five rows plus four 1*scale
 // gaps then take 5*79+4 = 399 of 480 at scale 1.
 h=BA.NumberToString((height)*(0.166));
// The left column starts at the screen edge, and its width is half the screen less a 5*scale gap.
// At width 320 and scale 1 that is 155, while the right column is a full 160 starting at x 160.
// imageview1 gets no top here, so it keeps the top it already had and the whole left column hangs
// from it.
views.get("imageview1").vw.setLeft((int)(0*scale));
views.get("imageview1").vw.setWidth((int)((width)*(1.0)/2-5*scale));
views.get("imageview1").vw.setHeight((int)(Double.parseDouble(h)));
// Each word view copies its image's left, width and height, then sits 5*scale above the image's
// top, so it must follow the lines that place that image.
views.get("word1").vw.setLeft(views.get("imageview1").vw.getLeft()+(int)(0*scale));
views.get("word1").vw.setWidth(views.get("imageview1").vw.getWidth());
views.get("word1").vw.setHeight(views.get("imageview1").vw.getHeight());
views.get("word1").vw.setTop((int)(views.get("imageview1").vw.getTop()-5*scale));
views.get("imageview3").vw.setLeft((int)(0*scale));
views.get("imageview3").vw.setWidth((int)((width)*(1.0)/2-5*scale));
views.get("imageview3").vw.setHeight((int)(Double.parseDouble(h)));
// Each following left-column row starts 1*scale below the bottom of the row above, so tops cascade
// from imageview1 and must be set in this order.
views.get("imageview3").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+1*scale));
views.get("word3").vw.setLeft(views.get("imageview3").vw.getLeft()+(int)(0*scale));
views.get("word3").vw.setWidth(views.get("imageview3").vw.getWidth());
views.get("word3").vw.setHeight(views.get("imageview3").vw.getHeight());
views.get("word3").vw.setTop((int)(views.get("imageview3").vw.getTop()-5*scale));
views.get("imageview5").vw.setLeft((int)(0*scale));
views.get("imageview5").vw.setWidth((int)((width)*(1.0)/2-5*scale));
views.get("imageview5").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview5").vw.setTop((int)(views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()+1*scale));
views.get("word5").vw.setLeft(views.get("imageview5").vw.getLeft()+(int)(0*scale));
views.get("word5").vw.setWidth(views.get("imageview5").vw.getWidth());
views.get("word5").vw.setHeight(views.get("imageview5").vw.getHeight());
views.get("word5").vw.setTop((int)(views.get("imageview5").vw.getTop()-5*scale));
views.get("imageview7").vw.setLeft((int)(0*scale));
views.get("imageview7").vw.setWidth((int)((width)*(1.0)/2-5*scale));
views.get("imageview7").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview7").vw.setTop((int)(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight()+1*scale));
views.get("word7").vw.setLeft(views.get("imageview7").vw.getLeft()+(int)(0*scale));
views.get("word7").vw.setWidth(views.get("imageview7").vw.getWidth());
views.get("word7").vw.setHeight(views.get("imageview7").vw.getHeight());
views.get("word7").vw.setTop((int)(views.get("imageview7").vw.getTop()-5*scale));
views.get("imageview9").vw.setLeft((int)(0*scale));
views.get("imageview9").vw.setWidth((int)((width)*(1.0)/2-5*scale));
views.get("imageview9").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview9").vw.setTop((int)(views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+1*scale));
views.get("word9").vw.setLeft(views.get("imageview9").vw.getLeft()+(int)(0*scale));
views.get("word9").vw.setWidth(views.get("imageview9").vw.getWidth());
views.get("word9").vw.setHeight(views.get("imageview9").vw.getHeight());
views.get("word9").vw.setTop((int)(views.get("imageview9").vw.getTop()-5*scale));
// The right column starts at the midpoint and takes the full half width, with no gap subtracted.
views.get("imageview2").vw.setLeft((int)((width)*(1.0)/2));
views.get("imageview2").vw.setWidth((int)((width)*(1.0)/2));
views.get("imageview2").vw.setHeight((int)(Double.parseDouble(h)));
// The right column is anchored to the bottom of memorizelbl, so the two columns line up only when
// imageview1's existing top equals that bottom.
views.get("imageview2").vw.setTop(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight());
views.get("word2").vw.setLeft(views.get("imageview2").vw.getLeft()+(int)(0*scale));
views.get("word2").vw.setWidth(views.get("imageview2").vw.getWidth());
views.get("word2").vw.setHeight(views.get("imageview2").vw.getHeight());
views.get("word2").vw.setTop((int)(views.get("imageview2").vw.getTop()-5*scale));
views.get("imageview4").vw.setLeft((int)((width)*(1.0)/2));
views.get("imageview4").vw.setWidth((int)((width)*(1.0)/2));
views.get("imageview4").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview4").vw.setTop((int)(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+1*scale));
views.get("word4").vw.setLeft(views.get("imageview4").vw.getLeft()+(int)(0*scale));
views.get("word4").vw.setWidth(views.get("imageview4").vw.getWidth());
views.get("word4").vw.setHeight(views.get("imageview4").vw.getHeight());
views.get("word4").vw.setTop((int)(views.get("imageview4").vw.getTop()-5*scale));
views.get("imageview6").vw.setLeft((int)((width)*(1.0)/2));
views.get("imageview6").vw.setWidth((int)((width)*(1.0)/2));
views.get("imageview6").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview6").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+1*scale));
views.get("word6").vw.setLeft(views.get("imageview6").vw.getLeft()+(int)(0*scale));
views.get("word6").vw.setWidth(views.get("imageview6").vw.getWidth());
views.get("word6").vw.setHeight(views.get("imageview6").vw.getHeight());
views.get("word6").vw.setTop((int)(views.get("imageview6").vw.getTop()-5*scale));
views.get("imageview8").vw.setLeft((int)((width)*(1.0)/2));
views.get("imageview8").vw.setWidth((int)((width)*(1.0)/2));
views.get("imageview8").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview8").vw.setTop((int)(views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight()+1*scale));
views.get("word8").vw.setLeft(views.get("imageview8").vw.getLeft()+(int)(0*scale));
views.get("word8").vw.setWidth(views.get("imageview8").vw.getWidth());
views.get("word8").vw.setHeight(views.get("imageview8").vw.getHeight());
views.get("word8").vw.setTop((int)(views.get("imageview8").vw.getTop()-5*scale));
views.get("imageview10").vw.setLeft((int)((width)*(1.0)/2));
views.get("imageview10").vw.setWidth((int)((width)*(1.0)/2));
views.get("imageview10").vw.setHeight((int)(Double.parseDouble(h)));
views.get("imageview10").vw.setTop((int)(views.get("imageview8").vw.getTop()+views.get("imageview8").vw.getHeight()+1*scale));
views.get("word10").vw.setLeft(views.get("imageview10").vw.getLeft()+(int)(0*scale));
views.get("word10").vw.setWidth(views.get("imageview10").vw.getWidth());
views.get("word10").vw.setHeight(views.get("imageview10").vw.getHeight());
views.get("word10").vw.setTop((int)(views.get("imageview10").vw.getTop()-5*scale));
// Text factor: the sum of width and height over the reference 320 plus 480 times scale, minus one.
// At 320x480 with scale 1 this is 0, and at 480x800 with scale 1.5 it is 1280/1200-1, about 0.067.
s=(double)Double.parseDouble(BA.NumberToString((((width)*(1.0)+(height)*(1.0))/((320*scale)+(480*scale))-1)));
// Only 90% of the difference is kept and 1 is added back, so 0.067 becomes about 1.06 and the
// reference screen gives exactly 1. A smaller screen gives a factor below 1.
s=(double)Double.parseDouble(BA.NumberToString(s*(double)Double.parseDouble(".9")+1));
// The factor multiplies word1's current text size, so word1's size in the layout is the base for
// all ten words. In the example above, 16 becomes about 16.96.
s=s*((LayoutBuilder.DesignerTextSizeMethod)views.get("word1").vw).getTextSize();
 // h now carries the new text size, which is given to every word view. The row height it held is
 // not read again once the rows are placed.
 h=BA.NumberToString(s);
((LayoutBuilder.DesignerTextSizeMethod)views.get("word1").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word2").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word3").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word4").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word5").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word6").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word7").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word8").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word9").vw).setTextSize((float)(Double.parseDouble(h)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("word10").vw).setTextSize((float)(Double.parseDouble(h)));
}
/**
 * Landscape variant: a grid of three columns and four rows under memorizelbl, with the tenth pair
 * alone in the middle column of the last row. Sizes are computed first, then positions, each row
 * and column offset from views placed before it.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
 double horizontal_margin;
 String itemwidth;
 String itemheight;
LayoutBuilder.setScaleRate(0.3);
 // One margin value serves as the gap both between columns and between rows.
 horizontal_margin=5*scale;
// Three columns and four margins fill the width. At width 480 and scale 1 this gives (480-20)/3 =
// 153.33, which the int casts below cut to 153.
itemwidth=BA.NumberToString((((width)*(1.0))-(Double.parseDouble(BA.NumberToString(horizontal_margin)))*4)/3);
// Four rows, five margins and the header's current height fill the height. With height 320, scale
// 1 and a 40 high header, (320-25-40)/4 = 63.75, cut to 63.
itemheight=BA.NumberToString((((height)*(1.0))-(Double.parseDouble(BA.NumberToString(horizontal_margin)))*5-(views.get("memorizelbl").vw.getHeight()))/4);
views.get("memorizelbl").vw.setWidth((int)((width)*(1.0)));
// The header is pinned to the top, and the first row is placed below it using its top and height.
views.get("memorizelbl").vw.setTop((int)(0*scale));
// Images and words all get the same item size and, further down, matching positions, so every word
// covers its image fully.
views.get("imageview1").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview2").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview3").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview4").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview5").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview6").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview7").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview8").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview9").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview10").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("imageview1").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview2").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview3").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview4").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview5").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview6").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview7").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview8").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview9").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("imageview10").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word1").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word2").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word3").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word4").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word5").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word6").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word7").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word8").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word9").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word10").vw.setWidth((int)Double.parseDouble(itemwidth));
views.get("word1").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word2").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word3").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word4").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word5").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word6").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word7").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word8").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word9").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word10").vw.setHeight((int)Double.parseDouble(itemheight));
views.get("word1").vw.setLeft((int)Double.parseDouble(BA.NumberToString(horizontal_margin)));
views.get("imageview1").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word1").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
// Row one starts one margin from the left edge. Column two is one item width plus one margin
// further, 5+153+5 = 163 at the example size, and column three is the same step again.
views.get("imageview1").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word2").vw.setLeft((int)(views.get("word1").vw.getLeft()+views.get("word1").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word2").vw.setTop(views.get("word1").vw.getTop());
views.get("word3").vw.setTop(views.get("word1").vw.getTop());
views.get("imageview2").vw.setTop(views.get("imageview1").vw.getTop());
views.get("imageview3").vw.setTop(views.get("imageview1").vw.getTop());
views.get("imageview3").vw.setLeft((int)(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview3").vw.setTop(views.get("imageview2").vw.getTop());
views.get("word3").vw.setLeft(views.get("imageview3").vw.getLeft());
views.get("word3").vw.setTop(views.get("imageview3").vw.getTop());
// Each new row starts one margin below the bottom of the row above. At the example size the first
// row sits at 40+5 = 45 and the second at 45+63+5 = 113.
views.get("imageview4").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word4").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview4").vw.setLeft(views.get("imageview1").vw.getLeft());
views.get("word4").vw.setLeft(views.get("word1").vw.getLeft());
views.get("imageview5").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word5").vw.setLeft((int)(views.get("word1").vw.getLeft()+views.get("word1").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
// The middle column of row two is measured from imageview4, which shares imageview1's left, and
// word5 then copies imageview5's final left.
views.get("imageview5").vw.setLeft((int)(views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview5").vw.setTop(views.get("imageview4").vw.getTop());
views.get("word5").vw.setTop(views.get("imageview5").vw.getTop());
views.get("word5").vw.setLeft(views.get("imageview5").vw.getLeft());
views.get("imageview6").vw.setLeft((int)(views.get("imageview5").vw.getLeft()+views.get("imageview5").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview6").vw.setTop(views.get("imageview5").vw.getTop());
views.get("word6").vw.setTop(views.get("imageview6").vw.getTop());
views.get("word6").vw.setLeft(views.get("imageview6").vw.getLeft());
// Row three repeats the row-two pattern, starting at the left margin below row two.
views.get("imageview7").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview7").vw.setTop((int)(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word7").vw.setTop(views.get("imageview7").vw.getTop());
views.get("word7").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview8").vw.setTop(views.get("imageview7").vw.getTop());
views.get("imageview8").vw.setLeft((int)(views.get("imageview7").vw.getLeft()+views.get("imageview7").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word8").vw.setTop(views.get("imageview8").vw.getTop());
views.get("word8").vw.setLeft(views.get("imageview8").vw.getLeft());
views.get("imageview9").vw.setTop(views.get("imageview8").vw.getTop());
views.get("imageview9").vw.setLeft((int)(views.get("imageview8").vw.getLeft()+views.get("imageview8").vw.getWidth()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("word9").vw.setTop(views.get("imageview9").vw.getTop());
views.get("word9").vw.setLeft(views.get("imageview9").vw.getLeft());
// The tenth pair starts a fourth row under the third. Its left is copied from word8, which was
// given imageview8's left just above, so it lands in the middle column and must stay after that
// assignment.
views.get("imageview10").vw.setTop((int)(views.get("imageview8").vw.getTop()+views.get("imageview8").vw.getHeight()+Double.parseDouble(BA.NumberToString(horizontal_margin))));
views.get("imageview10").vw.setLeft(views.get("word8").vw.getLeft());
views.get("word10").vw.setTop(views.get("imageview10").vw.getTop());
views.get("word10").vw.setLeft(views.get("imageview10").vw.getLeft());
}
}
