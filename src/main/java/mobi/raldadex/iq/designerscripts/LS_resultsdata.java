/*
 * Scales every view, then splits six caption and value label pairs into two columns of about half
 * the width each. Tops and heights are not set here, so rows keep what scaling gives them.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultsdata {
	public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		 // The caption column loses 6*scale so that a 3*scale margin fits at the left, between the
		 // columns and at the right. These widths are applied after scaleAll.
		 String marginLeft= BA.NumberToString(3D*scale);
		 String marginRight= BA.NumberToString(6D*scale);
		 views.get("lblstandard").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblstandard").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblstandardval").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 // Every value label is placed from lblstandard's right edge rather than its own
		 // caption's, so lblstandard must be sized and placed first. With width 320 and scale 1,
		 // captions run from 3 to 157 and values from 160 to 317, leaving 3 at the right.
		 views.get("lblstandardval").vw.setLeft((int)(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth()+Double.parseDouble(marginLeft)));
		 views.get("lblclassification").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblclassification").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblclassificationval").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 views.get("lblclassificationval").vw.setLeft((int)(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth()+Double.parseDouble(marginLeft)));
		 views.get("lblrawscore").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblrawscore").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblrawscoreval").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 views.get("lblrawscoreval").vw.setLeft((int)(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth()+Double.parseDouble(marginLeft)));
		 views.get("lblother1").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblother1").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblother1val").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 views.get("lblother1val").vw.setLeft((int)(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth()+Double.parseDouble(marginLeft)));
		 views.get("lblother2").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblother2").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblother2val").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 views.get("lblother2val").vw.setLeft((int)(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth()+Double.parseDouble(marginLeft)));
		 views.get("lblother3").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginRight)));
		 views.get("lblother3").vw.setLeft((int)(Double.parseDouble(marginLeft)));
		 views.get("lblother3val").vw.setWidth((int)((0.5)*width-Double.parseDouble(marginLeft)));
		 // This gives the same left as the rows above; only the order of the sum differs.
		 views.get("lblother3val").vw.setLeft((int)(Double.parseDouble(marginLeft)+(views.get("lblstandard").vw.getLeft()+views.get("lblstandard").vw.getWidth())));
	}
}
