/*
 * Shows three once-a-day prompts: rate the app, upgrade, and schedule training. Each prompt stores
 * the day it was shown in settings kept by _statemanager, so it isn't asked again that day.
 * _initialize both sets up the instance and runs the rating prompt, then passes the outcome to the
 * calling module's rb_finished sub. _doupgradebugger keeps the day it showed its prompt in
 * _proshown, and _doschedulebugger stays silent on that day, so calling them in that order on one
 * instance shows at most one of the two.
 */
package mobi.raldadex.iq;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance gets its own BA but shares the static sub table below.
 */
public class reviewbugger2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective sub lookup is built once, by the first instance, and reused by
     * later ones.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize on the same object keeps its existing BA instead of building a new
        // one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.reviewbugger2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals, which clears the prompt days and replaces
        // _callingmodule, so _initialize must store its module only after this call.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.reviewbugger2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _rateshown and _proshown hold the day a prompt was last shown, read from or written to settings.
 * The settings default "0" never equals a formatted date, so a prompt that was never shown always
 * counts as not shown today.
 */
public String _rateshown = "";
public String _proshown = "";
public String _oldformat = "";
/**
 * The module whose rb_finished sub receives the rating result. It is set in _initialize.
 */
public Object _callingmodule = null;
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
 * Resets the per-instance strings to empty. Until _doupgradebugger runs, the empty _proshown never
 * matches today, so it does not block the schedule prompt.
 */
public String  _class_globals() throws Exception{
_rateshown = "";
_proshown = "";
_oldformat = "";
_callingmodule = new Object();
return "";
}
public String  _doschedulebugger(int _bytype) throws Exception{
String _b = "";
boolean _t1 = false;
boolean _t2 = false;
boolean _t3 = false;
String _answer = "";
 // only runs when the language number is 1
if (anywheresoftware.b4a.keywords.Common.Not((_starter._db._langno==1))==false) { 
// The stored day defaults to "0", so on the first run the comparison with today fails and the
// prompt can appear.
try { _b = _statemanager._getsetting2(getActivityBA(),"scheduleshown",BA.NumberToString(0));
// The reminder flags are stored as text. A missing setting falls back to the text of False, which
// converts to false.
_t1 = BA.ObjectToBoolean(_statemanager._getsetting2(getActivityBA(),"remindert1enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_t2 = BA.ObjectToBoolean(_statemanager._getsetting2(getActivityBA(),"remindert2enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_t3 = BA.ObjectToBoolean(_statemanager._getsetting2(getActivityBA(),"remindert3enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
 // ask at most once a day, and only if no reminder is enabled yet
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_b) == false && anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_proshown) == false && _main._adsenabled && _t1 == false && _t2 == false && _t3 == false) { 
// Msgbox2 returns the pressed button as an int, turned into a string here and compared with
// POSITIVE as a string below. The empty middle label leaves two buttons.
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_starter._db._translate("Would you like to schedule a time to train your brain?")),BA.ObjectToCharSequence(_starter._db._translate("Schedule")),_starter._db._translate("Yes"),"",_starter._db._translate("Not Now"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schedule.png").getObject(),getActivityBA()));
// Today is recorded before the answer is checked, so "Not Now" or dismissing the dialog also uses
// up the day.
_statemanager._setsetting(getActivityBA(),"scheduleshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_b = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_statemanager._savesettings(getActivityBA());
if ((_answer).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_schedule.getObject()));
};
};
 } 
       catch (Exception e14) {
			// Any failure is stored on ba and swallowed. The method still returns "" and the
			// caller sees no error.
			ba.setLastException(e14);
};
 };
return "";
}
public String  _doupgradebugger(int _num) throws Exception{
String _b = "";
// When the upgrade flag on _starter._db is false, nothing is read or shown.
if (_starter._db._mainupgradebugger==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The stored day is kept in _proshown, so a later _doschedulebugger on this instance sees it even
// when the upgrade dialog is skipped.
try { _proshown = _statemanager._getsetting2(getActivityBA(),"proshown",BA.NumberToString(0));
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_proshown) == false && _main._adsenabled) { 
_main._upgradetext = _statemanager._getsetting2(getActivityBA(),"upgradeline","");
_b = "";
 // a stored sale text is only shown untranslated, for language 1
if ((_main._upgradetext).equals("") == false && _main._adsenabled && _starter._db._langno==1) { 
// A null bitmap gives this dialog no icon. The translated default dialog below uses an asset image
// instead.
_b = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_main._upgradetext),BA.ObjectToCharSequence("Mind Games Pro Sale"),"Upgrade","","Not Now",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA()));
 }else {
_b = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_starter._db._translate("Do you like Mind Games, but want an ad-free experience and full access to all games?  Upgrade to Mind Games Pro.")),BA.ObjectToCharSequence(_starter._db._translate("Mind Games Pro: Ad-Free")),_starter._db._translate("Upgrade"),"",_starter._db._translate("Not Now"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png").getObject(),getActivityBA()));
 };
