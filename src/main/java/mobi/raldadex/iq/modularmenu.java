/*
 * Builds a popup menu anchored to the bottom of an activity. Items are kept in one flat list as
 * consecutive triples of text, icon bitmap (or Null) and event name, and become ListView rows only
 * when the menu is shown. Initialize must run first: it sets sizes and colors and takes the host
 * activity and the module that receives item events. ShowMenu, also reached through KeyMenuPress
 * or OpenMenu, creates a transparent full-screen panel, nested shade panels, a border panel and
 * the ListView, fills the list from the triples and hands off to ResizeMenu, which lays them out
 * and starts the slide-in animation. Clicking an item stores '<event>_Click' and runs CloseMenu;
 * when the hide animation ends, the panels are removed and that sub is called on the module.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import flm.b4a.animationplus.AnimationPlusWrapper;

/**
 * Implements SubDelegator so events raised with the view prefixes used here (MenuList, Sfondo,
 * AnimationShow, AnimationHide) can reach the matching underscore methods.
 */
public class modularmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance builds the method table by reflection and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals so every field has its
     * default before Initialize sets the real values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.modularmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", mobi.raldadex.iq.modularmenu.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _vactivity = null;
	/**
	 * Module or class instance whose '<event>_Click' subs are called after an item is chosen; set
	 * in Initialize.
	 */
	public Object _vmodule = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsfondo = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
	/**
	 * Shadow layers; the last element (index _nshade) is the outer container that holds the other
	 * layers, the border panel and the list.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper[] _pnlshade = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _menulist = null;
	public boolean _vmenulock = false;
	/**
	 * Set while a show or hide animation runs; KeyMenuPress ignores presses while it is true.
	 */
	public boolean _animationinprogress = false;
	/**
	 * True only from the end of the show animation to the end of the hide animation.
	 */
	public boolean _menuisshow = false;
	public int _vmaxitemshow = 0;
	public int _widthmenu = 0;
	public int _nshade = 0;
	public int _animduration = 0;
	public int _maxwidthmenu = 0;
	public int _vheightitem = 0;
	public int _colorborder = 0;
	public int _colorbackground = 0;
	public int _colortext = 0;
	/**
	 * Margin in pixels, used at the side of the menu in landscape and in the row limit of
	 * HeightMenu.
	 */
	public float _dist = 0f;
	public float _corner = 0f;
	public float _edgeicon = 0f;
	/**
	 * Flat triples: index i*3 holds the text, i*3+1 a Bitmap or Null, and i*3+2 the event name.
	 */
	public anywheresoftware.b4a.objects.collections.List _listitem = null;
	/**
	 * Sub name waiting for the hide animation to end; empty when nothing should be raised.
	 */
	public String _veventname = "";
	/**
	 * Set as soon as ShowMenu starts building and cleared as soon as CloseMenu starts, unlike
	 * _menuisshow, which follows the animation ends.
	 */
	public boolean _menushowing = false;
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
public String  _addmenuitem(String _mitemtext,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _micon,String _meventname) throws Exception{
String _translated = "";
 // the item text is looked up in the current language; each item takes three entries: text, icon (or Null), event name
_translated = starter._db._getvalue("select lang" + BA.NumberToString(starter._db._langno) + " from stronly where lang1 = '" + String.valueOf(_mitemtext).replace("'", "''") + "'");
_listitem.Add((Object)(_translated));
// An uninitialized bitmap is stored as Null, which RefillMenu turns into a text-only row.
if (_micon.IsInitialized()==__c.False) { 
_listitem.Add((Object)(__c.Null));
 }else {
_listitem.Add((Object)(_micon.getObject()));
 };
_listitem.Add((Object)(_meventname));
return "";
}
public String  _addmenuitemat(String _mitemtext,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _micon,String _meventname,int _index) throws Exception{
int _start = 0;
 // inserted in reverse order so the triple ends up as text, icon, event name
_start = (int) (_index*3);
_listitem.InsertAt(_start,(Object)(_meventname));
if (_micon.IsInitialized()==__c.False) { 
_listitem.InsertAt(_start,__c.Null);
 }else {
_listitem.InsertAt(_start,(Object)(_micon.getObject()));
 };
_listitem.InsertAt(_start,(Object)(_mitemtext));
return "";
}
/**
 * Removing the background panel also detaches the shades, border and list nested in it, so
 * ShowMenu rebuilds them each time.
 */
