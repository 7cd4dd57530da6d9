/*
 * Shared engine for trial-based mini-games: a calling game object passes in a _gamedatainfo
 * config, and this class builds the screen, runs the trials, scores the answers and drives the
 * feedback and between-trial timers. The screen has a score or time bar, a stimuli area and up to
 * four response buttons. Each trial starts in dogametrial, which calls the caller's Event sub; the
 * answer goes through response_button_clicked to answercorrect or answerincorrect, then through
 * FeedbackTmr_tick and ISITmr_tick to the next trial. The game ends when the trial count is
 * reached or TickingTmr's countdown hits zero. Progress is saved to statemanagertemp under keys
 * prefixed with the user's unique id plus GameName, so pauses and activity rebuilds can resume.
 * statusdata.Location holds a state string (howto, start, ingame, instructions, topscores,
 * gamecompleted) that viewscreate and the lifecycle handlers branch on.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that subs scheduled by name, such as the feedback, ISI and
 * panel-clearing callbacks and the response label clicks, are dispatched through callSub at the
 * bottom of the class.
 */
public class stepgame extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it through
     * loadHtSubs, and later instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only once, then runs class_globals so every field below gets a
	 * fresh wrapper. In shell mode that call goes through reflection; otherwise it is raised as an
	 * event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.stepgame");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.stepgame.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Handle to the B4A Common keywords (colors, key codes, timers, DipToCurrent, CallSub); every
  * method here goes through it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.PhoneEvents _pe = null;
/**
 * Set false when the activity pauses and true again by class_globals or the PhoneEvents
 * UserPresent event. activityresume only auto-resumes an in-game session while this is true, so a
 * game paused behind a lock screen waits until the user unlocks.
 */
public boolean _userpresent = false;
/**
 * Turned on for beta databases in class_globals; while it is on, every countdown reset uses 10
 * seconds instead of GameTime.
 */
public boolean _testing = false;
public mobi.raldadex.iq.stepgame._gamedatainfo _configdata = null;
public mobi.raldadex.iq.stepgame._gamepanels _panels = null;
/**
 * Holds Paused, Playing, Location and the last persist time; most navigation decisions in this
 * class read these fields.
 */
public mobi.raldadex.iq.stepgame._statusdatainfo _statusdata = null;
/**
 * Holds the one-second TickingTmr. Its Initialize creates a new Timer, so both start_click and
 * resume_click rebuild it before enabling it.
 */
public mobi.raldadex.iq.stepgame._gametimers _timers = null;
public mobi.raldadex.iq.stepgame._ongoinggamedata _ongoinggameinfo = null;
public mobi.raldadex.iq.stepgame._extradata _extragameinfo = null;
public mobi.raldadex.iq.stepgame._extralistdata _extralistinfo = null;
/**
 * Initialized in _initialize, but data_persist does not write it, so its contents do not survive a
 * pause or a rebuild.
 */
public anywheresoftware.b4a.objects.collections.Map _extrastringdatamap = null;
/**
 * Per-trial condition numbers built by setup_trials and saved as a list under the TrialData key.
 */
public anywheresoftware.b4a.objects.collections.List _trialdata = null;
/**
 * Response labels are bound by the button layouts loaded in viewscreate; the Buttons count decides
 * how many of them this class touches.
 */
public anywheresoftware.b4a.objects.LabelWrapper _response1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response4 = null;
/**
 * Number badges, created on the response labels only when a hardware keyboard is present, so the
 * keys 1 to 4 can be matched to buttons.
 */
public mobi.raldadex.iq.badgeclass _r1badge = null;
public mobi.raldadex.iq.badgeclass _r2badge = null;
public mobi.raldadex.iq.badgeclass _r3badge = null;
public mobi.raldadex.iq.badgeclass _r4badge = null;
/**
 * The same button object is reused for both start and resume. The event prefix passed to
 * Initialize ("start" or "resume") decides whether start_click or resume_click runs when it is
 * tapped.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _startbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbuttonimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timeimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelbl = null;
/**
 * The correct and incorrect overlays come from the "stimuli" layout. positionfeedbackover and
 * dogametrial reload that layout when these views are missing.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _correctimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _incorrectimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimulicanvas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _messagelbl = null;
/**
 * Banner helper; it is only initialized in viewscreate when a 50dip ad strip was reserved at the
 * top.
 */
public mobi.raldadex.iq.autoad _ad = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
/**
 * Used only by vol_up and vol_down to step the media volume.
 */
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
/**
 * Score and sequence labels used when WithSequence is set; otherwise scorelbl and timelbl show the
 * score and the error count.
 */
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
/**
 * Three separate delayed-call helpers: feedback overlays, panel feedback clearing and the
 * inter-stimulus interval. Separate helpers let these delays run at the same time without sharing
 * one timer.
 */
public mobi.raldadex.iq.callsubutils _fbtmr = null;
public mobi.raldadex.iq.callsubutils _fbptmr = null;
public mobi.raldadex.iq.callsubutils _isitmr = null;
/**
 * Countdown value in seconds for timed games; TickingTmr lowers it by one each tick.
 */
public mobi.raldadex.iq.animatedcounter _timecounter = null;
/**
 * Module references. Of these, the code here calls main, starter, misc, labelsextra, imageextras
 * and statemanagertemp.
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
/**
 * Only logs; nothing in this class triggers it directly.
 */
public String  _a_animationend() throws Exception{
_misc._logm(ba,"animation end");
return "";
}
/**
 * Returns True to consume the back and volume keys. Number keys are turned into clicks on response
 * buttons that exist, and False is returned for them so the activity still sees the key. Example:
 * key code 10 maps to response3, but only when Buttons is above 2.
 */
public boolean  _activitykeypress(int _keycode) throws Exception{
// 8..11 are the hardware keys 1..4, mapped to the response buttons
switch (BA.switchObjectToInt(_keycode,new Object[]{__c.KeyCodes.KEYCODE_BACK,__c.KeyCodes.KEYCODE_VOLUME_UP,__c.KeyCodes.KEYCODE_VOLUME_DOWN,8,9,10,11})) {
case 0:
_quit_click();
return __c.True;
 case 1:
_vol_up();
return __c.True;
 case 2:
_vol_down();
return __c.True;
 case 3:
// Guards on the Buttons count so a key for a button that was never laid out does nothing.
if (_configdata.Buttons>0) { 
_response_button_clicked(_response1);
 };
 break;
case 4:
if (_configdata.Buttons>1) { 
_response_button_clicked(_response2);
 };
 break;
case 5:
if (_configdata.Buttons>2) { 
_response_button_clicked(_response3);
 };
 break;
case 6:
if (_configdata.Buttons>3) { 
_response_button_clicked(_response4);
 };
 break;
}
;
// Reached for number keys and unlisted keys; False lets normal key handling continue.
return __c.False;
}
/**
 * Stops the ad timers and removes the banner so nothing runs while the activity is hidden. During
 * a game it goes through pause, which saves state itself; in other locations it saves state
 * directly.
 */
public String  _activitypause(boolean _userclosed) throws Exception{
_userpresent = __c.False;
if (_ad.IsInitialized()) { 
_ad._disable_timers();
_ad._remove_view();
 };
_misc._garbage(ba);
if ((_statusdata.Location).equals("ingame")) { 
_pause();
 }else {
_data_persist();
 };
return "";
}
public String  _activityresume() throws Exception{
// A run count of zero means the app is starting cold into this screen. The calling activity is
// finished, and the app exits if finishing throws.
if (_main._runcount==0) { 
try { _configdata.CallingActivity.Finish();
 } 
       catch (Exception e5) {
			ba.setLastException(e5); __c.ExitApplication();
 };
 }else {
// Auto-resume only happens while the user is present; otherwise phoneevent_userpresent resumes the
// game later.
try { if ((_statusdata.Location).equals("ingame")) { 
if (_userpresent) { 
_resume_click();
 };
 };
// After a completed game the calling activity is cleared and its activity_create is called again
// with True, rebuilding a fresh screen through a new viewscreate.
if ((_statusdata.Location).equals("gamecompleted")) { 
_configdata.CallingActivity.RemoveAllViews();
__c.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(__c.True));
 };
 } 
       catch (Exception e14) {
			// Any failure while resuming falls back to the same full rebuild of the calling
			// activity.
			ba.setLastException(e14); _configdata.CallingActivity.RemoveAllViews();
__c.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(__c.True));
 };
 };
return "";
}
/**
 * Lets the caller react first through an optional "answered" sub, then counts the hit and adds one
 * to the score. Feedback runs immediately when FeedbackMs is 0; otherwise the check image shows
 * until FeedbackTmr_tick fires FeedbackMs later.
 */
public String  _answercorrect() throws Exception{
// SubExists keeps games without an answered sub from failing; CallSub on a missing sub would
// otherwise be attempted.
if (__c.SubExists(ba,_configdata.CallingObject,"answered")) { 
_misc._logm(ba,"subexists");
__c.CallSubNew2(ba,_configdata.CallingObject,"answered",(Object)(__c.True));
 }else {
_misc._logm(ba,"sub not exists");
 };
// CurrentTrial is incremented after the score, so FeedbackTmr_tick sees the finished trial count
// when it checks for game end.
_ongoinggameinfo.CurrentCorrect = (int) (_ongoinggameinfo.CurrentCorrect+1);
_ongoinggameinfo.currentscore = (int) (_ongoinggameinfo.currentscore+1);
// Games with a sequence bar use the currentscore label from the sequence layouts; others use
// scorelbl from the time or error layouts.
if (__c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 };
_ongoinggameinfo.LastCorrect = __c.True;
_gamesounds._correct();
_ongoinggameinfo.CurrentTrial = (int) (_ongoinggameinfo.CurrentTrial+1);
// With zero feedback time the tick runs inline, so the next trial or the game end follows within
// this same call.
if (_configdata.FeedbackMs==0) { 
_feedbacktmr_tick();
 }else {
_correctimg.BringToFront();
_correctimg.setVisible(__c.True);
// Schedules FeedbackTmr_tick by name; callSub must list the same name for this to be dispatched.
_fbtmr._callsubplus(this,"FeedbackTmr_tick",_configdata.FeedbackMs);
 };
return "";
}
/**
 * Mirrors answercorrect for a miss. The score changes by IncorrectDecrement, which is added, so a
 * penalty has to be configured as a negative number or zero.
 */
