/*
 * Arranges seven square images, each with a label beneath, in three columns sized from imageview1.
 * Column one holds imageview1, imageview4 and imageview7; column two holds imageview2 and
 * imageview5; column three holds imageview3 and imageview6. The tops are staggered, with each
 * image placed 2*scale below a label above it. Imageview1 and imageview2 keep their existing tops,
 * and every other top is derived from them. All horizontal settings come first, then the vertical
 * ones, and each vertical step reads a view set just before it.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_games{ 
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
// Three squares plus gaps of 20*scale fit the width. A width of 360 at scale 1 gives 100, so the
// columns start at imageview1's left, plus 120 and plus 240.
views.get("imageview1").vw.setWidth((int)(1d*width/3d-scale*20d));
views.get("imageview1").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
// Imageview2 and imageview5 both take column two's left.
views.get("imageview2").vw.setLeft((int)(0+views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+scale*20d));
views.get("imageview2").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview2").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview5").vw.setLeft((int)(0+views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+scale*20d));
views.get("imageview5").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview5").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("label5").vw.setLeft((int)(views.get("imageview5").vw.getLeft()));
views.get("label5").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
// Column three starts one image width plus 20*scale to the right of column two.
views.get("imageview6").vw.setLeft((int)(0+views.get("imageview5").vw.getLeft()+views.get("imageview5").vw.getWidth()+scale*20d));
views.get("imageview6").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview6").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("label6").vw.setLeft((int)(views.get("imageview6").vw.getLeft()));
views.get("label6").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview3").vw.setLeft((int)(0+views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()+scale*20d));
views.get("imageview3").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview3").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("label3").vw.setLeft((int)(views.get("imageview3").vw.getLeft()));
views.get("label3").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview4").vw.setLeft((int)(views.get("imageview1").vw.getLeft()));
views.get("imageview4").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview4").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("label4").vw.setLeft((int)(views.get("imageview4").vw.getLeft()));
views.get("label4").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview7").vw.setLeft((int)(views.get("imageview1").vw.getLeft()));
views.get("imageview7").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("imageview7").vw.setHeight((int)(views.get("imageview1").vw.getWidth()));
views.get("label7").vw.setLeft((int)(views.get("imageview7").vw.getLeft()));
views.get("label7").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
// Both first-row labels are placed 2*scale below imageview1's bottom, not each below its own
// image.
views.get("label1").vw.setTop((int)(0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+scale*2d));
views.get("label2").vw.setTop((int)(0+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+scale*2d));
views.get("label1").vw.setLeft((int)(views.get("imageview1").vw.getLeft()));
views.get("label2").vw.setLeft((int)(views.get("imageview2").vw.getLeft()));
views.get("label1").vw.setWidth((int)(views.get("imageview1").vw.getWidth()));
views.get("label2").vw.setWidth((int)(views.get("imageview2").vw.getWidth()));
// Imageview3 copies imageview2's top, so column three starts level with column two.
views.get("imageview3").vw.setTop((int)(views.get("imageview2").vw.getTop()));
// Must follow the line that sets label2's top, since imageview5 starts 2*scale under label2.
views.get("imageview5").vw.setTop((int)(0+views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+scale*2d));
views.get("label3").vw.setTop((int)(0+views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()+scale*2d));
views.get("label5").vw.setTop((int)(0+views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight()+scale*2d));
// Imageview4 and imageview6 both hang below label3, so label3's top must be set first.
views.get("imageview4").vw.setTop((int)(0+views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+scale*2d));
views.get("imageview6").vw.setTop((int)(0+views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+scale*2d));
views.get("label4").vw.setTop((int)(0+views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+scale*2d));
views.get("label6").vw.setTop((int)(0+views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight()+scale*2d));
// Imageview7 closes column one below label4, and label7 goes last, under it.
views.get("imageview7").vw.setTop((int)(0+views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+scale*2d));
views.get("label7").vw.setTop((int)(0+views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+scale*2d));
}
}
