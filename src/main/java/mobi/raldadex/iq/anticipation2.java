/*
 * Runs a two-button anticipation game screen. An Android activity shows a row of five tiles, each
 * with a shape and a color, and the player answers how the two leftmost tiles are the same. The
 * activity half passes Android lifecycle, key, menu and permission callbacks to named events on
 * the shared processBA. It builds the per-activity BA only after WaitForLayout sees a measured
 * layout. The underscore-prefixed static subs handle those events: activity_create configures a
 * stepgame, GameTrial builds or shifts the tile row from the game's trial data, and ClearFeedback
 * and GameTimer_tick remap colors once TimeLeft drops to 80. Tile state lives in the game's List1
 * (1-based shape numbers) and List2 (indices into _colorsarr), kept in step with the grid items in
 * _gr.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent names it, and onCreate finishes an
 * instance left in previousOne.
 */
public class anticipation2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; afterFirstLayout, WaitForLayout and
	 * ResumeMessage compare against it so that work meant for a replaced instance does nothing.
	 */
	public static anticipation2 mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances;
	 * the callbacks route events and hooks through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Entries collected by addMenuItem before the options menu is built; it stays null until the
     * first item is added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // Only the first instance in the process builds processBA and sets the device scale; a later
    // instance instead finishes the one that was paused without finishing.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.anticipation2");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (anticipation2).");
			p.finish();
		}
    }        
    // Events are treated as paused until afterFirstLayout raises the resume event.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // The no-title feature must be requested before setContentView, so it comes ahead of creating
    // the layout.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Drops the reference to an earlier activity's BA so nothing targets it before
    // afterFirstLayout installs the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Re-arms WaitForLayout for this instance; the flag turns true once the layout has a nonzero
    // width.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // wl is also passed to startFromActivity; the 5 ms poll is posted here only when that call
    // returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false)) {
        BA.handler.postDelayed(wl, 5);
    }

}
/**
 * Runs once the layout has been measured: builds the activity BA and wrapper, initializes process
 * and module globals, then raises activity_create and activity_resume in that order.
 */
