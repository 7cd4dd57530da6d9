/*
 * Runs a face-memory game screen in two phases. In the memorize phase, 18 face images picked at
 * random from an asset list appear in two pages of nine, each on a 15-second countdown. In the
 * recognition phase, 36 faces (those 18 plus 18 distractors from the same list) appear one at a
 * time in shuffled order, and the player picks one of two answers for each. Static state outlives
 * any single activity instance: _location, _statusdatafm12, _gamedatafm12, the face lists and the
 * timers. _activity_create reads _location to choose between the start panel and resuming the
 * current phase. After the 36th answer, _win stores the score and _show_results passes a score map
 * to the results screen.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("deprecation")
public class facememory extends Activity implements B4AActivity{
	/**
	 * The live instance that every static handler reaches views through; onCreate and onResume set
	 * it, onPause clears it to null, so handlers running while paused see null here.
	 */
	public static facememory mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout, so the one-time setup in
	 * afterFirstLayout is not started twice for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only for the first instance created
	 * in this process, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context created once in onCreate when still null; the timers are initialized
	 * against it, so their tick events outlive any single activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it stays null until the first layout pass,
	 * which onResume relies on to tell first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null means no menu entries were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
/**
 * _t ticks every 1000 ms, _t2 every 300 ms and _t3 every 200 ms; _activity_create initializes all
 * three disabled, and the code here turns them on only for one tick at a time.
 */
public static Timer _t = null;
public static Timer _t2 = null;
public static Timer _t3 = null;
/**
 * One-second countdown for the memorize pages; _show_word_list re-initializes it with event name
 * mtimer1 for page 0 or mtimer2 for page 1, so the same timer drives both pages.
 */
public static Timer _memtimer = null;
/**
 * Screen state that steers _activity_create and _resume_game: "howto", "home", "instructions",
 * "topscores" and "results" lead to the start panel, while "memlist0", "memlist1" and
 * "recognition" mark a game in progress.
 */
public static String _location = "";
/**
 * True only between _resume_game and the next _show_word_list, telling it to restore the saved
 * seconds left and to keep the existing face lists rather than drawing new ones.
 */
public static boolean _resuming = false;
public static _statusinfofm12 _statusdatafm12 = null;
public static _gameinfofm12 _gamedatafm12 = null;
public PanelWrapper _playpnl = null;
/**
 * The 18 faces to memorize, in the order shown on the two pages; _show_current_stimuli also
 * searches it to decide which answer is correct.
 */
public static List _memlist = null;
/**
 * All 36 recognition faces in shuffled order, indexed by _gamedatafm12.trialposition; its size is
 * also the divisor for percent accuracy.
 */
public static List _recoglist = null;
public PanelWrapper _tspnl = null;
/**
 * Settings map for this game loaded once per process from the database; its TopBgColor and
 * NextButtonColor values are hex colour codes stored without the leading '#', which is added
 * before conversion.
 */
public static Map _gamesettings = null;
public PanelWrapper _pnlstart = null;
public PanelWrapper _p1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _soundlabel = null;
public MediaPlayerWrapper _mp = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _startbtn = null;
public ImageViewWrapper _button1 = null;
public LabelWrapper _scorelbl = null;
public PanelWrapper _stimuli = null;
public LabelWrapper _timelbl = null;
/**
 * Shows the seconds left during memorizing; _mtimer1_tick and _mtimer2_tick read it back as the
 * source of truth for the countdown.
 */
public animatedcounter _timecounter = null;
public PanelWrapper _frontpnl = null;
public LabelWrapper _triallbl = null;
public LabelWrapper _scoretextlbl = null;
public static int _responsecount = 0;
public LabelWrapper _timetextlbl = null;
public static int _itembonus = 0;
public Phone _phonevolume = null;
public ButtonWrapper _more = null;
public ButtonWrapper _rate = null;
public LabelWrapper _lblanswer1 = null;
public LabelWrapper _lblanswer2 = null;
public LabelWrapper _lbloperator = null;
public LabelWrapper _lbltopnum = null;
public LabelWrapper _memorizelbl = null;
public LabelWrapper _word1 = null;
public LabelWrapper _word10 = null;
public LabelWrapper _word2 = null;
public LabelWrapper _word3 = null;
public LabelWrapper _word4 = null;
public LabelWrapper _word5 = null;
public LabelWrapper _word6 = null;
public LabelWrapper _word7 = null;
public LabelWrapper _word8 = null;
public LabelWrapper _word9 = null;
public autoad _ad = null;
public _appinfofm _appdata = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
public List _errorlist = null;
/**
 * Number of _activity_create calls; _globals sets it back to 0.
 */
