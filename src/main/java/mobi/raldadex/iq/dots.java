/*
 * An Android activity that runs a path-memory game on the B4A runtime: a path of dots is animated
 * on a 6×6 grid and the player must then connect the dots in order. onCreate installs a BALayout,
 * and WaitForLayout polls until the layout has a size; then afterFirstLayout builds the activity
 * BA, runs the globals and raises activity_create and activity_resume. _activity_create sets up
 * the stepgame options, and _createstimuliviews and _gametrial run the trials while dotscontroller
 * events report the player's links. The three static records (_gameconf, _gameinfo, _statusinfo)
 * outlive any single instance. They are written to statemanagertemp on pause and read back on
 * resume, under keys prefixed with the database uniqueid.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class dots extends Activity implements B4AActivity{

	/**
	 * Cached answers to "does the keypress or keyup sub exist". Each stays null until the first
	 * key event of this instance, so the lookup runs at most once per instance.
	 */
	private Boolean onKeyUpSubExist = null,onKeySubExist = null;
	//B4A meta object
    public static Class<?> getObject() {
		return dots.class;
	}
    /**
     * Cleared in onCreate and set by WaitForLayout once the layout has been measured. It makes the
     * layout poll a no-op after the first success.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create has been raised in this process. That value
     * reaches _activity_create as _firsttime.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate to pick the window features. Both are applied before setContentView,
	 * because Android rejects requestFeature after content has been set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it so that
     * only one dots activity stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The instance whose views are live. Every static sub below reaches the activity through it,
     * and it is null between onPause and the next onResume or onCreate.
     */
    public static dots mostCurrent;
    /**
     * Process-wide BA, created by the first onCreate and reused by later instances, so the static
     * records it drives survive recreation.
     */
    public static BA processBA;
    BALayout layout;
    public Common __c = null;
public stepgame _game = null;
public static String _realfirsttime = "";
public stepgame._gamedatainfo _gameoptions = null;
public MediaPlayerWrapper _correctmp = null;
public MediaPlayerWrapper _levelupmp = null;
public MediaPlayerWrapper _incorrectmp = null;
public dotscontroller _dots1 = null;
/**
 * Static, so these records keep trial state across activity instances in one process.
 * _data_persist and _data_restore copy them to storage for a process restart.
 */