private void afterFirstLayout() {
    // WaitForLayout can fire after another instance has become current; a stale instance does
    // nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.anticipation2");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.anticipation2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come from the main module by reflection, then this module's globals run, so
    // activity_create sees freshly built objects such as _game and _gr.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (anticipation2) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
	// Another instance can become current while the create event runs; in that case resume is not
	// raised for this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (anticipation2) Resume **");
    // Resume is raised here directly because onResume posts no ResumeMessage while activityBA is
    // still null.
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            // Called through reflection on API 11 and above so that the options menu is rebuilt
            // with the items added during create.
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
@Override
public void addMenuItem(B4AMenuItem item) {
	// The list is created on first use, so with no items added menuItems stays null and
	// onCreateOptionsMenu returns false.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
    try {
        // The action bar home button is enabled through reflection only when the module defines
        // activity_actionbarhomeclick; reflection failures are printed and ignored.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	} 
    // A hook that returns true takes over menu creation entirely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	// Each collected item becomes a menu entry whose click raises its lowercased event name plus
	// _click; for example, an eventName of mnuHelp raises mnuhelp_click.
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Items flagged addToBar get setShowAsAction through reflection, a method
                // available from API 11.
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
}    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is consumed; other items go to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Only the hook runs here, and the menu is always reported as ready to show.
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
     * The focus event is raised only when the module defines a handler for it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
/**
 * Holds the lowercased event name, so each menu item raises its own name_click event with the item
 * title as sender.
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
     * The class object given to the game as CallingObject, to the grid, and to callsubutils as the
     * target for ClearFeedback.
     */
    public static Class<?> getObject() {
		return anticipation2.class;
	}
	@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any module event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress handler the key goes straight to the default handling.
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and its event is raised later
			// from the handler, so the event's answer cannot change this return value; a false
			// answer still finishes the activity inside runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and only a true result consumes them.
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
		 * A null or true result from activity_keypress consumes the key, and false lets it
		 * through. The back key is the exception: false finishes the activity and still reports
		 * the key as consumed.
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
		// Same rule as for key presses: a null or true result consumes the key, and false falls
		// back to the default handling.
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
		// The new intent replaces the stored one so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper or activity BA, so a pause at that
        // point raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (anticipation2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables return
        // without doing anything.
        mostCurrent = null;

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it; onDestroy clears the reference.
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
        // The instance becomes current again at once, while the resume event itself runs later
        // from the handler.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume after onResume returns, holding the activity weakly so that a
     * queued message does not keep a finished activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            anticipation2 mc = mostCurrent;
			// Skips the resume if the activity was paused or replaced between posting and running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (anticipation2) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms on the main handler until the current layout has a nonzero width, then runs
     * afterFirstLayout once on that instance.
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
			// Copies the measured height and width into the layout params before the module's
			// views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the module's globals sub, which creates a new game, grid, panels and image array
		// each time an instance completes its first layout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0, Android's value for a granted permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Builds the class name from the application package name plus .main; any reflection
            // failure is rethrown as a RuntimeException, which ends activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
/**
 * Timers are static, so they outlive a single instance; _process_globals creates them and
 * activity_create initializes them.
 */
public static anywheresoftware.b4a.objects.Timer _firsttimer = null;
public static anywheresoftware.b4a.objects.Timer _firstisi = null;
public static anywheresoftware.b4a.objects.Timer _changeplayertimer = null;
public static int _lastlevel = 0;
public static int _runcount = 0;
public static int _currentlevel = 0;
public static boolean _firstshown = false;
/**
 * Shape bitmaps, indexed by shape number minus one and filled by _loadbitmaps.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;

public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _stim = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimback = null;
public static String _currentmsg = "";
public static int _lasttrial = 0;
/**
 * Grid holding the tile views; tile i shows shape List1[i] in color List2[i].
 */
public mobi.raldadex.iq.gridresponse _gr = null;
public static mobi.raldadex.iq.callsubutils _cs = null;
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
/**
 * Color strings, indexed by the values stored in List2 and converted through misc._getcolor.
 */
public static String[] _colorsarr = null;
/**
 * Number of shape images; shape numbers run from 1 to this value.
 */
public static int _totalshapes = 0;
public static int[] _currentbitmaps = null;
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
public mobi.raldadex.iq.visualmemory _visualmemory = null;
public mobi.raldadex.iq.wordmemory _wordmemory = null;
public mobi.raldadex.iq.wordmemory2 _wordmemory2 = null;
public mobi.raldadex.iq.dividedattention2 _dividedattention2 = null;
public mobi.raldadex.iq.unusedstimuli _unusedstimuli = null;
public mobi.raldadex.iq.labelsextra _labelsextra = null;
public mobi.raldadex.iq.changingdirections _changingdirections = null;
public mobi.raldadex.iq.facememory _facememory = null;
public mobi.raldadex.iq.memoryspan _memoryspan = null;
public mobi.raldadex.iq.seriallearning _seriallearning = null;
public mobi.raldadex.iq.spatialmemory _spatialmemory = null;
public mobi.raldadex.iq.dividedattentioni _dividedattentioni = null;
public mobi.raldadex.iq.facememorylevel2 _facememorylevel2 = null;
public mobi.raldadex.iq.memorymatch _memorymatch = null;
public mobi.raldadex.iq.objectmemory2 _objectmemory2 = null;
public mobi.raldadex.iq.selforderedlearningobjects _selforderedlearningobjects = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// Level counters and the first-shown flag are reset only on the first create in the process.
if (_firsttime) { 
_lastlevel = (int) (1);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
_firsttimer.Initialize(processBA,"FirstTimer",(long)(1000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Bitmaps are reloaded on each create, because _globals has just replaced the image array.
_loadbitmaps();
_firsttimer.Initialize(processBA,"FirstTimer",(long)(4000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The game is configured when this is the first create or the game object is not initialized;
// otherwise only a log line is written.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("188473621","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3");
mostCurrent._gameoptions.CallingActivity = (anywheresoftware.b4a.objects.ActivityWrapper) mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "Anticipation2";
mostCurrent._gameoptions.GameName = "Anticipation Level 2";
mostCurrent._gameoptions.TopScoresString = "ANTICIPATIONLEVEL2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
// name of the sub raised for each trial
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (0);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
// get_game_colors returns the options object used from here on, so ISIMs and the game
// initialization below read its version.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
_firstisi.Initialize(processBA,"FirstISI",mostCurrent._gameoptions.ISIMs);
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// Button labels are the translated words Shape and Color.
mostCurrent._game._set2buttontext(mostCurrent._starter._db._translate("Shape"),mostCurrent._starter._db._translate("Color"));
// Empty shape and color lists tell GameTrial to build the row from scratch on its first trial.
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List2.Initialize();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("188473654","here1",0);
 };
return "";
}
/**
 * A back key also clears _firstshown; the game's answer is returned so that HandleKeyDelayed can
 * decide whether the key is consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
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
/**
 * Creates the panel that shows answer feedback; GameTrial calls it with tile 0, so feedback
 * appears over the leftmost tile.
 */
public static String  _addfeedbackpanel(mobi.raldadex.iq.griditem _gi) throws Exception{
mostCurrent._feedbackpanel.Initialize(mostCurrent.activityBA,"");
// placed directly above the given grid item
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._feedbackpanel.getObject()),_gi._getleft(),(int) (_gi._gettop()-_gi._getheight()),_gi._getwidth(),_gi._getheight());
// Clamping keeps the panel on screen when the tile sits near the top.
if (mostCurrent._feedbackpanel.getTop()<0) { 
mostCurrent._feedbackpanel.setTop((int) (0));};
// When the gap above the tile is smaller than the tile's height, the panel becomes a square as
// tall as the gap. For example, a tile at top 40 with height 60 is added at -20, moved to 0, then
// sized 40 by 40.
if (mostCurrent._feedbackpanel.getHeight()>_gi._gettop()) { 
mostCurrent._feedbackpanel.setHeight(_gi._gettop());
mostCurrent._feedbackpanel.setWidth(mostCurrent._feedbackpanel.getHeight());};
// The 50 dip minimum is applied last, so it overrides the gap limit and the panel may then overlap
// the tile.
if (mostCurrent._feedbackpanel.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
mostCurrent._feedbackpanel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._feedbackpanel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
return "";
}
/**
 * Advances the row by one tile for the next trial. Tiles 0 to 3 take the color and shape of their
 * right neighbour, and the first list entries are dropped. A new stimulus, derived from the trial
 * data at trialnum+3, is then appended and drawn in tile 4.
 */
public static String  _addimage(int _trialnum) throws Exception{
 int _i = 0;
 mobi.raldadex.iq.griditem _gicurrent = null;
 mobi.raldadex.iq.griditem _ginext = null;
_gicurrent = new mobi.raldadex.iq.griditem();
_ginext = new mobi.raldadex.iq.griditem();
// shift every item one place to the left
{
final int step285 = 1;
final int limit285 = (int) (3);
_i = (int) (0) ;
// The loop reads List1 at i+1 before the RemoveAt calls below, so shape indices refer to the
// unshifted lists; colors are copied from the neighbour tile itself, which carries any remap made
// by _changecolors.
for (;_i <= limit285 ;_i = _i + step285 ) {
_gicurrent = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get(_i));
_ginext = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (_i+1)));
_gicurrent._setbackcolor(_ginext._getbackcolor());
_gicurrent._setbackground((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(mostCurrent._images[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_i+1)))-1)]));
 }
};
// Dropping the oldest entries keeps both lists at five, one per tile.
mostCurrent._game._extralistinfo.List1.RemoveAt((int) (0));
mostCurrent._game._extralistinfo.List2.RemoveAt((int) (0));
// Trial n was built using relations n to n+3, so trial n+1 needs only relation n+4, which is
// (n+1)+3, for the link between the new tiles 3 and 4. The trial data must therefore reach index
// trialnum+3.
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trialnum+3)))));
// the last item shows the newly added stimulus
_ginext._setbackcolor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]));
_ginext._setbackground((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(mostCurrent._images[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1)]));
return "";
}
/**
 * Each appended tile shares exactly one attribute with the tile before it, and _getnewrandnumber
 * makes sure the other attribute differs. Colors are drawn from 0 to length-1 and shapes from 1 to
 * _totalshapes, so the calls treat the upper bound as exclusive.
 */
