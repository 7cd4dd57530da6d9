/*
 * Runs a sequence-memory game screen and connects the Android activity lifecycle to the BA event
 * runtime, whose static underscore handlers hold the game logic. onCreate waits until the layout
 * has a measured size, then afterFirstLayout sets up globals and raises activity_create and
 * activity_resume, which lay out a grid of buttons. Timers drive play: time1 lights one cell per
 * tick until the sequence is shown, then the player repeats it by pressing buttons; time2
 * re-enables input after a correct press, and time3 replays the sequence after a mistake. Game
 * state lives in static fields that outlive any one activity instance, and paused and endinglevel
 * flags are saved through statemanagertemp so that resuming can rebuild the screen. Two levels are
 * played, a 3-by-3 numbered grid and then a 4-by-3 grid of faces; the score starts at 500 and only
 * mistakes lower it.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * mostCurrent points at the instance most recently created or resumed and is cleared in onPause;
 * the static handlers reach views and activityBA only through it.
 */
public class seriallearning extends Activity implements B4AActivity{
	public static seriallearning mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout; onCreate resets it so the poll runs
	 * again for each new window.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first call, so only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by later instances; every event
	 * below is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and only
     * one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of the keypress and keyup sub lookups; null means the lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?> getObject() {
		return seriallearning.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // The first instance in the process builds processBA, loads its subs and records the
        // screen density; later instances reuse it and only finish the paused predecessor held in
        // previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.seriallearning");
			 processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
             BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (seriallearning).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// A window feature has to be requested before setContentView, so these calls must stay
		// ahead of it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous activity's BA reference until afterFirstLayout installs the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    // Views are not built here: WaitForLayout polls every 5 ms and calls afterFirstLayout only
    // after the layout has a width, so percent-based sizes use real dimensions.
    WaitForLayout wl = new WaitForLayout();
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once the layout step has run, or when no instance is current, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of zero means the layout is not measured yet, so the runnable reposts itself
            // and tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params at the measured size so later layout passes keep these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll left over from an instance that has already been replaced must not build views,
        // so it returns here.
        if (this != mostCurrent)
			return;
		// activityBA ties events to this instance and its layout; the shared process BA keeps only
		// a weak reference to it.
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.seriallearning");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation and CREATE on every creation, and
        // the activity wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.seriallearning", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before the globals event runs _globals, and both
        // run before activity_create, which uses the wrappers and timers they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (seriallearning) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause this instance or replace it, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (seriallearning) Resume **");
	    processBA.raiseEvent(null, "activity_resume");
	              // On API 11 and later, the options menu is invalidated through reflection so
	              // that items added during activity_create appear; a failure is only logged.
	              if (android.os.Build.VERSION.SDK_INT >= 11) {
              try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
              } catch (Exception e) {
                  e.printStackTrace();
              }
            }
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into platform menu items.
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
            // When an activity_actionbarhomeclick handler exists, the action bar home button is
            // enabled through reflection; any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected the method returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, items flagged addToBar are placed in the action bar through
            // reflection.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click in lower case, with the item's title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick; any other id gets the default handling.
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
   super.onWindowFocusChanged(hasFocus);
    // The focus event is raised only when a handler for it exists.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// A hook returning true consumes the key before the game's own handler is checked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled on a later pass of the message loop and
			// reported as consumed at once; other keys are handled synchronously and go to the
			// default handling if the handler does not consume them.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress means the key was consumed; false for
			// back finishes the activity, and false for any other key is returned to the caller.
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
		 public boolean onKeyUp(int keyCode, KeyEvent event)  {
			if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
				return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout runs, so a pause during the layout wait
        // raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are closed, then activity_pause receives whether the activity is
		// finishing, and after that this instance stops being current.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (seriallearning) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
		mostCurrent = null;
        // An instance paused without finishing is kept in previousOne so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// Frees the two sound players that _globals loaded; the checks cover a destroy that
		// happens before globals ever ran.
		if (_correct != null)
			_correct.Release();
		if (_incorrect != null)
			_incorrect.Release();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here; ResumeMessage drops it if another
        	// instance has become current by the time it runs.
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
			// Runs only if the instance that posted the message is still current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (seriallearning) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to the runtime first, and then the hook receives the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises activity_permissionresult with its name and a flag: a grant
            // result of zero gives true, any other value gives false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up <package>.main by name and runs its initializeProcessGlobals; any failure,
            // including a missing class or method, is rethrown as an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _player = null;
public anywheresoftware.b4a.objects.LabelWrapper _seconds = null;
public anywheresoftware.b4a.objects.LabelWrapper _level = null;
public anywheresoftware.b4a.objects.LabelWrapper _rank = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _helplbl = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _helpscroll = null;
public mobi.raldadex.iq.autoad _ad = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _correct = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _incorrect = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _widthsp = null;
/**
 * Button grid indexed [x][y]; _globals fills 20 by 50 slots with empty wrappers, and _button_grid
 * gives real buttons only to the rows-by-cols corner.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[][] _buttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecountlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscorelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _helpview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
/**
 * time1 steps through the sequence every 500 ms, time2 waits 300 ms after a correct press, time3
 * waits 2000 ms before a failed trial is replayed, and restarttimer delays a restart by 1000 ms;
 * each interval is set where the timer is initialized.
 */
public static anywheresoftware.b4a.objects.Timer _time1 = null;
public static anywheresoftware.b4a.objects.Timer _time2 = null;
public static anywheresoftware.b4a.objects.Timer _time3 = null;
public static anywheresoftware.b4a.objects.Timer _time4 = null;
public static anywheresoftware.b4a.objects.Timer _restarttimer = null;
/**
 * Best sequence length per level, stored at index level-1 in ten slots; _activity_create reads
 * finished levels back from settings when a game is resumed.
 */
public static int[] _trialscores = null;
/**
 * Game phase: howto, home, instructions, ingame, stimuli (sequence being shown) or response
 * (waiting for presses); resume and setup logic branch on it.
 */
public static String _location = "";
public static float _avgsequence = 0f;
public static int _attempt = 0;
public static int _totalattempts = 0;
public static boolean _paused = false;
public static boolean _starting = false;
public static boolean _menuadded = false;
public static boolean _playing = false;
public static boolean _instructionsshown = false;
public static int _pausecount = 0;
public static int _longest = 0;
/**
 * Set to 500 by _startsetup1; only a wrong press changes it, by subtracting.
 */
public static int _totalscore = 0;
/**
 * Number of steps the player must repeat to finish a level: 3 in beta, 10 otherwise.
 */
public static int _win_sequence = 0;
public static boolean _recallmode = false;
public static boolean _levellastfailed = false;
/**
 * Set when a sequence was completed or a mistake was made; end_level stores scores only while it
 * is set.
 */
public static boolean _levelend = false;
/**
 * Index into _leveldata; _setup_level sets it to win_sequence-1, and because _leveldata[i] is i+1,
 * _leveldata[_levelposition] equals win_sequence.
 */
public static int _levelposition = 0;
public static int _levelcurrent = 0;
public static int _lastlevel = 0;
public static int _score = 0;
/**
 * Cell sequence per level: the first index is the level number (1 or 2 in play), the second is the
 * step, with room for 20 steps.
 */
public static mobi.raldadex.iq.memoryspan._indices[][] _trialdata = null;
public static int[] _leveldata = null;
/**
 * Shared loop counter used by several methods, so its value cannot be relied on after any of them
 * runs.
 */
public static int _x = 0;
public static int _count = 0;
/**
 * Grid coordinates of the cell most recently lit or pressed.
 */
public static int _cx = 0;
public static int _cy = 0;
public static int _rows = 0;
public static int _cols = 0;
/**
 * True while a cell is lit; _time1_tick and _pause use it to decide whether to advance to the next
 * step.
 */
public static boolean _highlighted = false;
/**
 * True while the current level's sequence still has to be drawn at random; after the first showing
 * it is replayed from _trialdata.
 */
public static boolean _firsttrial = false;
public static int _runcount = 0;
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cards = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _die = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _faces = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _animals = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cars = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _kitchen = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _shapes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _tools = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cardsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _dieh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _facesh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _animalsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _carsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _kitchenh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _shapesh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _toolsh = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public static String _marketplace = "";
public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbuttonimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timeimg = null;
public static boolean _firstt = false;
public static int _backcolor = 0;
public static int _basecolor = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public static String _letters = "";
public static boolean _training = false;
/**
 * Selects which score slots _trial_data_tostring sums; _globals and the restart set it to -1.
 */
public static int _g = 0;
public static String _difficulty = "";
public static int _w = 0;
public static int _h = 0;
public static int _ystart = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public static String _howtotext = "";
public static String _pausetime = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public static int[] _verbaltrial = null;
public static int[] _nonverbaltrial = null;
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
 * Handles activity_create for real creation and for internal restarts from resume, the restart
 * timer and _win. A first run, or a start that does not resume a pause, resets the game through
 * _startsetup1; a paused game instead restores finished level scores from settings. A level is
 * built and the start panel added only when not paused.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
misc._analytics_activity_log(mostCurrent.activityBA,"SERIALLEARNING");
mostCurrent._activity.setColor(_backcolor);
// Full activity size in pixels; _button_grid sizes the buttons from these.
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// A run count of zero in loadgamepanel makes the app exit.
if (loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 // the first start after launching the app is treated as a first run
if (statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
_firstt = _firsttime;
if (_firsttime) { 
_paused = anywheresoftware.b4a.keywords.Common.False;
 };
if (_paused) { 
misc._logm(mostCurrent.activityBA,"ac paused");
 // restore the scores of the levels finished before the pause
{
// Levels below the current one are finished, so their scores are read back: at level 2 the limit
// is 0 and only slot 0 is read, and at level 1 the limit is -1 and the loop does not run.
final int limit5 = (int) (_levelcurrent-2);
_x = (int) (0) ;
for (;_x <= limit5 ;_x = ((int)(_x + 1))  ) {
_trialscores[_x] = (int) (Double.parseDouble(statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGtrialscore"+BA.NumberToString(_x),BA.NumberToString(0))));
// A missing score reads back as 0, which clears the saved paused flag; _paused in memory stays set
// for the rest of this call.
if (_trialscores[_x]==0) { 
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused","false");
statemanagertemp._savesettings(mostCurrent.activityBA);
 };
 }
};
 };
misc._logm(mostCurrent.activityBA,"starting "+BA.ObjectToString(_starting)+" paused "+BA.ObjectToString(_paused));
// && binds tighter than ||, so this reads firsttime || (starting && !paused): a first run always
// resets settings and attempts, and otherwise only a start that does not resume a pause does.
if (_firsttime || _starting && anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_gamesettings = starter._db._get_game_settings("SERIAL_MEMORY");
_totalattempts = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_starting = anywheresoftware.b4a.keywords.Common.True;
 };
// A level end left pending from earlier is dropped when a new game starts.
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel","false");
statemanagertemp._savesettings(mostCurrent.activityBA);
if (_starting) { 
_startsetup1();
 };
 };
// Only a game that is not paused rebuilds the level view and the start panel here.
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_startsetup2();
 };
if (main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Clearing quitting and applaunch means later creations in this launch are no longer forced into
// first-run mode.
_runcount = (int) (_runcount+1);
statemanagertemp._setsetting(mostCurrent.activityBA,"SERIALLEARNING"+BA.NumberToString(starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
if (_location.equals("howto")) { 
_showhowto();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back quits, the volume keys change the volume, and true consumes the key; any other key returns
// false so the platform handles it.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_quit_click();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
_vol_up();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
_vol_down();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }}}
;
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pausing during play stops all timers through _pause.
if (_playing) { 
_pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
misc._logm(mostCurrent.activityBA,"activity_resume");
// _starting is false only after _start_click has run, so this block acts only on a game that was
// already started.
if (_starting==anywheresoftware.b4a.keywords.Common.False) { 
// The level view is rebuilt when its panel has no view, for example in a new instance created
// while the game was paused, or when a level end was interrupted; an interrupted end is then
// completed by end_level.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized()) || (statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)))) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
misc._logm(mostCurrent.activityBA,"a");
if (statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_end_level();
return "";
 };
 };
misc._logm(mostCurrent.activityBA,"b");
if (_starting==anywheresoftware.b4a.keywords.Common.False) { 
misc._logm(mostCurrent.activityBA,"c");
// The saved paused flag decides how play continues: for a paused game or the home and howto
// screens, _start_click runs only if the start button was never created; otherwise a sequence in
// progress restarts through _start_click and a response phase just re-enables the grid.
_paused = BA.ObjectToBoolean(statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (_paused || _location.equals("home") || _location.equals("howto")) { 
misc._logm(mostCurrent.activityBA,"d");
if (mostCurrent._startbtn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
misc._logm(mostCurrent.activityBA,"f");
_start_click();
 };
 }else {
misc._logm(mostCurrent.activityBA,"g");
misc._logm(mostCurrent.activityBA,_location);
if (_location.equals("stimuli")) { 
_start_click();
 };
if (_location.equals("response")) { 
_enable_buttons();
 };
 };
 };
 };
return "";
}
public static String  _animplus_animationend() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Checks a grid press against the stored sequence. A correct press plays a sound, lights the cell
 * and either moves to the next step or ends the level. A wrong press costs points and starts the
 * next attempt at the same sequence.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
mobi.raldadex.iq.memoryspan._indices _pp = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pp = new mobi.raldadex.iq.memoryspan._indices();
// Each grid button carries an _indices tag with its x and y, set in _button_grid.
_pp = (mobi.raldadex.iq.memoryspan._indices)(_b.getTag());
// All buttons stay disabled until time2 re-enables them 300 ms later, so presses are handled one
// at a time.
_disable_buttons();
_cx = _pp.x;
_cy = _pp.y;
// The press is correct only if it matches the cell stored for the current step of this level.
if (_trialdata[_levelcurrent][_count].x==_cx && _trialdata[_levelcurrent][_count].y==_cy) { 
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
// Sound plays unless the player's soundon setting is not "true"; a playback error is recorded and
// does not stop the game.
if (statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
mostCurrent._correct.Play();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
 };
 };
_highlight();
if (_levelend==anywheresoftware.b4a.keywords.Common.False) { 
// With win_sequence 10, the tenth correct press (count 9) stores the full length in _longest and
// ends the level; earlier presses move count to the next step.
if (_count+1==_win_sequence) { 
_longest = _leveldata[_levelposition];
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_levelend = anywheresoftware.b4a.keywords.Common.True;
 }else {
_count = (int) (_count+1);
 };
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// count is not advanced on the last press, so count+1 still equals win_sequence and end_level runs
// at once.
if ((_levelend==anywheresoftware.b4a.keywords.Common.True) && (_count+1==_win_sequence)) { 
_end_level();
return "";
 };
 }else {
// A wrong press also sets levelend, but end_level is not called; _next_trial replays the same
// sequence.
_levelend = anywheresoftware.b4a.keywords.Common.True;
if (statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
mostCurrent._incorrect.Play();
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
 };
 };
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The penalty is 11 minus the steps already matched: a mistake on the first step (count 0) costs
// 11 points, and one at count 9 costs 2.
_totalscore = (int) (_totalscore-(10-_count+1));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_next_trial("Wrong! Get ready for next trial.");
 };
return "";
}
/**
 * Builds a wx-by-wy grid of square buttons on p1, centred horizontally, below the message label,
 * each tagged with its position and starting disabled.
 */
public static String  _button_grid(int _wx,int _wy) throws Exception{
int _y = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
String _maxsize = "";
String _bsize = "";
String _xstart = "";
String _number = "";
mobi.raldadex.iq.memoryspan._indices _pp = null;
_pp = new mobi.raldadex.iq.memoryspan._indices();
_rows = _wx;
_cols = _wy;
// Sizes are kept as strings and parsed back; maxsize is the width each of the _rows columns can
// take.
_maxsize = BA.NumberToString(_w/(double)_rows);
if (main._adsenabled) { 
// The height budget keeps 190 dip aside when ads are shown and 120 dip otherwise, and shares the
// rest among the _cols grid lines.
_bsize = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent(190))/(double)_cols);
 }else {
_bsize = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent(120))/(double)_cols);
 };
 // use the smaller of the height- and width-based button sizes
