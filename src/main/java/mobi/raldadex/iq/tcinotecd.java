/*
 * Shows the screen for the next game in an IQ game set: the game's title, icon and skill area, the
 * player's best score, classification and percentile, and buttons that lead into the how-to
 * screen, skip the game or go to the upgrade path. Android lifecycle callbacks drive the B4A
 * runtime: onCreate builds a BALayout, WaitForLayout polls until it has a size, and
 * afterFirstLayout creates the activity BA, runs the globals and then raises activity_create and
 * activity_resume. Later resumes go through ResumeMessage. The static underscore methods are the
 * event subs; they reach instance views only through the static mostCurrent, which is null between
 * onPause and onResume. Banner and interstitial ad state lives in static fields and rotates over
 * the main._intads list.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it; only the instance held in
 * mostCurrent handles lifecycle events.
 */
public class tcinotecd extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event sub dereferences it,
	 * so those subs must only run while an instance is current.
	 */
	public static tcinotecd mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout sees a measured width, so the
	 * one-time setup in afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed to
	 * activity_create as the firstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances;
	 * all events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout creates it; onResume uses the null
	 * to tell a first start apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key press, then the result of looking up the
     * activity_keypress sub, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Polls until the layout has been measured, then fixes the layout's width and height at the
	 * measured values and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second posted copy of this runnable, or one that runs after setup has already
			// happened, does nothing.
			if (afterFirstLayout)
				return;
			// After onPause clears mostCurrent, polling stops; the next onCreate posts a new
			// poller.
			if (mostCurrent == null)
				return;
            
			// A width of zero means the layout has not been measured yet; the check is repeated
			// every 5 ms with no upper limit until the width is non-zero.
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
	 * Runs once per instance after the first layout: it builds the activity BA and wrapper,
	 * initializes process and activity globals, then raises activity_create followed by
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout, and then
        // this one does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.tcinotecd");
        // Published through a weak reference so process-level code can reach the activity's BA
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to zero before this activity's views are
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first activity of the process, and CREATE
        // passes the package, class, both BAs, the wrapper, the density and this instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.tcinotecd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and activity globals second, and both run before
        // activity_create and activity_resume, because those subs use the view wrappers that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tcinotecd) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so every later instance in the same process gets
		// firstTime = false.
		isFirst = false;
		// If activity_create finished the activity or a pause cleared mostCurrent, the resume
		// event is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tcinotecd) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so menu items
        // added during create are rebuilt; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on first use; items keep the order they were added in and duplicates are
	 * not filtered out.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// For each item the title is added, the icon is set when a drawable exists, and on API 11
		// and above setShowAsAction(1) is called by reflection for items marked addToBar.
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lowercased with the runtime's culture, so the raised event name
			// does not depend on how the item was named.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
 /**
  * Only forwards the start and stop callbacks to the hooks, after the superclass has run.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists, with hasFocus as its single
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as sender and reports the click as handled.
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
     * Returns the class object that this module passes to helpers such as showiqresults and
     * reviewbugger2 and to CallSubDelayed calls.
     */
    public static Class<?> getObject() {
		return tcinotecd.class;
	}
	/**
	 * Hooks go first; then, if activity_keypress exists, the Back key on API 18 and above is
	 * consumed at once and handled on a later handler pass, while other keys are handled right
	 * away and fall through to the default behaviour when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Raises activity_keypress for one key code; a null or true result counts as handled, and a
	 * false result for Back finishes the activity. Example: the sub returns False for
	 * KEYCODE_BACK, so finish() runs and true is returned; False for any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		/**
		 * The result is dropped here because the posted Back press was already reported as
		 * consumed in onKeyDown.
		 */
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
     * Same pattern as onKeyDown but for activity_keyup, with no special case for Back: null or
     * true consumes the key, false passes it on.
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
	 * setIntent makes later getIntent calls return the newest intent instead of the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips all work while create has not finished (_activity is null) or when this instance is no
     * longer current. Otherwise it dismisses message boxes, raises activity_pause with isFinishing
     * as UserClosed, marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tcinotecd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it if a new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a destroyed instance from being finished again by a later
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
        	// Posting defers activity_resume until after onResume returns and runs the hook.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs, so a stale resume from a replaced instance is dropped.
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
            BA.LogInfo("** Activity (tcinotecd) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime handles the result first; the hook then gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates this instance's view and ad
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with granted true when its result
     * equals 0 (PERMISSION_GRANTED). Example: two requested permissions produce two events in
     * array order. grantResults is indexed with the same i, so it must be at least as long as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * View wrappers for this instance; _globals replaces them with new objects, and they are read only
 * after _loadlayoutandsettext has loaded a layout into the holder panel.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltcholder = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnplay = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnskip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupgrade = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtcbrain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgametitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscoreval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblskill = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltcintro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltctitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnextgame = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgameicon = null;
/**
 * The game shown on this screen, set by _loadnextgamedata; its TopScore key is used for the
 * best-score lookup and the skip exclusion list, and the whole record is passed to Show_HowTo.
 */
public static mobi.raldadex.iq.howto2._howtodata _nextgame = null;
/**
 * Copied from firstTime in _activity_create, set true again by a skip and cleared at the end of
 * _ar; it is one of the conditions that allow an interstitial in _check_show_interstitial.
 */
public static boolean _firstt = false;
public static boolean _azadready = false;
public static boolean _mpadready = false;
/**
 * Starts at 1 in _process_globals; _ar and _check_show_interstitial compare it with thresholds.
 */
public static int _gamereturncount = 0;
public static int _lastlanguage = 0;
/**
 * True from _process_globals until _ar has passed its final-results check once, so the first _ar
 * of a process never jumps to the final results.
 */
public static boolean _starting = false;
/**
 * Set when an interstitial was due but not loaded yet; _mwiad_receivead reads it and then clears
 * it.
 */
public static boolean _showinterstitialonloaded_mwiad = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwiad = null;
public static boolean _interstitialshown = false;
/**
 * Position in main._intads of the ad network currently in turn; _incrementinterstitialindex moves
 * it and wraps it to 0.
 */
public static int _interstitialindex = 0;
public mobi.raldadex.iq.autoad _ad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgupgrade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilefg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpval = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilebg = null;
public mobi.raldadex.iq.reviewbugger2 _rb = null;
/**
 * References to other modules, read only through mostCurrent to reach their shared state or call
 * their subs.
 */
public mobi.raldadex.iq.main _main = null;
public mobi.raldadex.iq.starter _starter = null;
public mobi.raldadex.iq.loadgamepanel _loadgamepanel = null;
public mobi.raldadex.iq.howto2 _howto2 = null;
public mobi.raldadex.iq.imageextras _imageextras = null;
public mobi.raldadex.iq.gameresults _gameresults = null;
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

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.tcinotecd");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tcinotecd).");
                p.finish();
			}
		}
		// The process counts as paused until a resume event is raised, either from
		// afterFirstLayout or from ResumeMessage.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which is why this step comes
		// before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
                // Clears the shared activity BA until afterFirstLayout publishes the new one.
                processBA.sharedProcessBA.activityBA = null;
		layout = new anywheresoftware.b4a.BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the poller is posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Delegates to the main module's initializeProcessGlobals, found by reflection from the
	 * package name; any failure is rethrown unchecked, so creation fails instead of going on with
	 * those globals uninitialized.
	 */
	public static void initializeProcessGlobals() {
		
    
    	 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
    			throw new RuntimeException(e);
    		}
    
	}
