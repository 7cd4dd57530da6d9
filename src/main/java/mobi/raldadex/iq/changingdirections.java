/*
 * Runs one timed game screen in which a random arrow picture is shown and the player taps the one
 * of four answer labels whose tag holds the same direction index. The Android lifecycle methods
 * create a shared process BA, wait for the root layout to get a size, build a per-activity BA, and
 * then raise the globals, activity_create and activity_resume events by name, which reach the
 * static underscore methods below. Those static methods reach every view and game record through
 * mostCurrent, so they only work while an instance is current. Game progress and flags are written
 * to settings under keys made of the game name, the database unique id and a field name by
 * _data_persist, and read back by _data_restore. An answer runs _show_next, which starts t2, then
 * t3, which shows the next arrow, while t counts down once a second and ends the game through
 * _win.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that the BA runtime drives through the B4AActivity interface; the lifecycle code above
 * the field block only plumbs events, and the game logic lives in the static methods after it.
 */
public class changingdirections extends Activity implements B4AActivity{
	/**
	 * The instance that is in front right now. It is set in onCreate and onResume and cleared in
	 * onPause, and the stale-instance checks in afterFirstLayout, onPause and ResumeMessage
	 * compare against it.
	 */
	public static changingdirections mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size; once
	 * true, a WaitForLayout that is still queued returns at once, so afterFirstLayout runs no more
	 * than once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout passes it to activity_create as the first-time flag;
	 * after that it stays false for the rest of the process.
	 */
	static boolean isFirst = true;
    /**
     * Not read or written in the methods shown here.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only by the first onCreate in the process; later instances reuse it
	 * along with the event subs it loaded.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, this is a compile-time constant, so onCreate always removes the
	 * title bar and sets the full-screen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist; null means
     * not asked yet, so each lookup is done once per instance on the first key event.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	/**
	 * Forwards to the static initializeProcessGlobals of the package's main class by reflection;
	 * afterFirstLayout calls it on each create, just before this activity's own globals are built.
	 */
	public static void initializeProcessGlobals() {
		 
         try {
                // Any failure here, such as the class or method not being found or the invoked
                // method throwing, is rethrown unchecked and stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
    /**
     * Returns this class so other modules can start or refer to this activity; _win passes it to
     * the results screen.
     */
    public static Class<?> getObject() {
		return changingdirections.class;
	}
    /**
     * Turns a click on one menu entry into the event eventName + "_click", passing the item title
     * as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		/**
		 * Returning true tells the platform the click was handled, so it is not passed on to
		 * onOptionsItemSelected.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in onCreate; the window feature request below still
        // comes before setContentView, as the platform requires.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its subs and records the
        // display density; a later creation instead goes on to finish a lingering earlier
        // instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.changingdirections");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and a re-created instance may be this
			// same object, so both cases are checked before finishing.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changingdirections).");
				p.finish();
			}
		}
        // The activity counts as paused from here until afterFirstLayout or ResumeMessage marks it
        // active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the old activity BA; afterFirstLayout stores a weak reference to the
        // new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout is not stopped by the flag left set by an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; otherwise it
        // is left to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
    }
	// Waits until the root layout has a size before creating the activity content.
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms on the main handler; stops when layout is already done or no instance
		 * is current.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of zero means the root layout has not been measured yet, so the runnable
			// posts itself again and tries 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout parameters so that views added afterwards
			// are placed against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call below so that a copy of this runnable still in the queue returns
			// at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the globals and create events, then resumes; the
	 * order matters because activity_create reads the view wrappers that _globals makes.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for its layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.changingdirections");
        // Weak so that the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised only on the first create and CREATE each time, and the
		// activity wrapper is then set up again.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.changingdirections", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then this activity's globals (_globals), then activity_create;
        // each step relies on the fields the one before it set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changingdirections) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen it, so that first run gets true and every
		// later one gets false.
		isFirst = false;
		// Checked again because work done by activity_create can replace the current instance;
		// resume is then left to the instance that took over.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changingdirections) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt by reflection so that the Quit and Pause items
        // added during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu; the list stays null until the first item, and
	 * _activity_create tests that null to add its items once.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems each time the platform asks for it.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no options menu is shown.
		if (menuItems == null)
			return false;
		// Items are added in the order they were collected, so the menu reads Quit then Pause.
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
			// Event names are lowercased, so the item added with event name "Quit" raises
			// "quit_click", which reaches _quit_click, and "Pause" reaches _pause_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
		
		return true;
	}   
 /**
  * Only the item whose id equals the constant below raises the home-click event; any other item
  * goes to the superclass.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives a hook the chance to change the menu, and always returns true so the menu is shown.
 */
@Override 
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the lifecycle step on to registered hooks.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
          processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs the activity_keypress event either at once through runDirectly or later as a posted
	 * runnable; keyCode must be set before posting.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, or true, counts as handled; only a false result lets the back key
			// finish the activity or lets other keys fall through.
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
     * Key order: hooks first, then the activity_keypress event, and only unhandled keys reach the
     * superclass.
     */
    @Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is posted and reported as handled at once, so the
			// event runs after onKeyDown returns and the platform never sees the back press
			// itself.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// All other keys run synchronously, and a false result lets the superclass handle
				// them; here _activity_keypress returns false for every key except back and the
				// two volume keys.
				HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern as onKeyDown but for activity_keyup, and always synchronous.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// The result is handled like activity_keypress: null or true consumes the key.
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
		// Stored so that later calls to getIntent see the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and records this instance as previousOne when it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
		// A stale instance does not raise pause for the current one.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the activity leaves.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (changingdirections) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The second argument is isFinishing, so _activity_pause receives true when the activity
        // is closing rather than just going to the background.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after the pause event so that the event handler can still reach the views
        // through mostCurrent.
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one is not.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne, so a destroyed instance is never finished again by a later onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and queues the resume event.
     */
    @Override 
	public void onResume() {
		super.onResume();
        // Set at once so that the static game methods target this instance even before the posted
        // resume runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Queued resume that fires only if the activity it was built for is still the current one;
      * the weak reference keeps a queued message from holding a finished activity.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Read into a local once so that both checks below see the same instance.
			changingdirections mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changingdirections) Resume **");
		    // Checked again after marking the activity as active, so a replacement in between
		    // skips the event.
		    if (mc != mostCurrent)
		    	return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards results to processBA; the hook receives only the two codes, not the returned
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			 Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates this activity's view wrappers
	 * and records.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, from the callback thread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // The second value is true only when the matching grant code is zero; the loop runs
            // over permissions.length and reads grantResults at the same index.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The static game methods below never read this instance field.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Incremented at the end of each full _activity_create; reset to zero in _process_globals.
 */
public static int _runcount = 0;
/**
 * Countdown timer, ticking every 1000 ms into _t_tick once enabled; t2 (300 ms) and t3 (200 ms)
 * carry the gap between trials and clicktimer (500 ms) restores the clicked label colour.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
public static anywheresoftware.b4a.objects.Timer _t2 = null;
public static anywheresoftware.b4a.objects.Timer _t3 = null;
public static anywheresoftware.b4a.objects.Timer _clicktimer = null;
/**
 * Set to "howto" in _process_globals, "home" by the continue button and "instructions" by
 * _show_instructions.
 */
public static String _location = "";
/**
 * Settings for this game read from the database; NextButtonColor and TopBgColor are read from it
 * as hex strings with "#" put in front.
 */
public static anywheresoftware.b4a.objects.collections.Map _gameoptions = null;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimuli = null;
public mobi.raldadex.iq.animatedcounter _timecounter = null;
public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _triallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scoretextlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _timetextlbl = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _more = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btncardmatch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btncarmatch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btndicematch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnpeoplematch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbottomnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloperator = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
/**
 * 5 by 5 grid of labels built in _globals and indexed [row][column] by _clear_labels.
 */
public anywheresoftware.b4a.objects.LabelWrapper[][] _lblstimuli = null;
public mobi.raldadex.iq.autoad _ad = null;
/**
 * The status flags, game progress and fixed app settings; the first two are saved and restored as
 * settings.
 */
public mobi.raldadex.iq.changingdirections._cdstatusinfo _statusdata = null;
public mobi.raldadex.iq.changingdirections._cdgameinfo _gamedata = null;
public mobi.raldadex.iq.changingdirections._cdappinfo _appdata = null;
public anywheresoftware.b4a.objects.collections.List _genlist = null;
public anywheresoftware.b4a.objects.collections.List _genrlist = null;
public anywheresoftware.b4a.objects.collections.List _triallist = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _start = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resume = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public static int _inarow = 0;
public static String _marketplace = "";
public anywheresoftware.b4a.objects.LabelWrapper _lastclicked = null;
/**
 * Picture names whose array index is the direction index stored in the stimulus and answer tags.
 */
public static String[] _imglist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbuttonimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timeimg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
/**
 * Background colour passed to the start panel; _basecolor is the colour handed to the results
 * screen.
 */
public static int _backcolor = 0;
public static int _basecolor = 0;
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
 * Fixed settings of this game; Initialize gives empty defaults and _globals then fills in each
 * value. pausemax is the number of pauses allowed per game.
 */
public static class _cdappinfo{
public boolean IsInitialized;
public String playlayout;
public String version;
public String game;
public int pausemax;
public String admobid;
public String score2lbl;
public String apptitle;
public String packagename;
public boolean testmode;
public void Initialize() {
IsInitialized = true;
playlayout = "";
version = "";
game = "";
pausemax = 0;
admobid = "";
score2lbl = "";
apptitle = "";
packagename = "";
testmode = false;
}

 @Override
 public String toString() {
  return BA.TypeToString(this, false);}}
/**
 * Progress of one game. level is kept as a string "1", "2" or "3"; totalscore is numcorrect minus
 * numincorrect; timeleft mirrors the countdown value.
 */
public static class _cdgameinfo{
public boolean IsInitialized;
public int trialposition;
public int score;
public int totalscore;
public String level;
public int pausecount;
public String playername;
public String playerage;
public int numcorrect;
public int numincorrect;
public int currentimageindx;
public int lastimageindx;
public int timeleft;
public int lastlevel;
public int currentanswer;
public void Initialize() {
IsInitialized = true;
trialposition = 0;
score = 0;
totalscore = 0;
level = "";
pausecount = 0;
playername = "";
playerage = "";
numcorrect = 0;
numincorrect = 0;
currentimageindx = 0;
lastimageindx = 0;
timeleft = 0;
lastlevel = 0;
currentanswer = 0;
}

 @Override
 public String toString() {
  return BA.TypeToString(this, false);}}
/**
 * Flags for the game's state. paused means a game was interrupted and can resume; starting means a
 * new game is pending; wininvoked keeps _win from running twice; playing gates answer clicks.
 */
public static class _cdstatusinfo{
public boolean IsInitialized;
public boolean paused;
public boolean starting;
public boolean menuadded;
public boolean playing;
public boolean instructionsshown;
public boolean storage;
public boolean settingname;
public boolean wininvoked;
public boolean levelswitched;
public boolean shownew;
public void Initialize() {
IsInitialized = true;
paused = false;
starting = false;
menuadded = false;
playing = false;
instructionsshown = false;
storage = false;
settingname = false;
wininvoked = false;
levelswitched = false;
shownew = false;
}

 @Override
 public String toString() {
  return BA.TypeToString(this, false);}}
/**
 * Builds the screen and decides whether a new game starts or a paused one resumes. _firsttime may
 * be forced true by the applaunch setting, and it is also called again by _activity_resume and
 * _restart_click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"CHANGINGDIRECTIONS");
// With the main module's run count at zero the activity finishes at once and builds nothing.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_firsttime) { 
// On a first run the saved pause count and paused flag are written from memory and saved, and
// paused is cleared in memory.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(mostCurrent._gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
 };
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if ((mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
// A zero run count in the load panel module exits the whole application.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// The saved paused flag chooses the path: a paused game restores all saved progress, anything else
// marks a new game as starting.
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._statusdata.paused) { 
_data_restore();
 }else {
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
 };
// Progress is reset only for a first run or a pending start; a first run of a paused game keeps
// its restored progress because starting is not set for it.
if (_firsttime || mostCurrent._statusdata.starting) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.paused)) { 
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
 };
// A new game resets counts and sets level "1" and lastlevel 1, then saves pausecount zero and
// paused false.
if (mostCurrent._statusdata.starting) { 
mostCurrent._gamedata.trialposition = (int) (0);
mostCurrent._gamedata.totalscore = (int) (0);
mostCurrent._gamedata.score = (int) (0);
mostCurrent._gamedata.level = BA.NumberToString(1);
mostCurrent._gamedata.lastlevel = (int) (1);
mostCurrent._gamedata.numcorrect = (int) (0);
mostCurrent._gamedata.numincorrect = (int) (0);
mostCurrent._gamedata.pausecount = (int) (0);
// The countdown length is 10 seconds in beta builds and 120 otherwise; the level steps in _t_tick
// assume the 120-second game.
if (mostCurrent._starter._db._beta) { 
mostCurrent._gamedata.timeleft = (int) (10);
 }else {
mostCurrent._gamedata.timeleft = (int) (120);
 };
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(mostCurrent._gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
 };
// The Quit and Pause menu items are added only when this instance has no menu items yet, so
// running create again on the same instance does not add them twice.
if (mostCurrent.menuItems==null) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"Quit");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Pause"),"Pause");
mostCurrent._statusdata.menuadded = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Any earlier panels are detached from the view tree before new ones are built, so a repeated
// create does not stack views.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// Without ads the main panel fills the screen; with ads it stops 50 dip short. For example, on a
// 1280-pixel-high screen at density 2, its height is 1280 minus 100, or 1180 pixels.
if (mostCurrent._main._adsenabled==anywheresoftware.b4a.keywords.Common.False) { 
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
// A 60 dip strip at the top holds time and score, and the play panel fills the rest below it. At
// density 2 and a 1180-pixel panel, the strip is 120 high and the play panel starts at 120 with
// height 1060.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._p1.getWidth(),(int) (mostCurrent._p1.getHeight()-mostCurrent._tspnl.getHeight()));
// The play layout named in _appdata goes into the lower panel and the timescore layout into the
// top strip.
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
_size_view();
// Options are loaded before the start panel because its button colour comes from them.
_gameoptions = mostCurrent._starter._db._get_game_settings("CHANGINGDIRECTIONS");
// A game that is not paused gets a Start panel and playing false; a paused one gets a Resume panel
// and playing true, so the flag is right before Start or Resume is tapped.
if (mostCurrent._statusdata.paused==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("NextButtonColor"))))),_backcolor,"Start");
 }else {
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(26)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("NextButtonColor"))))),_backcolor,"Resume");
 };
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("TopBgColor"))))));
// The ad is set up and shown only when ads are enabled, which matches the 50 dip left free above.
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._appdata.admobid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Saves the state just set up, so a pause before any answer still restores it.
_data_persist();
// All four timers are re-created with their intervals and left disabled; an answer, Start or
// Resume turns them on.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clicktimer.Initialize(processBA,"clicktimer",(long) (500));
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showhowto();
// The run count is increased only after a full build, so finishing early or exiting leaves it
// unchanged.
_runcount = (int) (_runcount+1);
// applaunch and quitting are both cleared, so a later pause is honoured again by _pause.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// Sounds are set up once and then kept across later creates of this activity.
if (mostCurrent._gamesounds.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._gamesounds._initialize(processBA);
 };
 };
return "";
}
/**
 * Returns true when a key is handled here and false to let the platform deal with it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives the position of the matching code among back, volume up and volume down,
// or falls to default when none match.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
// Any other key returns false, so onKeyDown passes it to the superclass.
default: {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Saves progress first, then tries to pause the running game; _pause decides whether a pause is
 * counted.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_data_persist();
_pause();
return "";
}
/**
 * On resume, saved state is read back, and the screen is built again when no game is starting and
 * the main panel was never set up.
 */
public static String  _activity_resume() throws Exception{
// As in create, a zero run count in the main module finishes the activity.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
_data_restore();
// Rebuilding with _firsttime false keeps restored progress unless the saved starting flag asks for
// a new game.
if (mostCurrent._statusdata.starting==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Disables all four answer labels so clicks between trials and after the end are ignored;
 * _btn_enable turns them back on.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The on-screen back panel acts like the back key, which _activity_keypress maps to quitting.
 */
public static String  _btnback_click() throws Exception{
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Clears all 25 labels of the grid; both loops run 0 to 4 inclusive, matching the 5 by 5 array
 * made in _globals.
 */
public static String  _clear_labels() throws Exception{
int _x = 0;
int _y = 0;
{
final int step2 = 1;
final int limit2 = (int) (4);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (4);
_y = (int) (0) ;
for (;_y <= limit3 ;_y = _y + step3 ) {
mostCurrent._lblstimuli[_y][_x].setText(BA.ObjectToCharSequence(""));
 }
};
 }
};
return "";
}
/**
 * One-shot: it disables itself, then turns the last clicked label white again 500 ms after a click
 * turned it red.
 */
public static String  _clicktimer_tick() throws Exception{
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Re-enables Start and removes the how-to panel.
 */
public static String  _continuebutton_click() throws Exception{
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Writes each list element under game name, unique id, setting name and index, then the count
 * under "size". For example, three elements for setting "trial" with id 7 give keys
 * CHANGINGDIRECTIONS7trial0 to trial2 and CHANGINGDIRECTIONS7trialsize set to "3".
 */
public static String  _data_list_persist(anywheresoftware.b4a.objects.collections.List _mylist,String _setting) throws Exception{
int _x = 0;
// A list that was never initialized writes nothing, not even the size.
if (_mylist.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_mylist.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+_setting+BA.NumberToString(_x),BA.ObjectToString(_mylist.Get(_x)));
 }
};
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+_setting+"size",BA.NumberToString(_mylist.getSize()));
 };
return "";
}
/**
 * Writes every progress field and status flag as a string setting and then saves them all in one
 * call.
 */
public static String  _data_persist() throws Exception{
// The sound streak is written only when sounds were set up, and _data_restore reads it back under
// the same condition.
if (mostCurrent._gamesounds.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"inarow",BA.NumberToString(mostCurrent._gamesounds._inarow));
 };
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"currentimageindx",BA.NumberToString(mostCurrent._gamedata.currentimageindx));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastimageindx",BA.NumberToString(mostCurrent._gamedata.lastimageindx));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"level",mostCurrent._gamedata.level);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"numcorrect",BA.NumberToString(mostCurrent._gamedata.numcorrect));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"numincorrect",BA.NumberToString(mostCurrent._gamedata.numincorrect));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(mostCurrent._gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"totalscore",BA.NumberToString(mostCurrent._gamedata.totalscore));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"trialposition",BA.NumberToString(mostCurrent._gamedata.trialposition));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastlevel",BA.NumberToString(mostCurrent._gamedata.lastlevel));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"timeleft",BA.NumberToString(mostCurrent._gamedata.timeleft));
// Booleans are stored as the strings "true" and "false", which _data_restore turns back into
// booleans.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(mostCurrent._statusdata.paused));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"starting",BA.ObjectToString(mostCurrent._statusdata.starting));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"menuadded",BA.ObjectToString(mostCurrent._statusdata.menuadded));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"playing",BA.ObjectToString(mostCurrent._statusdata.playing));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"instructionsshown",BA.ObjectToString(mostCurrent._statusdata.instructionsshown));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"levelswitched",BA.ObjectToString(mostCurrent._statusdata.levelswitched));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Reads back what _data_persist wrote; a missing key falls back to the default given, such as 0
 * for counts, level "1", timeleft 120 and starting true.
 */
