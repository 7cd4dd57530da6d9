/*
 * Runs a memory-matching card game as an Android activity on the BA runtime. onCreate installs a
 * root layout, WaitForLayout polls until it has a size, and afterFirstLayout then creates the
 * activity BA, runs _globals, and raises activity_create and activity_resume, which rebuild the
 * screen from static state. _btnplay_click draws 18 symbols, makes two uniquely suffixed cards of
 * each, and shuffles the 36 names; _add_buttons lays them out as a 6x6 or 3x12 grid and loads
 * their bitmaps, and _show_current_stimuli puts a bitmap and a name tag on each cell.
 * _stimuli_click scores clicks in pairs and calls _win after 36 recorded picks or 3 errors; _win
 * saves the score and shows results. Game state lives in static fields and _location names the
 * visible screen, so a recreated instance can restore both.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and dispatch its lifecycle events.
 * Instance fields hold views and the activity BA; static fields hold state shared by every
 * instance in the process.
 */
public class memorymatch extends Activity implements B4AActivity{
	/**
	 * The instance that is being created or is resumed. It is set in onCreate and onResume and
	 * cleared in onPause. Every static event sub reaches views through it, so those subs need a
	 * current instance.
	 */
	public static memorymatch mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, and reset by each onCreate so that every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime. It is true only for the first create in the process
	 * and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	
    /**
     * Process-wide BA. The first onCreate creates it and later instances reuse it. Every event,
     * hook and sub lookup in this class goes through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA, created in afterFirstLayout. It stays null until then, and onResume uses
     * that to tell whether creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so at
     * most one such instance stays alive; the weak reference does not keep it in memory.
     */
    public static WeakReference<Activity> previousOne;
	
