/*
 * Builds and shows an in-activity dialog: a dimmed back panel holding a front panel with a title,
 * a web view, an optional "show again" check box, an OK button and sometimes a rate button.
 * _initialize lays the views out and loads the page, and in modal mode it pumps messages until a
 * click arrives. _button_click handles both buttons: it sets _okclicked, hides the dialog, saves
 * the check box choice under the caller's setting key and, for the rate button, opens a store
 * page. _hide reads the check box before removing the views, and _visible guards against building
 * a second dialog while one is on screen.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dialogwebview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled once, by the first instance to initialize, from this
     * class's own subs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA only on the first call for this instance, then resets the fields through
	 * class_globals on every call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.dialogwebview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.dialogwebview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ratebtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _showagaincheck = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
/**
 * Copy of the check box state taken in _hide, because the check box is removed from the screen
 * there.
 */
public boolean _showagainresult = false;
/**
 * When true, _initialize does not return until a button is clicked.
 */
public boolean _modal = false;
public boolean _visible = false;
public anywheresoftware.b4a.objects.IntentWrapper _rateintent = null;
/**
 * Cleared when the dialog is shown and set by _button_click; the modal loop in _initialize waits
 * on it.
 */
public boolean _okclicked = false;
/**
 * Settings key given by the caller; the "don't show again" choice is saved under it.
 */
public String _settingstring = "";
public boolean _coloroverride = false;
public mobi.raldadex.iq.rectdrawable _rdr = null;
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
 * Recolors an already built dialog; call it after _initialize, since _class_globals replaces the
 * view wrappers and _initialize sets its own default colors.
 */