public static String  _data_restore() throws Exception{
if (mostCurrent._gamesounds.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
// Numbers are parsed as doubles and then cast, so both "3" and "3.0" read as 3; text that is not a
// number throws and stops the restore.
mostCurrent._gamesounds._inarow = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"inarow",BA.NumberToString(0))));
 };
mostCurrent._gamedata.currentimageindx = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"currentimageindx",BA.NumberToString(0))));
mostCurrent._gamedata.lastimageindx = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastimageindx",BA.NumberToString(0))));
// The level stays a string, so it feeds straight into the level switch in _show_current_stimuli.
mostCurrent._gamedata.level = mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"level",BA.NumberToString(1));
mostCurrent._gamedata.numcorrect = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"numcorrect",BA.NumberToString(0))));
mostCurrent._gamedata.numincorrect = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"numincorrect",BA.NumberToString(0))));
mostCurrent._gamedata.pausecount = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(0))));
mostCurrent._gamedata.totalscore = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"totalscore",BA.NumberToString(0))));
mostCurrent._gamedata.trialposition = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"trialposition",BA.NumberToString(0))));
mostCurrent._gamedata.lastlevel = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastlevel",BA.NumberToString(0))));
// The on-screen counter and score label are updated only once their views exist; before the layout
// is loaded only the fields change.
if (mostCurrent._timecounter.IsInitialized()) { 
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"timeleft",BA.NumberToString(120))))));};
if (mostCurrent._scorelbl.IsInitialized()) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._gamedata.totalscore)));};
// timeleft is read a second time into the field, so the counter and the field agree after a
// restore.
mostCurrent._gamedata.timeleft = (int) (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"timeleft",BA.NumberToString(120)))));
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
// A missing starting flag reads as true, so a game with no saved state is treated as a new one.
mostCurrent._statusdata.starting = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"starting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._statusdata.menuadded = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"menuadded",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.playing = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"playing",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.instructionsshown = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"instructionsshown",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.levelswitched = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"levelswitched",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Runs on every create before activity_create and gives each view field a fresh, unbound wrapper,
 * so IsInitialized is false until create sets them up.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncardmatch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btncarmatch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btndicematch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnpeoplematch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblanswer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
