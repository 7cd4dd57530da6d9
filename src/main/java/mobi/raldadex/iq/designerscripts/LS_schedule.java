/*
 * Lays out a schedule form in two columns: each time check box takes the left half of the width,
 * and its time button starts where the check boxes end and takes the right half; the heading and
 * the vibrate and reminder check boxes span the full width.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_schedule {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set, but this method runs no scaling pass afterwards; for a width of 320, each check
// box is 160 wide and each button starts at 160.
LayoutBuilder.setScaleRate(0.3);

(views.get("label2").vw).setWidth((int) (width + 0.0));
(views.get("chktime1").vw).setWidth((int) (width * 0.5));
(views.get("btntime1").vw).setLeft((views.get("chktime1").vw).getWidth());
(views.get("btntime1").vw).setWidth((int) (width * 0.5));
(views.get("chktime2").vw).setWidth((views.get("chktime1").vw).getWidth());
(views.get("chktime3").vw).setWidth((views.get("chktime1").vw).getWidth());
(views.get("btntime2").vw).setLeft((views.get("btntime1").vw).getLeft());
(views.get("btntime3").vw).setLeft((views.get("btntime1").vw).getLeft());
(views.get("btntime2").vw).setWidth((views.get("btntime1").vw).getWidth());
(views.get("btntime3").vw).setWidth((views.get("btntime1").vw).getWidth());
(views.get("chkvibrate").vw).setWidth((int) (width + 0.0));
(views.get("chkreminders").vw).setWidth((int) (width + 0.0));
}
}