public static int _runcount = 0;
/**
 * Thirty-six slots, of which _create_word_list fills the first 18 with the memorized face names.
 */
public static String[] _files = null;
public List _worddat = null;
public List _rlist = null;
public sounds _gamesounds = null;
public List _origlist = null;
/**
 * Feedback images drawn over frontpnl after each answer: _right for a correct choice, _wrong
 * otherwise; both load from assets in _globals.
 */
public CanvasWrapper.BitmapWrapper _right = null;
public CanvasWrapper.BitmapWrapper _wrong = null;
public PanelWrapper _btnback = null;
public PanelWrapper _pnltimescore = null;
public LabelWrapper _timetxtlbl = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview10 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ButtonWrapper _continuebutton = null;
public LabelWrapper _howtolbl = null;
public LabelWrapper _howtotextlbl = null;
public ButtonWrapper _instructions = null;
/**
 * Both colours are kept as decimal strings of an ARGB int and read back with Double.parseDouble
 * then cast to int; for example Colors.White is -1, stored as "-1", parsed to -1.0 and cast back
 * to -1.
 */
public static String _basecolor = "";
public static String _backcolor = "";
public PanelWrapper _howtopanel = null;
public static String _howtotext = "";
public PanelWrapper _pnlmsgbg = null;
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
 * Builds the whole screen and decides where play picks up. It also runs again from
 * _activity_resume when the root panel is missing, and from _restart_click, so every view it adds
 * is first removed if present.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Logs the screen name through misc before any layout work starts.
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"FACEMEMORY");
		//grab the device resolution
BA.NumberToString(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));

// If loadgamepanel's _runcount is still 0, the application closes instead of building this screen,
// so that counter must have been raised before this screen is shown.
if (mostCurrent._loadgamepanel._runcount==0){
Common.ExitApplication();
		 };
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(Common.True)).equals(BA.ObjectToString(Common.True))) {
_firsttime = Common.True;
		 };
mostCurrent._activity.setColor((int) (Double.parseDouble(_backcolor)));
// The counters reset on a first-time call, when a new game is pending (starting), or when the
// player is on the home or how-to page; any other location keeps the counters so a game in
// progress can resume.
if (_firsttime || _statusdatafm12.starting || (_location).equals("home") || (_location).equals("howto")) {
// The settings map is static, so the database read happens only once per process.
if (Common.Not(_gamesettings.IsInitialized())) {
_gamesettings = mostCurrent._starter._db._get_game_settings("FACEMEMORY");
			 };
// TopBgColor comes back as a hex code without '#', so one is prepended; the result is stored as a
// string like the other colours.
_basecolor = BA.NumberToString(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
_statusdatafm12.starting = Common.True;
if (_statusdatafm12.starting==Common.True) {
// Clears every per-game counter; timeleft starts at 15, the same as the normal memorize countdown
// in _show_word_list.
_gamedatafm12.trialposition = (int) (0);
_gamedatafm12.totalscore = (int) (0);
_gamedatafm12.score = (int) (0);
_gamedatafm12.level = BA.NumberToString(1);
_gamedatafm12.lastlevel = (int) (1);
_gamedatafm12.numcorrect = (int) (0);
_gamedatafm12.numincorrect = (int) (0);
_gamedatafm12.bonuspoints = (int) (0);
_gamedatafm12.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedatafm12.pausecount = (int) (0);
_gamedatafm12.timeleft = (int) (15);
// Settings keys join the game name, the user's unique id and a suffix; with a unique id of 7 this
// key would be "FACEMEMORY7pausecount". The second call clears the paused flag, and _savesettings
// writes both.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm12.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
			 };
		 };
// Play stays off until _start_click or _resume_game turns it on; _lblanswer_click ignores taps
// meanwhile.
_statusdatafm12.playing = Common.False;
// The root panel is removed before re-initializing so repeated calls do not stack a second copy on
// the activity.
if (mostCurrent._p1.IsInitialized()) {
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (Common.Not(mostCurrent._main._adsenabled)) {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
		 }else {
// With ads on, the root panel is 50 dip shorter, leaving room for the banner that _show_ad adds at
// the bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
		 };
if (mostCurrent._playpnl.IsInitialized()) {
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) {
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// The top bar is 60 dip tall; its height is read back on the next lines to place the play area
// directly under it.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled) {
// The play area fills what remains below the bar; for example, on an 800-pixel screen at density 2
// the bar takes 120 pixels and the ad strip 100, leaving 580.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight())-Common.DipToCurrent((int) (50)))));
		 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight())));
		 };