public static _gameconfig _gameconf = null;
public static _gamedata _gameinfo = null;
public static _statusdata_dots _statusinfo = null;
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
public facememory _facememory = null;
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
 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout can tell this instance from an
        // older one.
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the subs by reflection
		// and records the display density for BALayout.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.dots");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A leftover paused instance, other than this one, is finished so that two copies of
			// the game never run.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dots).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has built the activity BA and raised the Create and
        // Resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Drops the previous instance's activity BA so that nothing targets it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true; otherwise
        // this call does not post wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Runnable that waits for the first real layout pass and then starts the B4A activity life
	 * cycle.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the work has already been done, or if no instance is current (for example
			// when the activity was paused before the layout was measured).
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is retried
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, runs both global initializers, then raises activity_create and
	 * activity_resume. This order is needed because the Create sub uses the objects that _globals
	 * makes.
	 */
	private void afterFirstLayout() {
        // An older instance whose poll fires late must not take over the shared BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.dots");
        
        // Published as a weak reference so that the process BA does not keep a finished activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode the SHELL event is raised only for the first Create in the process;
			// CREATE is raised every time.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.dots", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because the Create sub reads the static records that they
        // create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dots) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because onPause clears mostCurrent, and that can happen while
		// activity_create runs.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dots) Resume **");
        // Resume is raised here directly because onResume ran before activityBA existed and
        // skipped its ResumeMessage.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11+ so that the menu is rebuilt with the items added
				// during Create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily; onCreateOptionsMenu turns its entries into real menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. It is reached by reflection, and a failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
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
			// Event names are lowercased with BA.cul so that the click reaches the sub named
			// <eventname>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; any other item falls through to the platform.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The focus event is raised only if its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Passes the item's title as the sender of the click event, and reports the click as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before the game sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+, Back is consumed at once and handled in a later handler message; the
			// game's decision, including finish(), then runs outside onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Any other key is handled now. It is consumed only when runDirectly says so;
				// otherwise the platform default runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		 * Raises activity_keypress (here _activity_keypress, which asks the game). A null or true
		 * result consumes the key. False for Back finishes the activity, and false for any other
		 * key leaves it unconsumed.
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
		@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up, and false passes
			// it on to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	 public void onPause() {
		super.onPause();
        // Skipped when the activity is paused before afterFirstLayout ran (_activity still null)
        // or when it is not the current instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dots) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runnables from acting
        // on this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        // A ResumeMessage is posted rather than run inline, so the Resume event runs after the
        // platform's onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the Resume event if a different instance became current,
     * or none did, before the message ran.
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
            BA.LogInfo("** Activity (dots) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook; the result Intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates this instance's game
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One permission event per entry; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the boolean is true for a granted permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls main.initializeProcessGlobals by reflection, and wraps any failure in a
                // RuntimeException so the create does not go on half set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// A game that is already set up is only resumed
if (_firsttime==anywheresoftware.b4a.keywords.Common.False && mostCurrent._game.IsInitialized()) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"resuming");
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"here");
// Fresh setup path: resets the status record, loads the three feedback sounds from assets and
// fills the option record that game._initialize receives.
_statusinfo.Initialize();
mostCurrent._levelupmp.Initialize();
mostCurrent._levelupmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"powerup.wav");
mostCurrent._incorrectmp.Initialize();
mostCurrent._incorrectmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
mostCurrent._correctmp.Initialize();
mostCurrent._correctmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup5.ogg");
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (40),(int) (5));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "DOTS";
mostCurrent._gameoptions.GameName = "Path Memory";
mostCurrent._gameoptions.TopScoresString = "DOTS";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.StartSequence = (int) (3);
// Beta builds run 3 trials instead of 15, which shortens a session.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) { 
mostCurrent._gameoptions.TrialCount = (int) (15);}
else {
mostCurrent._gameoptions.TrialCount = (int) (3);};
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.NumConditions = (int) (1);
// The stored game time is parsed as a double and truncated, so a stored value like "90.0" gives
// 90; a value that does not parse throws.
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (200);
mostCurrent._gameoptions.FeedbackMs = (int) (300);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
// The colour lookup returns the options record and replaces the field, so it must run before the
// fields set below and before game._initialize.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.Results_Suppress_Accuracy = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.AmazonID = "YOUR_AMAZON_APP_KEY";
mostCurrent._gameoptions.GoogleID = "YOUR_ADMOB_AD_UNIT_ID";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto("4");
// Hands the finished options to stepgame; the option Event is set to GameTrial, the same name as
// the _gametrial sub here.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The boolean result decides in HandleKeyDelayed.runDirectly whether the key is consumed or Back
// finishes the activity.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"AP location "+_statusinfo.location);
// Timer stopping is guarded so that a failure is only recorded and the state is still persisted.
try {
if (mostCurrent._dots1.IsInitialized()) { 
mostCurrent._dots1._stop_timers();};
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// State is saved before the game's own pause handling runs.
_data_persist();
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
// Restores the saved state first so that the game's resume code sees the restored counters and
// location.
_data_restore();
mostCurrent._misc._logm(mostCurrent.activityBA,"AR location "+_statusinfo.location);
mostCurrent._game._activityresume();
return "";
}
public static String  _createstimuliviews(boolean _resuming) throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"creating views");
// _setup_level rebuilds _gameconf on every call, so the configuration is never taken from storage.
_setup_level();
// Only a new game resets the counters. A trial starts with 3 dots (startTrial), and currentdot 2
// means the first link accepted is dot 1 to dot 2.
if (anywheresoftware.b4a.keywords.Common.Not(_resuming)) { 
if (anywheresoftware.b4a.keywords.Common.Not(_statusinfo.IsInitialized)) { 
_statusinfo.Initialize();};
_statusinfo.currenttrial = (int) (1);
_statusinfo.currenttotalsdots = _gameconf.startTrial;
_statusinfo.currentdot = (int) (2);
_statusinfo.location = "start";
_statusinfo.playing = anywheresoftware.b4a.keywords.Common.True;
_gameinfo.level = (int) (0);
_gameinfo.longestsequence = (int) (0);
_gameinfo.totalcorrect = (int) (0);
_gameinfo.totalerrors = (int) (0);
_gameinfo.totalscore = (int) (0);
 };
