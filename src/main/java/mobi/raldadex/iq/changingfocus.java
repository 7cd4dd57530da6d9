/*
 * Runs a timed "Changing Focus" shape trial game as an Android activity on the B4A runtime, with
 * static methods whose names start with an underscore acting as the event handlers raised by name
 * through processBA. onCreate builds the window, WaitForLayout polls until the root layout has a
 * size, and afterFirstLayout then creates activityBA and runs the globals, activity_create and
 * activity_resume events in that order. _activity_create configures a stepgame with options naming
 * "GameTrial" as its event, and _gametrial draws each trial's centre shape, colour and surrounding
 * distractors. State is shared through static fields (_firstshown, _lastlevel, _currentlevel, the
 * timers) and through the ExtraNum fields of the game's extra info, which carry the previous
 * trial's values into the next.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.text.Html;

public class changingfocus extends Activity implements B4AActivity{
	/**
	 * Points at the instance currently in front; onPause clears it and onCreate and onResume set
	 * it, so the static handlers below always reach the visible instance's views through it.
	 */
	public static changingfocus mostCurrent;
	/**
	 * Set once WaitForLayout has handled the first measured layout, so later polls return at once;
	 * onCreate resets it for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to it as
	 * FirstTime; afterwards stays false even across recreated instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are compile-time constants, so the branches in onCreate that test them always
	 * take the same path.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is built only for the first instance in the process; later
		// instances reuse it and instead close any older instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.changingfocus");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only an instance other than this one is finished, so a recreated activity never
			// finishes itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changingfocus).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create, so events arriving
        // during setup see the activity as not yet running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen steps come ahead of building the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the weak reference to the old activity BA so nothing uses the previous instance's
        // context before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms polling loop is only scheduled here when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then freezes its layout size
	 * and calls afterFirstLayout once; it stops early if a newer layout pass already ran or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, fixing the root at the size
			// measured on the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Instances that are no longer current are skipped, so a stale poll cannot build BA objects
     * for an activity that is already replaced.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.changingfocus");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity before any layout is loaded into it.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the framework is told about creation first and the activity wrapper is
        // rebuilt for the shell before globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.changingfocus", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before the activity globals and activity_create, because the
        // handlers read the timers and level fields they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changingfocus) Create, isFirst = " + isFirst + " **");
        // The Create event is raised synchronously; isFirst is lowered only after it returns, so
        // the handler sees true only on the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one, in which case
		// the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changingfocus) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the call only happens on API 11 and
        // later; a failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected lazily and turned into real menu entries in onCreateOptionsMenu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
                // The action bar home button is enabled through reflection, and only when a
                // handler for the home click exists.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
				e.printStackTrace();
			} 
            // A hook that returns true takes over menu creation, and the collected items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		// Each collected item becomes a menu entry whose click raises the item's event name in
		// lower case with "_click" appended, for example an event "Save" raises "save_click".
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this item id is turned into the activity_actionbarhomeclick event and
    // consumed; any other id falls to the default handling.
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
    // Always returns true so the menu is shown whatever the hook does.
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
  * The focus event is raised only when a handler exists, avoiding a lookup for every focus change.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Carries the lower-cased event name and raises it from the UI thread with the item's title as
	 * sender.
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
     * Returns the class object that _activity_create stores as CallingObject in the game options.
     */
    public static Class<?> getObject() {
		return changingfocus.class;
	}
    /**
     * Cached lookups: null until the first key event, then whether the matching handler exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is consumed at once and handled on a later message-loop
			// turn instead of inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously; a false result lets the default key
				// handling run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; a null or true result means consumed, and a false
	 * result for Back finishes the activity itself.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// With a handler that returns false for Back, the code finishes the activity and still
			// reports the key as handled.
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
			// Same rule as key down: a null or true result consumes the key, false passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
			}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before afterFirstLayout has run, or pausing an instance that is no longer
        // current, skips the pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed on as UserClosed, so activity_pause can tell a closing activity
        // from one only going into the background.
        BA.LogInfo("** Activity (changingfocus) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared after the event, so the pause handler can still reach this
        // instance's views.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so a destroyed activity is not finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after the platform finishes
        	// resuming the activity.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A pause or a newer instance between posting and running drops the message, so resume
			// never reaches a replaced activity.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changingfocus) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to processBA before the hook runs, and only request and result
		// codes are passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and rebuilds this instance's game,
		// options and view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission; a grant result of 0 is the
        // platform's granted value, so the second argument is true only for granted permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Delegates to the main class of the app's package, found by reflection; any failure is
     * rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Timers that outlive the activity: FirstTimer ends the first trial's display, FirstISI starts the
 * next trial after the short gap.
 */
