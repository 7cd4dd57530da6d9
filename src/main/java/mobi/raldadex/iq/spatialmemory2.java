/*
 * Runs a spatial-memory trial game in an Android activity. A square grid briefly shows a random
 * set of colored cells, and the player then recolors cells by tapping and has the pattern checked.
 * The lifecycle code builds a process-wide BA and, after the first layout pass, a per-activity BA,
 * then raises named events (globals, activity_create, activity_resume, key, pause) that reach the
 * static underscore methods. Game state is shared through static fields and the stepgame object:
 * ExtraNum1 is the sequence length, ExtraNum2 the grid side, List1 the shown pattern and List2 the
 * player's answer, both as "color,itemno" strings. A trial runs _gametrial, then _showpattern
 * after 700 ms and _showpatternclear 3000 ms later; _response_click then checks the answer and
 * _dofeedback adjusts the length.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class spatialmemory2 extends Activity implements B4AActivity{
	/**
	 * The running instance, set in onCreate and onResume and cleared in onPause; every static game
	 * method reaches instance fields through it, so it must not be used while it is null.
	 */
	public static spatialmemory2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed off to afterFirstLayout; each onCreate resets it
	 * to false so polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process and reused by later instances; all events
	 * and hooks are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance, so one instance is left.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists("activity_keypress"); it stays null until the first key-down, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.spatialmemory2");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (spatialmemory2).");
				previous.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume, so events do not treat the
        // activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which is why this comes before
        // the layout is installed.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The old activity BA reference is dropped here and replaced only in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout poll is posted only when startFromActivity returns true; otherwise the
        // runnable is passed to that helper instead.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5L);
	}
	/**
	 * Polls every 5 ms until the layout has a measured width, then pins its size into the layout
	 * params and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means layout has not happened yet, so the runnable re-posts itself and
			// tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The measured height and width are written back so the layout keeps this size from
			// now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, runs the global initializers, and raises
	 * activity_create and then activity_resume. It checks mostCurrent both before and after create
	 * because a newer instance may have taken over in between.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.spatialmemory2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views created in this activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation (SHELL only on the first create), and
        // the activity wrapper is re-bound to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.spatialmemory2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module come first, then the globals event resets this
        // activity's fields through _globals, all before activity_create reads them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (spatialmemory2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after create has been raised, so activity_create saw true exactly once per
		// process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (spatialmemory2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11+, so the menu is rebuilt from
        // items added during create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Creates the list on first use; items are shown in the order they were added when
 * onCreateOptionsMenu builds the menu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection keeps this from failing where ActionBar is absent.
            if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation, and the menuItems are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get setShowAsAction(1), called by reflection and
				        // only on API 11+.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this item id raises activity_actionbarhomeclick and is consumed here; any other
        // item goes to the default handling.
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
       // The event is raised only when the sub exists, so no lookup failure occurs for activities
       // without it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises "<event>_click" from the UI thread with the item title as sender and always
		 * reports the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class handed to the game, the grid and the delayed-call helper as the target of
     * callbacks such as ShowPattern.
     */
    public static Class<?> getObject() {
		return spatialmemory2.class;
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ the back key is consumed at once and the keypress sub runs later from the
			// handler; if the sub returns false, runDirectly finishes the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously and consumed only when runDirectly returns
				// true; otherwise the framework handles them.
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
         * A null or true result from activity_keypress counts as consumed; false on the back key
         * finishes the activity, and false on any other key returns false so default handling
         * runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // As in onKeyDown, a hook can consume the key first.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false falls through to
			// the default handler.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // Nothing is raised when create has not finished (_activity is null) or when another
        // instance is already current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (spatialmemory2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so ResumeMessage and the static game code treat this instance as gone until
        // onResume sets it again.
        mostCurrent = null;
        // Kept as previousOne only if it is not finishing, so a new instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears previousOne, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep it alive; run does nothing if
     * another instance is current or the activity was collected.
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
            BA.LogInfo("** Activity (spatialmemory2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The globals event reaches _globals, which replaces the game, options and grid objects with
	 * new ones.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // reported as true and any other value as false.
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
     * Loads the package's main class by name and runs its process initializer; any failure is
     * rethrown unchecked, which aborts activity creation.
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
 * Owns trial flow, score, messages and buttons, plus the ExtraNum1, ExtraNum2, List1 and List2
 * values this game reads and writes.
 */
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
/**
 * The grid of griditem cells, rebuilt at the start of every trial in _gametrial.
 */
public mobi.raldadex.iq.gridresponse _gr = null;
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
public static int _last = 0;
public static int _x2 = 0;
/**
 * True when the previous checked trial was wrong; two wrong trials in a row at trial 12 or later
 * end the game.
 */
public static boolean _lastfailed = false;
public static boolean _ending = false;
public static String _currentmsg = "";
/**
 * Reset at the start of Response_Click, set by _checkanswers and read by _dofeedback after the
 * one-second pause.
 */
public static boolean _wronganswer = false;
/**
 * Set to "start" by the process globals and again when the user closes the activity.
 */
public static String _location = "";
public static boolean _waiting = false;

// Resumable state machine: checks the answer, waits one second (Sleep), then gives feedback.
public static class ResumableSub_Response_Click extends BA.ResumableSub {
/**
 * _response_click passes null for parent; the body only uses static fields and mostCurrent.
 */
public ResumableSub_Response_Click(mobi.raldadex.iq.spatialmemory2 parent,anywheresoftware.b4a.objects.LabelWrapper _l) {
this.parent = parent;
this._l = _l;
}
mobi.raldadex.iq.spatialmemory2 parent;
anywheresoftware.b4a.objects.LabelWrapper _l;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 checks the answer and returns at Sleep; Sleep calls resume again with state 1 after
    // 1000 ms, and state -1 ends the loop.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Buttons are disabled so the answer cannot be submitted again during the pause.
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
mobi.raldadex.iq.misc._logm(mostCurrent.activityBA,"checking green");
_checkanswers(mostCurrent._game._extralistinfo.List2);
// Score and sequence length are displayed before _dofeedback changes ExtraNum1, so the shown
// length is the one just played.
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
mostCurrent._game._set_sequence(mostCurrent._game._extragameinfo.ExtraNum1);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
// Feedback comes after the pause so the marked cells stay visible for a second; both lists are
// then emptied for the next trial.
_dofeedback();
mostCurrent._game._extralistinfo.List1.Clear();
mostCurrent._game._extralistinfo.List2.Clear();
break;
default:
break;
            }
        }
        
    }
}
/**
 * Runs once per process; _last starts at -1 and _location at "start".
 */