// Sets the animation to 650 ms after drawing and 40 ms per step for both new and resumed games.
_gameconf.afterAniDelayMs = (int) (650);
_gameconf.aniStepSpeedMs = (int) (40);
mostCurrent._misc._logm(mostCurrent.activityBA,"game.Panels.StimuliPanel.isInitialized "+BA.ObjectToString(mostCurrent._game._panels.StimuliPanel.IsInitialized()));
mostCurrent._misc._logm(mostCurrent.activityBA,"gameconf.dotColor "+BA.NumberToString(_gameconf.dotColor));
mostCurrent._misc._logm(mostCurrent.activityBA,"gameconf.startColor "+BA.NumberToString(_gameconf.startColor));
mostCurrent._misc._logm(mostCurrent.activityBA,"gameconf.stopColor "+BA.NumberToString(_gameconf.stopColor));
mostCurrent._misc._logm(mostCurrent.activityBA,"dots initialized? "+BA.ObjectToString(mostCurrent._dots1.IsInitialized()));
// The "dots" event prefix is what routes dotscontroller's events to _dots_anilinesdrawn and
// _dots_dotsconnected below.
mostCurrent._dots1._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity,mostCurrent._game._panels.StimuliPanel,"dots",_gameconf.dotColor,_gameconf.startColor,_gameconf.stopColor,(int) (0));
if (anywheresoftware.b4a.keywords.Common.Not(_resuming)) { 
// A new game is saved at once, so a pause before the first trial restores these starting values.
_data_persist();};
return "";
}
/**
 * Writes every field as text under "<uniqueid>dots…" keys, then saves them all with one
 * _savesettings call at the end.
 */
public static String  _data_persist() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.afterAniDelayMs",BA.NumberToString(_gameconf.afterAniDelayMs));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.aniStepSpeedMs",BA.NumberToString(_gameconf.aniStepSpeedMs));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.dotColor",BA.NumberToString(_gameconf.dotColor));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.instructions",_gameconf.instructions);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.level",BA.NumberToString(_gameconf.level));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.persistAfter",BA.ObjectToString(_gameconf.persistAfter));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.startColor",BA.NumberToString(_gameconf.startColor));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsGameConf.startTrial",BA.NumberToString(_gameconf.startTrial));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currentdot",BA.NumberToString(_statusinfo.currentdot));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currenttotalsdots",BA.NumberToString(_statusinfo.currenttotalsdots));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currenttrial",BA.NumberToString(_statusinfo.currenttrial));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.playing",BA.ObjectToString(_statusinfo.playing));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.location",_statusinfo.location);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.level",BA.NumberToString(_gameinfo.level));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.longestsequence",BA.NumberToString(_gameinfo.longestsequence));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalcorrect",BA.NumberToString(_gameinfo.totalcorrect));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalerrors",BA.NumberToString(_gameinfo.totalerrors));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalscore",BA.NumberToString(_gameinfo.totalscore));
// If reading dots1's animating flag throws, the key is still written, as False.
try {
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dots1.animating",BA.ObjectToString(mostCurrent._dots1._animating));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dots1.animating",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));};
// Point data is written before _savesettings so it is stored in the same save.
_persist_dots();
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Reads the status and score fields back. They share one try block, so the first key that fails to
 * parse stops the restore, and every later field keeps its current value.
 */
public static String  _data_restore() throws Exception{
try {
_statusinfo.currentdot = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currentdot")));
_statusinfo.currenttotalsdots = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currenttotalsdots")));
_statusinfo.currenttrial = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.currenttrial")));
_statusinfo.playing = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.playing"));
_statusinfo.location = mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsstatusinfo.location");
_gameinfo.level = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.level")));
_gameinfo.longestsequence = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.longestsequence")));
_gameinfo.totalcorrect = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalcorrect")));
_gameinfo.totalerrors = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalerrors")));
_gameinfo.totalscore = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotsgameinfo.totalscore")));
// The animating flag and currentdotnum fall back to False and 0 when their keys are absent.
mostCurrent._dots1._animating = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dots1.animating",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._dots1._currentdotnum = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dots1.currentdotnum",BA.NumberToString(0))));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Runs when the path animation ends: it switches to the response phase and resets currentdotnum to
 * 0, so the player's links are counted from the start of the path.
 */
