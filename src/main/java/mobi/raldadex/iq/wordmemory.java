/*
 * Runs a timed word-memory game screen on Android through the B4A runtime. Three lists of ten
 * words are shown in turn, each with a countdown, and then sixty words, the thirty shown mixed
 * with thirty unseen ones, are presented one at a time for a two-button answer. The Activity
 * lifecycle methods forward to named events such as activity_create and activity_resume through
 * processBA, which dispatches them to the static underscore methods below. Game progress lives in
 * static fields (_location, _gamedata, _statusdata, the word lists, the timers), so it survives
 * recreation of the activity, and _location tells _activity_create and _resume_game which phase to
 * rebuild. Timers chain the phases: _memtimer drives mtimer1, mtimer2 and mtimer3 in turn, then
 * _t2 paces each recognition trial until _win saves the score and opens the results screen.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is meant to be live at a time. Instance fields hold the views, which _globals
 * recreates on every create, while the static fields below carry the game across instances.
 */
public class wordmemory extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers reach views and
	 * helper modules through it, so they must run only while an instance is current.
	 */
	public static wordmemory mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a nonzero layout width, so afterFirstLayout runs once
	 * per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in this process. It becomes the FirstTime argument of
	 * activity_create and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * two copies of the screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused afterwards; it owns event dispatch,
     * hooks and the paused flag. activityBA is rebuilt per instance in afterFirstLayout.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup handlers exist; null
     * means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * _t, _t2 and _t3 are re-initialized on every create with event names t, t2 and t3 (1000, 300
	 * and 200 ms) and are left disabled; _t2 is switched on after each answer to show feedback
	 * briefly.
	 */
	public static Timer _t = null;
	public static Timer _t2 = null;
	public static Timer _t3 = null;
	/**
	 * A single Timer re-initialized for each word list, so its one-second ticks go to mtimer1,
	 * mtimer2 or mtimer3 depending on which list is showing.
	 */
	public static Timer _memtimer = null;
	/**
	 * Phase marker read by create, resume and the click handlers: "howto", "home", "instructions",
	 * "topscores", "results", "memlist0" to "memlist2" or "recognition".
	 */
	public static String _location = "";
	/**
	 * Set by _resume_game just before it reopens a phase. _show_word_list reads it to restore the
	 * saved countdown and to keep the existing word lists, then clears it.
	 */
	public static boolean _resuming = false;
	public static _statusinfowm _statusdata = null;
	/**
	 * Scores, position and countdown of the current game. trialposition counts answered
	 * recognition trials from 0 to 60.
	 */
	public static _gameinfowm _gamedata = null;
	/**
	 * The thirty words to memorize. Indices 0 to 9, 10 to 19 and 20 to 29 form lists 0, 1 and 2.
	 */
	public static anywheresoftware.b4a.objects.collections.List _memlist = null;
	/**
	 * The sixty recognition stimuli: every word of _memlist plus thirty distractors, in random
	 * order.
	 */
	public static anywheresoftware.b4a.objects.collections.List _recoglist = null;
	/**
	 * Colour settings loaded from the database for "WORDMEMORY"; keys read here are
	 * NextButtonColor, TopBgColor and BottomLabelColor, each used as a hex string prefixed with
	 * "#".
	 */
	public static anywheresoftware.b4a.objects.collections.Map _gameoptions = null;
	public static int _responsecount = 0;
	public static int _itembonus = 0;
	/**
	 * Incremented once per completed _activity_create; _globals sets it back to 0.
	 */
	public static int _runcount = 0;
	/**
	 * Colours are kept as decimal strings of ARGB ints and turned back into ints with
	 * Double.parseDouble plus a cast.
	 */
	public static String _basecolor = "";
	public static String _backcolor = "";
	public static String _howtotext = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
	public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
	public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _button1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _timelbl = null;
	/**
	 * Holds the countdown value. The timer ticks read and decrement it, and _gamedata.timeleft
	 * mirrors it so a resume can restore it.
	 */
	public mobi.raldadex.iq.animatedcounter _timecounter = null;
	public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _triallbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _scoretextlbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _timetextlbl = null;
	public anywheresoftware.b4a.phone.Phone _phonevolume = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _more = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
	public anywheresoftware.b4a.objects.LabelWrapper _memorizelbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _timevallbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word10 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word4 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word5 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word6 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word7 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word8 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _word9 = null;
	public mobi.raldadex.iq.autoad _ad = null;
	public _appinfowm _appdata = null;
	public anywheresoftware.b4a.objects.collections.List _genlist = null;
	public anywheresoftware.b4a.objects.collections.List _genrlist = null;
	public anywheresoftware.b4a.objects.collections.List _triallist = null;
	public anywheresoftware.b4a.objects.collections.List _errorlist = null;
	public anywheresoftware.b4a.objects.collections.List _worddat = null;
	public anywheresoftware.b4a.objects.collections.List _rlist = null;
	public mobi.raldadex.iq.sounds _gamesounds = null;
	public anywheresoftware.b4a.objects.collections.List _origlist = null;
	/**
	 * Feedback images for a correct and a wrong answer, loaded from assets in _globals and drawn
	 * on _frontpnl.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
	public anywheresoftware.b4a.objects.LabelWrapper _timetxtlbl = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview10 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview9 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
	public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
	public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblstimuli = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _response2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _response1 = null;
	/**
	 * Panel holding the word grid, rebuilt for each of the three lists below the 50 dip memorize
	 * label.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _wordpnl = null;
	/**
	 * References to the app's other modules, reached through mostCurrent for settings, the
	 * database, sounds, layout helpers and results.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first onCreate in the process builds processBA and loads the event subs. Later
        // instances reuse it and finish any stale paused instance instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.wordmemory");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (wordmemory).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so events do not reach a screen with no layout yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared reference to the old activity BA; afterFirstLayout installs the new one
        // once layout is measured.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Setup waits for the first measured layout because the screen code sizes views as
        // percentages of the activity's width and height.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted from here; otherwise
        // this code does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skipped when another instance has become current in the meantime, so a superseded
        // instance never raises create events.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.wordmemory");
            // Held weakly so the shared process BA does not keep a destroyed activity alive.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the framework's view id counter before this activity's views are created.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Extra CREATE and SHELL events are raised only when the runtime reports shell mode.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.wordmemory", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: main's process globals, then this screen's globals (which create the
            // view wrappers), then activity_create, which uses those wrappers.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (wordmemory) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create so later recreations pass FirstTime false.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (wordmemory) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // The options menu is rebuilt by reflection on API 11 and above so menu items
                // added during activity_create appear.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Menu items are collected before the options menu exists and turned into real items in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles menu creation replaces the built-in menu; otherwise the items from
        // addMenuItem are added. The method returns false when there is neither.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
                            // addToBar go on the action bar when space allows.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with the runtime's locale so they match the lowercase
                // sub names.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action-bar home button goes to the activity_actionbarhomeclick event; every other
        // item falls back to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true so the menu is shown whether or not a hook touched it.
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
        // The focus event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class object is handed to helper modules (grid and results screens) so they can tell
     * which activity called them.
     */
    public static Class<?> getObject() {
        return wordmemory.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            // The lookup runs on the first key press only and is then reused.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and above the Back key is handled in a posted runnable and reported as
                // consumed at once; the runnable later decides whether to finish.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                // When activity_keypress returns false for a key other than Back, runDirectly
                // returns false and the key falls through to the platform default.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A keyup handler that returns null or true consumes the key; only an explicit
                // false passes it on.
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only for the current, created instance, so a stale instance pausing does not raise
        // events.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (wordmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                // UserClosed is true when the activity is finishing, for example after Back,
                // rather than being covered.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent before the pause hook means static handlers must not touch
            // views until the next resume.
            mostCurrent = null;
            // A paused but unfinished instance is remembered so the next onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the remembered instance so a destroyed activity is not finished again.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout pass; in that case afterFirstLayout raises the
        // resume event itself, so only later resumes post a ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the process BA, which routes them to whichever code started the request.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals to rebuild this instance's view wrappers and
     * defaults.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // Each permission is reported separately with a grant flag; a result code of 0 is
            // PackageManager.PERMISSION_GRANTED.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection, so the app-wide
     * globals exist before this screen's handlers run.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked exception and aborts the create.
            throw new RuntimeException(e);
        }
    }

