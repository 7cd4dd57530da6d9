/*
 * Runs a sequence-memory game in an Android activity: a 4 x 4 board (portrait) or a 2 x 8 board
 * (landscape) shows object pictures, the player taps the objects picked in earlier rounds in the
 * same order, then picks one more, and the board is reshuffled after each round. The Java
 * lifecycle methods build a process-wide BA and a per-activity BA, wait for the first layout pass,
 * run the globals subs and then raise activity_create, activity_resume, key, menu and permission
 * events into the static underscore methods. Game state sits in static fields, so it survives the
 * activity being recreated, and _location with _playing tells _activity_create which screen to
 * rebuild. A round runs from _btnplay_click through _add_buttons and _show_current_stimuli, then
 * through _stimuli_click for each tap, until a mismatch or a full 16-item sequence calls _win,
 * which saves the score and opens the results.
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
 * One instance is meant to be live at a time: onCreate finishes the instance kept in previousOne,
 * and the game subs below reach views only through mostCurrent, so anything that runs while
 * mostCurrent is null (after onPause, before the next onResume) must not touch it.
 */
public class selforderedlearningobjects extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop work meant for an instance that is no longer in
	 * front.
	 */
	public static selforderedlearningobjects mostCurrent;
	/**
	 * Static so the layout poll started by one onCreate sees the reset done by the next one; it
	 * becomes true once a non-zero layout width has been seen.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for every
	 * later instance, so _activity_create receives true for firsttime only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by every later instance; the
	 * static game code raises and receives its events through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; it stays null until afterFirstLayout,
	 * and onResume relies on that to tell an instance that is still being created from one being
	 * resumed.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds, weakly, an instance that was paused without finishing, so the next onCreate can
     * finish it while the garbage collector can still free it.
     */
    public static WeakReference<Activity> previousOne;
     @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale; a
		// later instance instead finishes a previous, unfinished instance if it is still alive and
		// is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.selforderedlearningobjects");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (selforderedlearningobjects).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has run activity_create, so no game code runs
        // before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView below, or it
		// throws; because includeTitle is false and fullScreen is true, the title is removed and
		// full screen is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		
        // The shared reference to an activity BA is cleared until afterFirstLayout stores the new
        // one, so nothing keeps reaching a BA from an older instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout does not return at once when an earlier instance has
		// already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the 5 ms delay
        // gives the first layout pass time to run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, so that percentage-based placement works
	 * on real dimensions; it stops when another poll has already finished or when no instance is
	 * current.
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
			// Pins the layout parameters to the measured size, so later placement keeps using
			// these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout and builds activityBA and the activity
	 * wrapper, then runs the process globals, then the per-instance globals that create the view
	 * wrappers, then activity_create, then resume; _activity_create would fail on null wrappers if
	 * _globals had not run first.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.selforderedlearningobjects");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset, so views created for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised, and the wrapper rebuilt, only in shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.selforderedlearningobjects", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (selforderedlearningobjects) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the check below, so the next instance sees false even if this one lost
		// its place during activity_create.
		isFirst = false;
		// activity_create may finish this activity or let another instance replace it, so resume
		// is raised only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (selforderedlearningobjects) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher the options menu is rebuilt so that items added during
        // activity_create appear; the call goes through reflection, and any exception is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				    method.invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) { 
    // android.R.id.home is the action bar home button; it raises activity_actionbarhomeclick and
    // consumes the selection.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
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
     * The focus change is raised only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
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
     * Handed twice to misc._show_results_activity by _show_results, so the results screen can
     * refer back to this activity class.
     */
    public static Class<?> getObject() {
		return selforderedlearningobjects.class;
	}
    /**
     * Cached subExists answers: null means not yet checked, so each instance checks each sub only
     * once.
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
		 * A null or true result means consumed; false for Back finishes the activity, and false
		 * for any other key returns false so the system handles it. Here _activity_keypress
		 * returns true for Back, Volume Up and Volume Down, and false otherwise.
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
        // Same pattern as onKeyDown, using the activity_keyup sub and without the posted Back
        // path.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored, so later getIntent calls return the new intent rather than the one the activity
		// was started with.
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
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (selforderedlearningobjects) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())	{       	
        	previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance is being destroyed.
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
      * Holds the activity weakly; when it runs, it does nothing if another instance became current
      * or if this one was paused in the meantime.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            selforderedlearningobjects current = mostCurrent;
            if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (selforderedlearningobjects) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook then gets the request and result codes but
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which builds the per-instance view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED; each permission raises
        // activity_permissionresult with its name and a granted flag, reading both arrays at the
        // same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    // Process globals are initialized through the main module.
    public static void initializeProcessGlobals() {
        // Any failure, including a main class that cannot be found, is rethrown unchecked, so
        // startup stops instead of going on with process globals that were never set.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
/**
 * Cell i of the board: a tappable stimulus panel, with a feedback panel added on top of it at the
 * same spot; each array has 16 entries.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _stimuli = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _feedback = null;
/**
 * Length of the sequence the player must recall this round; it is 0 before the first pick.
 */
