/*
 * Runs a two-phase face-memory test as one Android activity driven by the B4A runtime. Android
 * lifecycle callbacks feed events such as activity_create, activity_resume and activity_keypress
 * through processBA into the static underscore methods. In the study phase, three pages of nine
 * faces are each shown for a countdown, and a one-second timer moves to the next page. In the
 * recognition phase, 54 shuffled faces are shown one at a time, and each answer is scored against
 * the 27 studied faces. The static _location string records which screen is showing, so a
 * recreated activity can rebuild that screen and continue.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only one live instance is kept. mostCurrent points at the foreground instance, and the static
 * game state outlives each instance, which is why a restarted activity can resume a game in
 * progress.
 */
public class facememorylevel2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler reaches views
	 * through it, so the handlers assume an instance is in the foreground.
	 */
	public static facememorylevel2 mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate, even if several posted
	 * runnables fire.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built once on the first onCreate and reused by later
	 * instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance so that the next onCreate can finish it and leave one
     * instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup happens on the first key
     * only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * The t, t2 and t3 timers are created in _process_globals and re-initialized on each create;
	 * t2 gives the 300 ms pause between recognition answers.
	 */
	public static Timer _t = null;
public static Timer _t2 = null;
public static Timer _t3 = null;
/**
 * Drives the memorisation countdown. Its tick event is renamed per page (mtimer1, mtimer2,
 * mtimer3), which picks what happens when the count reaches zero.
 */
public static Timer _memtimer = null;
/**
 * Screen state: howto, home, instructions, topscores, results, memlist0 to memlist2, or
 * recognition. _activity_create and _resume_game branch on it.
 */
public static String _location = "";
/**
 * Set by _resume_game just before _show_word_list, which reads and clears it. It makes that call
 * restore the saved time left and keep the existing face lists.
 */
public static boolean _resuming = false;
public static _statusinfofm _statusdatafm = null;
public static _gameinfofm _gamedatafm = null;
/**
 * The 27 studied faces, nine for each memorisation page, in display order.
 */
public static List _memlist = null;
/**
 * All 54 stimuli in shuffled order; _gamedatafm.trialposition indexes into it during recognition.
 */
public static List _recoglist = null;
/**
 * Colour settings loaded once from starter._db; the TopBgColor and NextButtonColor values are read
 * as hex strings after a '#' prefix.
 */
public static Map _gamesettings = null;
public static int _responsecount = 0;
public static int _itembonus = 0;
public static int _runcount = 0;
public static String[] _files = null;
/**
 * Colours are stored as decimal strings of an ARGB int and parsed back with Double.parseDouble
 * wherever a colour is needed.
 */
public static String _basecolor = "";
public static String _backcolor = "";
public static String _howtotext = "";
public Common __c = null;
public PanelWrapper _playpnl = null;
public PanelWrapper _tspnl = null;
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
 * Countdown display for the memorisation pages; its value is mirrored into _gamedatafm.timeleft on
 * every tick.
 */
