/*
 * Renders a radial colour gradient into a 100 by 100 bitmap and hands it out as a BitmapDrawable.
 * _initialize sets up the BA runtime, which recreates _dr3 through class_globals. It then paints
 * filled concentric circles from the outside inwards, each tinted by interpolating between the two
 * colours split by _getargb, and wraps the bitmap in _dr3. _asobject returns that same drawable,
 * so it is null until _initialize has run. The painted ring is about 50 times (1 - offset) pixels
 * wide, leaving a transparent centre of radius about 50 times offset.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class circulardrawable extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Sub-name lookup table shared by every instance; the first innerInitialize fills it and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Set to a new drawable by _class_globals on each initialize, so a drawable returned by an earlier
 * call keeps its own bitmap.
 */
public BitmapDrawable _dr3 = null;
public main _main = null;
public starter _starter = null;
public loadgamepanel _loadgamepanel = null;
public howto2 _howto2 = null;
public imageextras _imageextras = null;
public gameresults _gameresults = null;
public tcinotecd _tcinotecd = null;
public misc _misc = null;
public updatechecker _updatechecker = null;
public firebasemessaging _firebasemessaging = null;
public scoresync _scoresync = null;
public storeactivity _storeactivity = null;
public mentalflex1 _mentalflex1 = null;
public tc_funcs _tc_funcs = null;
public dividedattention2 _dividedattention2 = null;
public unusedstimuli _unusedstimuli = null;
public labelsextra _labelsextra = null;
public changingdirections _changingdirections = null;
public facememory _facememory = null;
public memoryspan _memoryspan = null;
public seriallearning _seriallearning = null;
public spatialmemory _spatialmemory = null;
public visualmemory _visualmemory = null;
public dividedattentioni _dividedattentioni = null;
public facememorylevel2 _facememorylevel2 = null;
public memorymatch _memorymatch = null;
public objectmemory2 _objectmemory2 = null;
public selforderedlearningobjects _selforderedlearningobjects = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public anticipation2 _anticipation2 = null;
public changingfocus _changingfocus = null;
public dots _dots = null;
public doublememory _doublememory = null;
public mathstar2 _mathstar2 = null;
public spatialmemory2 _spatialmemory2 = null;
public visualpursuit _visualpursuit = null;
public learning _learning = null;
public schedule _schedule = null;
public statemanager _statemanager = null;
public reminder _reminder = null;
public servicesalecheck _servicesalecheck = null;
public occasionalreminders _occasionalreminders = null;
public iqresults _iqresults = null;
public instructionsactivity _instructionsactivity = null;
public topscoresactivity _topscoresactivity = null;
public statemanagertemp _statemanagertemp = null;
public gopro _gopro = null;
public gamefiles _gamefiles = null;

/**
 * Creates the BA context once per instance and loads the method table only when the shared table
 * is still empty, then runs class_globals, directly by reflection in shell mode and otherwise as a
 * raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.circulardrawable");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", circulardrawable.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public BitmapDrawable _asobject() throws Exception{
return _dr3;
}

public String _class_globals() throws Exception{
_dr3 = new BitmapDrawable();
return "";
}

// Splits a colour into its alpha, red, green and blue parts.
public int[] _getargb(int cc) throws Exception{
int[] r = new int[4];
// Masking before the unsigned shift keeps alpha in 0..255, where a signed shift would turn alpha
// of 128 or more negative; for example 0x80FF0000 yields {128, 255, 0, 0}.
r[0] = Bit.UnsignedShiftRight(Bit.And(cc, 0xff000000), 24);
r[1] = Bit.UnsignedShiftRight(Bit.And(cc, 0xff0000), 16);
r[2] = Bit.UnsignedShiftRight(Bit.And(cc, 0xff00), 8);
r[3] = Bit.And(cc, 0xff);
return r;
}

public BitmapDrawable _initialize(BA _ba,int _colstart,int _colend,float _offset) throws Exception{
innerInitialize(_ba);
CanvasWrapper.RectWrapper _mb = new CanvasWrapper.RectWrapper();
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
CanvasWrapper _cv = new CanvasWrapper();
Reflection _r = new Reflection();
int _steps = 0;
int[] _argb1 = null;
int[] _argb2 = null;
int _col = 0;
int _i = 0;
// The centre (50, 50) and the largest radius of 50 used below both assume this size.
_bmp.InitializeMutable(100, 100);
_cv.Initialize2(_bmp.getObject());
// Turn on anti-aliasing on the canvas' paint
_r.Target = _cv;
_r.Target = _r.GetField("paint");
_r.RunMethod2("setAntiAlias", BA.ObjectToString(Common.True), "java.lang.boolean");
_argb1 = _getargb(_colstart);
_argb2 = _getargb(_colend);
_mb.Initialize(0, 0, 100, 100);
// Fills the whole bitmap with transparent first, so the corners and the centre hole stay
// see-through.
_cv.DrawRect(_mb.getObject(), Colors.Transparent, Common.True, 2.0F);
// Number of one-pixel rings: offset 0 gives 50 and offset 0.5 gives 25, while offset 1 or more
// gives 0 or less, so the loop draws nothing and the bitmap stays transparent.
_steps = (int) (50.0F * (1.0F - _offset));
// Draw the gradient from the outer ring inwards
for (_i = _steps; _i >= 1; _i--) {
// Per-channel linear interpolation: at i = steps the colour equals colend, and it moves towards
// colstart as i falls; with steps 25 and a channel going from 0 to 200, i = 10 gives 200*10/25 =
// 80. The integer product is divided as a double and truncated by the cast.
_col = Colors.ARGB((int) (_argb1[0]+(_argb2[0]-_argb1[0])*_i/(double)_steps),(int) (_argb1[1]+(_argb2[1]-_argb1[1])*_i/(double)_steps),(int) (_argb1[2]+(_argb2[2]-_argb1[2])*_i/(double)_steps),(int) (_argb1[3]+(_argb2[3]-_argb1[3])*_i/(double)_steps));
// Radius i + 50*offset, so the largest circle reaches at most 50, and each smaller filled circle
// paints over the previous one, leaving a one-pixel band of each colour.
_cv.DrawCircle(50.0F, 50.0F, _i + 50.0F * _offset, _col, Common.True, 2.0F);
}
_dr3.Initialize(_bmp.getObject());
return _dr3;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
