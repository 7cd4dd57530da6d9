/*
 * Static helpers that set the text size of labels and buttons so the text fits their height. The
 * search-based methods try candidate sizes through _checksize or _checksizebutton. These set each
 * size on the view and compare the measured multiline text height with the view height, then
 * bisect to a final size just under the limit. _autosizetext2 and _autosizetext3 instead compute a
 * size from the width and the character count. The max wrappers cap the result, and the fit-all
 * methods apply them to every TextView under a panel, using each view's current size as the cap.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class labelsextra {
	private static labelsextra mostCurrent = new labelsextra();
public anywheresoftware.b4a.keywords.Common __c = null;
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
public static Object getObject() {
		// Always throws; the module is used only through its static methods.
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Grows _high by 100 from 2 until _checksize reports the text taller than the label, keeping the
 * last fitting size in _low, then bisects. Example: if 2 fits and 102 does not, low=2, high=102
 * and mid=52. If 52 fits, low becomes 52 and mid becomes 77, and so on until both gaps are at most
 * 1.
 */
public static String  _autosizetext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
float _low = 0f;
float _high = 0f;
boolean _mtl = false;
String _mid = "";
// low boundary of the binary search
_low = (float) (1);
// start value of the incrementing search
_high = (float) (2);
_lbl.setText(BA.ObjectToCharSequence(_txt));
// Flags a line break in the text. It is passed to _checksize, which catches a measuring exception
// only in this case and then counts the size as too big.
_mtl = _lbl.getText().contains(Common.CRLF);
// find the appropriate values for high and low
while (Common.Not(_checksize(_ba,_lbl,_high,_mtl))) {
_low = _high;
_high = (float) (_high+100);
 }
;
// _mid is kept as a string and parsed back each time it is used.
_mid = BA.NumberToString(((_high+_low)/2));
while ((double)(Double.parseDouble(_mid)-_low)>1 || (double)(_high-(double)(Double.parseDouble(_mid)))>1) {
if (_checksize(_ba,_lbl,(float)(Double.parseDouble(_mid)),_mtl)==Common.True) { 
_high = (float)(Double.parseDouble(_mid));
 }else {
_low = (float)(Double.parseDouble(_mid));
 };
_mid = BA.NumberToString(((_high+_low)/2));
 }
;
// _checksize has left the last tried size on the label, so this sets the final one: one below mid,
// on the fitting side of the narrowed range.
_lbl.setTextSize((float) ((double)(Double.parseDouble(_mid))-1));
_lbl.Invalidate();
return "";
}
/**
 * Computes the size from character counts instead of measuring. For multiline text, the size is
 * the width minus 30 dip, divided by the value at index 0 of the ascending-sorted line lengths,
 * which is the shortest line. That size is applied only when the line count times the size does
 * not exceed the label height. Example: a 600 px width, 30 dip = 60 px and a shortest line of 18
 * characters give 30. Three lines then give 90, so a label 120 px high gets size 30.
 */
public static String  _autosizetext2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylistmultiline = null;
anywheresoftware.b4a.objects.collections.List _tempmylistmultiline = null;
int _y = 0;
int _maxwidth = 0;
int _multirows = 0;
_lbl.setText(BA.ObjectToCharSequence(_txt));
if (_lbl.getText().contains(Common.CRLF)) { 
_mylistmultiline = new anywheresoftware.b4a.objects.collections.List();
_mylistmultiline.Initialize();
_mylistmultiline.AddAll(Common.ArrayToList(Common.Regex.Split(Common.CRLF,_txt)));
// lengths of the individual lines
_tempmylistmultiline = new anywheresoftware.b4a.objects.collections.List();
_tempmylistmultiline.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_mylistmultiline.getSize()-1);
for (_y = (int) (0) ; (step11 > 0 && _y <= limit11) || (step11 < 0 && _y >= limit11); _y = (int) (0 + _y + step11)) {
_tempmylistmultiline.Add((Object)(BA.ObjectToString(_mylistmultiline.Get(_y)).length()));
 }
};
_tempmylistmultiline.Sort(Common.True);
_maxwidth = (int) ((_lbl.getWidth()-Common.DipToCurrent((int) (30)))/(double)BA.ObjectToNumber(_tempmylistmultiline.Get((int) (0))));
_multirows = (int) (_mylistmultiline.getSize()*_maxwidth);
if (_multirows>_lbl.getHeight()) { 
_maxwidth = (int) ((_lbl.getHeight()/(double)_mylistmultiline.getSize())*0.5);
 }else {
_lbl.setTextSize((float) (_maxwidth));
 };
 }else {
// For a single line, allows 60% of the width per character: 500 px and 10 characters give 30. If
// that exceeds the label height, the size stays as it was. Empty text divides by zero in double
// arithmetic, the int cast gives Integer.MAX_VALUE, and the size is left unchanged.
_maxwidth = (int) ((_lbl.getWidth()-(_lbl.getWidth()*0.4))/(double)_txt.length());
if (_maxwidth>_lbl.getHeight()) { 
_maxwidth = (int) ((_lbl.getHeight())*0.5);
 }else {
_lbl.setTextSize((float) (_maxwidth));
 };
 };
