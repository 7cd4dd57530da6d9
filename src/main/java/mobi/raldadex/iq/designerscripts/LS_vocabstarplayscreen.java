/*
 * Sizes and positions named views for a play screen, taking them from a map keyed by lowercase
 * names along with the screen width, height and a scale factor. Four buttons and then four answer
 * labels are given equal widths and laid along the bottom edge, each one a margin to the right of
 * the one before. A full-width stimuli view then fills most of the remaining height, two labels
 * split that height between them, and frontpnl is centred. Sizes must be set before the positions
 * that read them.
 */
package mobi.raldadex.iq.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vocabstarplayscreen {
 public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The margin is five units times scale, kept as a string and parsed back at each use. For example,
// a scale of 2 gives a margin of 10.
String margin = BA.NumberToString((5 * ((double)scale)));
// width of one of four columns separated by five margins
final String wa = BA.NumberToString((1 * width-Double.parseDouble(margin)*5)/4)	;
// With a width of 1000 and a margin of 10, the column width is (1000 - 50) / 4 = 237.5, which the
// int cast truncates to 237.
views.get("btndicematch").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("btndicematch").vw.setHeight((int)(80*((double)scale)));
 views.get("btncardmatch").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("btncardmatch").vw.setHeight((int)(80*((double)scale)));
 views.get("btncarmatch").vw.setHeight((int)(80*((double)scale)));
 views.get("btncarmatch").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("btnpeoplematch").vw.setHeight((int)(80*((double)scale)));
 views.get("btnpeoplematch").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("btndicematch").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("btndicematch").vw.getHeight()));
 views.get("btndicematch").vw.setLeft((int)(Double.parseDouble(margin)));
 // Each left position is the previous view's left plus its width plus a margin. With the example
 // values this gives 10, then 10 + 237 + 10 = 257.
 views.get("btncardmatch").vw.setLeft((int)(views.get("btndicematch").vw.getLeft()+views.get("btndicematch").vw.getWidth()+Double.parseDouble(margin)));
 views.get("btncardmatch").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("btncardmatch").vw.getHeight()));
 views.get("btncarmatch").vw.setLeft((int)(views.get("btncardmatch").vw.getLeft()+views.get("btncardmatch").vw.getWidth()+Double.parseDouble(margin)));
 views.get("btncarmatch").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("btncarmatch").vw.getHeight()));
 views.get("btnpeoplematch").vw.setLeft((int)(views.get("btncarmatch").vw.getLeft()+views.get("btncarmatch").vw.getWidth()+Double.parseDouble(margin)));
 views.get("btnpeoplematch").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("btnpeoplematch").vw.getHeight()));
 views.get("lblanswer1").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("lblanswer1").vw.setHeight((int)(80*((double)scale)));
 views.get("lblanswer2").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("lblanswer2").vw.setHeight((int)(80*((double)scale)));
 views.get("lblanswer3").vw.setHeight((int)(80*((double)scale)));
 views.get("lblanswer3").vw.setWidth((int)(Double.parseDouble(wa)));
 views.get("lblanswer4").vw.setHeight((int)(80*((double)scale)));
 views.get("lblanswer4").vw.setWidth((int)(Double.parseDouble(wa)));
 // The answer labels fill the same four slots as the buttons, so each label covers the button in
 // its column.
 views.get("lblanswer1").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("lblanswer1").vw.getHeight()));
 views.get("lblanswer1").vw.setLeft((int)(Double.parseDouble(margin)));
 views.get("lblanswer2").vw.setLeft((int)(views.get("lblanswer1").vw.getLeft()+views.get("lblanswer1").vw.getWidth()+Double.parseDouble(margin)));
 views.get("lblanswer2").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("lblanswer2").vw.getHeight()));
 views.get("lblanswer3").vw.setLeft((int)(views.get("lblanswer2").vw.getLeft()+views.get("lblanswer2").vw.getWidth()+Double.parseDouble(margin)));
 views.get("lblanswer3").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("lblanswer3").vw.getHeight()));
 views.get("lblanswer4").vw.setLeft((int)(views.get("lblanswer3").vw.getLeft()+views.get("lblanswer3").vw.getWidth()+Double.parseDouble(margin)));
 views.get("lblanswer4").vw.setTop((int)(1 * height-Double.parseDouble(margin)-views.get("lblanswer4").vw.getHeight()));
 // The height is the screen height minus the answer row and four margins. For example, 1600 - 160
 // - 40 = 1400.
 views.get("stimuli").vw.setHeight((int)(1 * height-views.get("lblanswer1").vw.getHeight()-Double.parseDouble(margin)*4));
 views.get("stimuli").vw.setWidth((int)(1*width));
 views.get("lbltopnum").vw.setWidth((int)(1*width));
 views.get("lblbottomnum").vw.setWidth((int)(1*width));
 // The top label takes 67% of the stimuli height and the bottom label starts there with 33%. For
 // 1400 this gives 938 and 462.
 views.get("lbltopnum").vw.setHeight((int)(views.get("stimuli").vw.getHeight()*0.67));
 views.get("lblbottomnum").vw.setTop((int)(views.get("stimuli").vw.getHeight()*0.67));
 views.get("lblbottomnum").vw.setHeight((int)(views.get("stimuli").vw.getHeight()*0.33));
 // This centres stimuli vertically in the space above the answer row. For example, (1600 - 160) /
 // 2 - 1400 / 2 = 20.
 views.get("stimuli").vw.setTop((int)((1 * height-views.get("lblanswer1").vw.getHeight())/(double)2-views.get("stimuli").vw.getHeight()/2));
 views.get("stimuli").vw.setLeft((int)(1*width/(double)2-views.get("stimuli").vw.getWidth()/2));
 // frontpnl keeps whatever size it already has. It is centred vertically against the stimuli
 // height and horizontally against the screen width.
 views.get("frontpnl").vw.setTop((int)(views.get("stimuli").vw.getHeight()/(double)2-views.get("frontpnl").vw.getHeight()/2));
 views.get("frontpnl").vw.setLeft((int)(1*width/(double)2-views.get("frontpnl").vw.getWidth()/2));

}
}
