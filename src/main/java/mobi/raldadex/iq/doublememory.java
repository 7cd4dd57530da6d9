/*
 * Runs one memory game screen on Android. Each trial shows a sequence of random numbers, each
 * drawn on a random coloured shape, then asks the player to tap the numbers back in order and then
 * the shapes. The lifecycle half keeps a per-process BA and the current instance in static fields.
 * It waits until the root layout has a size, then raises activity_create, activity_resume and the
 * other named events that the underscore subs below handle. Those subs configure a shared
 * stepgame, build the sequence lists, play them through a timed resumable state machine, and score
 * taps in _grid_response_click. _process_globals must have run before _activity_create, because
 * _loadshapefilenames writes into the _images array it allocates.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state across instances, since Android may create a new instance of this
 * activity at any time. Instance fields hold the views and wrappers of one instance.
 */
public class doublememory extends Activity implements B4AActivity{
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * only one instance stays alive, and the weak reference lets it be collected in the meantime.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The instance that most recently created or resumed; onPause sets it to null. Many callbacks
     * return early when they are not this instance, so stale instances raise no events.
     */
    public static doublememory mostCurrent;
	
    /**
     * Created in the first onCreate of the process and reused by every later instance and by the
     * static subs.
     */
    public static BA processBA;
    /**
     * True until the first activity_create has been raised in this process; it is passed on as the
     * firsttime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    BA activityBA;
    /**
     * Filled by addMenuItem, possibly before the options menu exists; null means no items were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process, so the BA and its subs
		// table are built and the screen density is handed to BALayout for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.doublememory");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Otherwise an earlier instance that paused without finishing may still exist; it is
			// finished unless it is this very object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doublememory).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout finishes the create and resume sequence.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android rejects the
		// request.
		if (!includeTitle) { 
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }  
		
        // Drops the link to the old instance's activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created next does not stop at once because of a flag left by
		// an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the 5 ms delay
        // gives the new layout time to be measured.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static so the static WaitForLayout class can read and set it; it becomes true once the root
	 * layout has a non-zero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * Runs the create phase once the root layout is measured: it builds the activity BA, wraps the
	 * activity, runs process and activity globals, raises activity_create and, if this instance is
	 * still current, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; then nothing is
        // created here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.doublememory");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, and CREATE hands over the
        // objects the shell needs before the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.doublememory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create,
        // whose handler reads _images and the objects created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doublememory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances receive firsttime = false.
		isFirst = false;
		// The activity_create handler may have started another activity or finished this one, so
		// currency is checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doublememory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on; it is called by reflection so the code
        // still runs where it is absent, and it makes the system ask onCreateOptionsMenu again now
        // that menu items may have been added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection avoids a direct ActionBar reference, and any failure is
            // only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the whole menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false shows no menu when nothing was added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // 1 is the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar
                    // go on the action bar when it has room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased before the listener appends _click, so an item named
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; any other item is left
    // to the base class.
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
	// The hook's result is ignored and the method returns true, so the menu is shown.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu item tap to the event chosen at creation, passing the item title as the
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
     * Class object used as CallingObject in the game options and for the grid responses.
     */
    public static Class<?> getObject() {
		return doublememory.class;
	}
	/**
	 * Cached subExists results: null until the first key event, after which the lookup is not
	 * repeated for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once, and the keypress event runs on
			// a later message where runDirectly decides whether to finish. Other keys are handled
			// at once and fall back to the base class when not consumed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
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
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Raises activity_keypress, which here returns the game's answer. A null or true result
		 * consumes the key. False on the back key finishes the activity. False on any other key
		 * returns false so onKeyDown passes the key on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			// Null or true from activity_keyup consumes the key; false lets the base class handle
			// it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that raises nothing.
        if (_activity == null)
            return;
		// Only the current instance reports a pause.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is going away, false when
        // it is only hidden.
        BA.LogInfo("** Activity (doublememory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, queued ResumeMessage and WaitForLayout runs return without
        // effect.
        mostCurrent = null;
		// A paused but unfinished instance is remembered so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance, whichever one it held.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised later on the handler, and only if this instance is still current by
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            doublememory mc = mostCurrent;
			// Skips the event when no instance is current or a different one has become current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doublememory) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA receives the full result; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event handled by _globals, which creates this instance's game and view
     * objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when the grant code
        // is 0, the value of PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked, which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Polls every 5 ms until the root layout has a width, then sets its layout params to the
	 * measured pixel size and runs afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Another run has already completed the create.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so any other pending run returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _last = 0;
public static int _x2 = 0;
public static boolean _lastfailed = false;
public static boolean _ending = false;
public static String _currentmsg = "";
/**
 * Six colour strings set by _process_globals, indexed by shape number 0 to 5.
 */
public static String[] _colorsarr = null;
/**
 * Shape asset paths filled by _loadshapefilenames, in the same 0 to 5 order as _colorsarr.
 */
public static String[] _images = null;
/**
 * Number of shapes kept as text; _loadshapefilenames parses it for its loop limit.
 */
public static String _totalshapes = "";
/**
 * Set by a wrong tap; the next fresh trial shortens the sequence by one and clears it.
 */
public static boolean _wronganswer = false;
/**
 * The stepgame whose panels, score, sequence length and Extra fields hold this screen's trial
 * state.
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
public static boolean _waiting = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _i2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _liftedcup = null;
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
anywheresoftware.b4a.objects.ActivityWrapper _activity;
/**
 * Runs on every create. Shape paths are reloaded each time, but the game is configured and
 * initialized only on the process's first create or when the game is not initialized; otherwise
 * the existing game is kept.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_loadshapefilenames();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("192602377","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = doublememory.getObject();
mostCurrent._gameoptions.CallingActivityName = "doublememory";
mostCurrent._gameoptions.GameName = "Double Memory";
mostCurrent._gameoptions.TopScoresString = "DOUBLEMEMORY";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (124);
// Names GameTrial, which matches the _gametrial sub below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (10);
mostCurrent._gameoptions.HowToText = "Pay attention to the sequences of numbers and shapes at the same time.<BR><BR><B>Helps Improve:</B> Working Memory";
// The options object is replaced by the one _get_game_colors returns, and that returned object is
// what initializes the game.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("192602406","here1",0);
 };
return "";
}
/**
 * The game's answer becomes the keypress result that runDirectly acts on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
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
 * Builds a list of _num random numbers. Rnd excludes its upper bound, so each value is 1 to 9,
 * matching the 1 to 9 grid in _getresponse1. With _num 0 the loop limit is -1 and the list is
 * empty.
 */
public static anywheresoftware.b4a.objects.collections.List  _createnumberlist(int _num) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _x = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_num-1);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_l.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))));
 }
};
return _l;
}
/**
 * Like _createnumberlist, but each value is 0 to 5, an index into _colorsarr and _images.
 */