public mobi.raldadex.iq.animatedcounter _timecounter = null;
public PanelWrapper _frontpnl = null;
public LabelWrapper _triallbl = null;
public LabelWrapper _scoretextlbl = null;
public LabelWrapper _timetextlbl = null;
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
public mobi.raldadex.iq.autoad _ad = null;
public _appinfofm2 _appdata = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
public List _errorlist = null;
public List _worddat = null;
public List _rlist = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public List _origlist = null;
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
public PanelWrapper _howtopanel = null;
public PanelWrapper _pnlmsgbg = null;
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
     * Creates the process-wide BA the first time. Later instances finish any older paused instance
     * instead. The activity then lays out an empty BALayout and waits for it to be measured before
     * any handler runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA survives as long as the process, so this branch runs once per process; later
        // creations take the previousOne branch.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.facememorylevel2");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (facememorylevel2).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout, so events raised before the views exist are
        // handled as for a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the old activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // If the starter service is not ready yet, startFromActivity is expected to run
        // waitForLayout itself later; otherwise the poll starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Runs once the layout has a real size. It builds the activity-level BA, initializes globals,
     * then raises activity_create followed by activity_resume, which is the order the game
     * handlers rely on.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        // Ignores a stale instance that has been replaced since its layout poll was scheduled.
        activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.facememorylevel2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view ids so that layouts loaded by this instance number their views from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.facememorylevel2", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, so _process_globals has created the timers and status
        // objects before _globals and activity_create touch them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (facememorylevel2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can end this instance, for example by starting another activity, so the
        // resume step is skipped in that case.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (facememorylevel2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks API 11+ devices to rebuild the options menu from the items added during create;
        // reflection keeps older API levels running.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by handlers; onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action-bar home button when a handler for it exists, then adds each collected
     * item with its icon, action-bar placement and click listener. It returns false when nothing
     * was added, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Reflection is used so that devices without ActionBar skip this step through the
            // catch block.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased because handlers are looked up by lowercase name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action-bar home button raises activity_actionbarhomeclick; every other item falls back
     * to the platform.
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

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return facememorylevel2.class;
    }

    /**
     * Hooks get the first chance at each key. Otherwise the activity_keypress handler decides.
     * Back on API 18+ is posted to the handler queue and always reported as consumed, so the
     * platform never closes the activity directly.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {kc, event}))
            return true;
        // The Boolean starts as null to mean "not checked yet", and is filled in on the first key
        // press.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            else {
                // When the handler returns false for the back key, runDirectly finishes the
                // activity itself.
                boolean handled = new HandleKeyDelayed().runDirectly(kc);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    /**
     * Same pattern for key-up: a null or true result from activity_keyup consumes the event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Ignores pauses before the first layout (_activity is still null) and pauses of a replaced
     * instance. Otherwise it raises activity_pause with whether the activity is finishing, then
     * marks processBA paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (facememorylevel2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that static handlers firing while paused find no current instance, and
        // ResumeMessage can tell which instance came back.
        mostCurrent = null;
        // A paused but unfinished instance is remembered, so that a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * activityBA exists only after the first layout. A fresh instance leaves the resume to
     * afterFirstLayout, and a returning one posts ResumeMessage so that activity_resume runs after
     * onResume returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the second argument is true when granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Looks up the app's main class by package name and runs its process-global setup. Any failure,
 * including a missing class, is rethrown unchecked so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the screen for the current _location. A fresh launch, a new game or a return from the
 * menus resets the game data first. The method then rebuilds the panel tree p1 > tspnl + playpnl
 * and re-initializes the timers. Finally it shows the start panel or resumes the game in progress.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
misc._analytics_activity_log(mostCurrent.activityBA,"FACEMEMORY2");
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// When the counter kept in loadgamepanel is zero, the whole application exits before any view is
// built.
if (loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// a fresh app launch is handled like a first run
boolean _freshstart = statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) || _firsttime;
// The activity background uses _backcolor, which _globals sets to white.
mostCurrent._activity.setColor((int)(Double.parseDouble(_backcolor)));
// The reset runs on a fresh launch, a pending new game, or when coming from home or howto. For
// screens such as memlist1 or recognition, it is skipped so that _resume_game can continue with
// the saved counters.
if (_freshstart || _statusdatafm.starting || _location.equals("home") || _location.equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = starter._db._get_game_settings("FACEMEMORYLEVEL2");
 };
_basecolor = BA.NumberToString(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
// starting is forced true here, so the reset block below runs every time this branch is taken.
_statusdatafm.starting = anywheresoftware.b4a.keywords.Common.True;
if (_statusdatafm.starting) { 
_gamedatafm.trialposition = (int) (0);
_gamedatafm.totalscore = (int) (0);
_gamedatafm.score = (int) (0);
_gamedatafm.level = BA.NumberToString(1);
_gamedatafm.lastlevel = (int) (1);
_gamedatafm.numcorrect = (int) (0);
_gamedatafm.numincorrect = (int) (0);
_gamedatafm.bonuspoints = (int) (0);
_gamedatafm.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedatafm.pausecount = (int) (0);
_gamedatafm.timeleft = (int) (15);
// Pause state is stored per game and per user: with game FACEMEMORYLEVEL2 and uniqueid 7 the key
// is FACEMEMORYLEVEL27pausecount.
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm.pausecount));
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
 };
 };
// playing stays false until Start is pressed or _resume_game runs, so answer taps are ignored
// meanwhile.
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
// p1 is removed and re-created on every create, so repeated creates don't stack old panels on the
// activity.
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads, 50 dip at the bottom is left for the banner. On a 1600 px screen at density 2, p1 is
// 1600 - 100 = 1500 px tall.
if (anywheresoftware.b4a.keywords.Common.Not(main._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// tspnl is the 60 dip score bar at the top. playpnl fills the rest: at density 2 with ads that is
// 1600 - 120 - 100 = 1380 px.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
// The 320x50 banner is attached to the activity itself, outside p1, in the space left free above.
if (main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// The timers are re-bound to this create's processBA and left disabled; t2 is enabled only after
// an answer and switches itself off.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Clearing applaunch here is what makes the next create a non-fresh start unless the setting is
// reset elsewhere.
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
// Sounds are loaded once and reused across creates while the object stays initialized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
 };
misc._logm(mostCurrent.activityBA,"create location="+_location);
// The menu screens and home show the start panel. Any other location, such as a memorisation page
// or recognition, resumes the game where it stopped.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 0:
case 4: {
misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_showhowto();
 break; }
case 1: {
misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_instructions_click();
 break; }
case 2: {
misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_topscores_click();
 break; }
case 3: {
misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_show_results();
 break; }
default: {
_resume_game();
 break; }
}
;
// Counts creates in this activity; _globals resets it to zero.
_runcount = (int) (_runcount+1);
return "";
}
/**
 * Back quits to the menu and the volume keys change music volume; true tells the caller the key
 * was handled. Any other key returns false, and HandleKeyDelayed then finishes the activity on
 * back or leaves other keys to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Only the memorisation countdown stops on pause; _activity_resume restarts it when a page still
 * has time left.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing while a new game is pending. Otherwise it re-creates the views if they are gone,
 * and restarts the countdown only on a memorisation page with time remaining. Any exception leads
 * to a full re-create with the first-time flag set.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm.starting)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);};
try {
// During recognition the counter is 0, so this check keeps the countdown off in that phase.
if (mostCurrent._timelbl.IsInitialized() && mostCurrent._timecounter._getvalue()>0 && (_location.equals("memlist0") || _location.equals("memlist1") || _location.equals("memlist2"))) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// With true passed in, _activity_create runs its reset branch and rebuilds from scratch.
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Disabling both answer labels right after a tap stops a second answer from counting during the
 * 300 ms feedback delay.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The labels are raised above frontpnl so that its feedback image cannot cover them.
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Moves to home, then runs the same path as the hardware back key; _quit_click there sets
 * _location to howto.
 */