public String  _applycolors(int _forecolor,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_frontpnl.setColor(_backcolor);
_titlelabel.setColor(_forecolor);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The drawable comes from rectdrawable built with the foreground color for both colors and 0.9 as
// its last argument. The same drawable object is then set on both buttons.
_bd = _rdr._initialize(ba,_forecolor,_forecolor,(float) (0.9));
_ratebtn.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_okbtn.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
/**
 * Both buttons are initialized with the event name "Button", so this one handler serves both;
 * Sender tells which one fired, and its tag ("Positive" or "Rate") picks the branch.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_okclicked = anywheresoftware.b4a.keywords.Common.True;
// Hiding first makes _showagainresult hold the check box state before it is tested below.
_hide();
// Remember that the user chose not to see this dialog again
if (_showagainresult==anywheresoftware.b4a.keywords.Common.False) { 
// Saving the string form of False under the caller's key makes the check in _initialize skip this
// dialog on later calls.
_statemanagertemp._setsetting(ba,_settingstring,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_statemanagertemp._savesettings(ba);
 };
if (_btn.getTag().equals((Object)("Rate"))) { 
// Once "rated" is "yes", the loadcount test in _initialize no longer adds the rate button.
_statemanagertemp._setsetting(ba,"rated","yes");
_statemanagertemp._savesettings(ba);
// Open the store page matching the marketplace the app came from
switch (BA.switchObjectToInt(_starter._db._marketplace,"Amazon","Google")) {
case 0: {
_rateintent.Initialize("android.intent.action.VIEW","http://www.amazon.com/gp/mas/dl/android?p=raldadex.mindgames");
 break;
}
case 1: {
_rateintent.Initialize("android.intent.action.VIEW","market://details?id=raldadex.mindgames");
 break;
}
}
;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_rateintent.getObject()));
 };
return "";
}
/**
 * Resets every view wrapper and flag to a fresh, unshown state. innerInitialize runs this on each
 * _initialize call made while the dialog is not visible.
 */
public String  _class_globals() throws Exception{
_webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_okbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_ratebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_showagaincheck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_backpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_showagainresult = false;
_modal = false;
_visible = false;
_rateintent = new anywheresoftware.b4a.objects.IntentWrapper();
_okclicked = false;
_settingstring = "";
_coloroverride = false;
_rdr = new mobi.raldadex.iq.rectdrawable();
return "";
}
public String  _hide() throws Exception{
_showagainresult = _showagaincheck.getChecked();
// Removing the back panel also removes everything placed on it
_backpnl.RemoveView();
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _url,String _title,boolean _fullwidth,boolean _showagain,String _okbtntext,boolean _modality,boolean _loadhtml,boolean _showshowagain,String _settingstr) throws Exception{
// If the dialog is already visible, the fields are not reset and the block below is skipped, so
// the call does nothing.
if (!_visible) innerInitialize(_ba);
int _margin = 0;
String _rated = "";
String _loadcount = "";
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
if (_visible==anywheresoftware.b4a.keywords.Common.False) { 
// Only show the dialog unless the user turned it off for this setting
if ((_statemanagertemp._getsetting2(ba,_settingstr,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))==anywheresoftware.b4a.keywords.Common.False) { 
_settingstring = _settingstr;
_modal = _modality;
_backpnl.Initialize(ba,"");
// Alpha 135 of 255 over black dims the activity behind the dialog.
_backpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (135),(int) (0),(int) (0),(int) (0)));
_frontpnl.Initialize(ba,"");
_titlelabel.Initialize(ba,"");
_titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_okbtn.Initialize(ba,"Button");
_okbtn.setText(BA.ObjectToCharSequence(_okbtntext));
_okbtn.setTag((Object)("Positive"));
_ratebtn.Initialize(ba,"Button");
_ratebtn.setText(BA.ObjectToCharSequence(_starter._db._getvalstronly(BA.NumberToString(65))));
_ratebtn.setTag((Object)("Rate"));
_showagaincheck.Initialize(ba,"");
// The check box label and the rate button text above come from _getvalstronly, looked up by
// number.
_showagaincheck.setText(BA.ObjectToCharSequence(_starter._db._getvalstronly(BA.NumberToString(74))));
_showagaincheck.setChecked(_showagain);
_showagaincheck.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_webview1.Initialize(ba,"");
// Full width keeps the margin at 0; otherwise it is 5dip, and each inset below is a multiple of
// it.
_margin = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_fullwidth)) { 
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));};
// The back panel is added first because the next lines size each child from its parent's getWidth
// and getHeight. Example at 360 width, density 1, not full width: margin 5, back panel at x 15,
// width 330, height 100%y minus 80.
_activity.AddView((android.view.View)(_backpnl.getObject()),(int) (_margin*3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_margin*6),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
// Continuing the example, the front panel sits at x 5 and y 5, with width 320 and height 10 less
// than the back panel.
_backpnl.AddView((android.view.View)(_frontpnl.getObject()),_margin,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_backpnl.getWidth()-_margin*2),(int) (_backpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_frontpnl.AddView((android.view.View)(_titlelabel.getObject()),_margin*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getWidth()-_margin*4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The web view starts at 45dip, just under the title (10 plus 30), and is 135dip shorter than the
// front panel, so it ends at the front panel height minus 90. The check box starts at that point.
_frontpnl.AddView((android.view.View)(_webview1.getObject()),_margin*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (_frontpnl.getWidth()-_margin*4),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (135))));
_labelsextra._autosizetext(ba,_titlelabel,_title);
if (_showshowagain==anywheresoftware.b4a.keywords.Common.True) { 
// The check box covers the front panel height minus 90 to minus 60, leaving room for the 40dip
// buttons that start at minus 50.
_frontpnl.AddView((android.view.View)(_showagaincheck.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),(int) (_frontpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }else {
// Without the check box the web view takes its space
_webview1.setHeight((int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105))));
 };
// The OK button takes the right half. With a width of 320 it starts at 165 and is 140 wide, so it
// ends 15dip from the right edge.
_frontpnl.AddView((android.view.View)(_okbtn.getObject()),(int) (_frontpnl.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_frontpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-_frontpnl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_rated = _statemanagertemp._getsetting2(ba,"rated","no");
// The load count is read as a string and parsed with parseDouble below, so a stored value that is
// not a number throws there.
_loadcount = _statemanagertemp._getsetting2(ba,"loadcount",BA.NumberToString(0));
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// Offer the rate button to frequent users who have not rated yet
if (Double.parseDouble(_loadcount)>20 && _rated.equals("no")) { 
_frontpnl.AddView((android.view.View)(_ratebtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_frontpnl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
// When _loadhtml is true, _url holds HTML markup rather than an address.
if (_loadhtml==anywheresoftware.b4a.keywords.Common.False) { 
_webview1.LoadUrl(_url);
 }else {
_webview1.LoadHtml(_url);
 };
_visible = anywheresoftware.b4a.keywords.Common.True;
_okclicked = anywheresoftware.b4a.keywords.Common.False;
if (_modal==anywheresoftware.b4a.keywords.Common.True) { 
// Block until a button is clicked
while (anywheresoftware.b4a.keywords.Common.Not(_okclicked)) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_showagainresult = _showagaincheck.getChecked();
// _button_click has already hidden the dialog at this point. Calling _hide again reads the removed
// check box and removes the back panel a second time.
_hide();
 };
 };
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
