/*
 * Builds a native ad inside a panel that the caller supplies and animates its image or logo,
 * reaching the mobile ads SDK through JavaObject reflection. _initialize stores the ad unit id,
 * the target rectangle, the calling panel and the animation time. A load sub then builds an
 * AdLoader and waits for the loaded event. It wraps the ad's own view in a panel kept in
 * _adpanelholder, loads a designer layout into it, copies text into labels registered with the ad
 * view, swaps the main image for a MediaView, and adds the whole view to the calling panel. The
 * animate subs and _removeview read _adpanelholder, so they depend on a load having finished
 * first.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can look up and run this class's subs by name, using
 * the shared htSubs table.
 */
public class mwfirebaseadmobnative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static name-to-method table filled by the first instance that initializes, then reused by
     * every later instance of the class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _adid = "";
    public anywheresoftware.b4a.objects.PanelWrapper _callingpanel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagemain = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagelogo = null;
    public anywheresoftware.b4a.objects.LabelWrapper _headline = null;
    public anywheresoftware.b4a.objects.LabelWrapper _body = null;
    public anywheresoftware.b4a.objects.LabelWrapper _calltoactionlabel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _price = null;
    public int _pleft = 0;
    public int _ptop = 0;
    public int _pwidth = 0;
    public int _pheight = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _adpanelholder = null;
    /**
     * Module that receives a delayed nativead_ReceiveAd call once an ad has loaded, but only if it
     * defines that sub.
     */
    public Object _parentmodule = null;
    public anywheresoftware.b4a.objects.collections.List _images = null;
    /**
     * Milliseconds used as the initial delay and as each animation's duration; half of it is the
     * pause between the forward and reverse animations.
     */
    public int _animtime = 0;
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
     * Creates this instance's BA only once and loads htSubs only when no earlier instance has,
     * then resets the class globals. _initialize calls this before copying its arguments, so those
     * arguments are not overwritten by the reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.mwfirebaseadmobnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called reflectively; otherwise it is reached through the
        // class_globals event, and either way the fields are reset to fresh wrappers.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mwfirebaseadmobnative.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Starts the resumable sub, which runs synchronously up to its first Sleep and then returns to
     * the caller.
     */
    public void  _animatecontentadimage() throws Exception{
ResumableSub_AnimateContentAdImage rsub = new ResumableSub_AnimateContentAdImage(this);
rsub.resume(ba, null);
    }
/**
 * State machine for the content ad animation: each Sleep or WaitFor stores the next state and
 * returns, and the runtime calls resume again later to continue from that state.
 */
