/*
 * Stacks the equation views vertically. Each number and operator label gets 30% of the height.
 * lblbottomnum and lbloperator share the row under lbltopnum, followed by panel1 and then
 * lblanswer.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mathstar2 {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
props.get("lbltopnum").vw.setHeight((int)(height * 0.3));
props.get("lbloperator").vw.setHeight((int)(height * 0.3));
props.get("lblbottomnum").vw.setHeight((int)(height * 0.3));
props.get("lblanswer").vw.setHeight((int)(height * 0.3));

// Must follow the height changes so each view chains from the new bottom edges. Example: height
// 400 and lbltopnum top 10 put lblbottomnum and lbloperator at 130 and panel1 at 250.
props.get("lblbottomnum").vw.setTop((int)(props.get("lbltopnum").vw.getTop() + props.get("lbltopnum").vw.getHeight()));
props.get("lbloperator").vw.setTop((int)(props.get("lbltopnum").vw.getTop() + props.get("lbltopnum").vw.getHeight()));
props.get("panel1").vw.setTop((int)(props.get("lblbottomnum").vw.getTop() + props.get("lblbottomnum").vw.getHeight()));
props.get("lblanswer").vw.setTop((int)(props.get("panel1").vw.getTop() + props.get("panel1").vw.getHeight()));

}
}
