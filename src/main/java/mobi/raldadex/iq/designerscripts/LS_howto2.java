/*
 * Lays out the how-to screen's views for several screen variants. Each method reads and rewrites
 * positions and sizes in props, a map from view name to view wrapper. The portrait variants give
 * pnltop 40% of the height and split the leftover height 70/30 between the two text labels. The
 * landscape variants pin the image and next views near the bottom of pnlbottom and put the two
 * text columns side by side. Later steps read values that earlier steps wrote, so statement order
 * matters, and every named view must be in props, since get returns null for a missing name.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_howto2 {


/**
 * Portrait layout: pnltop takes 40% of the height, and pnlbottom starts 40*scale above pnltop's
 * bottom edge and runs to the screen bottom. The text labels then share the space above imgnext.
 */
public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
// Every method in these files sets the rate to 0.3 before touching any view.
LayoutBuilder.setScaleRate(0.3);
props.get("pnltop").vw.setHeight((int)(0.4 * height));
// Example with height 480, scale 1 and pnltop top 0: pnltop is 192 tall, so pnlbottom top is 152,
// overlapping pnltop by 40. Its height is 480-152 = 328, so its bottom edge lands exactly at 480.
props.get("pnlbottom").vw.setTop((int)(props.get("pnltop").vw.getTop() + props.get("pnltop").vw.getHeight() - 40.0 * scale));
props.get("pnlbottom").vw.setHeight((int)(1.0 * height - (props.get("pnltop").vw.getTop() + props.get("pnltop").vw.getHeight() - 40.0 * scale)));
// vertical space left for the two text labels, split 70/30
String spare = BA.NumberToString((props.get("imgnext").vw.getTop() - props.get("lblgoaltitle").vw.getHeight() - props.get("lblhowtotitle").vw.getHeight()) - 10.0*scale);
// spare is computed before any label moves and uses only the two title heights and imgnext's top.
// Example: imgnext top 270, titles 30 each, scale 1 gives 270-30-30-10 = 200, so lblhowtotext
// becomes 140 and lblgoaltext 60. The int cast truncates toward zero.
props.get("lblhowtotext").vw.setHeight((int)(Double.parseDouble(spare)*(0.7)));
// Must follow the height change above, because lblgoaltitle is placed directly under
// lblhowtotext's new bottom edge; lblgoaltext is then chained under lblgoaltitle.
props.get("lblgoaltitle").vw.setTop(props.get("lblhowtotext").vw.getTop() + props.get("lblhowtotext").vw.getHeight());
props.get("lblgoaltext").vw.setTop(props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight());
props.get("lblgoaltext").vw.setHeight((int)(Double.parseDouble(spare)*(0.3)));
}
/**
 * Landscape layout: pnlbottom fills the height below lblgametitle, the image and next views sit
 * near its bottom, and the two text columns occupy the left half and the right 40%.
 */
