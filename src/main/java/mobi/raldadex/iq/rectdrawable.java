/*
 * Builds a 100 by 100 bitmap drawable of nested square bands whose colour steps from one ARGB
 * colour at the border to another towards the centre. _initialize first runs innerInitialize,
 * which sets up this instance's BA and the class-wide sub table and then creates _dr3 through
 * class_globals. It then splits both colours with _getargb, paints the bands on a canvas over a
 * mutable bitmap and wraps that bitmap in _dr3. _asobject returns that same _dr3, so it holds a
 * picture only after _initialize has run. The frac argument sets how many bands are painted and so
 * how big the centre square in the inner colour is.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rectdrawable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded once per class and then shared by every later
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Created in class_globals and filled in _initialize; stays null until innerInitialize has
     * run.
     */
    public BitmapDrawable _dr3 = null;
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

/**
 * Must run before _dr3 is touched, because _dr3 is only created by the class_globals step at its
 * end.
 */
private void innerInitialize(BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.rectdrawable");
    // On the first instance the table is read from this class by reflection; later instances reuse
    // the static copy passed to the BA constructor.
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  
  }
  // In shell mode class_globals is called by reflection; otherwise it is raised as an event, and
  // either way _dr3 gets a fresh BitmapDrawable.
  if (BA.isShellModeRuntimeCheck(ba))
      this.getClass().getMethod("_class_globals", mobi.raldadex.iq.rectdrawable.class).invoke(this, new Object[] {null});
  else
      ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Returns the drawable built by _initialize, or null if _initialize was never called.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _asobject() throws Exception{
return _dr3;
}
public String  _class_globals() throws Exception{
_dr3 = new BitmapDrawable();
return "";
}
// Splits a colour into its alpha, red, green and blue parts
public int[]  _getargb(int _c) throws Exception{
int[] _d = null;
_d = new int[(int) (4)];
// The unsigned shift keeps alpha in 0..255; a signed shift would give a negative alpha for values
// of 0x80 and above. Example: 0x80FF4020 splits into 128, 255, 64, 32.
_d[(int) (0)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,+0xFF000000),(int) (24));
_d[(int) (1)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,+0xFF0000),(int) (16));
_d[(int) (2)] = __c.Bit.UnsignedShiftRight(__c.Bit.And(_c,+0xFF00),(int) (8));
_d[(int) (3)] = __c.Bit.And(_c,+0xFF);
return _d;
}
/**
 * The last argument is drawn at the border and the first towards the centre. The returned drawable
 * is the object also held in _dr3.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _initialize(anywheresoftware.b4a.BA _ba,int _tc,int _bc,float _frac) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int[] _bca = null;
int[] _tca = null;
int[] _rgb = null;
int _offset3 = 0;
int _i = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The size is fixed at 100 by 100 pixels, which is why the band count below is based on the
// half-width 50.
_b.InitializeMutable((int) (100),(int) (100));
_c.Initialize2(_b.getObject());
_bca = _getargb(_bc);
_tca = _getargb(_tc);
// Nested rectangle outlines, blending from the bc colour at the edge towards the tc colour inwards
_offset3 = (int) ((50*(1-_frac)));
// Example: frac 0.5 gives offset3 25, so rectangles run from (1,1,99,99) to (25,25,75,75). Frac 1
// or more gives 0 or less and nothing is drawn; frac 0 gives 50.
for (_i = (int) (1) ; _i <= _offset3; _i++) {
_r.Initialize((int) (_i),(int) (_i),(int) (100-_i),(int) (100-_i));
// Each channel moves linearly by i/offset3, so at i = offset3 it equals the inner colour exactly;
// casting to int drops the fraction.
_rgb = new int[]{(int) (_bca[(int) (0)]+(_tca[(int) (0)]-_bca[(int) (0)])*_i/(double)_offset3),(int) (_bca[(int) (1)]+(_tca[(int) (1)]-_bca[(int) (1)])*_i/(double)_offset3),(int) (_bca[(int) (2)]+(_tca[(int) (2)]-_bca[(int) (2)])*_i/(double)_offset3),(int) (_bca[(int) (3)]+(_tca[(int) (3)]-_bca[(int) (3)])*_i/(double)_offset3)};
// The True argument fills each rectangle, so every smaller one paints over the middle of the one
// before. What stays visible is a one-pixel band per step and a centre square in the final colour,
// 50 pixels wide when frac is 0.5.
_c.DrawRect(_r.getObject(),__c.Colors.ARGB(_rgb[(int) (0)],_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]),__c.True,(float) (2));
}
// The drawable wraps the bitmap just painted, so drawing must be finished before this line.
_dr3.Initialize(_b.getObject());
return _dr3;
}
/**
 * No sub is dispatched by name here; the sender is stored and the runtime is told the sub was not
 * found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
