/*
 * Runs a divided-attention trial inside an Android activity built on the B4A runtime. The
 * lifecycle callbacks create one process-wide BA, wait for the first layout pass, then raise
 * activity_create and activity_resume, which hand control to a shared stepgame instance. Each
 * trial fills a gridresponse with six colored shapes built from two number lists; one list decides
 * the tag the player must match, and _grid_response_click counts correct picks until three are
 * found. Static fields set in _process_globals (color strings, image paths) persist across
 * activity instances. _globals recreates the per-instance game and view objects before
 * activity_create runs.
 */
package mobi.raldadex.iq;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class dividedattention2 extends Activity implements B4AActivity{
	/**
	 * Points at the instance currently in the foreground. It is set in onCreate and onResume,
	 * cleared in onPause, and checked by the runnables and event subs so that late callbacks from
	 * a replaced instance do nothing.
	 */
	public static dividedattention2 mostCurrent;
	/**
	 * Reset to false on each onCreate; WaitForLayout sets it true once the layout has a size, so
	 * afterFirstLayout runs only once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create event; it is passed to that event as
	 * the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created on the first onCreate only and reused by later
	 * instances; every event sub in this class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
	public static String _currentmsg = "";
	/**
	 * Color strings indexed by the numbers in the trial lists; its length, 6 after
	 * _process_globals, is the upper bound for the random target in _gametrial.
	 */
	public static String[] _colorsarr = null;
	/**
	 * Asset paths filled by _loadshapefilenames; index 0 holds shapes/1.png, so a list value n
	 * selects shapes/(n+1).png.
	 */
	public static String[] _images = null;
	/**
	 * Count of shape files, stored as text; _loadshapefilenames parses it, and it must not exceed
	 * the length of _images.
	 */
	public static String _totalshapes = "";
	public static boolean _wronganswer = false;
	public static boolean _waiting = false;
    public static boolean _lastfailed = false;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public static int _last = 0;
    public static int _x2 = 0;
    public static boolean _ending = false;
    /**
     * Shared trial engine; it owns the trial data, the extra lists and the counters this class
     * reads and writes, and it shows messages and feedback.
     */
    public mobi.raldadex.iq.stepgame _game = null;
    public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
    public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
    public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
    public anywheresoftware.b4a.objects.AnimationWrapper[] _b = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _ball = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _cup1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _cup2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _cup3 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _liftedcup = null;
    /**
     * Six-item response grid, rebuilt at the start of every trial.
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
     * Polls every 5 ms until the root layout reports a non-zero width, then pins the measured size
     * into the layout params and runs afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
    	public void run() {
    		// Stops when the layout pass has already been handled or when no instance is current.
    		if (afterFirstLayout || mostCurrent == null)
    			return;
    		if (mostCurrent.layout.getWidth() == 0) {
    			BA.handler.postDelayed(this, 5);
    			return;
    		}
    		// Copies the measured height and width into the layout params before the create event
    		// builds any content.
    		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
    		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
    		afterFirstLayout = true;
    		mostCurrent.afterFirstLayout();
    	}
    }
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered as current before anything else, because WaitForLayout and afterFirstLayout
        // check mostCurrent and must act on this instance.
        mostCurrent = this;
		// The BA is created only once per process; the screen density is given to BALayout so that
		// dip-based sizes scale with the screen.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.dividedattention2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// When the process BA already exists, an earlier instance that paused without
			// finishing is finished here, so two copies do not stay alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dividedattention2).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so the no-title
		// and full-screen settings are applied ahead of it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Cleared so that no stale activity context is referenced until afterFirstLayout sets the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does its work for this instance even if an earlier
		// instance had set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity-level BA and wrapper, raises globals, activity_create and
	 * activity_resume in that order, and then asks the system to rebuild the options menu.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was pending; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.dividedattention2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.dividedattention2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through main before this class's globals, and both run
        // before activity_create, which needs _images, _colorsarr, _game and _gameoptions to
        // exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dividedattention2) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run code that replaces the current instance; if that happens, resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dividedattention2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on; it is called by reflection, and any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items and creates the list on first use; onCreateOptionsMenu later turns them
	 * into system menu entries.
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
	        // The home button is enabled by reflection only when an activity_actionbarhomeclick
	        // sub exists; any failure is printed and ignored.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added keeps the menu from being shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which shows the item in the
                    // action bar when there is space.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so each click raises the
			// lowercase name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; other items go through their own click
    // listeners.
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
 /**
  * Start and stop only forward to registered hooks; the game is paused and resumed through
  * activity_pause and activity_resume.
  */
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
       // The event is raised only when a matching sub exists.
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
    /**
     * Returns this class; it is passed as CallingObject to the game and to gridresponse.
     */
    public static Class<?> getObject() {
		return dividedattention2.class;
	}
    /**
     * Cache the results of subExists, which is looked up on the first key event only.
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
			// For Back on API 18 and later, the keypress sub runs from a posted message and the
			// key is reported as consumed at once; the sub's answer then decides whether the
			// activity finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed  hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub at once, so its result can decide whether the system
				// handles the key.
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
		 * Raises activity_keypress, which here returns the game's _activitykeypress result. A null
		 * or true result consumes the key. A false result finishes the activity for Back and lets
		 * the system handle any other key.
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
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause handling is skipped when activity_create has not yet run (there is no wrapper) or
        // when another instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dividedattention2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that pending WaitForLayout and ResumeMessage runs for this instance return
        // without acting.
        mostCurrent = null;
        // Kept as previousOne only when the activity is not finishing, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy so that onCreate does not try to finish an instance that is already
		// gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and ResumeMessage raises it only if
        	// this instance is still current when the message runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the message when the activity was paused again or replaced before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (dividedattention2) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook then receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which is _globals here; it creates fresh game, option and view
     * objects for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its
            // own activity_permissionresult event with its name and a granted flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up main by package name and runs its initializeProcessGlobals by reflection;
            // any failure is rethrown unchecked, which stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Fills _images and sets a white background. It configures and starts the game only on the first
 * create or when the game object is not initialized; otherwise it only writes a log line.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_loadshapefilenames();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("145809673","here",0);
// The options object is initialized before any field is set. _gametrial treats trial data 1 as
// color matching and any other value as shape matching.
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3");
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = dividedattention2.getObject();
mostCurrent._gameoptions.CallingActivityName = "dividedattention2";
mostCurrent._gameoptions.GameName = "Divided Attention - Level 2";
mostCurrent._gameoptions.TopScoresString = "DIVIDEDATTENTION2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// Event is set to GameTrial, the same name as this class's trial sub _gametrial.
mostCurrent._gameoptions.GameTime = (int) (120);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (10);
mostCurrent._gameoptions.HowToText = "Pay attention to the sequences of numbers and shapes at the same time.<BR><BR><B>Helps Improve:</B> Working Memory";
// The color lookup returns the options object to use, so its result replaces the field before the
// field is passed to the game.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// The game is initialized only after every option above is set.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("145809702","here1",0);
 };
return "";
}
/**
 * Returns the game's answer, which HandleKeyDelayed uses to decide whether the key is consumed or
 * Back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Forwards the pause to the game, together with whether the user closed the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Builds one trial: a new six-item grid, fresh or restored number lists, items tagged with their
 * List1 value, and green highlights for earlier correct picks when restoring. List1 holds the
 * target three times plus three other values. List2 repeats the target three times, repeats
 * List1's fourth value twice and adds one more value, so the attribute that does not count also
 * shows the target as a distractor.
 */
public static String  _gametrial(int _trial,boolean _usepreviouslists) throws Exception{
int _n = 0;
int _k = 0;
mostCurrent._gr = new mobi.raldadex.iq.gridresponse();
// When the screen is wider than tall, the grid counts are 3 then 2, otherwise 2 then 3; either way
// 6 cells hold the six items added below.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,dividedattention2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (2),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,dividedattention2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (3),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_usepreviouslists)) { 
// List3 records the grid indices of correct picks and is cleared only for a fresh trial, so a
// restored trial keeps them.
mostCurrent._game._extralistinfo.List3.Initialize();
// the target number appears three times, plus three other distinct numbers
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length);
// ExtraNum1 is the target value, drawn by Rnd from 0 up to one less than the six colors; it is
// used both as a color index and as an image index.
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)}));
mostCurrent._misc._logm(mostCurrent.activityBA,"game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1));
{
final int step35 = 1;
final int limit35 = (int) (3);
_n = (int) (1) ;
for (;_n <= limit35 ;_n = _n + step35 ) {
// Each added value is drawn with the current List1 passed as the exclusion list.
mostCurrent._game._extralistinfo.List1.Add((Object)(mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),(int) (6),mostCurrent._game._extralistinfo.List1)+""));
mostCurrent._misc._logm(mostCurrent.activityBA,"added number "+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1))));
 }
};
mostCurrent._game._extralistinfo.List2.Initialize();
// List1 is not shuffled yet, so index 0 is the target and index 3 is the first added value. For
// example, target 2 with added values 4, 0 and 5 gives List1 = 2,2,2,4,0,5 and List2 = 2,2,2,4,4
// plus one value drawn excluding List2, say 1.
mostCurrent._game._extralistinfo.List2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (0))),""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (0))),""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (0))),""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (3))),""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (3)))}));
mostCurrent._game._extralistinfo.List2.Add((Object)(mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),(int) (6),mostCurrent._game._extralistinfo.List2)+""));
// The two lists are shuffled separately, so position k pairs a List1 value with an unrelated List2
// value; both shuffled lists stay in the game for a restore.
mostCurrent._game._extralistinfo.List2 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List2);
mostCurrent._game._extralistinfo.List1 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List1);
 };