/**
 * Game record held in the static _gamedata. Initialize zeroes every field and marks it
 * initialized.
 */
public static class _gameinfowm{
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
/**
 * Formats the record through the runtime's generic type printer, mainly for logging.
 */
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }}
/**
 * Fixed per-screen settings filled in by _globals. game is also the prefix of this game's saved
 * setting keys, and pausemax is set to 5.
 */
public static class _appinfowm{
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
 * Flags that steer create and resume: starting means the next create resets the game, playing
 * means a round is in progress, and wininvoked stops _t3_tick from calling _win twice.
 */
public static class _statusinfowm{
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
 * Builds the whole screen for whichever phase _location names. It resets the game when this is a
 * first start, a restart or entry from home or how-to, lays out the panels and timers, then shows
 * the start panel or reopens the saved phase.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// When main's run counter is still 0 the screen finishes at once instead of building.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
}else {
BA.NumberToString(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
BA.NumberToString(Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// Coming back from the results screen is treated as coming home.
if ((_location).equals("results")) { 
_location = "home";
};
if (mostCurrent._main._runcount==0) { 
Common.ExitApplication();
};
// a fresh app launch counts as a first start
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = true;
};
// The default background string "-1" parses to the int -1, which is opaque white as an Android
// colour.
mostCurrent._activity.setColor((int) (Double.parseDouble(_backcolor)));
// Reset block: reloads colour options and zeroes the game, including a 15 second countdown and an
// empty error list, then persists pausecount 0 and paused false under keys built from the game
// name and user id.
if (_firsttime || _statusdata.starting || (_location).equals("home") || (_location).equals("howto")) { 
_gameoptions = mostCurrent._starter._db._get_game_settings("WORDMEMORY");
_statusdata.starting = true;
if (_statusdata.starting) { 
_gamedata.trialposition = 0;
_gamedata.totalscore = 0;
_gamedata.score = 0;
_gamedata.level = BA.NumberToString(1);
_gamedata.lastlevel = 1;
_gamedata.numcorrect = 0;
_gamedata.numincorrect = 0;
_gamedata.bonuspoints = 0;
_gamedata.currentanswer = 0;
mostCurrent._errorlist.Initialize();
_responsecount = 0;
_gamedata.pausecount = 0;
_gamedata.timeleft = 15;
// Keys are the game name, the numeric user id and a suffix, for example "WORDMEMORY" with id 7
// gives "WORDMEMORY7pausecount".
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(false));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
};
};
// Nothing is in play until Start is pressed or _resume_game runs.
_statusdata.playing = false;
// Any previous root panel is removed first so a repeated create does not stack panels.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();
};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads on, 50 dip is left free at the bottom for the banner; for example a 1920 px screen at
// density 3 gives a 1920 - 150 = 1770 px root panel.
if (Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
}else {
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(50));
};
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();
};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();
};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// Layout: a 60 dip score and time strip at the top of the root panel, with the play panel filling
// the rest down to the ad space.
mostCurrent._p1.AddView((View)(mostCurrent._tspnl.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-Common.DipToCurrent(50));
}else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight());
};
// The banner is created and shown only when ads are enabled.
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50,false,false);
mostCurrent._ad._show_ad();
};
// Timers are re-initialized on each create and start disabled; they are enabled only by answers
// and phase changes.
_t.Initialize(processBA,"t",1000L);
_t.setEnabled(false);
_t2.Initialize(processBA,"t2",300L);
_t2.setEnabled(false);
_t3.Initialize(processBA,"t3",200L);
_t3.setEnabled(false);
// Clears the quitting flag and the applaunch flag and saves them, so the next create in this
// launch does not force FirstTime.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(false));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(false));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// Sounds are initialized once and reused.
if (Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
};
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// The screens outside a round and "home" show the Start panel. Any other location goes through
// _resume_game.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 0:
case 4: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))),(int) (Double.parseDouble(_backcolor)),"Start");
 break; }