public String  _answerincorrect() throws Exception{
if (__c.SubExists(ba,_configdata.CallingObject,"answered")) { 
__c.CallSubNew2(ba,_configdata.CallingObject,"answered",(Object)(__c.False));
 };
_ongoinggameinfo.CurrentIncorrect = (int) (_ongoinggameinfo.CurrentIncorrect+1);
// Example: score 5 with IncorrectDecrement set to -1 becomes 4; with 0 the score stays unchanged.
_ongoinggameinfo.currentscore = (int) (_ongoinggameinfo.currentscore+_configdata.IncorrectDecrement);
if (__c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 };
// In error-count games (no time, no sequence) the time label shows the number of misses instead of
// a clock.
if (__c.Not(_configdata.WithTime) && __c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
 };
_ongoinggameinfo.LastCorrect = __c.False;
_gamesounds._incorrect();
_ongoinggameinfo.CurrentTrial = (int) (_ongoinggameinfo.CurrentTrial+1);
// Same immediate-or-delayed branch as answercorrect, using the cross image.
if (_configdata.FeedbackMs==0) { 
_feedbacktmr_tick();
 }else {
_incorrectimg.BringToFront();
_incorrectimg.setVisible(__c.True);
_fbtmr._callsubplus(this,"FeedbackTmr_tick",_configdata.FeedbackMs);
 };
return "";
}
/**
 * Back arrow in the layout behaves exactly like the hardware back key.
 */
public String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Enables or disables the response labels that the Buttons count says exist; labels 3 and 4 are
 * only touched when Buttons is exactly 4. Badges are recreated on each call while a hardware
 * keyboard is present.
 */
public String  _buttons_enabled(boolean _enabled) throws Exception{
if (_configdata.Buttons>0) { 
_response1.setEnabled(_enabled);
// Badge text "1" to "4" matches the number keys handled in activitykeypress.
if (_misc._hardwarekeyboardpresent(ba)) { 
_r1badge._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response1.getObject())),"1",__c.Colors.LightGray,__c.Colors.Black);
 };
 };
if (_configdata.Buttons>1) { 
_response2.setEnabled(_enabled);
if (_misc._hardwarekeyboardpresent(ba)) { 
_r2badge._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response2.getObject())),"2",__c.Colors.LightGray,__c.Colors.Black);
 };
 };
// Response 3 and 4 are set together, since the only layouts using them are the four-button ones.
if (_configdata.Buttons==4) { 
_response3.setEnabled(_enabled);
_response4.setEnabled(_enabled);
if (_misc._hardwarekeyboardpresent(ba)) { 
_r3badge._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response3.getObject())),"3",__c.Colors.LightGray,__c.Colors.Black);
_r4badge._initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response4.getObject())),"4",__c.Colors.LightGray,__c.Colors.Black);
 };
 };
return "";
}
/**
 * Adjusts StimuliPanel by the button panel height only when visibility really changes, so repeated
 * calls with the same value do not keep growing or shrinking the stimuli area.
 */
public String  _buttons_visible(boolean _visible) throws Exception{
if (_visible) { 
// Showing the buttons takes their height back from the stimuli area; hiding them gives it back.
if (__c.Not(_panels.ButtonPanel.getVisible())) { 
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()-_panels.ButtonPanel.getHeight()));
 };
_panels.ButtonPanel.setVisible(__c.True);
 }else {
if (_panels.ButtonPanel.getVisible()) { 
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()+_panels.ButtonPanel.getHeight()));
 };
_panels.ButtonPanel.setVisible(__c.False);
 };
return "";
}
/**
 * Runs once per instance from innerInitialize and creates an empty wrapper for each field. The
 * structs are created but not Initialize'd here; _initialize and viewscreate do that later.
 */
public String  _class_globals() throws Exception{
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_userpresent = __c.True;
_testing = __c.False;
// Testing mode follows the database's beta flag.
if (_starter._db._beta) { 
_testing = __c.True;};
_configdata = new mobi.raldadex.iq.stepgame._gamedatainfo();
_panels = new mobi.raldadex.iq.stepgame._gamepanels();
_statusdata = new mobi.raldadex.iq.stepgame._statusdatainfo();
_timers = new mobi.raldadex.iq.stepgame._gametimers();
_ongoinggameinfo = new mobi.raldadex.iq.stepgame._ongoinggamedata();
_extragameinfo = new mobi.raldadex.iq.stepgame._extradata();
_extralistinfo = new mobi.raldadex.iq.stepgame._extralistdata();
_extrastringdatamap = new anywheresoftware.b4a.objects.collections.Map();
_trialdata = new anywheresoftware.b4a.objects.collections.List();
_response1 = new anywheresoftware.b4a.objects.LabelWrapper();
_response2 = new anywheresoftware.b4a.objects.LabelWrapper();
_response3 = new anywheresoftware.b4a.objects.LabelWrapper();
_response4 = new anywheresoftware.b4a.objects.LabelWrapper();
_r1badge = new mobi.raldadex.iq.badgeclass();
_r2badge = new mobi.raldadex.iq.badgeclass();
_r3badge = new mobi.raldadex.iq.badgeclass();
_r4badge = new mobi.raldadex.iq.badgeclass();
_startbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btnback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
_scoreimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_timeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_correctimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_incorrectimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cnvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_stimulicanvas = new anywheresoftware.b4a.objects.PanelWrapper();
_continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
_howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_messagelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_ad = new mobi.raldadex.iq.autoad();
_gamesounds = new mobi.raldadex.iq.sounds();
_phonevolume = new anywheresoftware.b4a.phone.Phone();
_instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
_currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
_sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
_fbtmr = new mobi.raldadex.iq.callsubutils();
_fbptmr = new mobi.raldadex.iq.callsubutils();
_isitmr = new mobi.raldadex.iq.callsubutils();
_timecounter = new mobi.raldadex.iq.animatedcounter();
return "";
}
/**
 * Callback for feedbackonpanel. params[0] is the raw ViewGroup that was passed when the call was
 * scheduled; setting a transparent color replaces the check or cross background image.
 */
public String  _clearpanelfeedback(Object[] _params) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _objpanel = null;
_objpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The wrapper is created fresh because only the underlying Android view was passed through the
// delayed call.
_objpanel.setObject((android.view.ViewGroup)(_params[(int) (0)]));
_objpanel.setColor(__c.Colors.Transparent);
return "";
}
/**
 * Leaves the how-to panel and moves to the start state. Enabling the start button is wrapped in
 * try because it may not have been initialized yet.
 */
public String  _continuebutton_click() throws Exception{
_statusdata.Location = "start";
try { _startbutton.setEnabled(__c.True);
 } 
       catch (Exception e4) {
			ba.setLastException(e4); };
// Removing the how-to panel reveals the start panel created in setupbuttons.
_panels.HowToPanel.RemoveView();
return "";
}
/**
 * Saves a list one element per key, plus a size key, all under the user id and GameName prefix.
 * Example: three items under "TrialData" become the keys ...TrialData0 to ...TrialData2 and
 * ...TrialDatasize = 3.
 */
public String  _data_list_persist(anywheresoftware.b4a.objects.collections.List _mlist,String _listname) throws Exception{
int _i = 0;
// An uninitialized list writes nothing, so any keys saved earlier for that list name stay as they
// were.
if (__c.Not(_mlist.IsInitialized())) { 
return "";};
{
final int step3 = 1;
final int limit3 = (int) (_mlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Each element is stored as its string form, so data_list_restore gets strings back, not the
// original types.
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+_listname+BA.NumberToString(_i),BA.ObjectToString(_mlist.Get(_i)));
 }
};
// The size key is what data_list_restore reads first; without it restore returns an empty list.
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+_listname+"size",BA.NumberToString(_mlist.getSize()));
return "";
}
/**
 * Rebuilds a list saved by data_list_persist. A missing size key defaults to 0 and yields an
 * initialized empty list; each element comes back as a String.
 */
public anywheresoftware.b4a.objects.collections.List  _data_list_restore(String _listname) throws Exception{
anywheresoftware.b4a.objects.collections.List _mlist = null;
int _listsize = 0;
int _i = 0;
_mlist = new anywheresoftware.b4a.objects.collections.List();
// The size is parsed through Double because NumberToString may have stored it in a non-integer
// form.
_listsize = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+_listname+"size",BA.NumberToString(0))));
_mlist.Initialize();
// Example: size 3 reads keys ...0, ...1 and ...2 in order, so the list order is kept.
if (_listsize>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_listsize-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_mlist.Add((Object)(_statemanagertemp._getsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+_listname+BA.NumberToString(_i))));
 }
};
 };
return _mlist;
}
/**
 * Writes the game's full running state to statemanagertemp under the user id and GameName prefix,
 * then saves it. data_restore reads the same key names, so a key renamed here must be renamed
 * there too.
 */
