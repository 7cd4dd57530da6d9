/*
 * Lays out a percentile bar inside pnlback: pnlpercentilebg is inset 10*scale, pnlpercentilefg
 * shares its top, left and height, and lblp and lblpval are stacked over the same area from
 * 15*scale in. Sizes chain from pnlback through pnlpercentilebg to the labels, so the background
 * panel must be set first.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_arealisting2 {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
	views.get("pnlpercentilebg").vw.setTop((int)(10d*scale));
	views.get("pnlpercentilebg").vw.setLeft((int)(10d*scale));
	// For example, pnlback 300 wide at scale 1 gives 280, leaving 10 on each side.
	views.get("pnlpercentilebg").vw.setWidth((int)(views.get("pnlback").vw.getWidth()-20d*scale));
	views.get("pnlpercentilebg").vw.setHeight((int)(views.get("pnlback").vw.getHeight()-20d*scale));
	views.get("pnlpercentilefg").vw.setTop((int)(10d*scale));
	views.get("pnlpercentilefg").vw.setLeft((int)(10d*scale));
	views.get("pnlpercentilefg").vw.setHeight((int)(views.get("pnlpercentilebg").vw.getHeight()));
	views.get("lblp").vw.setLeft((int)(15d*scale));
	views.get("lblp").vw.setTop((int)(10d*scale));
	views.get("lblp").vw.setHeight((int)(views.get("pnlpercentilebg").vw.getHeight()));
	// lblp ends 10*scale short of the background's width, measured from its own 15*scale left.
	views.get("lblp").vw.setWidth((int)(views.get("pnlpercentilebg").vw.getWidth()-10d*scale));
	views.get("lblpval").vw.setLeft((int)(15d*scale));
	views.get("lblpval").vw.setTop((int)(10d*scale));
	// lblpval copies lblp's size, so the two labels overlap exactly.
	views.get("lblpval").vw.setHeight((int)(views.get("lblp").vw.getHeight()));
	views.get("lblpval").vw.setWidth((int)(views.get("lblp").vw.getWidth()));
		
	}
}