    /**
     * Creates processBA the first time; on later calls it finishes a leftover instance. It then
     * sets the window flags, installs the root layout and schedules WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA. It loads the event subs of this
		// class by reflection and sets the device scale that later dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.memorymatch");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishes the previous instance if it is still reachable and is not this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (memorymatch).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, so the window features are set before the
		// layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the weak link to the old activity BA; afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout does not return early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; wl is also handed to
        // that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a width. It then pins the measured size
	 * into the layout params and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A later run after success, or a run with no current instance, does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: the activity BA and wrapper must exist before the globals run, and
	 * _globals must create the view wrappers before activity_create uses them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this instance's layout and uses processBA as its process BA.
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.memorymatch");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter for the new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with the runtime
        // objects, after which the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.memorymatch", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module through reflection. initializeGlobals raises
        // "globals", which runs _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (memorymatch) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or let another replace it; if so, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memorymatch) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so the menu is
        // rebuilt with the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Appends without checking for duplicates; activity_create uses _menuadded to add its items
	 * only once per instance.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when activity_actionbarhomeclick exists. A hook may then
	 * take over; otherwise each stored item becomes a menu entry.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true has built the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action
				        // bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased. For example, "StartOver" becomes "startover", and a
			// click then raises "startover_click", which reaches _startover_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick; any other item is left to the base class.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown after the hook has run.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
     * The event is raised only when the sub exists, so no lookup failure reaches the runtime.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class; _show_results passes it to the results screen.
     */
    public static Class<?> getObject() {
		return memorymatch.class;
	}
    /**
     * Cached results of the sub lookups; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result means the key was handled; a false result on
     * the back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // With _activity_keypress below, the back key returns true, so finish() is not called
            // here and quitting is left to _btnquit_click.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Same pattern as onKeyDown, but with activity_keyup and without the delayed back-key path.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res =(Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);	
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when creation never finished (_activity is null) or when this is not the
     * current instance. Otherwise it dismisses any message box, raises activity_pause with the
     * finishing flag, marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (memorymatch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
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
		// Clears the leftover link so a later onCreate does not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, afterFirstLayout raises activity_resume itself; later resumes post
        // a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. The run is dropped when the instance has paused or another one
     * has become current before the post executes.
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
            BA.LogInfo("** Activity (memorymatch) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then gets the request and result codes but
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Handled by _globals, which rebuilds every view wrapper for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission. The flag is true when the
		// result equals 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    public static void initializeProcessGlobals() {
        try {
            // Looks up "<package>.main" by name. Any reflection failure is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Mirrors the number shown in _sequencecount; after each click it is parsed back from that label's
 * text.
 */
public static int _currentsequence = 0;
/**
 * +1 per matched pair and -1 per wrong pick, so it can go negative. 18 means every pair was
 * matched with no error.
 */
public static int _totalscore = 0;
/**
 * _stimuli_click ends the game when this reaches 3.
 */
public static int _totalerrors = 0;
/**
 * 0 while waiting for the first card of a pair, 1 while waiting for the second.
 */
public static int _currentposition = 0;
public static boolean _playing = false;
/**
 * Screen key read by the switch in activity_create: "howto", "home", "ingame", "instructions",
 * "instructions-ingame", "topscores", "topscores-ingame" or "results".
 */
public static String _location = "";
public static int _runcount = 0;
/**
 * Card names in the order they were accepted: each first pick and each matching second pick. A
 * size of 36 means all 18 pairs are found.
 */
public static anywheresoftware.b4a.objects.collections.List _responselist = null;
public static anywheresoftware.b4a.objects.collections.List _correctresponses = null;
public static anywheresoftware.b4a.objects.collections.List _allresponses = null;
/**
 * The 36 shuffled card names "<symbol>-1" and "<symbol>-2". The index of a name is the grid cell
 * of that card in every view array.
 */
public static anywheresoftware.b4a.objects.collections.List _allbitmaps = null;
/**
 * Names of wrongly picked cards that currently show the wrong image; the timer tick clears it.
 */
public static anywheresoftware.b4a.objects.collections.List _currentwrong = null;
/**
 * Name of the pending first card of a pair, or "" when none is pending.
 */
public static String _selecteditem = "";
/**
 * Bitmap per card name, filled in _allbitmaps order. _show_current_stimuli pairs GetValueAt(i)
 * with _allbitmaps.Get(i).
 */
public static anywheresoftware.b4a.objects.collections.Map _allbitmapsloaded = null;
public static int _currentcorrect = 0;
public static int _correct = 0;
public static int _incorrect = 0;
public static boolean _showingmenu = false;
/**
 * 500 ms timer, enabled after each match. Its tick turns itself off and reshuffles the board.
 */
public static anywheresoftware.b4a.objects.Timer _isitimer = null;
/**
 * Settings for this game, read from the database once per process and used for colors.
 */
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
/**
 * Reset by _globals, so the menu items are added once per activity instance.
 */
public static boolean _menuadded = false;
public static boolean _toastshown = false;
public static boolean _instructionsshown = false;
/**
 * Colors are stored as decimal strings of the color int and read back with Double.parseDouble.
 */
public static String _basecolor = "";
public static String _backcolor = "";
public static String _howtotext = "";
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
/**
 * One panel per grid cell (36 in all). The same index is used in _stimulibg, the highlight layer
 * beneath it, and in _feedback, the layer above it that shows the wrong mark.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _stimuli = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _stimulibg = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _feedback = null;
public anywheresoftware.b4a.objects.PanelWrapper[][] _iv = null;
public anywheresoftware.b4a.objects.PanelWrapper _ivboard = null;
public sounds _gamesounds = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
public autoad _ad = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
public autotextsizelabel _lbltime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcategories = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsolbarbottom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsolbartop = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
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
public objectmemory2 _objectmemory2 = null;
public selforderedlearningobjects _selforderedlearningobjects = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public anticipation2 _anticipation2 = null;
public changingfocus _changingfocus = null;
public dots _dots = null;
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

/**
 * Rebuilds the whole view tree from static state. Other subs also call it (_show_results,
 * _startover_click) to reset the screen, so it removes old panels before it adds new ones.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"MEMORYMATCH");
// The settings map stays initialized once loaded, so the database is read only once per process.
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings /*anywheresoftware.b4a.objects.collections.Map*/ ("MEMORYMATCH");};
// Replaces the default base color with the TopBgColor setting, with "#" added in front.
_basecolor = BA.NumberToString(mostCurrent._misc._getcolor /*double*/ (mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
mostCurrent._activity.setColor((int) (Double.parseDouble(_backcolor)));
// This tests the loadgamepanel module's counter, not this class's _runcount.
if (mostCurrent._loadgamepanel._runcount /*int*/ ==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// While the stored "applaunch" value is "true", firstTime is forced true. The value is written as
// false further down, so this happens only on the first create after a launch.
if ((mostCurrent._statemanagertemp._getsetting2 /*String*/ (mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
// Removing the old panel first keeps repeated calls from stacking copies of the screen.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled /*boolean*/ )) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
// leave room for the 50dip ad banner
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// A 60 dip strip at the top holds the time and score layout.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled /*boolean*/ ) { 
// The play panel fills the space under the strip. With ads it is also 50 dip shorter: on an 800 px
// tall screen at density 2, 800 - 120 - 100 = 580 px.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),(int) (mostCurrent._tspnl.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),(int) (mostCurrent._tspnl.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
// The colors set next apply to views that these layouts provide.
mostCurrent._tspnl.LoadLayout("sequencescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._playpnl.LoadLayout("sopplayscreen",mostCurrent.activityBA);
mostCurrent._ivboard.setColor((int) (Double.parseDouble(_basecolor)));
// While a game is running, the labels show the stored sequence and score; otherwise both show 0.
if (_playing) { 
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"playing");
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 }else {
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
 };
 }else {
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"not playing");
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(0));
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 };
// Reduces to firsttime || _showingmenu || location "howto". After a rotation mid-game, firsttime
// is false, _showingmenu was cleared by _btnplay_click and location is "ingame", so no menu is
// added and the grid is rebuilt below instead.
if ((_firsttime==anywheresoftware.b4a.keywords.Common.False && _showingmenu) || _firsttime || _location.equals("howto")) { 
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._startbtn.IsInitialized()) { 
mostCurrent._startbtn.RemoveView();};
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly /*String*/ (BA.NumberToString(25))));
mostCurrent._startbtn.setTextSize((float) (30));
mostCurrent._startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._pnlmenu.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// The 200 dip square start button is centred on x = half the width minus 100 dip and y = (height -
// 96 dip) / 2 - 100 dip. At 720 px width and density 2, x = 360 - 200 = 160.
mostCurrent._pnlmenu.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// Gives the start button the BottomLabelColor from the settings.
mostCurrent._misc._applybackground /*String*/ (mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startbtn.getObject()))),(int) (mostCurrent._misc._getcolor /*double*/ (mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("BottomLabelColor"))))));
_showingmenu = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._main._adsenabled /*boolean*/ ) { 
mostCurrent._ad._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50 /*String*/ ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad /*String*/ ();
 };