// Trial data 1 means color matching, where the List1 value picks the color and the List2 value
// picks the shape; otherwise List1 picks the shape and List2 the color. The tag is always the
// List1 value, so the three target copies in List1 give three items with the matching tag.
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial)))+0==1) { 
_message(mostCurrent._starter._db._translate("Match by Color"));
{
final int step47 = 1;
final int limit47 = (int) (6);
_k = (int) (1) ;
for (;_k <= limit47 ;_k = _k + step47 ) {
// Example in color mode: a List1 value of 2 and a List2 value of 4 give image shapes/5.png,
// colored with _colorsarr[2] and tagged 2.
mostCurrent._gr._addimgitem(_images[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (_k-1))))+0)],(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0)])),BA.NumberToString((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0));
 }
};
 }else {
_message(mostCurrent._starter._db._translate("Match by Shape"));
{
final int step51 = 1;
final int limit51 = (int) (6);
_k = (int) (1) ;
for (;_k <= limit51 ;_k = _k + step51 ) {
// Example in shape mode: a List1 value of 2 and a List2 value of 4 give shapes/3.png, colored with
// _colorsarr[4] and still tagged 2.
mostCurrent._gr._addimgitem(_images[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0)],(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (_k-1))))+0)])),BA.NumberToString((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0));
 }
};
 };
