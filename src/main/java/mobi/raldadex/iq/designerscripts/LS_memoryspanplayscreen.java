/*
 * Builds a top bar: button1 spans the full width at 100*scale tall. imgscore and imgtime take 85%
 * of that height, and currentscore and sequencecount fill the lower halves of imgscore and
 * imgtime, matching their left and width.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_memoryspanplayscreen {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {

LayoutBuilder.setScaleRate(0.3);
props.get("sequencecount").vw.setLeft((int)((1.0 * width) - (105.0 * scale)));
props.get("button1").vw.setLeft(0);
props.get("button1").vw.setWidth((int)(1 * width));
props.get("button1").vw.setHeight((int)(100.0 * scale));

props.get("imgscore").vw.setLeft((int)(10.0 * scale));
// Example with scale 2: button1 is 200 tall, imgscore and imgtime (int)170.0 = 170, and
// currentscore 85.
props.get("imgscore").vw.setHeight((int)(props.get("button1").vw.getHeight() * (0.85)));

props.get("imgtime").vw.setHeight((int)(props.get("button1").vw.getHeight() * (0.85)));
props.get("imgtime").vw.setLeft((int)((1 * width) - props.get("imgtime").vw.getTop()  - props.get("imgtime").vw.getWidth()));
props.get("currentscore").vw.setHeight((int)(props.get("imgscore").vw.getHeight()/ 2.0));
// Bottom-aligns currentscore inside imgscore: top = imgscore top + 170 - 85 in the example, so
// both end on the same line.
props.get("currentscore").vw.setTop((int)(props.get("imgscore").vw.getTop() + props.get("imgscore").vw.getHeight() - props.get("currentscore").vw.getHeight()));
props.get("currentscore").vw.setWidth(props.get("imgscore").vw.getWidth());
props.get("currentscore").vw.setLeft(props.get("imgscore").vw.getLeft());

// These steps must run after imgtime's height and left are set, because sequencecount copies
// imgtime's final bounds.
props.get("sequencecount").vw.setHeight((int)(props.get("imgtime").vw.getHeight()/ 2.0));
props.get("sequencecount").vw.setTop((int)(props.get("imgtime").vw.getTop() + props.get("imgtime").vw.getHeight() - props.get("sequencecount").vw.getHeight()));
props.get("sequencecount").vw.setLeft(props.get("imgtime").vw.getLeft());
props.get("sequencecount").vw.setWidth(props.get("imgtime").vw.getWidth());
}
}