public static String  _process_globals() throws Exception{
_last = -1;
_x2 = 0;
_lastfailed = false;
_ending = false;
_currentmsg = "";
_wronganswer = false;
_location = "start";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// With a main-module run count of zero, the activity finishes immediately and none of the game
// setup runs.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Options are rebuilt on the first create or when the game object is not initialized; otherwise
// only a log line is written.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized()) || _firsttime==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("199090444","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = spatialmemory2.getObject();
mostCurrent._gameoptions.CallingActivityName = "SPATIALMEMORY2";
mostCurrent._gameoptions.GameName = "Spatial Memory 2";
mostCurrent._gameoptions.TopScoresString = "SPATIALMEMORY2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (1);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (124);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (20);
mostCurrent._gameoptions.HowToText = "Pay attention to the sequences of numbers and shapes at the same time.<BR><BR>"+
"<B>Helps Improve:</B> Working Memory";
// The database call returns the options object that is used from here on, so its color values take
// the place of those set above.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// Set after _initialize, so the first pattern is three cells long.
mostCurrent._game._extragameinfo.ExtraNum1 = 3;
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("199090477","here1",0);
 };
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The game's boolean flows back to runDirectly, where true consumes the key.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_location = "start";
 };
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Rewrites each entry in place into "color,itemno" and returns the same list. Example: shuffled
 * [5, 9] becomes ["green,5", "green,9"].
 */