public static class ResumableSub_AnimateContentAdImage extends BA.ResumableSub {
public ResumableSub_AnimateContentAdImage(mobi.raldadex.iq.mwfirebaseadmobnative parent) {
this.parent = parent;
}
mobi.raldadex.iq.mwfirebaseadmobnative parent;
AnimationSet _aset = null;
AnimationPlusWrapper _a = null;
AnimationPlusWrapper _a2 = null;
float _scale = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits one _animtime before animating, so the ad is visible briefly before it moves.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._animtime);
this.state = 13;
return;
case 13:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// grow the main image and move it towards the call-to-action label
_aset = new AnimationSet();
_aset.Initialize(anywheresoftware.b4a.keywords.Common.True);
_a = new AnimationPlusWrapper();
_a2 = new AnimationPlusWrapper();
// Scale makes the image almost as tall as the ad panel, leaving a 10 dip margin. For example, with
// a 110 px panel, 10 dip = 10 px and a 50 px image, the scale is (110 - 10) / 50 = 2.
_scale = (float) ((parent._adpanelholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10d)))/(double)parent._imagemain.getHeight());
_a.InitializeScale(ba,"a",(float) (1),(float) (1),_scale,_scale);
_a.setDuration(parent._animtime);
// Moves the image horizontally so its scaled centre lines up with the centre of the call-to-action
// label. For example, a label at left 200 with width 80 has centre 240; a 50 px image at scale 2
// is half 50 wide, so toX = 240 - 50 = 190.
_a2.InitializeTranslate(ba,"a2",(float) (0),(float) (0),(float) ((parent._calltoactionlabel.getLeft()+parent._calltoactionlabel.getWidth()/(double)2)-parent._imagemain.getWidth()*_scale/(double)2),(float) (0));
_a2.setDuration(parent._animtime);
_aset.AddAnimation(_a);
_aset.AddAnimation(_a2);
// Keeps the final transform after the set ends, so the image stays enlarged and moved through the
// pause until the reverse set starts.
_aset.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_aset.Start((android.view.View)(parent._imagemain.getObject()));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
// Any exception in the forward animation is only logged; control still moves on to state 6 and
// waits for the a2 end event.
anywheresoftware.b4a.keywords.Common.LogImpl("130736403",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
// Resumes when the translate animation created with the "a2" prefix raises its end event.
anywheresoftware.b4a.keywords.Common.WaitFor("a2_animationend", ba, this, null);
this.state = 14;
return;
case 14:
this.state = 7;
// Holds the enlarged image for half of _animtime, for example 500 ms when _animtime is 1000.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (parent._animtime/(double)2));
this.state = 15;
return;
case 15:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
// reverse the first animation
_aset.Initialize(anywheresoftware.b4a.keywords.Common.True);
_a = new AnimationPlusWrapper();
_a2 = new AnimationPlusWrapper();
_scale = (float) ((parent._adpanelholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10d)))/(double)parent._imagemain.getHeight());
_a.InitializeScale(ba,"a",_scale,_scale,(float) (1),(float) (1));
_a.setDuration(parent._animtime);
// Uses the "a4" event prefix so that the following WaitFor cannot be resumed by a late "a2" end
// event.
_a2.InitializeTranslate(ba,"a4",(float) ((parent._calltoactionlabel.getLeft()+parent._calltoactionlabel.getWidth()/(double)2)-parent._imagemain.getWidth()*_scale/(double)2),(float) (0),(float) (0),(float) (0));
_a2.setDuration(parent._animtime);
_aset.AddAnimation(_a);
_aset.AddAnimation(_a2);
_aset.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_aset.Start((android.view.View)(parent._imagemain.getObject()));
// Waiting here, inside the try, means the sub does not reach its final state until the image is
// back at its original size and position.
anywheresoftware.b4a.keywords.Common.WaitFor("a4_animationend", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("130736425","AnimateContentAdImage after 2nd animation end",0);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130736430",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
 if (true) break;

    }
}
}
    catch (Exception e) {
        // A catchState of 0 means no try block is active, so the exception propagates. Otherwise
        // the machine jumps to the handler state and records the exception, which is how
        // LastException has a message to log.
        if (catchState == 0)
            throw e;
        else
            state = catchState;
        ba.setLastException(e);
    }
}
    }
}
public void  _animateinstalladimage() throws Exception{
ResumableSub_AnimateInstallAdImage rsub = new ResumableSub_AnimateInstallAdImage(this);
rsub.resume(ba, null);
    }
/**
 * State machine for the app-install ad animation, which animates _imagelogo toward the top centre
 * of the ad panel instead of toward the call-to-action label.
 */
public static class ResumableSub_AnimateInstallAdImage extends BA.ResumableSub {
public ResumableSub_AnimateInstallAdImage(mobi.raldadex.iq.mwfirebaseadmobnative parent) {
this.parent = parent;
}
mobi.raldadex.iq.mwfirebaseadmobnative parent;
AnimationSet _aset = null;
AnimationPlusWrapper _a = null;
AnimationPlusWrapper _a2 = null;
float _scale = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,parent._animtime);
this.state = 13;
return;
case 13:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// grow the logo and move it to the top centre of the ad panel
_aset = new AnimationSet();
_aset.Initialize(anywheresoftware.b4a.keywords.Common.True);
_a = new AnimationPlusWrapper();
_a2 = new AnimationPlusWrapper();
// Same height-fit scale as the content variant, but based on the logo's height. For example, a 110
// px panel and a 25 px logo give (110 - 10) / 25 = 4.
_scale = (float) ((parent._adpanelholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10d)))/(double)parent._imagelogo.getHeight());
_a.InitializeScale(ba,"a",(float) (1),(float) (1),_scale,_scale);
_a.setDuration(parent._animtime);
// toX centres the scaled logo in the panel's width, and toY = -top moves its top edge up to the
// panel's top edge.
_a2.InitializeTranslate(ba,"a2",(float) (0),(float) (0),(float) ((parent._adpanelholder.getWidth()/(double)2)-parent._imagelogo.getWidth()*_scale/(double)2),(float) (-parent._imagelogo.getTop()));
_a2.setDuration(parent._animtime);
_aset.AddAnimation(_a);
_aset.AddAnimation(_a2);
_aset.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_aset.Start((android.view.View)(parent._imagelogo.getObject()));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130801939",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.WaitFor("a2_animationend", ba, this, null);
this.state = 14;
return;
case 14:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (parent._animtime/(double)2));
this.state = 15;
return;
case 15:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
// reverse the first animation
_aset.Initialize(anywheresoftware.b4a.keywords.Common.True);
_a = new AnimationPlusWrapper();
_a2 = new AnimationPlusWrapper();
_scale = (float) ((parent._adpanelholder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10d)))/(double)parent._imagelogo.getHeight());
_a.InitializeScale(ba,"a",_scale,_scale,(float) (1),(float) (1));
_a.setDuration(parent._animtime);
// Starts from the forward animation's end offsets and returns to (0, 0) at scale 1.
_a2.InitializeTranslate(ba,"a4",(float) ((parent._adpanelholder.getWidth()/(double)2)-parent._imagelogo.getWidth()*_scale/(double)2),(float) (-parent._imagelogo.getTop()),(float) (0),(float) (0));
_a2.setDuration(parent._animtime);
_aset.AddAnimation(_a);
_aset.AddAnimation(_a2);
_aset.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_aset.Start((android.view.View)(parent._imagelogo.getObject()));
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130801960",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// Unlike the content variant, the wait for the reverse animation runs in state 12, after the
// try/catch, with catchState already reset to 0.
anywheresoftware.b4a.keywords.Common.WaitFor("a4_animationend", ba, this, null);
this.state = 16;
return;
case 16:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("130801963","AnimateInstallAdImage - after 2nd animation end",0);
 if (true) break;

    }
}
}
    catch (Exception e) {
        if (catchState == 0)
            throw e;
        else
            state = catchState;
        ba.setLastException(e);
    }
}
    }
}
/**
 * Empty targets for the a2 and a4 animation-end events; the animate subs receive these events
 * through WaitFor rather than through these bodies.
 */