public static Timer _firsttimer = null;
public static Timer _firstisi = null;
public static Timer _changeplayertimer = null;
/**
 * _lastlevel and _currentlevel both start at 1; _gametrial compares them to pick the correct
 * button and then copies current into last.
 */
public static int _lastlevel = 0;
public static int _runcount = 0;
public static int _currentlevel = 0;
/**
 * False until FirstTimer has ticked; while false, the answer buttons are disabled and the message
 * label shows a fixed text.
 */
public static boolean _firstshown = false;
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
/**
 * Colour strings indexed by ExtraNum4 minus one; ExtraNum4 is drawn from 1 to 9, so index 9, the
 * last entry, is never selected.
 */
public static String[] _colorsarr = null;
/**
 * Shape bitmaps indexed by ExtraNum1, which is drawn from 0 up to _totalshapes, so it must hold
 * _totalshapes entries.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
/**
 * Number of shape images, used both as the load loop bound and as the exclusive upper limit for
 * shape draws.
 */
public static int _totalshapes = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _stim = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimback = null;
public flm.b4a.animationplus.AnimationPlusWrapper _centerspin = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a3 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a4 = null;
/**
 * References to the app's other modules; the code here reaches helpers through _misc, _starter,
 * _labelsextra and _game.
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
public static String  _a_animationend() throws Exception{
return "";
}
/**
 * Runs on every creation; FirstTime resets the level pair and the first-shown flag, and the game
 * is reconfigured only on first creation or when it is not initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_lastlevel = (int) (1);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
// FirstTimer is initialized twice; the second call leaves the 4000 ms interval in place, so the
// first trial is shown for 4 seconds.
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Bitmaps are loaded on every creation, because _globals builds a fresh image array for each new
// instance.
_loadbitmaps();
_firsttimer.Initialize(processBA,"FirstTimer",(long) (4000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A recreated activity whose game is still initialized only logs and keeps the existing game
// state.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("190505237","here",0);
mostCurrent._gameoptions.Initialize();
// Colour strings are converted to int colours by _misc._getcolor before they reach the options.
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = (Object)(changingfocus.getObject());
mostCurrent._gameoptions.CallingActivityName = "ChangingFocus";
mostCurrent._gameoptions.GameName = "Changing Focus";
mostCurrent._gameoptions.TopScoresString = "CHANGINGFOCUS";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
// Two answer buttons; their texts are set from stored values after _initialize.
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// The game length and timing values are passed to stepgame, which runs the trial loop and calls
// back through the "GameTrial" event.
mostCurrent._gameoptions.GameTime = (int) (124);
mostCurrent._gameoptions.Event = "GameTrial";
// ISIMs also sets the FirstISI interval below, so the gap after the first display is 10 ms.
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
// _get_game_colors returns an options object that replaces the local one, so later reads must use
// mostCurrent._gameoptions.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The game is initialized only after all options, including colours from the database, are set.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
mostCurrent._game._set2buttontext(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)));
 } else {
anywheresoftware.b4a.keywords.Common.LogImpl("190505268","here1",0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Pressing Back clears the first-shown flag so the next game starts with the first-trial display
// again; the key result itself comes from the game.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_firstshown = anywheresoftware.b4a.keywords.Common.False;};
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _centerspin_animationend() throws Exception{
return "";
}
/**
 * One-shot: disables itself and re-runs the current trial as a new draw, so that trial starts with
 * buttons enabled.
 */
