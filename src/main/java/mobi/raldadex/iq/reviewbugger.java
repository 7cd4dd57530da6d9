/*
 * Counts plays across launches in persisted settings and, on each `_initialize`, may show up to
 * three prompts in order: a rating request, an upgrade offer, and a schedule suggestion. Each
 * prompt is shown at most once a day, because the date it was last shown is stored as a settings
 * string and compared with today's date. The fields `_playcount`, `_rateshown` and `_proshown`
 * carry that state between the prompts. `_doupgradebugger` runs before `_doschedulebugger`, so the
 * schedule prompt sees whether the upgrade prompt was shown today. After the prompts,
 * `rb_finished` in main is called if it exists, and the date format is restored.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance is created and initialized per launch; all of its work happens inside
 * `_initialize`.
 */
public class reviewbugger extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the reflection scan of sub methods runs only once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * On the first call this creates the BA and fills `htSubs` if it is still empty. On every call
     * it then runs `_class_globals`, directly by reflection in shell mode and otherwise as a
     * raised event, so fields return to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.reviewbugger");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.reviewbugger.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of plays, loaded from the "playcount" setting and incremented once per `_initialize`;
 * both prompt methods compare it with their threshold.
 */
public int _playcount = 0;
/**
 * Date string of the last rating prompt; "0" when never shown, which never equals a real date.
 */
public String _rateshown = "";
/**
 * Date of the last upgrade prompt. `_doupgradebugger` loads it and `_doschedulebugger` reads it,
 * so the schedule prompt is skipped on a day the upgrade prompt appeared.
 */
public String _proshown = "";
/**
 * Date format in effect before `_initialize` switched it, kept so it can be put back at the end.
 */
public String _oldformat = "";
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
 * Resets the state fields to defaults; `innerInitialize` triggers it before any setting is loaded.
 */
public String  _class_globals() throws Exception{
_playcount = (int) (0);
_rateshown = "";
_proshown = "";
_oldformat = "";
return "";
}
/**
 * Asks whether the user wants to schedule training and opens the schedule activity on Yes. With
 * `_initialize(…, 5, …)` the limit is 5-1=4, so this can appear from the 5th play on.
 */
public String  _doschedulebugger(int _maxplayestodisplay) throws Exception{
String _scheduleshown = "";
boolean _show1 = false;
boolean _show2 = false;
boolean _show3 = false;
String _did = "";
 // offered only for language 1, at most once a day, when no reminder is enabled and the upgrade prompt was not shown today
if (!anywheresoftware.b4a.keywords.Common.Not((mobi.raldadex.iq.starter._db._langno==1))) { 
 try { 
// The default "0" never matches a date, so a first run passes the daily check.
_scheduleshown = mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"scheduleshown",BA.NumberToString(0));
// Reminder flags are stored as boolean strings and default to false. If any of them is on, the
// prompt is pointless and is skipped.
_show1 = BA.ObjectToBoolean(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"remindert1enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_show2 = BA.ObjectToBoolean(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"remindert2enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_show3 = BA.ObjectToBoolean(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"remindert3enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_scheduleshown)==anywheresoftware.b4a.keywords.Common.False) { 
// `_proshown` is "" when `_doupgradebugger` did not load it, because its gate was off; in that
// case this check always passes.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_proshown)==anywheresoftware.b4a.keywords.Common.True)) { 
if (_playcount>_maxplayestodisplay) { 
if (mobi.raldadex.iq.main._adsenabled /*boolean*/ && anywheresoftware.b4a.keywords.Common.Not(_show1) && anywheresoftware.b4a.keywords.Common.Not(_show2) && anywheresoftware.b4a.keywords.Common.Not(_show3)) { 
// `Msgbox2` returns a `DialogResponse` code. It is turned into a string so it can be compared with
// the string form of POSITIVE.
_did = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Would you like to schedule a time to train your brain?")),BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Schedule")),mobi.raldadex.iq.starter._db._translate("Yes"),"",mobi.raldadex.iq.starter._db._translate("Not Now"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"schedule.png").getObject()),getActivityBA()));
// Today's date is recorded before the answer is checked, so "Not Now" also uses up the day.
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"scheduleshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_scheduleshown = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
if (_did.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// Only a positive answer opens the schedule activity.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(mobi.raldadex.iq.schedule.getObject()));
 };
 };
 };
 };
 };
 } 
       catch (Exception e24) {
			// Any failure is stored as the last exception and not rethrown, so `_initialize`
			// continues.
			ba.setLastException(e24);	};
 };