/**
 * When main._runcount is zero, the activity finishes at once and nothing else is set up. Otherwise
 * it stores the first-time flag; below API 11 it turns off ads in games and resets the
 * interstitial rotation to the entries "3" then "1".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"here");
mostCurrent._activity.Finish();
 }else {
_firstt = _firsttime;
if (mostCurrent._starter._api<11) { 
mostCurrent._starter._db._adsingame = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._intads.Initialize();
mostCurrent._main._intads.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(3),BA.NumberToString(1)}));
 };
 };
return "";
}
/**
 * Nothing is saved on pause; _ar rebuilds the whole screen on every resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rebuilds the screen through _ar, with log lines before and after it for timing.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"Training Center AR Start",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_ar();
mostCurrent._misc._logtime(mostCurrent.activityBA,"Training Center AR End",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * Rebuilds the whole screen. It finishes the activity if main._runcount is zero, or hands off to
 * the final results when six games of the set have been played. Otherwise it starts an
 * interstitial load and recreates the holder panel sized above the banner. It then loads the
 * layout and the next game's data, places the header images and hides any progress dialog.
 */
public static String  _ar() throws Exception{
int _adheight = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"AR tc_funcs.IQCurrentGameSequence "+BA.NumberToString(mostCurrent._tc_funcs._iqcurrentgamesequence));
mostCurrent._misc._logm(mostCurrent.activityBA,"AR tc_funcs.IQGameSet "+BA.NumberToString(mostCurrent._tc_funcs._iqgameset));
mostCurrent._misc._logm(mostCurrent.activityBA,"AR starter.db.GetIQGames_Played(tc_funcs.IQGameSet, tc_funcs.IQCurrentGameSequence).Size "+BA.NumberToString(mostCurrent._starter._db._getiqgames_played(mostCurrent._tc_funcs._iqgameset,mostCurrent._tc_funcs._iqcurrentgamesequence).getSize()));
if (mostCurrent._main._runcount==0) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"Here2");
mostCurrent._activity.Finish();
 }else {
// all six games of the set have been played: show the final results instead
if (_gamereturncount>=1 && anywheresoftware.b4a.keywords.Common.Not(_starting) && mostCurrent._starter._db._getiqgames_played(mostCurrent._tc_funcs._iqgameset,mostCurrent._tc_funcs._iqcurrentgamesequence).getSize()==6) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"should show final scores");
// After the results screen is started, the activity finishes and the early return skips rebuilding
// this screen.
mostCurrent._tc_funcs._showiqresults(mostCurrent.activityBA,tcinotecd.getObject(),mostCurrent._activity,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
if (true) return "";
 };