public static String  _firstisi_tick() throws Exception{
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gametrial(mostCurrent._game._ongoinggameinfo.CurrentTrial,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Ends the 4-second first display: marks it shown, empties the stimulus panel and starts the short
 * gap before the next trial draw.
 */
public static String  _firsttimer_tick() throws Exception{
_firstshown = anywheresoftware.b4a.keywords.Common.True;
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds one trial: picks which feature is asked, sets the prompt, chooses new centre values from
 * the previous ones, sets the correct button and starts the distractor animations.
 */
public static String  _gametrial(int _trial,boolean _replay) throws Exception{
Html _htmlmaker = null;
// Answers are blocked until the first display has been shown and cleared by FirstTimer.
if (anywheresoftware.b4a.keywords.Common.Not(_firstshown)) { 
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The stimulus layout is reloaded for every trial, so the view wrappers point to the fresh views
// before they are changed.
mostCurrent._game._panels.StimuliPanel.LoadLayout("changingfocus",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("190832919","time left "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.TimeLeft),0);
// A replay keeps the asked feature of the earlier draw; a new trial draws it again with Rnd.
if (anywheresoftware.b4a.keywords.Common.Not(_replay)) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (anywheresoftware.b4a.keywords.Common.Rnd(0,2));};
anywheresoftware.b4a.keywords.Common.LogImpl("190832926","game.ExtraGameInfo.ExtraNum2 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2),0);
_htmlmaker = new Html();
// ExtraNum2 picks the asked feature and its prompt, and ExtraNum3 is set to a different value for
// each choice (8, 10 or 4).
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,0,1,2)) {
case 0: {
if (mostCurrent._game._ongoinggameinfo.currentscore<5) { 
// "&lt;" is turned into "<" before FromHtml, so escaped tags in the stored text render as markup.
// Below a score of 5 the longer prompt is shown, and from 5 on the shorter one.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,BA.ObjectToString((_htmlmaker.FromHtml(mostCurrent._starter._db._getvalstronly(BA.NumberToString(162)).replace("&lt;","<")))));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(163)));
 };
// Stored in the game's extra info for stepgame and the next trial to read.
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (8);
 break; }
case 1: {
if (mostCurrent._game._ongoinggameinfo.currentscore<5) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,BA.ObjectToString((_htmlmaker.FromHtml(mostCurrent._starter._db._getvalstronly(BA.NumberToString(164)).replace("&lt;","<")))));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(165)));
 };
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (10);
 break; }
case 2: {
if (mostCurrent._game._ongoinggameinfo.currentscore<5) { 
// Unlike the other two choices, this prompt is built in code rather than read from the database.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,"Is the center shape the"+anywheresoftware.b4a.keywords.Common.CRLF+"SAME SIZE"+anywheresoftware.b4a.keywords.Common.CRLF+"as the last one?");
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,"SAME SIZE?");
 };
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (4);
 break; }
}
;
// Before the first display is done, the prompt is replaced by a fixed stored text whatever the
// asked feature.
if (anywheresoftware.b4a.keywords.Common.Not(_firstshown)) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(166)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("190832957","lblmsg.text "+mostCurrent._lblmsg.getText(),0);
// Styling is applied after the text is set, and the message panel gets its own background colour.
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlmsg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0263a0")));
anywheresoftware.b4a.keywords.Common.LogImpl("190832977","game.TrialData.Get(currentTrial)+-1 "+BA.ObjectToString(mostCurrent._game._trialdata.Get(_trial)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("190832978","firstshown "+BA.ObjectToString(_firstshown),0);
// Either only the features other than the asked one change, or all of them change
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial)))!=1 && _trial!=0 || !anywheresoftware.b4a.keywords.Common.Not(_replay) || !anywheresoftware.b4a.keywords.Common.Not((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial)))==2 && _firstshown)) { 
// Case 0 keeps the shape (ExtraNum1) and redraws colour and ExtraNum5; case 1 keeps the colour and
// redraws shape and ExtraNum5; case 2 keeps ExtraNum5 and redraws shape and colour.
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,0,1,2)) {
case 0: {
mostCurrent._game._extragameinfo.ExtraNum4 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10))));
mostCurrent._game._extragameinfo.ExtraNum5 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum5,(int) (1),(int) (3))));
 break; }
case 1: {
mostCurrent._game._extragameinfo.ExtraNum1 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)));
mostCurrent._game._extragameinfo.ExtraNum5 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum5,(int) (1),(int) (3))));
 break; }