// The clicks raise startover_click and btnquit_click through the lowercased event names.
if (anywheresoftware.b4a.keywords.Common.Not(_menuadded)) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Start Over"),"StartOver");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"btnQuit");
_menuadded = anywheresoftware.b4a.keywords.Common.True;
 };
_runcount = (int) (_runcount+1);
// The timer is re-created disabled; only a match in _stimuli_click starts it.
_isitimer.Initialize(processBA,"isitimer",(long) (500));
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_toastshown = anywheresoftware.b4a.keywords.Common.False;
// Stores a per-user "quitting" flag as false and clears "applaunch", then saves both.
mostCurrent._statemanagertemp._setsetting /*String*/ (mostCurrent.activityBA,"MEMORYMATCH"+BA.NumberToString(mostCurrent._starter._db._uniqueid /*int*/ )+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting /*String*/ (mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings /*String*/ (mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize /*String*/ (processBA);};
// Rebuilds the grid, bitmaps, wrong marks and highlight from static state, so a game survives
// recreation.
if (_playing) { 
_add_buttons();
_show_current_stimuli();
_show_current_feedback();
 };
// Restores the screen named by _location. Values not listed here, such as "ingame" or "home", do
// nothing; instructions and top scores only set _location again.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","instructions-ingame","topscores-ingame","results")) {
case 0:
_showhowto();
 break;
case 1:
_show_instructions();
 break;
case 2:
_btnscores_click();
 break;
case 3:
_show_instructions();
 break;
case 4:
_btnscores_click();
 break;
case 5:
_show_results();
 break;
}
;
return "";
}
/**
 * Back quits the game and the volume keys step the music volume; each of these returns true so the
 * runtime consumes the key. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0:
_btnquit_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
case 1:
_vol_up();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
case 2:
_vol_down();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
default:
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Lays out the three view layers of all 36 cells in a grid for the current orientation, then loads
 * one bitmap per card name sized to a cell. Any exception while loading refills the stimulus pool
 * and starts a new game.
 */
