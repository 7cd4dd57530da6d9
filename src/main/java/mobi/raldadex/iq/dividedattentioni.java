/*
 * Runs a timed attention game on a board of sixteen image cells: eight cells come from two
 * randomly chosen target categories and eight are distractors, and each tap on a target adds a
 * point while any other tap takes one away. The platform lifecycle methods build the BA runtime
 * objects, and WaitForLayout waits for the first measured layout; afterFirstLayout then raises
 * activity_create and activity_resume, which reach the static underscore handlers by name. Game
 * state lives in static fields, so a recreated instance can rebuild the same board through
 * _resume_game. _btnplay_click deals the first board with _setup_buttons, and the first tap starts
 * the one-second _gametimer. After eight correct taps, _isitimer deals a fresh board, and when the
 * counter reaches zero _win saves the score and opens the results screen.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class dividedattentioni extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears
	 * it, so the static handlers reach views and activityBA through it and skip work when it no
	 * longer matches.
	 */
	public static dividedattentioni mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so afterFirstLayout runs at most
	 * once for each onCreate. onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process and is passed to
	 * that handler as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate in the process and kept across
	 * activity instances. Events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this activity's layout. afterFirstLayout creates it, so
	 * it stays null until the layout has been measured, and onResume checks it for that reason.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * the lookup runs once for each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Counts the round down once per second. Its tick handler is _gametimer_tick.
     */
    public static anywheresoftware.b4a.objects.Timer _gametimer = null;
/**
 * One-shot 5 ms timer that deals the next board after all eight targets are found. Its tick
 * handler disables it again.
 */
public static anywheresoftware.b4a.objects.Timer _isitimer = null;
/**
 * Screen state, one of "howto", "home" or "ingame". _process_globals starts it at "howto", and
 * activity_create reads it to decide between the start menu, the instructions path and resuming a
 * game.
 */
public static String _location = "";
public static int _currenttrial = 0;
/**
 * Seconds left in the round. It is set to 120, or to 10 when the database beta flag is set, and
 * each game-timer tick takes one away.
 */
public static int _trialtime = 0;
public static int _currentscore = 0;
public static int _possiblescore = 0;
public static anywheresoftware.b4a.objects.collections.List _currenttrialdata = null;
/**
 * Cell indices (0 to 15) tapped correctly on the current board. _show_current_feedback redraws
 * their check marks when a board is rebuilt, and _isitimer_tick clears the list for each new
 * board.
 */
public static anywheresoftware.b4a.objects.collections.List _responselist = null;
/**
 * Cell indices tapped wrongly on the current board, used the same way as _responselist but with
 * the cross image.
 */
public static anywheresoftware.b4a.objects.collections.List _wrongresponselist = null;
/**
 * Index into _categorymap of the first target category. _category2 holds the second one, and
 * _setup_buttons keeps the two different.
 */
public static int _category1 = 0;
public static int _category2 = 0;
/**
 * Keys in the form "category_bitmap" for the eight targets dealt so far. _setup_buttons searches
 * it so the same picture is not dealt twice from one category.
 */
public static anywheresoftware.b4a.objects.collections.List _correctresponses = null;
public static anywheresoftware.b4a.objects.collections.List _allresponses = null;
public static anywheresoftware.b4a.objects.collections.List _allbitmaps = null;
/**
 * The sixteen asset file names in board order, cell i showing entry i. Being static, it survives
 * recreation so _setup_buttons(true) can redraw the same board.
 */
public static String[] _allbitmapsarr = null;
/**
 * Response keys ("category_bitmap") kept in step with _allbitmapsarr, so index i of both arrays
 * describes the same cell.
 */
public static String[] _allresponsesarr = null;
/**
 * Maps each asset file name to its decoded bitmap, sampled at the cell size by _add_buttons.
 */
public static anywheresoftware.b4a.objects.collections.Map _allbitmapsloaded = null;
/**
 * Correct taps on the current board only. The value 8 means every target has been found.
 */
public static int _currentcorrect = 0;
/**
 * Total correct taps for the round. Together with _incorrect it gives the accuracy percentage in
 * _win.
 */
public static int _correct = 0;
public static int _incorrect = 0;
public static boolean _playing = false;
/**
 * Tells activity_resume whether to re-enable the game timer. activity_pause clears it only when
 * the timer was already stopped.
 */
public static boolean _timerrunning = false;
/**
 * True while the start menu panel is on screen. activity_create shows the menu again when it is
 * set.
 */
public static boolean _showingmenu = false;
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
public static boolean _menuadded = false;
public static boolean _toastshown = false;
public static boolean _instructionsshown = false;
public static int _runcount = 0;
public static String[] _cards = null;
public static String[] _die = null;
public static String[] _faces = null;
public static String[] _animals = null;
public static String[] _cars = null;
public static String[] _kitchen = null;
public static String[] _shapes = null;
public static String[] _tools = null;
public static String _basecolor = "";
public static String _backcolor = "";
public static String _howtotext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
/**
 * Sixteen tappable cells whose background is the stimulus image. Each tag reads
 * "category_bitmap_cell", and _stimuli_click parses it.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _stimuli = null;
/**
 * Overlay panels placed over the stimuli at the same rectangles. They stay hidden until a tap
 * shows a check or a cross.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _feedback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnfinished = null;
public anywheresoftware.b4a.objects.PanelWrapper _ivboard = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public anywheresoftware.b4a.objects.PanelWrapper _clickedview = null;
public anywheresoftware.b4a.objects.collections.Map _animap = null;
public anywheresoftware.b4a.objects.collections.Map _animap2 = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public mobi.raldadex.iq.autoad _ad = null;
/**
 * Check-mark bitmap shown on a correct cell. _wrong holds the cross shown on a wrong cell, and
 * both are loaded from assets in _globals.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
/**
 * Category name to file-name array. Categories are addressed by position through GetValueAt and
 * GetKeyAt, so the order of the puts in activity_create fixes each category's number.
 */