public static anywheresoftware.b4a.objects.collections.List  _addlistcolors(anywheresoftware.b4a.objects.collections.List _inlist) throws Exception{
int _i = 0;
String _tempstr = "";
// entries become "color,itemno"; random colors only for later items in later trials
{
final int step1 = 1;
final int limit1 = (int) (_inlist.getSize()-1);
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
_tempstr = "";
_tempstr = BA.ObjectToString(_inlist.Get(_i));
// Random colors require index 11 or higher and trial 13 or later, so only sequences of 12 or more
// cells can contain non-green entries.
if (_i>10 && mostCurrent._game._ongoinggameinfo.CurrentTrial>12) { 
_inlist.Set(_i,(Object)(_randomcolor()+","+_tempstr));
 }else {
_inlist.Set(_i,(Object)("green"+","+_tempstr));
 };
 }
};
return _inlist;
}
public static String  _between(int _i,int _min,int _max) throws Exception{
// Bounds are inclusive and the result is the string form of the boolean, which callers compare
// with the string form of True.
return BA.ObjectToString((_i<=_max && _i>=_min));
}
/**
 * Compares the pattern (List1) with the given answer list entry by entry as exact strings, scores
 * each cell, and sets _wronganswer on any miss or extra.
 */
public static String  _checkanswers(anywheresoftware.b4a.objects.collections.List _inlist) throws Exception{
int _i = 0;
mobi.raldadex.iq.griditem _gi = null;
String _tempstr = "";
int _itemno = 0;
int _z = 0;
String _colorname = "";
// pattern items missing from the answer are shown in their color
{
final int step1 = 1;
// Only the first ExtraNum1 pattern entries are checked; the size guard skips indexes past the end
// of List1.
final int limit1 = (int) (mostCurrent._game._extragameinfo.ExtraNum1-1);
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
if (mostCurrent._game._extralistinfo.List1.getSize()>_i) { 
_tempstr = "";
_tempstr = BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_i));
_itemno = 0;
// Item numbers are 1-based, so "green,7" gives itemno 7 and the cell at index 6 of the grid.
_itemno = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tempstr)[(int) (1)]));
_colorname = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tempstr)[(int) (0)];
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
mostCurrent._misc._logm(mostCurrent.activityBA,("checking item "+BA.NumberToString(_i)+" itemno "+BA.NumberToString(_itemno)));
// Matching is by the full "color,itemno" string, so a correct cell in the wrong color counts as
// missing.
if (_inlist.IndexOf((Object)(""+_tempstr))>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found");
// Each matched pattern cell adds 1 to both the correct count and the score.
_markright(_gi,(int) (1));
 }else {
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._misc._logm(mostCurrent.activityBA,"not found");
// A missed cell is painted in its expected color to show the player where it was.
_gi._labelholder.setColor(_stringtocolor(_colorname));
 };
 };
 }
};
// answer items that are not in the pattern count as wrong
{
final int step30 = 1;
final int limit30 = (int) (_inlist.getSize()-1);
for (_z = (int) (0); (step30 > 0 && _z <= limit30) || (step30 < 0 && _z >= limit30); _z = ((int)(0 + _z + step30))) {
// The caller passes List2 as the answer list, so this size guard and the loop bound refer to the
// same list.
if (mostCurrent._game._extralistinfo.List2.getSize()>_z) { 
_tempstr = "";
_tempstr = BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(_z));
_itemno = 0;
_itemno = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tempstr)[(int) (1)]));
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
_colorname = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tempstr)[(int) (0)];
mostCurrent._misc._logm(mostCurrent.activityBA,("checking item "+BA.NumberToString(_z)+" itemno "+BA.NumberToString(_itemno)));
if (mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_tempstr))>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found");
// A count of 0 gives the correct-cell feedback without scoring it again, since the first loop
// already did.
_markright(_gi,(int) (0));
 }else {
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._misc._logm(mostCurrent.activityBA,"not found");
_gi._labelholder.setColor(_stringtocolor(_colorname));
// An extra cell costs one point. Example: pattern of 3, player marks those 3 and one more: score
// +3, then -1, and the trial counts as wrong.
_markwrong(_gi,(int) (-1));
 };
 };
 }
};
return "";
}
/**
 * Example: 16 items with maxitems 4 gives a limit of 12, so 13 removals leave 3. When the list is
 * shorter than maxitems, the limit is negative and nothing is removed.
 */
public static anywheresoftware.b4a.objects.collections.List  _cliplist(anywheresoftware.b4a.objects.collections.List _inlist,int _maxitems) throws Exception{
int _k = 0;
// removes items from the end until maxitems - 1 remain
{
final int step2 = 1;
final int limit2 = (int) (_inlist.getSize()-_maxitems);
for (_k = (int) (0); (step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2); _k = ((int)(0 + _k + step2))) {
_inlist.RemoveAt((int) (_inlist.getSize()-1));
 }
};
return _inlist;
}
/**
 * Wrong answers shorten the next sequence by one and right answers lengthen it by one; for
 * example, a wrong length-5 trial makes the next one length 4.
 */