public static String  _btnback_click() throws Exception{
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Closes the how-to panel and re-enables Start, so play can begin only after the panel is
 * dismissed.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Draws 54 unused stimuli and splits them into lists. _memlist receives entries 0 to 26, the three
 * pages of nine studied faces. _recoglist receives all 54 entries, drawn in random order. The
 * worddat list must hold at least 54 entries, or Get throws.
 */
public static String  _create_word_list() throws Exception{
String _indx = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _templist = null;
mostCurrent._worddat.Initialize();
// The result replaces the list initialized on the line above.
mostCurrent._worddat = unusedstimuli._get_uu_list(mostCurrent.activityBA,"FACEMEMORYLEVEL1STIM",(int) (54),(int) (54*5),anywheresoftware.b4a.keywords.Common.False);
_memlist.Initialize();
mostCurrent._rlist.Initialize();
{
final int step328 = 1;
final int limit328 = (int) (26);
_i = (int) (0) ;
// Inclusive bound: indices 0 through 26 give 27 faces, filling pages 0, 1 and 2 at nine faces
// each.
for (;_i <= limit328 ;_i = _i + step328 ) {
_memlist.Add(mostCurrent._worddat.Get(_i));
 }
};
{
final int step334 = 1;
final int limit334 = (int) (26);
_i = (int) (0) ;
// Indices 1 through 27, one place after those in _memlist.
for (;_i <= limit334 ;_i = _i + step334 ) {
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int) (_i+1)));
 }
};
// A working copy, so that entries can be removed while drawing without touching worddat.
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
{
final int step339 = 1;
final int limit339 = (int) (53);
_i = (int) (0) ;
for (;_i <= limit339 ;_i = _i + step339 ) {
_templist.Add(mostCurrent._worddat.Get(_i));
 }
};
_recoglist.Initialize();
// shuffle the 54 stimuli into the recognition order
{
final int step343 = 1;
final int limit343 = (int) (53);
_i = (int) (0) ;
for (;_i <= limit343 ;_i = _i + step343 ) {
// Rnd picks an index below the current size. Removing the chosen entry means no face is drawn
// twice, and after 54 draws the copy is empty.
_indx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_templist.getSize()));
_recoglist.Add(_templist.Get((int)(Double.parseDouble(_indx))));
_templist.RemoveAt((int)(Double.parseDouble(_indx)));
 }
};
return "";
}
/**
 * Colours the memorise prompt, sets its text from database entry 37, then re-applies the shadows
 * because text changes can follow a fresh layout load.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor((int)(Double.parseDouble(_basecolor)));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Re-creates every per-instance view wrapper and list for the new mostCurrent. It also fills the
 * game's fixed app data and loads the feedback bitmaps. It is raised from afterFirstLayout before
 * activity_create, which reads these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new PanelWrapper();
mostCurrent._tspnl = new PanelWrapper();
mostCurrent._pnlstart = new PanelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._soundlabel = new LabelWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._startbtn = new ButtonWrapper();
mostCurrent._button1 = new ImageViewWrapper();
mostCurrent._scorelbl = new LabelWrapper();
mostCurrent._stimuli = new PanelWrapper();
mostCurrent._timelbl = new LabelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
mostCurrent._frontpnl = new PanelWrapper();
mostCurrent._triallbl = new LabelWrapper();
mostCurrent._scoretextlbl = new LabelWrapper();
mostCurrent._timetextlbl = new LabelWrapper();
mostCurrent._phonevolume = new Phone();
mostCurrent._more = new ButtonWrapper();
mostCurrent._rate = new ButtonWrapper();
mostCurrent._lblanswer1 = new LabelWrapper();
mostCurrent._lblanswer2 = new LabelWrapper();
mostCurrent._lbloperator = new LabelWrapper();
mostCurrent._lbltopnum = new LabelWrapper();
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
// The game name doubles as the prefix of every settings key and is the name used when saving top
// scores.
mostCurrent._appdata = new _appinfofm2();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "FACEMEMORYLEVEL2";
mostCurrent._appdata.admobid = main._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Face Memory Level 2";
mostCurrent._appdata.packagename = "raldadex.visualmemory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new List();
mostCurrent._genrlist = new List();
mostCurrent._triallist = new List();
mostCurrent._errorlist = new List();
_responsecount = 0;
_itembonus = 0;
mostCurrent._worddat = new List();
mostCurrent._rlist = new List();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._origlist = new List();
_runcount = 0;
_runcount = (int) (0);
// 36 empty strings.
_files = new String[(int) (36)];
Arrays.fill(_files,"");
// Checkmark and clear images shown on frontpnl after a correct or a wrong answer.
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new PanelWrapper();
mostCurrent._pnltimescore = new PanelWrapper();
mostCurrent._timetxtlbl = new LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._continuebutton = new ButtonWrapper();
mostCurrent._howtolbl = new LabelWrapper();
mostCurrent._howtotextlbl = new LabelWrapper();
mostCurrent._instructions = new ButtonWrapper();
mostCurrent._howtopanel = new PanelWrapper();
// Default colours; _activity_create replaces _basecolor with the game's TopBgColor setting when it
// resets.
_basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (15),(int) (214)));
_backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_howtotext = starter._db._getvalhowto(BA.NumberToString(15));
mostCurrent._pnlmsgbg = new PanelWrapper();
return "";
}
/**
 * Finds where else a value occurs in a list. It blanks the entry at _index in a copy and searches
 * the copy. For [a, b, a] with index 0 the copy is ["", b, a] and the result is 2; a value found
 * nowhere else gives -1.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _mainlist,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
String _excluded = "";
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_templist.AddAll(_mainlist);
_excluded = BA.ObjectToString(_mainlist.Get(_index));
_templist.Set(_index,(Object)(""));
// The copy keeps _mainlist unchanged for the caller.
if (true) return _templist.IndexOf((Object)(_excluded));
return 0;
}
/**
 * Only records the instructions screen, or stops the countdown during play, by way of
 * _show_instructions.
 */
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Scores one recognition answer. The tapped label's tag says whether it was right, and the
 * matching image and sound give feedback. The trial position then moves on, and t2 is started to
 * bring up the next face after 300 ms.
 */