public anywheresoftware.b4a.objects.collections.Map _categorymap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategories = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public mobi.raldadex.iq.animatedcounter _timecounter = null;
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
	  * Raises activity_resume on a later message loop pass after onResume has returned. The weak
	  * reference lets a queued message leave a destroyed activity free, and run does nothing
	  * unless that activity is still mostCurrent.
	  */
	 private static class ResumeMessage implements Runnable {
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }
		 /**
		  * The activity is checked twice against mostCurrent, before and after the paused flag is
		  * cleared, so a stale message never raises resume for a replaced instance.
		  */
		 public void run() {
			 Activity a = activity.get();
			 if (a == null || a != mostCurrent || mostCurrent == null)
				 return;
			 processBA.setActivityPaused(false);
			 BA.LogInfo("** Activity (dividedattentioni) Resume **");
			 if (a != mostCurrent)
                 return;
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);

        }
    }
	/**
	 * Creates the process runtime on first use, finishes any older paused instance, and sets up a
	 * full-screen window without a title whose content is a BALayout. Then it waits for that
	 * layout to be measured before any game code runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Runs only once per process. Later instances reuse processBA and skip straight to ending
        // the previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.dividedattentioni");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dividedattentioni).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which is why this step comes
		// before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // The shared reference to the old activity runtime is dropped until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when this call returns true. In the other case wl
        // has been handed to the starter helper with the call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. The afterFirstLayout flag stops repeat runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// wait until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The params are fixed to the measured pixels so that later percentage-based placement
			// works from a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime and the activity wrapper, runs the process globals and then
	 * the instance globals, and raises activity_create and then activity_resume. Globals must
	 * exist before activity_create reads them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.dividedattentioni");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.dividedattentioni", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through main's initializeProcessGlobals before the instance globals
        // sub, so static state exists before views are built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dividedattentioni) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish the activity or lead to onPause, which clears mostCurrent. In
		// that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dividedattentioni) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected here and only turned into real menu entries in onCreateOptionsMenu, so
	 * they must be added before that runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when an activity_actionbarhomeclick
	 * sub exists. It then adds each collected item with its title, optional icon and listener, and
	 * returns false when there are no items so no menu shows.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            } catch (Exception e) {
            e.printStackTrace();
         }
		// A hook that returns true takes over menu building completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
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
			// Each click raises "<eventname>_click" with the event name lowercased.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The action-bar home item raises activity_actionbarhomeclick and is consumed; any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return dividedattentioni.class;
	}
    /**
     * Raises activity_keypress for a key code. A null or true result consumes the key; a false
     * result on the back key finishes the activity, and any other false result lets the platform
     * handle the key.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Here _activity_keypress returns true for back, volume up and volume down, so those keys
		 * are always consumed and never reach the finish branch.
		 */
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
     * Routes key presses to activity_keypress when that sub exists. Any key the sub does not
     * consume falls through to the platform.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is posted and handled on a later loop pass, and the
            // press counts as consumed right away. Other keys are handled inline.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching pattern as onKeyDown, but for an activity_keyup sub.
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
	 * The new intent is stored so that a later getIntent call returns it instead of the one the
	 * activity was started with.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with isFinishing as the userclosed flag, marks the process paused and
     * clears mostCurrent. A paused instance that is not finishing is remembered so the next
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // No wrapper means the first layout never completed, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dividedattentioni) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes ResumeMessage and afterFirstLayout stop for this instance.
        mostCurrent = null;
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
     * Makes this instance current again. The first resume after creation is raised by
     * afterFirstLayout, so ResumeMessage is posted only once activityBA exists.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Forwards the result to the runtime. The hook receives only the request and result codes.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event for each permission, with granted true when its
     * result is 0, the platform's granted code.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the static initializeProcessGlobals of the package's main class through reflection. Any
 * failure is rethrown unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Rebuilds the whole screen: colors, category map, panels, board cells, optional start menu and
 * ad, and then resumes a running game when needed. _win and _startover_click also call it directly
 * with true to reset the screen.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"DIVIDEDATTENTIONI");
// When main's run count is zero the activity finishes and none of the rest runs.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// Game settings are read from the database only once per process, while the static map is still
// uninitialized.
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("DIVIDEDATTENTIONI");
 };
