/*
 * Runs a spatial memory game on a 5x5 grid of cells inside an Android activity. The Android
 * lifecycle methods set up the BA runtime objects and raise named events such as activity_create,
 * activity_resume and activity_keypress, which match the underscore methods further down. Each
 * trial flashes a random set of distinct cells, hides them again when a short countdown ends, lets
 * the player toggle cells, then scores the picks and moves on after a one-second timer. Game
 * progress lives in static fields so it outlives any one activity instance, while views are
 * reached through mostCurrent and rebuilt on each create. The _location string records which stage
 * is on screen so that activity_resume and wvd_closed can restore it, and after the last trial the
 * score is saved and a results screen is opened.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * A single activity that hosts both the Android lifecycle glue and the game logic. Instance fields
 * hold the views of the current screen, and static fields hold the game state, which survives when
 * the instance is recreated.
 */
public class spatialmemory extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause. Most static game methods read views through it, so they assume a live, laid-out
	 * instance.
	 */
	public static spatialmemory mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured root layout and called
	 * afterFirstLayout(). Each onCreate resets it so the poll runs again for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of this process has been raised, is passed
	 * to that event as its first-time flag, and is then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak link to an instance that was paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Ticks every 1000 ms while the flashed cells are on screen and counts _trialtime down.
     * _trialtimer_tick disables it when the count drops below zero.
     */
    public static anywheresoftware.b4a.objects.Timer _trialtimer = null;
/**
 * One-shot 1000 ms timer started after a trial is scored. Its tick clears the board and starts
 * either the next trial or the results.
 */
public static anywheresoftware.b4a.objects.Timer _timerisi = null;
/**
 * Stage label read by activity_resume and wvd_closed. Values assigned in this class are "howto",
 * "ingame", "stimuli", "response", "results", "instructions", "topscores" and "home".
 */
public static String _location = "";
public static boolean _playing = false;
/**
 * Zero-based trial counter. Trial n flashes n+3 cells, and play ends in _timerisi_tick once this
 * value passes the trial limit.
 */
public static int _currenttrial = 0;
/**
 * Seconds left on the countdown. It is set to 2 at the start of each trial and shown as the text
 * of _btnfinished.
 */
public static int _trialtime = 0;
/**
 * Running score: each correct pick adds 1 and each wrong pick subtracts 1, so the score can go
 * below zero.
 */
public static int _vcurrentscore = 0;
/**
 * Sum of the number of flashed cells over all scored trials. It is the denominator of the percent
 * accuracy.
 */
public static int _possiblescore = 0;
/**
 * Indices (0 to 24) of the cells flashed in the current trial. _show_current_stimuli keeps them
 * distinct.
 */
public static anywheresoftware.b4a.objects.collections.List _currenttrialdata = null;
/**
 * Indices of the cells the player has currently toggled on. A second tap on a cell removes its
 * index again, so each index appears at most once.
 */
public static anywheresoftware.b4a.objects.collections.List _responselist = null;
/**
 * Records whether either timer was running when the activity paused, so that activity_resume knows
 * to restart the trial countdown.
 */
public static boolean _timerrunning = false;
/**
 * True while the start panel with the Play button is shown. It is cleared when play begins and
 * checked on recreate to rebuild that panel.
 */
public static boolean _showingmenu = false;
/**
 * Counts runs of _activity_create in this process. It is separate from main._runcount, which
 * decides whether this screen may open at all.
 */
public static int _runcount = 0;
/**
 * Settings loaded for "SPATIALMEMORY" on each create. Its "NextButtonColor" entry is stored
 * without a leading '#', which the callers prepend before converting it to a color.
 */
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
public static boolean _menuadded = false;
public static int _basecolor = 0;
/**
 * The idle cell colour, kept as a decimal string of the ARGB int. Each use parses it with
 * Double.parseDouble and casts the result back to int.
 */
public static String _blockuhlcolor = "";
public static int _backcolor = 0;
public static String _howtotext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnquit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnscores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
/**
 * The 25 tappable cells in row-major order. Each cell's tag holds its own index, which links a
 * tapped view back to the indices kept in _currenttrialdata and _responselist.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _stimuli = null;
/**
 * One overlay per cell, placed at the same spot as that cell. It stays hidden until scoring shows
 * a tick or cross bitmap on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _feedback = null;
public anywheresoftware.b4a.objects.PanelWrapper[][] _iv = null;
/**
 * Maps the animation of each tap to the tapped cell. _rotate_animationend receives only the
 * animation as Sender and uses this map to find the cell.
 */
public anywheresoftware.b4a.objects.collections.Map _animap = null;
/**
 * Maps highlight animations to their cell views so that the animation-end handlers and
 * _buttons_enabled can reach the flashed cells.
 */