public static String  _dots_anilinesdrawn() throws Exception{
_statusinfo.location = "response";
mostCurrent._dots1._userresponseenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dots1._show_all_dots();
mostCurrent._dots1._currentdotnum = (int) (0);
return "";
}
public static String  _dots_dotsconnected(int _first,int _seconddot) throws Exception{
// The user connected the next dot of the path
if (_seconddot==(_first+1) && _seconddot==_statusinfo.currentdot) { 
// Example with 4 dots: the link 1→2 scores 1, currentdot becomes 3 and currentdotnum becomes 1,
// and the line for that link is drawn.
_gameinfo.totalscore = (int) (_gameinfo.totalscore+1);
_statusinfo.currentdot = (int) (_statusinfo.currentdot+1);
mostCurrent._dots1._currentdotnum = (int) (mostCurrent._dots1._currentdotnum+1);
_update_score();
mostCurrent._dots1._draw_lines_between_dots(mostCurrent._dots1._currentdotnum);
// Whole path done: next trial with one more dot
if (mostCurrent._dots1._currentdotnum>=(mostCurrent._dots1._pointlist.getSize()-1)) { 
// Sounds play only when the "soundon" setting equals the text of True; a missing setting defaults
// to True.
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) {
mostCurrent._levelupmp.Play();};
if (_statusinfo.currenttotalsdots>_gameinfo.longestsequence) { 
_gameinfo.longestsequence = _statusinfo.currenttotalsdots;};
// The next trial uses one dot more than this path, so a 4-dot path leads to 5 dots, and _gametrial
// is called with refreshOnly false.
_statusinfo.currenttotalsdots = (int) (mostCurrent._dots1._pointlist.getSize()+1);
_gametrial((int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else {
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) {
mostCurrent._correctmp.Play();};
 };
 }else {
// Wrong dot: next trial with one dot less, at least two
_gameinfo.totalerrors = (int) (_gameinfo.totalerrors+1);
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) {
mostCurrent._incorrectmp.Play();};
// Example: a wrong link on a 3-dot path gives 2 dots next, and on a 2-dot path the result 1 is
// raised to 2.
_statusinfo.currenttotalsdots = (int) (mostCurrent._dots1._pointlist.getSize()-1);
if (_statusinfo.currenttotalsdots<2) { 
_statusinfo.currenttotalsdots = (int) (2);};
_gametrial((int) (0),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Advances or redraws a trial. With refreshOnly false the trial counter goes up and a new path
 * starts. With refreshOnly true the saved dots are rebuilt and either the response phase or the
 * animation is resumed, depending on location.
 */
public static String  _gametrial(int _conditionnum,boolean _refreshonly) throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"in game trial refresh only: "+BA.ObjectToString(_refreshonly));
_update_score();
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
_statusinfo.currenttrial = (int) (_statusinfo.currenttrial+1);};
// The game ends once the counter passes TrialCount; with 15 trials, the call that makes
// currenttrial 16 completes the game.
if (_statusinfo.currenttrial>mostCurrent._gameoptions.TrialCount) { 
mostCurrent._game._gamecompleted();
 }else {
_gameinfo.level = _gameconf.level;
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
// A new trial expects the link to dot 2 first; a refresh keeps the saved expectation.
_statusinfo.currentdot = (int) (2);};
// The grid is always 6×6, holding currenttotalsdots dots.
mostCurrent._dots1._setup_grid((int) (6),(int) (6),_statusinfo.currenttotalsdots);
mostCurrent._misc._logm(mostCurrent.activityBA,"location "+_statusinfo.location);
if (_statusinfo.location.equals("response") && _refreshonly) { 
// Back to the response phase with the saved dots and lines
_restore_dots();
// Positions are recalculated after the restore because the saved x and y values may belong to an
// earlier layout size.
mostCurrent._dots1._recalc_dot_positions();
mostCurrent._dots1._show_all_dots();
// Lines are redrawn only if the player had already made links before the pause.
if (mostCurrent._dots1._currentdotnum>0) { 
mostCurrent._dots1._draw_lines_between_dots(mostCurrent._dots1._currentdotnum);};
mostCurrent._dots1._userresponseenabled = anywheresoftware.b4a.keywords.Common.True;
 }else if(!_statusinfo.location.equals("animating") && !_refreshonly) { 
// New path, animated from the start
_statusinfo.location = "animating";
mostCurrent._dots1._setup_dots(_statusinfo.currenttotalsdots);
// The 10 dip passed first is converted to pixels for the current screen density before the
// animated drawing starts.
mostCurrent._dots1._draw_lines_between_dots_animated(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_gameconf.aniStepSpeedMs,_gameconf.afterAniDelayMs,_gameconf.persistAfter);
 }else { 
// Resume the animation from the saved dot
_statusinfo.location = "animating";
mostCurrent._misc._logm(mostCurrent.activityBA,"resume dot num "+BA.NumberToString(mostCurrent._dots1._currentdotnum));
_restore_dots();
mostCurrent._dots1._recalc_dot_positions();
// Also reached by a refresh in the "start" or "animating" location, and by a new trial whose
// location is already "animating". Drawing restarts from the saved currentdotnum.
mostCurrent._dots1._resume_draw_lines_between_dots_animated(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_gameconf.aniStepSpeedMs,_gameconf.afterAniDelayMs,_gameconf.persistAfter,mostCurrent._dots1._currentdotnum,(int) (0));
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on each activity create through the "globals" event, so every instance gets new game, sound
// and dots objects.
mostCurrent._game = new stepgame();
mostCurrent._gameoptions = new stepgame._gamedatainfo();
mostCurrent._correctmp = new MediaPlayerWrapper();
mostCurrent._levelupmp = new MediaPlayerWrapper();
mostCurrent._incorrectmp = new MediaPlayerWrapper();
mostCurrent._dots1 = new dotscontroller();
return "";
}
/**
 * Writes the dot count and each point's index, radius, x, y, showing flag and grid cell under
 * "<uniqueid>dotspoint<i><field>". If dots1 is not initialized, it writes zeros so that
 * _restore_dots rebuilds no points.
 */
public static String  _persist_dots() throws Exception{
int _i = 0;
dotscontroller._point _s = null;
try {
if (mostCurrent._dots1.IsInitialized()) { 
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotstotaldots",BA.NumberToString(mostCurrent._dots1._pointlist.getSize()));
{
final int step = 1;
// With an empty point list the limit is −1 and the loop does not run.
final int limit = (int) (mostCurrent._dots1._pointlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._misc._logm(mostCurrent.activityBA,"persisting dot "+BA.NumberToString(_i));
_s = new dotscontroller._point();
_s = (dotscontroller._point)(mostCurrent._dots1._pointlist.Get(_i));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"index",BA.NumberToString(_s.index));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"r",BA.NumberToString(_s.r));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"x",BA.NumberToString(_s.x));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"y",BA.NumberToString(_s.y));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"showing",BA.ObjectToString(_s.showing));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"col",BA.NumberToString(_s.cellLocation.col));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i)+"row",BA.NumberToString(_s.cellLocation.row));
 }
};
// This "dotscurrentdotnum" key is the one whose value _restore_dots keeps last.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotscurrentdotnum",BA.NumberToString(mostCurrent._dots1._currentdotnum));
 }else {
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotscurrentdotnum",BA.NumberToString(0));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotstotaldots",BA.NumberToString(0));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the three shared records once for the process. Their IsInitialized flags stay false
// until Initialize is called.
_gameconf = new _gameconfig();
_gameinfo = new _gamedata();
_statusinfo = new _statusdata_dots();
_realfirsttime = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds dots1's point list from the keys written by _persist_dots, appending points in their
 * saved order. A stored count of 0 or a missing count adds none.
 */