if (!((double)(Double.parseDouble(_bsize))<(double)(Double.parseDouble(_maxsize)))) { 
// Example: a 720-pixel width over 3 columns gives maxsize 240; if the height share comes to 300,
// bsize falls back to 240, and xstart is (720 - 240*3)/2 = 0.
_bsize = _maxsize;
 };
 // centre the grid horizontally
_xstart = BA.NumberToString((_w-Double.parseDouble(_bsize)*_rows)/(double)2);
// _number counts buttons in creation order and is increased before the text is set, so level 1
// buttons show 1 to 9 and level 2 uses faces 0 to 11.
_number = BA.NumberToString(0);
{
final int step9 = 1;
final int limit9 = (int) (_cols-1);
_y = (int) (0) ;
// The outer loop goes down the grid lines y and the inner loop across x, so numbers run left to
// right, then top to bottom.
for (;(step9 > 0 && _y <= limit9) || (step9 < 0 && _y >= limit9) ;_y = ((int)(0 + _y + step9))  ) {
{
final int step10 = 1;
final int limit10 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step10 > 0 && _x <= limit10) || (step10 < 0 && _x >= limit10) ;_x = ((int)(0 + _x + step10))  ) {
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"button");
_b.setTextSize((float) (-1));
_pp = new mobi.raldadex.iq.memoryspan._indices();
_pp.Initialize();
_pp.x = _x;
_pp.y = _y;
_pp.sequence = (int) (Double.parseDouble(_number));
_b.setTag((Object)(_pp));
_number = BA.NumberToString(Double.parseDouble(_number)+1);
// Each button is a bsize square placed 10 dip below the message label.
mostCurrent._p1.AddView((android.view.View)(_b.getObject()),(int) (Double.parseDouble(_xstart)+_x*Double.parseDouble(_bsize)),(int) (mostCurrent._lblmsg.getTop()+mostCurrent._lblmsg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)+(_y*Double.parseDouble(_bsize))),(int) (Double.parseDouble(_bsize)),(int) (Double.parseDouble(_bsize)));
// Only levels 1 and 2 set a picture; any other level leaves plain buttons.
switch (_levelcurrent) {
case 1: {
_b.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b.setText(BA.ObjectToCharSequence(_number));
 break; }
case 2: {
_b.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._faces[(int) (Double.parseDouble(_number)-1)].getObject()));
 break; }
}
;
// x must stay below 20 and y below 50, the size _globals gives the array.
mostCurrent._buttons[_x][_y] = _b;
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
// The sequence-count label is set to 3 here, and the score label shows the current total.
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(3));
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Sets all 20 stored steps of levels 1 and 2 to -1 so no cell matches them, then disables the
 * grid; index 0 is not touched.
 */