return "";
}
/**
 * Same as _autosizetext2, except the single-line case divides the full width by the character
 * count, so 500 px and 10 characters give 50.
 */
public static String  _autosizetext3(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylistmultiline = null;
anywheresoftware.b4a.objects.collections.List _tempmylistmultiline = null;
int _y = 0;
int _maxwidth = 0;
int _multirows = 0;
_lbl.setText(BA.ObjectToCharSequence(_txt));
if (_lbl.getText().contains(Common.CRLF)) { 
_mylistmultiline = new anywheresoftware.b4a.objects.collections.List();
_mylistmultiline.Initialize();
_mylistmultiline.AddAll(Common.ArrayToList(Common.Regex.Split(Common.CRLF,_txt)));
// lengths of the individual lines
_tempmylistmultiline = new anywheresoftware.b4a.objects.collections.List();
_tempmylistmultiline.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_mylistmultiline.getSize()-1);
for (_y = (int) (0) ; (step11 > 0 && _y <= limit11) || (step11 < 0 && _y >= limit11); _y = (int) (0 + _y + step11)) {
_tempmylistmultiline.Add((Object)(BA.ObjectToString(_mylistmultiline.Get(_y)).length()));
 }
};
_tempmylistmultiline.Sort(Common.True);
_maxwidth = (int) ((_lbl.getWidth()-Common.DipToCurrent((int) (30)))/(double)BA.ObjectToNumber(_tempmylistmultiline.Get((int) (0))));
_multirows = (int) (_mylistmultiline.getSize()*_maxwidth);
if (_multirows>_lbl.getHeight()) { 
_maxwidth = (int) ((_lbl.getHeight()/(double)_mylistmultiline.getSize())*0.5);
 }else {
_lbl.setTextSize((float) (_maxwidth));
 };
 }else {
_maxwidth = (int) (_lbl.getWidth()/(double)_txt.length());
if (_maxwidth>_lbl.getHeight()) { 
_maxwidth = (int) ((_lbl.getHeight()));
 }else {
_lbl.setTextSize((float) (_maxwidth));
 };
 };
return "";
}
/**
 * Button version of the label search with coarser steps: it grows by 30, bisects until both gaps
 * are at most 2, and ends at mid minus 2.
 */
public static String  _autosizetextbutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _txt) throws Exception{
float _low = 0f;
float _high = 0f;
boolean _mtl = false;
String _mid = "";
// low boundary of the binary search
_low = (float) (1);
// start value of the incrementing search
_high = (float) (2);
_btn.setText(BA.ObjectToCharSequence(_txt));
_mtl = _btn.getText().contains(Common.CRLF);
// find the appropriate values for high and low
while (Common.Not(_checksizebutton(_ba,_btn,_high,_mtl))) {
_low = _high;
_high = (float) (_high+30);
 }
;
_mid = BA.NumberToString(((_high+_low)/2));
while ((double)(Double.parseDouble(_mid)-_low)>2 || (double)(_high-(double)(Double.parseDouble(_mid)))>2) {
if (_checksizebutton(_ba,_btn,(float)(Double.parseDouble(_mid)),_mtl)==Common.True) { 
_high = (float)(Double.parseDouble(_mid));
 }else {
_low = (float)(Double.parseDouble(_mid));
 };
_mid = BA.NumberToString(((_high+_low)/2));
 }
;
_btn.setTextSize((float) ((double)(Double.parseDouble(_mid))-2));
_btn.Invalidate();
return "";
}
/**
 * The cap is applied after the search, so the final size is the smaller of the fitted size and
 * _max.
 */