public static String  _lblanswer_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _clabel = null;
// Taps are ignored outside play, for example before Start or after _win.
if (_statusdatafm.playing) { 
// Both labels stay disabled until _t2_tick re-enables them.
_btn_disable();
_clabel = new anywheresoftware.b4a.objects.LabelWrapper();
_clabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the label tagged 1 holds the right answer
if (_clabel.getTag().equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedatafm.totalscore = (int) (_gamedatafm.totalscore+1);
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm.totalscore)));
 }else {
// In the recognition layout, _timelbl shows the error count, not a time.
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedatafm.numincorrect = (int) (_gamedatafm.numincorrect+1);
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm.numincorrect)));
 };
// The position advances on both right and wrong answers, so every face is asked once; reaching 54
// ends the game in _t2_tick.
_gamedatafm.trialposition = (int) (_gamedatafm.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Replaces panel1 with a fresh full-screen panel holding the named layout, so repeated calls don't
 * stack panels.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * One-second tick for page 0. When the count reaches zero, the timer stops and page 1 is shown,
 * which re-binds _memtimer to mtimer2.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
// The remaining seconds are saved into the game data, so that _show_word_list can restore them
// after the activity is re-created.
_gamedatafm.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1));
};
return "";
}
/**
 * Same countdown for page 1; at zero it moves on to page 2.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatafm.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2));
};
return "";
}
/**
 * Countdown for the last page. At zero the study phase ends: the play area is rebuilt with the
 * recognition layout and the error-score bar. _location becomes recognition, and the first face is
 * shown.
 */