if (mostCurrent._main._adsenabled) {
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._appdata.admobid,Common.False,Common.False);
mostCurrent._ad._show_ad();
		 };
// Timers are bound to processBA with event prefixes t, t2 and t3, so their ticks reach
// _t_tick-style handlers even after this instance is replaced; all start disabled.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(Common.False);
// Marks this game as not quitting and the launch as handled, then saves both.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// The sound helper is set up only once and kept across later create calls.
if (Common.Not(mostCurrent._gamesounds.IsInitialized())) {
mostCurrent._gamesounds._initialize(processBA);
		 };
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// "howto", "home", "instructions", "topscores" and "results" put up the start panel first. Any other
// location, including the face pages and recognition, goes to _resume_game.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
// Cases 0 and 4 ("howto" and "home") and the three cases below all draw the same start panel with
// a "Start" button coloured from _basecolor and _backcolor; each then runs its own follow-up.
case 0:
case 4: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_showhowto();
			 break; }
case 1: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_instructions_click();
			 break; }
case 2: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_topscores_click();
			 break; }
case 3: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_show_results();
			 break; }
default: {
_resume_game();
			 break; }
}
;
// Counts completed create calls for this instance.
_runcount = (int) (_runcount+1);
return "";
}
/**
 * Returns true for Back and both volume keys, so HandleKeyDelayed treats them as consumed and does
 * not finish the activity itself; any other key returns false and falls through to default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
// Back always goes through _quit_click, which stops the timers and resets the game state before
// misc leaves the screen.
_quit_click();
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
default: {
_handled = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return _handled;
}
/**
 * Only the memorize countdown is stopped; its current value stays in timecounter and timeleft so
 * _activity_resume can continue from the same second.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing while a new game is pending (starting true). Otherwise it rebuilds the screen if
 * the root panel is gone, and restarts the countdown only on a memorize page with time left.
 */