public static String  _dofeedback() throws Exception{
if (_wronganswer==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._game._extragameinfo.ExtraNum1 = mostCurrent._game._extragameinfo.ExtraNum1-1;
mostCurrent._game._answerincorrect();
// Checked before _lastfailed is updated, so it reflects the previous trial; two wrong trials in a
// row at trial 12 or later complete the game.
if (_lastfailed==anywheresoftware.b4a.keywords.Common.True && mostCurrent._game._ongoinggameinfo.CurrentTrial>=12) { 
mostCurrent._game._gamecompleted();
 };
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._extragameinfo.ExtraNum1 = mostCurrent._game._extragameinfo.ExtraNum1+1;
mostCurrent._game._answercorrect();
 };
return "";
}
/**
 * Sets up one trial: disables buttons, sizes and fills the grid from the sequence length, then
 * either schedules a new pattern or restores the player's answer.
 */
public static String  _gametrial(int _trialno,boolean _currenttrial) throws Exception{
int _i = 0;
int _numitems = 0;
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._set1buttontext(mostCurrent._starter._db._translate("Finished"));
mostCurrent._misc._logm(mostCurrent.activityBA,"in game trial");
mostCurrent._game._setmessage(mostCurrent._starter._db._translate("Pay attention!"),mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
// The length never drops below 2, so the grid is at least 2 by 2.
if (mostCurrent._game._extragameinfo.ExtraNum1<2) { 
mostCurrent._game._extragameinfo.ExtraNum1 = 2;
 };
// grid size grows with the sequence length
if (_between((int)(mostCurrent._game._extragameinfo.ExtraNum1),(int) (2),(int) (4)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Example: length 6 gives a 4 by 4 grid of 16 cells and length 9 gives 5 by 5; a length above 20
// matches no range and keeps the previous side.
mostCurrent._game._extragameinfo.ExtraNum2 = mostCurrent._game._extragameinfo.ExtraNum1;
 };
if (_between((int)(mostCurrent._game._extragameinfo.ExtraNum1),(int) (5),(int) (7)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = 4;
 };
if (_between((int)(mostCurrent._game._extragameinfo.ExtraNum1),(int) (8),(int) (12)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = 5;
 };
if (_between((int)(mostCurrent._game._extragameinfo.ExtraNum1),(int) (13),(int) (20)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = 6;
 };
// The grid is rebuilt with ExtraNum2 as both dimensions, so cells from the last trial are
// replaced.
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,spatialmemory2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (mostCurrent._game._extragameinfo.ExtraNum2),(int) (mostCurrent._game._extragameinfo.ExtraNum2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.True);
{
final int step16 = 1;
final int limit16 = (int) (anywheresoftware.b4a.keywords.Common.Power(mostCurrent._game._extragameinfo.ExtraNum2,2));
// Cells get blank text, a light gray background and bare numeric tags "1" to "N"; a numeric tag
// marks an untouched cell in _grid_response_click.
for (_i = (int) (1); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))) {
mostCurrent._gr._addtextitem(" ",anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 }
};
// A new trial shows a fresh pattern 700 ms later, passing the length and cell count; otherwise the
// player's current answer is repainted.
if (_currenttrial==anywheresoftware.b4a.keywords.Common.False) { 
_numitems = (int) (anywheresoftware.b4a.keywords.Common.Power(mostCurrent._game._extragameinfo.ExtraNum2,2));
mostCurrent._starter._csu._callsubplus2(spatialmemory2.getObject(),"ShowPattern",700,(Object[])(new Object[]{(Object)(mostCurrent._game._extragameinfo.ExtraNum1),(Object)(_numitems)}));
 }else {
_reloadpattern();
 };
return "";
}
public static String  _globals() throws Exception{
// New game, options and grid objects are made on every create, and _lastfailed is reset with them.
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
_waiting = false;
mostCurrent._gr = new mobi.raldadex.iq.gridresponse();
_lastfailed = false;
return "";
}
/**
 * Cycles a tapped cell through colors and keeps List2 in step with the cell's tag.
 */
public static String  _grid_response_click(mobi.raldadex.iq.griditem _gi,String _tag) throws Exception{
int _itemno = 0;
String _nextc = "";
String _newtag = "";
String _z = "";
// a tag is either a bare item number or "color,itemno"
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tag)) { 
// An untouched cell turns green and is recorded as "green,N".
mostCurrent._game._extralistinfo.List2.Add((Object)("green,"+_tag));
_gi._labelholder.setColor(_stringtocolor("green"));
_gi._set_tag("green,"+_tag);
 }else {
_z = "";
_z = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tag)[(int) (0)];
_itemno = 0;
_itemno = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tag)[(int) (1)]));
// Only tags found in List2 change; the old entry is removed before the next color is added, so a
// cell keeps one entry.
if (mostCurrent._game._extralistinfo.List2.IndexOf((Object)(_tag))>-1) { 
mostCurrent._game._extralistinfo.List2.RemoveAt(mostCurrent._game._extralistinfo.List2.IndexOf((Object)(_tag)));
_nextc = "";
_nextc = _nextcolor(_z);
_newtag = "";
_newtag = _nextc+","+BA.NumberToString(_itemno);
// Reaching light gray turns the tag back into the bare number and leaves the cell out of List2.
// Example, normal trials: tap for green, tap again for untouched.
if (_nextc.equals("lightgray")) { 
_newtag = BA.NumberToString(_itemno);};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_newtag)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._game._extralistinfo.List2.Add((Object)(_newtag));};
_gi._set_tag(_newtag);
_gi._labelholder.setColor(_stringtocolor(_nextc));
 };
 };