// Builds the 5 by 5 label grid row by row, each cell a new unbound wrapper.
mostCurrent._lblstimuli = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)][];
{
int d0 = mostCurrent._lblstimuli.length;
int d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblstimuli[i0] = new anywheresoftware.b4a.objects.LabelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._lblstimuli[i0][i1] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
}
;
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._statusdata = new mobi.raldadex.iq.changingdirections._cdstatusinfo();
mostCurrent._gamedata = new mobi.raldadex.iq.changingdirections._cdgameinfo();
mostCurrent._appdata = new mobi.raldadex.iq.changingdirections._cdappinfo();
// Initialize first sets empty defaults; the fixed values for this game are then set field by
// field.
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "directionsplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "CHANGINGDIRECTIONS";
mostCurrent._appdata.admobid = mostCurrent._main._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Changing Directions";
mostCurrent._appdata.packagename = "raldadex.changingdirections";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
_marketplace = "";
_marketplace = "Google";
_inarow = (int) (0);
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._start = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._resume = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._lastclicked = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imglist = new String[0];
Arrays.fill(mostCurrent._imglist,"");
// The earlier empty array is replaced; index 0 to 3 names the left, up, right and down pictures,
// which are the direction tags the answers use.
mostCurrent._imglist = new String[]{"left.png","up.png","right.png","down.png"};
mostCurrent._backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scoreimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
// _basecolor is RGB 235, 77, 30, passed to the results screen; the background is white.
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (77),(int) (30));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
// The how-to text is read from the database when the globals are built.
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(19));
return "";
}
public static String  _initialize_tabber() throws Exception{
return "";
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Scores one tap on an answer label against the arrow that is showing, then moves on to the next
 * trial.
 */
public static String  _lblanswer_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _asender = null;
char _answerval = '\0';
// Taps are ignored unless a game is playing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.playing)) { 
 }else {
mostCurrent._lastclicked.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_asender = new anywheresoftware.b4a.objects.LabelWrapper();
_asender.Initialize(mostCurrent.activityBA,"LBLANSWER");
_asender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Both the answer tag and the stimulus tag go through the same char conversion, so equal direction
// indices compare equal.
_answerval = BA.ObjectToChar(_asender.getTag());
mostCurrent._frontpnl.BringToFront();
mostCurrent._frontpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Both branches colour the tapped label red, start the click timer, lock the answers and show a
// check or cross; they differ only in which count goes up and which picture and sound are used.
if (_answerval==BA.ObjectToChar(mostCurrent._stimuli.getTag())) { 
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btn_disable();
mostCurrent._gamedata.numcorrect = (int) (mostCurrent._gamedata.numcorrect+1);
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
 }else {
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btn_disable();
mostCurrent._gamedata.numincorrect = (int) (mostCurrent._gamedata.numincorrect+1);
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
 };
// The countdown starts on the first answer of a new game rather than on Start, and of a game paused
// and come back to, which is then no longer paused. Resume starts it in _resume_game instead.
if (_t.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(mostCurrent._statusdata.paused));
 };