public String  _data_persist() throws Exception{
_misc._logm(ba,"data-persist "+_statusdata.Location);
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(_statusdata.Paused));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Playing",BA.ObjectToString(_statusdata.Playing));
// The clock value is only stored for timed games; untimed restores fall back to GameTime as the
// default.
if (_configdata.WithTime) { 
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"TimeCounter.Value",BA.NumberToString(_timecounter._getvalue()));
 };
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentAnswer",_ongoinggameinfo.CurrentAnswer);
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentCorrect",BA.NumberToString(_ongoinggameinfo.CurrentCorrect));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentIncorrect",BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentScore",BA.NumberToString(_ongoinggameinfo.currentscore));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentTrial",BA.NumberToString(_ongoinggameinfo.CurrentTrial));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentSequence",BA.NumberToString(_ongoinggameinfo.CurrentSequence));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastCorrect",BA.ObjectToString(_ongoinggameinfo.LastCorrect));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastResult",_ongoinggameinfo.LastResult);
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum1",BA.NumberToString(_extragameinfo.ExtraNum1));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum2",BA.NumberToString(_extragameinfo.ExtraNum2));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum3",BA.NumberToString(_extragameinfo.ExtraNum3));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum4",BA.NumberToString(_extragameinfo.ExtraNum4));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum5",BA.NumberToString(_extragameinfo.ExtraNum5));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum6",BA.NumberToString(_extragameinfo.ExtraNum6));
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Location",_statusdata.Location);
// Time of this save, in milliseconds; viewscreate compares it with the current time to decide
// whether a restored state is too old to resume.
_statemanagertemp._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"LastPersistTime",BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow()));
// The trial list and the four extra lists are saved under their own names through
// data_list_persist.
_data_list_persist(_trialdata,"TrialData");
_data_list_persist(_extralistinfo.List1,"ExtraListInfo.List1");
_data_list_persist(_extralistinfo.List2,"ExtraListInfo.List2");
_data_list_persist(_extralistinfo.List3,"ExtraListInfo.List3");
_data_list_persist(_extralistinfo.List4,"ExtraListInfo.List4");
// Setting values are only written to storage by savesettings, so it must come after every
// setsetting call.
_statemanagertemp._savesettings(ba);
return "";
}
/**
 * On the first call after configuration, with FirstTime set, stored values are skipped: the state
 * resets to howto, not playing, and FirstTime is cleared so later calls restore from storage.
 * Otherwise every field comes back with defaults for missing keys, such as 0 for counts,
 * StartSequence for the sequence and howto for the location.
 */
public String  _data_restore() throws Exception{
_misc._logm(ba,"data-restore "+BA.ObjectToString(_configdata.FirstTime));
// FirstTime is read from the config passed in by the caller, so a caller that sets it true
// discards any saved session on entry.
if (__c.Not(_configdata.FirstTime)) { 
_statusdata.Paused = BA.ObjectToBoolean(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(__c.False)));
_statusdata.Playing = BA.ObjectToBoolean(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Playing",BA.ObjectToString(__c.False)));
_ongoinggameinfo.CurrentAnswer = _statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentAnswer","");
_ongoinggameinfo.CurrentCorrect = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentCorrect",BA.NumberToString(0))));
_ongoinggameinfo.CurrentIncorrect = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentIncorrect",BA.NumberToString(0))));
_ongoinggameinfo.currentscore = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentScore",BA.NumberToString(0))));
if (__c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(_ongoinggameinfo.currentscore));
 };
// A missing sequence key restarts at the configured StartSequence, not at 0.
_ongoinggameinfo.CurrentSequence = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentSequence",BA.NumberToString(_configdata.StartSequence))));
_ongoinggameinfo.CurrentTrial = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentTrial",BA.NumberToString(0))));
_ongoinggameinfo.LastCorrect = BA.ObjectToBoolean(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastCorrect",BA.ObjectToString(__c.False)));
_ongoinggameinfo.LastResult = _statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastResult","");
_extragameinfo.ExtraNum1 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum1",BA.NumberToString(0))));
_extragameinfo.ExtraNum2 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum2",BA.NumberToString(0))));
_extragameinfo.ExtraNum3 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum3",BA.NumberToString(0))));
_extragameinfo.ExtraNum4 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum4",BA.NumberToString(0))));
_extragameinfo.ExtraNum5 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum5",BA.NumberToString(0))));
_extragameinfo.ExtraNum6 = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum6",BA.NumberToString(0))));
// Location is restored here and drives the branch in viewscreate that follows.
_statusdata.Location = _statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Location","howto");
// Only timed games and error-count games keep anything in the TimeCounter key; sequence-only games
// skip this block.
if (_configdata.WithTime || __c.Not(_configdata.WithSequence)) { 
if (_configdata.WithTime) { 
// Example: a saved 37 while Playing was true keeps the clock at 37; a saved 0, or any value while
// not playing, is replaced by GameTime, or by 10 in testing.
_timecounter._setvalue((int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"TimeCounter.Value",BA.NumberToString(_configdata.GameTime)))));
// reset the clock unless a running game with time left is being restored
if (_timecounter._getvalue()<=0 || (__c.Not(_statusdata.Playing) && _configdata.WithTime)) { 
if (_testing) { 
_timecounter._setvalue(10);
 }else {
_timecounter._setvalue(_configdata.GameTime);
 };
 };
 }else {
// For error-count games the stored TimeCounter key, defaulting to GameTime, is written as text
// into the time label.
_labelsextra._autosizetext(ba,_timelbl,_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"TimeCounter.Value",BA.NumberToString(_configdata.GameTime)));
 };
 };
// TimeLeft is copied from the clock after any reset, so it matches what the counter shows.
if (_configdata.WithTime) { 
_ongoinggameinfo.TimeLeft = _timecounter._getvalue();
 };
// The persist time is kept in StatusData so the staleness check in viewscreate can use it.
_statusdata.LastPersist = (long) (Double.parseDouble(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"LastPersistTime",BA.NumberToString(0))));
_trialdata = _data_list_restore("TrialData");
_extralistinfo.List1 = _data_list_restore("ExtraListInfo.List1");
_extralistinfo.List2 = _data_list_restore("ExtraListInfo.List2");
_extralistinfo.List3 = _data_list_restore("ExtraListInfo.List3");
_extralistinfo.List4 = _data_list_restore("ExtraListInfo.List4");
 }else {
// Fresh start: not paused, not playing, on the how-to screen.
_statusdata.Paused = __c.False;
_statusdata.Playing = __c.False;
_statusdata.Location = "howto";
_configdata.FirstTime = __c.False;
 };
_misc._logm(ba,"data-restore end "+_statusdata.Location);
return "";
}
/**
 * Stopping the tick timer is wrapped in try because TickingTmr does not exist until a game has
 * started or resumed.
 */
public String  _disable_timers() throws Exception{
try { _timers.TickingTmr.setEnabled(__c.False);
 } 
       catch (Exception e3) {
			ba.setLastException(e3); };
return "";
}
/**
 * Asks the calling object to draw the current trial through its Event sub. Previous is True when
 * resuming, so the caller redraws the trial in progress instead of moving to a new one.
 */
public String  _dogametrial(boolean _previous) throws Exception{
// The caller's Event sub receives CurrentTrial, so its numbering starts at 0 after start_click.
__c.CallSubNew3(ba,_configdata.CallingObject,_configdata.Event,(Object)(_ongoinggameinfo.CurrentTrial),(Object)(_previous));
// Loads the stimuli layout when the overlay images are not bound yet, for example after the
// stimuli panel was cleared.
if (__c.Not(_correctimg.IsInitialized())) { 
_panels.StimuliPanel.LoadLayout("stimuli",ba);
 };
return "";
}
/**
 * Shows a check or cross and plays a sound without touching score or trial counters; the overlays
 * are hidden after FeedbackMs by FeedbackonlyTmr_tick. allactions picks the counting correct sound
 * over the non-counting one.
 */
public String  _feedbackonly(boolean _weregood,boolean _allactions) throws Exception{
if (_weregood) { 
if (_allactions) { 
_gamesounds._correct();
 }else {
_gamesounds._correct_nocount();
 };
_correctimg.BringToFront();
_correctimg.setVisible(__c.True);
// FeedbackonlyTmr_tick only hides the images, so no trial advances from this path.
_fbtmr._callsubplus(this,"FeedbackonlyTmr_tick",_configdata.FeedbackMs);
 }else {
_gamesounds._incorrect();
_incorrectimg.BringToFront();
_incorrectimg.setVisible(__c.True);
_fbtmr._callsubplus(this,"FeedbackonlyTmr_tick",_configdata.FeedbackMs);
 };
return "";
}
/**
 * Moves both overlay images over the given view first, so the check or cross covers that view
 * rather than the whole stimuli area.
 */
public String  _feedbackonlyover(anywheresoftware.b4a.objects.ConcreteViewWrapper _overtop,boolean _weregood,boolean _allactions) throws Exception{
_positionfeedbackover(_overtop);
_feedbackonly(_weregood,_allactions);
return "";
}
/**
 * Hides both overlays; it does not advance the trial.
 */
public String  _feedbackonlytmr_tick() throws Exception{
_correctimg.setVisible(__c.False);
_incorrectimg.setVisible(__c.False);
return "";
}
/**
 * Marks a panel by setting its background to a check image or a cleared-button image, scaled to
 * the panel size. The mark is cleared after FeedbackMs through ClearPanelFeedback.
 */
public String  _feedbackonpanel(anywheresoftware.b4a.objects.PanelWrapper _panel,boolean _weregood,boolean _allactions) throws Exception{
if (_weregood) { 
if (_allactions) { 
_gamesounds._correct();
 }else {
_gamesounds._correct_nocount();
 };
// LoadBitmapSample scales the asset to about the panel's width and height to limit memory use.
_panel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"checkmark.png",_panel.getWidth(),_panel.getHeight()).getObject()));
 }else {
_gamesounds._incorrect();
_panel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"button_clear.png",_panel.getWidth(),_panel.getHeight()).getObject()));
 };
_panel.Invalidate();
// DoEvents lets the new background draw right away, before the caller goes on with its work.
__c.DoEvents();
// The raw panel object is passed so ClearPanelFeedback can wrap it again when the delayed call
// fires.
_fbptmr._callsubplus2(this,"ClearPanelFeedback",_configdata.FeedbackMs,new Object[]{_panel.getObject()});
return "";
}
/**
 * Same panel marking with no sound and no scheduled clearing, so the image stays until the caller
 * changes it.
 */