public static int _currentsequence = 0;
public static int _totalscore = 0;
/**
 * Taps made in the current round; _stimuli_click compares it with _currentsequence.
 */
public static int _currentposition = 0;
public static boolean _playing = false;
/**
 * Screen state, one of "howto", "home", "ingame", "instructions", "instructions-ingame",
 * "topscores", "topscores-ingame" or "results"; _activity_create reopens a sub-screen from it
 * after the activity is recreated.
 */
public static String _location = "";
public static int _runcount = 0;
/**
 * Object names in the order the player picked them; tap k of a round must match entry k-1.
 */
public static anywheresoftware.b4a.objects.collections.List _responselist = null;
public static anywheresoftware.b4a.objects.collections.List _correctresponses = null;
public static anywheresoftware.b4a.objects.collections.List _allresponses = null;
public anywheresoftware.b4a.objects.PanelWrapper[][] _iv = null;
public static int _currentcorrect = 0;
public static int _correct = 0;
public static int _incorrect = 0;
public static boolean _showingmenu = false;
public anywheresoftware.b4a.objects.PanelWrapper _ivboard = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
public mobi.raldadex.iq.autoad _ad = null;
/**
 * Names on the board in cell order: cell i shows entry i and carries it as its tag.
 */
public static anywheresoftware.b4a.objects.collections.List _allbitmaps = null;
/**
 * Maps each name to its sampled bitmap and is rebuilt by _add_buttons; _show_current_stimuli reads
 * the values by index.
 */
public static anywheresoftware.b4a.objects.collections.Map _allbitmapsloaded = null;
/**
 * Set once the Start Over and Quit items are added; _globals resets it, so each new instance adds
 * them again.
 */
public static boolean _menuadded = false;
public static boolean _toastshown = false;
public static boolean _instructionsshown = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
public mobi.raldadex.iq.autotextsizelabel _lbltime = null;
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
/**
 * Settings for this game, read from the database once per process.
 */
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
public static int _basecolor = 0;
public static int _backcolor = 0;
public static String _howtotext = "";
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
 * Rebuilds the whole screen from the static state. It runs for each new activity and is also
 * called with true by _show_results and _startover_click on the live instance, so each panel it
 * owns is removed before it is initialized again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Default color, replaced further down by the stored TopBgColor unless the activity finishes
// first.
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (17),(int) (77));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(3));
// Check-mark and cross bitmaps come from assets; _right marks correctly recalled cells.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
// When the main module has not run in this process, the activity closes at once and nothing else
// is built.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// The map from _process_globals stays uninitialized until the first assignment here, so the
// settings are fetched once per process.
if (_gamesettings.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("SELFORDEREDLEARNINGOBJECTS");
 };