// The score is right minus wrong answers; for example, 12 right and 3 wrong give 9, and it can go
// below zero.
mostCurrent._gamedata.totalscore = (int) (mostCurrent._gamedata.numcorrect-mostCurrent._gamedata.numincorrect);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(mostCurrent._gamedata.totalscore));
// The trial position goes up before the next trial is queued through t2.
mostCurrent._gamedata.trialposition = (int) (mostCurrent._gamedata.trialposition+1);
_show_next();
 };
return "";
}
/**
 * Replaces panel1 with a fresh panel that has the named layout and fills the screen.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Pauses a running game at most pausemax times per game, stopping every timer and saving state; in
 * all other cases it does nothing.
 */
public static String  _pause() throws Exception{
// No pause is counted while quitting, or when the counter is at 120 or 0, that is before the first
// answer or after the end.
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) || mostCurrent._timecounter._getvalue()==120 || mostCurrent._timecounter._getvalue()==0) { 
 }else if(mostCurrent._statusdata.playing) { 
// A level that is ending or a game still at its Start panel is not paused either.
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"endinglevel","false").equals("true") || mostCurrent._statusdata.starting==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
// The saved flag is read again so that a game already paused is not counted twice.
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._statusdata.paused==anywheresoftware.b4a.keywords.Common.False) { 
// Once the in-memory count reaches pausemax (5), paused is saved as false and the game goes on;
// for example, with a count of 4 the pause is taken and stored as 5, and the next try is refused.
if (mostCurrent._gamedata.pausecount==mostCurrent._appdata.pausemax) { 
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(mostCurrent._statusdata.paused));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
 }else {
// The count to increase is the saved value, not the in-memory one.
mostCurrent._gamedata.pausecount = (int) (Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(0))));
mostCurrent._gamedata.pausecount = (int) (mostCurrent._gamedata.pausecount+1);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(mostCurrent._gamedata.pausecount));
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.True;
// Saving before the timers stop stores the countdown value as it is right now.
_data_persist();
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
return "";
}
public static String  _pause_click() throws Exception{
_pause();
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Changing Directions");
return "";
}
/**
 * Creates the static timers and options map once per process; their intervals are set later in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_runcount = (int) (0);
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_clicktimer = new anywheresoftware.b4a.objects.Timer();
_location = "howto";
_gameoptions = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Leaves the game: records quitting and not paused, stops the three game timers, then hands over
 * to the shared quit routine.
 */