// Cleared only after the final-results check, which is why the first _ar of a process can never
// take that path.
_starting = anywheresoftware.b4a.keywords.Common.False;
// A failure while loading interstitials is only recorded and does not stop the screen from being
// built.
try {
_check_load_interstitials();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"first time "+BA.ObjectToString(_firstt));
mostCurrent._misc._logfreemem(mostCurrent.activityBA);
// The old holder is removed first, so repeated resumes or skips do not stack panels on top of each
// other.
if (mostCurrent._pnltcholder.IsInitialized()) { 
mostCurrent._pnltcholder.RemoveView();
 };
mostCurrent._pnltcholder.Initialize(mostCurrent.activityBA,"");
// Without ads the holder uses the full height. With ads, DipToCurrent(50) at a density of 2 gives
// 100 px, so on a 1280 px screen the holder is 1180 px tall and leaves a 100 px strip free at the
// bottom.
_adheight = (int) (0);
if (mostCurrent._main._adsenabled) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_loadsmallad();
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltcholder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight));
_loadlayoutandsettext(mostCurrent._pnltcholder);
_loadnextgamedata();
// The intro label shows the game's position in the set, for example "IQ Game 3 / 6", with the text
// size capped at 25.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltcintro,"IQ Game "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._tc_funcs._iqcurrentgamenumber))+" / 6",(int) (25));
mostCurrent._imgtopbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#feed21")));
mostCurrent._imgtopbg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iqtopbg.png",mostCurrent._imgtopbg.getWidth(),mostCurrent._imgtopbg.getHeight()).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The brain image takes 60% of the distance from its own top to the bottom of the intro label,
// with a width-to-height ratio of 1.07. Example: intro top 100, height 50 and image top 20 give
// height (150-20)*0.6 = 78, width 83 after truncation, and on a 720 px screen left = (720-83)/2 =
// 318.
mostCurrent._imgtcbrain.setHeight((int) ((mostCurrent._lbltcintro.getTop()+mostCurrent._lbltcintro.getHeight()-mostCurrent._imgtcbrain.getTop())*0.6));
mostCurrent._imgtcbrain.setWidth((int) (mostCurrent._imgtcbrain.getHeight()*1.07));
mostCurrent._imgtcbrain.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgtcbrain.getWidth())/(double)2));
// Centered vertically inside the top background image; the bitmap is loaded afterwards, sampled to
// the final size.
mostCurrent._imgtcbrain.setTop((int) ((mostCurrent._imgtopbg.getHeight()-mostCurrent._imgtcbrain.getHeight())/(double)2));
mostCurrent._imgtcbrain.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iqtcbrain.png",mostCurrent._imgtcbrain.getWidth(),mostCurrent._imgtcbrain.getHeight()).getObject()));
mostCurrent._misc._logfreemem(mostCurrent.activityBA);
// Only with rbstyle 1 is a review prompt created, seeded with the last stored score and the rating
// threshold.
if (mostCurrent._starter._db._rbstyle==1) { 
mostCurrent._rb = new mobi.raldadex.iq.reviewbugger2();
mostCurrent._rb._initialize(processBA,tcinotecd.getObject(),"Mind Games",(int) (mostCurrent._starter._db._lastssscore),mostCurrent._starter._db._ratethreshhold);
 };