// The color is read as a hex string with "#" prepended and kept as a numeric string, so each later
// use parses it back with Double.parseDouble.
_basecolor = BA.NumberToString(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
// The seven categories get keys from lowercased database strings looked up by number. Indices 0 to
// 6 follow this put order, and _stimuli_click depends on every index being a single digit.
mostCurrent._categorymap.Initialize();
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(94)).toLowerCase()),(Object)(_cards));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(95)).toLowerCase()),(Object)(_die));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(97)).toLowerCase()),(Object)(_faces));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(135)).toLowerCase()),(Object)(_animals));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(96)).toLowerCase()),(Object)(_cars));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(136)).toLowerCase()),(Object)(_tools));
mostCurrent._categorymap.Put((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(137)).toLowerCase()),(Object)(_shapes));
mostCurrent._activity.setColor((int)(Double.parseDouble(_backcolor)));
// When loadgamepanel's run count is zero the whole application exits.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// While the stored applaunch setting is "true" (the default when absent), the call counts as a
// first launch whatever the caller passed.
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
// Views from a previous call are removed before the wrappers are reused, so repeated calls from
// _win or _startover_click do not stack panels.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// leave room for the ad banner when ads are enabled
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
// Without ads the root panel fills the screen. The else branch takes 50 dip off the height for the
// banner.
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
// The time and score strip is a fixed 60 dip high at the top. The play panel starts below it and
// takes the remaining height, less 50 dip when ads are on.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
// Both layouts are loaded before _add_buttons, which sizes the cells from _ivboard's width.
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._playpnl.LoadLayout("daiplayscreen",mostCurrent.activityBA);
mostCurrent._ivboard.setColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._lblcategories.setTextColor((int)(Double.parseDouble(_basecolor)));
// A game in progress shows its saved score and remaining time. Otherwise the score shows 0 and the
// counter shows the full 120 seconds, or 10 in beta.
if (_playing) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(_currentscore));
mostCurrent._timecounter._setvalue(_trialtime);
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) { 
mostCurrent._timecounter._setvalue((int) (120));
 }else {
mostCurrent._timecounter._setvalue((int) (10));
 };
 };
_add_buttons();
mostCurrent._misc._logm(mostCurrent.activityBA,"dai location "+_location);
// The start menu is shown in every case except one: not a first launch, no menu showing and
// location "ingame". For example, a rotation mid-game leaves _location at "ingame" and
// _showingmenu false, so the menu is skipped and _resume_game runs further down.
if ((!_firsttime && _showingmenu) || _firsttime || _location.equals("home") || _location.equals("howto")) { 
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._startbtn.IsInitialized()) { 
mostCurrent._startbtn.RemoveView();};
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
mostCurrent._startbtn.setTextSize((float) (30));
mostCurrent._startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._pnlmenu.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The 200 dip square start button is centered horizontally and placed vertically in the height
// less 96 dip. On a 1080 px wide screen at density 3, x = 540 - 300 = 240 px.
mostCurrent._pnlmenu.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)))/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startbtn.getObject()))),(int)(Double.parseDouble(_basecolor)));
_showingmenu = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Counts the creations of this activity in the process and resets the toast flag for the new
// screen.
_runcount = (int) (_runcount+1);
_toastshown = anywheresoftware.b4a.keywords.Common.False;
// The quitting flag, keyed by game name plus the user's unique id, and applaunch are both saved as
// "False". Later calls then do not force first-launch behavior.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"DIVIDEDATTENTIONI"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);};
// The board-change timer gets its 5 ms interval here but stays off until _stimuli_click sees eight
// correct taps.
_isitimer.Initialize(processBA,"isitimer",(long) (5));
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A game still marked as playing resumes unless this is a first launch. Otherwise the "howto"
// location calls _showhowto.
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime) && _playing) { 
_resume_game();
 }else 
{ if (_location.equals("howto")) { 
_showhowto();
 };};
 }
;
return "";
}
/**
 * switchObjectToInt gives the index of the matching value: 0 for back, 1 for volume up, 2 for
 * volume down, and -1 for other keys. Back quits the game and the volume keys step the volume; all
 * three return true, and other keys return false so the platform handles them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_btnquit_click();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
_vol_up();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 2: {
_vol_down();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * A running game timer is stopped while _timerrunning stays true, so activity_resume restarts it.
 * When the timer was already off, _timerrunning is cleared so resume leaves the clock stopped.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_gametimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_timerrunning = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Mirrors the check in activity_create, finishing when main has not run, and otherwise restarts
 * the clock only when _timerrunning says it was running.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else 
{ if (_timerrunning) { 
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
/**
 * Lays out the sixteen stimulus and feedback cells on _ivboard and then decodes every category's
 * images at the resulting cell size. It runs on each activity_create because the cell size depends
 * on the current orientation and board width.
 */
public static String  _add_buttons() throws Exception{
int _i = 0;
int _r = 0;
int _c = 0;
int _bitmapsize = 0;
int _cats = 0;
String[] _temp = null;
String _s = "";
// Cells from a previous layout are detached first, so the same wrappers can be added to the new
// board.
if (mostCurrent._stimuli[(int) (0)].IsInitialized()) { 
_remove_images();};
// portrait: 4x4 grid, landscape: 2 rows of 8
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_i = (int) (0);
{
final int step28 = 1;
final int limit28 = (int) (3);
_r = (int) (0) ;
for (;(step28 > 0 && _r <= limit28) || (step28 < 0 && _r >= limit28) ;_r = ((int)(0 + _r + step28))  ) {
{
final int step29 = 1;
final int limit29 = (int) (3);
_c = (int) (0) ;
for (;(step29 > 0 && _c <= limit29) || (step29 < 0 && _c >= limit29) ;_c = ((int)(0 + _c + step29))  ) {
mostCurrent._stimuli[_i].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_i].Initialize(mostCurrent.activityBA,"feedback");
// The cell size is the board width less 3%x of margin on each side and three 1%x gaps, divided by
// 4. For a 1000 px board on a 1000 px screen (1%x = 10): (1000 - 90) / 4 = 227 px. Column 3 then
// starts at 30 + 237 * 3 = 741.
_bitmapsize = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)))/(double)4);
// Cell i is filled row by row, so i = r * 4 + c, and _setup_buttons can assign images by index
// alone whatever the orientation.
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_c),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_r),_bitmapsize,_bitmapsize);
// The feedback panel is added after its stimulus at the same rectangle, so it draws on top of the
// image.
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_c),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_r),_bitmapsize,_bitmapsize);
_i = (int) (_i+1);
 }
};
 }
};
 }else {
_i = (int) (0);
{
final int step40 = 1;
final int limit40 = (int) (1);
_r = (int) (0) ;
for (;(step40 > 0 && _r <= limit40) || (step40 < 0 && _r >= limit40) ;_r = ((int)(0 + _r + step40))  ) {
{
final int step41 = 1;
final int limit41 = (int) (7);
_c = (int) (0) ;
for (;(step41 > 0 && _c <= limit41) || (step41 < 0 && _c >= limit41) ;_c = ((int)(0 + _c + step41))  ) {
mostCurrent._stimuli[_i].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_i].Initialize(mostCurrent.activityBA,"feedback");
// In landscape, eight cells and nine 1%x gaps share the width. With a 2000 px board and 1%x = 20,
// each cell is (2000 - 180) / 8 = 227 px, and i = r * 8 + c.
_bitmapsize = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*8+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)))/(double)8);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_c),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_r),_bitmapsize,_bitmapsize);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_c),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_bitmapsize)*_r),_bitmapsize,_bitmapsize);
// The board is shrunk to two rows plus 3%x, so 227 px cells with 1%x = 20 give a height of 514 px.
mostCurrent._ivboard.setHeight((int) (_bitmapsize*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_i = (int) (_i+1);
 }
};
 }
};
 };
