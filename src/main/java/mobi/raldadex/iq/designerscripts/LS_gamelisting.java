/*
 * Places a listing row. Panel2 spans the full width with its bottom 20*scale above the bottom
 * edge, a square icon is sized from panel2's bottom, name and percentile labels sit to its right,
 * and two labels are pinned to the bottom. The views are scaled first and read afterwards, so
 * every height used below is the scaled one.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gamelisting{ 
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("panel2").vw.setTop((int)(1d*height-20d*scale-views.get("panel2").vw.getHeight()));
views.get("panel2").vw.setWidth((int)(1d*width));
views.get("lblarea").vw.setWidth((int)(1d*width));
views.get("lblarea").vw.setTop((int)(1d*height-views.get("lblarea").vw.getHeight()));
// The width is panel2's bottom minus 10*scale, which works out to height minus 30*scale; a height
// of 200 at scale 1 gives a 170 square.
views.get("imgicon").vw.setWidth((int)(0+views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-10d*scale));
views.get("imgicon").vw.setHeight((int)(views.get("imgicon").vw.getWidth()));
views.get("lblgamename").vw.setLeft((int)(0+views.get("imgicon").vw.getLeft()+views.get("imgicon").vw.getWidth()+5d*scale));
views.get("lblgamename").vw.setWidth((int)(1d*width-views.get("lblgamename").vw.getLeft()-5d*scale));
views.get("lblpercentile").vw.setLeft((int)(views.get("lblgamename").vw.getLeft()));
views.get("lblpercentile").vw.setWidth((int)(views.get("lblgamename").vw.getWidth()));
// Stretches down to panel2's bottom and keeps the top it already has.
views.get("lblpercentile").vw.setHeight((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-views.get("lblpercentile").vw.getTop()));
views.get("lbltrial").vw.setLeft((int)(1d*width-20d*scale-views.get("lbltrial").vw.getWidth()));
views.get("lbltrial").vw.setTop((int)(1d*height-views.get("lbltrial").vw.getHeight()));
}
}