public String  _animationhide_animationend() throws Exception{
_pnlsfondo.setVisible(__c.False);
_pnlsfondo.RemoveView();
_animationinprogress = __c.False;
_menuisshow = __c.False;
// Clearing the name afterwards means a later close by tapping the background raises no event.
if (_veventname.equals("") == false && __c.SubExists(ba,_vmodule,_veventname)) { 
__c.CallSubNew(ba,_vmodule,_veventname);
_veventname = "";
 };
return "";
}
public String  _animationshow_animationend() throws Exception{
_animationinprogress = __c.False;
_menuisshow = __c.True;
return "";
}
public String  _class_globals() throws Exception{
_vactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_vmodule = new Object();
_pnlsfondo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
// Three shade layers per density unit, truncated: density 2 gives 6 panels and density 1.5 gives
// 4.
_pnlshade = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3*__c.Density)];
{
int d0 = _pnlshade.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnlshade[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_menulist = new anywheresoftware.b4a.objects.ListViewWrapper();
_vmenulock = false;
_animationinprogress = false;
_menuisshow = false;
_vmaxitemshow = 0;
_widthmenu = 0;
_nshade = 0;
_animduration = 0;
_maxwidthmenu = 0;
_vheightitem = 0;
_colorborder = 0;
_colorbackground = 0;
_colortext = 0;
_dist = (float) (__c.DipToCurrent((int) (10)));
_corner = (float) (__c.DipToCurrent((int) (3)));
_edgeicon = (float) (__c.DipToCurrent((int) (3)));
_listitem = new anywheresoftware.b4a.objects.collections.List();
_veventname = "";
_menushowing = __c.False;
return "";
}
public String  _closemenu() throws Exception{
AnimationPlusWrapper _anim1 = null;
AnimationPlusWrapper _anim2 = null;
AnimationPlusWrapper _anim10 = null;
flm.b4a.animationplus.AnimationSet _setanim = null;
int _top1 = 0;
// Cleared at once, while _menuisshow stays true until the hide animation ends.
_menushowing = __c.False;
_anim1 = new AnimationPlusWrapper();
_anim2 = new AnimationPlusWrapper();
_anim10 = new AnimationPlusWrapper();
_setanim = new flm.b4a.animationplus.AnimationSet();
_top1 = 0;
// Distance from the outer panel's top to the screen bottom, so the translate ends with the menu
// fully below the screen.
_top1 = (int) (__c.PerYToCurrent((float) (100),ba)-_pnlshade[_nshade].getTop());
_anim1.InitializeAlpha(ba,"AnimationHide",(float) (1),(float) (0));
_anim2.InitializeTranslate(ba,"AnimationHide",(float) (0),(float) (0),(float) (0),(float) (_top1));
_anim10.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0.5),(float) (0.5),_pnlshade[_nshade].getObject());
_setanim.Initialize(__c.False);
_setanim.AddAnimation(_anim1);
_setanim.AddAnimation(_anim2);
_setanim.AddAnimation(_anim10);
// The animation is not kept, so once it ends the views return to their laid-out state and the end
// handler removes them.
_setanim.setPersistAfter(__c.False);
_setanim.setDuration((long) (_animduration));
_setanim.Start((android.view.View)(_pnlshade[_nshade].getObject()));
_animationinprogress = __c.True;
return "";
}
public int  _heightmenu() throws Exception{
float _hmenu = 0f;
int _ntmp = 0;
// Row height plus 1.5 px; this per-row step also feeds the final height.
_hmenu = (float) (_menulist.getSingleLineLayout().getItemHeight()+1.5f);
// The triple count is capped by the max-visible setting, e.g. 7 items with a max of 5 gives 5 rows
// and the list scrolls for the rest.
_ntmp = (int) (__c.Min((_listitem.getSize()/(double)3),_vmaxitemshow));
 // no more rows than fit on the screen
if (_ntmp>((__c.PerYToCurrent((float) (100),ba)-_dist/(double)2)/(double)_hmenu)) { 
_ntmp = (int) (((__c.PerYToCurrent((float) (100),ba)-_dist/(double)2)/(double)_hmenu));};
// Example: item height 96, 4 items, max 6 gives a step of 97.5 and 4 rows, so 390 + 5 - 1.5 =
// 393.5, truncated to 393.
return (int) (_ntmp*_hmenu+5-1.5f);
}
/**
 * Must be called before any other method: it creates the BA, fixes duration, colors and width, and
 * stores the host activity and callback module. _maxitem caps the visible rows and _heightitem is
 * the row height in pixels.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _maxitem,int _heightitem,anywheresoftware.b4a.objects.ActivityWrapper _avtivity,Object _myself) throws Exception{
innerInitialize(_ba);
 // milliseconds
_animduration = 300;
_maxwidthmenu = __c.DipToCurrent((int) (270));
_colorborder = __c.Colors.Gray;
 // dark gray
_colorbackground = 0xFF444444;
_colortext = __c.Colors.White;
_vheightitem = _heightitem;
_vmaxitemshow = _maxitem;
_vactivity = _avtivity;
_vmodule = _myself;
// Index of the outermost shade panel; with 6 panels it is 5, which is also the shadow thickness in
// pixels on each side.
_nshade = (int) (_pnlshade.length-1);
// Screen width minus margins and shadow, capped at 270dip; e.g. 720 px at density 2 with 6 panels
// gives 720 - 40 - 10 = 670, capped to 540.
_widthmenu = (int) (__c.Min(__c.PerXToCurrent((float) (100),ba)-2*_dist-2*_nshade,_maxwidthmenu));
_listitem.Initialize();
return "";
}
public String  _keymenupress() throws Exception{
// Presses are ignored while locked or mid-animation; the toggle follows _menuisshow, which changes
// only when an animation ends.
if ((_vmenulock==__c.False) && (_animationinprogress==__c.False)) { 
if (_menuisshow) { 
_closemenu();
 }else {
_showmenu();
 };
 };
return "";
}
/**
 * Replaces the triples with the given list's contents, which must use the same triple layout; an
 * uninitialized list leaves the current items untouched and returns False.
 */