public static String  _mtimer3_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatafm.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// playpnl is replaced rather than cleared, and re-added below tspnl with the same ad-aware height
// that _activity_create uses.
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
// errorscore replaces the time-score bar; its _scorelbl shows right answers and its _timelbl shows
// errors.
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
if (main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_location = "recognition";
// A zero count keeps _activity_resume from restarting the countdown during recognition.
mostCurrent._timecounter._setvalue((int) (0));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
_show_current_stimuli();
};
return "";
}
public static String  _pro_click() throws Exception{
misc._proapp(mostCurrent.activityBA,"Face Memory Level 2");
return "";
}
/**
 * Runs once per process. It creates the timers and the shared game state that outlive each
 * activity instance, and sets howto as the starting screen.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "";
_location = "howto";
_resuming = false;
_statusdatafm = new _statusinfofm();
_gamedatafm = new _gameinfofm();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops all four timers and marks a new game as pending, so the next create resets the game data.
 * misc._quit_click then handles leaving the screen.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm.paused = anywheresoftware.b4a.keywords.Common.False;
// starting true makes _activity_create take its reset branch and _activity_resume do nothing.
_statusdatafm.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Without ads it opens the paid-app offer; with ads enabled it opens the rating page.
 */
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(main._adsenabled)) { 
misc._proapp(mostCurrent.activityBA,"Face Memory Level 2 Rating Pro App");
 }else {
misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Forces a full reset by marking a new game pending and re-running create with the first-time
 * flag.
 */
public static String  _restart_click() throws Exception{
_gamedatafm.totalscore = (int) (0);
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"paused","false");
_statusdatafm.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the play screen for the saved _location and continues from there. Recognition restores
 * both scores and the current face. A memorisation page reloads the picture grid and resumes the
 * countdown from _gamedatafm.timeleft.
 */
public static String  _resume_game() throws Exception{
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm.pausecount));
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.True;
// The recognition branch mirrors the layout set-up at the end of _mtimer3_tick, so a resumed game
// looks the same as one that never stopped.
if (_location.equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int)(misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.BringToFront();
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm.totalscore)));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm.numincorrect)));
// Shows the plain prompt from entry 36; _show_current_stimuli soon rewrites it with the trial
// count.
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,starter._db._getvalstronly(BA.NumberToString(36)));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// Any other saved location is treated as a memorisation page and gets the picture grid layout.
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
_formatwordlist();
// The designer script is re-run with the play height minus 50 dip, so the nine image views are
// sized before the images are sampled to their sizes.
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
// Set just before the call so that _show_word_list keeps the saved face lists and time left
// instead of starting over.
_resuming = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0: {
_show_word_list((int) (0));
 break; }