public static String  _quit_click() throws Exception{
// Saved before leaving, so the _pause run by activity_pause while the activity goes away sees
// quitting and counts no pause.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * With ads off the rate button opens the pro app page; with ads on it opens the rating flow.
 */
public static String  _rate_click() throws Exception{
if (mostCurrent._main._adsenabled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Changing Directions Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Starts over: clears the game-over and paused flags, sets starting and level "1", then rebuilds
 * the screen as a first run, which resets all progress.
 */
public static String  _restart_click() throws Exception{
mostCurrent._statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gamedata.level = BA.NumberToString(1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _resume_click() throws Exception{
_resume_game();
return "";
}
/**
 * Picks up a paused game: reads saved progress, removes the start panel, shows a new arrow and
 * restarts the countdown.
 */
public static String  _resume_game() throws Exception{
mostCurrent._p1.getHeight();
// The restore sets the counter from the saved time left, so the countdown goes on from where it
// stopped.
_data_restore();
// A failure to remove the start panel is recorded on processBA and does not stop the resume.
try {
mostCurrent._pnlstart.RemoveView();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
_show_current_stimuli();
// Only the countdown is started here; the trial timers start with the next answer.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Calls setShadowLayer on the view by reflection, passing the parameter type names explicitly so
 * the primitive overload is found.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refme = null;
_refme = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refme.Target = _v.getObject();
_refme.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _settings_tab_setup() throws Exception{
return "";
}
/**
 * Shows one random arrow and deals the four answer labels for the current level, each with its
 * text and its direction tag.
 */
public static String  _show_current_stimuli() throws Exception{
int _imgindx = 0;
anywheresoftware.b4a.objects.collections.List _texts = null;
anywheresoftware.b4a.objects.collections.List _tags = null;
int _pick1 = 0;
int _pick2 = 0;
int _pick3 = 0;
_imgindx = 0;
// Rnd includes the lower bound and excludes the upper, so the index is 0 to 3, one for each
// picture name.
_imgindx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._frontpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stimuli.BringToFront();
mostCurrent._stimuli.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._stimuli.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._imglist[_imgindx]).getObject()));
// The index is kept as the stimulus tag, and _lblanswer_click compares it with the tapped label's
// tag.
mostCurrent._stimuli.setTag((Object)(_imgindx));
// Level "1" and level "2" use fixed orders and level "3" shuffles; any other level leaves the
// labels as they were.
switch (BA.switchObjectToInt(mostCurrent._gamedata.level,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
// Level 1 order: tags 1, 3, 0, 2 from the first label to the last.
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
mostCurrent._lblanswer2.setTag((Object)(3));
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
mostCurrent._lblanswer3.setTag((Object)(0));
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
mostCurrent._lblanswer4.setTag((Object)(2));
 break; }
case 1: {
// Level 2 swaps each pair from level 1, giving tags 3, 1, 2, 0.
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
mostCurrent._lblanswer1.setTag((Object)(3));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
mostCurrent._lblanswer2.setTag((Object)(1));
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
mostCurrent._lblanswer3.setTag((Object)(2));
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
mostCurrent._lblanswer4.setTag((Object)(0));
 break; }
case 2: {
// answer texts and their direction tags, dealt to the four labels in random order
_texts = new anywheresoftware.b4a.objects.collections.List();
_tags = new anywheresoftware.b4a.objects.collections.List();
_texts.Initialize();
_tags.Initialize();
_texts.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
_tags.Add((Object)(1));
_texts.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
_tags.Add((Object)(3));
_texts.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
_tags.Add((Object)(0));
_texts.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
_tags.Add((Object)(2));
// Each pick removes the same index from both lists, so text and tag stay paired. For example,
// pick1 = 2 gives label 1 the third entry, tag 0, and the next pick is from the three left.
_pick1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_texts.getSize());
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(_texts.Get(_pick1)));
mostCurrent._lblanswer1.setTag(_tags.Get(_pick1));
_texts.RemoveAt(_pick1);
_tags.RemoveAt(_pick1);
_pick2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_texts.getSize());
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(_texts.Get(_pick2)));
mostCurrent._lblanswer2.setTag(_tags.Get(_pick2));
_texts.RemoveAt(_pick2);
_tags.RemoveAt(_pick2);
_pick3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_texts.getSize());
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(_texts.Get(_pick3)));
mostCurrent._lblanswer3.setTag(_tags.Get(_pick3));
_texts.RemoveAt(_pick3);
_tags.RemoveAt(_pick3);
// Only one entry is left by now, so the fourth label takes index 0.
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(_texts.Get((int) (0))));
mostCurrent._lblanswer4.setTag(_tags.Get((int) (0)));
_texts.RemoveAt((int) (0));
_tags.RemoveAt((int) (0));
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Outside play it only sets the location; during play it runs the pause path through
 * _activity_pause with userclosed false.
 */
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.playing)) { 
_location = "instructions";
}else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts the gap after an answer: answers are locked and t2 fires 300 ms later.
 */