public static String  _add_buttons() throws Exception{
int _currentcount = 0;
int _i5 = 0;
int _j5 = 0;
int _currentcellsize = 0;
int _i7 = 0;
String _curimage = "";
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
_currentcount = (int) (0);
// An initialized first cell means a grid already exists, so its views are detached before new ones
// are added.
if (mostCurrent._stimuli[(int) (0)].IsInitialized()) { 
_remove_images();};
// Taller than wide selects the 6x6 grid, otherwise the 3x12 grid. Cells are numbered row by row,
// so index = row * columns + column.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// portrait: 6 rows of 6 cells
{
final int step7 = 1;
final int limit7 = (int) (5);
_i5 = (int) (0) ;
for (;(step7 > 0 && _i5 <= limit7) || (step7 < 0 && _i5 >= limit7) ;_i5 = ((int)(0 + _i5 + step7))  ) {
{
final int step8 = 1;
final int limit8 = (int) (5);
_j5 = (int) (0) ;
for (;(step8 > 0 && _j5 <= limit8) || (step8 < 0 && _j5 >= limit8) ;_j5 = ((int)(0 + _j5 + step8))  ) {
mostCurrent._stimuli[_currentcount].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_currentcount].Initialize(mostCurrent.activityBA,"feedback");
mostCurrent._stimulibg[_currentcount].Initialize(mostCurrent.activityBA,"");
// Cell size = (board width - 5 gaps of 1% - a 6% margin) / 6. With activity and board both 700 px
// wide: (700 - 35 - 42) / 6 = 103. Column 5 then starts at 21 + 110 * 5 = 571.
_currentcellsize = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*5+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)))/(double)6);
// Rows use the same width-based units as columns, so cells stay square. The views added later sit
// on top: highlight first, then card, then wrong mark.
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimulibg[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._stimulibg[_currentcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_currentcount = (int) (_currentcount+1);
 }
};
 }
};
 }else {
// landscape: 3 rows of 12 cells
{
final int step9 = 1;
final int limit9 = (int) (2);
_i5 = (int) (0) ;
for (;(step9 > 0 && _i5 <= limit9) || (step9 < 0 && _i5 >= limit9) ;_i5 = ((int)(0 + _i5 + step9))  ) {
{
final int step10 = 1;
final int limit10 = (int) (11);
_j5 = (int) (0) ;
for (;(step10 > 0 && _j5 <= limit10) || (step10 < 0 && _j5 >= limit10) ;_j5 = ((int)(0 + _j5 + step10))  ) {
mostCurrent._stimuli[_currentcount].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_currentcount].Initialize(mostCurrent.activityBA,"feedback");
mostCurrent._stimulibg[_currentcount].Initialize(mostCurrent.activityBA,"");
// 12 columns with 1% gaps and a 1% margin. At 1200 px: (1200 - 144 - 12) / 12 = 87.
_currentcellsize = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*12+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)))/(double)12);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimulibg[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_currentcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_j5),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_currentcellsize)*_i5),_currentcellsize,_currentcellsize);
mostCurrent._stimulibg[_currentcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Sizes the board to 3 rows plus a 4% margin, 3 * 87 + 48 = 309 px in the example above. The value
// is the same on every pass.
mostCurrent._ivboard.setHeight((int) (_currentcellsize*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
_currentcount = (int) (_currentcount+1);
 }
};
 }
};
 };
// Cleared before loading, so the map holds exactly the current cards.
_allbitmapsloaded.Initialize();
try {
{
final int step49 = 1;
final int limit49 = (int) (_allbitmaps.getSize()-1);
_i7 = (int) (0) ;
for (;(step49 > 0 && _i7 <= limit49) || (step49 < 0 && _i7 >= limit49) ;_i7 = ((int)(0 + _i7 + step49))  ) {
_curimage = BA.ObjectToString(_allbitmaps.Get(_i7));
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// prefer a downloaded image in external storage, else fall back to the bundled asset
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal("memoryflow"),_curimage.substring((int) (0),_curimage.indexOf("-"))+".png"))) { 
// Sampled to the cell size to limit memory use.
_allbitmapsloaded.Put(_allbitmaps.Get(_i7),anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"memoryflow/"+_curimage.substring((int) (0),_curimage.indexOf("-"))+".png",_currentcellsize,_currentcellsize).getObject());
 }else {
_allbitmapsloaded.Put(_allbitmaps.Get(_i7),anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("memoryflow"),_curimage.substring((int) (0),_curimage.indexOf("-"))+".png",_currentcellsize,_currentcellsize).getObject());
 };
}
};
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
// loading failed: refill the stimulus pool and start a new game
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
mostCurrent._unusedstimuli._replenish_list(mostCurrent.activityBA,(int) (1594),anywheresoftware.b4a.keywords.Common.True,_tmplist);
_btnplay_click();
 };
