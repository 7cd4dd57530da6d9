/*
 * Lays out the trivia play screen. Four buttons and four answer labels each get a quarter-width
 * slot along the bottom edge, and stimuli with its two number labels fills the space above them.
 * Sizes are set before positions because each left and top is read back from a neighbour's width
 * or the view's own height. Margin and slot width are kept as strings and parsed again at each
 * use, and each result is cut to an int when it is assigned.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_triviaplayscreen { 
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The margin is 5 per scale unit, so at scale 1.5 it is 7.5; a left set straight from it truncates
// to 7.
final String _buttonmargin = BA.NumberToString(5d*scale);
// four buttons side by side with five margins around them
final String _bwidth = BA.NumberToString((1d*width-Double.parseDouble(_buttonmargin)*5)/4);
// With width 480 and scale 1.5 the slot is (480 − 37.5) / 4 = 110.625, so each button is 110 wide
// and 80 × 1.5 = 120 tall.
views.get("btndicematch").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("btndicematch").vw.setHeight((int) (80d*scale));
views.get("btncardmatch").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("btncardmatch").vw.setHeight((int) (80d*scale));
views.get("btncarmatch").vw.setHeight((int) (80d*scale));
views.get("btncarmatch").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("btnpeoplematch").vw.setHeight((int) (80d*scale));
views.get("btnpeoplematch").vw.setWidth((int) (Double.parseDouble(_bwidth)));
// Each button sits one margin above the bottom edge: height 800 gives a top of 800 − 7.5 − 120 =
// 672.
views.get("btndicematch").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("btndicematch").vw.getHeight()));
views.get("btndicematch").vw.setLeft((int) (Double.parseDouble(_buttonmargin)));
// Each following button starts one margin after the previous right edge, so the second left is 7 +
// 110 + 7.5 = 124.
views.get("btncardmatch").vw.setLeft((int) (views.get("btndicematch").vw.getLeft()+views.get("btndicematch").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("btncardmatch").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("btncardmatch").vw.getHeight()));
views.get("btncarmatch").vw.setLeft((int) (views.get("btncardmatch").vw.getLeft()+views.get("btncardmatch").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("btncarmatch").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("btncarmatch").vw.getHeight()));
views.get("btnpeoplematch").vw.setLeft((int) (views.get("btncarmatch").vw.getLeft()+views.get("btncarmatch").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("btnpeoplematch").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("btnpeoplematch").vw.getHeight()));
// The answer labels get the same sizes and the same bottom slots as the four buttons, computed by
// the same steps.
views.get("lblanswer1").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("lblanswer1").vw.setHeight((int) (80d * scale));
views.get("lblanswer2").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("lblanswer2").vw.setHeight((int) (80d * scale));
views.get("lblanswer3").vw.setHeight((int) (80d * scale));
views.get("lblanswer3").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("lblanswer4").vw.setHeight((int) (80d*scale));
views.get("lblanswer4").vw.setWidth((int) (Double.parseDouble(_bwidth)));
views.get("lblanswer1").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("lblanswer1").vw.getHeight()));
views.get("lblanswer1").vw.setLeft((int) (Double.parseDouble(_buttonmargin)));
views.get("lblanswer2").vw.setLeft((int) (views.get("lblanswer1").vw.getLeft()+views.get("lblanswer1").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("lblanswer2").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("lblanswer2").vw.getHeight()));
views.get("lblanswer3").vw.setLeft((int) (views.get("lblanswer2").vw.getLeft()+views.get("lblanswer2").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("lblanswer3").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("lblanswer3").vw.getHeight()));
views.get("lblanswer4").vw.setLeft((int) (views.get("lblanswer3").vw.getLeft()+views.get("lblanswer3").vw.getWidth()+Double.parseDouble(_buttonmargin)));
views.get("lblanswer4").vw.setTop((int) (1d*height-Double.parseDouble(_buttonmargin)-views.get("lblanswer4").vw.getHeight()));
// Stimuli takes the height left after one answer row and four margins: 800 − 120 − 30 = 650.
views.get("stimuli").vw.setHeight((int) (1d*height-views.get("lblanswer1").vw.getHeight()-Double.parseDouble(_buttonmargin)*4));
views.get("stimuli").vw.setWidth((int) (1d*width));
views.get("lbltopnum").vw.setWidth((int) (1d*width));
views.get("lblbottomnum").vw.setWidth((int) (1d*width));
// The top label takes 67% of stimuli's height and the bottom label starts at that point with 33%;
// for 650 the labels are 435 and 214 tall, and the bottom one starts at 435.
views.get("lbltopnum").vw.setHeight((int) (views.get("stimuli").vw.getHeight()*0.67));
views.get("lblbottomnum").vw.setTop((int) (views.get("stimuli").vw.getHeight()*0.67));
views.get("lblbottomnum").vw.setHeight((int) (views.get("stimuli").vw.getHeight()*0.33));
// Centres stimuli in the area above the answer row. getHeight()/2 is int division, so an odd
// height rounds down: (800 − 120)/2 − 325 = 15.
views.get("stimuli").vw.setTop((int) ((1d*height-views.get("lblanswer1").vw.getHeight())/2-views.get("stimuli").vw.getHeight()/2));
views.get("stimuli").vw.setLeft((int) (1d*width/2-views.get("stimuli").vw.getWidth()/2));
// Frontpnl is centred on half of stimuli's height, not on the screen height, and horizontally
// across the full width.
views.get("frontpnl").vw.setTop((int) (views.get("stimuli").vw.getHeight()/2.0-views.get("frontpnl").vw.getHeight()/2));
views.get("frontpnl").vw.setLeft((int) (1d*width/2-views.get("frontpnl").vw.getWidth()/2));
}
}