public void  _a2_animationend() throws Exception{
}
public void  _a4_animationend() throws Exception{
}
/**
 * Replaces every view field with a new, uninitialized wrapper and zeroes the geometry and
 * _animtime. Until a load sub assigns _adpanelholder, it is such an empty wrapper.
 */
public String  _class_globals() throws Exception{
_adid = "";
_callingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_imagemain = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagelogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoactionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_pleft = 0;
_ptop = 0;
_pwidth = 0;
_pheight = 0;
_adpanelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_parentmodule = new Object();
_images = new anywheresoftware.b4a.objects.collections.List();
_animtime = 0;
return "";
}
/**
 * Creates a MediaView, places it in _panel using the bounds of the _imagemain field, removes
 * _imagemain from its parent and registers the MediaView with the ad view. _imagemain must
 * therefore still be attached and laid out when this runs.
 */
public String  _getandsetimage(JavaObject _nativead,JavaObject _adview,String _iconname,anywheresoftware.b4a.objects.ImageViewWrapper _imageview,anywheresoftware.b4a.objects.PanelWrapper _panel,JavaObject _context) throws Exception{
JavaObject _mediaview = null;
int _c = 0;
int _t = 0;
int _w = 0;
int _h = 0;
// put a MediaView where the main image was and hand it to the ad view
_mediaview = new JavaObject();
// Replacing "/" with "." turns the path-style literal into the dotted class name that
// InitializeNewInstance expects.
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{(Object)(_context.getObject())});
_c = 0;
_t = 0;
_w = 0;
_h = 0;
_c = _imagemain.getLeft();
_t = _imagemain.getTop();
_w = _imagemain.getWidth();
_h = _imagemain.getHeight();
// The MediaView is added before _imagemain is removed, because its position and size are read from
// _imagemain first.
_panel.AddView((android.view.View)(_mediaview.getObject()),_c,_t,_w,_h);
_imagemain.RemoveView();
_adview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
return "";
}
/**
 * Builds getter and setter names from _field. For example, "Headline" calls getHeadline on the ad,
 * puts the result in the label, auto-sizes the text to at most _fs, and then calls setHeadlineView
 * with the label.
 */