return "";
}
/**
 * Gives no-sound correct feedback on the cell and adds howmany to the correct count and the score.
 */
public static String  _markright(mobi.raldadex.iq.griditem _gi,int _howmany) throws Exception{
mostCurrent._game._feedbackonpanelnosound(_gi._clickpanel,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+_howmany);
mostCurrent._game._ongoinggameinfo.currentscore = mostCurrent._game._ongoinggameinfo.currentscore+_howmany;
return "";
}
/**
 * howmany is negative: its absolute value is added to the incorrect count and the signed value to
 * the score, so -1 lowers the score by one.
 */
public static String  _markwrong(mobi.raldadex.iq.griditem _gi,int _howmany) throws Exception{
mostCurrent._game._feedbackonpanelnosound(_gi._clickpanel,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+anywheresoftware.b4a.keywords.Common.Abs(_howmany));
mostCurrent._game._ongoinggameinfo.currentscore = mostCurrent._game._ongoinggameinfo.currentscore+_howmany;
return "";
}
public static String  _message(String _msg) throws Exception{
// The last message text is kept in _currentmsg.
_currentmsg = _msg;
mostCurrent._game._setmessage(_msg,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _nextcolor(String _currentcolor) throws Exception{
String _nextcolor1 = "";
_nextcolor1 = "";
// in advanced trials colors cycle green -> blue -> yellow -> lightgray
if (mostCurrent._game._extragameinfo.ExtraNum1>11 && mostCurrent._game._ongoinggameinfo.CurrentTrial>12) { 
switch (BA.switchObjectToInt(_currentcolor,"green","blue","yellow")) {
case 0:
_nextcolor1 = "blue";
 break;
case 1:
_nextcolor1 = "yellow";
 break;
case 2:
_nextcolor1 = "lightgray";
 break;
}
;
 }else {
if (_currentcolor.equals("green")) { 
_nextcolor1 = "lightgray";
 };
 };
return _nextcolor1;
}
/**
 * Example: (16, 1) gives 1 to 16 as integers; a count of 0 gives an empty list because the limit
 * is below the start.
 */
public static anywheresoftware.b4a.objects.collections.List  _numlist(int _count,int _start) throws Exception{
anywheresoftware.b4a.objects.collections.List _newlist = null;
int _i = 0;
_newlist = new anywheresoftware.b4a.objects.collections.List();
_newlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_count+_start-1);
for (_i = _start; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_newlist.Add((Object)(_i));
 }
};
return _newlist;
}
public static String  _randomcolor() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _colorlist = null;
_i = 0;
// Rnd excludes its upper bound, so the index is 0, 1 or 2, matching the three names.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_colorlist = new anywheresoftware.b4a.objects.collections.List();
_colorlist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"green","blue","yellow"}));
return BA.ObjectToString(_colorlist.Get(_i));
}
/**
 * Repaints every List2 entry from its "color,itemno" string and re-enables taps and buttons; List1
 * is not redrawn.
 */