public static anywheresoftware.b4a.objects.collections.List  _createshapelist(int _num) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _x = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_num-1);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
_l.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6))));
 }
};
return _l;
}
/**
 * Starts or resumes one trial. With _afterpress false it clears the question phase and, after a
 * wrong answer, lowers the sequence length by one but not below 1, so 4 becomes 3. With
 * _afterpress true and a recorded phase, it reopens that question instead of replaying the
 * sequence.
 */
public static String  _gametrial(int _trialnum,boolean _afterpress) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _size = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"game trial");
if (anywheresoftware.b4a.keywords.Common.Not(_afterpress)) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(_afterpress)) { 
if (mostCurrent._game._ongoinggameinfo.CurrentSequence>1 && _wronganswer) { 
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (mostCurrent._game._ongoinggameinfo.CurrentSequence-1);
 };
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (_afterpress) { 
// resume the question that was being asked
switch (mostCurrent._game._extragameinfo.ExtraNum3) {
case 1: {
_getresponse1(anywheresoftware.b4a.keywords.Common.True);
return ""; }
case 2: {
_getresponse2(anywheresoftware.b4a.keywords.Common.True);
return ""; }
}
;
 };
// With ExtraNum3 at 0 the switch matches no case, and the sequence is shown anew.
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The shape panel is the largest square that leaves 80 dip of height and 30 dip of width spare. At
// density 1 on a 400 by 600 panel, the side is min(520, 370) = 370.
_size = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._game._panels.StimuliPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),mostCurrent._game._panels.StimuliPanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
// The square is centred horizontally and within the height above the bottom 50 dip: left = 200 -
// 185 = 15, top = (600 - 50 - 370) / 2 = 90.
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_p.getObject()),(int) ((mostCurrent._game._panels.StimuliPanel.getWidth()/(double)2)-(_size/(double)2)),(int) ((mostCurrent._game._panels.StimuliPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_size)/(double)2),_size,_size);
_p.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),_size,_size);
_message("Pay attention!");
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A length of 0 is raised to 1, so the trial shows at least one item.
if (mostCurrent._game._ongoinggameinfo.CurrentSequence==0) { 
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (1);
 };