public static String  _show_next() throws Exception{
_btn_disable();
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Handles the Start or Resume button; the saved paused flag chooses between resuming and starting
 * a new game.
 */
public static String  _start_click() throws Exception{
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
_btn_enable();
// A paused game is resumed after paused false is saved, so a pause later on is counted afresh.
if (mostCurrent._statusdata.paused==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(mostCurrent._statusdata.paused));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_resume_game();
 }else {
// A new game plays the start sound and shows the first arrow; the countdown waits for the first
// answer.
mostCurrent._gamesounds._start();
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
 };
return "";
}
/**
 * Saves the pause count and paused false, resets the trial and image positions, and shows the
 * first arrow.
 */
public static String  _start_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(mostCurrent._gamedata.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._gamedata.trialposition = (int) (0);
mostCurrent._gamedata.currentimageindx = (int) (0);
mostCurrent._gamedata.lastimageindx = (int) (0);
_show_current_stimuli();
return "";
}
/**
 * Each tick lowers the counter by one, sets the level from what is left, and ends the game at
 * zero.
 */
public static String  _t_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
// From a start of 120, the counter stays at level 1 for values 120 to 81, reaches level 2 at 80 to
// 41 and level 3 at 40 and below.
if (mostCurrent._timecounter._getvalue()<=80 && mostCurrent._timecounter._getvalue()>40) { 
mostCurrent._gamedata.level = BA.NumberToString(2);
 };