case 1: {
_show_word_list((int) (1));
 break; }
case 2: {
_show_word_list((int) (2));
 break; }
case 3: {
_show_current_stimuli();
 break; }
}
;
return "";
}
/**
 * Calls TextView.setShadowLayer by reflection with a radius, an x and y offset and a colour; the
 * type array picks the float, float, float, int overload.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _tv,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_tv.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists and the score before a new game; _create_word_list later fills worddat
 * again.
 */
public static String  _setup_trials() throws Exception{
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedatafm.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows the face at _recoglist[trialposition] and tags the answer labels. A face that is in
 * _memlist makes lblanswer2 the right answer; any other face makes lblanswer1 right. trialposition
 * must be below 54, or Get throws.
 */
public static String  _show_current_stimuli() throws Exception{
RuntimePermissions _rt = null;
_rt = new anywheresoftware.b4a.objects.RuntimePermissions();
// prefer a downloaded image, fall back to the bundled asset
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_recoglist.Get(_gamedatafm.trialposition))+".jpg"))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_recoglist.Get(_gamedatafm.trialposition))+".jpg",mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_recoglist.Get(_gamedatafm.trialposition))+".jpg",mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
 };
// With trialposition 0 the header reads 1 / 54 followed by the prompt from entry 36.
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(_gamedatafm.trialposition+1)+" / 54"+"\n"+starter._db._getvalstronly(BA.NumberToString(36)));
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(33))));
// IndexOf returns -1 for faces that were not studied, which sends them to the else branch.
if (_memlist.IndexOf(_recoglist.Get(_gamedatafm.trialposition))>-1) { 
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * Outside play it only records the instructions location; during play it stops the countdown
 * instead.
 */
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm.playing)) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Ends the current trial the same way as an answer: inputs locked, and t2 brings the next face
 * after 300 ms.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the result map of raw score and percent accuracy, then marks a new game pending. It then
 * opens the shared results screen through misc. A raw score of 45 gives 45 / 54 × 100 = 83.33,
 * which Round2 turns into 83.3.
 */
public static String  _show_results() throws Exception{
String _md = "";
anywheresoftware.b4a.objects.collections.Map _gdata = null;
_md = "";
_gdata = new anywheresoftware.b4a.objects.collections.Map();
_gdata = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedatafm.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2((double)_gamedatafm.totalscore/(double)_recoglist.getSize()*100,(int) (1)))});
// Only a perfect 54 gets the extra message from database entry 9.
if (_gamedatafm.totalscore==54) { 
_md = starter._db._getvalstronly(BA.NumberToString(9));};
_statusdatafm.wininvoked = anywheresoftware.b4a.keywords.Common.False;
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"paused","false");
statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatafm.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm.starting = anywheresoftware.b4a.keywords.Common.True;
// howto sends the next create to the start panel rather than back into the finished game.
_location = "howto";
misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.game,(int)(Double.parseDouble(_basecolor)),"%",_md,_gdata,_md);
return "";
}
/**
 * Shows page 0, 1 or 2 of the study faces: page p shows _memlist entries 9p to 9p+8, so page 2
 * shows 18 to 26. It also starts the one-second countdown whose tick event fits the page. If the
 * images fail to load, it rebuilds the stimulus pool and restarts the activity.
 */