public boolean  _loaditem(anywheresoftware.b4a.objects.collections.List _lstitem) throws Exception{
if (_lstitem.IsInitialized()==__c.False) { 
return __c.False;
 }else {
_listitem.Clear();
_listitem.AddAll(_lstitem);
return __c.True;
 }
}
public String  _menulist_itemclick(int _position,Object _value) throws Exception{
 // the event is raised once the hide animation ends
_veventname = BA.ObjectToString(_value)+"_Click";
_closemenu();
return "";
}
public String  _menulock() throws Exception{
_vmenulock = __c.True;
return "";
}
public String  _menuunlock() throws Exception{
_vmenulock = __c.False;
return "";
}
public String  _openmenu() throws Exception{
_showmenu();
return "";
}
/**
 * Called by ShowMenu after the list view is freshly initialized; each triple becomes one row.
 */
public String  _refillmenu() throws Exception{
int _i = 0;
String _cname = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cicon = null;
String _cevent = "";
if (_listitem.getSize()>0) { 
{
final int step2 = 1;
// The limit is the item count minus one; with 9 entries it runs i = 0..2.
final int limit2 = (int) ((_listitem.getSize()/(double)3-1));
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ; _i = ((int)(0 + _i + step2)) ) {
_cname = BA.ObjectToString(_listitem.Get((int) (_i*3+0)));
_cicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A Null icon leaves the bitmap wrapper uninitialized, which selects a single-line row below.
if (_listitem.Get((int) (_i*3+1))!= null) { 
_cicon.Initialize3((android.graphics.Bitmap)(_listitem.Get((int) (_i*3+1))));};
_cevent = BA.ObjectToString(_listitem.Get((int) (_i*3+2)));
if (_cicon.IsInitialized()==__c.False) { 
_menulist.AddSingleLine2(BA.ObjectToCharSequence(_cname),(Object)(_cevent));
 }else {
// Icon rows use the two-line layout with an empty, hidden second line, so text and icon share one
// row height.
_menulist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_cname),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_cicon.getObject()),(Object)(_cevent));
 };
 }
};
 };
return "";
}
/**
 * Requires the list view to have been initialized by an earlier ShowMenu; before that nothing is
 * cleared and False is returned.
 */
public boolean  _removeall() throws Exception{
if (_menulist.IsInitialized()==__c.False) { 
return __c.False;
 }else {
_listitem.Clear();
_menulist.Clear();
return __c.True;
 }
}
public boolean  _removeat(int _index) throws Exception{
int _i = 0;
if (_menulist.IsInitialized()==__c.False) { 
return __c.False;}
else if((_index<0) || (_index>_menulist.getSize()-1)) { 
return __c.False;
 }else {
_menulist.RemoveAt(_index);
{
final int step6 = 1;
final int limit6 = (int) (2);
// Removing position index*3 three times drops the whole triple, because each removal shifts the
// next entry into that slot; index 1 removes entries 3, 4 and 5.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((int)(0 + _i + step6)) ) {
_listitem.RemoveAt((int) (_index*3+0));
 }
};
return __c.True;
 }
}
/**
 * Lays out the views ShowMenu built and starts the show animation; the views inside the outer
 * shade panel are placed relative to it.
 */