public static String  _activity_resume() throws Exception{
if (_statusdatafm12.starting==anywheresoftware.b4a.keywords.Common.False) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) {
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
try {
// Any failure while reading the counter or re-enabling the timer records the exception and falls
// back to a full first-time rebuild, which resets the game.
if (mostCurrent._timecounter._getvalue()>0 && ((_location).equals("memlist0") || (_location).equals("memlist1"))) {
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Both answer labels are disabled from the tap until _t2 fires, so a second tap cannot count twice
 * for one face.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Brought to the front so the feedback image on frontpnl cannot cover the answer labels.
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Stops play and then goes through the same path as the Back key; _quit_click then sets _location
 * to "howto", replacing the "home" set here.
 */
public static String  _btnback_click() throws Exception{
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Closes the how-to panel and re-enables Start; "home" makes a later create show the start panel
 * again.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Draws a new game. It alternates between two face lists per user through the "lastfacelist"
 * setting, then picks 18 faces to memorize and 18 distractors without repeats, and shuffles all 36
 * into _recoglist.
 */
public static String  _create_word_list() throws Exception{
String _wordpic = "";
int _halfsize = 0;
int _i = 0;
List _tempr = null;
String _temp = "";
_wordpic = "";
// The stored value defaults to "1" when missing, so a user's first game loads faces2.txt and
// records "2"; the next game loads facelist.txt and records "1". The level string set here is
// later saved with the top score.
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"lastfacelist"+BA.NumberToString(mostCurrent._starter._db._uniqueid),BA.NumberToString(1)).equals(BA.NumberToString(2))) {
_wordpic = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facelist.txt");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"lastfacelist"+BA.NumberToString(mostCurrent._starter._db._uniqueid),BA.NumberToString(1));
_gamedatafm12.level = BA.NumberToString(1);
 }else {
_wordpic = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"faces2.txt");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"lastfacelist"+BA.NumberToString(mostCurrent._starter._db._uniqueid),BA.NumberToString(2));
_gamedatafm12.level = BA.NumberToString(2);
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._worddat.Initialize();
// The asset text is a comma-separated list of image file names, each loaded later from assets by
// _show_word_list or _show_current_stimuli; it needs at least 36 entries for the 18 rounds below.
mostCurrent._worddat.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_wordpic)));
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// pick 18 faces to memorize and 18 distractors
{
final int step10 = 1;
final int limit10 = (int) (18);
for (_halfsize = (int) (1) ; (step10 > 0 && _halfsize <= limit10) || (step10 < 0 && _halfsize >= limit10); _halfsize = ((int)(0 + _halfsize + step10)) ) {
// Rnd returns a value from the lower bound up to, but not including, the upper bound, so the index
// is always a valid slot. The chosen face is copied to _files and _memlist and then removed so it
// cannot be drawn again.
_i = (int) (anywheresoftware.b4a.keywords.Common.Rnd((double) (0),(double) (mostCurrent._worddat.getSize())));
_files[(int) (_halfsize-1)] = BA.ObjectToString(mostCurrent._worddat.Get(_i));
_memlist.Add(mostCurrent._worddat.Get(_i));
mostCurrent._worddat.RemoveAt(_i);
// After the removal, index i may equal the new size when the last entry was drawn; for example,
// with 40 names and i = 39 the size drops to 39, so a new index is drawn. Otherwise the name that
// slid into slot i becomes this round's distractor.
if ((double) (0+_i+1)>mostCurrent._worddat.getSize()) {
_i = (int) (anywheresoftware.b4a.keywords.Common.Rnd((double) (0),(double) (mostCurrent._worddat.getSize())));};
mostCurrent._rlist.Add(mostCurrent._worddat.Get(_i));
mostCurrent._worddat.RemoveAt(_i);
 }
};
// Interleaves each memorized face with its distractor, giving 36 names for the shuffle below.
_tempr = new anywheresoftware.b4a.objects.collections.List();
_tempr.Initialize();
{
final int step22 = 1;
final int limit22 = (int) (17);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_tempr.Add(_memlist.Get(_i));
_tempr.Add(mostCurrent._rlist.Get(_i));
 }
};
_recoglist.Initialize();
_temp = "";
// shuffle all 36 faces into the recognition list
{
final int step27 = 1;
final int limit27 = (int) (35);
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
// Each pick removes its entry, so every one of the 36 names lands in _recoglist exactly once; the
// index goes through a string and is parsed back to an int.
_temp = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((double) (0),(double) (_tempr.getSize())));
_recoglist.Add(_tempr.Get((int)(Double.parseDouble(_temp))));
_tempr.RemoveAt((int)(Double.parseDouble(_temp)));
 }
};
return "";
}
/**
 * Colours and sizes the memorize heading from a database text entry, then reapplies text shadows
 * because new views have been loaded.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Creates the per-instance objects and the fixed game description. afterFirstLayout runs this
 * through initializeGlobals for every new instance, so view wrappers start uninitialized each
 * time.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblanswer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._appdata = new _appinfofm();
mostCurrent._appdata.Initialize();
// "vmplayscreen" is the recognition layout that _mtimer2_tick and _resume_game load into the play
// area.
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "FACEMEMORY";
mostCurrent._appdata.admobid = mostCurrent._main._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Face Memory Level 1";
mostCurrent._appdata.packagename = "raldadex.facememory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
_responsecount = 0;
_itembonus = 0;
_runcount = 0;
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
_runcount = (int) (0);
// Sized for all 36 game faces and filled with empty strings so no slot is null before
// _create_word_list runs.
_files = new String[(int) (36)];
Arrays.fill(_files, "");
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timetxtlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (172),(int) (54),(int) (239)));
_backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
// Reads the how-to text from the database at startup.
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(14));
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Finds another position holding the same string as slot i. It copies the list, blanks slot i in
 * the copy and returns the first index of the value, or -1 if it occurs nowhere else. For example,
 * ["a","b","a"] with i = 0 gives 2, and with i = 1 gives -1.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _cl,int _i) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
String _temp = "";
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_templist.AddAll(_cl);
_temp = "";
_temp = BA.ObjectToString(_cl.Get(_i));
_templist.Set(_i,(Object)(""));
return _templist.IndexOf((Object)(_temp));
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Scores one answer. Tapped labels carry the Integer tag set by _show_current_stimuli, and tag 1
 * marks the correct choice. A correct answer adds to totalscore on scorelbl; a wrong one adds to
 * numincorrect, which the recognition top bar shows in timelbl.
 */