// preload every category's bitmaps at the cell size
_allbitmapsloaded.Initialize();
{
// Each category's images are decoded at the final cell size and keyed by file name, which is how
// _setup_buttons finds a bitmap from a name in _allbitmapsarr.
final int step55 = 1;
final int limit55 = (int) (mostCurrent._categorymap.getSize()-1);
_cats = (int) (0) ;
for (;(step55 > 0 && _cats <= limit55) || (step55 < 0 && _cats >= limit55) ;_cats = ((int)(0 + _cats + step55))  ) {
Arrays.fill((new String[(int) (1)]), "");
_temp = (String[])(mostCurrent._categorymap.GetValueAt(_cats));
for (int index = 0;index < _temp.length;index++) {
_s = _temp[index];
// The sample size comes from the last cell computed above, so every image is decoded for the
// current orientation.
_allbitmapsloaded.Put((Object)(_s),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s,_bitmapsize,_bitmapsize).getObject()));
}
 }
};
mostCurrent._activity.Invalidate();
return "";
}
public static String  _btnback_click() throws Exception{
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * Starts a new round: it clears the marks and counters, sets the full time, hides the menu and
 * deals the first board.
 */
public static String  _btnplay_click() throws Exception{
_location = "ingame";
_responselist.Initialize();
_wrongresponselist.Initialize();
_correct = (int) (0);
_incorrect = (int) (0);
_currentcorrect = (int) (0);
_currentscore = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) { 
_trialtime = (int) (120);
 }else {
_trialtime = (int) (10);
 };
_playing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlmenu.RemoveView();
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
// The timer is re-created with a 1000 ms interval. _timerrunning is already true here, so an
// activity_resume before the first tap also starts the clock.
_gametimer.Initialize(processBA,"gametimer",(long) (1000));
// the game timer starts with the first tap
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerrunning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gamesounds._start();
_setup_buttons(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Ends the game without saving a score. It stops the clock, saves the "returning" setting and
 * hands off to the shared quit routine.
 */
public static String  _btnquit_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Enables or disables every stimulus cell that has been initialized. _setup_buttons uses it to
 * block taps while a board is being dealt.
 */
public static String  _buttons_enabled(boolean _en) throws Exception{
int _pnlindex = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._stimuli.length-1);
_pnlindex = (int) (0) ;
for (;(step2 > 0 && _pnlindex <= limit2) || (step2 < 0 && _pnlindex >= limit2) ;_pnlindex = ((int)(0 + _pnlindex + step2))  ) {
if (mostCurrent._stimuli[_pnlindex].IsInitialized()) { 
mostCurrent._stimuli[_pnlindex].setEnabled(_en);};
 }
};
return "";
}
/**
 * Sets every element to an empty string in place. The array keeps its length.
 */
public static String  _clearstringarray(String[] _array) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_array.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_array[_i] = "";
 }
};
return "";
}
/**
 * Closes the instructions panel and shows and enables the start button again.
 */