public static String  _reloadpattern() throws Exception{
int _i = 0;
String _z = "";
int _itemno = 0;
mobi.raldadex.iq.griditem _gi = null;
mostCurrent._game._setmessage(mostCurrent._starter._db._translate("Make the pattern and tap Finished"),mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._game._extralistinfo.List2.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_z = "";
_z = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(_i)))[(int) (0)];
_itemno = 0;
_itemno = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(_i)))[(int) (1)]));
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
_gi._labelholder.setColor(_stringtocolor(_z));
 }
};
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _response_click(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
// The sub starts in state 0, and this call returns once Sleep is reached.
ResumableSub_Response_Click rsub = new ResumableSub_Response_Click(null,_l);
rsub.resume(processBA, null);
}
/**
 * The arguments are the sequence length and the cell count. Example: length 6 on 16 cells shuffles
 * 1 to 16, keeps 6, colors them and paints those 6 cells.
 */
public static String  _showpattern(Object[] _inargs) throws Exception{
int _numitems = 0;
int _maxitems = 0;
anywheresoftware.b4a.objects.collections.List _linspace = null;
int _i = 0;
String _z = "";
int _t = 0;
mobi.raldadex.iq.griditem _gi = null;
_numitems = 0;
_numitems = (int)(BA.ObjectToNumber(_inargs[(int) (0)]));
_maxitems = 0;
_maxitems = (int)(BA.ObjectToNumber(_inargs[(int) (1)]));
// Both lists are emptied so no entries from the previous trial survive into this one.
mostCurrent._game._extralistinfo.List1.Clear();
mostCurrent._game._extralistinfo.List2.Clear();
_linspace = new anywheresoftware.b4a.objects.collections.List();
_linspace = _numlist(_maxitems,(int) (1));
_linspace = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,_linspace);
_linspace = _cliplist(_linspace,(int) (_numitems+1));
mostCurrent._game._extralistinfo.List1 = _addlistcolors(_linspace);
mostCurrent._misc._logm(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List1.getObject());
mostCurrent._game._setmessage(mostCurrent._starter._db._translate("Remember this pattern"),mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
// Taps are disabled while the pattern is on screen, so List2 cannot change during display.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
{
final int step12 = 1;
final int limit12 = (int) (_numitems-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))) {
_z = "";
_z = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_i)))[(int) (0)];
_t = 0;
_t = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_i)))[(int) (1)]));
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (_t-1)));
_gi._labelholder.setColor(_stringtocolor(_z));
 }
};
// After 3000 ms the pattern is hidden and input opens.
mostCurrent._starter._csu._callsubplus2(spatialmemory2.getObject(),"ShowPatternClear",3000,(Object[])(new Object[]{(Object)(_numitems)}));
return "";
}
/**
 * Paints every cell light gray, then enables taps and buttons; tags are left unchanged, so cells
 * keep their numeric tags.
 */
public static String  _showpatternclear(Object[] _inargs) throws Exception{
int _numitems = 0;
int _i = 0;
mobi.raldadex.iq.griditem _gi = null;
_numitems = 0;
_numitems = (int)(BA.ObjectToNumber(_inargs[(int) (0)]));
mostCurrent._game._setmessage(mostCurrent._starter._db._translate("Make the pattern and tap Finished"),mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._gr._itemslist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_gi = (mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get(_i));
_gi._labelholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }
};
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Any name not in the four cases, including "", maps to light gray.
 */
public static int  _stringtocolor(String _color) throws Exception{
int _thiscolor = 0;
_thiscolor = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,("converting string "+_color+" to color"));
switch (BA.switchObjectToInt(_color,"green","blue","yellow","lightgray")) {
case 0:
_thiscolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (67),(int) (181),(int) (122));
 break;
case 1:
_thiscolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (90),(int) (150));
 break;
case 2:
_thiscolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (210),(int) (50));
 break;
case 3:
_thiscolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 break;
default:
_thiscolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 break;
}
;
return _thiscolor;
}
}