public static String  _show_word_list(int _page) throws Exception{
RuntimePermissions _rt = null;
anywheresoftware.b4a.objects.collections.List _activelist = null;
// A resumed page continues from the saved seconds; a new page gets 15 seconds, or 5 when the beta
// flag is set.
if (_resuming) { 
mostCurrent._timecounter._setvalue(_gamedatafm.timeleft);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._beta)) { 
mostCurrent._timecounter._setvalue((int) (15));
 }else {
mostCurrent._timecounter._setvalue((int) (5));
 };
 };
_location = "memlist"+BA.NumberToString(_page);
// New face lists are drawn only when a fresh game reaches page 0; a resumed page 0 keeps the faces
// already chosen.
if (_page==0 && _resuming==anywheresoftware.b4a.keywords.Common.False) { 
_create_word_list();
 };
// Cleared at once so that the next page starts a full countdown.
_resuming = anywheresoftware.b4a.keywords.Common.False;
try {
// Only the first face of the page is checked in external storage. That one check picks the folder
// for all nine images, so a page with only some faces downloaded throws in the other branch.
_rt = new anywheresoftware.b4a.objects.RuntimePermissions();
// prefer downloaded images, fall back to the bundled assets
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+0)))+".jpg"))) { 
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+0)))+".jpg",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+1)))+".jpg",mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+2)))+".jpg",mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+3)))+".jpg",mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+4)))+".jpg",mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+5)))+".jpg",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+6)))+".jpg",mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+7)))+".jpg",mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facemem/"+BA.ObjectToString(_memlist.Get((int) (_page*9+8)))+".jpg",mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
 }else {
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+0)))+".jpg",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+1)))+".jpg",mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+2)))+".jpg",mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+3)))+".jpg",mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+4)))+".jpg",mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+5)))+".jpg",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+6)))+".jpg",mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+7)))+".jpg",mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rt.GetSafeDirDefaultExternal("facemem"),BA.ObjectToString(_memlist.Get((int) (_page*9+8)))+".jpg",mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_activelist = new anywheresoftware.b4a.objects.collections.List();
_activelist.Initialize();
// After a failure, the unused-stimulus pool is refilled with 9 × 48 entries before the activity is
// rebuilt and resumed.
unusedstimuli._replenish_list(mostCurrent.activityBA,(int) (9*48),anywheresoftware.b4a.keywords.Common.True,_activelist);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
_activity_resume();
 };
// The tick event name picks the next step: mtimer1 leads to page 1, mtimer2 to page 2, and mtimer3
// to recognition.
switch (_page) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break; }
}
;
// Enabled after the switch, so on an unexpected page number it runs with its previous tick event.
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
 * Starts a new game: the start panel is removed, the start sound plays, and play is marked active.
 * Clearing starting lets _activity_resume restore this game if the activity is recreated.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the not-paused state, loads the picture grid and the time-score bar, resets the counters,
 * and then shows the first study page. The designer script must run before _show_word_list, which
 * samples images at the sizes it sets.
 */
public static String  _start_game() throws Exception{
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatafm.pausecount));
statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedatafm.trialposition = (int) (0);
_gamedatafm.currentimageindx = (int) (0);
_gamedatafm.lastimageindx = (int) (0);
// Clears worddat and the score; the faces themselves are drawn later by _create_word_list from
// page 0.
_setup_trials();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_formatwordlist();
_show_word_list((int) (0));
return "";
}
/**
 * Fires once, 300 ms after an answer. It unlocks the answer labels and clears the feedback image
 * colours. It then ends the game when all 54 faces are done, or else shows the next face.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Turning itself off makes this a one-shot delay per answer.
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// trialposition equals the size only after the last answer, for example 54 of 54.
if (_gamedatafm.trialposition==_recoglist.getSize()) { 
_win();
 }else if (_gamedatafm.trialposition<_recoglist.getSize()) { 
_show_current_stimuli();
 };
return "";
}
/**
 * One-shot 200 ms step: while the counter is above zero it shows the current face. Otherwise it
 * ends the game, and wininvoked makes sure _win runs once.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._timecounter._getvalue()>0) { 
_show_current_stimuli();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm.wininvoked)) { 
_win();};
 };
return "";
}
/**
 * Outside play it only records the top-scores location; during play it stops the countdown.
 */