case 1: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))),(int) (Double.parseDouble(_backcolor)),"Start");
_instructions_click();
 break; }
case 2: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))),(int) (Double.parseDouble(_backcolor)),"Start");
_topscores_click();
 break; }
case 3: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))),(int) (Double.parseDouble(_backcolor)),"Start");
_show_results();
 break; }
default: {
_resume_game();
 break; }
}
;
// The local run counter counts finished creates; the early exits above do not increment it.
_runcount = (int) (_runcount+1);
};
return "";
}
/**
 * Back quits the game, the volume keys change the music volume in 10 percent steps, and any other
 * key returns false so the platform handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = true;
switch (BA.switchObjectToInt(_keycode,KeyEvent.KEYCODE_BACK,KeyEvent.KEYCODE_VOLUME_UP,KeyEvent.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
// Unhandled keys return false; HandleKeyDelayed then lets the platform process them, and Back
// would finish the activity.
default: {
_handled = false;
 break; }
}
;
return _handled;
}
/**
 * Only the memorization countdown is stopped. Its value stays in _timecounter and
 * _gamedata.timeleft, so resuming continues from the same second.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(false);
return "";
}
/**
 * Does nothing extra for a fresh game, since create already built it. For a running game it
 * rebuilds the screen if the views were lost and restarts the memorization countdown when a word
 * list is showing.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
}else if (!_statusdata.starting) { 
// An uninitialized root panel means this instance never built the game screen, so it is built now
// from the saved _location.
if (Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(false);
};
try {
// The countdown restarts only in a memlist phase with time left; the recognition phase has no
// running countdown.
if (Common.Not(mostCurrent._timelbl.IsInitialized()) && mostCurrent._timecounter._getvalue()>0 && ((_location).equals("memlist0") || (_location).equals("memlist1") || (_location).equals("memlist2"))) { 
_memtimer.setEnabled(true);
};
} 
catch (Exception e) {
// Any failure while checking falls back to a full fresh create with FirstTime true, which resets
// the game.
processBA.setLastException(e);
_activity_create(true);
};
};
return "";
}
/**
 * Both answer buttons are disabled between an answer and the next stimulus so one trial cannot be
 * answered twice.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._response1.setEnabled(false);
mostCurrent._response2.setEnabled(false);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._response1.setEnabled(true);
mostCurrent._response2.setEnabled(true);
return "";
}
/**
 * Goes through the Back key path, so the back panel and the Back key both quit the same way.
 */
public static String  _btnback_click() throws Exception{
_statusdata.playing = false;
_location = "home";
_activity_keypress(KeyEvent.KEYCODE_BACK);
return "";
}
/**
 * Closes the how-to panel and re-enables Start, leaving the screen in the home state.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(true);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Draws 62 random words from the language's asset list, takes 30 to memorize and 30 distractors
 * without repeats, then shuffles all 60 into _recoglist. When the language number is -1 there is
 * no word file to use, so the screen finishes instead.
 */