public anywheresoftware.b4a.objects.collections.Map _animap2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnfinished = null;
public anywheresoftware.b4a.objects.PanelWrapper _ivboard = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public anywheresoftware.b4a.objects.PanelWrapper _clickedview = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
public mobi.raldadex.iq.autoad _ad = null;
/**
 * Tick and cross bitmaps loaded from assets in _globals. _update_score draws them on the feedback
 * overlays.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinstructions = null;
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

@Override
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.spatialmemory");
            processBA.loadHtSubs(this.getClass());
            // The screen density is handed to BALayout once per process, together with the
            // creation of processBA.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (spatialmemory).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, otherwise Android throws, so
		// this check comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to any earlier activity BA, so nothing reaches the previous instance's BA
        // before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. It gives up when the first layout has
	 * already been handled or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet. The poll is reposted
			// instead of blocking the UI thread.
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
	 * Builds the activity BA and the ActivityWrapper, runs the global initializers, then raises
	 * activity_create followed by activity_resume. The guard stops an instance that is no longer
	 * current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.spatialmemory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode a SHELL event is raised on the first run, then CREATE with the runtime
        // objects, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.spatialmemory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both initializers run before activity_create, so the views and state that
        // _activity_create reads already exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (spatialmemory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because app code ran during the create event. If another instance became
		// current meanwhile, resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (spatialmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during create are rebuilt. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items lazily. onCreateOptionsMenu reads the list, and _activity_create checks
	 * it for null so that its items are added only once.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
			// Event names are lower-cased with BA.cul, so the "StartOver" item raises
			// "startover_click" and "btnQuit" raises "btnquit_click", which match _startover_click
			// and _btnquit_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is routed to the activity_actionbarhomeclick event; every other item goes
    // to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The return value of the hook is ignored here; the menu is always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as the sender and always reports the click as
	 * handled.
	 */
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
    /**
     * Returns this class. _show_results passes it to misc._show_results_activity.
     */
    public static Class<?> getObject() {
		return spatialmemory.class;
	}
    /**
     * These cache the subExists lookups for activity_keypress and activity_keyup. Each is checked
     * once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity; false for any other key lets the system handle it. This class's
		 * _activity_keypress returns true for Back and the two volume keys and false for all other
		 * keys.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the intent makes getIntent() return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (spatialmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
     * Holds the instance weakly and does nothing if another instance, or none, is current when it
     * runs. Otherwise it marks the activity as running and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (spatialmemory) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }


@Override
protected void onActivityResult(int requestCode, int resultCode, 
      android.content.Intent data) {
    // The result is forwarded to processBA first; the hook then receives only the request and
    // result codes.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    
}
/**
 * Raises the "globals" event, which matches _globals and resets the activity's view fields.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Raises one activity_permissionresult event per permission, with the permission name and a flag
 * that is true when its result equals PackageManager.PERMISSION_GRANTED (0).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
       
}

/**
 * Calls initializeProcessGlobals on the main class of this package through reflection. Any failure
 * is wrapped in a RuntimeException, which stops the create.
 */
public static void initializeProcessGlobals() {
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Builds the game screen: an outer panel _p1, a 60 dip score strip _tspnl and the game panel below
 * it, then the cell grid, the timers and the menu. When _firsttime is true, or a fresh app launch
 * forces it, the counters are reset and the start panel is shown. _startover_click calls this with
 * true to reset a game in place.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"SPATIALMEMORY");
// When main._runcount is 0 the screen closes without building anything; activity_resume makes the
// same check.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.setColor(_backcolor);
// a fresh app launch always starts a new game
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(true)).equals(BA.ObjectToString(true))) { 
// The default passed to getsetting2 is "true", so a missing applaunch setting also counts as a
// launch. The setting is written back as false further down.
_firsttime = Common.True;};
// Old panels are removed before they are re-initialized, so a second run through _startover_click
// does not stack duplicate views.
if (mostCurrent._pnlgame.IsInitialized()) { 
mostCurrent._pnlgame.RemoveView();};
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads enabled the panel is 50 dip shorter, leaving a strip for the banner. For example, 100%y
// = 1920 px at density 3 gives 1920 - 150 = 1770 px.
if (mostCurrent._main._adsenabled==Common.False) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
 };
// _pnlgame is removed and re-created a second time here; this second panel is the one added to
// _p1.
if (mostCurrent._pnlgame.IsInitialized()) { 
mostCurrent._pnlgame.RemoveView();};
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._p1.AddView((android.view.View)(mostCurrent._pnlgame.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-Common.DipToCurrent((int) (60))));
// _setup_buttons sizes the cells from _ivboard's width, so it runs only after these layouts are
// loaded.
mostCurrent._pnlgame.LoadLayout("smplayscreen",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("sequencescore",mostCurrent.activityBA);
_gamesettings = mostCurrent._starter._db._get_game_settings("SPATIALMEMORY");
_setup_buttons();
// With _firsttime false, the inner condition reduces to "not playing": the start panel is rebuilt
// only when a menu was showing and no game is running.
if (_firsttime==Common.False && _showingmenu) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"btnPlay");
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
mostCurrent._startbtn.setTextSize((float) (30));
mostCurrent._startbtn.setTextColor(Common.Colors.White);
if (_firsttime || Common.Not(_playing)) { 
if (mostCurrent._pnlstart.IsInitialized()) { 
mostCurrent._pnlstart.RemoveView();};
mostCurrent._pnlstart.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlstart.setColor(_backcolor);
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnlstart.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The start button is a 200 dip square centred horizontally, with its top at half the height minus
// 100 dip minus 60 dip. At 1080x1920 px and density 3 this gives left 540 - 300 = 240 and top 960
// - 300 - 180 = 480.
mostCurrent._pnlstart.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-Common.DipToCurrent((int) (100))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-Common.DipToCurrent((int) (200))/(double)2-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (200)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startbtn.getObject()))),_basecolor);
 };