public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// pnlbottom starts at lblgametitle's bottom edge, and the next line stretches it to the screen
// bottom.
props.get("pnlbottom").vw.setTop((int)(props.get("lblgametitle").vw.getTop() + props.get("lblgametitle").vw.getHeight()));
props.get("pnlbottom").vw.setHeight((int)(1 * height - (props.get("lblgametitle").vw.getTop() + props.get("lblgametitle").vw.getHeight())));
// Subtracting pnlbottom's top measures from pnlbottom's origin, putting pnli's bottom edge
// 30*scale above the screen bottom. Example: height 320, pnlbottom top 50, scale 1, pnli height 40
// gives 320-50-30-40 = 200. These lines must run after pnlbottom's top is set.
props.get("pnli").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("pnli").vw.getHeight()));
props.get("imghowto").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("imghowto").vw.getHeight()));
// The 20*scale margin puts pnlnext and imgnext 10*scale lower than pnli and imghowto.
props.get("pnlnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("pnlnext").vw.getHeight()));
props.get("imgnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("imgnext").vw.getHeight()));
// Example with width 480 and scale 1: lblhowtotitle spans 20 to 240, and lblgoaltitle spans 288 to
// 460, leaving a gap between the columns.
props.get("lblhowtotitle").vw.setLeft((int)(20.0 * scale));
props.get("lblhowtotitle").vw.setWidth((int)(0.5 * width - 20.0 * scale));
props.get("lblgoaltitle").vw.setLeft((int)(0.6 * width));
props.get("lblgoaltitle").vw.setWidth((int)((1 * width - 20.0 * scale) - (0.6 * width)));
props.get("lblhowtotext").vw.setLeft(props.get("lblhowtotitle").vw.getLeft());
// (left + width) - left reduces to lblhowtotitle's width, so the text label matches its title's
// column exactly; the lblgoaltext line works the same way.
props.get("lblhowtotext").vw.setWidth((props.get("lblhowtotitle").vw.getLeft() + props.get("lblhowtotitle").vw.getWidth()) - props.get("lblhowtotitle").vw.getLeft());
props.get("lblgoaltext").vw.setLeft(props.get("lblgoaltitle").vw.getLeft());
props.get("lblgoaltext").vw.setWidth((props.get("lblgoaltitle").vw.getLeft() + props.get("lblgoaltitle").vw.getWidth()) - props.get("lblgoaltitle").vw.getLeft());
// Each text label's height runs from the bottom of its title to the top of the image beneath it,
// so this needs the image tops set above.
props.get("lblhowtotext").vw.setHeight((props.get("imghowto").vw.getTop()) - (props.get("lblhowtotitle").vw.getTop() + props.get("lblhowtotitle").vw.getHeight()));
props.get("lblgoaltext").vw.setHeight((props.get("imgnext").vw.getTop()) - (props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight()));
}
/**
 * Uses the same 70/30 label split as the 320x480 variant, without resizing pnlbottom.
 */
public static void LS_600x960_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// pnlbottom keeps its designer position and size here, unlike the 320x480 variant.
props.get("pnltop").vw.setHeight((int)(0.4 * height));
// vertical space left for the two text labels, split 70/30
String spare = BA.NumberToString((props.get("imgnext").vw.getTop() - props.get("lblgoaltitle").vw.getHeight() - props.get("lblhowtotitle").vw.getHeight()) - 10.0*scale);
// spare was taken before this change, so lblhowtotext keeps its top and only its height shrinks or
// grows.
props.get("lblhowtotext").vw.setHeight((int)(Double.parseDouble(spare)*(0.7)));
props.get("lblgoaltitle").vw.setTop(props.get("lblhowtotext").vw.getTop() + props.get("lblhowtotext").vw.getHeight());
props.get("lblgoaltext").vw.setTop(props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight());
props.get("lblgoaltext").vw.setHeight((int)(Double.parseDouble(spare)*(0.3)));
}
/**
 * Performs the same steps as LS_600x960_1: pnltop gets 40% of the height, and the text labels
 * split spare 70/30.
 */
public static void LS_800x1280_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
props.get("pnltop").vw.setHeight((int)(0.4 * height));
// vertical space left for the two text labels, split 70/30
String spare = BA.NumberToString((props.get("imgnext").vw.getTop() - props.get("lblgoaltitle").vw.getHeight() - props.get("lblhowtotitle").vw.getHeight()) - 10.0*scale);
props.get("lblhowtotext").vw.setHeight((int)(Double.parseDouble(spare)*(0.7)));
props.get("lblgoaltitle").vw.setTop(props.get("lblhowtotext").vw.getTop() + props.get("lblhowtotext").vw.getHeight());
props.get("lblgoaltext").vw.setTop(props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight());
props.get("lblgoaltext").vw.setHeight((int)(Double.parseDouble(spare)*(0.3)));
}
/**
 * Works like LS_480x320_1, except pnlbottom's top is pnltop's height minus 50*scale, ignoring
 * pnltop's top. Example: height 600, pnltop height 200, scale 1 gives top 150 and height 450.
 */