public String  _feedbackonpanelnosound(anywheresoftware.b4a.objects.PanelWrapper _panel,boolean _weregood) throws Exception{
if (_weregood) { 
_panel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"checkmark.png",_panel.getWidth(),_panel.getHeight()).getObject()));
 }else {
_panel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"button_clear.png",_panel.getWidth(),_panel.getHeight()).getObject()));
 };
_panel.Invalidate();
__c.DoEvents();
return "";
}
/**
 * Runs after feedback and decides what comes next: either the end of the game or the gap before
 * the next trial. Any exception is caught and logged to the BA, so a failure here stops the trial
 * loop quietly.
 */
public String  _feedbacktmr_tick() throws Exception{
_misc._logm(ba,"should clear");
try { _correctimg.setVisible(__c.False);
_incorrectimg.setVisible(__c.False);
// Untimed games end once CurrentTrial reaches TrialCount. Example: TrialCount 20 ends the game on
// the tick after the twentieth answer.
if (__c.Not(_configdata.WithTime) && _ongoinggameinfo.CurrentTrial==_configdata.TrialCount) { 
_gamecompleted();
 }else {
// With PersistViews the caller's stimulus views stay in place between trials; otherwise the
// stimuli panel is emptied and rebuilt in isitmr_tick.
if (__c.Not(_configdata.PersistViews)) { 
_panels.StimuliPanel.RemoveAllViews();
 };
// An interval of zero starts the next trial right away.
if (_configdata.ISIMs==0) { 
_isitmr_tick();
 }else {
// The stimuli panel stays hidden during the interval and is shown again in isitmr_tick.
_panels.StimuliPanel.setVisible(__c.False);
_isitmr._callsubplus(this,"ISITmr_tick",_configdata.ISIMs);
 };
 };
 } 
       catch (Exception e24) {
			ba.setLastException(e24); };
return "";
}
/**
 * Ends a game. It stops the timers, computes accuracy, saves a top score once, resets the clock,
 * persists the finished state, builds the results data and opens the results screen through misc.
 */
public String  _gamecompleted() throws Exception{
flm.b4a.betterdialogs.BetterDialogs _dbd = null;
anywheresoftware.b4a.objects.collections.Map _resultsmap = null;
float _percentcorrect = 0f;
String _cancelmessage = "";
String _custommessage = "";
_dbd = new flm.b4a.betterdialogs.BetterDialogs();
_disable_timers();
_resultsmap = new anywheresoftware.b4a.objects.collections.Map();
_resultsmap = __c.createMap(new Object[] {(Object)("Raw Score"),(Object)(_ongoinggameinfo.currentscore)});
// Example: 7 correct and 3 incorrect give 7/10*100 = 70.0 percent.
_percentcorrect = (float) (((double)_ongoinggameinfo.CurrentCorrect/(double)(_ongoinggameinfo.CurrentCorrect+_ongoinggameinfo.CurrentIncorrect))*100);
// The top score is saved only when this is the first completion; a restored gamecompleted state
// does not save it again.
if (__c.Not(_statusdata.Location.equals("gamecompleted"))) { 
_starter._db._save_top_score(_configdata.TopScoresString,BA.NumberToString(_ongoinggameinfo.currentscore),BA.NumberToString(__c.Round2(_percentcorrect,3)),BA.NumberToString(1),_starter._db._version);
 };
if (__c.Not(_configdata.Results_Suppress_Accuracy)) { 
_custommessage = _custommessage+"<BR><b>Percent Accuracy:</b> "+BA.NumberToString(__c.Round2(_percentcorrect,(int) (1)));
_resultsmap.Put((Object)("Percent Accuracy"),(Object)(__c.Round2(_percentcorrect,(int) (1))));
 };
_statusdata.Paused = __c.False;
_statusdata.Playing = __c.False;
_statusdata.Location = "gamecompleted";
if (_configdata.WithTime) { 
if (_testing) { 
_timecounter._setvalue(10);
 }else {
_timecounter._setvalue(_configdata.GameTime);
 };
 };
// The state is persisted with Location gamecompleted, so activityresume and viewscreate see a
// finished game if the activity is rebuilt.
_data_persist();
_cancelmessage = "";
// A special message from the database is used only when the score equals a non-zero MaxScore.
if (_configdata.MaxScore==_ongoinggameinfo.currentscore && __c.Not(_configdata.MaxScore==0)) { 
_cancelmessage = _starter._db._getvalstronly(BA.NumberToString(9));
 };
_custommessage = "";
// A calling object may supply its own results HTML through BuildResultHtml.
if (__c.SubExists(ba,_configdata.CallingObject,"BuildResultHtml")) { 
_custommessage = BA.ObjectToString((__c.CallSubNew(ba,_configdata.CallingObject,"BuildResultHtml")));
 };
// A missing or null result converted to text becomes "null", which is turned back into an empty
// message.
if (_custommessage.equals("null")) { 
_custommessage = "";};
// Location is set to howto in memory before the results screen opens; the persisted value stays
// gamecompleted.
_statusdata.Location = "howto";
_misc._show_results_activity(ba,_configdata.GameName,_configdata.CallingObject,_configdata.ParentObject,_configdata.CallingActivity,_configdata.TopScoresString,_configdata.BaseColor,"%",_cancelmessage,_resultsmap,_custommessage);
return "";
}
/**
 * Entry point for a game. It must be called with a fully filled config, because viewscreate reads
 * that config to build the screen. The config object is stored as given, not copied, so the caller
 * and this class share it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,mobi.raldadex.iq.stepgame._gamedatainfo _mconfigdata) throws Exception{
innerInitialize(_ba);
_misc._analytics_activity_log(ba,_mconfigdata.CallingActivityName);
// Same cold-start check as activityresume: with no prior run the calling activity is finished
// instead of building the game.
if (_main._runcount==0) { 
try { _configdata.CallingActivity.Finish();
 } 
       catch (Exception e5) {
			ba.setLastException(e5); __c.ExitApplication();
 };
 }else {
// Registers for phone events under the prefix phoneEvent, which is how phoneevent_userpresent gets
// called.
_pe.Initialize(ba,"phoneEvent");
_configdata = _mconfigdata;
_extragameinfo.Initialize();
_extralistinfo.Initialize();
_extrastringdatamap.Initialize();
_extralistinfo.List1.Initialize();
_extralistinfo.List2.Initialize();
_extralistinfo.List3.Initialize();
_extralistinfo.List4.Initialize();
_gamesounds._initialize(ba);
_fbtmr._initialize(ba);
_fbptmr._initialize(ba);
_isitmr._initialize(ba);
// Views are created before menuadd and after the delayed-call helpers exist, because viewscreate
// can call setupbuttons and data_restore.
_viewscreate();
_menuadd();
 };
return "";
}
/**
 * Saves state with Location set to instructions and pauses a running game. The database lookup
 * result and the height check are not used further here.
 */
public String  _instructions_click() throws Exception{
_statusdata.Location = "instructions";
_data_persist();
if (_statusdata.Playing) { 
_pause();
 };
_starter._db._getvalstronly(BA.NumberToString(7));
if (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (130))-_response1.getHeight()<__c.DipToCurrent((int) (250))) { 
 };
return "";
}
/**
 * Starts the next trial after the interval. It reloads the stimuli layout, shows the panel and
 * enables the buttons again, which were disabled when the answer was given.
 */
public String  _isitmr_tick() throws Exception{
_panels.StimuliPanel.LoadLayout("stimuli",ba);
_panels.StimuliPanel.setVisible(__c.True);
_buttons_enabled(__c.True);
_misc._logm(ba,"isi timer tick");
_misc._logfreemem(ba);
// A tick that arrives after a pause only reloads the layout; the trial itself runs only while
// Playing.
if (_statusdata.Playing) { 
_dogametrial(__c.False);
if (_configdata.WithTextShadow) { 
_views_applytextshadow();};
 };
return "";
}
/**
 * Empty hook, called once from _initialize.
 */
public String  _menuadd() throws Exception{
return "";
}
public String  _more_click() throws Exception{
_misc._moreapps(ba);
return "";
}
/**
 * Stops the clock and, during a game, puts a resume button over the screen and marks the game
 * paused. State is saved in both cases, so pausing is also a persist point.
 */
public String  _pause() throws Exception{
_misc._logm(ba,"pause");
_disable_timers();
if (_statusdata.Playing) { 
_statusdata.Paused = __c.True;
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();};
// The "resume" prefix routes a tap on this button to resume_click.
_startbutton.Initialize(ba,"resume");
// Centers a 150dip square: left = width/2 - 75dip and top = height/2 - 75dip. Example: on a 360 by
// 640 screen in dip the button sits at (105, 245).
_panels.HolderPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/2.0-__c.DipToCurrent((int) (75))),(int) (__c.PerYToCurrent((float) (100),ba)/2.0-__c.DipToCurrent((int) (75))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (150)));
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_startbutton.getObject())),_configdata.ButtonColor);
_startbutton.setTextSize((float) (30));
_startbutton.setTextColor(__c.Colors.White);
_startbutton.setText(BA.ObjectToCharSequence(_starter._db._getvalstronly(BA.NumberToString(26))));
 }else {
_statusdata.Paused = __c.False;
 };
// Persisting after the flags are set makes sure the stored Paused value matches what setupbuttons
// reads later.
_data_persist();
return "";
}
/**
 * Fires when the device is unlocked. It marks the user present and resumes a game that was paused
 * during play.
 */
public String  _phoneevent_userpresent(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
_userpresent = __c.True;
_misc._logm(ba,"User present");
if (_statusdata.Location.equals("ingame") && _statusdata.Paused && _userpresent) { 
_resume_click();
 };
return "";
}
/**
 * Resizes both overlay images to match the given view's bounds within the same parent coordinates.
 */