public static String  _restore_dots() throws Exception{
 int _i1 = 0;
 int _numdots1 = 0;
 int _currentdotnum1 = 0;
 dotscontroller._point _s = null;
_i1 = 0;
_numdots1 = 0;
_currentdotnum1 = 0;
_numdots1 = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotstotaldots",BA.NumberToString(0))));
// This value is overwritten further down by the "dotscurrentdotnum" key, so that key decides the
// final currentdotnum.
_currentdotnum1 = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dots1.currentdotnum",BA.NumberToString(0))));
mostCurrent._dots1._currentdotnum = _currentdotnum1;
{
final int step = 1;
final int limit = (int) ((_numdots1-1));
_i1 = (int) (0) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
_s = new dotscontroller._point();
mostCurrent._misc._logm(mostCurrent.activityBA,"restoring dot "+BA.NumberToString(_i1));
_s.Initialize();
_s.index = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"index")));
_s.r = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"r")));
_s.x = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"x")));
_s.y = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"y")));
_s.showing = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"showing"));
// The cell record is initialized before its row and column are set.
_s.cellLocation.Initialize();
_s.cellLocation.col = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"col")));
_s.cellLocation.row = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotspoint"+BA.NumberToString(_i1)+"row")));
mostCurrent._dots1._pointlist.Add((Object)(_s));
 }
};
mostCurrent._dots1._currentdotnum = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"dotscurrentdotnum",BA.NumberToString(0))));
// Resets the animation timings to the same 650 ms and 40 ms that _createstimuliviews uses.
_gameconf.afterAniDelayMs = (int) (650);
_gameconf.aniStepSpeedMs = (int) (40);
return "";
}
/**
 * Resets every config field through Initialize and then fills in the level settings. The first
 * timing values are replaced at the end, so the animation always ends up at 650 ms after drawing
 * and 40 ms per step.
 */
