/*
 * Lays out an equation row across the width: top number, operator panel with its label inset,
 * bottom number, equals sign and answer. Each view is centered vertically.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mathoperations {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
props.get("lbltopnum").vw.setWidth((int)(0.2 * width));
props.get("panel1").vw.setWidth((int)(0.16 * width));
// The label is 10*scale narrower than panel1 and starts 5*scale further right, leaving an equal
// 5*scale margin on each side inside the panel.
props.get("lbloperator").vw.setWidth((int)((0.16 * width) - 10.0 *scale));
props.get("lbltopnum").vw.setWidth((int)(0.2 * width));
props.get("lbleq").vw.setWidth((int)(0.2 * width));
props.get("lblanswer").vw.setWidth((int)(0.2 * width));
props.get("lblbottomnum").vw.setWidth((int)(0.2 * width));

// Example with width 500 and scale 1: lbltopnum covers 0-100, panel1 110-190, lbloperator 115-185,
// lblbottomnum 200-300, lbleq 300-400 and lblanswer 400-500.
props.get("lbltopnum").vw.setLeft(0);
props.get("panel1").vw.setLeft((int)(0.22 * width));
props.get("lbloperator").vw.setLeft((int)((0.22 * width) + 5.0 * scale));
props.get("lblbottomnum").vw.setLeft((int)(0.4 * width));
props.get("lbleq").vw.setLeft((int)(0.6 * width));
props.get("lblanswer").vw.setLeft((int)(0.8 * width));

// Centering uses each view's current height, which this method leaves unchanged. getHeight()/2 is
// integer division, so an odd height rounds down.
props.get("lbltopnum").vw.setTop((int)((0.5 * height) - (props.get("lbltopnum").vw.getHeight() / 2)));
props.get("panel1").vw.setTop((int)((0.5 * height) - (props.get("panel1").vw.getHeight() / 2)));
props.get("lbloperator").vw.setTop((int)((0.5 * height) - (props.get("lbloperator").vw.getHeight() / 2)));
props.get("lblbottomnum").vw.setTop((int)((0.5 * height) - (props.get("lblbottomnum").vw.getHeight() / 2)));
props.get("lbleq").vw.setTop((int)((0.5 * height) - (props.get("lbleq").vw.getHeight() / 2)));
props.get("lblanswer").vw.setTop((int)((0.5 * height) - (props.get("lblanswer").vw.getHeight() / 2)));
}
}