public static String  _additem(int _next) throws Exception{
// 1 keeps the shape and changes the color, anything else keeps the color and changes the shape
if (_next==1) { 
mostCurrent._game._extralistinfo.List1.Add(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)));
mostCurrent._game._extralistinfo.List2.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)))),(int) (0),_colorsarr.length)));
 }else {
mostCurrent._game._extralistinfo.List2.Add(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)));
mostCurrent._game._extralistinfo.List1.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))),(int) (1),(int) (_totalshapes+1))));
 };
return "";
}
/**
 * Shows correct or incorrect feedback on the panel over tile 0 without sound, then hands
 * ClearFeedback to callsubutils with the argument 110.
 */
public static String  _answered(boolean _correct) throws Exception{
mostCurrent._game._feedbackonpanelnosound(mostCurrent._feedbackpanel,_correct);
_cs._callsubplus(getObject(),"ClearFeedback",(int) (110));
return "";
}
/**
 * Remaps every tile's color through a random permutation of the color indices: List3 is filled
 * with 0 to length-1 and shuffled, then each List2 value c becomes List3[c]. The mapping is
 * one-to-one, so tiles that shared a color still do and tiles that differed still differ, and the
 * expected answers stay valid.
 */
public static String  _changecolors() throws Exception{
 int _i = 0;
 int _nextcolor = 0;
 mobi.raldadex.iq.griditem _gi = null;
mostCurrent._game._extralistinfo.List3.Initialize();
{
final int step293 = 1;
final int limit293 = (int) (_colorsarr.length-1);
_i = (int) (0) ;
for (;_i <= limit293 ;_i = _i + step293 ) {
mostCurrent._game._extralistinfo.List3.Add((Object)(_i));
 }
};
mostCurrent._game._extralistinfo.List3 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List3);
// map each shown color through the shuffled color order
{
final int step298 = 1;
final int limit298 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit298 ;_i = _i + step298 ) {
// For example, with six colors and List3 shuffled to 3,0,5,1,4,2, a tile with color 2 becomes
// color 5 and one with color 0 becomes color 3.
_nextcolor = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_i))))));
// RemoveAt followed by InsertAt replaces the entry in place, keeping list positions aligned with
// tile positions.
mostCurrent._game._extralistinfo.List2.RemoveAt(_i);
mostCurrent._game._extralistinfo.List2.InsertAt(_i,(Object)(_nextcolor));
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get(_i));
_gi._setbackcolor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_i)))]));
 }
};
return "";
}
/**
 * Resets the feedback panel and, while TimeLeft is between 41 and 80, remaps colors after each
 * answer. Each step has its own try, so a failure while clearing still lets the remap run;
 * exceptions are recorded and logged, not rethrown.
 */