public String  _resizemenu() throws Exception{
int _l = 0;
int _t = 0;
AnimationPlusWrapper _anim1 = null;
AnimationPlusWrapper _anim2 = null;
AnimationPlusWrapper _anim10 = null;
int _htmp = 0;
flm.b4a.animationplus.AnimationSet _setanim = null;
int _top1 = 0;
int _i = 0;
_l = 0;
_t = 0;
_anim1 = new AnimationPlusWrapper();
_anim2 = new AnimationPlusWrapper();
_anim10 = new AnimationPlusWrapper();
_htmp = _heightmenu();
_setanim = new flm.b4a.animationplus.AnimationSet();
_top1 = 0;
 // landscape: right-aligned; portrait: centered
if (_vactivity.getWidth()>_vactivity.getHeight()) { 
_l = (int) (__c.PerXToCurrent((float) (100),ba)-_widthmenu-_dist);
 }else {
_l = (int) (__c.PerXToCurrent((float) (50),ba)-_widthmenu/(double)2);
 };
// Top is the screen height minus the menu height plus 5 px, so the menu sits at the bottom edge
// with its last 5 px past it.
_t = (int) (__c.PerYToCurrent((float) (100),ba)-_htmp+5);
// The outer shade wraps the menu with _nshade px of shadow on each side, shifted up and left by
// one more pixel.
_pnlshade[_nshade].SetLayout((int) (_l-_nshade-1),(int) (_t-_nshade-1),(int) (_widthmenu+_nshade*2),(int) (_nshade*2+_htmp));
{
final int step9 = -1;
final int limit9 = (int) (1);
// Inner layers i = _nshade..1: each is inset one more pixel and shrinks by 2 px, so the
// overlapping translucent layers darken toward the menu.
for (_i = (int) (_nshade); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ; _i = ((int)(0 + _i + step9)) ) {
_pnlshade[(int) (_i-1)].SetLayout((int) (_nshade-_i),(int) (_nshade-_i),(int) (_widthmenu+_i*2),(int) (_i*2+_htmp));
 }
};
// The border panel fills the area inside the shadow; the list is 1 px smaller on each side,
// leaving a 1 px border of _colorborder.
_pnlmenu.SetLayout(_nshade,_nshade,_widthmenu,_htmp);
_menulist.SetLayout((int) (1+_nshade),(int) (1+_nshade),(int) (_widthmenu-2),(int) (_htmp-2));
_pnlsfondo.setVisible(__c.True);
_anim1.InitializeAlpha(ba,"AnimationShow",(float) (0),(float) (1));
// The slide starts _top1 px lower, just below the screen bottom, and rises into place while fading
// in and growing from half size.
_top1 = (int) (__c.PerYToCurrent((float) (100),ba)-_pnlshade[_nshade].getTop());
_anim2.InitializeTranslate(ba,"",(float) (0),(float) (_top1),(float) (0),(float) (0));
_anim10.InitializeScaleCenter(ba,"",(float) (0.5),(float) (0.5),(float) (1),(float) (1),_pnlshade[_nshade].getObject());
_setanim.Initialize(__c.False);
_setanim.AddAnimation(_anim1);
_setanim.AddAnimation(_anim2);
_setanim.AddAnimation(_anim10);
_setanim.setPersistAfter(__c.False);
_setanim.setDuration((long) (_animduration));
_setanim.Start((android.view.View)(_pnlshade[_nshade].getObject()));
_animationinprogress = __c.True;
return "";
}
/**
 * Returns the list object itself, so later changes by the caller change the menu items.
 */
public anywheresoftware.b4a.objects.collections.List  _saveitem() throws Exception{
return _listitem;
}
/**
 * Both gradient stops use the same color, giving a solid fill with corners of _radius px.
 */
public GradientDrawable  _setradialcorner(int _color,int _radius) throws Exception{
GradientDrawable _gd = null;
int[] _arr = null;
_gd = new GradientDrawable();
_arr = new int[(int) (2)];
;
_arr[(int) (0)] = _color;
_arr[(int) (1)] = _arr[(int) (0)];
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_arr);
_gd.setCornerRadius((float) (_radius));
return _gd;
}
/**
 * Tapping the transparent full-screen panel outside the menu closes it.
 */