return "";
}
/**
 * Offers the Pro upgrade when the upgrade gate in `starter._db` is on, ads are enabled, enough
 * plays have passed, and it was not shown today. With `_launchrevnum` 5 the limit is 7, so it
 * first appears on play 8.
 */
public String  _doupgradebugger(int _maxplaystodisplay) throws Exception{
String _did = "";
if (mobi.raldadex.iq.starter._db._mainupgradebugger) { 
 try { 
// Loads the stored date into the field, not a local, so `_doschedulebugger` can see it afterwards.
_proshown = mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"proshown",BA.NumberToString(0));
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_proshown)==anywheresoftware.b4a.keywords.Common.False) { 
if (_playcount>_maxplaystodisplay) { 
if (mobi.raldadex.iq.main._adsenabled /*boolean*/ ) { 
// A stored sale line, if any, is copied into main's shared upgrade text.
mobi.raldadex.iq.main._upgradetext /*String*/  = mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"upgradeline","");
_did = "";
 // a stored sale text is shown as is, only for language 1
if ((mobi.raldadex.iq.main._upgradetext /*String*/ .equals("")==anywheresoftware.b4a.keywords.Common.False) && (mobi.raldadex.iq.main._adsenabled /*boolean*/ ) && (mobi.raldadex.iq.starter._db._langno==1)) { 
// A sale text is shown untranslated, with fixed English buttons and no icon.
_did = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mobi.raldadex.iq.main._upgradetext /*String*/ ),BA.ObjectToCharSequence("Mind Games Pro Sale"),"Upgrade","","Not Now",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA()));
 }else {
// Without a sale text, or for other languages, the translated default offer with the Pro icon is
// shown.
_did = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Do you like Mind Games, but want an ad-free experience and full access to all games?  Upgrade to Mind Games Pro.")),BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Mind Games Pro: Ad-Free")),mobi.raldadex.iq.starter._db._translate("Upgrade"),"",mobi.raldadex.iq.starter._db._translate("Not Now"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"iconpro100.png").getObject()),getActivityBA()));
 };
// The date is stored whatever the answer, so the offer waits at least until the next day.
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"proshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_proshown = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
if (_did.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// A positive answer starts the Pro purchase path, tagged with where it came from.
mobi.raldadex.iq.misc._proapp(getActivityBA(),"Upgrade - Review Bugger");
 };
 };
 };
 };
 } 
       catch (Exception e13) {
			// Errors are recorded and swallowed so that `_initialize` still reaches the schedule
			// prompt and `rb_finished`.
			ba.setLastException(e13);	};
 };