_showingmenu = Common.True;
 };
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50,Common.False,Common.False);
mostCurrent._ad._show_ad();
 };
// Both timers are re-created disabled on every create. activity_resume decides from _timerrunning
// whether the countdown restarts.
_trialtimer.Initialize(processBA,"trialtimer",(long) (1000));
_trialtimer.setEnabled(Common.False);
_timerisi.Initialize(processBA,"timerISI",(long) (1000));
_timerisi.setEnabled(Common.False);
// A new game starts at trial 0 with both scores at 0. The cells and the finish button are disabled
// so taps do nothing before Play.
if (_firsttime) { 
_currenttrial = (int) (0);
_vcurrentscore = (int) (0);
_possiblescore = (int) (0);
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"btnPlay");
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
mostCurrent._startbtn.setTextSize((float) (30));
mostCurrent._startbtn.setTextColor(Common.Colors.White);
if (mostCurrent._pnlstart.IsInitialized()) { 
mostCurrent._pnlstart.RemoveView();};
mostCurrent._pnlstart.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlstart.setColor(_backcolor);
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnlstart.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
mostCurrent._pnlstart.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-Common.DipToCurrent((int) (100))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2-Common.DipToCurrent((int) (200))/(double)2-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (200)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startbtn.getObject()))),_basecolor);
_showingmenu = Common.True;
_buttons_enabled(Common.False);
_timerrunning = Common.False;
 };
// The menu items are added only when this instance has no menu items yet.
if (mostCurrent.menuItems==null) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Start Over"),"StartOver");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"btnQuit");
_menuadded = Common.True;
 };
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
// The label shows 3 at trial 0. Any other trial n shows n+2, so trial 4 shows 6.
if (_currenttrial==0) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+2));
 };
// The quit flag and the launch flag are saved immediately, so a later launch sees applaunch as
// false.
_runcount = (int) (_runcount+1);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"SPATIALMEMORY"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_rect = new mobi.raldadex.iq.rectdrawable();
// _btnfinished gets a plain base-colour background with a 0.9 factor until _buttons_enabled(true)
// recolours it.
mostCurrent._pnltimescore.setColor(_basecolor);
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,_basecolor,_basecolor,(float) (0.9));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
mostCurrent._btnfinished.setGravity(Common.Gravity.CENTER);
mostCurrent._btnfinished.setBackground(_objclickmap.getObject());
// The sound player is set up only once per wrapper; _globals creates a new wrapper on each
// activity create.
if (Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
 };
 };
return "";
}
/**
 * Back quits the game, and the two volume keys adjust the volume by 10% of its maximum. All three
 * return true; any other key returns false, which lets the system handle it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_btnquit_click();
if (true) return Common.True;
 break; }
case 1: {
_vol_up();
// consume the key so the system volume dialog is not shown
if (true) return Common.True;
 break; }
case 2: {
_vol_down();
if (true) return Common.True;
 break; }
}
;
return false;
}
/**
 * If either timer is running, both are stopped and _timerrunning is set so that resume can restart
 * the countdown. Otherwise _timerrunning is cleared.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_trialtimer.getEnabled()==Common.False && _timerisi.getEnabled()==Common.False) { 
_timerrunning = Common.False;
 }else {
_trialtimer.setEnabled(Common.False);
_timerisi.setEnabled(Common.False);
_timerrunning = Common.True;
 };
return "";
}
/**
 * Restores the stage named by _location. The mapped stages call their screen methods; "stimuli"
 * and "response" re-show the board state. Any exception is recorded and the game is rebuilt from
 * scratch.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"resume location="+_location);
try {
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","instructions-ingame","topscores-ingame","results")) {
case 0: {
_showhowto();
 break; }
case 1: {
_instructions_click();
 break; }
case 2: {
_topscores_click();
 break; }
case 3: {
_instructions_click();
 break; }
case 4: {
_topscores_click();
 break; }
case 5: {
_show_results();
 break; }
default: {
// Only the trial countdown is re-enabled here, and only when _timerrunning was set at pause.
if (_timerrunning) { 
_trialtimer.setEnabled(Common.True);};
if ((_location).equals("stimuli")) { 
_highlight_stimuli();};
if ((_location).equals("response")) { 
// Taps that were still animating are forgotten. _flip_animationend restores the response prompt
// and enables the finish button, then the cells already picked are recoloured.
mostCurrent._animap.Initialize();
_flip_animationend();
if (_responselist.getSize()>0) { 
_highlight_selected();};
 };
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Recovery starts a fresh game as if first launched.
_activity_create(Common.True);
_showhowto();
 };
 };
return "";
}
public static String  _btnback_click() throws Exception{
_btnquit_click();
return "";
}
/**
 * Disabling the button first prevents a second tap from scoring the same trial twice. _timerisi
 * then waits one second before the next trial.
 */