public String  _positionfeedbackover(anywheresoftware.b4a.objects.ConcreteViewWrapper _overtop) throws Exception{
// The first setLeft acts as a probe: if it throws because the overlays are not bound, the stimuli
// layout is loaded before the real positioning.
try { _correctimg.setLeft(_overtop.getLeft());
 } 
       catch (Exception e3) {
			ba.setLastException(e3); _panels.StimuliPanel.LoadLayout("stimuli",ba);
 };
_correctimg.setLeft(_overtop.getLeft());
_correctimg.setWidth(_overtop.getWidth());
_correctimg.setTop(_overtop.getTop());
_correctimg.setHeight(_overtop.getHeight());
_incorrectimg.setLeft(_overtop.getLeft());
_incorrectimg.setWidth(_overtop.getWidth());
_incorrectimg.setTop(_overtop.getTop());
_incorrectimg.setHeight(_overtop.getHeight());
return "";
}
public String  _pro_click() throws Exception{
_misc._proapp(ba,"In Game");
return "";
}
/**
 * Leaves the game for good. It stops the timers, resets the status and deletes every saved key
 * with this user's id and GameName prefix, so the next entry starts fresh.
 */
public String  _quit_click() throws Exception{
if (_statusdata.Playing) { 
_disable_timers();};
_statusdata.Paused = __c.False;
_statusdata.Playing = __c.False;
_statusdata.Location = "howto";
// deletekeyslike removes every key with this prefix, including the list element keys saved by
// data_list_persist.
_statemanagertemp._deletekeyslike(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName);
_statemanagertemp._savesettings(ba);
_misc._quit_click(ba,_configdata.CallingActivity);
return "";
}
/**
 * With ads disabled this goes to the pro app action; with ads enabled it goes to the rating
 * action.
 */
public String  _rate_click() throws Exception{
if (__c.Not(_main._adsenabled)) { 
_misc._proapp(ba,"In Game Rating Pro App");}
else {
_misc._rateapp(ba);
 };
return "";
}
/**
 * Handles one answer. If the calling object has its own Response_Click, it judges the answer
 * itself; otherwise this class disables the buttons and checks the answer, by the label text in
 * AnswerByVal mode or by a "correct" tag otherwise.
 */
public String  _response_button_clicked(anywheresoftware.b4a.objects.LabelWrapper _response) throws Exception{
// When the caller handles clicks, none of the scoring, feedback or button disabling below runs.
if (__c.SubExists(ba,_configdata.CallingObject,"Response_Click")) { 
__c.CallSubNew2(ba,_configdata.CallingObject,"Response_Click",(Object)(_response));
 }else {
_misc._logm(ba,"response_click sub does not exist in "+BA.ObjectToString(_configdata.CallingObject));
// Buttons are disabled first, so a double tap cannot score one trial twice; isitmr_tick enables
// them again.
_buttons_enabled(__c.False);
// In AnswerByVal mode the shown label text must equal CurrentAnswer exactly, as a string.
if (_configdata.AnswerByVal) { 
if ((_response.getText()).equals(_ongoinggameinfo.CurrentAnswer)) { 
_answercorrect();
 }else {
_answerincorrect();
 };
 }else {
// Tag mode relies on setcorrect2button or setcorrect4button having marked exactly one label as
// "correct" for the trial.
if ((_response.getTag()).equals((Object)("correct"))) { 
_answercorrect();
 }else {
_answerincorrect();
 };
// CurrentTrial was already incremented by the answer methods, so this compares the finished trial
// count against TrialCount.
if (__c.Not(_configdata.WithTime) && _ongoinggameinfo.CurrentTrial==_configdata.TrialCount) { 
_gamecompleted();
 };
 };
 };
return "";
}
/**
 * Click event of the response labels; Sender is the tapped TextView, wrapped so it can be passed
 * on like the keyboard path.
 */
public String  _response_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _response = null;
_response = new anywheresoftware.b4a.objects.LabelWrapper();
_response = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_response, (android.widget.TextView)(__c.Sender(ba)));
_response_button_clicked(_response);
return "";
}
/**
 * Saves a start state and stops the clock, then rebuilds the calling activity from scratch through
 * its activity_create.
 */
public String  _restart_click() throws Exception{
_statusdata.Paused = __c.False;
_statusdata.Playing = __c.False;
_statusdata.Location = "start";
_data_persist();
_disable_timers();
_configdata.CallingActivity.RemoveAllViews();
__c.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(__c.True));
return "";
}
/**
 * Continues a saved game. It restores stored state, removes the start panel and any resume button,
 * replays the current trial with previous set to True, and restarts the one-second clock for timed
 * games.
 */
public String  _resume_click() throws Exception{
_misc._logm(ba,"in step game resume_click");
// Restoring first means the counters, trial number and clock come from storage, not from whatever
// is in memory.
_data_restore();
_statusdata.Location = "ingame";
_panels.StartPanel.RemoveView();
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();};
_statusdata.Paused = __c.False;
_statusdata.Playing = __c.True;
// The stimuli panel is cleared and then rebuilt, either by the caller's CreateStimuliViews(True)
// or by the trial drawing.
_panels.StimuliPanel.RemoveAllViews();
if (_configdata.PersistViews) { 
__c.CallSubNew2(ba,_configdata.CallingObject,"CreateStimuliViews",(Object)(__c.True));
 };
// Previous is True, so the caller redraws the interrupted trial instead of counting a new one.
_dogametrial(__c.True);
if (_configdata.WithTextShadow) { 
_views_applytextshadow();};
_buttons_enabled(__c.True);
// A new Timer is created on every resume; the old one was stopped in pause via disable_timers.
_timers.Initialize();
_timers.TickingTmr.Initialize(ba,"TickingTmr",(long) (1000));
if (_configdata.WithTime) { 
_timers.TickingTmr.setEnabled(__c.True);
 }else {
_timers.TickingTmr.setEnabled(__c.False);
 };
// Label updates are in try because the score labels depend on which top layout was loaded.
try { if (__c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
 };
if (__c.Not(_configdata.WithTime) && __c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
 };
 } 
       catch (Exception e33) {
			ba.setLastException(e33); };
return "";
}
/**
 * Lets a game set the score directly; only the sequence-layout score label is updated.
 */
public String  _set_score(int _ms) throws Exception{
_ongoinggameinfo.currentscore = _ms;
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(__c.Round(_ongoinggameinfo.currentscore)));
return "";
}
/**
 * Stores and shows the current sequence length in the sequence counter label.
 */
public String  _set_sequence(int _seq) throws Exception{
_ongoinggameinfo.CurrentSequence = _seq;
_labelsextra._autosizetext(ba,_sequencecount,BA.NumberToString(__c.Round(_ongoinggameinfo.CurrentSequence)));
return "";
}
/**
 * Fits the text into response 1 with the text size capped at 20.
 */
public String  _set1buttontext(String _s) throws Exception{
_labelsextra._autosizetextwithmax(ba,_response1,_s,(int) (20));
return "";
}
public String  _set2buttontext(String _s1,String _s2) throws Exception{
_labelsextra._autosizetextwithmax(ba,_response1,_s1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_s2,(int) (20));
return "";
}
public String  _set4buttontags(String _s1,String _s2,String _s3,String _s4) throws Exception{
_response1.setTag((Object)(_s1));
_response2.setTag((Object)(_s2));
_response3.setTag((Object)(_s3));
_response4.setTag((Object)(_s4));
return "";
}
/**
 * Square buttons switch to a sans-serif face. After autosizing, the size is forced to exactly 20,
 * so the autosized value does not stay in square mode.
 */
public String  _set4buttontext(String _s1,String _s2,String _s3,String _s4) throws Exception{
if (_configdata.SquareButtons) { 
_response1.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.SANS_SERIF);
_response2.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.SANS_SERIF);
_response3.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.SANS_SERIF);
_response4.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.SANS_SERIF);
_labelsextra._autosizetextwithmax(ba,_response1,_s1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_s2,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response3,_s3,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response4,_s4,(int) (20));
_response1.setTextSize((float) (20));
_response2.setTextSize((float) (20));
_response3.setTextSize((float) (20));
_response4.setTextSize((float) (20));
 }else {
_labelsextra._autosizetextwithmax(ba,_response1,_s1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_s2,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response3,_s3,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response4,_s4,(int) (20));
 };
return "";
}
/**
 * Clears both tags, then marks one as "correct". A value other than 1 or 2 leaves no correct
 * button, so every tag-mode answer is scored as a miss.
 */
public String  _setcorrect2button(int _correct) throws Exception{
_response1.setTag((Object)(""));
_response2.setTag((Object)(""));
switch (BA.switchObjectToInt(_correct,new Object[]{(Object)(1),(Object)(2)})) {
case 0:
_response1.setTag((Object)("correct"));
 break;
case 1:
_response2.setTag((Object)("correct"));
 break;
}
;
return "";
}
/**
 * Same as setcorrect2button for four labels; only values 1 to 4 mark a button.
 */
public String  _setcorrect4button(int _correct) throws Exception{
_response1.setTag((Object)(""));
_response2.setTag((Object)(""));
_response3.setTag((Object)(""));
_response4.setTag((Object)(""));
switch (BA.switchObjectToInt(_correct,new Object[]{(Object)(1),(Object)(2),(Object)(3),(Object)(4)})) {
case 0:
_response1.setTag((Object)("correct"));
 break;
case 1:
_response2.setTag((Object)("correct"));
 break;
case 2:
_response3.setTag((Object)("correct"));
 break;
case 3:
_response4.setTag((Object)("correct"));
 break;
}
;
return "";
}
/**
 * The first call creates a 50dip message bar under the top panel and pushes the stimuli area down
 * by the same height. Later calls only change the text and its color. The background color is
 * applied only when the bar is created.
 */