// The stored color has no leading "#", so one is added before parsing.
_basecolor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
mostCurrent._activity.setColor(_backcolor);
// The application exits when the load-panel module has not run in this process.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
 // A fresh app launch is treated like a first start.
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Because applaunch is saved as False further down, only the first create after the setting was
// absent or true takes this path.
_firsttime = anywheresoftware.b4a.keywords.Common.True;};
// Removing the old root panel first keeps repeated calls on the same activity from stacking
// panels.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads enabled, the root panel stops 50dip short of the bottom, leaving a strip for the banner
// set up further down.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// A 60dip top strip holds the sequence and score counters; the play panel fills the space below
// it.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled) { 
// Example on a 1920 px tall screen at density 3 with ads, if _tspnl reports its 60dip height: 1920
// - 180 - 150 = 1590 px.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._tspnl.LoadLayout("sequencescore",mostCurrent.activityBA);
// These colors go onto views from the two layouts loaded just above.
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._playpnl.LoadLayout("sopplayscreen",mostCurrent.activityBA);
mostCurrent._ivboard.setColor(_basecolor);
mostCurrent._lblcategories.setTextColor(_basecolor);
// During play the counters show the sequence length and one less as the score (sequence 5 shows 5
// and 4); otherwise both show 0.
if (_playing) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString((_currentsequence-1)));
 };
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 };
// The start menu shows on a first start, when it was showing before the activity was recreated, or
// when returning to home or howto.
if ((_firsttime==anywheresoftware.b4a.keywords.Common.False && _showingmenu==anywheresoftware.b4a.keywords.Common.True) || _firsttime==anywheresoftware.b4a.keywords.Common.True || _location.equals("home") || _location.equals("howto")) {
 // Start menu overlay with a centered start button.
mostCurrent._pnlmenu.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (mostCurrent._startbtn.IsInitialized()) { 
mostCurrent._startbtn.RemoveView();};
// The event prefix "Start" sends clicks to _start_click; the caption is database text number 25.
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
mostCurrent._startbtn.setTextSize((float) (30));
mostCurrent._startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A width and height of -1 (MATCH_PARENT) make the overlay fill the play panel.
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._pnlmenu.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
// Centered horizontally and centered vertically within the screen height minus 96dip; for example,
// 1080 x 1920 px at density 3 gives a left of 540 - 300 = 240, a top of (1920 - 288) / 2 - 300 =
// 516 and a side of 600 px.
mostCurrent._pnlmenu.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._startbtn.getObject()))),_basecolor);
_showingmenu = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._main._adsenabled) { 
// The banner uses the ad id held by the main module.
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// The menu items are added once per instance; their event names lead to _startover_click and
// _btnquit_click.
if (anywheresoftware.b4a.keywords.Common.Not(_menuadded)) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Start Over"),"StartOver");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"btnQuit");
_menuadded = anywheresoftware.b4a.keywords.Common.True;
 };
// Counts the creates in this process.
_runcount = (int) (_runcount+1);
_toastshown = anywheresoftware.b4a.keywords.Common.False;
// The quitting flag is stored under the game name plus the database uniqueid, so each user id has
// its own key.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"SELFORDEREDLEARNINGOBJECTS"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// The sound module is initialized only once, on the first create that finds it uninitialized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);};
 // Restore the board of a game in progress.
if (_playing) { 
// Rebuilds the cells, reloads the pictures in the current order and redraws the check marks for
// the taps already made this round.
_add_buttons();
_show_current_stimuli();
_show_current_feedback();
 };
// Re-enters the sub-screen recorded in _location; "results" calls _show_results, which sets
// _location to "howto" before calling this method again, so the nested call takes the howto case
// and does not loop.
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
default: 
 break;
}
;
 };
return "";
}
/**
 * Back behaves like Quit and the volume keys change the music volume; returning true consumes the
 * key, while any other key returns false so the activity wrapper passes it on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0:
_btnquit_click();
 break;
case 1:
_vol_up();
 break;
case 2:
_vol_down();
 break;
default:
return false;
}
;
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Applies the same guard as _activity_create: the activity finishes when the main module has not
 * run.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Lays out 16 cells on _ivboard and then loads a bitmap for each name in _allbitmaps, sampled at
 * the cell size; existing cells are removed first, judged by whether cell 0 was ever initialized.
 */