public static String  _btnfinished_click() throws Exception{
mostCurrent._btnfinished.setEnabled(Common.False);
_update_score();
_timerisi.setEnabled(Common.True);
return "";
}
public static String  _btnhelp_click() throws Exception{
_instructions_click();
return "";
}
/**
 * Removes the start panel, refreshes the score and count labels, and starts the first flash of the
 * current trial.
 */
public static String  _btnplay_click() throws Exception{
_location = "ingame";
mostCurrent._pnlstart.RemoveView();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
_playing = Common.True;
_showingmenu = Common.False;
_show_current_stimuli();
return "";
}
/**
 * Stops both timers before the reset so that no tick fires into the rebuilt screen, then resets
 * the game and hands off to misc._quit_click.
 */
public static String  _btnquit_click() throws Exception{
_trialtimer.setEnabled(Common.False);
_timerisi.setEnabled(Common.False);
_playing = Common.False;
_location = "howto";
_startover_click();
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Enables or disables all 25 cells and the finish button. When enabling, which happens when the
 * countdown ends, it also recolours the finish button and starts the hide flip on every
 * highlighted cell.
 */
public static String  _buttons_enabled(boolean _enable) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
int _j = 0;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
{
final int step = 1;
final int limit = (int) (mostCurrent._stimuli.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._stimuli[_i].setEnabled(_enable);
 }
};
mostCurrent._btnfinished.setEnabled(_enable);
if (_enable) { 
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The "NextButtonColor" setting gets a '#' prefix before misc._getcolor converts it.
_objclickmap = _rect._initialize(mostCurrent.activityBA,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))),(float) (0.9));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
mostCurrent._btnfinished.setGravity(Common.Gravity.CENTER);
mostCurrent._btnfinished.setBackground(_objclickmap.getObject());
 };
// hide the highlighted stimuli again before the player answers
if (_enable && mostCurrent._animap2.IsInitialized()) { 
{
final int step = 1;
// The limit is taken before the loop, so the entries Put during the loop are not visited. Because
// Map keeps insertion order, positions 0 to limit still hold the original cells.
final int limit = (int) (mostCurrent._animap2.getSize()-1);
for (_j = (int) (0) ; (step > 0 && _j <= limit) || (step < 0 && _j >= limit); _j = ((int)(0 + _j + step)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(mostCurrent._animap2.GetValueAt(_j)));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// Shrinks the cell's width from 1 to 0 and raises stimaniuhl when done. That handler greys the
// cell and widens it again.
_a.InitializeScaleCenter(mostCurrent.activityBA,"stimaniuhl",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_v.getObject()));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_v.getObject()));
// The new animation is stored as a key so that _stimaniuhl_animationend can find its cell.
mostCurrent._animap2.Put(_a.getObject(),(Object)(_v.getObject()));
 }
};
 };
return "";
}
/**
 * Returns to the how-to stage, re-enables the start button and removes the how-to panel.
 */
public static String  _continuebutton_click() throws Exception{
_location = "howto";
mostCurrent._startbtn.setEnabled(Common.True);
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Runs after each hidden cell finishes flipping back, and directly from activity_resume. It shows
 * the response prompt, sets the stage to "response" and enables the finish button.
 */
public static String  _flip_animationend() throws Exception{
mostCurrent._lblinstructions.setTextColor(Common.Colors.White);
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
// Width greater than height is treated as landscape, which gets a four-line prompt through
// autosizetext2. Portrait gets a single text through autosizetext.
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._labelsextra._autosizetext2(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(50))+Common.CRLF+mostCurrent._starter._db._getvalstronly(BA.NumberToString(47))+Common.CRLF+mostCurrent._starter._db._getvalstronly(BA.NumberToString(51))+Common.CRLF+mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(49)));
 };
_location = "response";
mostCurrent._btnfinished.setEnabled(Common.True);
return "";
}
/**
 * Creates fresh view wrappers for this instance, loads the tick and cross bitmaps, and sets the
 * three colours. It runs through initializeGlobals before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnquit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnscores = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
// 25 cells for the 5x5 grid; _setup_buttons fills indices 0 to 24.
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper[(int) (25)];
{
int length = mostCurrent._stimuli.length;
for (int i = 0;i < length;i++) {
mostCurrent._stimuli[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._feedback = new anywheresoftware.b4a.objects.PanelWrapper[(int) (25)];
{
int length = mostCurrent._feedback.length;
for (int i = 0;i < length;i++) {
mostCurrent._feedback[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._iv = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)][];
{
int rows = mostCurrent._iv.length;
int columns = (int) (5);
for (int row = 0;row < rows;row++) {
mostCurrent._iv[row] = new anywheresoftware.b4a.objects.PanelWrapper[columns];
for (int column = 0;column < columns;column++) {
mostCurrent._iv[row][column] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
}
;
mostCurrent._animap = new anywheresoftware.b4a.objects.collections.Map();
// used for the animations of the highlighted stimuli
mostCurrent._animap2 = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._btnfinished = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ivboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._clickedview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
_menuadded = Common.False;
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(Common.File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
// Base colour of flashed and picked cells, of the strip and of the start button.
_basecolor = Common.Colors.RGB((int) (67),(int) (181),(int) (122));
// Stored as a string; see the field declaration for how it is read back.
_blockuhlcolor = BA.NumberToString(Common.Colors.LightGray);
_backcolor = Common.Colors.White;
_howtotext = "";
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinstructions = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Paints every cell in _responselist with a fixed colour. activity_resume uses it to show the
 * picks again after the response stage is restored.
 */