_firstt = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Any dismissal or load failure of this network marks it not ready, and a failure also moves the
 * rotation to the next network.
 */
public static String  _azint_addismissed() throws Exception{
_azadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _azint_adfailedtoload(String _error) throws Exception{
_incrementinterstitialindex();
_azadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _azint_adloaded() throws Exception{
return "";
}
/**
 * Back, the back panel and the instructions control all lead to _btnquit_click, which finishes the
 * activity.
 */
public static String  _btnback_click() throws Exception{
_btnquit_click();
return "";
}
/**
 * Play continues with an empty mode, so the game counter stays at 0.
 */
public static String  _btnplay_click() throws Exception{
_btntccont_click("");
return "";
}
public static String  _btnquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks whether to exclude the skipped game from now on. Yes appends its TopScore key to the
 * persisted USER_EXCLUDE list; with either answer the views are cleared, _firstt is set and the
 * screen is rebuilt through _activity_resume, which loads the next game.
 */
public static String  _btnskip_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
int _v = 0;
_v = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("You have chosen to skip playing this game. Would you also like to exclude it from the Training Center in the future?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Question")),mostCurrent._starter._db._translate("Yes"),"",mostCurrent._starter._db._translate("No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_v==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = mostCurrent._misc._data_list_restore(mostCurrent.activityBA,"USER_EXCLUDE");
_ls.Add((Object)(_nextgame.TopScore));
mostCurrent._misc._data_list_persist(mostCurrent.activityBA,_ls,"USER_EXCLUDE");
 };
mostCurrent._activity.RemoveAllViews();
_firstt = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
return "";
}
/**
 * Resets the game counter and sets loadgamepanel's run count to 1, then queues Show_HowTo on
 * howto2 with the current game. Both branches queue the same call; a non-empty mode also raises
 * gameno from 0 to 1, and an empty mode leaves it at 0.
 */
public static String  _btntccont_click(String _mode) throws Exception{
mostCurrent._starter._db._gameno = (int) (0);
mostCurrent._loadgamepanel._runcount = (int) (1);
if ((_mode).equals("")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(tcinotecd.processBA,(Object)(mostCurrent._howto2.getObject()),"Show_HowTo",(Object)(_nextgame));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(tcinotecd.processBA,(Object)(mostCurrent._howto2.getObject()),"Show_HowTo",(Object)(_nextgame));
mostCurrent._starter._db._gameno = (int) (mostCurrent._starter._db._gameno+1);
};
return "";
}
/**
 * Flags the store as returning, queues main's Activity_Resume and finishes this activity.
 */
public static String  _btnupgrade_click() throws Exception{
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(tcinotecd.processBA,(Object)(mostCurrent._main.getObject()),"Activity_Resume");
mostCurrent._misc._logm(mostCurrent.activityBA,"here4");
mostCurrent._activity.Finish();
return "";
}
/**
 * Stops early when the interstitial cap is reached or ads are disabled. Otherwise it checks
 * whether the AdMob interstitial is ready, and loads one if it is not and network 3 is in the
 * rotation.
 */