public static String  _add_buttons() throws Exception{
int _currentposition1 = 0;
int _col = 0;
int _row = 0;
int _size = 0;
anywheresoftware.b4a.objects.RuntimePermissions _sn = null;
anywheresoftware.b4a.objects.collections.List _list = null;
if (mostCurrent._stimuli[(int) (0)].IsInitialized()) { 
_remove_images();};
// Portrait is chosen when the screen is taller than it is wide.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
 // Portrait: a 4 x 4 grid.
_currentposition1 = (int) (0);
for (_row = 0; _row <= 3; _row++) {
for (_col = 0; _col <= 3; _col++) {
mostCurrent._stimuli[_currentposition1].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_currentposition1].Initialize(mostCurrent.activityBA,"feedback");
// Example with board and screen both 1000 px wide: 1%x is 10, so size = (1000 - (60 + 30)) / 4 =
// 227 px after truncation.
_size = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)+3*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)))/(double)4);
// Left and top are 3%x + (1%x + size) * index; column 3 gives 30 + 237 * 3 = 741 px, with a right
// edge at 968. Both axes use %x, so the gaps are equal.
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_currentposition1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_col),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_row),_size,_size);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_currentposition1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_col),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_row),_size,_size);
_currentposition1 = (int) (_currentposition1+1);
 }
 }
 }else {
 // Landscape: two rows of eight.
_currentposition1 = (int) (0);
for (_row = 0; _row <= 1; _row++) {
for (_col = 0; _col <= 7; _col++) {
mostCurrent._stimuli[_currentposition1].Initialize(mostCurrent.activityBA,"stimuli");
mostCurrent._feedback[_currentposition1].Initialize(mostCurrent.activityBA,"feedback");
// Example with board and screen both 1600 px wide: 1%x is 16, so size = (1600 - 144) / 8 = 182 px,
// and column 7 starts at 16 + 198 * 7 = 1402.
_size = (int) ((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+8*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)))/(double)8);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_currentposition1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_col),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_row),_size,_size);
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_currentposition1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_col),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+_size)*_row),_size,_size);
// The board height becomes 3%x + 2 cells (48 + 364 = 412 px in the example); it is set on every
// pass with the same value.
mostCurrent._ivboard.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+2*_size));
_currentposition1 = (int) (_currentposition1+1);
 }
 }
 };
// The map is emptied before loading; the _size used for sampling is the one computed for the last
// cell.
_allbitmapsloaded.Initialize();
try {
// An empty _allbitmaps gives a limit of -1, and nothing is loaded.
final int limit = (int) (_allbitmaps.getSize()-1);
for (_currentposition1 = 0; _currentposition1 <= limit; _currentposition1++) {
_sn = new anywheresoftware.b4a.objects.RuntimePermissions();
 // Use the bundled asset unless the image was stored externally.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_sn.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_allbitmaps.Get(_currentposition1))+".jpg"))) { 
// Each picture is "objects/<name>.jpg"; a copy in the app's external "objects" folder is used
// instead of the asset when it exists.
_allbitmapsloaded.Put(_allbitmaps.Get(_currentposition1),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_allbitmaps.Get(_currentposition1))+".jpg",_size,_size).getObject()));
 }else {
_allbitmapsloaded.Put(_allbitmaps.Get(_currentposition1),(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_sn.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_allbitmaps.Get(_currentposition1))+".jpg",_size,_size).getObject()));
 };
 }
 } 
       catch (Exception e) {
			// On any load error the exception is recorded, _replenish_list is called with 575,
			// True and an empty list, and _btnplay_click restarts the game, which fetches a new
			// list and calls this method again.
			processBA.setLastException(e);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
mostCurrent._unusedstimuli._replenish_list(mostCurrent.activityBA,(int) (575),anywheresoftware.b4a.keywords.Common.True,_list);
_btnplay_click();
 };
return "";
}
public static String  _btnback_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
// The simulated Back press reaches _btnquit_click, which sets _location to "howto", so the "home"
// set here does not last.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _btnhelp_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Starts a new game from sequence 0. _currentposition is not reset here: with _currentsequence at
 * 0, the first tap always takes the extend branch of _stimuli_click, which zeroes it.
 */
public static String  _btnplay_click() throws Exception{
_location = "ingame";
_playing = anywheresoftware.b4a.keywords.Common.True;
_totalscore = (int) (0);
_currentsequence = (int) (0);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(0));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString((_currentsequence-1)));
 };