case 2: {
mostCurrent._game._extragameinfo.ExtraNum1 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)));
mostCurrent._game._extragameinfo.ExtraNum4 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10))));
 break; }
}
;
 }else 
{
// Each value is redrawn to differ from its previous one: shape 0 to 6, colour 1 to 9, ExtraNum5 1
// or 2.
mostCurrent._game._extragameinfo.ExtraNum1 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)));
mostCurrent._game._extragameinfo.ExtraNum4 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10))));
mostCurrent._game._extragameinfo.ExtraNum5 = (int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum5,(int) (1),(int) (3))));
};
// All three cases draw the same way: the shape image goes on _stim and the colour on the panel
// behind it; for example ExtraNum4 = 3 uses _colorsarr[2].
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,0,1,2)) {
case 0: {
mostCurrent._stim.SetBackgroundImageNew(mostCurrent._images[mostCurrent._game._extragameinfo.ExtraNum1].getObject());
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break; }
case 1: {
mostCurrent._stim.SetBackgroundImageNew(mostCurrent._images[mostCurrent._game._extragameinfo.ExtraNum1].getObject());
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break; }
case 2: {
mostCurrent._stim.SetBackgroundImageNew(mostCurrent._images[mostCurrent._game._extragameinfo.ExtraNum1].getObject());
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break; }
}
;
// While the level is unchanged the correct button is the trial data value; on the first trial
// after a level change it is forced to button 1.
if (_lastlevel==_currentlevel) { 
mostCurrent._game._setcorrect2button((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial))));
 }else {
mostCurrent._game._setcorrect2button((int) (1));
 };
// Only the first trial of a game, before the first display, starts FirstTimer, which leads to the
// clearing and redraw.
if ((_trial==0 && _firstshown==anywheresoftware.b4a.keywords.Common.False)) { 
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Updated after the button choice, so the next trial sees the levels as equal unless _currentlevel
// changes in between.
_lastlevel = _currentlevel;
_setdistractors();
return "";
}
// Returns a random number from StartNum (inclusive) to LastNum (exclusive) that differs from LastValue
public static String  _getnewrandnumber(int _lastvalue,int _startnum,int _lastnum) throws Exception{
// Draws with Rnd, which returns StartNum up to LastNum minus one, and redraws until the result
// differs; for Rnd(1,3) with LastValue 1 the loop ends only when 2 is drawn.
int _num = 0;
_num = 0;
_num = anywheresoftware.b4a.keywords.Common.Rnd(_startnum,_lastnum);
// The range must contain some value other than LastValue, otherwise the loop does not end.
while ((_lastvalue==_num)) {
_num = anywheresoftware.b4a.keywords.Common.Rnd(_startnum,_lastnum);
 }
;
// The number goes back as text, so callers parse it with Double.parseDouble and cast to int.
return BA.NumberToString(_num);
}
/**
 * Builds this instance's game, options and fresh view wrappers; it is raised from afterFirstLayout
 * before activity_create, so those objects exist when the handlers run.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
_colorsarr = new String[(int) (0)];
java.util.Arrays.fill(_colorsarr,"");
// Ten colour strings; the draws from 1 to 9 with the minus one use indexes 0 to 8.
_colorsarr = new String[]{"#B39EB5","#FFB347","#F49AC2","#03C03C","#836953","#966FD6","#0379c3","#779ECB","#C23B22","#FDFD96"};
// Seven empty bitmap wrappers, matching _totalshapes set below, filled by _loadbitmaps.
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._centerspin = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a3 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a4 = new flm.b4a.animationplus.AnimationPlusWrapper();
return "";
}
/**
 * Loads shapes/1.png to shapes/N.png from assets into slots 0 to N-1, with N = _totalshapes;
 * _globals must have sized the array first.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = _totalshapes;
_i = (int) (1) ;
// Generic loop form with a positive step, so only the upward test is ever true; with 7 shapes _i
// runs 1 to 7.
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapes/"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
public static String  _ongamestart() throws Exception{
// Clears the first-shown flag so the next game repeats the first-trial display.
_firstshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs once per process through initializeProcessGlobals and creates the three timers and the
 * starting level values.
 */
public static String  _process_globals() throws Exception{
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_firstisi = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_lastlevel = (int) (1);
_runcount = (int) (0);
_runcount = (int) (0);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Scales a panel about its centre from full size to 1/divisor; for divisor 4 the scale is 0.25,
 * and divisor 0 gives an infinite double scale rather than an exception.
 */
public static String  _scalefactor(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _divisor) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a = null;
float _scalevalue = 0f;
_a = new flm.b4a.animationplus.AnimationPlusWrapper();
_scalevalue = (float) (1/(double)_divisor);
_a.InitializeScaleCenter(mostCurrent.activityBA,"a",(float) (1),(float) (1),_scalevalue,_scalevalue,(android.view.View)(_pnl.getObject()));
_a.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// A 1 ms duration with PersistAfter makes the scale take effect almost at once and stay after the
// animation ends.
_a.setDuration((long) (1));
_a.Start((android.view.View)(_pnl.getObject()));
return "";
}
/**
 * Gives the four surrounding panels new colours and shapes, spins the centre once and moves the
 * four panels in one of four random patterns.
 */