return "";
}
/**
 * Leaves the game by sending a back key through _activity_keypress, which ends in _btnquit_click.
 */
public static String  _btnback_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _btnhelp_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Resets the score and per-game lists, takes down the start menu, builds 36 card names from 18
 * unused symbols, shuffles them and shows the grid.
 */
public static String  _btnplay_click() throws Exception{
int _i4 = 0;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
_location = "ingame";
_playing = anywheresoftware.b4a.keywords.Common.True;
_totalscore = (int) (0);
_currentsequence = (int) (0);
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 }else {
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
 };
mostCurrent._pnlmenu.RemoveView();
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
_responselist.Initialize();
_responselist.Clear();
_currentposition = (int) (0);
_totalerrors = (int) (0);
_selecteditem = "";
mostCurrent._gamesounds._start /*String*/ ();
_allbitmaps.Initialize();
_tmplist = new anywheresoftware.b4a.objects.collections.List();
// The loop below reads indices 0 to 17, so this list needs at least 18 entries.
_tmplist = mostCurrent._unusedstimuli._get_uu_list /*anywheresoftware.b4a.objects.collections.List*/ (mostCurrent.activityBA,"SYMBOLSNEW",(int) (18),(int) (798),anywheresoftware.b4a.keywords.Common.True);
// each of the 18 symbols appears twice
{
final int step11 = 1;
final int limit11 = (int) (17);
_i4 = (int) (0) ;
for (;(step11 > 0 && _i4 <= limit11) || (step11 < 0 && _i4 >= limit11) ;_i4 = ((int)(0 + _i4 + step11))  ) {
// The suffix makes each copy a unique key, so IndexOf finds its own cell, while the text before
// "-" still identifies the pair.
_allbitmaps.Add((Object)(BA.ObjectToString(_tmplist.Get(_i4))+"-1"));
_allbitmaps.Add((Object)(BA.ObjectToString(_tmplist.Get(_i4))+"-2"));
 }
};
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"total stim items: "+BA.NumberToString(_allbitmaps.getSize()));
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,(Object)(_allbitmaps.getObject()));
// After the shuffle, a name's index becomes its grid cell.
_allbitmaps = mostCurrent._unusedstimuli._shuffle_list /*anywheresoftware.b4a.objects.collections.List*/ (mostCurrent.activityBA,_allbitmaps);
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,(Object)(_allbitmaps.getObject()));
_add_buttons();
_show_current_stimuli();
return "";
}
/**
 * Clears game state, stores "returning" as true, then hands the exit to the misc module.
 */