public static String  _continuebutton_click() throws Exception{
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
mostCurrent._startbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Takes one second off per tick and shows the new value. For example, starting from 120, the
 * "ending" sound plays on the 105th tick, when the counter reads 15, and at zero or below the
 * timer stops and _win runs.
 */
public static String  _gametimer_tick() throws Exception{
_trialtime = (int) (_trialtime-1);
mostCurrent._timecounter._setvalue(_trialtime);
if (mostCurrent._timecounter._getvalue()==15) { 
mostCurrent._gamesounds._ending();
 };
if (mostCurrent._timecounter._getvalue()<=0) { 
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_win();
 };
return "";
}
/**
 * Creates this instance's view wrappers and the image file lists each time an activity instance is
 * set up. Layout-bound views are only usable after activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
// There are exactly sixteen stimulus and sixteen feedback wrappers, matching the sixteen cells and
// the 16-slot static arrays.
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper[(int) (16)];
{
int d0 = mostCurrent._stimuli.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stimuli[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._feedback = new anywheresoftware.b4a.objects.PanelWrapper[(int) (16)];
{
int d0 = mostCurrent._feedback.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._feedback[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._btnfinished = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._clickedview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._animap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._animap2 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
_menuadded = false;
_toastshown = false;
_instructionsshown = false;
_runcount = (int) (0);
_runcount = (int) (0);
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The right and wrong overlay images are loaded once for each instance, from assets.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._cards = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._cards,"");
mostCurrent._die = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._die,"");
mostCurrent._faces = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._faces,"");
mostCurrent._animals = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._animals,"");
mostCurrent._cars = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._cars,"");
mostCurrent._kitchen = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._kitchen,"");
mostCurrent._shapes = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._shapes,"");
mostCurrent._tools = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._tools,"");
// The empty arrays above are replaced here by the asset file names for each category.
// activity_create puts these arrays into _categorymap.
mostCurrent._shapes = new String[]{"circle.png","square.png","star.png","triangle.png"};
mostCurrent._cards = new String[]{"jofspade.jpg","qofspade.jpg","kofspade.jpg","aofspade.jpg","jofheart.jpg","qofheart.jpg","kofheart.jpg","aofheart.jpg","jofdiamond.jpg","qofdiamond.jpg","kofdiamond.jpg","aofdiamond.jpg"};
mostCurrent._die = new String[]{"die1.gif","die2.gif","die3.gif","die4.gif","die5.gif","die6.gif","die7.gif","die8.gif","die9.gif"};
mostCurrent._faces = new String[]{"th_anotherman.jpg","th_asianman.jpg","th_asianman2.jpg","th_asianwoman.jpg","th_asianwoman2.jpg","th_baby.jpg","th_baby2.jpg","th_bf.jpg","th_childbw.jpg","th_clean.jpg","th_longhair.jpg","th_malebw.jpg","th_man.jpg","th_man2.jpg","th_midagewoman.jpg","th_oldasianwoman.jpg","th_oldblond.jpg","th_oldbman.jpg","th_oldman.jpg","th_oldman2.jpg","th_oldwwoman.jpg","th_redhair.jpg","th_scruffy.jpg","th_teen.jpg","th_teenbl.jpg","th_teenbl2.jpg","th_teengirl.jpg","th_teenmale.jpg","th_teenredhair.jpg","th_wom.jpg","th_woman2.jpg","th_younggirl.jpg","th_ywoman.jpg"};
mostCurrent._animals = new String[]{"baboon.jpg","bobcat.jpg","dog.jpg","eagle.jpg","flamingo.jpg","fox.jpg","lion.jpg","polarbear.jpg","rhino.jpg","snake.jpg","tiger.jpg","wolf.jpg"};
mostCurrent._cars = new String[]{"bikehybrid.jpg","bugayti.jpg","citroen.jpg","coolblue.jpg","coolstang.jpg","exotic2.jpg","exoticyel.jpg","lambo.jpg","oporche.jpg","porsche.jpg","snegidhi.jpg","sweetred.jpg"};
mostCurrent._kitchen = new String[]{"iblender.jpg","ibutter.jpg","ibutterknife.jpg","icake.jpg","icake2.jpg","icolander.jpg","ifork.jpg","iknife.jpg","imeasure.jpg","imeasure2.jpg","ipan.jpg","ispoon.jpg"};
mostCurrent._tools = new String[]{"iaircomp.jpg","ibutane.jpg","ichannellocks.jpg","ichisel.jpg","icircular.jpg","icordless.jpg","imiter.jpg","imonkey.jpg","imonkey2.jpg","iphillips.jpg","isander.jpg","istandardscr.jpg"};
mostCurrent._categorymap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblcategories = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
// This default blue is replaced in activity_create by the color from the game settings.
mostCurrent._basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (176),(int) (240)));
mostCurrent._backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(20));
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
return "";
}
/**
 * Scans the whole array with no early exit and returns true when any element equals the search
 * string. An empty array gives false.
 */
public static boolean  _inarray(String[] _array,String _searchfor) throws Exception{
String _that = "";
boolean _theresult = false;
_that = "";
_theresult = anywheresoftware.b4a.keywords.Common.False;
for (int i = 0;i < _array.length;i++) {
_that = _array[i];
if (_that.equals(_searchfor)) { 
_theresult = anywheresoftware.b4a.keywords.Common.True;};
}
;
return _theresult;
}
public static String  _instructions_click() throws Exception{
return "";
}
/**
 * Fires once after the eighth correct tap: it clears the board's marks, disables itself so it does
 * not repeat, and deals a new board with fresh categories.
 */
public static String  _isitimer_tick() throws Exception{
_responselist.Clear();
_wrongresponselist.Clear();
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setup_buttons(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, so values set here survive activity
 * recreation. The location starts at "howto", and both board arrays hold sixteen empty strings.
 */
public static String  _process_globals() throws Exception{
_gametimer = new anywheresoftware.b4a.objects.Timer();
_isitimer = new anywheresoftware.b4a.objects.Timer();
_location = "howto";
_currenttrial = 0;
_trialtime = 0;
_currentscore = 0;
_possiblescore = 0;
_currenttrialdata = new anywheresoftware.b4a.objects.collections.List();
_responselist = new anywheresoftware.b4a.objects.collections.List();
_wrongresponselist = new anywheresoftware.b4a.objects.collections.List();
_category1 = 0;
_category2 = 0;
_correctresponses = new anywheresoftware.b4a.objects.collections.List();
_allresponses = new anywheresoftware.b4a.objects.collections.List();
_allbitmaps = new anywheresoftware.b4a.objects.collections.List();
_allbitmapsarr = new String[(int) (16)];
java.util.Arrays.fill(_allbitmapsarr,"");
_allresponsesarr = new String[(int) (16)];
java.util.Arrays.fill(_allresponsesarr,"");
_allbitmapsloaded = new anywheresoftware.b4a.objects.collections.Map();
_currentcorrect = 0;
_correct = 0;
_incorrect = 0;
_playing = false;
_timerrunning = false;
_showingmenu = false;
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Detaches all sixteen cells and their overlays from the board, so _add_buttons can lay them out
 * again.
 */
public static String  _remove_images() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (15);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._stimuli[_i].RemoveView();
mostCurrent._feedback[_i].RemoveView();
 }
};
return "";
}
/**
 * Returns to a game after the activity was recreated. The clock is stopped with _timerrunning
 * false, so it restarts only on the next tap, and the same board is redrawn with its earlier
 * marks.
 */
public static String  _resume_game() throws Exception{
_location = "ingame";
_playing = anywheresoftware.b4a.keywords.Common.True;
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timecounter._setvalue(_trialtime);
_gametimer.Initialize(processBA,"gametimer",(long) (1000));
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerrunning = anywheresoftware.b4a.keywords.Common.False;
// Passing true skips dealing and redraws from the saved static arrays, keeping the board the
// player saw.
_setup_buttons(anywheresoftware.b4a.keywords.Common.True);
_show_current_feedback();
return "";
}
/**
 * Calls setShadowLayer(radius, dx, dy, color) through reflection on the wrapped view. Only views
 * that have that method can take the call, which is why _views_recursepanel calls it only for
 * TextView instances.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _smoothness,float _x,float _y,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_view.getObject());
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_smoothness),(Object)(_x),(Object)(_y),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Deals a board when not resuming and then fills the sixteen cells from _allbitmapsarr and
 * _allresponsesarr. Cells stay disabled while this runs and are enabled again at the end.
 */
public static String  _setup_buttons(boolean _resuming) throws Exception{
String[] _tempa = null;
int _pc = 0;
List _tr = null;
List _tb = null;
int _r = 0;
int _c = 0;
int _i = 0;
int _thisbitmap = 0;
String[] _tempb = null;
int _currenti = 0;
String[] _tempc = null;
int _b2 = 0;
int _tries = 0;
String _randomindex = "";
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
// A new board gets two target categories, four images from each, eight distractors from the other
// categories, and then a shuffle.
if (_resuming==anywheresoftware.b4a.keywords.Common.False) { 
_currentcorrect = (int) (0);
// pick two different target categories
_category1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._categorymap.getSize());
_category2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._categorymap.getSize());
_tries = (int) (0);
while (_category1==_category2 && _tries<20) {
_category2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._categorymap.getSize());
_tries = (int) (_tries+1);
 }