// re-highlight items already answered correctly when the trial is restored
if (_usepreviouslists) { 
{
final int step58 = 1;
// Each List3 entry is a grid item index stored by _grid_response_click; an empty List3 gives a
// limit of -1, so the loop does not run.
final int limit58 = (int) (mostCurrent._game._extralistinfo.List3.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit58 ;_k = _k + step58 ) {
((mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get(_k))))))._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
 };
// Clicks are accepted only after all items are placed.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Variant of _gametrial with the same grid, coloring and restore steps. It differs in the lists:
 * List1 is shuffled right after it is filled, and List2 is the values 0 to 5 shuffled, so the
 * second attribute shows each value once.
 */
public static String  _gametrial_old(int _trial,boolean _usepreviouslists) throws Exception{
int _k = 0;
int _n = 0;
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,dividedattention2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (2),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,mostCurrent._activity,dividedattention2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (3),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_usepreviouslists)) { 
mostCurrent._game._extralistinfo.List3.Initialize();
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length);
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)}));
mostCurrent._misc._logm(mostCurrent.activityBA,"game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1));
{
final int step16 = 1;
final int limit16 = (int) (3);
_n = (int) (1) ;
for (;_n <= limit16 ;_n = _n + step16 ) {
mostCurrent._game._extralistinfo.List1.Add((Object)(mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),(int) (6),mostCurrent._game._extralistinfo.List1)+""));
mostCurrent._misc._logm(mostCurrent.activityBA,"added number "+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1))));
 }
};
mostCurrent._game._extralistinfo.List1 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List1);
mostCurrent._game._extralistinfo.List2.Initialize();
mostCurrent._game._extralistinfo.List2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3","4","5"}));
mostCurrent._game._extralistinfo.List2 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List2);
 };
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial)))+0==1) { 
_message(mostCurrent._starter._db._translate("Match by Color"));
{
final int step26 = 1;
final int limit26 = (int) (6);
_k = (int) (1) ;
for (;_k <= limit26 ;_k = _k + step26 ) {
mostCurrent._gr._addimgitem(_images[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (_k-1))))+0)],(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0)])),BA.NumberToString((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0));
 }
};
 }else {
_message(mostCurrent._starter._db._translate("Match by Shape"));
{
final int step30 = 1;
final int limit30 = (int) (6);
_k = (int) (1) ;
for (;_k <= limit30 ;_k = _k + step30 ) {
mostCurrent._gr._addimgitem(_images[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0)],(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) ((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (_k-1))))+0)])),BA.NumberToString((double)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_k-1))))+0));
 }
};
 };
