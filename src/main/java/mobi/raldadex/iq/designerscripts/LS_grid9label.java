/*
 * Sizes and places nine cells, ps1 to ps9, as a three-by-three grid. A gap of 10*scale runs around
 * and between the cells, within the height left after the view named "lblmsg". Gap and cell sizes
 * pass through BA.NumberToString and back through Double.parseDouble before use. Lefts chain
 * across each row from the previous cell, and each row's top comes from the first cell of the row
 * above, so ps1 and ps4 must be placed before the rows beneath them.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_grid9label{ 
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
String gap = BA.NumberToString(10d*scale);
// Four gaps and three cells fill the width: a width of 340 at scale 1 gives (340-40)/3 = 100, with
// lefts of 10, 120 and 230.
String psw = BA.NumberToString((1.0d*width-Double.parseDouble(gap)*4)/3.0d);
// A height of 400 with a 40-high lblmsg gives (400-40-40)/3 ≈ 106.67, which the int casts below
// truncate to 106.
String psh = BA.NumberToString((height*1.0d-views.get("lblmsg").vw.getHeight()-Double.parseDouble(gap)*4)/3.0d);
views.get("ps1").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps1").vw.setHeight((int)(Double.parseDouble(psh)));
// No top is set for ps1, so the first row keeps the top it already has.
views.get("ps1").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("ps2").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps2").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps2").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps1").vw.getLeft()+views.get("ps1").vw.getWidth()));
views.get("ps3").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps3").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps3").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps2").vw.getLeft()+views.get("ps2").vw.getWidth()));
views.get("ps4").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps4").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps4").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("ps5").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps5").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps5").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps4").vw.getLeft()+views.get("ps4").vw.getWidth()));
views.get("ps6").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps6").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps6").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps5").vw.getLeft()+views.get("ps5").vw.getWidth()));
views.get("ps4").vw.setTop((int)(0+views.get("ps1").vw.getTop()+views.get("ps1").vw.getHeight()+Double.parseDouble(gap)));
views.get("ps5").vw.setTop((int)(0+views.get("ps1").vw.getTop()+views.get("ps1").vw.getHeight()+Double.parseDouble(gap)));
views.get("ps6").vw.setTop((int)(0+views.get("ps1").vw.getTop()+views.get("ps1").vw.getHeight()+Double.parseDouble(gap)));
views.get("ps7").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps7").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps7").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("ps8").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps8").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps8").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps7").vw.getLeft()+views.get("ps7").vw.getWidth()));
views.get("ps9").vw.setWidth((int)(Double.parseDouble(psw)));
views.get("ps9").vw.setHeight((int)(Double.parseDouble(psh)));
views.get("ps9").vw.setLeft((int)(0+Double.parseDouble(gap)+views.get("ps8").vw.getLeft()+views.get("ps8").vw.getWidth()));
// Row three reads ps4's top, which was set a few lines above. Because rows chain on truncated
// sizes, a fractional remainder is left unused at the right and bottom.
views.get("ps7").vw.setTop((int)(0+views.get("ps4").vw.getTop()+views.get("ps4").vw.getHeight()+Double.parseDouble(gap)));
views.get("ps8").vw.setTop((int)(0+views.get("ps4").vw.getTop()+views.get("ps4").vw.getHeight()+Double.parseDouble(gap)));
views.get("ps9").vw.setTop((int)(Double.parseDouble(gap)+(views.get("ps4").vw.getTop()+views.get("ps4").vw.getHeight())));
}
}