public static String  _lblanswer_click() throws Exception{
LabelWrapper _b = null;
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) {
return "";};
_btn_disable();
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_b.getTag()).equals((Object)(1))) {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedatafm12.totalscore = (int) (_gamedatafm12.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.totalscore)));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedatafm12.numincorrect = (int) (_gamedatafm12.numincorrect+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.numincorrect)));
 };
// The trial counter moves on before _t2 fires, so 300 ms later _t2_tick either shows the face at
// the new position or calls _win after the 36th answer.
_gamedatafm12.trialposition = (int) (_gamedatafm12.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Loads a layout into a full-screen panel laid over the activity, replacing any earlier copy.
 */
public static String  _loadlayouttopanel(String _layoutfile) throws Exception{
if (mostCurrent._panel1.IsInitialized()) {
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutfile,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Counts down page 0 one second per tick and mirrors the value into timeleft so a resume restores
 * it. At 0 it stops and shows page 1, which re-arms the same timer as mtimer2; with the normal
 * 15-second start, page 0 lasts 15 ticks.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatafm12.timeleft = (int) (mostCurrent._timecounter._getvalue());
if (mostCurrent._timecounter._getvalue()<=0) {
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list(1);
 };
return "";
}
/**
 * Counts down page 1 the same way; at 0 it switches to recognition.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatafm12.timeleft = (int) (mostCurrent._timecounter._getvalue());
if (mostCurrent._timecounter._getvalue()<=0) {
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The play area is replaced with a fresh panel so the memorize views are dropped before the
// recognition layout loads.
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
// The top bar switches to the errorscore layout, whose labels then show correct answers and
// errors.
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
if (mostCurrent._main._adsenabled) {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight())-Common.DipToCurrent((int) (50)))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_location = "recognition";
// The counter is set to 0 before the first face appears; trialposition is still 0 from
// _start_game, so the first shuffled face is shown.
mostCurrent._timecounter._setvalue((int) (0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
_show_current_stimuli();
};
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Face Memory");
return "";
}
/**
 * Runs once per process: creates the shared timers, state records and face lists, and starts
 * _location at "howto" so the first create shows the start panel.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "";
_location = "howto";
_resuming = false;
_statusdatafm12 = new _statusinfofm12();
_gamedatafm12 = new _gameinfofm12();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops every timer and marks a new game as pending, so the next _activity_create resets all
 * counters; misc then handles leaving the screen.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * With ads off the button opens the pro-app page instead of the rating page.
 */
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) {
mostCurrent._misc._proapp(mostCurrent.activityBA,"Face Memory Rating Pro App");}
else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);};
return "";
}
/**
 * Clears the score and paused flag, then rebuilds the screen as a first-time create, which resets
 * every counter.
 */
public static String  _restart_click() throws Exception{
_gamedatafm12.totalscore = (int) (0);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the screen for the phase stored in _location and continues it. It is reached from
 * _activity_create's default branch, so any location outside the five start-panel values ends up
 * here.
 */
public static String  _resume_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm12.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.True;
// In recognition the play area is rebuilt with the answer layout. The error count is written back
// to both the label and the counter, and the face at the saved trialposition is redrawn by the
// switch below.
if ((_location).equals("recognition")) {
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._adsenabled) {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight())-Common.DipToCurrent((int) (50)))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.numincorrect)));
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.numincorrect)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,mostCurrent._starter._db._getvalstronly(BA.NumberToString(36)));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// For a memorize page the top bar gets the countdown layout and the play area the picture-grid
// layout; the designer script reruns for the root panel's height less 50 dip.
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
_formatwordlist();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-Common.DipToCurrent((int) (50))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
// Set just before the dispatch so _show_word_list restores timeleft and keeps the current face
// lists.
_resuming = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0: {
_show_word_list(0);
 break; }
case 1: {
_show_word_list(1);
 break; }
case 2: {
_show_word_list(2);
 break; }