public String  _setmessage(String _seq,int _backcolor,int _textcolor) throws Exception{
// Both the panel and the label must exist; otherwise the bar is built here.
if (_panels.MessagePanel.IsInitialized() && _messagelbl.IsInitialized()) { 
_messagelbl.setTextColor(_textcolor);
// A translucent dark tint (alpha 20) over the panel background.
_messagelbl.setColor(__c.Colors.ARGB((int) (20),(int) (0),(int) (0),(int) (0)));
_labelsextra._autosizetext(ba,_messagelbl,_starter._db._translate(_seq));
 }else {
_misc._logm(ba,"adjusting stimuli panel height");
_panels.MessagePanel.Initialize(ba,"");
// The bar sits directly below TopPanel: top = TopPanel.top + TopPanel.height, full width, 50dip
// high.
_panels.HolderPanel.AddView((android.view.View)(_panels.MessagePanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (50)));
_panels.MessagePanel.setColor(_backcolor);
_messagelbl.Initialize(ba,"");
_panels.MessagePanel.AddView((android.view.View)(_messagelbl.getObject()),(int) (0),(int) (0),_panels.MessagePanel.getWidth(),_panels.MessagePanel.getHeight());
_messagelbl.setTextColor(_textcolor);
_messagelbl.setColor(__c.Colors.ARGB((int) (20),(int) (0),(int) (0),(int) (0)));
_messagelbl.setGravity(__c.Gravity.CENTER);
_labelsextra._autosizetext(ba,_messagelbl,_starter._db._translate(_seq));
// make room for the message area below the top panel
_panels.StimuliPanel.setTop((int) (_panels.StimuliPanel.getTop()+__c.DipToCurrent((int) (50))));
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()-__c.DipToCurrent((int) (50))));
 };
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection. The three float parameters are passed in order
 * as its radius, dx and dy, and the int as the shadow color.
 */
public String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _etext,float _screenwidth,float _screenheight,float _screendensity,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = _etext.getObject();
// Type names are given explicitly so reflection picks the primitive float and int overload.
_reflection.RunMethod4("setShadowLayer",new Object[]{(Object)(_screenwidth),(Object)(_screenheight),(Object)(_screendensity),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Builds the condition sequence for multi-condition games. Fifty blocks are added, each holding
 * every condition number 1..NumConditions ten times and shuffled on its own. With one condition or
 * fewer, the list stays empty.
 */
public String  _setup_trials() throws Exception{
anywheresoftware.b4a.objects.collections.List _lan = null;
int _i = 0;
int _n = 0;
int _t = 0;
int _trial = 0;
_lan = new anywheresoftware.b4a.objects.collections.List();
_lan.Initialize();
_trialdata.Initialize();
// Example: NumConditions 2 gives blocks of twenty (ten 1s and ten 2s) and 1000 entries in total.
// Each run of twenty is balanced.
if (_configdata.NumConditions>1) { 
{
final int step5 = 1;
final int limit5 = (int) (50);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
{
final int step6 = 1;
final int limit6 = _configdata.NumConditions;
_n = (int) (1) ;
for (;_n <= limit6 ;_n = _n + step6 ) {
{
final int step7 = 1;
final int limit7 = (int) (10);
_t = (int) (1) ;
for (;_t <= limit7 ;_t = _t + step7 ) {
_lan.Add((Object)(_n));
 }
};
 }
};
// move the block into trialdata in random order
while (!(_lan.getSize()==0)) {
// Rnd's upper bound is exclusive, so indexes run from 0 to size-1. Taking and removing a random
// element empties the block into trialdata in random order.
_trial = __c.Rnd((int) (0),_lan.getSize());
_trialdata.Add(_lan.Get(_trial));
_lan.RemoveAt(_trial);
 }
;
 }
};
 };
return "";
}
/**
 * Colors and sizes the response labels for the configured button count, then builds the start
 * panel with either a resume button (when storage says paused) or a start button. Response buttons
 * are disabled at the end until a trial begins.
 */
public String  _setupbuttons() throws Exception{
int _textcolor = 0;
_textcolor = __c.Colors.White;
if (_configdata.DarkButtonText) { 
_textcolor = __c.Colors.Black;};
if (_configdata.Buttons==4) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response1.getObject())),_configdata.ButtonColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response2.getObject())),_configdata.ButtonColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response3.getObject())),_configdata.ButtonColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response4.getObject())),_configdata.ButtonColor);
_response1.setTextColor(_textcolor);
_response2.setTextColor(_textcolor);
_response3.setTextColor(_textcolor);
_response4.setTextColor(_textcolor);
_response1.setTextSize((float) (_configdata.TextSize));
_response2.setTextSize((float) (_configdata.TextSize));
_response3.setTextSize((float) (_configdata.TextSize));
_response4.setTextSize((float) (_configdata.TextSize));
 }else 
{if (_configdata.Buttons==2) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response1.getObject())),_configdata.ButtonColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response2.getObject())),_configdata.ButtonColor);
_response1.setTextColor(_textcolor);
_response2.setTextColor(_textcolor);
_response1.setTextSize((float) (_configdata.TextSize));
_response2.setTextSize((float) (_configdata.TextSize));
 }else 
{if (_configdata.Buttons==1) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_response1.getObject())),_configdata.ButtonColor);
_response1.setTextColor(_textcolor);
_response1.setTextSize((float) (_configdata.TextSize));
 }}}
;
// Paused is read straight from storage, because data_restore may not have run for this instance
// yet.
_statusdata.Paused = BA.ObjectToBoolean(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(__c.False)));
if (_statusdata.Paused) { 
_data_restore();
_startbutton.Initialize(ba,"resume");
_panels.StartPanel.Initialize(ba,"");
_panels.StartPanel.setColor(__c.Colors.White);
// The start panel covers everything below TopPanel, with height = screen height - (TopPanel.top +
// TopPanel.height).
_panels.HolderPanel.AddView((android.view.View)(_panels.StartPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-(_panels.TopPanel.getTop()+_panels.TopPanel.getHeight())));
// Top inside the start panel = (screen height - TopPanel height)/2 - 75dip. Example: 640 and 60
// give 290 - 75 = 215.
_panels.StartPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/2.0-__c.DipToCurrent((int) (75))),(int) (((__c.PerYToCurrent((float) (100),ba)-_panels.TopPanel.getHeight())/2.0)-__c.DipToCurrent((int) (75))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (150)));
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_startbutton.getObject())),_configdata.ButtonColor);
_startbutton.setTextSize((float) (20));
_startbutton.setTextColor(_textcolor);
_startbutton.setText(BA.ObjectToCharSequence(_starter._db._getvalstronly(BA.NumberToString(26))));
 }else {
_startbutton.Initialize(ba,"start");
_panels.StartPanel.Initialize(ba,"");
_panels.StartPanel.setColor(__c.Colors.White);
_panels.HolderPanel.AddView((android.view.View)(_panels.StartPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-(_panels.TopPanel.getTop()+_panels.TopPanel.getHeight())));
_panels.StartPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)/2.0-__c.DipToCurrent((int) (75))),(int) (((__c.PerYToCurrent((float) (100),ba)-_panels.TopPanel.getHeight())/2.0)-__c.DipToCurrent((int) (75))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (150)));
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_startbutton.getObject())),_configdata.ButtonColor);
_startbutton.setTextSize((float) (20));
_startbutton.setTextColor(_textcolor);
_startbutton.setText(BA.ObjectToCharSequence(_starter._db._getvalstronly(BA.NumberToString(25))));
 };
// Answers are blocked until start_click, resume_click or isitmr_tick enable the buttons.
_buttons_enabled(__c.False);
return "";
}
/**
 * Only changes Location; its net effect is the start state.
 */
public String  _show_results() throws Exception{
_statusdata.Location = "gamecompleted";
_statusdata.Location = "start";
return "";
}
/**
 * Returns to the start state, taking Paused from storage. Enabling the start button is in try
 * because it may not be initialized.
 */
public String  _showhowto() throws Exception{
_statusdata.Paused = BA.ObjectToBoolean(_statemanagertemp._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(__c.False)));
_statusdata.Location = "start";
try { _startbutton.setEnabled(__c.True);
 } 
       catch (Exception e4) {
			ba.setLastException(e4); };
return "";
}
/**
 * Starts a new game. It runs the caller's OnGameStart hook, builds the trials, resets all counters
 * to zero, lets the caller create persistent views, draws trial 0 and starts the clock for timed
 * games.
 */
public String  _start_click() throws Exception{
_misc._logm(ba,"in step game start_click");
_statusdata.Location = "ingame";
if (__c.SubExists(ba,_configdata.CallingObject,"OnGameStart")) { 
__c.CallSubNew(ba,_configdata.CallingObject,"OnGameStart");
 };
_panels.StartPanel.RemoveView();
// setup_trials runs before the first trial is drawn, so the caller's Event sub can read trialdata
// for trial 0.
_setup_trials();
_statusdata.Playing = __c.True;
// Initialize also clears CurrentSequence, answer text and LastResult; the lines after it set the
// counters to zero again.
_ongoinggameinfo.Initialize();
_ongoinggameinfo.CurrentCorrect = (int) (0);
_ongoinggameinfo.CurrentIncorrect = (int) (0);
_ongoinggameinfo.currentscore = (int) (0);
_ongoinggameinfo.CurrentTrial = (int) (0);
// TimeLeft starts from the counter as set by viewscreate or data_restore.
if (_configdata.WithTime) { 
_ongoinggameinfo.TimeLeft = _timecounter._getvalue();
 };
if (_configdata.PersistViews) { 
__c.CallSubNew2(ba,_configdata.CallingObject,"CreateStimuliViews",(Object)(__c.False));
 };
_dogametrial(__c.False);
if (_configdata.WithTextShadow) { 
_views_applytextshadow();};
_buttons_enabled(__c.True);
_gamesounds._start();
_timers.Initialize();
_timers.TickingTmr.Initialize(ba,"TickingTmr",(long) (1000));
if (_configdata.WithTime) { 
_timers.TickingTmr.setEnabled(__c.True);
 }else {
_timers.TickingTmr.setEnabled(__c.False);
 };
return "";
}
/**
 * Runs once per second in timed games. It calls the caller's GameTimer_Tick, lowers the clock by
 * one down to zero, plays the ending sound at 15 seconds and completes the game at zero.
 */