public static void LS_960x600_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
props.get("pnlbottom").vw.setTop((int)(props.get("pnltop").vw.getHeight() - 50.0 * scale));
props.get("pnlbottom").vw.setHeight((int)(1.0 * height - (props.get("pnltop").vw.getHeight() - 50.0 * scale)));
props.get("pnli").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("pnli").vw.getHeight()));
props.get("imghowto").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("imghowto").vw.getHeight()));
props.get("pnlnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("pnlnext").vw.getHeight()));
props.get("imgnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("imgnext").vw.getHeight()));
props.get("lblhowtotitle").vw.setLeft((int)(20.0 * scale));
props.get("lblhowtotitle").vw.setWidth((int)(0.5 * width - 20.0 * scale));
props.get("lblgoaltitle").vw.setLeft((int)(0.6 * width));
props.get("lblgoaltitle").vw.setWidth((int)((1 * width - 20.0 * scale) - (0.6 * width)));
props.get("lblhowtotext").vw.setLeft(props.get("lblhowtotitle").vw.getLeft());
props.get("lblhowtotext").vw.setWidth((props.get("lblhowtotitle").vw.getLeft() + props.get("lblhowtotitle").vw.getWidth()) - props.get("lblhowtotitle").vw.getLeft());
props.get("lblgoaltext").vw.setLeft(props.get("lblgoaltitle").vw.getLeft());
props.get("lblgoaltext").vw.setWidth((props.get("lblgoaltitle").vw.getLeft() + props.get("lblgoaltitle").vw.getWidth()) - props.get("lblgoaltitle").vw.getLeft());
props.get("lblhowtotext").vw.setHeight((props.get("imghowto").vw.getTop()) - (props.get("lblhowtotitle").vw.getTop() + props.get("lblhowtotitle").vw.getHeight()));
props.get("lblgoaltext").vw.setHeight((props.get("imgnext").vw.getTop()) - (props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight()));
}
/**
 * Performs the same steps as LS_960x600_1 for this screen size.
 */
public static void LS_1280x800_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
props.get("pnlbottom").vw.setTop((int)(props.get("pnltop").vw.getHeight() - 50.0 * scale));
props.get("pnlbottom").vw.setHeight((int)(1.0 * height - (props.get("pnltop").vw.getHeight() - 50.0 * scale)));
props.get("pnli").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("pnli").vw.getHeight()));
props.get("imghowto").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 30.0 * scale - props.get("imghowto").vw.getHeight()));
props.get("pnlnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("pnlnext").vw.getHeight()));
props.get("imgnext").vw.setTop((int)(1 * height - props.get("pnlbottom").vw.getTop() - 20.0 * scale - props.get("imgnext").vw.getHeight()));
props.get("lblhowtotitle").vw.setLeft((int)(20.0 * scale));
props.get("lblhowtotitle").vw.setWidth((int)(0.5 * width - 20.0 * scale));
props.get("lblgoaltitle").vw.setLeft((int)(0.6 * width));
props.get("lblgoaltitle").vw.setWidth((int)((1 * width - 20.0 * scale) - (0.6 * width)));
props.get("lblhowtotext").vw.setLeft(props.get("lblhowtotitle").vw.getLeft());
props.get("lblhowtotext").vw.setWidth((props.get("lblhowtotitle").vw.getLeft() + props.get("lblhowtotitle").vw.getWidth()) - props.get("lblhowtotitle").vw.getLeft());
props.get("lblgoaltext").vw.setLeft(props.get("lblgoaltitle").vw.getLeft());
props.get("lblgoaltext").vw.setWidth((props.get("lblgoaltitle").vw.getLeft() + props.get("lblgoaltitle").vw.getWidth()) - props.get("lblgoaltitle").vw.getLeft());
props.get("lblhowtotext").vw.setHeight((props.get("imghowto").vw.getTop()) - (props.get("lblhowtotitle").vw.getTop() + props.get("lblhowtotitle").vw.getHeight()));
props.get("lblgoaltext").vw.setHeight((props.get("imgnext").vw.getTop()) - (props.get("lblgoaltitle").vw.getTop() + props.get("lblgoaltitle").vw.getHeight()));
}
/**
 * Moves no view by name and only applies the library's scaling to every view in props.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);

}
}