public static String  _check_load_interstitials() throws Exception{
boolean _notready = false;
mostCurrent._misc._logl(mostCurrent.activityBA,"check load interstitial",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"interstitial index "+BA.NumberToString(_interstitialindex),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"network number "+BA.ObjectToString(mostCurrent._main._intads.Get(_interstitialindex)),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA," Main.InterstitialCount "+BA.NumberToString(mostCurrent._main._interstitialcount),(int) (10));
if (mostCurrent._main._interstitialcount==mostCurrent._main._maxinterstitials || mostCurrent._main._adsenabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
try {
BA.ObjectToNumber(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("android.os.Build$VERSION","SDK_INT"));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
// If the ad object cannot report its state, the exception is recorded and logged and the ad counts
// as not ready, so a load is attempted.
try {
_notready = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mwiad.getReady());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("121757979",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_notready = anywheresoftware.b4a.keywords.Common.True;
 };
if (_notready) { 
// the AdMob interstitial is only loaded when network 3 is in the rotation
if ((mostCurrent._main._intads.IndexOf((Object)("3"))>-1 || mostCurrent._main._intads.IndexOf((Object)(3))>-1)) { 
// The interstitial is set up with the event prefix mwiad, matching the _mwiad_receivead and
// _mwiad_failedtoreceivead subs below.
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._mwiad.LoadAd();
BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Shows an interstitial only when every nested condition holds: enough game returns and ads on, a
 * returning flag or first time, the count below the maximum and the minimum gap passed. If the ad
 * is due but not loaded, it is marked to be shown on load. In every case the returning setting is
 * then reset to False and saved.
 */
public static String  _check_show_interstitial() throws Exception{
long _lastshowtime = 0L;
mostCurrent._misc._logl(mostCurrent.activityBA,"in Check_Show_Interstitial ",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"check load interstitial",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"interstitial index "+BA.NumberToString(_interstitialindex),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"network number "+BA.ObjectToString(mostCurrent._main._intads.Get(_interstitialindex)),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA," Main.InterstitialCount "+BA.NumberToString(mostCurrent._main._interstitialcount),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"Main.minInterstitialGap "+BA.NumberToString(mostCurrent._main._mininterstitialgap),(int) (10));
// The last show time is stored as text in milliseconds, with "0" when it is missing. Example: now
// minus lastshowtime = 95,000 ms gives 95 s, which passes a minimum gap of 90.
_lastshowtime = (long)(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"lastshowtime",BA.NumberToString(0))));
mostCurrent._misc._logl(mostCurrent.activityBA,"(DateTime.now-lastshowtime)/60000 "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastshowtime)/(double)1000),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,BA.ObjectToString(("statemanagertemp.GetSetting2(returning,False)=True "+mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"gamereturncount "+BA.NumberToString(_gamereturncount),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"Starter.Db.InterstitialGamePlaysBeforeShow "+BA.NumberToString(mostCurrent._starter._db._interstitialgameplaysbeforeshow),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"FirstT "+BA.ObjectToString(_firstt),(int) (10));
mostCurrent._misc._logm(mostCurrent.activityBA,"seconds since last interstitial "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastshowtime)/(double)60));
if (_gamereturncount>=mostCurrent._starter._db._interstitialgameplaysbeforeshow && mostCurrent._main._adsenabled) { 
// The returning setting is compared as a string with the string form of True.
if ((mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) || _firstt) { 
if (mostCurrent._main._interstitialcount<mostCurrent._main._maxinterstitials) { 
// at least the minimum gap (in seconds) must have passed since the last interstitial
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastshowtime)/(double)1000>mostCurrent._main._mininterstitialgap) { 
try {
// When the ad is ready, the show time, the count and the rotation index are all updated before
// Show is called.
if ((mostCurrent._mwiad.getReady())) { 
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"lastshowtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._main._interstitialcount = (int) (mostCurrent._main._interstitialcount+1);
_incrementinterstitialindex();
mostCurrent._mwiad.Show();
 }else {
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
 };
 };
 };
 };
 };
// With ads enabled, the shown flag is cleared on every exit from this sub.
if (mostCurrent._main._adsenabled) { 
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Queues the how-to screen for the current game and then finishes this activity.
 */
public static String  _continuebutton_click() throws Exception{
_btntccont_click("");
_btnquit_click();
return "";
}
/**
 * Cancels a pending show-on-load request.
 */
public static String  _disableonloaded() throws Exception{
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * A failure from any network only moves the rotation to the next entry; the loaded events just log
 * or do nothing.
 */
public static String  _duad_adfailedtoload(String _error) throws Exception{
_incrementinterstitialindex();
mostCurrent._misc._logm(mostCurrent.activityBA,"Baidu interstitial failed: "+_error);
return "";
}
public static String  _duad_adloaded() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"Baidu interstitial loaded");
return "";
}
public static String  _fbi_adfailedtoload(String _errorcode) throws Exception{
_incrementinterstitialindex();
return "";
}
public static String  _fbi_adloaded() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for this instance and resets the interstitial flags and the rotation
 * index to 0, so each new activity starts the rotation from its first entry.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltcholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnplay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnskip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnupgrade = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtcbrain = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextgame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscoreval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblskill = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltcintro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltctitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnextgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlshadow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgameicon = new anywheresoftware.b4a.objects.PanelWrapper();
_showinterstitialonloaded_mwiad = false;
mostCurrent._mwiad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
_interstitialindex = (int) (0);
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._imgupgrade = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlpercentilefg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblpval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlpercentilebg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rb = new mobi.raldadex.iq.reviewbugger2();
return "";
}
/**
 * Does the same as the upgrade button: flags the store as returning, queues main's Activity_Resume
 * and finishes.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(tcinotecd.processBA,(Object)(mostCurrent._main.getObject()),"Activity_Resume");
mostCurrent._misc._logm(mostCurrent.activityBA,"here5");
mostCurrent._activity.Finish();
return "";
}
/**
 * Moves to the next network and wraps past the end. Example: with two entries the index goes 0 → 1
 * → 0; with an empty list it becomes 1 and is then reset to 0.
 */