;
// If twenty retries still match, the second category moves to a neighbor: with seven categories, 6
// and 6 become 6 and 5, and 2 and 2 become 2 and 3.
if (_category1==_category2 && _category1==mostCurrent._categorymap.getSize()-1) { 
_category2 = (int) (_category1-1);
 };
if (_category1==_category2 && anywheresoftware.b4a.keywords.Common.Not(_category1==mostCurrent._categorymap.getSize()-1)) { 
_category2 = (int) (_category1+1);
 };
Arrays.fill((new String[(int) (1)]), "");
Arrays.fill((new String[(int) (1)]), "");
_tempa = (String[])(mostCurrent._categorymap.GetValueAt(_category1));
_tempb = (String[])(mostCurrent._categorymap.GetValueAt(_category2));
_clearstringarray(_allresponsesarr);
_clearstringarray(_allbitmapsarr);
_correctresponses.Initialize();
_pc = (int) (0);
// four correct items from each target category
{
// Four passes, each adding one target from each category, give eight targets in slots 0 to 7,
// alternating between the categories.
final int step52 = 1;
final int limit52 = (int) (4);
_r = (int) (1) ;
for (;(step52 > 0 && _r <= limit52) || (step52 < 0 && _r >= limit52) ;_r = ((int)(0 + _r + step52))  ) {
_thisbitmap = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempa.length);
_tries = (int) (0);
// Up to twenty redraws keep the same picture from being picked twice for a category.
while (_correctresponses.IndexOf(BA.NumberToString(_category1)+"_"+BA.NumberToString(_thisbitmap))>-1 && _tries<20) {
_thisbitmap = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempa.length);
_tries = (int) (_tries+1);
 }
;
// The key is "category_bitmap", for example "2_5", and it is stored in the same slot as its file
// name.
_correctresponses.Add((Object)(BA.NumberToString(_category1)+"_"+BA.NumberToString(_thisbitmap)));
_allresponsesarr[_pc] = BA.ObjectToString(_correctresponses.Get(_correctresponses.getSize()-1));
_allbitmapsarr[_pc] = _tempa[_thisbitmap];
_pc = (int) (_pc+1);
_thisbitmap = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempb.length);
_tries = (int) (0);
while (_correctresponses.IndexOf(BA.NumberToString(_category2)+"_"+BA.NumberToString(_thisbitmap))>-1 && _tries<20) {
_thisbitmap = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempb.length);
_tries = (int) (_tries+1);
 }