public String  _getandsettext(JavaObject _nativead,JavaObject _adview,String _field,anywheresoftware.b4a.objects.LabelWrapper _label,int _fs) throws Exception{
String _method = "";
_method = "get"+_field;
_label.setText(BA.ObjectToCharSequence(_nativead.RunMethod(_method,(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Auto-sizes the text after it is set, so the size is computed for the actual ad text, capped at
// _fs.
_labelsextra._autosizetextwithmax(ba,_label,_label.getText(),_fs);
_adview.RunMethod("set"+_field+"View",new Object[]{(Object)(_label.getObject())});
return "";
}
/**
 * Must be called before any load or animate sub: it creates the BA, and it stores the geometry and
 * timing that those subs read.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parentmodule,String _adid,int _l,int _t,int _w,int _h,anywheresoftware.b4a.objects.PanelWrapper _callingpanel,int _animationtime,boolean _istest) throws Exception{
innerInitialize(_ba);
this._adid = _adid;
// When _istest is true, the given ad id is replaced by a fixed unit id, whatever was passed in.
if (_istest) { 
this._adid = "ca-app-pub-3940256099942544/2247696110";};
this._callingpanel = _callingpanel;
_pleft = _l;
_ptop = _t;
_pwidth = _w;
_pheight = _h;
this._parentmodule = _parentmodule;
_animtime = _animationtime;
return "";
}
/**
 * Starts loading a content ad; the caller regains control at the first WaitFor, before the ad
 * arrives.
 */
public void  _loadnativecontentad() throws Exception{
ResumableSub_LoadNativeContentAd rsub = new ResumableSub_LoadNativeContentAd(this);
rsub.resume(ba, null);
    }
public static class ResumableSub_LoadNativeContentAd extends BA.ResumableSub {
public ResumableSub_LoadNativeContentAd(mobi.raldadex.iq.mwfirebaseadmobnative parent) {
this.parent = parent;
}
mobi.raldadex.iq.mwfirebaseadmobnative parent;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _oncontentadloadedlistener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativecontentad = null;
JavaObject _nativecontentadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_adunitid = parent._adid;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
// The builder is tied to the current context and to the stored ad unit id.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// Creates a listener proxy that raises the "ContentAdLoaded" event on the UI thread; the WaitFor
// below resumes on the matching "contentadloaded_event".
_oncontentadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("130474253","trying to load content ad",anywheresoftware.b4a.keywords.Common.Colors.Red);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
anywheresoftware.b4a.keywords.Common.WaitFor("contentadloaded_event", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
// The event result holds the listener method name at index 0 and that method's argument array at
// index 1.
_methodname = (String) result[0];
_args = (Object[]) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("130474256","content ad loaded 1",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

case 1:
//if
this.state = 6;
// Notifies the parent only if it defines nativead_ReceiveAd. CallSubDelayed queues the call, so
// the parent runs after this sub continues or suspends, not in the middle of it.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._parentmodule,"nativead_ReceiveAd")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._parentmodule,"nativead_ReceiveAd");
 if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("130474258","ContentAdLoaded_Event",0);
if (true) break;

case 7:
//try
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_nativecontentad = new JavaObject();
// The first listener argument is the loaded ad object.
_nativecontentad.setObject(_args[(int) (0)]);
anywheresoftware.b4a.keywords.Common.LogImpl("130474261",BA.ObjectToString(_nativecontentad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),0);
_nativecontentadview = new JavaObject();
anywheresoftware.b4a.keywords.Common.LogImpl("130474263","content ad loaded 2",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativecontentadview.getObject()));
// This is the only place _adpanelholder gets a real view, other than the install-ad loader; the
// animate subs and _removeview act on it.
parent._adpanelholder = _pnativeadview;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills the ad view at the stored width and height, and the designer layout is
// loaded into that panel.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent._pwidth,parent._pheight);
_content.LoadLayout("NativeContentAd",ba);
anywheresoftware.b4a.keywords.Common.LogImpl("130474274","content ad loaded 3",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Each asset label is filled and registered with the ad view, using a maximum text size of 22.
parent._getandsettext(_nativecontentad,_nativecontentadview,"Headline",parent._headline,(int) (22));
parent._getandsettext(_nativecontentad,_nativecontentadview,"Body",parent._body,(int) (22));
parent._getandsettext(_nativecontentad,_nativecontentadview,"CallToAction",parent._calltoactionlabel,(int) (22));
// Replaces the view at _imagemain's bounds with a MediaView, as getandsetimage always does.
parent._getandsetimage(_nativecontentad,_nativecontentadview,"Logo",parent._imagelogo,_content,_ctxt);
anywheresoftware.b4a.keywords.Common.LogImpl("130474282","content ad loaded 4",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Wraps the ad's image list in _images.
parent._images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The ad is attached only after all asset views are registered with the ad view.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{_nativecontentad.getObject()});
// Adding the view to the calling panel is the last step of the try. If an earlier step throws,
// control jumps to state 11 and the ad is never shown.
parent._callingpanel.AddView((android.view.View)(_pnativeadview.getObject()),parent._pleft,parent._ptop,parent._pwidth,parent._pheight);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130474292",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130474297","content ad loaded 5",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
if (true) break;

            }
        }
    }
    catch (Exception e) {
        if (catchState == 0)
            throw e;
        else
            state = catchState;
        ba.setLastException(e);
        }
    }
    }
}
/**
 * Empty target for the content-ad loaded event, which LoadNativeContentAd receives through
 * WaitFor.
 */
public void  _contentadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Starts loading an app-install ad; like the content loader, it returns to the caller at its first
 * WaitFor.
 */
public void  _loadnativeinstallad() throws Exception{
ResumableSub_LoadNativeInstallAd rsub = new ResumableSub_LoadNativeInstallAd(this);
rsub.resume(ba, null);
    }
public static class ResumableSub_LoadNativeInstallAd extends BA.ResumableSub {
public ResumableSub_LoadNativeInstallAd(mobi.raldadex.iq.mwfirebaseadmobnative parent) {
this.parent = parent;
}
mobi.raldadex.iq.mwfirebaseadmobnative parent;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _oninstalladloadedlistener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeinstallad = null;
JavaObject _nativeinstalladview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_adunitid = parent._adid;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// Creates a listener proxy that raises "InstallAdLoaded", matched by the "installadloaded_event"
// WaitFor below.
_oninstalladloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/formats/NativeAppInstallAd.OnAppInstallAdLoadedListener".replace("/","."),"InstallAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forAppInstallAd",new Object[]{_oninstalladloadedlistener});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("130867471","trying to load ad",anywheresoftware.b4a.keywords.Common.Colors.Red);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
anywheresoftware.b4a.keywords.Common.WaitFor("installadloaded_event", ba, this, null);
this.state = 19;
return;
case 19:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
//if
this.state = 6;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._parentmodule,"nativead_ReceiveAd")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._parentmodule,"nativead_ReceiveAd");
 if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("130867476","InstallAdLoaded_Event",0);
