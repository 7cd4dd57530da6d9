/*
 * Builds a horizontal percentile bar inside a parent panel the caller passes in. The bar is an
 * outer full-width panel, an inner panel whose width is the given percentage of it, and a bold
 * centred label laid over both. The caller must run _initialize, which first calls innerInitialize
 * to set up the BA and run _class_globals, giving fresh panel and label wrappers. _initialize then
 * initialises and places those wrappers. Colours are set either through misc's background helper
 * or as flat colours, depending on the withbg flag.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class percentilebar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances: it is loaded from the first instance's class and handed
     * to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, but the class_globals step below still runs on
        // every call and replaces the panel and label wrappers.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.percentilebar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode the class_globals event runs _class_globals, which creates the
        // wrappers before _initialize uses them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.percentilebar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _percentilepanel is the filled part and a child of _fullpanel; _holderpanel is the caller's
 * parent and is not created here.
 */
public anywheresoftware.b4a.objects.PanelWrapper _percentilepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _fullpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpercentile = null;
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
 * Creates wrappers with no views yet; they get real views only when _initialize calls Initialize
 * on them.
 */
public String  _class_globals() throws Exception{
_percentilepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_fullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lblpercentile = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _percent,String _title,anywheresoftware.b4a.objects.PanelWrapper _parent,int _txtcolor,int _percentileclr,int _fullbarclr,int _left,int _top,int _width,int _height,boolean _withbg) throws Exception{
innerInitialize(_ba);
double _growby = 0;
// The bar is added to the caller's panel itself, at the given left, top, width and height, rather
// than to a new panel.
_holderpanel = _parent;
_fullpanel.Initialize(ba,"");
_percentilepanel.Initialize(ba,"");
_holderpanel.AddView((android.view.View)(_fullpanel.getObject()),_left,_top,_width,_height);
// width of the filled part of the bar, proportional to the percentile
_growby = __c.Round(_width*(_percent/(double)100));
// The fill is anchored at the full panel's left edge and uses the same height.
_fullpanel.AddView((android.view.View)(_percentilepanel.getObject()),(int) (0),(int) (0),(int) (_growby),_height);
// With withbg, each panel is wrapped as a view and passed with its colour to
// misc._applybackground; without it, each colour is set directly.
if (_withbg) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_fullpanel.getObject()))),_fullbarclr);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_percentilepanel.getObject()))),_percentileclr);
 }else {
_fullpanel.setColor(_fullbarclr);
_percentilepanel.setColor(_percentileclr);
 };
_lblpercentile.Initialize(ba,"");
_lblpercentile.setTextColor(_txtcolor);
_lblpercentile.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblpercentile.setGravity(__c.Gravity.CENTER);
// The label covers the whole bar and is added after the fill, so it is drawn on top of it.
_fullpanel.AddView((android.view.View)(_lblpercentile.getObject()),(int) (0),(int) (0),_width,_height);
// The title is set through the labelsextra auto-size helper, which receives both the label and the
// text.
_labelsextra._autosizetext(ba,_lblpercentile,_title);
// Raises the full panel above any earlier children of the holder panel.
_fullpanel.BringToFront();
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// The sender is still stored in BA.senderHolder before the not-found result is returned.
BA.senderHolder.set(sender);
// no subs are dispatched by name from this class
return BA.SubDelegator.SubNotFound;
}
}
