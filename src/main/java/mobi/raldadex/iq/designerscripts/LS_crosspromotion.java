/*
 * Holds a portrait and a landscape cross-promotion layout plus a general one that only scales
 * every view. Each sized method places a feature image under toplabel, a middle panel holding
 * makerlabel and a square iconimageview, and headline and description labels, measuring from
 * toplabel and downloadbutton. In portrait the parts stack vertically; in landscape the image
 * takes the left half and the text sits to its right. In both sized methods clickoverlaypanel's
 * height is set to downloadbutton's top.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_crosspromotion {
	/**
	 * Portrait: the feature image reaches down to 40% of the height and the middle panel takes the
	 * next 10%; height 480 with toplabel ending at 50 puts the image at 50–192 and the panel at
	 * 192–240.
	 */
	public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		views.get("featureimageview").vw.setTop((int)(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()));
		views.get("featureimageview").vw.setHeight((int)((0.4)*(height)-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
		views.get("midholderpanel").vw.setTop((int)(views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight()));
		views.get("midholderpanel").vw.setHeight((int)((0.1)*(height)));
		// Space left between the middle panel and the download button
		String DescH;
		// Taken after midholderpanel is placed; with downloadbutton at 420 and the panel ending at
		// 240, DescH is 180 and the headline gets 90.
		DescH = BA.NumberToString(views.get("downloadbutton").vw.getTop()-(views.get("midholderpanel").vw.getTop()+views.get("midholderpanel").vw.getHeight()));
		views.get("headlinelabel").vw.setTop((int)(views.get("midholderpanel").vw.getTop()+views.get("midholderpanel").vw.getHeight()));
		views.get("headlinelabel").vw.setHeight((int)(Double.parseDouble(DescH)/2));
		views.get("descriptionlabel").vw.setTop((int)(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight()));
		// The description takes exactly what remains above downloadbutton, so truncating DescH/2
		// leaves no gap.
		views.get("descriptionlabel").vw.setHeight((int)(views.get("downloadbutton").vw.getTop()-(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight())));
		views.get("makerlabel").vw.setTop((int)(0));
		views.get("makerlabel").vw.setHeight((int)(views.get("midholderpanel").vw.getHeight()-0));
		views.get("iconimageview").vw.setTop((int)(5d*scale));
		views.get("iconimageview").vw.setHeight((int)(views.get("midholderpanel").vw.getHeight()-5d*scale-5d*scale));
		// The icon is a square at the panel's right end, inset 5*scale: a 300x48 panel at scale 1
		// gives left 257 and a 38x38 icon.
		views.get("iconimageview").vw.setLeft((int)(views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight()+5d*scale));
		views.get("iconimageview").vw.setWidth((int)(views.get("midholderpanel").vw.getWidth()-5d*scale-(views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight()+5d*scale)));
		views.get("makerlabel").vw.setLeft((int)(5d*scale));
		// makerlabel needs the icon's left, so the icon is placed first; with the icon at 257,
		// makerlabel's width is 247.
		views.get("makerlabel").vw.setWidth((int)(views.get("iconimageview").vw.getLeft()-5d*scale-5d*scale));
		views.get("clickoverlaypanel").vw.setHeight((int)(views.get("downloadbutton").vw.getTop()));
		
	}
	/**
	 * Landscape: the feature image takes the left half from toplabel to 60% of the height, while
	 * the headline runs to 35% and the description to 60% in the right half.
	 */
	public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		views.get("featureimageview").vw.setWidth((int)((0.5)*(width)));
		views.get("featureimageview").vw.setTop((int)(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()));
		views.get("featureimageview").vw.setHeight((int)((0.6)*(height)-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
		views.get("headlinelabel").vw.setLeft((int)(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth()));
		views.get("headlinelabel").vw.setWidth((int)((1d)*(width)-(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth())));
		views.get("descriptionlabel").vw.setLeft((int)(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth()));
		views.get("descriptionlabel").vw.setWidth((int)((1d)*(width)-(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth())));
		views.get("midholderpanel").vw.setTop((int)(views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight()));
		views.get("headlinelabel").vw.setTop((int)(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()));
		views.get("headlinelabel").vw.setHeight((int)((0.35)*(height)-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
		views.get("descriptionlabel").vw.setTop((int)(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight()));
		views.get("descriptionlabel").vw.setHeight((int)((0.6)*(height)-(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight())));
		views.get("midholderpanel").vw.setTop((int)(views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight()));
		// Fills from the image's bottom to 10*scale above downloadbutton; height 320 with the
		// image ending at 192 and the button at 280 gives 78.
		views.get("midholderpanel").vw.setHeight((int)(views.get("downloadbutton").vw.getTop()-10d*scale-(views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight())));
		views.get("makerlabel").vw.setTop((int)(0));
		views.get("makerlabel").vw.setHeight((int)(views.get("midholderpanel").vw.getHeight()-0));
		views.get("iconimageview").vw.setTop((int)(5d*scale));
		views.get("iconimageview").vw.setHeight((int)(views.get("midholderpanel").vw.getHeight()-5d*scale-5d*scale));
		// The same square-icon placement as in the portrait method.
		views.get("iconimageview").vw.setLeft((int)(views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight()+5d*scale));
		views.get("iconimageview").vw.setWidth((int)(views.get("midholderpanel").vw.getWidth()-5d*scale-(views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight()+5d*scale)));
		views.get("makerlabel").vw.setLeft((int)(5d*scale));
		views.get("makerlabel").vw.setWidth((int)(views.get("iconimageview").vw.getLeft()-5d*scale-5d*scale));
		// downloadbutton spans 10%–45% of the width and closebutton 55%–90%; width 480 gives left
		// 48, width 168 and left 264, width 168.
		views.get("downloadbutton").vw.setLeft((int)((0.1)*(width)));
		views.get("downloadbutton").vw.setWidth((int)((0.45)*(width)-(0.1)*(width)));
		views.get("closebutton").vw.setLeft((int)((0.55)*(width)));
		views.get("closebutton").vw.setWidth((int)((0.9)*(width)-(0.55)*(width)));
		views.get("clickoverlaypanel").vw.setHeight((int)(views.get("downloadbutton").vw.getTop()));
		
	}
	/**
	 * Only scales every view at the 0.3 rate, with no per-view placement.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		
	}
}