if (true) break;

case 7:
//try
this.state = 18;
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
_nativeinstallad = new JavaObject();
_nativeinstallad.setObject(_args[(int) (0)]);
anywheresoftware.b4a.keywords.Common.LogImpl("130867479",BA.ObjectToString(_nativeinstallad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),0);
_nativeinstalladview = new JavaObject();
_nativeinstalladview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeAppInstallAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativeinstalladview.getObject()));
parent._adpanelholder = _pnativeadview;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent._pwidth,parent._pheight);
_content.LoadLayout("nativeinstallad",ba);
parent._getandsettext(_nativeinstallad,_nativeinstalladview,"Headline",parent._headline,(int) (22));
parent._getandsettext(_nativeinstallad,_nativeinstalladview,"Body",parent._body,(int) (22));
// The call-to-action label is capped at text size 14 here, compared with 22 for the other labels.
parent._getandsettext(_nativeinstallad,_nativeinstalladview,"CallToAction",parent._calltoactionlabel,(int) (14));
if (true) break;

case 10:
//if
this.state = 15;
// Fills the price only when the layout gives its label more than 20 dip of height. For example, at
// 2x density the limit is 40 px, so a 48 px label is filled while a 30 px label is hidden.
if (parent._price.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._getandsettext(_nativeinstallad,_nativeinstalladview,"Price",parent._price,(int) (22));
 if (true) break;

case 14:
this.state = 15;
parent._price.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 18;
// Replaces _imagemain with a MediaView at the same bounds and registers it with the ad view.
parent._getandsetimage(_nativeinstallad,_nativeinstalladview,"Icon",parent._imagemain,_content,_ctxt);
parent._images.setObject((java.util.List)(_nativeinstallad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeinstalladview.RunMethod("setNativeAd",new Object[]{_nativeinstallad.getObject()});
// As in the content loader, the view is shown only if every earlier step in the try succeeded.
parent._callingpanel.AddView((android.view.View)(_pnativeadview.getObject()),parent._pleft,parent._ptop,parent._pwidth,parent._pheight);
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("130867530",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    }
    catch (Exception e) {
        if (catchState == 0)
            throw e;
        else
            state = catchState;
        ba.setLastException(e);
        }
    }
    }
}
/**
 * Empty target for the install-ad loaded event, which LoadNativeInstallAd receives through
 * WaitFor.
 */
public void  _installadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Event handler that only writes a log line.
 */
public String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("130998529","NativeAd_AdOpened",0);
return "";
}
/**
 * Only logs the error text; no retry is attempted and the parent module is not notified.
 */
public String  _nativead_failedtoreceivead(String _reterror) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("130932993","NativeAd_FailedToReceiveAd: "+_reterror,0);
return "";
}
/**
 * Detaches the ad view from the calling panel. Any exception is recorded and logged instead of
 * being passed to the caller.
 */
public String  _removeview() throws Exception{
try {
_adpanelholder.RemoveView();
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("130670852",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so this method never runs a sub
 * itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