mostCurrent._game._set_sequence((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence));
// Both lists get the same length, so position x pairs the number List1[x] with the shape List2[x].
mostCurrent._game._extralistinfo.List1 = _createnumberlist(mostCurrent._game._ongoinggameinfo.CurrentSequence);
mostCurrent._game._extralistinfo.List2 = _createshapelist(mostCurrent._game._ongoinggameinfo.CurrentSequence);
// ShowList plays the sequence over timed waits and then opens the number question; this sub
// returns before that happens.
_showlist(_p,_l);
return "";
}
/**
 * Opens the number question as a 3 by 3 grid with tags 1 to 9. ExtraNum2 is the position being
 * asked; it restarts at 0 unless a question is being resumed.
 */
public static String  _getresponse1(boolean _afterpress) throws Exception{
mobi.raldadex.iq.gridresponse _g = null;
int _i = 0;
mostCurrent._game._set_sequence((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence));
if (_afterpress==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (0);
// ExtraNum3: 1 = asking for the numbers, 2 = asking for the shapes
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (1);
 };
// Positions are shown 1-based, so ExtraNum2 0 reads as number 1.
_message(mostCurrent._starter._db._translate("Tap number %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2+1)));
_g = new mobi.raldadex.iq.gridresponse();
_g._initialize(mostCurrent.activityBA,mostCurrent._activity,doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_g._addtextitem(BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black,BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 }
};
_g._responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens the shape question with a grid of the six shape images tagged 0 to 5. A fresh start clears
 * the panel, reloads the stimuli layout and restarts at position 0.
 */
public static String  _getresponse2(boolean _afterpress) throws Exception{
int _i = 0;
mobi.raldadex.iq.gridresponse _g = null;
mostCurrent._game._set_sequence((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence));
if (_afterpress==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (0);
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
mostCurrent._game._panels.StimuliPanel.LoadLayout("stimuli",mostCurrent.activityBA);
mostCurrent._game._extragameinfo.ExtraNum3 = (int) (2);
 };
_message(mostCurrent._starter._db._translate("Tap shape %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2+1)));
_g = new mobi.raldadex.iq.gridresponse();
// landscape gets 3 columns by 2 rows, portrait 2 columns by 3 rows
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_g._initialize(mostCurrent.activityBA,mostCurrent._activity,doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_g._initialize(mostCurrent.activityBA,mostCurrent._activity,doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 };
{
final int step10 = 1;
final int limit10 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// Item i shows _images[i-1] on the colour _colorsarr[i-1], with tag i-1, the same index a shape
// list stores.
_g._addimgitem(_images[(int) (_i-1)],(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (_i-1)])),BA.NumberToString((_i-1)));
 }
};
_g._responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Creates the per-instance objects. It runs before activity_create through initializeGlobals, so
 * each new instance starts with a fresh _game on which _initialize has not yet been called.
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
_waiting = false;
mostCurrent._i1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._i2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._liftedcup = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Scores one tap. ExtraNum3 picks the list (1 for numbers, 2 for shapes) and ExtraNum2 the
 * position. Numbers are compared as text; shapes are compared as numbers after rounding the stored
 * value.
 */
public static String  _grid_response_click(mobi.raldadex.iq.griditem _t,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("193323265","tag "+_tag+" game.ExtraGameInfo.ExtraNum2 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2)+" game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("193323266",BA.ObjectToString(mostCurrent._game._extralistinfo.List1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("193323267",BA.ObjectToString(mostCurrent._game._extralistinfo.List2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("193323268","game.ExtraListInfo.List2.Get(game.ExtraGameInfo.ExtraNum2) "+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(mostCurrent._game._extragameinfo.ExtraNum2)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("193323269","game.OngoingGameInfo.CurrentSequence "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.CurrentSequence),0);
anywheresoftware.b4a.keywords.Common.LogImpl("193323270",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2)))))+"="+_tag+" "+BA.ObjectToString((anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2))))==(double)(Double.parseDouble(_tag)))),0);
// correct when the tapped tag matches the current item of the list being asked
if ((mostCurrent._game._extragameinfo.ExtraNum3==1 && (BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2)))).equals(_tag)) || (mostCurrent._game._extragameinfo.ExtraNum3==2 && anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2))))==(double)(Double.parseDouble(_tag)))) { 
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+1);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+1);
mostCurrent._game._feedbackonpanel(_t._clickpanel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The last position is reached when ExtraNum2 + 1 reaches the length; for a sequence of 3, that is
// ExtraNum2 = 2.
if ((mostCurrent._game._extragameinfo.ExtraNum2+1)>=mostCurrent._game._ongoinggameinfo.CurrentSequence) { 
// Finishing the numbers moves on to the shape question. Finishing the shapes lengthens the next
// sequence by one before reporting a correct trial.
if (mostCurrent._game._extragameinfo.ExtraNum3==1) { 
_getresponse2(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (mostCurrent._game._ongoinggameinfo.CurrentSequence+1);
if (mostCurrent._game._extragameinfo.ExtraNum3==2) { 
mostCurrent._game._answercorrect();};
 };
 }else {
// Not yet the last position: advance to the next one and update the prompt.
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (mostCurrent._game._extragameinfo.ExtraNum2+1);
if (mostCurrent._game._extragameinfo.ExtraNum3==1) { 
_message(mostCurrent._starter._db._translate("Tap number %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2+1)));
 }else {
_message(mostCurrent._starter._db._translate("Tap shape %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2+1)));
 };
 };
 }else {
// A wrong tap ends the current phase at once. During numbers it jumps to the shape question;
// during shapes it reports an incorrect trial. The flag makes the next fresh _gametrial shorten
// the sequence.
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._feedbackonpanel(_t._clickpanel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._game._extragameinfo.ExtraNum3==2) { 
mostCurrent._game._answerincorrect();};
if (mostCurrent._game._extragameinfo.ExtraNum3==1) { 
_getresponse2(anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Fills _images with shapes/1.png to shapes/6.png for _totalshapes 6, putting file i at index i-1.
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
 * Keeps the text in _currentmsg and shows it through the game with the colour pair light gray and
 * black.
 */
public static String  _message(String _text) throws Exception{
_currentmsg = _text;
mostCurrent._game._setmessage(_text,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Resets process-wide state. _colorsarr ends as the six-entry literal, one colour per shape index.
 */
public static String  _process_globals() throws Exception{
_last = -1;
_x2 = 0;
_lastfailed = false;
_ending = false;
_currentmsg = "";
_colorsarr = new String[(int) (9)];
java.util.Arrays.fill(_colorsarr,"");
_colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
_images = new String[(int) (6)];
java.util.Arrays.fill(_images,"");
_totalshapes = BA.NumberToString(6);
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the resumable sequence display with a null parent. The state machine reaches only static
 * members through parent, and Java resolves those without an instance.
 */
public static void  _showlist(anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
new ResumableSub_ShowList(null,_p,_l).resume(processBA, null);
}
/**
 * State machine for ShowList. Each Sleep records the next state and returns, and the BA calls
 * resume again when the wait ends. States 1, 5 and 6 run the loop over x, states 3 and 7 show and
 * blank one item, and state 4 cleans up.
 */
public static class ResumableSub_ShowList extends BA.ResumableSub {
public ResumableSub_ShowList(mobi.raldadex.iq.doublememory parent,anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.objects.LabelWrapper _l) {
this.parent = parent;
this._p = _p;
this._l = _l;
}
mobi.raldadex.iq.doublememory parent;
anywheresoftware.b4a.objects.PanelWrapper _p;
anywheresoftware.b4a.objects.LabelWrapper _l;
int limit1;
int step1;
int _x = 0;
int _shapenum = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// loop over every item of the sequence
this.state = 4;
step1 = 1;
// The loop covers List1's indices; List2 has the same length.
limit1 = (int) (parent.mostCurrent._game._extralistinfo.List1.getSize()-1);
_x = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// The shape index picks both the panel colour and the image, so a value of 2 gives _colorsarr[2]
// and shapes/3.png.
_shapenum = (int) (BA.ObjectToNumber(parent.mostCurrent._game._extralistinfo.List2.Get(_x)));
_p.setColor((int) (parent.mostCurrent._misc._getcolor(parent.mostCurrent.activityBA,parent._colorsarr[_shapenum])));
_l.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._images[_shapenum],_l.getWidth(),_l.getHeight()).getObject());
parent.mostCurrent._labelsextra._autosizetext(parent.mostCurrent.activityBA,_l,BA.ObjectToString(parent.mostCurrent._game._extralistinfo.List1.Get(_x)));
// The auto-sized text is then reduced to 60% of that size.
_l.setTextSize((float) (_l.getTextSize()*.6));
// show the number on its shape for 2 s
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 7;
return;
case 7:
this.state = 6;
// Blanks the item: the text is cleared and the label painted white over the shape.
_l.setText(BA.ObjectToCharSequence(""));
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// short blank pause before the next item
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 8;
return;
case 8:
this.state = 6;
 if (true) break;

case 5:
this.state = 4;
// Enters the body while x is within the limit and otherwise moves to state 4. A sequence of length
// 3 shows three items and takes 3 × 2.5 s = 7.5 s.
if ((step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_x = (int) ((_x + 0) + step1);
if (true) break;

case 4:
// After the last item the panel is removed and the number question starts at position 0.
this.state = -1;
_p.RemoveView();
parent._getresponse1(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
}