public String  _sfondo_click() throws Exception{
_closemenu();
return "";
}
public String  _showmenu() throws Exception{
int _i = 0;
int _shadecolor = 0;
int _txtsize = 0;
// A call while the menu is open closes it instead.
if (_menushowing==__c.True) { 
_closemenu();
 }else {
_menushowing = __c.True;
if (_listitem.getSize()==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("No item in the list."),__c.False);
_menushowing = __c.False;
 }else {
 // transparent full-screen panel that closes the menu when touched
_pnlsfondo.Initialize(ba,"Sfondo");
_pnlsfondo.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_pnlsfondo.setVisible(__c.False);
_vactivity.AddView((android.view.View)(_pnlsfondo.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
 // nested shade panels build the drop shadow
{
final int step9 = -1;
final int limit9 = (int) (0);
for (_i = (int) (_nshade); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ; _i = ((int)(0 + _i + step9)) ) {
_pnlshade[_i].Initialize(ba,"");
// Alpha 32 is split across the layers, truncated: with _nshade 5 each layer gets 6, and the
// overlaps add up toward the center.
_shadecolor = __c.Colors.ARGB((int) (32/(double)_nshade),(int) (0),(int) (0),(int) (0));
// The corner radius grows by one per outer layer so the rounded outlines stay parallel.
_pnlshade[_i].setBackground((android.graphics.drawable.Drawable)(_setradialcorner(_shadecolor,(int) (_corner+_i+1)).getObject()));
// The outermost layer goes on the background and every other layer inside it; each view starts at
// size 0 and ResizeMenu sets its real bounds.
if (_i==_nshade) { 
_pnlsfondo.AddView((android.view.View)(_pnlshade[_nshade].getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
 }else {
_pnlshade[_nshade].AddView((android.view.View)(_pnlshade[_i].getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
 };
 }
};
// Text size is derived from the row height: 90 px at density 2 is 45 dip, and round(45 / 2.25)
// gives 20.
_txtsize = (int) (__c.Round(_vheightitem/(double)__c.Density/(double)2.25));
_menulist.Initialize(ba,"MenuList");
_menulist.setColor(_colorbackground);
_menulist.setBackground((android.graphics.drawable.Drawable)(_setradialcorner(_colorbackground,(int) (_corner)).getObject()));
_menulist.setScrollingBackgroundColor(_colorbackground);
_menulist.setFastScrollEnabled(__c.False);
_menulist.getSingleLineLayout().setItemHeight(_vheightitem);
_menulist.getSingleLineLayout().Label.setTextSize((float) (_txtsize));
_menulist.getSingleLineLayout().Label.setTextColor(_colortext);
_menulist.getSingleLineLayout().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
// Icon rows copy the single-line height and text size so both row types look alike.
_menulist.getTwoLinesAndBitmap().setItemHeight(_menulist.getSingleLineLayout().getItemHeight());
_menulist.getTwoLinesAndBitmap().Label.setTextSize(_menulist.getSingleLineLayout().Label.getTextSize());
_menulist.getTwoLinesAndBitmap().Label.setTextColor(_colortext);
_menulist.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_menulist.getTwoLinesAndBitmap().Label.setHeight(_menulist.getSingleLineLayout().getItemHeight());
// The label starts right of the icon: the icon spans 6dip+edge to 6dip+height-edge, and the label
// begins at height+6dip+2*edge, leaving 3*edge of space.
_menulist.getTwoLinesAndBitmap().Label.setLeft((int) (_vheightitem+__c.DipToCurrent((int) (6))+_edgeicon*2));
_menulist.getTwoLinesAndBitmap().Label.setTop((int) (0));
_menulist.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
_menulist.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.FILL);
// Square icon, inset by _edgeicon from the row height on each side.
_menulist.getTwoLinesAndBitmap().ImageView.SetLayout((int) (__c.DipToCurrent((int) (6))+_edgeicon),(int) (_edgeicon),(int) (_vheightitem-_edgeicon*2),(int) (_vheightitem-_edgeicon*2));
_refillmenu();
_pnlmenu.Initialize(ba,"");
_pnlmenu.setColor(_colorborder);
_pnlmenu.setBackground((android.graphics.drawable.Drawable)(_setradialcorner(_colorborder,(int) (_corner)).getObject()));
_pnlshade[_nshade].AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The list is added after the border panel so it draws on top of it.
_pnlshade[_nshade].AddView((android.view.View)(_menulist.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_resizemenu();
 };
 };
return "";
}
/**
 * Item count; any incomplete triple is dropped by the truncation.
 */
public int  _size() throws Exception{
if (_listitem.getSize()==0) { 
return (int) (0);
 }else {
return (int) ((_listitem.getSize()/(double)3));
 }
}
/**
 * Records the sender and reports every sub as not found here, leaving calls to the reflected sub
 * table.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