public static String  _highlight_selected() throws Exception{
mobi.raldadex.iq.rectdrawable _rect = null;
int _color = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
int _i = 0;
_rect = new mobi.raldadex.iq.rectdrawable();
_color = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#4bb2ff"));
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,_color,_color,(float) (0.9));
{
final int step = 1;
// With an empty list the limit is -1 and the loop body never runs; the caller also checks the size
// first.
final int limit = (int) (_responselist.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._stimuli[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setBackground(_objclickmap.getObject());
 }
};
return "";
}
/**
 * Restores the flashed state after a resume: the trial cells get the base colour at once, without
 * a flip. Their stimani animations are stored in _animap2 without being started, so that
 * _buttons_enabled(true) can still find and hide those cells when the countdown ends.
 */
public static String  _highlight_stimuli() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
mostCurrent._lblinstructions.setTextColor(Common.Colors.White);
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._labelsextra._autosizetext2(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(46))+Common.CRLF+mostCurrent._starter._db._getvalstronly(BA.NumberToString(47)));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(48)));
 };
mostCurrent._animap2.Initialize();
{
final int step = 1;
final int limit = (int) (_currenttrialdata.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get(_i)))].getObject()));
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,_basecolor,_basecolor,(float) (0.9));
_v.setBackground(_objclickmap.getObject());
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_v.getObject()));
_a.setDuration((long) (300));
mostCurrent._animap2.Put(_a.getObject(),(Object)(_v.getObject()));
 }
};
mostCurrent._animap.Initialize();
return "";
}
/**
 * Outside a game it only records the stage. During a game it calls _activity_pause, which stops
 * the timers and sets _timerrunning.
 */
public static String  _instructions_click() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"instructoins playing="+BA.ObjectToString(_playing));
if (Common.Not(_playing)) { 
_location = "instructions";
 }else {
_activity_pause(Common.False);
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Spatial Memory");
return "";
}
/**
 * Resets the shared game state to a new process: both timers, stage "howto", zero counters and
 * empty lists.
 */
public static String  _process_globals() throws Exception{
_trialtimer = new anywheresoftware.b4a.objects.Timer();
_timerisi = new anywheresoftware.b4a.objects.Timer();
_location = "howto";
_playing = Common.False;
_currenttrial = (int) (0);
_trialtime = 0;
_vcurrentscore = (int) (0);
_possiblescore = (int) (0);
_currenttrialdata = new anywheresoftware.b4a.objects.collections.List();
// cells chosen by the player
_responselist = new anywheresoftware.b4a.objects.collections.List();
_timerrunning = Common.False;
_showingmenu = Common.False;
_runcount = (int) (0);
_runcount = (int) (0);
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Handles the end of a tap flip. It toggles the cell in _responselist, paints it the base colour
 * when added or the idle colour when removed, then widens it again.
 */
public static String  _rotate_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.PanelWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
mobi.raldadex.iq.rectdrawable _rect2 = null;
mobi.raldadex.iq.rectdrawable _rect3 = null;
anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.setObject((android.view.animation.Animation)(Common.Sender(mostCurrent.activityBA)));
// flipping back needs no further handling
if (_a.getRepeatCount()==1) { 
if (true) return "";};
// The cell is looked up by its animation in _animap, which _stimuli_click filled.
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.Initialize(mostCurrent.activityBA,"");
_v.setObject((android.view.ViewGroup)(mostCurrent._animap.Get(_a.getObject())));
_i = 0;
// index of the view in stimuli
_i = (int) (BA.ObjectToNumber(_v.getTag()));
// Example: with _responselist [4, 11], tapping cell 11 leaves [4], and a later tap on cell 2 gives
// [4, 2].
if (_responselist.IndexOf((Object)(_i))>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found in response list");
_rect2 = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect2._initialize(mostCurrent.activityBA,(int) (Double.parseDouble(_blockuhlcolor)),(int) (Double.parseDouble(_blockuhlcolor)),(float) (0.9));
_v.setBackground(_objclickmap.getObject());
// The list holds boxed ints, so the value is first turned into a position with IndexOf and then
// removed by that position.
_responselist.RemoveAt(_responselist.IndexOf((Object)(_i)));
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"not found in response list");
_rect3 = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect3._initialize(mostCurrent.activityBA,_basecolor,_basecolor,(float) (0.9));
_v.setBackground(_objclickmap.getObject());
_responselist.Add((Object)(_i));
 };