if (_usepreviouslists) { 
{
final int step37 = 1;
final int limit37 = (int) (mostCurrent._game._extralistinfo.List3.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit37 ;_k = _k + step37 ) {
((mobi.raldadex.iq.griditem)(mostCurrent._gr._itemslist.Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get(_k))))))._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
 };
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Creates the per-instance objects before activity_create: the game, its options, two arrays of
 * four animation wrappers each filled with new wrappers, the image views and the response grid; it
 * also clears _waiting.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
mostCurrent._b = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = mostCurrent._b.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._b[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
mostCurrent._ball = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._i1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._i2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._liftedcup = new anywheresoftware.b4a.objects.ImageViewWrapper();
_waiting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gr = new mobi.raldadex.iq.gridresponse();
return "";
}
/**
 * Handles one grid click. The clicked item is disabled first so it cannot be counted twice. A tag
 * equal to the target turns the item green, gives positive feedback, records its index in List3
 * and adds one to the ExtraNum2 counter. A wrong tag ends the trial at once with negative
 * feedback.
 */
public static String  _grid_response_click(mobi.raldadex.iq.griditem _item,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("146268417","tag "+_tag+" game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),0);
_item._clickpanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Tags are List1 values held as text, so they are compared against ExtraNum1 converted to text the
// same way.
if (_tag.equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1))) { 
_item._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._game._feedbackonpanel(_item._clickpanel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._extralistinfo.List3.Add((Object)(_item._index));
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (mostCurrent._game._extragameinfo.ExtraNum2+1);
// all three matching items found
if (mostCurrent._game._extragameinfo.ExtraNum2==3) { 
// For example, the first and second correct picks leave ExtraNum2 at 1 and 2, and the third
// reaches 3. The counter is then reset and clicks are disabled before answercorrect, so the next
// trial starts from 0 and no further clicks land in between.
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (0);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._answercorrect();
 };
 }else {
// A wrong pick also resets the counter, so partial progress is not carried into the next trial.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (0);
mostCurrent._game._feedbackonpanel(_item._clickpanel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._answerincorrect();
 };
return "";
}
/**
 * Writes shapes/1.png to shapes/N.png into _images slots 0 to N-1, where N is _totalshapes (6);
 * _images must already be allocated by _process_globals.
 */
public static String  _loadshapefilenames() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (Double.parseDouble(_totalshapes));
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_images[(int) (_i-1)] = "shapes/"+BA.NumberToString(_i)+".png";
 }
};
return "";
}
/**
 * Keeps the shown text in _currentmsg and displays it through the game in light gray and black.
 */
public static String  _message(String _st) throws Exception{
_currentmsg = _st;
mostCurrent._game._setmessage(_st,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Sets the process-wide values once per process, before any instance exists. _last starts at -1,
 * six color strings replace the color array, and _images gets six empty slots for
 * _loadshapefilenames to fill.
 */
public static String  _process_globals() throws Exception{
_last = -1;
_x2 = 0;
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_colorsarr = new String[(int) (9)];
java.util.Arrays.fill(_colorsarr,"");
// These six entries set the Rnd bound for the target and match the six image slots.
_colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
_images = new String[(int) (6)];
java.util.Arrays.fill(_images,"");
_totalshapes = BA.NumberToString(6);
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