public static String  _btnquit_click() throws Exception{
_reset_vars();
mostCurrent._statemanagertemp._setsetting /*String*/ (mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings /*String*/ (mostCurrent.activityBA);
mostCurrent._misc._quit_click /*String*/ (mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Records which top-scores screen applies; nothing is displayed here.
 */
public static String  _btnscores_click() throws Exception{
if (_playing) { 
_location = "topscores-ingame";
 }else {
_location = "topscores";
 };
return "";
}
/**
 * Sets the enabled state of every card panel, skipping panels that were never initialized.
 */
public static String  _buttons_enabled(boolean _clickable) throws Exception{
int _i7 = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._stimuli.length-1);
_i7 = (int) (0) ;
for (;(step1 > 0 && _i7 <= limit1) || (step1 < 0 && _i7 >= limit1) ;_i7 = ((int)(0 + _i7 + step1))  ) {
if (mostCurrent._stimuli[_i7].IsInitialized()) { 
mostCurrent._stimuli[_i7].setEnabled(_clickable);};
 }
};
return "";
}
/**
 * Closes the how-to panel and shows the start button again.
 */
public static String  _continuebutton_click() throws Exception{
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"continue click");
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._howtopanel.RemoveView();
mostCurrent._startbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates a fresh wrapper for every view field on each activity create, so no view from a previous
 * instance is reused. The three 36-cell arrays match both grid shapes (6x6 and 3x12).
 */
public static String  _globals() throws Exception{
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper[(int) (36)];
{
int d0 = mostCurrent._stimuli.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stimuli[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._stimulibg = new anywheresoftware.b4a.objects.PanelWrapper[(int) (36)];
{
int d0 = mostCurrent._stimulibg.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stimulibg[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._feedback = new anywheresoftware.b4a.objects.PanelWrapper[(int) (36)];
{
int d0 = mostCurrent._feedback.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._feedback[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._iv = new anywheresoftware.b4a.objects.PanelWrapper[(int) (6)][];
{
int d0 = mostCurrent._iv.length;
int d1 = (int) (6);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv[i0] = new anywheresoftware.b4a.objects.PanelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._iv[i0][i1] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
}
;
mostCurrent._ivboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gamesounds = new sounds();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new autoad();
_menuadded = anywheresoftware.b4a.keywords.Common.False;
_toastshown = anywheresoftware.b4a.keywords.Common.False;
_instructionsshown = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The checkmark and clear images are loaded once per instance from the assets.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._lbltime = new autotextsizelabel();
mostCurrent._lblcategories = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ivback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivsolbarbottom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivsolbartop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Default colors as decimal strings. White is -1, stored as "-1" and parsed back to -1 wherever it
// is used.
_basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (86),(int) (31),(int) (96)));
_backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_howtotext = mostCurrent._starter._db._getvalhowto /*String*/ (BA.NumberToString(5));
return "";
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * One-shot tick: clears the wrong marks, detaches the grid and reshuffles all 36 cards into new
 * cells. Cards already in _responselist keep counting as used, so picking one again as a first
 * card is an error.
 */
public static String  _isitimer_tick() throws Exception{
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"isitimer");
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentwrong.Initialize();
_remove_images();
_allbitmaps = mostCurrent._unusedstimuli._shuffle_list /*anywheresoftware.b4a.objects.collections.List*/ (mostCurrent.activityBA,_allbitmaps);
_add_buttons();
_show_current_stimuli();
return "";
}
/**
 * Initial values for the static game state; the first screen key is "howto".
 */
public static String  _process_globals() throws Exception{
_currentsequence = (int) (0);
_totalscore = (int) (0);
_totalerrors = (int) (0);
_currentposition = (int) (0);
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
_runcount = (int) (0);
_runcount = (int) (0);
_responselist = new anywheresoftware.b4a.objects.collections.List();
_correctresponses = new anywheresoftware.b4a.objects.collections.List();
_allresponses = new anywheresoftware.b4a.objects.collections.List();
_allbitmaps = new anywheresoftware.b4a.objects.collections.List();
_currentwrong = new anywheresoftware.b4a.objects.collections.List();
_selecteditem = "";
_allbitmapsloaded = new anywheresoftware.b4a.objects.collections.Map();
_currentcorrect = 0;
_correct = 0;
_incorrect = 0;
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
_isitimer = new anywheresoftware.b4a.objects.Timer();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Detaches all three layers of every cell from the board.
 */
public static String  _remove_images() throws Exception{
int _i6 = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._stimuli.length-1);
_i6 = (int) (0) ;
for (;(step1 > 0 && _i6 <= limit1) || (step1 < 0 && _i6 >= limit1) ;_i6 = ((int)(0 + _i6 + step1))  ) {
mostCurrent._stimulibg[_i6].RemoveView();
mostCurrent._stimuli[_i6].RemoveView();
mostCurrent._feedback[_i6].RemoveView();
 }
};
return "";
}
/**
 * Returns the game state and lists to their start values and points _location back at "howto".
 */
public static String  _reset_vars() throws Exception{
_currentsequence = (int) (0);
_totalscore = (int) (0);
_totalerrors = (int) (0);
_currentposition = (int) (0);
_location = "howto";
_responselist.Initialize();
_correctresponses.Initialize();
_allresponses.Initialize();
_allbitmaps.Initialize();
_currentwrong.Initialize();
_playing = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Calls TextView.setShadowLayer(radius, dx, dy, color) through reflection, so the view must be a
 * TextView or a subclass of it.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Puts the wrong mark back on each card in _currentwrong by looking up its cell. A name missing
 * from _allbitmaps gives index -1, and the resulting exception is caught for that item only.
 */
public static String  _show_current_feedback() throws Exception{
int _i5 = 0;
String _pos = "";
if (_currentwrong.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_currentwrong.getSize()-1);
_i5 = (int) (0) ;
for (;(step3 > 0 && _i5 <= limit3) || (step3 < 0 && _i5 >= limit3) ;_i5 = ((int)(0 + _i5 + step3))  ) {
try {
_pos = BA.ObjectToString(_currentwrong.Get(_i5));
mostCurrent._feedback[_allbitmaps.IndexOf((Object)(_pos))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
 }
};
 };
// Re-highlights a pending first card with translucent green (alpha 50) above its card.
if ((_selecteditem).equals("") == false) { 
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_selecteditem))].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0)));
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_selecteditem))].BringToFront();
 };