_a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Scales the width from 0 back to 1. It has no event name, so no end handler runs.
_a2.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_a2.setDuration((long) (300));
_a2.Start((android.view.View)(_v.getObject()));
return "";
}
/**
 * Calls TextView.setShadowLayer(radius, dx, dy, color) on the wrapped view through reflection.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Places the 25 cells and their hidden overlays on _ivboard in a 5x5 grid, paints each cell the
 * idle colour, and tags each cell with its index.
 */
public static String  _setup_buttons() throws Exception{
int _i = 0;
int _j = 0;
String _cs = "";
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
// lay the stimuli out as a 5x5 grid on the board
_i = (int) (0);
{
final int rowStep = 1;
final int rowLimit = (int) (4);
for (_j = (int) (0) ; (rowStep > 0 && _j <= rowLimit) || (rowStep < 0 && _j >= rowLimit); _j = ((int)(0 + _j + rowStep)) ) {
{
final int columnStep = 1;
final int columnLimit = (int) (4);
for (int _k = (int) (0) ; (columnStep > 0 && _k <= columnLimit) || (columnStep < 0 && _k >= columnLimit); _k = ((int)(0 + _k + columnStep)) ) {
mostCurrent._stimuli[_i].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_i].Initialize(mostCurrent.activityBA,"");
// Cell side = (board width - 4%x gaps - 6%x margins) / 5. With a 1000 px board and 100%x = 1000
// px: (1000 - 40 - 60) / 5 = 180.
_cs = BA.NumberToString((mostCurrent._ivboard.getWidth()-(Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*4+Common.PerXToCurrent((float) (6),mostCurrent.activityBA)))/(double)5);
// Columns start at 2%x and step by side + 1%x, so in the example column 4 starts at 20 + 190 * 4 =
// 780. Rows start at 3%x and use the same step, measured in %x as well.
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_i].getObject()),(int) (Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+(Double.parseDouble(_cs)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))*_k),(int) (Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(Double.parseDouble(_cs)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))*_j),(int) (Double.parseDouble(_cs)),(int) (Double.parseDouble(_cs)));
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_i].getObject()),(int) (Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+(Double.parseDouble(_cs)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))*_k),(int) (Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(Double.parseDouble(_cs)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))*_j),(int) (Double.parseDouble(_cs)),(int) (Double.parseDouble(_cs)));
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,(int) (Double.parseDouble(_blockuhlcolor)),(int) (Double.parseDouble(_blockuhlcolor)),(float) (0.9));
mostCurrent._stimuli[_i].setBackground(_objclickmap.getObject());
mostCurrent._feedback[_i].setColor(Common.Colors.Transparent);
mostCurrent._feedback[_i].setVisible(Common.False);
// The tag is 5 * row + column, so row 2, column 3 gets index 13.
mostCurrent._stimuli[_i].setTag((Object)(_i));
_i = (int) (_i+1);
 }
};
 }
};
return "";
}
/**
 * Starts a trial. It picks 3 + _currenttrial distinct random cells, starts the flip that shows
 * each one, and starts the 2-second countdown. The cells stay disabled until _trialtimer_tick ends
 * the countdown.
 */
public static String  _show_current_stimuli() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_location = "stimuli";
mostCurrent._lblinstructions.setTextColor(Common.Colors.White);
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._labelsextra._autosizetext2(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(46))+Common.CRLF+mostCurrent._starter._db._getvalstronly(BA.NumberToString(47)));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(48)));
 };
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
mostCurrent._animap2.Initialize();
// Disabling the cells also stops taps during the flash.
_buttons_enabled(Common.False);
_currenttrialdata.Initialize();
_currenttrialdata.Clear();
// Rnd excludes its upper bound, so the full length covers every cell
_currenttrialdata.Add((Object)(Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length))));
_v.setObject((android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get((int) (0))))].getObject()));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_v.getObject()));
_a.setDuration((long) (300));
// The flip hides the cell's face. Its stimani end handler paints the cell the base colour and
// widens it again.
_a.Start((android.view.View)(_v.getObject()));
mostCurrent._animap2.Put(_a.getObject(),(Object)(_v.getObject()));
{
final int step = 1;
final int limit = (int) (2+_currenttrial);
// The loop runs from 1 to 2 + _currenttrial, adding _currenttrial + 2 cells to the first one. At
// most 16 cells are drawn (trial 13), fewer than the 25 available, so the retry loop below always
// finds a free cell.
for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
int _k = 0;
_k = Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length));
// pick a cell not already used in this trial
while ((_currenttrialdata.IndexOf((Object)(_k))>-1)) {
_k = Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length));
 }
;
_currenttrialdata.Add((Object)(_k));
_v.setObject((android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get((int) (_currenttrialdata.getSize()-1))))].getObject()));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_v.getObject()));
_a.setDuration((long) (300));
_a.Start((android.view.View)(_v.getObject()));
mostCurrent._animap2.Put(_a.getObject(),(Object)(_v.getObject()));
 }
};
// With _trialtime at 2, the ticks show 1 and then 0, and the third tick (reaching -1) ends the
// countdown, so the cells are shown for about three seconds.
_trialtimer.setEnabled(Common.True);
_trialtime = (int) (2);
_update_time();
// Initialize followed by Clear leaves an empty list for the player's picks; _animap is reset the
// same way for their tap animations.
_responselist.Initialize();
_responselist.Clear();
mostCurrent._animap.Initialize();
return "";
}
/**
 * Builds the results map of raw score and percent accuracy, shows the win text when every flashed
 * cell was found and no wrong pick was made, resets the game, and opens the results activity.
 */
