/*
 * Places two response panels side by side, each 40% of the width and 90% of the height with a 5%
 * top gap, inset 20 scale units from the left and right edges; at 480×320 and scale 1 they are
 * 192×288 at top 16, with lefts 20 and 268.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_twobutton { 
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
final String _respwidth = BA.NumberToString(0.4*width);
final String _respheight = BA.NumberToString(0.9*height);
views.get("response1").vw.setHeight((int) (Double.parseDouble(_respheight)));
views.get("response1").vw.setWidth((int) (Double.parseDouble(_respwidth)));
views.get("response1").vw.setTop((int) (height*0.05));
views.get("response2").vw.setTop((int) (height*0.05));
views.get("response2").vw.setWidth((int) (Double.parseDouble(_respwidth)));
views.get("response2").vw.setLeft((int) (1d*width-20d*scale-views.get("response2").vw.getWidth()));
views.get("response2").vw.setHeight((int) (Double.parseDouble(_respheight)));
views.get("response1").vw.setLeft((int) (20d*scale));
}
}