public static String  _clearfeedback() throws Exception{
try { 
mostCurrent._feedbackpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
try { 
if (mostCurrent._game._ongoinggameinfo.TimeLeft<81 && mostCurrent._game._ongoinggameinfo.TimeLeft>40) { 
_changecolors();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Prepares callsubutils and sets up the grid on the game's stimuli panel; GameTrial later fills
 * the grid with five tiles.
 */
public static String  _createstimuliviews(boolean _firsttime) throws Exception{
_cs._initialize(processBA);
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),mostCurrent._game._panels.StimuliPanel,(int) (5),(int) (1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * At TimeLeft 40 and below, the remap happens on each timer tick instead of after answers, since
 * ClearFeedback covers only 41 to 80; above 80 colors are not remapped.
 */
public static String  _gametimer_tick() throws Exception{
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
_changecolors();
 };
return "";
}
/**
 * Sets up one trial. The row normally advances by one tile, or is built from scratch when the
 * lists are empty; with startover the five tiles are redrawn from the existing lists.
 */
public static String  _gametrial(int _trialnum,boolean _startover) throws Exception{
 int _i = 0;
 int _x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_startover)) { 
// A non-empty List1 means a row already exists and only needs shifting.
if (mostCurrent._game._extralistinfo.List1.getSize()>0) { 
_addimage(_trialnum);
 }else {
{
final int step8 = 1;
final int limit8 = (int) (3);
_x = (int) (0) ;
// Pass 0 also adds a random first tile, labelled 0, and the feedback panel; each pass x then
// appends tile x+1, related to tile x by trialdata[trialnum+x]. Trial 0, for example, uses entries
// 0 to 3 and leaves five entries in each list.
for (;_x <= limit8 ;_x = _x + step8 ) {
mostCurrent._misc._logm(mostCurrent.activityBA,"x="+BA.NumberToString(_x));
if (_x==0) { 
// The shape is drawn from 1 to _totalshapes and the color index from 0 to length-1; shape minus
// one indexes _images.
mostCurrent._game._extralistinfo.List1.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_totalshapes+1))));
mostCurrent._game._extralistinfo.List2.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length)));
mostCurrent._misc._logm(mostCurrent.activityBA,"image no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))+" color no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))));
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]),BA.NumberToString(_x));
_addfeedbackpanel((mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (0))));
 };
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trialnum+_x)))));
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]),BA.NumberToString((int) (_x+1)));
mostCurrent._misc._logm(mostCurrent.activityBA,"image no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))+" color no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))));
 }
};
 }
 }else {
{
final int step40 = 1;
final int limit40 = (int) (4);
_i = (int) (0) ;
// Restart path: redraws all five tiles from the stored lists without changing them, then re-adds
// the feedback panel over tile 0.
for (;_i <= limit40 ;_i = _i + step40 ) {
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get(_i))-1)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_i)))]),BA.NumberToString(_i));
 }
};
_addfeedbackpanel((mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (0))));
 };