public static String  _show_results() throws Exception{
anywheresoftware.b4a.objects.collections.Map _results = null;
String _winmessage = "";
_results = new anywheresoftware.b4a.objects.collections.Map();
_winmessage = "";
// Percent = score / possible * 100, rounded to one decimal. For example, 100 / 133 gives 75.2. The
// division is done in doubles, so a zero denominator gives NaN or Infinity rather than an
// exception.
_results = Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_vcurrentscore),(Object)("Percent Accuracy"),(Object)(Common.Round2((double)_vcurrentscore/(double)_possiblescore*100,(int) (1)))});
if (_vcurrentscore==_possiblescore) { 
_winmessage = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 };
_trialtimer.setEnabled(Common.False);
_timerisi.setEnabled(Common.False);
_playing = Common.False;
_location = "howto";
// The results map is built before this reset, so resetting the counters does not change what is
// shown.
_startover_click();
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Spatial Memory",getObject(),getObject(),mostCurrent._activity,"SPATIALMEMORY",_basecolor,"%",_winmessage,(anywheresoftware.b4a.objects.collections.Map) (_results),"");
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
/**
 * Resets the game by running the create logic again as if first launched.
 */
public static String  _startover_click() throws Exception{
_activity_create(Common.True);
return "";
}
/**
 * Runs when a flash flip ends. It paints the cell the base colour and widens it again. Failures
 * are only recorded with setLastException.
 */
public static String  _stimani_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.PanelWrapper _v = null;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
try {
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.setObject((android.view.animation.Animation)(Common.Sender(mostCurrent.activityBA)));
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.setObject((android.view.ViewGroup)(mostCurrent._animap2.Get(_a.getObject())));
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,_basecolor,_basecolor,(float) (0.9));
_v.setBackground(_objclickmap.getObject());
_a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_a2.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_a2.setDuration((long) (300));
_a2.Start((android.view.View)(_v.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Runs when a hide flip ends. It paints the cell light grey and widens it with the "flip" event,
 * whose handler switches the screen to the response stage.
 */
public static String  _stimaniuhl_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.PanelWrapper _v = null;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
try {
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.setObject((android.view.animation.Animation)(Common.Sender(mostCurrent.activityBA)));
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.setObject((android.view.ViewGroup)(mostCurrent._animap2.Get(_a.getObject())));
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,Common.Colors.LightGray,Common.Colors.LightGray,(float) (0.9));
_v.setBackground(_objclickmap.getObject());
_a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_a2.InitializeScaleCenter(mostCurrent.activityBA,"flip",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_a2.setDuration((long) (300));
_a2.Start((android.view.View)(_v.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Starts a width flip on the tapped cell and stores it in _animap so that _rotate_animationend can
 * find the cell. _animap is initialized here if needed.
 */
public static String  _stimuli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"rotate",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_v.getObject()));
_a.setDuration((long) (300));
// Reverse repeat mode is set, but the repeat count is not changed here.
_a.setRepeatMode(_a.REPEAT_REVERSE);
_a.Start((android.view.View)(_v.getObject()));
if (mostCurrent._animap.IsInitialized()) { 
if (Common.Not(mostCurrent._animap.ContainsKey(_a.getObject()))) { 
mostCurrent._animap.Put(_a.getObject(),(Object)(_v.getObject()));};
 }else {
mostCurrent._animap.Initialize();
mostCurrent._animap.Put(_a.getObject(),(Object)(_v.getObject()));
 };
return "";
}
/**
 * One second after scoring, it clears every overlay and greys every cell, then advances the trial
 * counter and either ends the game with the saved score or starts the next trial.
 */
public static String  _timerisi_tick() throws Exception{
int _i = 0;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
_timerisi.setEnabled(Common.False);
{
final int step = 1;
final int limit = (int) (24);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._feedback[_i].setColor(Common.Colors.Transparent);
mostCurrent._feedback[_i].setVisible(Common.False);
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,(int) (Double.parseDouble(_blockuhlcolor)),(int) (Double.parseDouble(_blockuhlcolor)),(float) (0.9));
mostCurrent._stimuli[_i].setBackground(_objclickmap.getObject());
 }
};
_currenttrial = (int) (_currenttrial+1);
int _maxtrials = 0;
// Play ends when the counter passes 13, so trials 0 to 13 are played (14 trials of 3 to 16 cells),
// giving a possible score of 133. With the beta flag the limit is 2: three trials of 3, 4 and 5
// cells, 12 in total.
_maxtrials = (int) (13);
if (mostCurrent._starter._db._beta) { 
_maxtrials = (int) (2);};
if (_currenttrial>_maxtrials) { 
_playing = Common.False;
_location = "results";
// Saves the raw score and the percent, computed the same way as in _show_results, together with
// two fixed values.
mostCurrent._starter._db._save_top_score("SPATIALMEMORY",BA.NumberToString(_vcurrentscore),BA.NumberToString(Common.Round2((double)_vcurrentscore/(double)_possiblescore*100,(int) (1))),BA.NumberToString(1),"1.0.2");
_show_results();
 }else {
_show_current_stimuli();
 };
return "";
}
public static String  _topscores_click() throws Exception{
if (Common.Not(_playing)) { 
_location = "topscores";
 }else {
_activity_pause(Common.False);
 };
return "";
}
/**
 * Decrements the countdown; from 2 the shown values are 1 and then 0. At -1 the timer stops and
 * the cells and the finish button are enabled.
 */