return "";
}
/**
 * Zooms the board in from scale 0 to 1 over 300 ms, sets the category label, then gives every cell
 * its bitmap and its card name as the tag that _stimuli_click reads.
 */
public static String  _show_current_stimuli() throws Exception{
int _i9 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
flm.b4a.animationplus.AnimationPlusWrapper _a = null;
_a = new flm.b4a.animationplus.AnimationPlusWrapper();
_a.InitializeScaleCenter(mostCurrent.activityBA,"a",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._ivboard.getObject()));
_a.SetInterpolator((int) (7));
_a.setDuration((long) (300));
_a.Start((android.view.View)(mostCurrent._ivboard.getObject()));
mostCurrent._lblcategories.setColor((int) (mostCurrent._misc._getcolor /*double*/ (mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("BottomLabelColor"))))));
mostCurrent._lblcategories.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly /*String*/ (BA.NumberToString(39)));
 }else {
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly /*String*/ (BA.NumberToString(39)));
 };
{
final int step10 = 1;
final int limit10 = (int) (_allbitmapsloaded.getSize()-1);
_i9 = (int) (0) ;
// The tag at position i comes from _allbitmaps, so cell i shows the bitmap loaded for that same
// name.
for (;(step10 > 0 && _i9 <= limit10) || (step10 < 0 && _i9 >= limit10) ;_i9 = ((int)(0 + _i9 + step10))  ) {
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(_allbitmapsloaded.GetValueAt(_i9)));
mostCurrent._stimuli[_i9].SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._stimuli[_i9].setTag((Object)(_allbitmaps.Get(_i9)));
 }
};
return "";
}
/**
 * Records which instructions screen applies; nothing is displayed here.
 */
public static String  _show_instructions() throws Exception{
if (_playing) { 
_location = "instructions-ingame";
 }else {
_location = "instructions";
 };
return "";
}
/**
 * Builds the score map, adds the goal text when the score is 18, resets to the start screen
 * through activity_create(true), then opens the shared results screen in the base color.
 */
public static String  _show_results() throws Exception{
anywheresoftware.b4a.objects.collections.Map _scoresmap = null;
String _goalstring = "";
_scoresmap = new anywheresoftware.b4a.objects.collections.Map();
_scoresmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Raw Score"),(Object)(_totalscore)});
_goalstring = "";
// all 18 pairs found
if (_totalscore==18) { 
_goalstring = mostCurrent._starter._db._getvalstronly /*String*/ (BA.NumberToString(9));};
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
_activity_create(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._misc._show_results_activity /*String*/ (mostCurrent.activityBA,"Memory Match",getObject(),memorymatch.getObject(),mostCurrent._activity,"MEMORYMATCH",(int) (Double.parseDouble(_basecolor)),"%",_goalstring,_scoresmap,"");
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
/**
 * The start button was created with event name "Start", so its click arrives here.
 */
public static String  _start_click() throws Exception{
_btnplay_click();
return "";
}
/**
 * Rebuilds the screen with firstTime true, which adds the start menu over the play panel; the
 * static game state is left untouched.
 */
public static String  _startover_click() throws Exception{
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles one card pick. The card is disabled first so it cannot be picked twice, and its tag
 * gives the card name.
 */
public static String  _stimuli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _whichpic = null;
String _clicked = "";
String _lastpos = "";
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"stimuli_click");
_whichpic = new anywheresoftware.b4a.objects.PanelWrapper();
_whichpic.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_whichpic.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clicked = BA.ObjectToString(_whichpic.getTag());
if (_currentwrong.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_currentwrong.Initialize();};
if (_responselist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_responselist.Initialize();};
// a card that was already chosen, picked as the first of a pair
if (_responselist.IndexOf((Object)(_clicked))>-1 && _currentposition==0) { 
mostCurrent._gamesounds._incorrect /*String*/ ();
mostCurrent._feedback[_allbitmaps.IndexOf((Object)(_clicked))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
_totalscore = (int) (_totalscore-1);
_totalerrors = (int) (_totalerrors+1);
_currentwrong.Add((Object)(_clicked));
 }else 
{if (_currentposition==0) { 
_responselist.Add((Object)(_clicked));
_selecteditem = _clicked;
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_clicked))].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0)));
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_clicked))].BringToFront();
_currentposition = (int) (_currentposition+1);
 }else {
// The second card is compared with the last recorded pick. "A-1" then "A-2" match because both
// start with "A".
_lastpos = BA.ObjectToString(_responselist.Get((int) (_responselist.getSize()-1)));
// second card of a pair: it matches when the symbol before "-" is the same
if ((_lastpos.substring((int) (0),_lastpos.indexOf("-"))).equals(_clicked.substring((int) (0),_clicked.indexOf("-")))) { 
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_clicked))].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0)));
mostCurrent._stimulibg[_allbitmaps.IndexOf((Object)(_clicked))].BringToFront();
_responselist.Add((Object)(_clicked));
mostCurrent._gamesounds._correct_nocount /*String*/ ();
_totalscore = (int) (_totalscore+1);
_currentposition = (int) (0);
// 36 recorded picks means all pairs are found. The labels are updated and the method returns, so
// the error check below is skipped.
if (_responselist.getSize()==36) { 
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_responselist.getSize()));
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_currentsequence = (int) (Double.parseDouble(mostCurrent._sequencecount.getText()));
_win();
if (true) return "";
 };
