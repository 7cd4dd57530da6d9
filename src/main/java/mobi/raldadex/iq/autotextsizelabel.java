/*
 * Fits a label's text to its box by finding the largest text size at which the text does not
 * overflow. The designer-creation method places the label over the whole base panel, zeroes its
 * padding and font padding through reflection, and then runs the search in _settext2. _checksize
 * is the probe both search methods share: it sets a size on the label and reports overflow,
 * measuring multiline text by height only and single-line text by width and height. _settext steps
 * the size upward one unit at a time, while _settext2 grows the size in large steps and then
 * bisects.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class autotextsizelabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.autotextsizelabel");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", autotextsizelabel.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public Common __c = null;
// cvs used to measure the strings
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null; 
/**
 * The label being sized; the instance made in _class_globals is replaced by the designer's label
 * in _designercreateview.
 */
public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null; 
public anywheresoftware.b4a.objects.StringUtils _su = null; 
public mobi.raldadex.iq.main _main = null;
public mobi.raldadex.iq.starter _starter = null;
public mobi.raldadex.iq.loadgamepanel _loadgamepanel = null;
public mobi.raldadex.iq.howto2 _howto2 = null;
public mobi.raldadex.iq.imageextras _imageextras = null;
public mobi.raldadex.iq.gameresults _gameresults = null;
public mobi.raldadex.iq.tcinotecd _tcinotecd = null;
public mobi.raldadex.iq.misc _misc = null;
public mobi.raldadex.iq.updatechecker _updatechecker = null;
public mobi.raldadex.iq.firebasemessaging _firebasemessaging = null;
public mobi.raldadex.iq.scoresync _scoresync = null;
public mobi.raldadex.iq.storeactivity _storeactivity = null;
public mobi.raldadex.iq.mentalflex1 _mentalflex1 = null;
public mobi.raldadex.iq.tc_funcs _tc_funcs = null;
public mobi.raldadex.iq.dividedattention2 _dividedattention2 = null;
public mobi.raldadex.iq.unusedstimuli _unusedstimuli = null;
public mobi.raldadex.iq.labelsextra _labelsextra = null;
public mobi.raldadex.iq.changingdirections _changingdirections = null;
public mobi.raldadex.iq.facememory _facememory = null;
public mobi.raldadex.iq.memoryspan _memoryspan = null;
public mobi.raldadex.iq.seriallearning _seriallearning = null;
public mobi.raldadex.iq.spatialmemory _spatialmemory = null;
public mobi.raldadex.iq.visualmemory _visualmemory = null;
public mobi.raldadex.iq.dividedattentioni _dividedattentioni = null;
public mobi.raldadex.iq.facememorylevel2 _facememorylevel2 = null;
public mobi.raldadex.iq.memorymatch _memorymatch = null;
public mobi.raldadex.iq.objectmemory2 _objectmemory2 = null;
public mobi.raldadex.iq.selforderedlearningobjects _selforderedlearningobjects = null;
public mobi.raldadex.iq.wordmemory _wordmemory = null;
public mobi.raldadex.iq.wordmemory2 _wordmemory2 = null;
public mobi.raldadex.iq.anticipation2 _anticipation2 = null;
public mobi.raldadex.iq.changingfocus _changingfocus = null;
public mobi.raldadex.iq.dots _dots = null;
public mobi.raldadex.iq.doublememory _doublememory = null;
public mobi.raldadex.iq.mathstar2 _mathstar2 = null;
public mobi.raldadex.iq.spatialmemory2 _spatialmemory2 = null;
public mobi.raldadex.iq.visualpursuit _visualpursuit = null;
public mobi.raldadex.iq.learning _learning = null;
public mobi.raldadex.iq.schedule _schedule = null;
public mobi.raldadex.iq.statemanager _statemanager = null;
public mobi.raldadex.iq.reminder _reminder = null;
public mobi.raldadex.iq.servicesalecheck _servicesalecheck = null;
public mobi.raldadex.iq.occasionalreminders _occasionalreminders = null;
public mobi.raldadex.iq.iqresults _iqresults = null;
public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
public mobi.raldadex.iq.gopro _gopro = null;
public mobi.raldadex.iq.gamefiles _gamefiles = null;
public String  _class_globals() throws Exception{
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The 1x1 dip bitmap only gives _cvs something to draw on, and it is used for measuring string
// widths and not for drawing; _checksize needs this initialized before it handles single-line
// text.
_b.InitializeMutable(__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)));
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Filling the base panel makes the panel's size the limits that _checksize compares against.
_base.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_mlbl = _lbl;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_mlbl.getObject());
// Zero padding and no font padding keep the space around the glyphs out of the label area that the
// measured text is compared to.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
_settext2(_mlbl.getText());
return "";
}
/**
 * Returns the label's current text, which the size searches never change.
 */