if (mostCurrent._timecounter._getvalue()<=40) { 
mostCurrent._gamedata.level = BA.NumberToString(3);
 };
// The ending sound plays once, when exactly 15 seconds remain.
if (mostCurrent._timecounter._getvalue()==15) { 
mostCurrent._gamesounds._ending();
 };
mostCurrent._gamedata.timeleft = mostCurrent._timecounter._getvalue();
// wininvoked makes sure _win runs once even though t2 and t3 can also reach the end.
if (mostCurrent._timecounter._getvalue()<=0) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();};
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_disable();
 };
return "";
}
/**
 * Second step of the gap: with time left it unlocks answers, clears the front panel and passes on
 * to t3; otherwise it ends the game.
 */
public static String  _t2_tick() throws Exception{
if (mostCurrent._timecounter._getvalue()>0) { 
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// t2 is stopped before _win so that it cannot fire again while the results are shown.
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();};
 };
return "";
}
/**
 * One-shot final step: 200 ms after t2 it shows the next arrow, or ends the game when time has run
 * out.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._timecounter._getvalue()>0) { 
_show_current_stimuli();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();
 };
 };
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Gives every text view on the screen a gray shadow by walking down from the activity's children.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _base = null;
BA.IterableList _views = null;
int _i = 0;
_base = new anywheresoftware.b4a.objects.PanelWrapper();
// Each top-level child of the activity is cast to a ViewGroup and handed to the recursive walk.
_views = mostCurrent._activity;
{
final int step3 = 1;
final int limit3 = (int) (_views.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_base.setObject((android.view.ViewGroup)(_views.Get(_i)));
_views_recursepanel(_base);
 }
};
return "";
}
/**
 * Walks one panel depth-first; each call makes its own _v wrapper, so a nested call does not
 * overwrite the caller's current view.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i2 = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_base.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit3 ;_i2 = _i2 + step3 ) {
_v.setObject((android.view.View)(_base.Get(_i2)));
// TextView subclasses such as buttons also get the 1 dip gray shadow.
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_v,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// Child groups are wrapped as panels and walked in turn.
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));};
 }
};
return "";
}
/**
 * Lowers the volume of channel 3 by one tenth of its maximum, truncated by the int cast. For
 * example, with a maximum of 15 and a current value of 7, 7 minus 1.5 is 5.5, which sets 5.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the same channel by one tenth of its maximum; with a maximum of 15 and a current value of
 * 7, 8.5 truncates to 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game: stops the timers, saves progress and the top score, marks the game as quitting,
 * and opens the results screen with the raw score and accuracy.
 */