// Removing the overlay and clearing _showingmenu keeps a recreated activity from showing the menu
// again.
mostCurrent._pnlmenu.RemoveView();
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
_responselist.Initialize();
_responselist.Clear();
mostCurrent._gamesounds._start();
_allbitmaps.Initialize();
// _show_current_stimuli fills one cell per loaded name, and only cells 0 to 15 exist.
_allbitmaps.AddAll(mostCurrent._unusedstimuli._get_uu_list(mostCurrent.activityBA,"OBJECTMEMORYLEVEL1STIM",(int) (16),(int) (270),anywheresoftware.b4a.keywords.Common.False));
_add_buttons();
_show_current_stimuli();
return "";
}
public static String  _btnquit_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
// "returning" is saved as True before misc._quit_click receives the activity.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Only _location changes here; _wvd_closed maps the value back afterwards.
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
 * Cells that were never initialized are skipped, so this can run before the first board exists.
 */
public static String  _buttons_enabled(boolean _enable) throws Exception{
int _currentposition1 = 0;
final int limit = (int) (mostCurrent._stimuli.length-1);
for (_currentposition1 = 0; _currentposition1 <= limit; _currentposition1++) {
if (mostCurrent._stimuli[_currentposition1].IsInitialized()) { 
mostCurrent._stimuli[_currentposition1].setEnabled(_enable);};
 }
return "";
}
/**
 * Returns to home, enables the start button again and removes the how-to panel.
 */
public static String  _continuebutton_click() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"continue click");
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Builds fresh wrappers for each new activity before activity_create: 16 stimulus panels, 16
 * feedback panels and a 5 x 5 _iv grid, and clears the per-instance flags.
 */
public static String  _globals() throws Exception{
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper[(int) (16)];
for (int i = 0;i < mostCurrent._stimuli.length;i++) {
mostCurrent._stimuli[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
mostCurrent._feedback = new anywheresoftware.b4a.objects.PanelWrapper[(int) (16)];
for (int i = 0;i < mostCurrent._feedback.length;i++) {
mostCurrent._feedback[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
mostCurrent._iv = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)][];
for (int i = 0;i < mostCurrent._iv.length;i++) {
mostCurrent._iv[i] = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)];
for (int j = 0;j < 5;j++) {
mostCurrent._iv[i][j] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
mostCurrent._ivboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
_menuadded = anywheresoftware.b4a.keywords.Common.False;
_toastshown = anywheresoftware.b4a.keywords.Common.False;
_instructionsshown = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lbltime = new mobi.raldadex.iq.autotextsizelabel();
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
_basecolor = 0;
_backcolor = 0;
_howtotext = "";
return "";
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Per-process defaults, run through initializeProcessGlobals; a new process starts at "howto" with
 * no game in progress.
 */
public static String  _process_globals() throws Exception{
_currentsequence = 0;
_totalscore = 0;
_currentposition = 0;
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
_runcount = (int) (0);
_runcount = (int) (0);
_responselist = new anywheresoftware.b4a.objects.collections.List();
_correctresponses = new anywheresoftware.b4a.objects.collections.List();
_allresponses = new anywheresoftware.b4a.objects.collections.List();
_allbitmaps = new anywheresoftware.b4a.objects.collections.List();
_allbitmapsloaded = new anywheresoftware.b4a.objects.collections.Map();
_currentcorrect = 0;
_correct = 0;
_incorrect = 0;
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Detaches all 16 cells and their overlays; it is called only after _add_buttons, which always
 * initializes all 16 pairs.
 */
public static String  _remove_images() throws Exception{
int _currentposition1 = 0;
for (_currentposition1 = 0; _currentposition1 <= 15; _currentposition1++) {
mostCurrent._stimuli[_currentposition1].RemoveView();
mostCurrent._feedback[_currentposition1].RemoveView();
 }
return "";
}
/**
 * Calls TextView.setShadowLayer(radius, dx, dy, color) on the wrapped view through reflection.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,float _radius,float _dx,float _dy,int _theShadowColor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = _vw.getObject();
_reflect.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_theShadowColor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Marks the cells for taps 1 to _currentposition of this round, looking up each recalled name in
 * the current board order; with [cup, key] and a position of 2, the cells at IndexOf(cup) and
 * IndexOf(key) get check marks. A failure is logged, and the loop goes on.
 */
public static String  _show_current_feedback() throws Exception{
int _currentposition1 = 0;
String _location1 = "";
final int limit = (int) (_currentposition-1);
for (_currentposition1 = 0; _currentposition1 <= limit; _currentposition1++) {
try {
_location1 = BA.ObjectToString(_responselist.Get(_currentposition1));
mostCurrent._feedback[_allbitmaps.IndexOf((Object)(_location1))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 }
return "";
}
public static String  _show_current_stimuli() throws Exception{
int _currentposition1 = 0;
flm.b4a.animationplus.AnimationPlusWrapper _a = null;
 // Scale the board in from its center.
_a = new flm.b4a.animationplus.AnimationPlusWrapper();
// Scales the board from 0 to 1 on both axes around its center over 300 ms.
_a.InitializeScaleCenter(mostCurrent.activityBA,"a",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._ivboard.getObject()));
_a.SetInterpolator((int) (7));
_a.setDuration((long) (300));
_a.Start((android.view.View)(mostCurrent._ivboard.getObject()));
// Prompt choice: sequence 0 shows text 44; a position below the sequence shows text 41, the next
// tap number and text 42 (sequence 3 at position 1 shows 2); otherwise text 40 shows.
if (_currentsequence==0) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(44)));
 }else {
if (_currentposition<_currentsequence) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currentsequence));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString((_currentsequence-1)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(41))+" "+BA.NumberToString((_currentposition+1))+" "+mostCurrent._starter._db._getvalstronly(BA.NumberToString(42)));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(40)));
 };
 }