return "";
}
/**
 * `_launchrevnum` is the play count after which rating may be asked, and `_asks` caps the total
 * number of rating requests. Each call counts one play, may show the prompts, then notifies main.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _c,int _launchrevnum,int _asks) throws Exception{
innerInitialize(_ba);
String _yes = "";
try { 
// The count is parsed as a double and truncated, so both "3" and "3.0" give 3.
_playcount = (int)(Double.parseDouble(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"playcount",BA.NumberToString(0))));
_rateshown = mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rateshown","0");
// The incremented count is saved at once, so a play is counted even if a later prompt fails.
_playcount = _playcount+1;
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(_playcount));
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
mobi.raldadex.iq.misc._logm(getActivityBA(),"playcount "+BA.NumberToString(_playcount));
mobi.raldadex.iq.misc._logm(getActivityBA(),"rated "+mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rated","no"));
mobi.raldadex.iq.misc._logm(getActivityBA(),"rateshown "+_rateshown);
mobi.raldadex.iq.misc._logm(getActivityBA(),"rateshown "+_rateshown);
mobi.raldadex.iq.misc._logm(getActivityBA(),"rated "+mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rated","no"));
mobi.raldadex.iq.misc._logm(getActivityBA(),"playcount "+BA.NumberToString(_playcount));
mobi.raldadex.iq.misc._logm(getActivityBA(),"launchrevnum "+BA.NumberToString(_launchrevnum));
mobi.raldadex.iq.misc._logm(getActivityBA(),"rateaskcount "+mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0)));
mobi.raldadex.iq.misc._logm(getActivityBA(),"totalasks "+BA.NumberToString(_asks));
 // dates are stored and compared as yyyy-MM-dd; the old format is restored at the end
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
// Dates from `DateTime.Date` now have a fixed form, so stored strings compare equal across locales
// on the same day.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 // ask for a rating at most once a day, after enough plays and while asks are left
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_rateshown)==anywheresoftware.b4a.keywords.Common.False && (mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rated","no").equals("no")) && (_playcount>_launchrevnum) && (Double.parseDouble(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0)))<_asks)) { 
// The ask counter is raised before any dialog appears, so a dismissed prompt still uses up one
// ask.
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString((int)(Double.parseDouble(mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0))))+1));
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rateshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_rateshown = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
_yes = "";
 // the "enjoyed so far" question is asked only until it has been answered
if ((mobi.raldadex.iq.statemanager._getsetting2(getActivityBA(),"love","").equals(""))) { 
// This dialog has no cancel button, so the answer is POSITIVE or NEGATIVE.
_yes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Have you enjoyed your experience with Mind Games so far?")),BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Feedback")),mobi.raldadex.iq.starter._db._translate("Yes"),"",mobi.raldadex.iq.starter._db._translate("No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"icon72.png").getObject()),getActivityBA()));
 }else {
// Once "love" is set, the first question is skipped and treated as a yes, which goes straight to
// the rating dialog.
_yes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
 };
if (_yes.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
try { 
 // from here on the answer holds the rating dialog's result
_yes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("We hope you can take a moment to support the development of Mind Games by providing a rating in the store. Would you like to rate Mind Games now?")),BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Mind Games Rating")),mobi.raldadex.iq.starter._db._translate("Rate"),mobi.raldadex.iq.starter._db._translate("Don't Ask Again"),mobi.raldadex.iq.starter._db._translate("Later"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"icon72.png").getObject()),getActivityBA()));
// "love" is set only after the rating dialog, so a "No" to the first question leaves it empty and
// the question is asked again next time.
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"love","yes");
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
 } 
       catch (Exception e28) {
			ba.setLastException(e28);};
 }else {
try { 
// A "No" marks the user as declined. Because "rated" is then no longer "no", the condition above
// blocks all future rating prompts.
if (_yes.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rated","declined");
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Thank you")),BA.ObjectToCharSequence(mobi.raldadex.iq.starter._db._translate("Thank you for your feedback.")),getActivityBA());
 };
 } 
       catch (Exception e37) {
			ba.setLastException(e37);};
 };
// In the positive branch `_yes` now holds the rating dialog's answer. "Rate" marks the user as
// rated and opens the store rating.
if (_yes.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rated","yes");
mobi.raldadex.iq.misc._rateapp(getActivityBA());
 };
// CANCEL is the middle "Don't Ask Again" button. "Later" is NEGATIVE here and changes nothing, so
// asks continue until the ask cap is reached.
if (_yes.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rated","declined");
mobi.raldadex.iq.statemanager._savesettings(getActivityBA());
 };
 };
 } 
       catch (Exception e17) {
			ba.setLastException(e17);};
// The upgrade limit is two plays above the rating threshold, and it runs first so that `_proshown`
// is current for the schedule check.
_doupgradebugger((int) (_launchrevnum+2));
// The schedule limit is one play below the rating threshold.
_doschedulebugger((int) (_launchrevnum-1));
// `rb_finished` is called only if main defines it; otherwise the missing callback is logged.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,(Object)(mobi.raldadex.iq.main.getObject()),"rb_finished")) { 
if (anywheresoftware.b4a.keywords.Common.True) anywheresoftware.b4a.keywords.Common.LogImpl("142664014","trying to call rb_finished sub",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(mobi.raldadex.iq.main.getObject()),"rb_finished");
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("142664017","rb_finished sub not found",0);
};
// Restores the caller's date format, which was replaced only for this run.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
return "";
}
/**
 * Puts every rating-related setting back to its first-run value, so the next `_initialize` behaves
 * as on a fresh install. It does not call `_savesettings`, unlike the other methods, and leaves
 * "proshown" and "scheduleshown" untouched.
 */
public String  _reset() throws Exception{
 // date the rating prompt was last shown
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rateshown","0");
 // number of plays
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(0));
 // answer to the "enjoyed so far" question
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"love","");
 // times the rating was asked for
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString(0));
 // whether the user rated or declined
mobi.raldadex.iq.statemanager._setsetting(getActivityBA(),"rated","no");
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