public static String  _create_word_list() throws Exception{
String _rndno = "";
List _tlist = null;
int _i = 0;
if (mostCurrent._starter._db._langno==-1) { 
mostCurrent._activity.Finish();
return "";
};
// The asset name depends on the language, for example language 2 reads "list2.txt". 62 words cover
// the 60 drawn here, leaving 2 unused.
mostCurrent._worddat = mostCurrent._gamefiles._rand_sample_file(mostCurrent.activityBA,File.getDirAssets(),"list"+BA.NumberToString(mostCurrent._starter._db._langno)+".txt",62);
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// Each pass removes two words from _worddat, so after 30 passes 62 - 60 = 2 words remain.
for (_i = 1; _i <= 30; _i++) {
// Common.Rnd(0, n) returns an int from 0 to n - 1, so the index is always in range before the
// removal.
_rndno = BA.NumberToString(Common.Rnd(0,mostCurrent._worddat.getSize()));
_memlist.Add(mostCurrent._worddat.Get((int) (Double.parseDouble(_rndno))));
mostCurrent._worddat.RemoveAt((int) (Double.parseDouble(_rndno)));
// After a removal the list is one shorter, so an index equal to the old last position is now past
// the end and is drawn again. For example with 5 words left and index 4 removed, 4 + 1 > 4 and a
// new index from 0 to 3 is chosen.
if (Double.parseDouble(_rndno)+1.0>mostCurrent._worddat.getSize()) { 
_rndno = BA.NumberToString(Common.Rnd(0,mostCurrent._worddat.getSize()));
};
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int) (Double.parseDouble(_rndno))));
mostCurrent._worddat.RemoveAt((int) (Double.parseDouble(_rndno)));
}
;
_tlist = new List();
_tlist.Initialize();
// Interleaves the 30 memorized words and the 30 distractors into 60 entries before shuffling.
for (_i = 0; _i <= 29; _i++) {
_tlist.Add(_memlist.Get(_i));
_tlist.Add(mostCurrent._rlist.Get(_i));
}
;
_recoglist.Initialize();
// Random extraction without replacement: each pass takes one random entry out of _tlist, so after
// 60 passes _tlist is empty and every word appears exactly once.
for (_i = 0; _i <= 59; _i++) {
_rndno = BA.NumberToString(Common.Rnd(0,_tlist.getSize()));
_recoglist.Add(_tlist.Get((int) (Double.parseDouble(_rndno))));
_tlist.RemoveAt((int) (Double.parseDouble(_rndno)));
}
;
return "";
}
/**
 * Styles the top strip and the memorize caption above the word grid. The caption comes from
 * database string 37 and its final colour is the BottomLabelColor option.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
if (Common.Not(mostCurrent._memorizelbl.IsInitialized())) { 
mostCurrent._memorizelbl.Initialize(mostCurrent.activityBA,"");
// The caption occupies the top 50 dip of the play panel, which is why _show_word_list places the
// word panel 50 dip lower.
mostCurrent._playpnl.AddView((View)(mostCurrent._memorizelbl.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
};
// centered
mostCurrent._memorizelbl.setGravity(17);
mostCurrent._memorizelbl.setTextColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
// Overrides the base colour set two lines earlier, so BottomLabelColor is what shows.
mostCurrent._memorizelbl.setTextColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("BottomLabelColor")))));
_views_applytextshadow();
return "";
}
/**
 * Runs on every create through the globals event. It recreates all view wrappers and lists of this
 * instance and sets the fixed app settings, colours and the how-to text.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timevallbl = new anywheresoftware.b4a.objects.LabelWrapper();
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
// These values identify the game in saved settings, the top-score table and the results screen.
mostCurrent._appdata = new mobi.raldadex.iq.wordmemory._appinfowm();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "quotescreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "WORDMEMORY";
mostCurrent._appdata.admobid = mostCurrent._main._admobid320x50;
mostCurrent._appdata.pausemax = 5;
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Word Memory";
mostCurrent._appdata.packagename = "raldadex.wordmemory";
mostCurrent._appdata.testmode = false;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
_responsecount = 0;
_itembonus = 0;
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
// The local run counter restarts at 0 for each new instance.
_runcount = 0;
_runcount = 0;
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Both feedback bitmaps load from assets here, so the files must exist or the create fails.
mostCurrent._right.Initialize(File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(File.getDirAssets(),"button_clear.png");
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
// The base colour is RGB(0, 209, 240) stored as a decimal string of its int value.
_basecolor = BA.NumberToString(Colors.RGB(0,209,240));
_backcolor = BA.NumberToString(-1);
// How-to text is read from database entry 26 once per create.
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(26));
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstimuli = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._response2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._response1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wordpnl = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Tapping a grid item toggles its highlight using the TopBgColor option.
 */