public static String  _topscores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm.playing)) { 
_location = "topscores";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Walks every view under the activity and gives each TextView a grey 1 dip shadow. Each direct
 * child is treated as a container and searched by _views_recursepanel.
 */
public static String  _views_applytextshadow() throws Exception{
PanelWrapper _pnl = new PanelWrapper();
BA.IterableList _views = mostCurrent._activity;
int _count = _views.getSize();
for (int _i = 0; _i < _count; _i++) {
// The same wrapper is re-pointed at each child instead of making a new one each time.
_pnl.setObject((ViewGroup)(_views.Get(_i)));
_views_recursepanel(_pnl);
}
return "";
}
/**
 * Recursive walk: a view that is a TextView gets the shadow, and a view that is a ViewGroup is
 * searched in turn, so nesting of any depth is covered.
 */
public static String  _views_recursepanel(PanelWrapper _pnl) throws Exception{
ConcreteViewWrapper _v = new ConcreteViewWrapper();
int _count = _pnl.getSize();
for (int _i = 0; _i < _count; _i++) {
_v.setObject((View)(_pnl.Get(_i)));
if (_v.getObjectOrNull() instanceof TextView) { 
_settextshadow(_v,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_views_recursepanel((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_v.getObject()))));
 };
}
return "";
}
/**
 * Lowers the music volume by a tenth of its maximum and shows the system volume bar. With maximum
 * 15 and level 7, 7 - 1.5 = 5.5, which the int cast truncates to 5.
 */
public static String  _vol_down() throws Exception{
// stream 3 is the music stream
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))-Phone.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the music volume by a tenth of its maximum: with maximum 15 and level 7, 7 + 1.5 = 8.5 is
 * truncated to 8.
 */
public static String  _vol_up() throws Exception{
// stream 3 is the music stream
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))+Phone.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends a game. It stops the timers and saves the score with the percent accuracy, the level and
 * the version. It then shows the results. The location is set to results here, and _show_results
 * changes it to howto.
 */
public static String  _win() throws Exception{
_statusdatafm.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
// The percent value uses the same one-decimal rounding as _show_results, so the saved and shown
// figures agree.
starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(_gamedatafm.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)_gamedatafm.totalscore/(double)_recoglist.getSize()*100,(int) (1))),_gamedatafm.level,mostCurrent._appdata.version);
_statusdatafm.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * Called when a web dialog closes. An active game is resumed; otherwise a closed instructions or
 * top-scores page returns the menu state to home.
 */
public static String  _wvd_closed() throws Exception{
misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdatafm.playing) { 
_activity_resume();
 }else {
if ((_location.equals("instructions"))) { 
_location = "home";};
if ((_location.equals("topscores"))) { 
_location = "home";};
 };
return "";
}

/**
 * Fixed per-game settings filled by _globals: layout names, titles, and the game key used in
 * settings and scores.
 */
public static class _appinfofm2{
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
 * Counters of the game in progress. It is process-wide, so the values survive re-creation of the
 * activity.
 */
public static class _gameinfofm{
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
/**
 * Seconds left on the current study page, copied on every countdown tick.
 */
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
 * Flags of the game flow. starting marks a pending new game, playing lets answers count, and
 * wininvoked stops a second _win.
 */
public static class _statusinfofm{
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
 * Carries the resume to the main thread after onResume. It holds the activity only weakly, and it
 * runs only if that activity is still mostCurrent.
 */
private static class ResumeMessage implements Runnable{
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        facememorylevel2 mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (facememorylevel2) Resume **");
        // Checked again, because the activity could be replaced between the first check and this
        // point.
        if (mc != mostCurrent)
            return;
        processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}

    /**
     * Passes one key press to the activity_keypress handler. It is run either directly or from the
     * handler queue, as onKeyDown chooses.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result means no handler answered, and it is still treated as consumed.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The handler declined the back key, so the activity closes itself.
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu tap into the item's click event, raised with the item title as the sender.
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
     * Polls every 5 ms until the layout has a real width. It then fixes the layout to its measured
     * size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of zero means the first layout pass has not happened yet, so the check is
            // posted again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pinning the layout params to the measured pixels keeps the size that handlers read
            // for percent-based positions from changing later.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