;
_correctresponses.Add((Object)(BA.NumberToString(_category2)+"_"+BA.NumberToString(_thisbitmap)));
_allresponsesarr[_pc] = BA.ObjectToString(_correctresponses.Get(_correctresponses.getSize()-1));
_allbitmapsarr[_pc] = _tempb[_thisbitmap];
_pc = (int) (_pc+1);
 }
};
// eight distractors from the other categories
{
// Eight distractors fill slots 8 to 15. Each comes from a random category other than the targets
// and is redrawn when its key is already on the board.
final int step78 = 1;
final int limit78 = (int) (8);
_currenti = (int) (1) ;
for (;(step78 > 0 && _currenti <= limit78) || (step78 < 0 && _currenti >= limit78) ;_currenti = ((int)(0 + _currenti + step78))  ) {
Arrays.fill((new String[(int) (1)]), "");
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._categorymap.getSize());
_tries = (int) (0);
while (_r==_category1 || _r==_category2 && _tries<20) {
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._categorymap.getSize());
_tries = (int) (_tries+1);
 }
;
_tempc = (String[])(mostCurrent._categorymap.GetValueAt(_r));
_b2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempc.length);
_tries = (int) (0);
// This check runs against the full response array, so a distractor also cannot repeat a picture
// already placed.
while (_inarray(_allresponsesarr,BA.NumberToString(_r)+"_"+BA.NumberToString(_b2)) && _tries<20) {
_b2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempc.length);
_tries = (int) (_tries+1);
 }
;
_allresponsesarr[_pc] = BA.NumberToString(_r)+"_"+BA.NumberToString(_b2);
_allbitmapsarr[_pc] = _tempc[_b2];
_pc = (int) (_pc+1);
 }
};
// shuffle responses and bitmaps together
_tr = new anywheresoftware.b4a.objects.collections.List();
// The shuffle picks a random index from what remains and removes it from both lists at once,
// keeping each key with its file. For example, with 16 left and index 5 drawn, slot 0 gets the
// sixth pair.
_tb = new anywheresoftware.b4a.objects.collections.List();
_tr.Initialize();
_tb.Initialize();
_tr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_allresponsesarr));
_tb.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_allbitmapsarr));
_pc = (int) (0);
while (_tr.getSize()>0) {
_randomindex = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tr.getSize()));
_allresponsesarr[_pc] = BA.ObjectToString(_tr.Get((int)(Double.parseDouble(_randomindex))));
_tr.RemoveAt((int)(Double.parseDouble(_randomindex)));
_allbitmapsarr[_pc] = BA.ObjectToString(_tb.Get((int)(Double.parseDouble(_randomindex))));
_tb.RemoveAt((int)(Double.parseDouble(_randomindex)));
_pc = (int) (_pc+1);
 }
;
};
// Working lists are rebuilt from the arrays, and cells take from their head, so cell i gets slot
// i.
_allresponses.Initialize();
_allbitmaps.Initialize();
_allresponses.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_allresponsesarr));
_allbitmaps.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_allbitmapsarr));
// The category label joins the two category keys with " and " when the language number is 1 and
// with a space otherwise.
if (mostCurrent._starter._db._langno==1) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(86))+"\n"+BA.ObjectToString(mostCurrent._categorymap.GetKeyAt(_category1))+" and "+BA.ObjectToString(mostCurrent._categorymap.GetKeyAt(_category2)));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(86))+"\n"+BA.ObjectToString(mostCurrent._categorymap.GetKeyAt(_category1))+" "+BA.ObjectToString(mostCurrent._categorymap.GetKeyAt(_category2)));
 };