public static String  _setup_level() throws Exception{
_gameconf.Initialize();
_gameconf.level = (int) (0);
_gameconf.afterAniDelayMs = (int) (2000);
_gameconf.aniStepSpeedMs = (int) (90);
// Start, stop and ordinary dots all get the same colour as the game's BaseColor, RGB(166, 40, 5).
_gameconf.dotColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (40),(int) (5));
_gameconf.startColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (40),(int) (5));
_gameconf.stopColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (40),(int) (5));
_gameconf.trials = (int) (16);
// A new game starts with 3 dots, the same as the options' StartSequence.
_gameconf.startTrial = (int) (3);
_gameconf.winSequence = (int) (4);
_gameconf.persistAfter = anywheresoftware.b4a.keywords.Common.True;
_gameconf.instructions = mostCurrent._starter._db._getvalhowto("4");
_gameconf.afterAniDelayMs = (int) (650);
_gameconf.aniStepSpeedMs = (int) (40);
return "";
}
/**
 * Pushes the current path length as the sequence and the running score to the game's display.
 */
public static String  _update_score() throws Exception{
mostCurrent._game._set_sequence(_statusinfo.currenttotalsdots);
mostCurrent._game._set_score(_gameinfo.totalscore);
return "";
}
/**
 * Per-trial status; location holds "" after Initialize, then "start", "animating" or "response",
 * and _gametrial chooses its branch from that value.
 */
public static class _statusdata_dots{
public boolean IsInitialized;
public int currentdot;
public int currenttotalsdots;
public int currenttrial;
public boolean playing;
public String location;
/**
 * Resets every field, and sets IsInitialized, which _createstimuliviews checks before its first
 * use.
 */
public void Initialize() {
IsInitialized = true;
currentdot = 0;
currenttotalsdots = 0;
currenttrial = 0;
playing = false;
location = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Running totals for one game. totalscore counts correct links and longestsequence keeps the
 * largest path that was completed.
 */
public static class _gamedata{
public boolean IsInitialized;
public int level;
public int longestsequence;
public int totalcorrect;
public int totalerrors;
public int totalscore;
public void Initialize() {
IsInitialized = true;
level = 0;
longestsequence = 0;
totalcorrect = 0;
totalerrors = 0;
totalscore = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Per-level settings, rebuilt by _setup_level for each stimuli setup; the timings are in
 * milliseconds and the colours are packed ints from Colors.RGB.
 */
public static class _gameconfig{
public boolean IsInitialized;
public int afterAniDelayMs;
public int aniStepSpeedMs;
public int dotColor;
public String instructions;
public int level;
public boolean persistAfter;
public int startColor;
public int startTrial;
public int stopColor;
public int trials;
public int winSequence;
public void Initialize() {
IsInitialized = true;
afterAniDelayMs = 0;
aniStepSpeedMs = 0;
dotColor = 0;
instructions = "";
level = 0;
persistAfter = false;
startColor = 0;
startTrial = 0;
stopColor = 0;
trials = 0;
winSequence = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