_selecteditem = "";
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"enabling isi timer");
// After a match the board is reshuffled 500 ms later by _isitimer_tick.
_isitimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// A wrong second card is not recorded and the position stays 1, so the next pick is again compared
// with the same first card.
mostCurrent._gamesounds._incorrect /*String*/ ();
mostCurrent._feedback[_allbitmaps.IndexOf((Object)(_clicked))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
_totalerrors = (int) (_totalerrors+1);
_totalscore = (int) (_totalscore-1);
_currentwrong.Add((Object)(_clicked));
 };
 };
 };
// The sequence label shows how many picks are recorded, and _currentsequence is parsed back from
// that text.
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_responselist.getSize()));
mostCurrent._labelsextra._autosizetext /*String*/ (mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_currentsequence = (int) (Double.parseDouble(mostCurrent._sequencecount.getText()));
// The third error ends the game. With 5 pairs matched and 3 errors, for example, the score saved
// is 5 - 3 = 2.
if (_totalerrors==3) { 
_win();};
return "";
}
/**
 * Walks each root view of the activity and shadows the text views inside it.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
BA.IterableList _rootviews = null;
int _i = 0;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_rootviews = mostCurrent._activity;
{
final int step3 = 1;
final int limit3 = (int) (_rootviews.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_panel.setObject((android.view.ViewGroup)(_rootviews.Get(_i)));
_views_recursepanel(_panel);
 }
};
return "";
}
/**
 * Depth-first walk. Every TextView, buttons included, gets a gray shadow with 1 dip radius and
 * offsets, and each ViewGroup is walked in turn. The shared wrapper is reset on every pass, so the
 * nested walk does not disturb this loop.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_v.setObject((android.view.View)(_panel.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));
 };
 }
};
return "";
}
/**
 * Steps down by 10% of the maximum, truncated to an int, and shows the system volume UI. With a
 * maximum of 15 and volume 7: 7 - 1.5 = 5.5, which becomes 5.
 */
public static String  _vol_down() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)-mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Steps up by 10% of the maximum, truncated to an int. With a maximum of 15 and volume 7: 8.5,
 * which becomes 8.
 */
public static String  _vol_up() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)+mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game: marks the location as results, disables the cards, saves the top score and shows
 * the results screen.
 */
public static String  _win() throws Exception{
_location = "results";
_playing = anywheresoftware.b4a.keywords.Common.False;
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._db._save_top_score /*String*/ ("MEMORYMATCH",BA.NumberToString(_totalscore),BA.NumberToString(-1),BA.NumberToString(1),mostCurrent._starter._db._version /*String*/ );
_show_results();
return "";
}
/**
 * In-game overlay locations, or a running game, go back to "ingame"; the instructions and
 * top-scores screens go back to "home"; any other location is kept.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"wvd_close location="+_location);
if (_location.equals("instructions-ingame") || _location.equals("topscores-ingame") || _playing) { 
_location = "ingame";
 }else {
if (_location.equals("instructions")) { 
_location = "home";};
if (_location.equals("topscores")) { 
_location = "home";};
 };
return "";
}
}