;
// Cell i gets map value i and the tag of list entry i; the pairing holds while the map keeps
// insertion order and the names are distinct, since a repeated name keeps a single map entry and
// shifts the later indexes.
final int limit = (int) (_allbitmapsloaded.getSize()-1);
for (_currentposition1 = 0; _currentposition1 <= limit; _currentposition1++) {
mostCurrent._stimuli[_currentposition1].SetBackgroundImageNew((android.graphics.Bitmap)(_allbitmapsloaded.GetValueAt(_currentposition1)));
mostCurrent._stimuli[_currentposition1].setTag(_allbitmaps.Get(_currentposition1));
 }
return "";
}
public static String  _show_instructions() throws Exception{
if (_playing) { 
_location = "instructions-ingame";
 }else {
_location = "instructions";
 };
return "";
}
/**
 * The raw score is 16 once the sequence has reached 16, otherwise one less than the sequence;
 * failing during sequence 5 gives 4.
 */
public static String  _show_results() throws Exception{
anywheresoftware.b4a.objects.collections.Map _scores = null;
String _text = "";
_scores = new anywheresoftware.b4a.objects.collections.Map();
_text = "";
if (_currentsequence>=16) { 
_scores = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(16)});
_text = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 }else {
_scores = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)((_currentsequence-1))});
_text = "";
 };
_location = "howto";
// The screen is rebuilt as the start menu (_location "howto", firsttime true) before the results
// activity opens.
_activity_create(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Self-Ordered Learning for Objects",selforderedlearningobjects.getObject(),selforderedlearningobjects.getObject(),mostCurrent._activity,"SELFORDEREDLEARNINGOBJECTS",_basecolor,"%",_text,_scores,"");
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _start_click() throws Exception{
_btnplay_click();
return "";
}
/**
 * Rebuilds with firsttime true so the start overlay shows; _playing is left as it is, so a game in
 * progress has its board rebuilt under the overlay.
 */
public static String  _startover_click() throws Exception{
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each tap advances _currentposition; while it is at most the sequence length, the tapped tag must
 * equal _responselist entry position-1, and the tap after the recall is the new pick. Trace: at
 * sequence 0 a tap on A extends to sequence 1 with [A]; tapping A again matches, and then a tap on
 * B extends to sequence 2 with [A, B].
 */
public static String  _stimuli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _me = null;
String _tag = "";
_currentposition = (int) (_currentposition+1);
_me = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped stimulus panel, whose tag is the name set by _show_current_stimuli.
_me.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tag = BA.ObjectToString(_me.getTag());
if (_currentposition<=_currentsequence) { 
 // Recalling the sequence: the tapped object must match the next one in order.
if ((_tag).equals(BA.ObjectToString(_responselist.Get((int) (_currentposition-1))))) { 
// The check mark goes on the cell that now shows the tapped name.
mostCurrent._feedback[_allbitmaps.IndexOf((Object)(_tag))].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
// While more items remain to recall, the prompt names the next number; the last recall of a round
// shows text 40, except at 16 of 16, which ends the game as a win.
if (_currentposition<_currentsequence) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(41))+" "+BA.NumberToString((_currentposition+1))+" "+mostCurrent._starter._db._getvalstronly(BA.NumberToString(42)));
 }else {
if (_currentsequence==16 && _currentposition==16) { 
mostCurrent._gamesounds._correct_nocount();
_win();
return "";
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblcategories,mostCurrent._starter._db._getvalstronly(BA.NumberToString(40)));
 };
 };
