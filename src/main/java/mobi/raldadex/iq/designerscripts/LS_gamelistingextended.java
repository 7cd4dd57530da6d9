/*
 * Builds the same row as the plain listing, with three differences: there is no scaling call, the
 * icon is a fixed 90*scale square, and two description labels sit side by side. Those labels fill
 * the band from the icon's bottom to panel2's bottom. Each view is positioned from views set
 * earlier in the method, so moving a statement above one it reads changes the result.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gamelistingextended{ 
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
views.get("panel2").vw.setTop((int)(1d*height-20d*scale-views.get("panel2").vw.getHeight()));
views.get("panel2").vw.setWidth((int)(1d*width));
views.get("lblarea").vw.setWidth((int)(1d*width));
views.get("lblarea").vw.setTop((int)(1d*height-views.get("lblarea").vw.getHeight()));
views.get("imgicon").vw.setWidth((int)(90d*scale));
views.get("imgicon").vw.setHeight((int)(90d*scale));
views.get("lblgamename").vw.setLeft((int)(0+views.get("imgicon").vw.getLeft()+views.get("imgicon").vw.getWidth()+5d*scale));
views.get("lblgamename").vw.setWidth((int)(1d*width-views.get("lblgamename").vw.getLeft()-5d*scale));
views.get("lblpercentile").vw.setTop((int)(0+views.get("lblgamename").vw.getTop()+views.get("lblgamename").vw.getHeight()+5d*scale));
views.get("lblpercentile").vw.setLeft((int)(views.get("lblgamename").vw.getLeft()));
views.get("lblpercentile").vw.setWidth((int)(views.get("lblgamename").vw.getWidth()));
// Ends at the icon's bottom, so the percentile label fills whatever space is left under the name.
views.get("lblpercentile").vw.setHeight((int)(views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight()-views.get("lblpercentile").vw.getTop()));
views.get("lbltrial").vw.setLeft((int)(1d*width-20d*scale-views.get("lbltrial").vw.getWidth()));
views.get("lbltrial").vw.setTop((int)(1d*height-views.get("lbltrial").vw.getHeight()));
views.get("lbldescription").vw.setTop((int)(0+views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight()));
views.get("lbldescription").vw.setHeight((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-(views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())));
views.get("lbldescription").vw.setLeft((int)(views.get("imgicon").vw.getLeft()));
// The first description ends at half the screen width, and the second copies its width and starts
// where the first ends. A width of 400 with the icon's left at 10 gives 190 each, with the second
// spanning 200 to 390.
views.get("lbldescription").vw.setWidth((int)(0.5d*width-views.get("lbldescription").vw.getLeft()));
views.get("lbldescription2").vw.setTop((int)(views.get("lbldescription").vw.getTop()));
views.get("lbldescription2").vw.setHeight((int)(views.get("lbldescription").vw.getHeight()));
views.get("lbldescription2").vw.setLeft((int)(0+views.get("lbldescription").vw.getLeft()+views.get("lbldescription").vw.getWidth()));
views.get("lbldescription2").vw.setWidth((int)(views.get("lbldescription").vw.getWidth()));
}
}