_message("How are the two leftmost images the same?");
// The correct answer is the trial-data value at trialnum, the same value that decided how tile 1
// was derived from tile 0, where 1 means the shape was kept.
mostCurrent._game._setcorrect2button((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnum))));
_lasttrial = _trialnum;
return "";
}
/**
 * Returns a random value from the given range that differs from p1. The range must hold some value
 * other than p1, or the loop never ends; for example, colors 0 to 5 leave five choices when p1 is
 * 2.
 */
public static int  _getnewrandnumber(int _p1,int _startnum,int _endnum) throws Exception{
 int _p2 = 0;
_p2 = anywheresoftware.b4a.keywords.Common.Rnd(_startnum,_endnum);
// draw again until the result differs from p1
while (_p1==_p2) {
_p2 = anywheresoftware.b4a.keywords.Common.Rnd(_startnum,_endnum);
 }
;
return _p2;
}
/**
 * Rebuilds the per-instance objects; afterFirstLayout runs it before activity_create, so each new
 * instance starts with a new game object, grid and placeholder bitmaps.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
mostCurrent._colorsarr = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._colorsarr,"");
// Six colors, so List2 values run from 0 to 5.
mostCurrent._colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// _totalshapes must not exceed the length of _images, because _loadbitmaps writes index
// _totalshapes-1.
_totalshapes = (int) (7);
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new mobi.raldadex.iq.gridresponse();
mostCurrent._feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_currentbitmaps = new int[(int) (5)];
return "";
}
/**
 * Loads shapes/1.png to shapes/N.png from the assets into _images[0] to _images[N-1], where N is
 * _totalshapes.
 */
public static String  _loadbitmaps() throws Exception{
 int _lim = 0;
 int _i = 0;
_lim = _totalshapes;
{
final int step393 = 1;
final int limit393 = _lim;
_i = (int) (1) ;
for (;_i <= limit393 ;_i = _i + step393 ) {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapes/"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Keeps the text in _currentmsg and shows it in the game's message area, on the configured
 * background color with black text.
 */
public static String  _message(String _sstring) throws Exception{
_currentmsg = _sstring;
mostCurrent._game._setmessage(_sstring,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Resets the static state that lives for the whole process: timers, level and run counters, the
 * first-shown flag, the last message and trial, and the shared callsubutils instance.
 */
public static String  _process_globals() throws Exception{
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_firstisi = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_lastlevel = (int) (1);
_runcount = 0;
_runcount = (int) (0);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_lasttrial = (int) (0);
_cs = new mobi.raldadex.iq.callsubutils();
return "";
}
}