// As with the schedule prompt, the day is saved whatever button was pressed.
_statemanager._setsetting(getActivityBA(),"proshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_proshown = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_statemanager._savesettings(getActivityBA());
if ((_b).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// Only the Upgrade button leads to _proapp, with a label naming where the request came from.
_misc._proapp(getActivityBA(),"Upgrade - Review Bugger");};
 };
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
};
return "";
}
/**
 * _playcount must reach _rateaskcount before the user is asked. For example, 5 plays with a
 * threshold of 5 asks, but 4 plays does not.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _tag,int _playcount,int _rateaskcount) throws Exception{
innerInitialize(_ba);
String _b = "";
_callingmodule = _module;
// Starts as NEGATIVE, so rb_finished receives false when the dialog is skipped or something fails
// before it returns.
_b = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE);
try { _rateshown = _statemanager._getsetting2(getActivityBA(),"rateshown","0");
_statemanager._savesettings(getActivityBA());
// The caller's date format is kept and restored at the end. Restoring still happens after a caught
// exception, because the catch only records it.
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
 // dates are compared as plain strings in this format
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// A "rated" value of "yes" or "declined" stops this prompt for good. Only _reset writes "no" back.
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_rateshown) == false && (_statemanager._getsetting2(getActivityBA(),"rated","no")).equals("no") && _playcount>=_rateaskcount) { 
// Saved before the dialog, so the day is used up even if the dialog is dismissed.
_statemanager._setsetting(getActivityBA(),"rateshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_statemanager._savesettings(getActivityBA());
_b = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_starter._db._translate("Did you like this game?")),BA.ObjectToCharSequence(_starter._db._translate("Rate this app")),_starter._db._translate("Rate"),_starter._db._translate("Don't Ask Again"),_starter._db._translate("Later"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon72.png").getObject(),getActivityBA()));
if ((_b).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_statemanager._setsetting(getActivityBA(),"rated","yes");
_misc._rateapp(getActivityBA());};
 // the cancel button is "Don't Ask Again"
if ((_b).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
_statemanager._setsetting(getActivityBA(),"rated","declined");
_statemanager._savesettings(getActivityBA());};
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
};
// The result goes to the caller only if the module defines rb_finished. The delayed call runs
// after the current code finishes, with true only when Rate was pressed.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callingmodule,"rb_finished")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("134537515","trying to call rb_finished sub",0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callingmodule,"rb_finished",(_b).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("134537519","rb_finished sub not found",0);
 };
// Puts back the format saved earlier, so code that runs after this keeps its own date format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
return "";
}
/**
 * Writes default values to the five settings named below, including rated "no" and rateshown "0",
 * which makes the rating prompt eligible again. It writes no save call of its own.
 */
public String  _reset() throws Exception{
_statemanager._setsetting(getActivityBA(),"rateshown","0");
_statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"love","");
_statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"rated","no");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then returns SubNotFound for every name, so this delegator runs no sub
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