case 3: {
_show_current_stimuli();
 break; }
}
;
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection with radius, x and y offsets in pixels and an
 * ARGB colour; the passed view must be a TextView.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _label,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Resets the trial lists and the score ahead of a new game; the face lists themselves are built
 * later by _create_word_list.
 */
public static String  _setup_trials() throws Exception{
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedatafm12.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows the recognition face at trialposition, loaded from assets and scaled to frontpnl, with a
 * header such as "5 / 36" when trialposition is 4.
 */
public static String  _show_current_stimuli() throws Exception{
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_recoglist.Get(_gamedatafm12.trialposition)),(int) (mostCurrent._frontpnl.getWidth()),(int) (mostCurrent._frontpnl.getHeight())).getObject()));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString((_gamedatafm12.trialposition+1))+" / 36\n"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(33))));
// the tag of the correct answer label is 1
if (_memlist.IndexOf(_recoglist.Get(_gamedatafm12.trialposition))>-1) {
// A face found in _memlist makes lblanswer2 the correct choice; a distractor makes lblanswer1
// correct.
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * When not playing, only the location is recorded, and _wvd_closed later turns "instructions" back
 * into "home". During play it calls _activity_pause, which stops the memorize countdown.
 */
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) {
_location = "instructions";
return "";
 };
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Disables the answers and starts the 300 ms delay that ends in _t2_tick.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the score map for the results screen. Percent accuracy is totalscore divided by the 36
 * faces, times 100, rounded to one decimal; for example, 27 correct gives 75.0. A perfect 36 adds
 * a bonus text from the database.
 */
public static String  _show_results() throws Exception{
Map _scoremap = null;
String _bonustext = "";
_scoremap = new anywheresoftware.b4a.objects.collections.Map();
_scoremap.Initialize();
_bonustext = "";
_scoremap.Put((Object)("Raw Score"),(Object)(_gamedatafm12.totalscore));
_scoremap.Put((Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(((double)(_gamedatafm12.totalscore)/(double)_recoglist.getSize())*100,(int) (1))));
if (_gamedatafm12.totalscore==36) {
_bonustext = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 };
_statusdatafm12.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
// "howto" with starting true makes the next create show the start panel and reset the counters.
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.game,(int) (Double.parseDouble(_basecolor)),"%",_bonustext,_scoremap,_bonustext);
return "";
}
/**
 * Shows memorize page i, with nine faces from _memlist starting at i*9. Page 0 covers entries 0 to
 * 8 and page 1 covers 9 to 17.
 */
public static String  _show_word_list(int _i) throws Exception{
// A resume restores the saved seconds; otherwise the countdown starts at 15, or 3 when the
// database's beta flag is set.
if (_resuming==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._timecounter._setvalue(_gamedatafm12.timeleft);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) {
mostCurrent._timecounter._setvalue((int) (15));
 }else {
mostCurrent._timecounter._setvalue((int) (3));
 };
 };
_location = "memlist"+BA.NumberToString(_i);
// New face lists are drawn only when page 0 opens fresh, so page 1 and any resumed page show the
// same 18 faces.
if (_i==0 && _resuming==anywheresoftware.b4a.keywords.Common.False) {
_create_word_list();
 };
_resuming = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+0))),(int) (mostCurrent._imageview1.getWidth()),(int) (mostCurrent._imageview1.getHeight())).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+1))),(int) (mostCurrent._imageview2.getWidth()),(int) (mostCurrent._imageview2.getHeight())).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+2))),(int) (mostCurrent._imageview3.getWidth()),(int) (mostCurrent._imageview3.getHeight())).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+3))),(int) (mostCurrent._imageview4.getWidth()),(int) (mostCurrent._imageview4.getHeight())).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+4))),(int) (mostCurrent._imageview5.getWidth()),(int) (mostCurrent._imageview5.getHeight())).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+5))),(int) (mostCurrent._imageview6.getWidth()),(int) (mostCurrent._imageview6.getHeight())).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+6))),(int) (mostCurrent._imageview7.getWidth()),(int) (mostCurrent._imageview7.getHeight())).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+7))),(int) (mostCurrent._imageview8.getWidth()),(int) (mostCurrent._imageview8.getHeight())).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_i*9+8))),(int) (mostCurrent._imageview9.getWidth()),(int) (mostCurrent._imageview9.getHeight())).getObject()));
// The countdown's event name depends on the page: mtimer1 leads on to page 1, mtimer2 leads to
// recognition.
switch (_i) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
/**
 * Clears any resume state, removes the start panel and plays the start sound before the game
 * begins.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the pause state, loads the memorize and countdown layouts, resets the trial position, and
 * opens page 0. Because _resuming is false there, page 0 draws new face lists.
 */