public static String  _grid_response_click(mobi.raldadex.iq.griditem _selecteditem,String _event) throws Exception{
if (Common.Not(_selecteditem._gethighlightedstatus())) { 
_selecteditem._highlight((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
}else {
_selecteditem._highlightend();
};
return "";
}
/**
 * Returns the position of another entry equal to the one at excludeindx, or -1 if none. The list
 * is copied and the excluded slot blanked first; for example ["a","b","a"] with index 0 becomes
 * ["","b","a"] and the result is 2.
 */
public static int  _indexofexclude(List _listend,int _excludeindx) throws Exception{
List _elist = null;
String _excludeval = "";
_elist = new List();
_elist.Initialize();
_elist.AddAll(_listend);
_excludeval = BA.ObjectToString(_listend.Get(_excludeindx));
_elist.Set(_excludeindx,"");
return _elist.IndexOf(_excludeval);
}
/**
 * Shows the instructions through _show_instructions.
 */
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
public static String  _lblanswer_click() throws Exception{
return "";
}
/**
 * Replaces any earlier full-screen panel with one loaded from the named layout.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._activity.AddView((View)(mostCurrent._panel1.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * One-second tick for list 0. When the counter reaches 0 it stops the timer and shows list 1, so
 * 15 ticks give 15 seconds per list.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedata.timeleft = mostCurrent._timecounter._getvalue();
// The timer is stopped before the next list starts because _show_word_list re-initializes the same
// timer with a new event name.
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(false);
_show_word_list(1);
};
return "";
}
/**
 * Same countdown for list 1; at 0 it moves on to list 2.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedata.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(false);
_show_word_list(2);
};
return "";
}
/**
 * Countdown for the last list. At 0 it replaces the word screen with the recognition screen and
 * shows the first of the 60 stimuli.
 */
public static String  _mtimer3_tick() throws Exception{
String _sh = "";
String _sw = "";
mostCurrent._timecounter._setvalue((int) (Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedata.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(false);
// The play panel is rebuilt because the recognition phase uses a different layout and must leave
// room for the 80 dip button strip.
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
// Example with ads on a 1920 px screen at density 3: 1920 - 180 (strip) - 150 (ad) - 240 (buttons)
// = 1350 px of play panel.
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-Common.DipToCurrent(50)-Common.DipToCurrent(80));
}else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-Common.DipToCurrent(80));
};
mostCurrent._pnlbutton.Initialize(mostCurrent.activityBA,"");
// The two-button panel sits right under the play panel, at the strip height plus the play panel
// height.
mostCurrent._p1.AddView((View)(mostCurrent._pnlbutton.getObject()),0,mostCurrent._playpnl.getHeight()+mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(80));
mostCurrent._pnlbutton.LoadLayout("twobutton",mostCurrent.activityBA);
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._response1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._response2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))));
mostCurrent._response1.setTextColor(Colors.RGB(69,69,69));
mostCurrent._response2.setTextColor(Colors.RGB(69,69,69));
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
mostCurrent._frontpnl.Initialize(mostCurrent.activityBA,"");
// The feedback square's side is 80 percent of the smaller play panel side. A 1000 by 800 panel
// gives 800 by 640 and both become 640.
_sh = BA.NumberToString(mostCurrent._playpnl.getHeight()*0.8);
_sw = BA.NumberToString(mostCurrent._playpnl.getWidth()*0.8);
// keep the feedback panel square
if (Double.parseDouble(_sh)>Double.parseDouble(_sw)) { 
_sh = _sw;
}else {
_sw = _sh;
};
// Centres the square: for a 1000 by 800 panel and side 640 it is placed at x = 500 - 320 = 180 and
// y = 400 - 320 = 80.
mostCurrent._playpnl.AddView((View)(mostCurrent._frontpnl.getObject()),(int) (mostCurrent._playpnl.getWidth()/2.0-Double.parseDouble(_sw)/2.0),(int) (mostCurrent._playpnl.getHeight()/2.0-Double.parseDouble(_sh)/2.0),(int) (Double.parseDouble(_sw)),(int) (Double.parseDouble(_sh)));
mostCurrent._frontpnl.setColor(Colors.Transparent);
// Recording the phase lets a resume rebuild this screen instead of a word list.
_location = "recognition";
mostCurrent._timecounter._setvalue(0);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
_show_current_stimuli();
};
return "";
}
/**
 * Opens the pro app page with "Word Memory" as its label.
 */
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Word Memory");
return "";
}
/**
 * Runs once per process. It creates the timers, the status and game records and the word lists,
 * and starts _location at "howto" so the first create shows the start panel.
 */
public static String  _process_globals() throws Exception{
_t = new Timer();
_t2 = new Timer();
_t3 = new Timer();
_memtimer = new Timer();
_location = "";
_location = "howto";
_resuming = false;
_statusdata = new mobi.raldadex.iq.wordmemory._statusinfowm();
_gamedata = new mobi.raldadex.iq.wordmemory._gameinfowm();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gameoptions = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops every timer and marks the game as starting, so the next create resets it, then hands over
 * to the shared quit routine.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(false);
_t2.setEnabled(false);
_t3.setEnabled(false);
_memtimer.setEnabled(false);
_statusdata.playing = false;
_statusdata.paused = false;
_statusdata.starting = true;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Without ads it opens the pro app page; with ads it opens the rating page.
 */
public static String  _rate_click() throws Exception{
if (Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Word Memory Rating Pro App");
}else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
};
return "";
}
/**
 * Scores one recognition answer. The sender's tag tells whether it was the correct button; totals
 * and the error count update, the position advances and _t2 shows the next stimulus after 300 ms.
 */