public String  _tickingtmr_tick() throws Exception{
int _timecounttmr = 0;
if (__c.SubExists(ba,_configdata.CallingObject,"GameTimer_Tick")) { 
__c.CallSubNew(ba,_configdata.CallingObject,"GameTimer_Tick");
 };
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();};
// Example: a counter of 1 gives 0, which stops the timer and calls gamecompleted; a negative
// result is clamped to 0.
_timecounttmr = (int) (__c.Round(_timecounter._getvalue()-1));
// TimeLeft holds the value from before this tick's decrement.
_ongoinggameinfo.TimeLeft = _timecounter._getvalue();
if (_timecounttmr<0) { 
_timecounttmr = (int) (0);};
_timecounter._setvalue(_timecounttmr);
// The ending sound plays once, on the tick where the counter lands exactly on 15.
if (_timecounter._getvalue()==15) { 
_gamesounds._ending();};
// The timer is disabled before gamecompleted, so no further tick can complete the game twice.
if (_timecounter._getvalue()<=0) { 
_timers.TickingTmr.setEnabled(__c.False);
_gamecompleted();
 };
return "";
}
/**
 * Mirrors instructions_click for the top scores state: it saves with Location topscores and pauses
 * a running game.
 */
public String  _topscores_click() throws Exception{
_statusdata.Location = "topscores";
_data_persist();
if (_statusdata.Playing) { 
_pause();
 };
_starter._db._getvalstronly(BA.NumberToString(8));
if (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (130))-_response1.getHeight()<__c.DipToCurrent((int) (250))) { 
 };
return "";
}
/**
 * Walks every top-level view of the calling activity and shadows all text inside it. Each
 * top-level view is treated as a panel, so this expects the activity to hold only ViewGroups at
 * that level.
 */
public String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ll = null;
int _i = 0;
_ll = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_configdata.CallingActivity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// The same wrapper is pointed at each top-level view in turn rather than created again.
_ll.setObject((android.view.ViewGroup)(_configdata.CallingActivity.GetView(_i).getObject()));
_views_recursepanel(_ll);
 }
};
return "";
}
/**
 * Depth-first walk of a panel. Any TextView, which includes buttons, gets a 1dip gray shadow, and
 * any nested ViewGroup is walked the same way.
 */
public String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _ll) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _etext = null;
int _i = 0;
_etext = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_ll.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_etext.setObject((android.view.View)(_ll.GetView(_i).getObject()));
// getObjectOrNull avoids an exception from an empty wrapper before the type test.
if (_etext.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_etext,__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)),__c.Colors.Gray);};
// Recursion depth equals the nesting depth of the layout.
if (_etext.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_etext.getObject())));};
 }
};
return "";
}
/**
 * Builds the whole game screen inside a new holder panel: top bar, stimuli area and button row,
 * with an optional 50dip ad strip at the very top. It then loads the layouts, sets the clock or
 * labels, restores saved state and picks the screen to show.
 */
public String  _viewscreate() throws Exception{
String _bottomadpos = "";
int _buttonheight = 0;
_panels.Initialize();
// A holder left from an earlier build is removed, so a rebuild does not stack panels.
if (_panels.HolderPanel.IsInitialized()) { 
_panels.HolderPanel.RemoveView();
 };
_panels.HolderPanel.Initialize(ba,"");
_panels.TopPanel.Initialize(ba,"");
_panels.StimuliPanel.Initialize(ba,"");
_panels.ButtonPanel.Initialize(ba,"");
// bottomadpos is a pixel offset kept as a string. It is the top offset of the top bar, leaving
// room for an ad above it, and it is compared as text when the ad is shown.
_bottomadpos = BA.NumberToString(0);
// height of the button row
_buttonheight = __c.DipToCurrent((int) (80));
// Caps the row height so four buttons fit across. Example: on a 300dip-wide screen, (300 - 10)/4 =
// 72.5 gives 72dip; on 360dip the cap is 87.5, so 80 stays.
if (_configdata.Buttons==4) { 
if ((__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)))/4.0<_buttonheight) { 
_buttonheight = (int) ((__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)))/4.0);};
 }else 
{if (_configdata.Buttons==2) { 
// Two-button rows are capped at a third of the width; 80dip stays unless the screen is under
// 240dip wide.
if ((__c.PerXToCurrent((float) (100),ba)/3.0)<_buttonheight) { 
_buttonheight = (int) (__c.PerXToCurrent((float) (100),ba)/3.0);};
 }};
// The ad strip is reserved only when ads are enabled, the database allows ads in games and the
// screen is tall enough.
if (_main._adsenabled) { 
// Height left after 130dip and the button row must be at least 250dip. Example: 640 - 130 - 80 =
// 430, so the strip is allowed.
if (((__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (130)))-_buttonheight)<__c.DipToCurrent((int) (250))) { 
_bottomadpos = BA.NumberToString(0);
 }else {
if (_starter._db._adsingame) { 
_bottomadpos = BA.NumberToString(__c.DipToCurrent((int) (50)));
 }else {
_bottomadpos = BA.NumberToString(0);
 };
 };
 };
// The holder fills the whole activity, and all other panels are placed inside it.
_configdata.CallingActivity.AddView((android.view.View)(_panels.HolderPanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Top bar is 60dip high, placed below any ad strip.
_panels.HolderPanel.AddView((android.view.View)(_panels.TopPanel.getObject()),(int) (0),(int) (Double.parseDouble(_bottomadpos)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (60)));
// With no buttons the stimuli area takes all the height below the top bar and the ad strip.
if (_configdata.Buttons==0) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_bottomadpos)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60))-Double.parseDouble(_bottomadpos)));
 }else 
{if (_configdata.Buttons==4 && _configdata.SquareButtons) {
// square buttons take two rows in portrait
if (__c.PerYToCurrent((float) (100),ba)>__c.PerXToCurrent((float) (100),ba)) { 
// Stimuli height = screen height - 60dip - two button rows - ad offset. Example: 640 - 60 - 160 -
// 50 = 370.
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_bottomadpos)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60))-_buttonheight*2-Double.parseDouble(_bottomadpos)));
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_bottomadpos)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60))-_buttonheight-Double.parseDouble(_bottomadpos)));
 };
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_bottomadpos)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (60))-_buttonheight-Double.parseDouble(_bottomadpos)));
 }}
;
// The button row starts right under the stimuli panel and is two rows high for square buttons in
// portrait.
if (_configdata.Buttons==4 && _configdata.SquareButtons) {
if (__c.PerYToCurrent((float) (100),ba)>__c.PerXToCurrent((float) (100),ba)) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),(int) (_buttonheight*2));
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),_buttonheight);
 };
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),__c.PerXToCurrent((float) (100),ba),_buttonheight);
 };
// White holder background behind any area the panels do not cover.
_panels.HolderPanel.setColor(__c.Colors.White);
// The top layout depends on the game type: timed layouts, sequence layouts or the error-count
// layout. TopWhite picks the light variants.
if (_configdata.WithTime) { 
if (_configdata.TopWhite) { 
_panels.TopPanel.LoadLayout("timescorelight",ba);
 }else {
_panels.TopPanel.LoadLayout("timescore",ba);
 };
 }else 
{if (_configdata.WithSequence) { 
if (_configdata.TopWhite) { 
_panels.TopPanel.LoadLayout("sequencescorelight",ba);
 }else {
_panels.TopPanel.LoadLayout("sequencescore",ba);
 };
 }else {
_panels.TopPanel.LoadLayout("errorscore",ba);
 }};
// The button layout binds response1 to response4; a Buttons value of 0 or 3 loads no button
// layout.
if (_configdata.Buttons==4) { 
if (__c.Not(_configdata.SquareButtons)) { 
_panels.ButtonPanel.LoadLayout("fourbutton",ba);
 }else {
_panels.ButtonPanel.LoadLayout("fourbuttonsquare",ba);
 };
 }else 
{if (_configdata.Buttons==2) { 
_panels.ButtonPanel.LoadLayout("twobutton",ba);
 }else 
{if (_configdata.Buttons==1) { 
_panels.ButtonPanel.LoadLayout("onebutton",ba);
 }}};
// Loading the stimuli layout binds the correct and incorrect overlay images.
_panels.StimuliPanel.LoadLayout("stimuli",ba);
_pnltimescore.setColor(_configdata.BackColor);
// The clock starts at GameTime, or 10 in testing, and data_restore may change it below.
if (_configdata.WithTime) { 
if (__c.Not(_testing)) { 
_timecounter._setvalue(_configdata.GameTime);
 }else {
_timecounter._setvalue(10);
 };
_ongoinggameinfo.TimeLeft = _timecounter._getvalue();
 }else {
if (_configdata.WithSequence) { 
_labelsextra._autosizetext(ba,_sequencecount,BA.NumberToString(_configdata.StartSequence));
 }else {
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(0));
 };
 };
// setupbuttons needs the button layouts loaded, and it places the start panel under the top bar
// laid out above.
_setupbuttons();
// A save older than 10 seconds, or a howto location, goes to the how-to state unless the location
// is start. Any exception while restoring also ends in showhowto.
try { _data_restore();
_misc._logm(ba,"location="+_statusdata.Location);
// stale or fresh state goes back to the how-to screen
if ((anywheresoftware.b4a.keywords.DateTime.getNow()-_statusdata.LastPersist>10000 || (_statusdata.Location).equals("howto")) && __c.Not((_statusdata.Location).equals("start"))) { 
_showhowto();
 }else {
// Fresh saves return to their screen: results, instructions or top scores. An ingame location
// stays as it is for activityresume to resume, and anything else becomes start.
switch (BA.switchObjectToInt(_statusdata.Location,"gamecompleted","instructions","topscores","ingame")) {
case 0:
_show_results();
 break;
case 1:
_instructions_click();
 break;
case 2:
_topscores_click();
 break;
case 3:
 // Ingame is left unchanged so activityresume sees it and calls resume_click.
 break;
default:
_statusdata.Location = "start";
 break;
}
;
 };
 } 
       catch (Exception e89) {
			ba.setLastException(e89); _showhowto();
 };
