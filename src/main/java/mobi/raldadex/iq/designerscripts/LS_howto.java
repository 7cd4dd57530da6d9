/*
 * Centres a button of half the width minus 15*scale, pins panel2 across the top at full width, and
 * sizes howtotextlbl to end 10*scale above panel1's top.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_howto{ 
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
LayoutBuilder.setScaleRate(0.3d);
views.get("continuebutton").vw.setWidth((int)(width*0.5d-15d*scale));
// A width of 400 at scale 1 gives a 185 button whose left lands at about 108.
views.get("continuebutton").vw.setLeft((int)((width*0.5d-views.get("continuebutton").vw.getWidth()/2)));
views.get("panel2").vw.setTop((int)(0));
views.get("panel2").vw.setLeft((int)(0));
views.get("panel2").vw.setWidth((int)(1d*width));
views.get("howtotextlbl").vw.setHeight((int)(views.get("panel1").vw.getTop()-10d*scale));
}
}