public static String  _trialtimer_tick() throws Exception{
_trialtime = (int) (_trialtime-1);
if (_trialtime>-1) { 
_update_time();
 }else {
_trialtimer.setEnabled(Common.False);
_buttons_enabled(Common.True);
 };
return "";
}
/**
 * Adds the trial size to the possible score, then marks each pick with a tick (+1) or a cross (-1)
 * and paints each missed cell the base colour. The correct sound plays only when no pick was wrong
 * and no cell was missed.
 */
public static String  _update_score() throws Exception{
int _i = 0;
int _correctcount = 0;
mobi.raldadex.iq.rectdrawable _rect = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _objclickmap = null;
int _k = 0;
_i = 0;
_correctcount = 0;
// The flag starts at 1, and any wrong pick or missed cell sets it to 0.
_correctcount = (int) (1);
_possiblescore = (int) (_possiblescore+_currenttrialdata.getSize());
{
final int step = 1;
final int limit = (int) (_responselist.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Example: flashed {3, 7, 12} and picks {3, 9} give +1 for 3 and -1 for 9, a net 0. Cells 7 and 12
// are then revealed, the possible score grows by 3, and the incorrect sound plays.
if (_currenttrialdata.IndexOf(_responselist.Get(_i))>-1) { 
_vcurrentscore = (int) (_vcurrentscore+1);
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setVisible(Common.True);
 }else {
_vcurrentscore = (int) (_vcurrentscore-1);
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setVisible(Common.True);
_correctcount = (int) (0);
 };
 }
};
// reveal the cells the player missed
{
final int step = 1;
final int limit = (int) (_currenttrialdata.getSize()-1);
for (_k = (int) (0) ; (step > 0 && _k <= limit) || (step < 0 && _k >= limit); _k = ((int)(0 + _k + step)) ) {
if (_responselist.IndexOf(_currenttrialdata.Get(_k))==-1) {
_rect = new mobi.raldadex.iq.rectdrawable();
_objclickmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_objclickmap = _rect._initialize(mostCurrent.activityBA,_basecolor,_basecolor,(float) (0.9));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
mostCurrent._btnfinished.setGravity(Common.Gravity.CENTER);
mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get(_k)))].setBackground(_objclickmap.getObject());
_correctcount = (int) (0);
 };
 }
};
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
// The count label shows _currenttrial + 3, the size of the trial just scored.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
if (_correctcount==1) { 
mostCurrent._gamesounds._correct_nocount();
 }else {
mostCurrent._gamesounds._incorrect();
 };
return "";
}
/**
 * The countdown value is shown as the text of the finish button while the cells are flashed.
 */
public static String  _update_time() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,BA.NumberToString(_trialtime));
return "";
}
/**
 * Walks every direct child of the activity and adds a light grey text shadow to each TextView
 * found at any depth. Each direct child is cast to ViewGroup, so all of them must be panels.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
BA.IterableList views;
int count;
int index;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
views = mostCurrent._activity;
count = views.getSize();
index = 0;
;
for (; index < count;index++) {
_p.setObject((android.view.ViewGroup)(views.Get(index)));
_views_recursepanel(_p);
 }
;
return "";
}
/**
 * Recursive step: shadows every TextView child and descends into every ViewGroup child.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int count;
int index;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
count = _p.getSize();
index = 0;
;
for (; index < count;index++) {
_v.setObject((android.view.View)(_p.Get(index)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_settextshadow(_v,(float) (Common.DipToCurrent((int) (1))),(float) (Common.DipToCurrent((int) (1))),(float) (Common.DipToCurrent((int) (1))),Common.Colors.LightGray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));
 };
 }
;
return "";
}
public static String  _vol_down() throws Exception{
// Changes the volume of stream 3 by 10% of its maximum. With a maximum of 15 and a current value
// of 7, the step is 1.5, so volume down gives (int) 5.5 = 5 and volume up gives (int) 8.5 = 8.
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1),Common.True);
return "";
}
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1),Common.True);
return "";
}
/**
 * When the flash stage or a game was active, it resumes as after a pause. Otherwise the
 * "instructions" and "topscores" stages become "home", and any other stage is kept.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if ((_location).equals("stimuli") || _playing) { 
_activity_resume();
 }else {
if ((_location).equals("instructions")) { 
_location = "home";};
if ((_location).equals("topscores")) { 
_location = "home";};
 };
return "";
}
}