// The visible score label is reset to 0 after restoring; resume_click later writes the restored
// score.
if (__c.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(0));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(0));
 };
_views_applytextshadow();
// The banner is shown only when the 50dip strip was actually reserved, checked by comparing the
// same string form used when it was set.
if (_main._adsenabled) { 
// Per-game ad unit ids from the config replace the defaults only when they are not empty.
if ((_bottomadpos).equals(BA.NumberToString(__c.DipToCurrent((int) (50)))) && _starter._db._adsingame) { 
_ad._initialize(ba,_configdata.CallingActivity,_main._admobid320x50,__c.False,__c.False);
if (__c.Not((_configdata.AmazonID).equals(""))) { 
_ad._amazonid = _configdata.AmazonID;};
if (__c.Not((_configdata.GoogleID).equals(""))) { 
_ad._googleid = _configdata.GoogleID;};
_ad._show_ad_at(__c.DipToCurrent((int) (1)));
 };
 };
// An optional background asset is scaled to the stimuli panel's width.
if (__c.Not((_configdata.Background).equals(""))) { 
_imageextras._loadimageadjustwidth2(ba,__c.File.getDirAssets(),_configdata.Background,_panels.StimuliPanel,__c.True);
 };
return "";
}
public String  _vol_down() throws Exception{
// stream 3 is the music stream
_phonevolume.SetVolume(3,(int) (_phonevolume.GetVolume(3)-_phonevolume.GetMaxVolume(3)*0.1),__c.True);
return "";
}
/**
 * Raises the music stream by a tenth of its maximum. Example: maximum 15 and current 7 give 7 +
 * 1.5 = 8.5, cast to 8.
 */
public String  _vol_up() throws Exception{
_phonevolume.SetVolume(3,(int) (_phonevolume.GetVolume(3)+_phonevolume.GetMaxVolume(3)*0.1),__c.True);
return "";
}
/**
 * On close, a paused game resumes; otherwise the state returns to start.
 */
public String  _wvd_closed() throws Exception{
if (_statusdata.Paused) { 
_resume_click();}
else {
_statusdata.Location = "start";};
return "";
}
/**
 * Dispatches subs requested by name, such as from the delayed-call helpers and the response
 * labels. The sender is stored so Sender works inside the called sub. Only the six names listed
 * are handled; any other name returns SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "BTNBACK_CLICK")) {
return _btnback_click();
}
if (BA.fastSubCompare(_sub, "CLEARPANELFEEDBACK")) {
// ClearPanelFeedback gets its Object[] as the first argument, matching callsubplus2's parameter
// array.
return _clearpanelfeedback((Object[])(_args[0]));
}
if (BA.fastSubCompare(_sub, "FEEDBACKONLYTMR_TICK")) {
return _feedbackonlytmr_tick();
}
if (BA.fastSubCompare(_sub, "FEEDBACKTMR_TICK")) {
return _feedbacktmr_tick();
}
if (BA.fastSubCompare(_sub, "ISITMR_TICK")) {
return _isitmr_tick();
}
if (BA.fastSubCompare(_sub, "RESPONSE_CLICK")) {
return _response_click();
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Six spare integers a game can keep across pauses; data_persist and data_restore save and load
 * all six.
 */
public static class _extradata{
public boolean IsInitialized;
public int ExtraNum1;
public int ExtraNum2;
public int ExtraNum3;
public int ExtraNum4;
public int ExtraNum5;
public int ExtraNum6;
public void Initialize() {
IsInitialized = true;
ExtraNum1 = 0;
ExtraNum2 = 0;
ExtraNum3 = 0;
ExtraNum4 = 0;
ExtraNum5 = 0;
ExtraNum6 = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Four spare lists a game can keep across pauses; each is saved element by element through
 * data_list_persist.
 */
public static class _extralistdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List List1;
public anywheresoftware.b4a.objects.collections.List List2;
public anywheresoftware.b4a.objects.collections.List List3;
public anywheresoftware.b4a.objects.collections.List List4;
public void Initialize() {
IsInitialized = true;
List1 = new anywheresoftware.b4a.objects.collections.List();
List2 = new anywheresoftware.b4a.objects.collections.List();
List3 = new anywheresoftware.b4a.objects.collections.List();
List4 = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Per-game configuration supplied by the calling object before _initialize. Every layout, timing
 * and scoring choice in this class reads from it.
 */
public static class _gamedatainfo{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ActivityWrapper CallingActivity;
public Object ParentObject;
public Object CallingObject;
public String CallingActivityName;
public String GameName;
public String TopScoresString;
/**
 * Number of response buttons. The code handles 0, 1, 2 and 4.
 */
public int Buttons;
public boolean SquareButtons;
public int BaseColor;
public int BackColor;
public int ButtonColor;
public int TextColor;
public boolean TopWhite;
public boolean DarkButtonText;
public int TextSize;
public boolean WithTextShadow;
public boolean WithTime;
public boolean AnswerByVal;
/**
 * Milliseconds a check or cross stays visible; 0 skips the delay.
 */
public int FeedbackMs;
/**
 * Gap between trials in milliseconds, during which the stimuli panel is hidden; 0 starts the next
 * trial at once.
 */
public int ISIMs;
public boolean PersistViews;
public boolean WithMessageArea;
public int NumConditions;
public boolean WithSequence;
public int StartSequence;
/**
 * Added to the score on each miss, so penalties are negative values.
 */
public int IncorrectDecrement;
/**
 * Countdown length in seconds for timed games.
 */
public int GameTime;
public String Event;
public String HowToText;
/**
 * When true, data_restore ignores saved state once and then clears this flag.
 */
public boolean FirstTime;
/**
 * Number of answers that ends an untimed game.
 */
public int TrialCount;
public boolean Results_Suppress_Accuracy;
/**
 * Score that triggers the special results message; 0 turns it off.
 */
public int MaxScore;
public String AmazonID;
public String GoogleID;
public String Background;
public void Initialize() {
IsInitialized = true;
CallingActivity = new anywheresoftware.b4a.objects.ActivityWrapper();
ParentObject = new Object();
CallingObject = new Object();
CallingActivityName = "";
GameName = "";
TopScoresString = "";
Buttons = 0;
SquareButtons = false;
BaseColor = 0;
BackColor = 0;
ButtonColor = 0;
TextColor = 0;
TopWhite = false;
DarkButtonText = false;
TextSize = 0;
WithTextShadow = false;
WithTime = false;
AnswerByVal = false;
FeedbackMs = 0;
ISIMs = 0;
PersistViews = false;
WithMessageArea = false;
NumConditions = 0;
WithSequence = false;
StartSequence = 0;
IncorrectDecrement = 0;
GameTime = 0;
Event = "";
HowToText = "";
FirstTime = false;
TrialCount = 0;
Results_Suppress_Accuracy = false;
MaxScore = 0;
AmazonID = "";
GoogleID = "";
Background = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The screen's panels. HolderPanel contains all the others, which viewscreate places from top to
 * bottom.
 */
public static class _gamepanels{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper HolderPanel;
public anywheresoftware.b4a.objects.PanelWrapper MessagePanel;
public anywheresoftware.b4a.objects.PanelWrapper StartPanel;
public anywheresoftware.b4a.objects.PanelWrapper TopPanel;
public anywheresoftware.b4a.objects.PanelWrapper StimuliPanel;
public anywheresoftware.b4a.objects.PanelWrapper ButtonPanel;
public anywheresoftware.b4a.objects.PanelWrapper HowToPanel;
public void Initialize() {
IsInitialized = true;
HolderPanel = new anywheresoftware.b4a.objects.PanelWrapper();
MessagePanel = new anywheresoftware.b4a.objects.PanelWrapper();
StartPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TopPanel = new anywheresoftware.b4a.objects.PanelWrapper();
StimuliPanel = new anywheresoftware.b4a.objects.PanelWrapper();
ButtonPanel = new anywheresoftware.b4a.objects.PanelWrapper();
HowToPanel = new anywheresoftware.b4a.objects.PanelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds the one-second game clock timer.
 */
public static class _gametimers{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.Timer TickingTmr;
public void Initialize() {
IsInitialized = true;
TickingTmr = new anywheresoftware.b4a.objects.Timer();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Running counters for the current game, reset in start_click and restored in data_restore.
 */
public static class _ongoinggamedata{
public boolean IsInitialized;
public int currentscore;
public int CurrentCorrect;
public int CurrentIncorrect;
public int CurrentTrial;
public boolean LastCorrect;
public int CurrentSequence;
public int TimeLeft;
public String CurrentAnswer;
public String LastResult;
public void Initialize() {
IsInitialized = true;
currentscore = 0;
CurrentCorrect = 0;
CurrentIncorrect = 0;
CurrentTrial = 0;
LastCorrect = false;
CurrentSequence = 0;
CurrentAnswer = "";
TimeLeft = 0;
LastResult = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Lifecycle state; Location takes the string values that viewscreate and the resume logic branch
 * on.
 */
public static class _statusdatainfo{
public boolean IsInitialized;
public boolean Paused;
public boolean Playing;
public String Location;
/**
 * Milliseconds timestamp of the last data_persist, loaded by data_restore.
 */
public long LastPersist;
public void Initialize() {
IsInitialized = true;
Paused = false;
Playing = false;
Location = "";
LastPersist = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