public static String  _autosizetextbuttonwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _txt,int _max) throws Exception{
_autosizetextbutton(_ba,_btn,_txt);
if (_btn.getTextSize()>_max) { 
_btn.setTextSize((float) (_max));
 };
return "";
}
/**
 * Measured search followed by the same cap, for a label.
 */
public static String  _autosizetextwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt,int _max) throws Exception{
_autosizetext(_ba,_lbl,_txt);
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize((float) (_max));};
return "";
}
/**
 * Character-count sizing from _autosizetext3, then the cap.
 */
public static String  _autosizetextwithmax2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt,int _max) throws Exception{
_autosizetext3(_ba,_lbl,_txt);
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize((float) (_max));};
return "";
}
/**
 * Leaves _txtsize set on the label as a side effect. Returns true when the text's measured height
 * at that size is greater than the label height. When _rt is true, a measuring exception is
 * recorded and the result stays true.
 */
public static boolean  _checksize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _txtsize,boolean _rt) throws Exception{
boolean _toobig = true;
anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
_lbl.setTextSize(_txtsize);
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
// true when the text is taller than the label
if (_rt==Common.True) { 
try {
_toobig = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6); };
 }
else {
_toobig = _stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();};
return _toobig;
}
/**
 * Same test for a button, but a measuring exception in either branch reaches the caller.
 */
public static boolean  _checksizebutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,float _txtsize,boolean _rt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stringutils1 = null;
_btn.setTextSize(_txtsize);
_stringutils1 = new anywheresoftware.b4a.objects.StringUtils();
// both branches compare the measured height with the button height
if (_rt==Common.True) { 
if (true) return (boolean) (_stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()))>_btn.getHeight());}
else {
if (true) return (boolean) (_stringutils1.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_btn.getText()))>_btn.getHeight());};
return false;
}
/**
 * Walks every descendant of the panel and wraps each TextView as a label, including buttons and
 * edit texts since they extend TextView. Each one is fitted with its current text size as the cap,
 * so its text can shrink or stay the same but never grow.
 */
public static String  _fitalltext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _par) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group11 = _par.GetAllViewsRecursive();
index11 = 0;
groupLen11 = group11.getSize();

// An exception for one view is recorded, and the loop moves on to the next view.
for(; index11 < groupLen11;index11++){
_v.setObject((android.view.View)(group11.Get(index11)));
try { if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.setObject((android.widget.TextView)(_v.getObject()));
// labels tagged 2 are sized with autoSizeText3
if ((_mylabel.getTag()).equals((Object)(2))) { 
_autosizetextwithmax2(_ba,_mylabel,_mylabel.getText(),(int) (_mylabel.getTextSize()));
 }else {
_autosizetextwithmax(_ba,_mylabel,_mylabel.getText(),(int) (_mylabel.getTextSize()));
 };
 }else {
if (true) continue;
 };
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18); };
 }
;
return "";
}
/**
 * Like _fitalltext, but every TextView goes through _autosizetextwithmax2 whatever its tag.
 */
public static String  _fitalltextsingleline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _par) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group5 = _par.GetAllViewsRecursive();
index5 = 0;
groupLen5 = group5.getSize();

for(; index5 < groupLen5;index5++){
_v.setObject((android.view.View)(group5.Get(index5)));
try { if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.setObject((android.widget.TextView)(_v.getObject()));
_autosizetextwithmax2(_ba,_mylabel,_mylabel.getText(),(int) (_mylabel.getTextSize()));
 }else {
if (true) continue;
 };
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17); };
 }
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