public static String  _response_click() throws Exception{
LabelWrapper _btnclicked = null;
// Answers count only while playing, so late taps after the game ends are ignored.
if (!Common.Not(_statusdata.playing)) { 
_btn_disable();
_btnclicked = new LabelWrapper();
// The tapped view comes from the event sender, so response1 and response2 share this handler.
_btnclicked.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
// Tags are set in _show_current_stimuli: 1 marks the correct button for the current word.
if ((_btnclicked.getTag()).equals(1)) { 
mostCurrent._frontpnl.SetBackgroundImageNew(mostCurrent._right.getObject());
mostCurrent._gamesounds._correct();
_gamedata.totalscore = _gamedata.totalscore+1;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(Common.Round(_gamedata.totalscore)));
}else {
mostCurrent._frontpnl.SetBackgroundImageNew(mostCurrent._wrong.getObject());
mostCurrent._gamesounds._incorrect();
// Errors are shown in the label held by _timelbl, which in the recognition layout reports the
// error count.
_gamedata.numincorrect = _gamedata.numincorrect+1;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(_gamedata.numincorrect)));
Common.LogImpl("184344851","should try to set value to "+BA.NumberToString(_gamedata.numincorrect),Colors.Red);
};
// The position advances on every answer, right or wrong; _t2_tick ends the game when it reaches
// 60.
_gamedata.trialposition = _gamedata.trialposition+1;
_t2.setEnabled(true);
};
return "";
}
/**
 * Clears the score and the paused flag, marks the game as starting and rebuilds it from scratch.
 */
public static String  _restart_click() throws Exception{
_gamedata.totalscore = 0;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
_statusdata.paused = false;
_statusdata.starting = true;
_activity_create(true);
return "";
}
/**
 * Rebuilds the play screen for a saved phase and reopens it. For "recognition" it recreates the
 * answer layout and restores score and errors; any other location gets the timer strip and
 * memorize caption, and the switch then reopens the matching word list.
 */
public static String  _resume_game() throws Exception{
int _sh = 0;
int _sw = 0;
// Persists the pause count and clears the paused flag before play continues.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(false));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdata.playing = true;
// The recognition phase needs the error layout, the 80 dip button strip and the feedback square,
// the same as built when the third countdown ends.
if ((_location).equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
// The play panel height leaves room for the strip, the 80 dip buttons and, with ads, the 50 dip
// banner.
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-Common.DipToCurrent(50)-Common.DipToCurrent(80));
}else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),0,mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-Common.DipToCurrent(80));
};
mostCurrent._pnlbutton.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1.AddView((View)(mostCurrent._pnlbutton.getObject()),0,mostCurrent._playpnl.getHeight()+mostCurrent._tspnl.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(80));
mostCurrent._pnlbutton.LoadLayout("twobutton",mostCurrent.activityBA);
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._response1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._response2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(Common.Round(_gamedata.totalscore)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(_gamedata.numincorrect)));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(53)),25);
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
mostCurrent._frontpnl.Initialize(mostCurrent.activityBA,"");
// The feedback square is sized and centred the same way as when the recognition phase first
// starts.
_sh = (int) (mostCurrent._playpnl.getHeight()*0.8);
_sw = (int) (mostCurrent._playpnl.getWidth()*0.8);
if (_sh>_sw) { 
_sh = _sw;
}else {
_sw = _sh;
};
mostCurrent._playpnl.AddView((View)(mostCurrent._frontpnl.getObject()),(int) (mostCurrent._playpnl.getWidth()/2.0-_sw/2.0),(int) (mostCurrent._playpnl.getHeight()/2.0-_sh/2.0),_sw,_sh);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("TopBgColor")))));
}else {
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._p1.getHeight();
_formatwordlist();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
};
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
// Tells _show_word_list to reuse the saved countdown and word lists instead of starting over.
_resuming = true;
// Reopens the phase: a word list with its saved time, or the stimulus at the current trial
// position.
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
default:
 break;
}
;
return "";
}
/**
 * Calls TextView.setShadowLayer by reflection with radius, x and y offsets and colour, so the view
 * must be a TextView or a subclass.
 */