public static String  _start_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm12.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedatafm12.trialposition = (int) (0);
_gamedatafm12.currentimageindx = (int) (0);
_gamedatafm12.lastimageindx = (int) (0);
_setup_trials();
// The picture-grid designer script reruns for the root panel's height less 50 dip so the grid fits
// the play area.
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-Common.DipToCurrent((int) (50))));
_formatwordlist();
_show_word_list(0);
return "";
}
/**
 * One-shot: it disables itself on its first tick and re-enables the answers. When trialposition
 * has reached the list size (36) the game ends; below that, the next face is shown.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_gamedatafm12.trialposition==_recoglist.getSize()) {
_win();
 }else {
if (_gamedatafm12.trialposition<_recoglist.getSize()) {
_show_current_stimuli();
 };
 };
return "";
}
/**
 * One-shot: when time remains it shows the current face, otherwise it ends the game once, with the
 * wininvoked flag stopping a second _win.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._timecounter._getvalue()>0) {
_show_current_stimuli();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.wininvoked)) {
_win();
 };
 };
return "";
}
/**
 * When not playing, only the location is recorded; during play it calls _activity_pause, which
 * stops the countdown.
 */
public static String  _topscores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) {
_location = "topscores";
}else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Gives every text view on screen a 1-dip gray shadow. Each direct child of the activity is cast
 * to a ViewGroup, so every top-level view must be a panel.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject()));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Walks one panel depth-first: any TextView, which includes labels and buttons, gets the shadow,
 * and any nested ViewGroup is walked in turn.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_v.setObject((android.view.View)(_p.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_settextshadow(_v,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));}
;
 }
};
return "";
}
/**
 * Lowers music volume by a tenth of its maximum, with the result truncated to int; for example,
 * with a maximum of 15, level 7 becomes int(7 - 1.5) = 5. The last argument shows the system
 * volume bar.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC,(int) (anywheresoftware.b4a.phone.Phone.GetVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC)-anywheresoftware.b4a.phone.Phone.GetMaxVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises music volume by a tenth of its maximum, truncated; with a maximum of 15, level 7 becomes
 * int(7 + 1.5) = 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC,(int) (anywheresoftware.b4a.phone.Phone.GetVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC)+anywheresoftware.b4a.phone.Phone.GetMaxVolume(anywheresoftware.b4a.phone.Phone.VOLUME_MUSIC)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game: it sets the guard against a second call, stops the answer timers and stores the
 * raw score and percent accuracy with the face-list level and version before showing results.
 */
public static String  _win() throws Exception{
_statusdatafm12.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(_gamedatafm12.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(((double)(_gamedatafm12.totalscore)/(double)_recoglist.getSize())*100,(int) (1))),_gamedatafm12.level,mostCurrent._appdata.version);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * Runs when a web-view overlay closes. During play it resumes the screen; otherwise it turns the
 * instructions and top-scores locations back into "home".
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdatafm12.playing) {
_activity_resume();
 }else {
if ((_location).equals("instructions")) {
_location = "home";
 };
if ((_location).equals("topscores")) {
_location = "home";
 };
 };
return "";
}
/**
 * Game flags shared across instances. Initialize sets all of them to false and marks the record as
 * initialized; the code here reads starting, playing, paused and wininvoked.
 */
