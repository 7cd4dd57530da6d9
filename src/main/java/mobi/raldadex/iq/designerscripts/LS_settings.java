/*
 * Lays out a settings screen. The 480x320 variant builds a column right of the player label: the
 * tools label, then buttons each starting 5*scale below the one above and reaching to 5*scale from
 * the right edge. It also places label5, imageview4 and togglescores in one row under label4, with
 * panel2 under that row. The general variant only sets the rate and scales all views.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settings {
/**
 * Every top is taken from the view placed just before, so reordering breaks the stack. Example at
 * scale 1, width 480, with the player label at left 10 and 200 wide: the tools label starts at 215
 * and is 480-215-5=260 wide, and each button below takes that same left and width.
 */
public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// panel2 is first widened to end at spinner2's right edge; its top is set last, after label5 has
// its position.
LayoutBuilder.setScaleRate(0.3);

(views.get("panel2").vw).setWidth((views.get("spinner2").vw).getLeft()  +(views.get("spinner2").vw).getWidth() - (views.get("panel2").vw).getLeft());
(views.get("lbltools").vw).setTop((int) (0));
(views.get("lbltools").vw).setLeft((int) ((views.get("lblplayer").vw).getLeft()  +(views.get("lblplayer").vw).getWidth() + 5.0 * scale));
(views.get("lbltools").vw).setWidth((int) (width + 0.0 - (views.get("lbltools").vw).getLeft() - 5.0 * scale));
(views.get("btnchangeplayer").vw).setTop((views.get("lbltools").vw).getTop()  +(views.get("lbltools").vw).getHeight());
(views.get("btnchangeplayer").vw).setLeft((views.get("lbltools").vw).getLeft());
(views.get("btnchangeplayer").vw).setWidth((int) (width + 0.0 - (views.get("btnchangeplayer").vw).getLeft() - 5.0 * scale));
(views.get("btnbackup").vw).setLeft((views.get("btnchangeplayer").vw).getLeft());
(views.get("btnbackup").vw).setTop((int) ((views.get("btnchangeplayer").vw).getTop()  +(views.get("btnchangeplayer").vw).getHeight() + 5.0 * scale));
(views.get("btnbackup").vw).setWidth((int) (width + 0.0 - (views.get("btnbackup").vw).getLeft() - 5.0 * scale));
(views.get("btnrestore").vw).setTop((int) ((views.get("btnbackup").vw).getTop()  +(views.get("btnbackup").vw).getHeight() + 5.0 * scale));
(views.get("btnrestore").vw).setLeft((views.get("btnbackup").vw).getLeft());
(views.get("btnrestore").vw).setWidth((int) (width + 0.0 - (views.get("btnbackup").vw).getLeft() - 5.0 * scale));
(views.get("btnsenddata").vw).setTop((int) ((views.get("btnrestore").vw).getTop()  +(views.get("btnrestore").vw).getHeight() + 5.0 * scale));
(views.get("btnsenddata").vw).setWidth((views.get("btnrestore").vw).getWidth());
(views.get("btnsenddata").vw).setLeft((views.get("btnrestore").vw).getLeft());
(views.get("btnclear").vw).setTop((int) ((views.get("btnsenddata").vw).getTop()  +(views.get("btnsenddata").vw).getHeight() + 5.0 * scale));
(views.get("btnclear").vw).setLeft((views.get("btnsenddata").vw).getLeft());
(views.get("btnclear").vw).setWidth((views.get("btnsenddata").vw).getWidth());
(views.get("label5").vw).setTop((int) ((views.get("label4").vw).getTop()  +(views.get("label4").vw).getHeight() + 5.0 * scale));
(views.get("imageview4").vw).setTop((int) ((views.get("label4").vw).getTop()  +(views.get("label4").vw).getHeight() + 5.0 * scale));
(views.get("togglescores").vw).setTop((int) ((views.get("label4").vw).getTop()  +(views.get("label4").vw).getHeight() + 5.0 * scale));
(views.get("panel2").vw).setTop((int) ((views.get("label5").vw).getTop()  +(views.get("label5").vw).getHeight() + 5.0 * scale));

}


public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