_i = (int) (0);
{
final int step115 = 1;
final int limit115 = (int) (3);
_r = (int) (0) ;
for (;(step115 > 0 && _r <= limit115) || (step115 < 0 && _r >= limit115) ;_r = ((int)(0 + _r + step115))  ) {
{
final int step116 = 1;
final int limit116 = (int) (3);
_c = (int) (0) ;
for (;(step116 > 0 && _c <= limit116) || (step116 < 0 && _c >= limit116) ;_c = ((int)(0 + _c + step116))  ) {
// The image comes from the preloaded map by file name, so _add_buttons must have run for the
// current size first.
mostCurrent._stimuli[_i].SetBackgroundImageNew((android.graphics.Bitmap)(_allbitmapsloaded.Get((Object)(_allbitmaps.Get((int) (0))))));
mostCurrent._feedback[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._feedback[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
// tag is "category_bitmap_cellindex"
mostCurrent._stimuli[_i].setTag((Object)(BA.ObjectToString(_allresponses.Get((int) (0)))+"_"+BA.NumberToString(_i)));
// The cell index appended to the tag gives, for example, "2_5_12" for cell 12. _stimuli_click
// reads the category from the first character and the cell from the part after the last
// underscore.
mostCurrent._feedback[_i].setTag((Object)(BA.ObjectToString(_allresponses.Get((int) (0)))+"_"+BA.NumberToString(_i)));
// Removing the head moves the next pair to index 0 for the next cell.
_allresponses.RemoveAt((int) (0));
_allbitmaps.RemoveAt((int) (0));
_i = (int) (_i+1);
 }
};
 }
};
// Cells are enabled only after every one has its image and tag.
_buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Puts check marks on the cells in _responselist and crosses on those in _wrongresponselist, and
 * disables those cells so a redrawn board cannot score them again.
 */
public static String  _show_current_feedback() throws Exception{
String _that = "";
for (int i = 0;i < _responselist.getSize();i++) {
_that = BA.ObjectToString(_responselist.Get(i));
// Each entry is a stored cell index, turned to a string and parsed back as a number to pick the
// cell.
mostCurrent._feedback[(int)(Double.parseDouble(_that))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._feedback[(int)(Double.parseDouble(_that))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._stimuli[(int)(Double.parseDouble(_that))].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
;
for (int i = 0;i < _wrongresponselist.getSize();i++) {
_that = BA.ObjectToString(_wrongresponselist.Get(i));
mostCurrent._feedback[(int)(Double.parseDouble(_that))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._feedback[(int)(Double.parseDouble(_that))].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._stimuli[(int)(Double.parseDouble(_that))].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
;
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _start_click() throws Exception{
_btnplay_click();
return "";
}
public static String  _startover_click() throws Exception{
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Scores one tap. It starts the clock if it is stopped, disables the tapped cell, and compares the
 * category in its tag with the two targets. A target adds a point and a check; anything else takes
 * a point away, which can make the score negative, and shows a cross.
 */
public static String  _stimuli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
int _tagcategory = 0;
int _tagindex = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (0));
// The round clock starts on the first tap after a board is dealt or resumed.
if (_gametimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
_b = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// Sender is the panel that raised the click. Disabling it means each cell can count only once per
// board.
_b.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
final String _tag = BA.ObjectToString(_b.getTag());
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// Only the first character is read as the category, which holds because categories are numbered 0
// to 6. In "2_5_12" the category is 2.
_tagcategory = (int)(Double.parseDouble(_tag.substring((int) (0),(int) (1))));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// In "2_5_12" the text after the last underscore gives cell 12.
_tagindex = (int)(Double.parseDouble(_tag.substring((int) (_tag.lastIndexOf("_")+1))));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// A tap counts as wrong only when its category matches neither target.
if (_category1!=_tagcategory && _category2!=_tagcategory) { 
_currentscore = (int) (_currentscore-1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString((int) (anywheresoftware.b4a.keywords.Common.Round(_currentscore))));
_incorrect = (int) (_incorrect+1);
mostCurrent._gamesounds._incorrect();
mostCurrent._feedback[_tagindex].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._feedback[_tagindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
_wrongresponselist.Add((Object)(_tagindex));
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
_currentcorrect = (int) (_currentcorrect+1);
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// Score, board count and round total all go up by one, and the cell index is added to
// _responselist for later redraws.
_currentscore = (int) (_currentscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString((int) (anywheresoftware.b4a.keywords.Common.Round(_currentscore))));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
_correct = (int) (_correct+1);
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
mostCurrent._gamesounds._correct();
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
mostCurrent._feedback[_tagindex].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
mostCurrent._feedback[_tagindex].setVisible(anywheresoftware.b4a.keywords.Common.True);
_responselist.Add((Object)(_tagindex));
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
 };
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
// all eight targets found: start the next board
if (_currentcorrect==8) { 
// Eight is the number of targets dealt, so at this point every target on the board has been found.
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,(int) (1));
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Applies a gray 1 dip text shadow to every text view below the activity's top-level children,
 * treating each child as a panel.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.Get(_i)));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Walks the panel's children depth-first. Text views get the shadow and child view groups are
 * visited in turn, so nested views are reached at any depth.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _par) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
int _i = 0;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_par.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_view.setObject((android.view.View)(_par.Get(_i)));
// The instanceof checks use getObjectOrNull, so a null child matches neither test.
if (_view.getObjectOrNull() instanceof TextView) { 
_settextshadow(_view,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_view.getObjectOrNull() instanceof android.view.ViewGroup) { 
final anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_view.getObject()));
_views_recursepanel(_p);
 };
 }
};
return "";
}
/**
 * Lowers stream 3 by a tenth of its maximum, truncated to an int, and shows the volume UI. With
 * maximum 15 and current 7, 7 - 1.5 = 5.5 gives 5.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises stream 3 by a tenth of its maximum in the same way. With maximum 15 and current 7, 7 +
 * 1.5 = 8.5 gives 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the round: it stops play and the clock, saves the top score with its accuracy, rebuilds the
 * screen to the menu state, and opens the results screen for this class.
 */
public static String  _win() throws Exception{
anywheresoftware.b4a.objects.collections.Map _results = null;
_location = "home";
_playing = anywheresoftware.b4a.keywords.Common.False;
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
_gametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The score is read from the label before activity_create runs below. That call sets the label to
// 0 because playing is already false. Accuracy is correct / (correct + incorrect) * 100, rounded
// to one place, e.g. 20 correct and 3 wrong give 87.0.
mostCurrent._starter._db._save_top_score("DIVIDEDATTENTIONI",mostCurrent._scorelbl.getText(),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_correct/(double)(_correct+_incorrect)*100,(int) (1))),BA.NumberToString(1),mostCurrent._starter._db._version);
// The results map carries the raw score text and the rounded accuracy number to the results
// screen.
_results = new anywheresoftware.b4a.objects.collections.Map();
_results.Initialize();
_results.Put((Object)("Raw Score"),(Object)(mostCurrent._scorelbl.getText()));
_results.Put((Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(_correct/(double)(_correct+_incorrect)*100,(int) (1))));
// The screen is rebuilt as a first launch, so the start menu appears and _location becomes "home".
_activity_create(anywheresoftware.b4a.keywords.Common.True);
// The location is set to "howto" after the rebuild, so the next activity_create sees it.
_location = "howto";
// This class is passed twice to the results screen, along with the game key, color and "%" unit.
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Divided Attention Level 1",(Class<?>)(dividedattentioni.getObject()),(Class<?>)(dividedattentioni.getObject()),mostCurrent._activity,"DIVIDEDATTENTIONI",(int)(Double.parseDouble(_basecolor)),"%","",_results,"");
return "";
}
}