public static String  _incrementinterstitialindex() throws Exception{
_interstitialindex = (int) (_interstitialindex+1);
if ((_interstitialindex>=mostCurrent._main._intads.getSize())) { 
_interstitialindex = (int) (0);
 };
return "";
}
public static String  _instructions_click() throws Exception{
_btnquit_click();
return "";
}
public static String  _interstitial1_mopub_interstitial_clicked() throws Exception{
return "";
}
/**
 * Keeps _mpadready in step with this network's events: true on load, false on dismissal or
 * failure, and a failure also moves the rotation on.
 */
public static String  _interstitial1_mopub_interstitial_dismissed() throws Exception{
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_failed() throws Exception{
_incrementinterstitialindex();
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_loaded() throws Exception{
_mpadready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Picks one of four layouts by ads enabled and language, sets the set title from iqgameset (1
 * gives Set A, anything else Set B), hides the skip button and sizes the texts. The ads build also
 * sets and sizes the upgrade button text.
 */
public static String  _loadlayoutandsettext(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
// language 6 uses the right-to-left layouts
if (mostCurrent._main._adsenabled) { 
if (mostCurrent._starter._db._langno==6) { 
_p.LoadLayout("tc_ar",mostCurrent.activityBA);
 }else {
_p.LoadLayout("tc",mostCurrent.activityBA);
 };
mostCurrent._btnupgrade.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Upgrade to Unlock All Games")));
 }else {
if (mostCurrent._starter._db._langno==6) { 
_p.LoadLayout("tcpro_ar",mostCurrent.activityBA);
 }else {
_p.LoadLayout("tcpro",mostCurrent.activityBA);
 };
 };
if (mostCurrent._tc_funcs._iqgameset==1) { 
mostCurrent._lbltctitle.setText(BA.ObjectToCharSequence("IQ Games - Set A"));
 }else {
mostCurrent._lbltctitle.setText(BA.ObjectToCharSequence("IQ Games - Set B"));
 };
mostCurrent._btnskip.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Text sizes are capped per label (28 for the title, 20 for the upgrade button, 25 for the intro),
// and fitalltext is then applied to every view in the activity.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltctitle,mostCurrent._lbltctitle.getText(),(int) (28));
if (mostCurrent._main._adsenabled) { 
mostCurrent._labelsextra._autosizetextbuttonwithmax(mostCurrent.activityBA,mostCurrent._btnupgrade,mostCurrent._btnupgrade.getText(),(int) (20));
 };
mostCurrent._misc._applylabelshadow(mostCurrent.activityBA,mostCurrent._lbltctitle,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (69),(int) (69),(int) (69)));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltcintro,mostCurrent._lbltcintro.getText(),(int) (25));
mostCurrent._btnplay.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mplay));
mostCurrent._btnskip.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mskip));
mostCurrent._labelsextra._fitalltext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Fills the next-game panel from tc_funcs._getnexttcgame, loading the best-score map first if it
 * is not initialized yet. When a best score exists, it shows the standard score and
 * classification, and in the no-ads build also the percentile bar. Any exception while filling the
 * panel finishes the activity.
 */