public String  _gettext() throws Exception{
return _mlbl.getText();
}
public String  _settext(String _s) throws Exception{
float _size = 0f;
int _fill = 0;
_mlbl.setText(BA.ObjectToCharSequence(_s));
_size = (float) (2);
_fill = (int) (1);
// grow the size step by step until the text overflows the label
while (_size<=80 && _checksize(_size,_mlbl.getText().contains("\n"))==__c.False) {
_size = (float) (_size+_fill);
 }
;
// Backs off half a step and checks once more, for example with text that fits up to 20.7: the loop
// stops at 21, 20.5 fits and is kept; if 20.5 also overflowed, the result would be 20. With the
// cap, text that fits at 80 ends the loop at 81 and is then checked at 80.5.
_size = (float) (_size-0.5*_fill);
if (_checksize(_size,_mlbl.getText().contains("\n"))) {
_size = (float) (_size-0.5*_fill);
 };
_mlbl.setTextSize(_size);
return "";
}
// returns true when the text at the given size does not fit in the label
public boolean  _checksize(float _size,boolean _multiline) throws Exception{
_mlbl.setTextSize(_size);
if (_multiline) { 
return _su.MeasureMultilineTextHeight((android.widget.TextView)(_mlbl.getObject()),BA.ObjectToCharSequence(_mlbl.getText()))>_mlbl.getHeight();
 }else {
return (_cvs.MeasureStringWidth(_mlbl.getText(),(android.graphics.Typeface)(_mlbl.getTypeface()),_size)>_mlbl.getWidth()) || (_su.MeasureMultilineTextHeight((android.widget.TextView)(_mlbl.getObject()),BA.ObjectToCharSequence(_mlbl.getText()))>_mlbl.getHeight());
 }
}
/**
 * Example with text that fits up to 20: after 2 fits, the bounds become 2 and 32, and 32
 * overflows; the midpoints then go 17 fits, 24.5 overflows, 20.75 overflows, 18.875 fits, leaving
 * a midpoint of 19.8125 with both gaps at 0.9375. The size set is 18.8125. If size 2 already
 * overflows, the bounds stay 1 and 2 and the size set is 0.5.
 */
public String  _settext2(String _s) throws Exception{
float _right = 0f;
float _left = 0f;
float _mid = 0f;
boolean _multiline = false;
_mlbl.setText(BA.ObjectToCharSequence(_s));
_right = (float) (2);
_left = (float) (1);
_multiline = _mlbl.getText().contains("\n");
// grow in steps of 30 until the text overflows, then binary search between the bounds
while (__c.Not(_checksize(_right,_multiline))) {
_left = _right;
_right = (float) (_right+30);
 }
;
_mid = (float) ((_right+_left)/(double)2);
while ((_mid-_left>1) || (_right-_mid>1)) {
if (_checksize(_mid,_multiline)) { 
_right = _mid;
 }else {
_left = _mid;
 };
_mid = (float) ((_right+_left)/(double)2);
 }
;
// One unit below the midpoint, because the midpoint itself was never probed and may overflow.
_mlbl.setTextSize((float) (_mid-1));
_mlbl.Invalidate();
return "";
}
/**
 * Stores the sender and reports SubNotFound, so no sub is handled here by name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
