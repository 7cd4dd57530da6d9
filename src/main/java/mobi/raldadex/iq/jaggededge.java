/*
 * Draws a row of filled zigzag teeth on a transparent panel placed on a parent panel, and shows or
 * hides that panel. _initialize must run first. It sets up the B4A class runtime through
 * innerInitialize, creates and places the panel, binds the canvas to it and draws every tooth
 * once. After that, _show and _hide only switch the visibility of that same panel, and callSub
 * lets the framework call _show by name. Exceptions inside these methods are stored with
 * ba.setLastException instead of being thrown.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jaggededge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Maps sub names to methods. It is filled by loadHtSubs for the first instance and, being static,
 * is reused by every later instance.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates this instance's BA only once. It then runs the class globals on every call, through
 * reflection in shell mode or through raiseEvent2 otherwise. That run replaces _cvs and _p with
 * fresh, uninitialized wrappers.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.jaggededge");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", mobi.raldadex.iq.jaggededge.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Canvas bound to _p in _initialize; every line and fill is drawn through it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * The panel that holds the drawing. _show and _hide act on it, so it must have been initialized by
 * _initialize first.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * References to the app's other modules; nothing in this class assigns or reads them.
 */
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
// canvas used to draw on the panel
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _hide() throws Exception{
 try {
_p.setVisible(__c.False);
 } 
       catch (Exception e7) {
			ba.setLastException(e7); };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _bordercolor,int _borderthickness,int _fillcolor,anywheresoftware.b4a.objects.PanelWrapper _parent,int _lineeach,int _l,int _t,int _w,int _h) throws Exception{
innerInitialize(_ba);
int _chunks = 0;
int _chunkwidth = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _pth = null;
int _i = 0;
// Any failure from here to the end of the drawing is recorded with setLastException, and the
// method still returns an empty string.
try { _p.Initialize(ba,"");
_parent.AddView((android.view.View)(_p.getObject()),_l,_t,_w,_h);
// A transparent panel, so only the drawn lines and fills show over the parent.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cvs.Initialize((android.view.View)(_p.getObject()));
// Gives the number of segments from the panel width: w=300 and lineeach=30 give 10, and the int
// cast drops any fraction.
_chunks = (int) (_w/(double)_lineeach);
// Segment width is 100% of the screen width divided by the segment count, not _w. For example, a
// 1080-pixel screen with 10 segments gives 108.
_chunkwidth = (int) (__c.PerXToCurrent((float) (100),ba)/(double)_chunks);
// jagged edge at the bottom
{
final int step38 = 2;
final int limit38 = _chunks;
// i steps by 2 from 0 up to and including _chunks, and each pass covers two segment widths. With
// 10 segments, i takes 0, 2, 4, 6, 8 and 10, which gives six V shapes.
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
// Down stroke from the top at i*cw to the bottom at (i+1)*cw, followed by the up stroke from there
// to the top at (i+2)*cw.
_cvs.DrawLine((float) (_i*_chunkwidth),(float) (0),(float) (_i*_chunkwidth+_chunkwidth),(float) (_h),_bordercolor,(float) (_borderthickness));
_cvs.DrawLine((float) ((_i+1)*_chunkwidth),(float) (_h),(float) ((_i+1)*_chunkwidth+_chunkwidth),(float) (0),_bordercolor,(float) (_borderthickness));
_pth = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
// starting point
_pth.Initialize((float) (_i*(_chunkwidth)+_borderthickness),(float) (0));
_pth.LineTo((float) (_i*_chunkwidth+_chunkwidth),(float) (_h-_borderthickness));
_pth.LineTo((float) ((_i+1)*_chunkwidth+_chunkwidth-_borderthickness),(float) (0));
// back to the starting point
_pth.LineTo((float) (_i*(_chunkwidth)+_borderthickness),(float) (0));
// Filled is True, so the area between the two strokes is painted in _fillcolor.
_cvs.DrawPath(_pth.getObject(),_fillcolor,__c.True,(float) (_borderthickness));
 }
};
 } 
       catch (Exception e36) {
			ba.setLastException(e36); };
return "";
}
public String  _show() throws Exception{
 try {
_p.setVisible(__c.True);
 } 
       catch (Exception e3) {
			ba.setLastException(e3); };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the called sub, then compares the name with SHOW. Only that name is
// dispatched; any other returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show();
return BA.SubDelegator.SubNotFound;
}
}
