/*
 * Scales all views, then lays out three equal cups across the middle of the screen, with a ball
 * and three square boxes tied to them. Cup size starts from half the screen height and switches to
 * a width-based size when the cups would not fit with margins. The ball, the boxes and the
 * distractors take their sizes from the cups, so the cups must be placed first.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_visualpursuit { 
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
final String _buttonmargin = BA.NumberToString(10d*scale);
final String _bheight = BA.NumberToString(1d*height);
final String _bwidth = BA.NumberToString(1d*width);
// A cup is half the height tall and 0.65 of that wide; the offset spreads the three cups across
// the width with four equal gaps.
String _cupheight = BA.NumberToString(Double.parseDouble(_bheight)/2);
String _cupwidth = BA.NumberToString(Double.parseDouble(_cupheight)*0.65);
String _offset = BA.NumberToString((Double.parseDouble(_bwidth)-Double.parseDouble(_cupwidth)*3)/4);
// not enough room between the cups: fit them to the width instead
if (Double.parseDouble(_offset)<Double.parseDouble(_buttonmargin)) { 
// At 480×800 and scale 1 the offset is (480 − 780)/4 = −75, so each cup becomes (480 − 40)/3 ≈
// 146.7 wide and 1.33 times that tall, with 10 between cups; at 800×480 the offset is 83 and the
// first size stays.
_cupwidth = BA.NumberToString((Double.parseDouble(_bwidth)-Double.parseDouble(_buttonmargin)*4)/3);
_cupheight = BA.NumberToString(Double.parseDouble(_cupwidth)*1.33);
_offset = _buttonmargin;
 };
views.get("cup1").vw.setHeight((int) (Double.parseDouble(_cupheight)));
views.get("cup2").vw.setHeight((int) (Double.parseDouble(_cupheight)));
views.get("cup3").vw.setHeight((int) (Double.parseDouble(_cupheight)));
views.get("cup1").vw.setWidth((int) (Double.parseDouble(_cupwidth)));
views.get("cup2").vw.setWidth((int) (Double.parseDouble(_cupwidth)));
views.get("cup3").vw.setWidth((int) (Double.parseDouble(_cupwidth)));
views.get("cup1").vw.setLeft((int) (Double.parseDouble(_offset)));
// Each cup starts one offset after the previous right edge, giving lefts of 10, 166 and 322 for a
// width of 146.
views.get("cup2").vw.setLeft((int) (views.get("cup1").vw.getLeft()+views.get("cup1").vw.getWidth()+Double.parseDouble(_offset)));
views.get("cup3").vw.setLeft((int) (views.get("cup2").vw.getLeft()+views.get("cup2").vw.getWidth()+Double.parseDouble(_offset)));
views.get("cup1").vw.setTop((int) (0.5*height-views.get("cup1").vw.getHeight()/2));
views.get("cup2").vw.setTop((int) (0.5*height-views.get("cup2").vw.getHeight()/2));
views.get("cup3").vw.setTop((int) (0.5*height-views.get("cup3").vw.getHeight()/2));
// The ball is a square two thirds of a cup's width, resting on cup1's bottom line and centred
// under cup2.
views.get("ball").vw.setWidth((int) (views.get("cup1").vw.getWidth()/1.5));
views.get("ball").vw.setHeight(views.get("ball").vw.getWidth());
views.get("ball").vw.setTop((int) (views.get("cup1").vw.getTop()+views.get("cup1").vw.getHeight()-views.get("ball").vw.getHeight()));
views.get("ball").vw.setLeft((int) (views.get("cup2").vw.getLeft()+views.get("cup2").vw.getWidth()/2.0-views.get("ball").vw.getWidth()/2));
// Each box is a square as wide as cup1, placed directly above its cup with the same left.
views.get("db1").vw.setWidth(views.get("cup1").vw.getWidth());
views.get("db1").vw.setHeight(views.get("cup1").vw.getWidth());
views.get("db1").vw.setTop((int) (views.get("cup1").vw.getTop()-views.get("db1").vw.getHeight()));
views.get("db1").vw.setLeft(views.get("cup1").vw.getLeft());
views.get("db2").vw.setWidth(views.get("cup1").vw.getWidth());
views.get("db2").vw.setHeight(views.get("cup1").vw.getWidth());
views.get("db2").vw.setTop((int) (views.get("cup2").vw.getTop()-views.get("db2").vw.getHeight()));
views.get("db2").vw.setLeft(views.get("cup2").vw.getLeft());
views.get("db3").vw.setWidth(views.get("cup1").vw.getWidth());
views.get("db3").vw.setHeight(views.get("cup1").vw.getWidth());
views.get("db3").vw.setTop((int) (views.get("cup3").vw.getTop()-views.get("db3").vw.getHeight()));
views.get("db3").vw.setLeft(views.get("cup3").vw.getLeft());
// The distractors only copy the box sizes; their positions are not set here.
views.get("distractor1").vw.setWidth(views.get("db1").vw.getWidth());
views.get("distractor1").vw.setHeight(views.get("db1").vw.getHeight());
views.get("distractor2").vw.setWidth(views.get("db2").vw.getHeight());
views.get("distractor2").vw.setHeight(views.get("db2").vw.getHeight());
views.get("distractor3").vw.setWidth(views.get("db3").vw.getHeight());
views.get("distractor3").vw.setHeight(views.get("db3").vw.getHeight());
}
}