mostCurrent._gamesounds._correct_nocount();
 }else {
// A mismatch ends the game; _win then saves the sequence minus one.
mostCurrent._gamesounds._incorrect();
_win();
 };
 }else {
 // Sequence fully recalled: add the chosen object and reshuffle the board.
_currentsequence = (int) (_currentsequence+1);
_currentposition = (int) (0);
// The pick is appended as it is, so a repeated pick becomes a second entry that must be recalled
// in its place.
_responselist.Add((Object)(_tag));
_remove_images();
// The board is reshuffled so that positions change every round; _remove_images and _add_buttons
// then reload the pictures in the new order.
_allbitmaps = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,_allbitmaps);
_add_buttons();
_show_current_stimuli();
 };
return "";
}
/**
 * Walks each direct child of the activity as a panel and shadows every TextView beneath it; each
 * direct child is cast to a ViewGroup.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
BA.IterableList _rootlist = null;
int _count = 0;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_rootlist = mostCurrent._activity;
_count = _rootlist.getSize();
for (_i = 0; _i < _count; _i++) {
_p.setObject((android.view.ViewGroup)(_rootlist.Get(_i)));
_views_recursepanel(_p);
 }
return "";
}
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _count = 0;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_count = _p.getSize();
for (_i = 0; _i < _count; _i++) {
_v.setObject((android.view.View)(_p.Get(_i)));
// Buttons extend TextView, so they get the shadow too.
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
 // Gray shadow behind every text view.
_settextshadow(_v,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-7829368));
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));
 };
 }
return "";
}
/**
 * Example with a maximum of 15 and a current volume of 7: 7 - 1.5 = 5.5 is truncated to 5, so a
 * step down loses 2.
 */
public static String  _vol_down() throws Exception{
 // Lower the music volume by a tenth of its range.
mostCurrent._phonevolume.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (mostCurrent._phonevolume.GetVolume(android.media.AudioManager.STREAM_MUSIC)-0.1*mostCurrent._phonevolume.GetMaxVolume(android.media.AudioManager.STREAM_MUSIC)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Example with a maximum of 15 and a current volume of 7: 7 + 1.5 = 8.5 is truncated to 8, so a
 * step up gains only 1.
 */
public static String  _vol_up() throws Exception{
 // Raise the music volume by a tenth of its range.
mostCurrent._phonevolume.SetVolume(android.media.AudioManager.STREAM_MUSIC,(int) (mostCurrent._phonevolume.GetVolume(android.media.AudioManager.STREAM_MUSIC)+0.1*mostCurrent._phonevolume.GetMaxVolume(android.media.AudioManager.STREAM_MUSIC)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops play, disables every cell and saves the top score (the sequence minus one below 16,
 * otherwise 16), then opens the results.
 */
public static String  _win() throws Exception{
_location = "results";
_playing = anywheresoftware.b4a.keywords.Common.False;
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
if (_currentsequence<16) { 
mostCurrent._starter._db._save_top_score("SELFORDEREDLEARNINGOBJECTS",BA.NumberToString((_currentsequence-1)),BA.NumberToString(-1),BA.NumberToString(1),mostCurrent._starter._db._version);
 }else {
mostCurrent._starter._db._save_top_score("SELFORDEREDLEARNINGOBJECTS",BA.NumberToString(16),BA.NumberToString(-1),BA.NumberToString(1),mostCurrent._starter._db._version);
 };
_show_results();
return "";
}
/**
 * Maps _location back after a screen closes: in-game sub-screens, or any state while playing,
 * return to "ingame"; "instructions" and "topscores" return to "home"; other values stay
 * unchanged.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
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