public static class _statusinfofm12{
public boolean IsInitialized;
public boolean paused;
public boolean starting;
public boolean menuadded;
public boolean playing;
public boolean instructionsshown;
public boolean storage;
public boolean settingname;
public boolean wininvoked;
public boolean levelswitched;
public boolean shownew;
public void Initialize() {
IsInitialized = true;
paused = false;
starting = false;
menuadded = false;
playing = false;
instructionsshown = false;
storage = false;
settingname = false;
wininvoked = false;
levelswitched = false;
shownew = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Per-game counters: trialposition indexes _recoglist, totalscore counts correct answers,
 * numincorrect counts errors, timeleft holds the memorize seconds, and level holds the face-list
 * number as a string.
 */
public static class _gameinfofm12{
public boolean IsInitialized;
public int trialposition;
public int score;
public int totalscore;
public String level;
public int pausecount;
public String playername;
public String playerage;
public int numcorrect;
public int numincorrect;
public int currentimageindx;
public int lastimageindx;
public int timeleft;
public int lastlevel;
public int currentanswer;
public int bonuspoints;
public void Initialize() {
IsInitialized = true;
trialposition = 0;
score = 0;
totalscore = 0;
level = "";
pausecount = 0;
playername = "";
playerage = "";
numcorrect = 0;
numincorrect = 0;
currentimageindx = 0;
lastimageindx = 0;
timeleft = 0;
lastlevel = 0;
currentanswer = 0;
bonuspoints = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Fixed description of this game, filled in _globals: layout name, version, game key used in
 * settings and score storage, ad id, and title.
 */
public static class _appinfofm{
public boolean IsInitialized;
public String playlayout;
public String version;
public String game;
public int pausemax;
public String admobid;
public String score2lbl;
public String apptitle;
public String packagename;
public boolean testmode;
public void Initialize() {
IsInitialized = true;
playlayout = "";
version = "";
game = "";
pausemax = 0;
admobid = "";
score2lbl = "";
apptitle = "";
packagename = "";
testmode = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
    /**
     * Forwards each permission result as an activity_permissionresult event with the permission
     * name and whether it was granted (a grant result of 0 means granted).
     */
    @Override
	 public void onRequestPermissionsResult(int requestCode, String[] permissions,
			 int[] grantResults) { 
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o;
			 if (grantResults[i] == 0)
				 o = new Object[] {permissions[i], true};
			 else
				 o = new Object[] {permissions[i], false};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		 }
	 }
/**
 * Calls main's initializeProcessGlobals through reflection; any failure is rethrown unchecked and
 * stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Stores the new intent so later getIntent calls return it, then passes it to any registered hook.
 */
@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    /**
     * The shared context is built only on the first creation in the process; any later creation
     * finishes a still-live previous instance. The title and fullscreen window features are
     * requested before setContentView, as Android requires. Setup then waits for the first layout
     * pass.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.facememory");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (facememory).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
      	processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
        // The layout poll is posted only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wfl, false))
	        BA.handler.postDelayed(wfl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, pins the layout params to the
	 * measured size, then runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation after the first layout. It returns early if another instance has since
	 * become current. Process globals, then globals, then activity_create run in that order, so
	 * the static state and per-instance objects exist before the screen is built.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.facememory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.facememory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (facememory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one stops before raising
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (facememory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API level 11 or higher; a
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick handler exists, then
	 * adds each stored menu item. Each item gets its icon and an action-bar flag, and its click
	 * raises the item's lower-cased event name with "_click" appended.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
         super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 /**
  * The action-bar home item raises activity_actionbarhomeclick; any other item goes to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}   
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }   
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}   
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * Forwards focus changes only when an activity_windowfocuschanged handler exists.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds one menu item's event name and raises eventName_click with the item title when the
	 * item is tapped.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object passed twice to misc's results call in _show_results.
     */
    public static Class<?> getObject() {
		return facememory.class;
	}
    /**
     * Both flags are looked up once on first key use and then cached; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A registered hook can consume the key first. On API level 18 or higher, Back is posted to
	 * the handler and reported as consumed at once; other keys go straight to activity_keypress.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {            
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress; a null or true result consumes the key. A false result for Back
	 * finishes the activity. Because _activity_keypress returns true for Back, that path is not
	 * taken for Back here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
					if (res == null || res == true) {
                        return true;
                    }
                    else if (keyCode == KeyEvent.KEYCODE_BACK) {
						finish();
						return true;
					}
            return false;
		}
	}
    /**
     * Raises activity_keyup only when such a handler exists; a null or true result consumes the
     * key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Skips instances that never finished setup or are no longer current. activity_pause is raised
	 * with isFinishing as its user-closed flag; then mostCurrent is cleared and, when not
	 * finishing, this instance is remembered so the next onCreate can finish it.
	 */
	@Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (facememory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activityBA is still null during first creation, in which case afterFirstLayout raises resume
     * itself; otherwise resume is posted so it runs after the current callback.
     */
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}


    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the posted message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			facememory mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (facememory) Resume **");
            if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA and then to any registered hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Creates the list on first use; items are added in call order and appear in that order in
 * onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}

}