public static String  _loadnextgamedata() throws Exception{
float _togo = 0f;
float _va = 0f;
mostCurrent._misc._logm(mostCurrent.activityBA,"tcinotecd LoadNextGameData");
_nextgame = mostCurrent._tc_funcs._getnexttcgame(mostCurrent.activityBA);
try {
mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_nextgame.GameTitle));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._lblgametitle.getText(),(int) (25));
mostCurrent._pnlgameicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nextgame.Icon,mostCurrent._pnlgameicon.getWidth(),mostCurrent._pnlgameicon.getHeight()).getObject()));
mostCurrent._lblskill.setText(BA.ObjectToCharSequence(_nextgame.Area));
mostCurrent._lblnextgame.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mnextgame));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._bestscores.IsInitialized())) { 
mostCurrent._starter._db._get_score_data();
 };
_va = 0f;
// The best score is looked up by the game's TopScore key and turned into a standard score; the
// score and classification labels get their captions only when a stored score exists.
if (mostCurrent._starter._db._bestscores.ContainsKey(_nextgame.TopScore)) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._murbestscore));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mclassification));
_va = (float) (mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,_nextgame.TopScore,"%",(float)(BA.ObjectToNumber(mostCurrent._starter._db._bestscores.Get(_nextgame.TopScore)))));
// scores of -1000 or below mean no valid standard score
if (_va>-1000) { 
// Rounded to one decimal place; the classification label text is capped at size 14.
mostCurrent._lblscoreval.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_va,(int) (1))));
mostCurrent._lblclval.setText(BA.ObjectToCharSequence(mostCurrent._misc._classify_standard_score(mostCurrent.activityBA,_va)));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblclval,mostCurrent._lblclval.getText(),(int) (14));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
_togo = (float) (mostCurrent._misc._calc_percentile(mostCurrent.activityBA,_va));
mostCurrent._lblp.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mpercentile2));
mostCurrent._lblpval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_togo,(int) (2)))+" %"));
// The percentile bar is the background width scaled by the percentile. Example: a 400 px
// background at 73.5% gives 294 px.
mostCurrent._pnlpercentilefg.setWidth((int) (mostCurrent._pnlpercentilebg.getWidth()*(_togo/(double)100)));
 };
 };
 };
// With no stored score, or a standard score below -999, the score labels are emptied, and in the
// no-ads build the four percentile views are hidden.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._bestscores.ContainsKey(_nextgame.TopScore)) || _va<-999) { 
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblscoreval.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblclval.setText(BA.ObjectToCharSequence(""));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._lblp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpval.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpercentilefg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpercentilebg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
mostCurrent._misc._logm(mostCurrent.activityBA,"here3");
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The previous banner view is removed before a new one is set up and shown, so repeated resumes
 * leave a single banner.
 */
public static String  _loadsmallad() throws Exception{
if (mostCurrent._main._adsenabled) { 
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._remove_view();};
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,"ca-app-pub-0000000000000000/2222222222",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
return "";
}
/**
 * A failed AdMob load is logged and moves the rotation on; it does not retry here.
 */
public static String  _mwiad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial failed to load",(int) (10));
anywheresoftware.b4a.keywords.Common.LogImpl("122413315","admob interstitial failed to load "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Red);
_incrementinterstitialindex();
return "";
}
public static String  _mwiad_receivead() throws Exception{
// Shows the ad only when a show was requested while it was loading and none has been shown yet;
// the request is then cleared either way, so a later load does not show by itself.
if (_showinterstitialonloaded_mwiad && _interstitialshown==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mwiad.Show();
 };
_disableonloaded();
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial loaded",(int) (10));
return "";
}
public static String  _pnlback_click() throws Exception{
_btnquit_click();
return "";
}
/**
 * Process-wide defaults: an empty next-game record, the ad-ready flags off, _gamereturncount at 1
 * and _starting true.
 */
public static String  _process_globals() throws Exception{
_nextgame = new mobi.raldadex.iq.howto2._howtodata();
_firstt = false;
_azadready = anywheresoftware.b4a.keywords.Common.False;
_mpadready = anywheresoftware.b4a.keywords.Common.False;
_gamereturncount = (int) (1);
_lastlanguage = (int) (0);
_starting = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The review prompt's result decides the follow-up: if the user did not rate, an interstitial
 * check runs; if they rated, none does.
 */
public static String  _rb_finished(boolean _rated) throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"rb_finished rated "+BA.ObjectToString(_rated),(int) (10));
if (anywheresoftware.b4a.keywords.Common.Not(_rated)) { 
_check_show_interstitial();
 };
return "";
}

}