public static String  _setdistractors() throws Exception{
// Stops any spin from the previous trial; a failure is recorded as the last exception and logged,
// and the method goes on.
try {
mostCurrent._centerspin.Stop((android.view.View)(mostCurrent._stimback.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("190898437",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Each surrounding colour and shape is drawn to differ from the centre's current values, but the
// four may repeat one another.
mostCurrent._ssb1.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10)))-1)])));
mostCurrent._ss1.SetBackgroundImageNew(mostCurrent._images[(int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)))].getObject());
mostCurrent._ssb2.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10)))-1)])));
mostCurrent._ss2.SetBackgroundImageNew(mostCurrent._images[(int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)))].getObject());
mostCurrent._ssb3.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10)))-1)])));
mostCurrent._ss3.SetBackgroundImageNew(mostCurrent._images[(int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)))].getObject());
mostCurrent._ssb4.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum4,(int) (1),(int) (10)))-1)])));
mostCurrent._ss4.SetBackgroundImageNew(mostCurrent._images[(int)(Double.parseDouble(_getnewrandnumber(mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),_totalshapes)))].getObject());
// Rotates the centre backing panel from 0 to 360 degrees in 200 ms, and it keeps the end state.
mostCurrent._centerspin.InitializeRotateCenter(mostCurrent.activityBA,"centerspin",(float) (0),(float) (360),(android.view.View)(mostCurrent._stimback.getObject()));
mostCurrent._centerspin.setDuration((long) (200));
mostCurrent._centerspin.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._centerspin.Start((android.view.View)(mostCurrent._stimback.getObject()));
// Rnd(0,4) returns 0 to 3, so one of the four patterns is always chosen.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)),0,1,2,3)) {
case 0: {
// Pattern 0 swaps panels 1 and 2 and panels 3 and 4 horizontally; each offset is the difference of
// their current left positions.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (mostCurrent._ssb2.getLeft()-mostCurrent._ssb1.getLeft()),(float) (0));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (-mostCurrent._ssb2.getLeft()+mostCurrent._ssb1.getLeft()),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (mostCurrent._ssb4.getLeft()-mostCurrent._ssb3.getLeft()),(float) (0));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (-mostCurrent._ssb4.getLeft()+mostCurrent._ssb3.getLeft()),(float) (0));
 break; }
case 1: {
// Pattern 1 swaps panels 1 and 3 and panels 2 and 4 vertically, using differences of their top
// positions.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._ssb3.getTop()-mostCurrent._ssb1.getTop()));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._ssb4.getTop()-mostCurrent._ssb2.getTop()));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._ssb3.getTop()+mostCurrent._ssb1.getTop()));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._ssb4.getTop()+mostCurrent._ssb2.getTop()));
 break; }
case 2: {
// Pattern 2 moves the panels in a cycle: 1 to 2's left, 2 to 4's top, 4 to 3's left and 3 to 1's
// top.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (mostCurrent._ssb2.getLeft()-mostCurrent._ssb1.getLeft()),(float) (0));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._ssb4.getTop()-mostCurrent._ssb2.getTop()));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (-mostCurrent._ssb4.getLeft()+mostCurrent._ssb3.getLeft()),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._ssb3.getTop()+mostCurrent._ssb1.getTop()));
 break; }
case 3: {
// Pattern 3 runs the cycle the other way: 1 to 3's top, 3 to 4's left, 4 to 2's top and 2 to 1's
// left.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._ssb3.getTop()-mostCurrent._ssb1.getTop()));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (-mostCurrent._ssb2.getLeft()+mostCurrent._ssb1.getLeft()),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (mostCurrent._ssb4.getLeft()-mostCurrent._ssb3.getLeft()),(float) (0));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._ssb4.getTop()+mostCurrent._ssb2.getTop()));
 break; }
}
;
// All four moves last 500 ms and keep their end positions.
mostCurrent._a1.setDuration((long) (500));
mostCurrent._a2.setDuration((long) (500));
mostCurrent._a3.setDuration((long) (500));
mostCurrent._a4.setDuration((long) (500));
mostCurrent._a1.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a3.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a4.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// The moves start together, each on its own backing panel.
mostCurrent._a1.Start((android.view.View)(mostCurrent._ssb1.getObject()));
mostCurrent._a2.Start((android.view.View)(mostCurrent._ssb2.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._ssb3.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._ssb4.getObject()));
return "";
}
}