public static String  _settextshadow(ConcreteViewWrapper _view,float _radius,float _dx,float _dy,int _ukolor) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _view.getObject();
_r.RunMethod4("setShadowLayer",new Object[]{_radius,_dx,_dy,_ukolor},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Empties the working lists and the score before a new round; the word lists themselves are drawn
 * later in _create_word_list.
 */
public static String  _setup_trials() throws Exception{
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
new File.TextReaderWrapper();
_gamedata.totalscore = 0;
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows the stimulus at the current trial position, the prompt from database string 53 and the two
 * answer captions from strings 32 and 33, then tags the correct button.
 */
public static String  _show_current_stimuli() throws Exception{
_btn_enable();
// trialposition must be below 60 here; _t2_tick calls this only in that case.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblstimuli,BA.ObjectToString(_recoglist.Get(_gamedata.trialposition)),40);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(53)),25);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._response1,mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),30);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._response2,mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)),30);
mostCurrent._response1.setTextColor(Colors.RGB(69,69,69));
mostCurrent._response2.setTextColor(Colors.RGB(69,69,69));
// the correct button is tagged 1
if (_memlist.IndexOf(mostCurrent._lblstimuli.getText())>-1) { 
mostCurrent._response1.setTag(0);
mostCurrent._response2.setTag(1);
}else {
mostCurrent._response1.setTag(1);
mostCurrent._response2.setTag(0);
};
return "";
}
/**
 * Outside play it records the instructions phase; during play it only stops the memorization
 * countdown.
 */
public static String  _show_instructions() throws Exception{
if (Common.Not(_statusdata.playing)) { 
_location = "instructions";
}else {
_activity_pause(false);
};
return "";
}
/**
 * Disables the answers and lets _t2 bring up the next stimulus after 300 ms.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(true);
return "";
}
/**
 * Builds the results map with the raw score and the accuracy, resets the flags so the next visit
 * starts a new game, and opens the shared results screen.
 */
public static String  _show_results() throws Exception{
Map _resmap = null;
String _msg = "";
new Map();
// Accuracy is correct answers over the 60 stimuli, rounded to one decimal: 47 correct gives 47 /
// 60 * 100 = 78.3.
_resmap = Common.createMap(new Object[]{"Raw Score",_gamedata.totalscore,"Percent Accuracy",Common.Round2((double) _gamedata.totalscore/_recoglist.getSize()*100.0,1)});
// Only a perfect 60 adds the message from database string 9.
if (_gamedata.totalscore==60) { 
_msg = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
};
_statusdata.wininvoked = false;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdata.paused = false;
_statusdata.playing = false;
// Marking the game as starting and the location as howto makes the next create reset the game and
// show the start panel.
_statusdata.starting = true;
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.game,(int) (Double.parseDouble(_basecolor)),"%",_msg,_resmap,"");
return "";
}
/**
 * Shows ten words of list listnum (0, 1 or 2) in a grid and starts a one-second countdown whose
 * tick handler leads to the next phase.
 */
public static String  _show_word_list(int _listnum) throws Exception{
String _word = "";
int _i = 0;
gridresponse _grid = null;
// A resume continues with the saved seconds; otherwise each list gets 15 seconds, or 5 in beta
// mode.
if (_resuming) { 
mostCurrent._timecounter._setvalue(_gamedata.timeleft);
}else {
if (Common.Not(mostCurrent._starter._db._beta)) { 
mostCurrent._timecounter._setvalue(15);
}else {
mostCurrent._timecounter._setvalue(5);
};
};
// Records the phase as "memlist0", "memlist1" or "memlist2" so a resume reopens the same list.
_location = "memlist"+BA.NumberToString(_listnum);
try {
mostCurrent._misc._logm(mostCurrent.activityBA,"in show word list "+BA.NumberToString(_listnum)+" memlist count "+BA.NumberToString(_memlist.getSize()));
} 
catch (Exception e) {
processBA.setLastException(e);
};
// The word lists are drawn only when list 0 starts fresh; a resume keeps the static lists so the
// same words come back.
if (_listnum==0 && !_resuming) { 
_create_word_list();
};
// Cleared so that the next list, reached through a tick, gets the full countdown.
_resuming = false;
if (mostCurrent._wordpnl.IsInitialized()) { 
mostCurrent._wordpnl.RemoveView();
};
mostCurrent._wordpnl.Initialize(mostCurrent.activityBA,"");
// The word panel starts 50 dip down, below the memorize caption, and fills the rest of the play
// panel.
mostCurrent._playpnl.AddView((View)(mostCurrent._wordpnl.getObject()),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._playpnl.getHeight()-Common.DipToCurrent(50));
_grid = new mobi.raldadex.iq.gridresponse();
// A portrait panel gets grid arguments 2 and 5, ten cells for ten words; a landscape panel gets 4
// and 3.
if (mostCurrent._wordpnl.getHeight()>mostCurrent._wordpnl.getWidth()) { 
_grid._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),mostCurrent._wordpnl,2,5,Common.DipToCurrent(3),false);
}else {
_grid._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),mostCurrent._wordpnl,4,3,Common.DipToCurrent(3),false);
};
// ten words per list
for (_i = 0; _i <= 9; _i++) {
new mobi.raldadex.iq.griditem();
// List listnum uses entries listnum * 10 to listnum * 10 + 9, so list 2 shows entries 20 to 29.
_word = BA.ObjectToString(_memlist.Get(_listnum*10+_i));
_grid._addtextitem(_word,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get("NextButtonColor")))),Colors.RGB(69,69,69),BA.NumberToString(_i),false,true);
}
;
_grid._adjusttextsize();
_grid._responseenabled = false;
// The bottom-row adjustment runs only for the landscape grid.
if (mostCurrent._wordpnl.getHeight()<mostCurrent._wordpnl.getWidth()) { 
_grid._adjustbottomrow();
};
// The one timer gets a different event name per list, which chains list 0 to 1, 1 to 2 and 2 to
// recognition.
switch (_listnum) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",1000L);
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",1000L);
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",1000L);
 break; }
default:
 break;
}
;
_memtimer.setEnabled(true);
return "";
}
/**
 * Leaves the start panel, plays the start sound, marks the game as playing and begins with the
 * first word list.
 */
public static String  _start_click() throws Exception{
_resuming = false;
_statusdata.starting = false;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdata.playing = true;
_start_game();
return "";
}
/**
 * Persists the pause state, loads the time strip, resets the trial position and image indices,
 * clears the lists and opens word list 0.
 */
public static String  _start_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(false));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedata.trialposition = 0;
_gamedata.currentimageindx = 0;
_gamedata.lastimageindx = 0;
// Must run before _show_word_list(0), which refills the lists that this clears.
_setup_trials();
_formatwordlist();
_show_word_list(0);
return "";
}
/**
 * Ends the 300 ms feedback pause: it re-enables the buttons, clears the feedback square and stops
 * itself.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(Colors.Transparent);
_t2.setEnabled(false);
// After the 60th answer the game ends; below 60 the next stimulus is shown.
if (_gamedata.trialposition==60) { 
_win();
}else if(_gamedata.trialposition<60) { 
_show_current_stimuli();
};
return "";
}
/**
 * One-shot tick: it stops itself, shows a stimulus while the countdown is above 0 and otherwise
 * ends the game unless _win already ran.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(false);
if (mostCurrent._timecounter._getvalue()>0) { 
_show_current_stimuli();
}else if(Common.Not(_statusdata.wininvoked)) { 
_win();
};
return "";
}
/**
 * Outside play it records the top-scores phase; during play it only stops the memorization
 * countdown.
 */