public static String  _win() throws Exception{
anywheresoftware.b4a.objects.collections.Map _results = null;
// Set first so that any tick already queued does not call _win again.
mostCurrent._statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
// Progress is saved while playing is already false, so a restore does not bring back a running
// game.
_data_persist();
// Accuracy is the right answers divided by the total number of answers, rounded to 3 places, times
// 100, then rounded to 1 place. For example, 30 over 35 gives 0.857, which is reported as 85.7.
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(mostCurrent._gamedata.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._gamedata.numcorrect)/(double)((mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect))),(int) (3))*100,(int) (1))),mostCurrent._gamedata.level,mostCurrent._appdata.version);
// With no answers at all, the accuracy divides zero by zero, which in double arithmetic gives NaN
// rather than throwing.
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_results = new anywheresoftware.b4a.objects.collections.Map();
// The results map carries the same accuracy value as the saved score, keyed "Percent Accuracy",
// next to "Raw Score".
_results = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Raw Score"),(Object)(mostCurrent._gamedata.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Round2(((double)(mostCurrent._gamedata.numcorrect)/(double)((mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect))),(int) (3))*100,(int) (1)))});
// quitting is saved as true so that the _pause run when this activity leaves does nothing.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The results screen gets this class twice, the app title, base colour and "%" as the accuracy
// unit.
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.game,_basecolor,"%","",_results,"");
return "";
}
}