public static String  _clear_trial() throws Exception{
int _yx = 0;
int _xy = 0;
{
final int step2 = 1;
final int limit2 = 2;
_yx = (int) (1) ;
for (;(step2 > 0 && _yx <= limit2) || (step2 < 0 && _yx >= limit2) ;_yx = ((int)(0 + _yx + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (19);
_xy = (int) (0) ;
for (;(step3 > 0 && _xy <= limit3) || (step3 < 0 && _xy >= limit3) ;_xy = ((int)(0 + _xy + step3))  ) {
_trialdata[_yx][_xy].x = (int) (-1);
_trialdata[_yx][_xy].y = (int) (-1);
 }
};
 }
};
_disable_buttons();
return "";
}
/**
 * Zeroes all ten per-level score slots.
 */
public static String  _clear_trial_scores() throws Exception{
{
final int step18 = 1;
final int limit18 = (int) (9);
_x = (int) (0) ;
for (;(step18 > 0 && _x <= limit18) || (step18 < 0 && _x >= limit18) ;_x = ((int)(0 + _x + step18))  ) {
_trialscores[_x] = (int) (0);
 }
};
return "";
}
/**
 * Leaving the how-to panel re-enables the start button and returns to the home phase.
 */
public static String  _continuebutton_click() throws Exception{
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Wrappers without a view are skipped, because _setup_level calls this before _button_grid has
 * built the grid.
 */
public static String  _disable_buttons() throws Exception{
int _yy = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_yy = (int) (0) ;
for (;(step3 > 0 && _yy <= limit3) || (step3 < 0 && _yy >= limit3) ;_yy = ((int)(0 + _yy + step3))  ) {
if (mostCurrent._buttons[_x][_yy].IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._buttons[_x][_yy].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
 }
};
return "";
}
/**
 * Enables every button in the current rows-by-cols grid.
 */
public static String  _enable_buttons() throws Exception{
int _yy = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_yy = (int) (0) ;
for (;(step3 > 0 && _yy <= limit3) || (step3 < 0 && _yy >= limit3) ;_yy = ((int)(0 + _yy + step3))  ) {
mostCurrent._buttons[_x][_yy].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }
};
return "";
}
/**
 * Records the level result and moves to the next level or to _win when the sequence was completed.
 * The endinglevel flag is saved as true first, so if a pause interrupts this, activity_resume
 * finds the flag and calls end_level again; it is cleared on the way out.
 */
public static String  _end_level() throws Exception{
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
statemanagertemp._savesettings(mostCurrent.activityBA);
if (_levelend==anywheresoftware.b4a.keywords.Common.True) { 
if (_levelcurrent>0) { 
// Scores go to index levelcurrent-1, and level 0 shares slot 0.
_trialscores[_levelcurrent-1] = _longest;
 }else {
_trialscores[(int) (0)] = _longest;
 };
// _longest reaches win_sequence only after a full correct sequence, since _next_trial resets it to
// 0 after a mistake.
if (_longest>=_win_sequence) { 
if (_levelcurrent==_lastlevel) { 
_win();
 }else {
// Attempts used on this level are added to the total, and the next level starts again at attempt
// 1.
_totalattempts = (int) (_totalattempts+_attempt);
_attempt = (int) (1);
_location = "home";
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
_levelcurrent = (int) (_levelcurrent+1);
_firsttrial = anywheresoftware.b4a.keywords.Common.True;
// The next level gets new timers and a fresh random sequence; time1 starts at once because the
// phase is home, not response.
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Switches to input mode: the grid is enabled and a prompt string from the database is shown.
 */
public static String  _get_response() throws Exception{
_enable_buttons();
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,starter._db._getvalstronly(BA.NumberToString(139)));
return "";
}
/**
 * Handles the globals event raised from afterFirstLayout: each new activity gets fresh view
 * wrappers, sound players, picture arrays and colours, so no view reference carries over from a
 * previous instance.
 */
public static String  _globals() throws Exception{
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._correct = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._incorrect = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// The sound players load from assets; a load failure is recorded as the last exception and play
// continues without that sound.
mostCurrent._correct.Initialize();
mostCurrent._incorrect.Initialize();
try { 
mostCurrent._correct.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
try { 
mostCurrent._incorrect.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
mostCurrent._widthsp = new anywheresoftware.b4a.objects.SpinnerWrapper();
// A 20-by-50 grid of empty wrappers, so _buttons[x][y] is never null within those bounds.
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (20)][];
{
int d0 = mostCurrent._buttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (50)];
{
int d1 = mostCurrent._buttons[i0].length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
}
};
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sequencecountlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscorelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_letters = "";
_letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_training = false;
_g = 0;
_g = (int) (-1);
_difficulty = "";
_w = 0;
_h = 0;
_ystart = 0;
_pausetime = "";
// These picture arrays start empty; of them, only _faces is filled below.
mostCurrent._cards = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._cards.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cards[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._die = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._die.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._die[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._faces = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._faces.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._faces[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animals = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._animals.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._animals[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._cars = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._cars.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cars[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._kitchen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._kitchen.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kitchen[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._shapes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._shapes.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._shapes[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._tools = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._tools.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tools[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._cardsh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._cardsh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cardsh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._dieh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._dieh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dieh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._facesh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._facesh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._facesh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animalsh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._animalsh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._animalsh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._carsh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._carsh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._carsh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._kitchenh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._kitchenh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kitchenh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._shapesh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._shapesh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._shapesh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._toolsh = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._toolsh.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._toolsh[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_verbaltrial = new int[(int) (0)];
;
_nonverbaltrial = new int[(int) (0)];
;
_marketplace = "";
_marketplace = "Google";
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
_firstt = false;
// Twelve face pictures, one for each cell of the 4-by-3 level 2 grid.
mostCurrent._faces = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aamale.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"asianchild.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"asianwomanface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"olderface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prettyface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tattooface.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyface2.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manface2.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mideastman.jpg"),
anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"womanface.jpg")};
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scoreimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (90),(int) (26));
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
// The how-to text is loaded from the database when globals are set up.
_howtotext = starter._db._getvalhowto(BA.NumberToString(23));
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts a 750 ms fade from fully transparent to 0.75 alpha on the button at _cx,_cy and marks it
 * lit; _unhighlight only clears the flag, and the animation raises AnimPlus events, handled by the
 * empty _animplus_animationend.
 */
public static String  _highlight() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _darkenanim = null;
_darkenanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_darkenanim.InitializeAlpha(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (0.75));
_darkenanim.setDuration(750);
_darkenanim.Start((android.view.View)(mostCurrent._buttons[_cx][_cy].getObject()));
_highlighted = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _instructions_click() throws Exception{
return "";
}
/**
 * Replaces p1 with a fresh panel covering the activity, 50 dip shorter when ads are shown, and
 * loads the named layout into it with a white background.
 */
public static String  _loadlayouttopanel(String _ly) throws Exception{
// Any earlier panel is removed first so repeated setups do not stack panels.
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._p1.RemoveView();
 };
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (main._adsenabled) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
mostCurrent._p1.LoadLayout(_ly,mostCurrent.activityBA);
mostCurrent._p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _more_click() throws Exception{
misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Starts another attempt at the same sequence: counters are reset, the attempt number goes up and
 * is shown, and after time3's 2 seconds time1 replays the sequence, since _firsttrial is already
 * false.
 */
public static String  _next_trial(String _s) throws Exception{
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_s);
_count = (int) (0);
_longest = (int) (0);
_levelend = anywheresoftware.b4a.keywords.Common.False;
_attempt = (int) (_attempt+1);
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_attempt));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pause() throws Exception{
// A step lit at the moment of pausing counts as shown, so play resumes with the next step.
if (_highlighted) { 
_count = (int) (_count+1);
_unhighlight();
 };
// All five timers stop; the paused state is kept only in memory here.
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_paused = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _pause_click() throws Exception{
_pause();
return "";
}
public static String  _pro_click() throws Exception{
misc._proapp(mostCurrent.activityBA,"Serial Learning");
return "";
}
/**
 * Runs once per process; the values set here outlive activity instances.
 */
public static String  _process_globals() throws Exception{
_time1 = new anywheresoftware.b4a.objects.Timer();
_time2 = new anywheresoftware.b4a.objects.Timer();
_time3 = new anywheresoftware.b4a.objects.Timer();
_time4 = new anywheresoftware.b4a.objects.Timer();
_restarttimer = new anywheresoftware.b4a.objects.Timer();
_trialscores = new int[(int) (10)];
;
_location = "howto";
_avgsequence = 0f;
_attempt = 0;
_totalattempts = 0;
_paused = false;
_starting = false;
_menuadded = false;
_playing = false;
_instructionsshown = false;
_pausecount = 0;
_longest = 0;
_totalscore = 0;
_win_sequence = 0;
_recallmode = anywheresoftware.b4a.keywords.Common.False;
_levellastfailed = false;
_levelend = false;
_levelposition = 0;
_levelcurrent = 0;
_lastlevel = 0;
_score = 0;
// Three levels of 20 steps each; index 0 is not used in play.
_trialdata = new mobi.raldadex.iq.memoryspan._indices[(int) (3)][];
{
int d0 = _trialdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_trialdata[i0] = new mobi.raldadex.iq.memoryspan._indices[(int) (20)];
{
int d1 = _trialdata[i0].length;
for (int i1 = 0;i1 < d1;i1++) {
_trialdata[i0][i1] = new mobi.raldadex.iq.memoryspan._indices();
}
}
;
}
};
// Slots 0 to 18 get lengths 1 to 19 and the rest stay 0, so _leveldata[i] is i+1 for i up to 18;
// win_sequence 10 gives _leveldata[9] = 10.
_leveldata = new int[(int) (36)];
;
{
final int step12 = 1;
final int limit12 = (int) (18);
_x = (int) (0) ;
for (;(step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12) ;_x = ((int)(0 + _x + step12))  ) {
_leveldata[_x] = (int) (_x+1);
 }
};
_count = 0;
_cx = 0;
_cy = 0;
_rows = (int) (0);
_cols = (int) (0);
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_firsttrial = anywheresoftware.b4a.keywords.Common.False;
_runcount = (int) (0);
_runcount = (int) (0);
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops all timers and resets the flags so the next activity_create starts a new game; the rest of
 * leaving the screen is passed to misc with this game's settings prefix.
 */
public static String  _quit_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.True;
_location = "home";
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
misc._quit_click2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNING",mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
// When the button shows one particular database string, the press leads to the pro app; otherwise
// it leads to the rating page.
if ((mostCurrent._rate.getText()).equals(starter._db._getvalstronly(BA.NumberToString(73)))) { 
misc._proapp(mostCurrent.activityBA,"Serial Learning Rating Pro App");
 }else {
misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * The restart runs one second later in _restarttimer_tick.
 */
public static String  _restart_click() throws Exception{
_location = "home";
_restarttimer.Initialize(processBA,"restarttimer",(long) (1000));
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * One-shot: clears the saved and in-memory paused flags and reruns activity_create as a first run,
 * which resets the whole game.
 */
public static String  _restarttimer_tick() throws Exception{
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
_paused = anywheresoftware.b4a.keywords.Common.False;
_g = (int) (-1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Calls setShadowLayer through reflection on the wrapped view, passing radius, x offset, y offset
 * and colour.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv,float _radius,float _x,float _y,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_cv.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_x),(Object)(_y),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Builds the play screen for _levelcurrent: the score layout, a message bar, the grid and, when
 * newtimers is set, fresh timers. first resets the level position and score. Counters are kept
 * when setup happens in the middle of a trial.
 */
public static String  _setup_level(boolean _newtimers,boolean _first) throws Exception{
misc._logm(mostCurrent.activityBA,"setting up level "+BA.ObjectToString(_newtimers)+" "+BA.ObjectToString(_first)+" location="+_location);
_loadlayouttopanel("sequencescore");
mostCurrent._pnlmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
// The message panel and label are stacked just below pnltimescore, full width and 40 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmsg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (119),(int) (182)));
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A # is added in front of TopBgColor before it is parsed as a colour.
mostCurrent._pnlmsg.setColor((int) (misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._pnltimescore.setColor((int) (misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._brinttofront();
 };
// In the middle of a trial (stimuli or response) the step counter is kept; otherwise it restarts,
// and the level results are reset unless a level end is pending.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_count = (int) (0);
if (statemanagertemp._getsetting2(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_avgsequence = (float) (0);
_longest = (int) (0);
_levelend = anywheresoftware.b4a.keywords.Common.False;
 };
 };
_disable_buttons();
if (starter._db._beta) { 
// Beta builds need a 3-step sequence, others 10.
_win_sequence = (int) (3);
 }else {
_win_sequence = (int) (10);
 };
_lastlevel = (int) (2);
_attempt = (int) (1);
if (_first) { 
// With win_sequence 10, levelposition becomes 9, whose _leveldata entry is 10.
_levelposition = (int) (_win_sequence-1);
_score = (int) (0);
 };
misc._logm(mostCurrent.activityBA,"levelcurrent "+BA.NumberToString(_levelcurrent));
// Level 1 builds a 3-by-3 grid and level 2 a 4-by-3 grid; for other values no grid is built.
switch (_levelcurrent) {
case 1: {
_button_grid((int) (3),(int) (3));
 break; }
case 2: {
_button_grid((int) (4),(int) (3));
 break; }
}
;
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_attempt));
// With new timers, time1 runs at once unless the phase is response, in which case the grid is
// enabled for input instead.
if (_newtimers) { 
_time1.Initialize(processBA,"time1",(long) (500));
if (_location.equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _setup_trials() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (9);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
 }
};
return "";
}
public static String  _show_instructions() throws Exception{
// Outside play only the phase changes; during play the game is paused first.
if (anywheresoftware.b4a.keywords.Common.Not(_playing)) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
_instructions_click();
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
// Saves the sound toggle under this player's SERIALLEARNINGsound key.
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGsound",BA.ObjectToString(_checked));
statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Starts or resumes play from the start panel. A paused game continues where it stopped, either
 * replaying the sequence or waiting for input; otherwise the current level is built with fresh
 * timers.
 */
public static String  _start_click() throws Exception{
// The phase becomes ingame unless a trial was in progress, which must keep its phase so play can
// resume there.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_location = "ingame";
 };
_starting = anywheresoftware.b4a.keywords.Common.False;
try { 
// The start panel may already be gone; a removal error is recorded and ignored.
mostCurrent._pnlstart.RemoveView();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
misc._logm(mostCurrent.activityBA,"start");
// The timers are re-created disabled, so none left over from earlier fires until a branch below
// enables one.
_time1.Initialize(processBA,"time1",(long) (500));
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // resume a game that was paused
if (_paused) { 
_playing = anywheresoftware.b4a.keywords.Common.True;
_paused = anywheresoftware.b4a.keywords.Common.False;
// The saved paused flag is cleared so a later resume does not treat the game as paused.
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused",BA.ObjectToString(_paused));
statemanagertemp._savesettings(mostCurrent.activityBA);
_time1.Initialize(processBA,"time1",(long) (500));
if (_location.equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
misc._logm(mostCurrent.activityBA,"resume trial");
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_playing = anywheresoftware.b4a.keywords.Common.True;
// A new game builds the level with fresh timers, and _setup_level starts time1 unless the phase is
// response.
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
// The start message is shown only while the player is not being asked for input.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response"))) { 
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,starter._db._getvalstronly(BA.NumberToString(99)));
 };
return "";
}
/**
 * Shows level 1 on the main layout with the grid enabled right away, without timers.
 */
public static String  _start_recall() throws Exception{
_loadlayouttopanel("main");
_levelcurrent = (int) (1);
_count = (int) (0);
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * Resets the game to level 1 of 2 with a score of 500 and saves a zero pause count and a cleared
 * paused flag.
 */
public static String  _startsetup1() throws Exception{
misc._logm(mostCurrent.activityBA,"setting levelcurrent=1");
_levelcurrent = (int) (1);
_lastlevel = (int) (2);
_totalscore = (int) (500);
_pausecount = (int) (0);
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpausecount",BA.NumberToString(_pausecount));
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Prepares a level for display without starting play: the first trial is marked for a new random
 * sequence, and the level is built without timers.
 */
public static String  _startsetup2() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_firsttrial = anywheresoftware.b4a.keywords.Common.True;
_setup_trials();
_setup_level(anywheresoftware.b4a.keywords.Common.False,_firstt);
_lastlevel = (int) (2);
// _playing is cleared above and _setup_level does not set it, so this condition holds and the
// start panel is added on every call.
if (_firstt || anywheresoftware.b4a.keywords.Common.Not(_playing) || _location.equals("howto") || _location.equals("home")) { 
misc._add_start_panel(mostCurrent.activityBA,mostCurrent._p1,mostCurrent._startbtn,starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))),_backcolor,"Start");
 };
return "";
}
/**
 * Each tick either lights the current step or, if a cell is already lit, clears it and advances,
 * so a 10-step sequence takes 20 ticks of 500 ms. Once count reaches the sequence length, stepping
 * stops and the response phase begins.
 */
public static String  _time1_tick() throws Exception{
mobi.raldadex.iq.memoryspan._indices _yindex = null;
_location = "stimuli";
_yindex = new mobi.raldadex.iq.memoryspan._indices();
misc._logm(mostCurrent.activityBA,"here, "+BA.NumberToString(_count)+", "+BA.NumberToString(_leveldata[_levelposition]));
if (_highlighted) { 
_unhighlight();
_count = (int) (_count+1);
 }else {
 // the first trial of a level picks a random sequence, later trials replay it
if (_firsttrial==anywheresoftware.b4a.keywords.Common.True) { 
// Each step is drawn on its own, so the same cell can appear more than once in a sequence.
_cx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows);
_cy = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols);
_yindex.x = _cx;
_yindex.y = _cy;
// The new _indices object is stored so that later attempts at this level replay the same cells.
_trialdata[_levelcurrent][_count] = _yindex;
 }else {
_yindex = _trialdata[_levelcurrent][_count];
_cx = _yindex.x;
_cy = _yindex.y;
 };
_highlight();
 };
// This is reached only after advancing past the last step; count goes back to 0 so it points at
// the first expected press.
if (_count==_leveldata[_levelposition]) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count = (int) (0);
_firsttrial = anywheresoftware.b4a.keywords.Common.False;
_location = "response";
_get_response();
 };
return "";
}
/**
 * One-shot timer started by a correct press: it clears the lit flag and re-enables the grid for
 * the next press.
 */
public static String  _time2_tick() throws Exception{
_unhighlight();
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * One-shot timer started by _next_trial: it disables the grid and restarts time1 to replay the
 * stored sequence.
 */
public static String  _time3_tick() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_disable_buttons();
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Joins a slice of _trialscores into a string and sets _avgsequence to its average. The result
 * starts with a separator, so scores 3 and 4 give ", 3, 4".
 */
public static String  _trial_data_tostring() throws Exception{
int _total = 0;
int _starts = 0;
int _ends = 9;
String _s = "";
// _g chooses the slice: 0 gives slots 0-4, 1 gives slots 5-9, 2 gives all ten, and any other value
// gives only slot 0.
switch (_g) {
case 0: {
_ends = (int) (4);
_starts = (int) (0);
 break; }
case 1: {
_starts = (int) (5);
 break; }
case 2: {
_starts = (int) (0);
 break; }
default: {
_ends = (int) (0);
_starts = (int) (0);
 break; }
}
;
{
final int limit5 = _ends;
_x = _starts ;
for (;_x <= limit5 ;_x = ((int)(_x + 1)) ) {
_s = _s+", "+BA.NumberToString(_trialscores[_x]);
_total = (int) (_total+_trialscores[_x]);
 }
};
switch (_g) {
case 0:
case 1: {
// Example: slots 0-4 holding 3, 4, 5, 6 and 7 total 25, which gives an average of 5.0; for other
// _g values the average is left unchanged.
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_total/(double)5,(int) (2)));
 break; }
case 2: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_total/(double)10,(int) (2)));
 break; }
}
;
return _s;
}
public static String  _unhighlight() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Treats each top-level child of the activity as a panel and gives every text view inside it a
 * shadow.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final BA.IterableList group2 = mostCurrent._activity;
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++ ) {
_p.setObject((android.view.ViewGroup)(group2.Get(index2)));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Gives every TextView in the panel a 1 dip grey shadow offset 1 dip right and down, and recurses
 * into nested view groups.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int limit2 = (int) (_p.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = ((int)(_i + 1))  ) {
_cv.setObject((android.view.View)(_p.Get(_i)));
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_cv,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getObject()))));
 };
 }
};
return "";
}
public static String  _vol_down() throws Exception{
double _vol = 0;
 // stream 3 is the music stream
_vol = mostCurrent._phonevolume.GetVolume(3);
// Steps by a tenth of the maximum, and the result is truncated: with a maximum of 15 and volume 7,
// 7 - 1.5 = 5.5 becomes 5.
mostCurrent._phonevolume.SetVolume(3,(int) (_vol-mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
double _vol = 0;
 // stream 3 is the music stream
_vol = mostCurrent._phonevolume.GetVolume(3);
// With a maximum of 15 and volume 7, 7 + 1.5 = 8.5 becomes 8, so steps up and down can differ by
// one.
mostCurrent._phonevolume.SetVolume(3,(int) (_vol+mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game after the last level: saves the top score, resets all state, rebuilds the screen
 * as a first run and opens the results screen with the raw score.
 */
public static String  _win() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapawards = null;
String _s = "";
starter._db._save_top_score("SERIAL_MEMORY",BA.NumberToString(_totalscore),BA.NumberToString(0),_difficulty,"1.0.7");
_mapawards = new anywheresoftware.b4a.objects.collections.Map();
_mapawards = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_totalscore)});
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
_s = "";
// A score still at its starting 500 means no mistakes were made, which adds an extra message
// string to the results.
if (_totalscore==500) { 
_s = starter._db._getvalstronly(BA.NumberToString(9));
 };
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
statemanagertemp._setsetting(mostCurrent.activityBA,BA.NumberToString(starter._db._uniqueid)+"SERIALLEARNINGpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
statemanagertemp._savesettings(mostCurrent.activityBA);
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.True;
_playing = anywheresoftware.b4a.keywords.Common.False;
_highlighted = anywheresoftware.b4a.keywords.Common.False;
// All views are removed and the game is reset before the results screen is shown, so returning
// from it finds a fresh start panel.
mostCurrent._activity.RemoveAllViews();
_startsetup1();
_startsetup2();
_activity_create(anywheresoftware.b4a.keywords.Common.True);
misc._show_results_activity(mostCurrent.activityBA,"Serial Memory",getObject(),getObject(),mostCurrent._activity,"SERIAL_MEMORY",_basecolor,"%",_s,_mapawards,"");
return "";
}
}