public static String  _topscores_click() throws Exception{
if (Common.Not(_statusdata.playing)) { 
_location = "topscores";
}else {
_activity_pause(false);
};
return "";
}
/**
 * Gives every text view on the screen a gray shadow of 1 dip radius and offset. Each direct child
 * of the activity is treated as a panel, so all of them must be ViewGroups.
 */
public static String  _views_applytextshadow() throws Exception{
PanelWrapper _thispnl = null;
_thispnl = new PanelWrapper();
BA.IterableList _views = mostCurrent._activity;
int _count = _views.getSize();
for (int _i = 0; _i < _count; _i++) {
_thispnl.setObject((ViewGroup)(_views.Get(_i)));
_views_recursepanel(_thispnl);
}
;
return "";
}
/**
 * Walks a panel depth-first: text views get the shadow and nested view groups are visited in turn,
 * so buttons, which are text views too, also get it.
 */
public static String  _views_recursepanel(PanelWrapper _viewpnl) throws Exception{
ConcreteViewWrapper _thisview = null;
_thisview = new ConcreteViewWrapper();
int _count = _viewpnl.getSize();
for (int _i = 0; _i < _count; _i++) {
_thisview.setObject((View)(_viewpnl.Get(_i)));
if (_thisview.getObjectOrNull() instanceof TextView) { 
_settextshadow(_thisview,(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),Colors.Gray);
};
if (_thisview.getObjectOrNull() instanceof ViewGroup) { 
_views_recursepanel((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_thisview.getObject()))));
};
}
;
return "";
}
/**
 * Lowers the volume by 10 percent of its maximum, truncated: with a maximum of 15 and volume 7 it
 * becomes int(7 - 1.5) = 5.
 */
public static String  _vol_down() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)-mostCurrent._phonevolume.GetMaxVolume(3)*0.1),true);
return "";
}
/**
 * Raises the volume by 10 percent of its maximum, truncated: with a maximum of 15 and volume 7 it
 * becomes int(7 + 1.5) = 8.
 */
public static String  _vol_up() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)+mostCurrent._phonevolume.GetMaxVolume(3)*0.1),true);
return "";
}
/**
 * Ends the game: it stops the trial timers, saves the raw score and accuracy to the top-score
 * table with level and version, then shows the results.
 */
public static String  _win() throws Exception{
// Set first so that a pending _t3 tick does not end the game a second time.
_statusdata.wininvoked = true;
_location = "results";
_t.setEnabled(false);
_t2.setEnabled(false);
_t3.setEnabled(false);
_statusdata.playing = false;
// The accuracy saved here uses the same formula as _show_results, so both show the same value.
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(_gamedata.totalscore),BA.NumberToString(Common.Round2((double) _gamedata.totalscore/_recoglist.getSize()*100.0,1)),_gamedata.level,mostCurrent._appdata.version);
_statusdata.playing = false;
_show_results();
return "";
}
/**
 * Called when an overlay screen closes. During play the game resumes; otherwise the instructions
 * and top-scores phases fall back to home.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdata.playing) { 
_activity_resume();
}else {
if ((_location).equals("instructions")) { 
_location = "home";};
if ((_location).equals("topscores")) { 
_location = "home";};
};
return "";
}

    /**
     * Posted by onResume so the resume event runs after the current message. It holds the activity
     * weakly and acts only if that activity is still current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            wordmemory current = wordmemory.mostCurrent;
            // Skipped when another instance became current or this one was collected before the
            // message ran.
            if (current != null && current == activity.get()) {
                wordmemory.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (wordmemory) Resume **");
                if (current == wordmemory.mostCurrent) {
                    wordmemory.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress now or from a posted message. Only an explicit false counts as
     * unhandled; then Back finishes the activity and other keys go back to the platform.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) wordmemory.processBA.raiseEvent2(wordmemory.this._activity, false,
                    "activity_keypress", false, keyCode);
            // A null or true result counts as handled, so keys are consumed when the handler
            // returns nothing.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    wordmemory.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Turns a menu tap into an event named after the item's lowercase event name plus "_click".
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is passed as the event sender.
            wordmemory.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, then fixes its size and runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!wordmemory.afterFirstLayout && wordmemory.mostCurrent != null) {
                // Width 0 means the layout has not been measured yet, so the check is posted
                // again.
                if (wordmemory.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout params to the measured size so later percentage-based sizes
                    // stay stable.
                    wordmemory.mostCurrent.layout.getLayoutParams().height = wordmemory.mostCurrent.layout.getHeight();
                    wordmemory.mostCurrent.layout.getLayoutParams().width = wordmemory.mostCurrent.layout.getWidth();
                    wordmemory.afterFirstLayout = true;
                    wordmemory.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
