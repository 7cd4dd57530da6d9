/*
 * Runs a cups-and-ball tracking game on Android: cup views are lifted to show a ball under cup2,
 * lowered, then swapped in random pairs with arcing animations, after which the player taps the
 * cup they think hides the ball. The lifecycle methods keep one live instance in mostCurrent,
 * delay setup until the root layout has been measured, and pass lifecycle, key, menu and
 * permission callbacks as named events through processBA. _gametrial puts the swap count in
 * ExtraNum1 and the swap duration in ExtraNum3 on the shared stepgame object, and ExtraNum2 counts
 * the swaps done. Animation-end handlers chain the phases: lift, lower, shuffle2 repeated until
 * the count is reached, then answer mode, where two wrong answers in a row end the game.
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
 * Implements B4AActivity so the runtime can register menu items here. Game state sits in static
 * fields or in fields of mostCurrent, so the static handlers below reach the screen only through
 * that reference.
 */
public class visualpursuit extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and the static game handlers dereference it without a null check.
	 */
	public static visualpursuit mostCurrent;
	/**
	 * Set once WaitForLayout has run the delayed setup, and reset by every onCreate so that each
	 * new layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. Its value is
	 * passed to that event and arrives in _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it, later instances reuse it, and
	 * every lifecycle method routes its hooks and events through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout, created in afterFirstLayout. onResume treats a
	 * null value as a create that is still waiting for layout.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Items added through addMenuItem before the options menu is built. The list stays null when
	 * no items were added, and onCreateOptionsMenu then returns false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so two copies do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its event subs from this
		// class and records the display density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.visualpursuit");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later creation finishes the instance that onPause left behind, unless that
			// instance is this one or has already been collected.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (visualpursuit).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has raised activity_create, so
        // resume handling never runs against a screen that is not built yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before the setContentView call below, because the
		// platform rejects them once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the previous activity dispatcher. afterFirstLayout publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Setup waits until the layout has been measured. The runnable is posted here after 5 ms
        // only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
                BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout, and the static flag keeps
	 * this to one run per layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Nothing is left to finish if the instance paused before its layout was measured.
			if (mostCurrent == null)
				return;
			// layout not measured yet, check again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width into the layout params, so the root keeps the
			// size it had when first laid out.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds the per-instance dispatcher, wraps the activity, runs the
	 * process globals and then the activity globals, and finally raises activity_create followed
	 * by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this layout was being measured, and only the
        // current instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.visualpursuit");
        
        // Published as a weak reference, so the shared process state does not keep this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives a CREATE event carrying this activity's objects, and
        // the wrapper is rebound afterwards. The SHELL event is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.visualpursuit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then activity globals, and both run before activity_create,
        // because _activity_create and _loadbitmaps index arrays that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (visualpursuit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later creation in the process passes false.
		isFirst = false;
		// The activity_create handler may have finished or replaced this instance, and in that
		// case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (visualpursuit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 on, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with any items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use. Items are kept in call order, duplicates included, and become
	 * menu entries in that order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over the menu, then adds one entry per stored item with its icon and click
	 * listener. It returns false, so no menu is shown, when no items were added.
	 */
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
        // A hook that returns true has handled the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is the platform's show-if-room flag. It is set by
				        // reflection, and only for items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The item's event name is lowercased with the runtime's locale, and a click raises
			// that name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the value of android.R.id.home, the action bar home button. Selecting it raises
    // activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The focus event is raised only when a sub with that name exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu entry gets its own listener holding the lowercased event name. A click raises the
	 * event from the UI thread with the entry title as sender and is always consumed.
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
	 * Lets the shared game code refer to this class. _activity_create stores the result in
	 * CallingObject.
	 */
	public static Class<?> getObject() {
		return visualpursuit.class;
	}
	/**
	 * Caches the results of subExists, looked up on the first key event. Null means the lookup has
	 * not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. When an activity_keypress sub exists, Back on API 18 and later is
	 * posted to run after this callback and is always consumed. Other keys are handled inline and
	 * reach the platform only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Raises activity_keypress for one key code, either later from the handler queue through run,
	 * or inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on Back finishes the activity
			// and still consumes it, and a false result on any other key returns false to the
			// caller.
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same shape as onKeyDown without the special case for Back. A null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it and not the intent that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished setup or were already replaced. Otherwise it dismisses
     * any open message box, raises activity_pause with the finishing flag, marks events as paused
     * and gives up mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (visualpursuit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume no instance is current. ResumeMessage and WaitForLayout check
        // for this state.
        mostCurrent = null;
        // Remembered only when the pause is not a finish, so the next onCreate can close this
        // instance.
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
        // Becomes current at once, before the posted resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was made for
     * is still current when it runs. The weak reference keeps a queued message from holding the
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			visualpursuit mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (visualpursuit) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to the dispatcher first. Hooks then receive the request and result
        // codes, but not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event by name. _globals below is the sub with that name.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 @Override
		public void onRequestPermissionsResult(int requestCode,
				String[] permissions, int[] grantResults) {
			// Raises activity_permissionresult once per permission, paired with whether its grant
			// result equals 0, the platform's granted value. The two arrays are read in step.
			for (int i = 0;i < permissions.length;i++) {
				Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
				processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			}
				
		}
	/**
	 * Runs the process-wide initializer on the package's main class by reflection. Any failure,
	 * including a missing class or method, is rethrown unchecked and stops creation.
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
 * Index of the cup pair used by the previous swap. _process_globals sets it to -1, so the first
 * pick is never redrawn.
 */
public static int _last = 0;
/**
 * Scratch value that holds i2's left while _update_locations overwrites it.
 */
public static int _x2 = 0;
/**
 * Whether the previous answer was wrong. A second wrong answer while this is set also sets
 * _ending.
 */
public static boolean _lastfailed = false;
/**
 * When set, the next end of an uncoverball animation completes the game instead of lowering the
 * cup, and the flag is cleared at that point.
 */
public static boolean _ending = false;
/**
 * Guards _set_distractors so falling distractors start at most once until _stop_distractors clears
 * the flag.
 */
public static boolean _animating = false;
public static String _currentmsg = "";
public static boolean _responsemode = false;
/**
 * Cup views in the order built by _get_order_from_view, rebuilt at the start of every _shuffle2
 * call.
 */
public static anywheresoftware.b4a.objects.collections.List _currentorder = null;
/**
 * Seven colour strings. Random entries tint the db panels.
 */
public static String[] _colorsarr = null;
/**
 * Number of shape bitmaps and the length of _images. Random picks use it as the exclusive upper
 * bound.
 */
public static int _totalshapes = 0;
/**
 * _a holds the four steps that move i2 toward i1 over the top, and _b the four steps that move i1
 * toward i2 underneath. _shuffle2 rebuilds both for each swap.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
public anywheresoftware.b4a.objects.AnimationWrapper[] _b = null;
/**
 * Drop and return animations for the distractors. Index k drives panel db(k+1).
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _ddown = null;
public anywheresoftware.b4a.objects.AnimationWrapper[] _dup = null;
/**
 * Ball image. It is shown and placed only when cup2 is lifted.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _ball = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup3 = null;
/**
 * _i1 and _i2 wrap whichever two cup views are being swapped.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _i2 = null;
/**
 * The cup raised most recently. The animation-end handlers read it to decide what follows.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _liftedcup = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _star = null;
/**
 * Panels that each receive a random shape bitmap, next to db1 to db3, which receive a random
 * colour and are the panels that are shown, hidden and animated.
 */
public anywheresoftware.b4a.objects.PanelWrapper _distractor1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _distractor2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _distractor3 = null;
/**
 * Shape bitmaps loaded by _loadbitmaps. Index i comes from shapes/(i+1).png.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
public anywheresoftware.b4a.objects.PanelWrapper _db1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _db2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _db3 = null;
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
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
public mobi.raldadex.iq.spatialmemory2 _spatialmemory2 = null;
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
 * Chains the four steps of i2's move. The end of step k, for k from 0 to 2, swaps the stored lefts
 * and starts step k+1 on i2. The end of step 3 matches no case, because only three animations are
 * passed to the switch, so finishing the swap is left to _b_animationend.
 */
public static String _a_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),(Object)(mostCurrent._a[(int) (0)].getObject()),(Object)(mostCurrent._a[(int) (1)].getObject()),(Object)(mostCurrent._a[(int) (2)].getObject()))) {
case 0: {
_update_locations();
mostCurrent._a[(int) (1)].Start((android.view.View)(mostCurrent._i2.getObject()));
break; }
case 1: {
_update_locations();
mostCurrent._a[(int) (2)].Start((android.view.View)(mostCurrent._i2.getObject()));
break; }
case 2: {
_update_locations();
mostCurrent._a[(int) (3)].Start((android.view.View)(mostCurrent._i2.getObject()));
break; }
}
;
return "";
}
/**
 * Reloads the shape bitmaps on every creation, but builds the options and initializes the shared
 * game only on the first creation or when _game has lost its state. The options describe a
 * 30-trial sequence game with no timer and two conditions, whose per-trial event is GameTrial,
 * matching _gametrial. The three flags are reset so a new game never starts in ending or animating
 * state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_loadbitmaps();
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._star.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor /*int*/  = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.BackColor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextColor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._gameoptions.CallingActivity /*anywheresoftware.b4a.objects.ActivityWrapper*/  = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject /*Object*/  = visualpursuit.getObject();
mostCurrent._gameoptions.CallingActivityName /*String*/  = "VISUALPURSUIT";
mostCurrent._gameoptions.GameName /*String*/  = "Visual Pursuit";
mostCurrent._gameoptions.TopScoresString /*String*/  = "VISUALPURSUIT";
mostCurrent._gameoptions.WithTime /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons /*int*/  = (int) (0);
mostCurrent._gameoptions.SquareButtons /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize /*int*/  = (int) (20);
mostCurrent._gameoptions.WithTextShadow /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions /*int*/  = (int) (2);
mostCurrent._gameoptions.Event /*String*/  = "GameTrial";
mostCurrent._gameoptions.ISIMs /*int*/  = (int) (200);
mostCurrent._gameoptions.FeedbackMs /*int*/  = (int) (400);
mostCurrent._gameoptions.IncorrectDecrement /*int*/  = (int) (-1);
mostCurrent._gameoptions.FirstTime /*boolean*/  = _firsttime;
mostCurrent._gameoptions.PersistViews /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TrialCount /*int*/  = (int) (30);
// The options are replaced by the returned object, so the fields set above survive only if
// _get_game_colors carries them over.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_animating = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
/**
 * Key, pause and resume events are passed to the shared game object, which also decides whether a
 * key is consumed.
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
 * Chains i1's four steps the same way as _a_animationend, but here the fourth step matches a case.
 * Its end applies the last location swap and starts the next shuffle through _cycle_end.
 * _update_locations runs seven times per swap, three times from a and four from b, and this odd
 * count leaves the two lefts exchanged.
 */
public static String  _b_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),(Object)(mostCurrent._b[(int) (0)].getObject()),(Object)(mostCurrent._b[(int) (1)].getObject()),(Object)(mostCurrent._b[(int) (2)].getObject()),(Object)(mostCurrent._b[(int) (3)].getObject()))) {
case 0: {
_update_locations();
mostCurrent._b[(int) (1)].Start((android.view.View)(mostCurrent._i1.getObject()));
break; }
case 1: {
_update_locations();
mostCurrent._b[(int) (2)].Start((android.view.View)(mostCurrent._i1.getObject()));
break; }
case 2: {
_update_locations();
mostCurrent._b[(int) (3)].Start((android.view.View)(mostCurrent._i1.getObject()));
break; }
case 3: {
_update_locations();
_cycle_end();
break; }
}
;
return "";
}
/**
 * Cups accept taps only in answer mode. _lift_cup turns taps off, and _shuffle2 turns them back on
 * after the last swap.
 */
public static String  _click_enabled(boolean _setit) throws Exception{
mostCurrent._cup1.setEnabled(_setit);
mostCurrent._cup2.setEnabled(_setit);
mostCurrent._cup3.setEnabled(_setit);
return "";
}
/**
 * Runs when a lifted cup is back down. After a wrong cup, cup2 is lifted next to reveal the ball.
 * After cup2, the swap counter resets, the ball is hidden and shuffling starts.
 */
public static String  _coverball_animationend() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._liftedcup.equals(mostCurrent._cup2))) { 
_lift_cup(mostCurrent._cup2);
 }else {
mostCurrent._game._extragameinfo.ExtraNum2 /*int*/  = (int) (0);
mostCurrent._ball.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shuffle2();
 };
return "";
}
/**
 * Loads the visualpursuit layout into the game's stimuli panel. _get_order_from_view later reads
 * the numerically tagged cups from that panel.
 */
public static String  _createstimuliviews(boolean _firsttime) throws Exception{
mostCurrent._game._panels.StimuliPanel /*anywheresoftware.b4a.objects.PanelWrapper*/ .LoadLayout("visualpursuit",mostCurrent.activityBA);
return "";
}
/**
 * A wrong cup is scored, and if the previous answer was also wrong, _ending makes this lift the
 * last one. For example, wrong then wrong ends the game, while wrong, right, wrong does not,
 * because a tap on cup2 clears _lastfailed.
 */
public static String  _cup1_click() throws Exception{
mostCurrent._game._answerincorrect();
if (_lastfailed) { 
_ending = anywheresoftware.b4a.keywords.Common.True;};
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
_lift_cup(mostCurrent._cup1);
return "";
}
/**
 * cup2 is the right answer wherever it has moved, since _lift_cup shows the ball only under cup2.
 * The answer is scored correct and the failure streak resets.
 */
public static String  _cup2_click() throws Exception{
mostCurrent._game._answercorrect();
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_lift_cup(mostCurrent._cup2);
return "";
}
/**
 * Follows the same scoring and ending rule as cup1.
 */
public static String  _cup3_click() throws Exception{
mostCurrent._game._answerincorrect();
if (_lastfailed) { 
_ending = anywheresoftware.b4a.keywords.Common.True;};
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
_lift_cup(mostCurrent._cup3);
return "";
}
/**
 * Ends one swap by starting the next. _shuffle2 itself decides whether the swap count has been
 * reached.
 */
public static String  _cycle_end() throws Exception{
_shuffle2();
return "";
}
public static String  _danim_animationend() throws Exception{
return "";
}
/**
 * When a distractor finishes falling, the matching return animation starts on the same panel.
 */
public static String  _ddown_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),(Object)(mostCurrent._ddown[(int) (0)].getObject()),(Object)(mostCurrent._ddown[(int) (1)].getObject()),(Object)(mostCurrent._ddown[(int) (2)].getObject()))) {
case 0: {
mostCurrent._dup[(int) (0)].Start((android.view.View)(mostCurrent._db1.getObject()));
break; }
case 1: {
mostCurrent._dup[(int) (1)].Start((android.view.View)(mostCurrent._db2.getObject()));
break; }
case 2: {
mostCurrent._dup[(int) (2)].Start((android.view.View)(mostCurrent._db3.getObject()));
break; }
}
;
return "";
}
/**
 * Nothing follows a distractor's return, so each _set_distractors call produces one drop and one
 * return.
 */
public static String  _dup_animationend() throws Exception{
return "";
}
/**
 * Sets up one trial from its level num and lifts cup2 to show the ball. For example, num 0 gives 3
 * swaps of 400 ms, num 5 gives 13 swaps of 300 ms, and num 12 gives 27 swaps of 160 ms.
 */
public static String  _gametrial(int _num,boolean _infinite) throws Exception{
// number of cup swaps for this trial
mostCurrent._game._extragameinfo.ExtraNum1 /*int*/  = (int) (3+_num*2);
mostCurrent._game._set_sequence((int) (1+_num));
anywheresoftware.b4a.keywords.Common.LogImpl("1103940107","num moves "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ ),0);
// duration of one swap in ms
mostCurrent._game._extragameinfo.ExtraNum3 /*int*/  = (int) (400-_num*20);
// A value under 150 becomes 200. Durations therefore run from 400 down to 160, then stay at 200
// from num 13 on.
if (mostCurrent._game._extragameinfo.ExtraNum3 /*int*/ <150) { 
mostCurrent._game._extragameinfo.ExtraNum3 /*int*/  = (int) (200);};
_lift_cup(mostCurrent._cup2);
return "";
}
/**
 * Returns the panel's numerically tagged children as image views, ordered by a text sort of
 * "left,tag". For example, lefts 120, 340 and 560 with tags 3, 1 and 2 give the views tagged 3, 1,
 * 2. Because the sort compares text, it follows left-to-right order only while every left has the
 * same number of digits. A tagged child that is not an ImageView fails the cast.
 */
public static anywheresoftware.b4a.objects.collections.List  _get_order_from_view(anywheresoftware.b4a.objects.PanelWrapper _vw) throws Exception{
anywheresoftware.b4a.objects.collections.List _order = null;
anywheresoftware.b4a.objects.collections.List _ordertemp = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _alabel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _animage = null;
int _i = 0;
String _entry = "";
int _x = 0;
_order = new anywheresoftware.b4a.objects.collections.List();
_ordertemp = new anywheresoftware.b4a.objects.collections.List();
_order.Initialize();
_ordertemp.Initialize();
_alabel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// collect the numerically tagged views as "left,tag" entries
{
final int step3 = 1;
final int limit3 = (int) (_vw.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_alabel.setObject((android.view.View)(_vw.Get(_i)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_alabel.getTag()))) { 
_ordertemp.Add((Object)(BA.NumberToString(_alabel.getLeft())+","+BA.ObjectToString(_alabel.getTag())));
 };
 }
};
// sorted as strings
_ordertemp.Sort(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("1104398858",BA.ObjectToString(_ordertemp),0);
{
final int step15 = 1;
final int limit15 = (int) (_ordertemp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_entry = BA.ObjectToString(_ordertemp.Get(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("1104398860",anywheresoftware.b4a.keywords.Common.Regex.Split(",",_entry)[(int) (0)],0);
// The tag is the part after the comma. The added leading space changes only the first piece.
_x = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(","," "+_entry)[(int) (1)]));
_animage = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Fetches the view again by its tag, not by its child index.
_animage.setObject((android.widget.ImageView)(_get_view_by_tag(_x,_vw).getObject()));
_order.Add((Object)(_animage.getObject()));
 }
};
return _order;
}
/**
 * Scans the children in order and returns the first whose tag is numeric and, cut to an int,
 * equals tagidx. It returns a single reused wrapper, or null when no child matches.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _get_view_by_tag(int _tagidx,anywheresoftware.b4a.objects.PanelWrapper _vw) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _alabel = null;
int _i = 0;
_alabel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_vw.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_alabel.setObject((android.view.View)(_vw.Get(_i)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_alabel.getTag())) && (int) (BA.ObjectToNumber(_alabel.getTag()))==_tagidx) { 
return _alabel;
 };
 }
};
return null;
}
/**
 * Draws from Rnd(start, end) until the value differs from currnum, then returns it as text. The
 * range must hold some other value, or the loop never ends. For example, currnum 2 with the range
 * 1 to 4 returns 1 or 3.
 */
public static String  _getnewrandnumber(int _currnum,int _start,int _end) throws Exception{
int _newnum = 0;
_newnum = anywheresoftware.b4a.keywords.Common.Rnd(_start,_end);
while (_currnum==_newnum) {
_newnum = anywheresoftware.b4a.keywords.Common.Rnd(_start,_end);
 }
;
return BA.NumberToString(_newnum);
}
/**
 * Allocates this instance's game object, its options, four steps each for a and b, three of each
 * distractor direction, the view wrappers, the colours and the image slots. All array slots hold
 * objects before any handler indexes them.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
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
mostCurrent._ddown = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (3)];
{
int d0 = mostCurrent._ddown.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ddown[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
mostCurrent._dup = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (3)];
{
int d0 = mostCurrent._dup.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dup[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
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
mostCurrent._star = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._distractor1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._distractor2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._distractor3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._colorsarr = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._colorsarr,"");
mostCurrent._colorsarr = new String[]{"#6FFF00","#FF00FF","#FFFF00","#4D4DFF","#FE0001","#FF4105","#993CF3"};
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// Must equal the length of _images, because _loadbitmaps fills slots 1 to _totalshapes and random
// picks use it as their bound.
_totalshapes = (int) (7);
mostCurrent._db1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._db2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._db3 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Hides only the db panels and leaves their animations running. _shuffle2 therefore also calls
 * _stop_distractors.
 */
public static String  _hide_distractor() throws Exception{
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Disables the cups, then raises the given cup by the ball's height plus 10 dip over 2000 ms,
 * under the animation name uncoverball, whose end handler lowers it again. The cup is stored in
 * _liftedcup for the end handlers.
 */
public static String  _lift_cup(anywheresoftware.b4a.objects.ImageViewWrapper _thecup) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_click_enabled(anywheresoftware.b4a.keywords.Common.False);
// the ball sits under the middle cup
if (_thecup.equals(mostCurrent._cup2)) { 
// Sent behind its siblings, so the ball stays hidden by cup2 until the lift moves the cup away.
mostCurrent._ball.SendToBack();
mostCurrent._ball.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The ball is square and two thirds of a cup's width. For example, a 150 px cup gives a 100 px
// ball, centred at left = cup left + 75 - 50.
mostCurrent._ball.setWidth((int) (mostCurrent._cup1.getWidth()/(double)1.5));
mostCurrent._ball.setHeight(mostCurrent._ball.getWidth());
mostCurrent._ball.setLeft((int) (_thecup.getLeft()+((_thecup.getWidth()/(double)2))-(mostCurrent._ball.getWidth()/(double)2)));
_message("Pay attention!");
 }else {
_message("");
 };
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"uncoverball",(float) (0),(float) (0),(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+mostCurrent._ball.getHeight())));
_a.setDuration((long) (2000));
_a.Start((android.view.View)(_thecup.getObject()));
mostCurrent._liftedcup = _thecup;
return "";
}
/**
 * Loads shapes/1.png to shapes/7.png from assets into _images[0] to _images[6]. It runs on every
 * creation and replaces the earlier bitmaps.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _totalshapes;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapes/"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Every prompt uses the game's button colour with white.
 */
public static String  _message(String _displaymessage) throws Exception{
mostCurrent._game._setmessage(_displaymessage,mostCurrent._gameoptions.ButtonColor /*int*/ ,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Resets the process-wide state. _last at -1 matches no pair index.
 */
public static String  _process_globals() throws Exception{
_last = (int) (-1);
_x2 = (int) (0);
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_animating = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_responsemode = anywheresoftware.b4a.keywords.Common.False;
_currentorder = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Used at 14 or more swaps per trial, which with 3+2*num means num 6 and up. It gives each db
 * panel a random colour and each distractor panel a random shape, shows the db panels, then drops
 * each by a cup height plus a db height and brings it back, each half taking half the swap time.
 * For example, 300 ms swaps give 150 ms down and 150 ms up. It does nothing while _animating is
 * still set.
 */
public static String  _set_distractors() throws Exception{
int _i = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"setting distractors");
if (anywheresoftware.b4a.keywords.Common.Not(_animating)) { 
_animating = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._db1.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
mostCurrent._db2.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
mostCurrent._db3.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
mostCurrent._distractor1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._distractor2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._distractor3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step12 = 1;
final int limit12 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// The offsets of all three panels use db1's height.
mostCurrent._ddown[_i].InitializeTranslate(mostCurrent.activityBA,"ddown",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._cup1.getHeight()+mostCurrent._db1.getHeight()+0));
mostCurrent._dup[_i].InitializeTranslate(mostCurrent.activityBA,"dup",(float) (0),(float) (mostCurrent._cup1.getHeight()+mostCurrent._db1.getHeight()),(float) (0),(float) (0));
mostCurrent._ddown[_i].setDuration((long) (mostCurrent._game._extragameinfo.ExtraNum3 /*int*/ /(double)2));
mostCurrent._dup[_i].setDuration((long) (mostCurrent._game._extragameinfo.ExtraNum3 /*int*/ /(double)2));
 }
};
mostCurrent._ddown[(int) (0)].Start((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._ddown[(int) (1)].Start((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._ddown[(int) (2)].Start((android.view.View)(mostCurrent._db3.getObject()));
 };
return "";
}
/**
 * Shows one static distractor chosen by number, 1 to 3. Any other value shows none.
 */
public static String  _show_distractor(int _which) throws Exception{
switch (_which) {
case 1: {
_style_and_show(mostCurrent._distractor1,mostCurrent._db1);
 break; }
case 2: {
_style_and_show(mostCurrent._distractor2,mostCurrent._db2);
 break; }
case 3: {
_style_and_show(mostCurrent._distractor3,mostCurrent._db3);
 break; }
}
;
return "";
}
/**
 * Runs one swap, or switches to answer mode once ExtraNum2 reaches ExtraNum1. Each call clears the
 * distractors, counts itself in ExtraNum2, rereads the cup order, picks a pair different from the
 * previous one, adds distractors by trial size and starts the two moves, whose ends return here
 * through _cycle_end. For example, with ExtraNum1 at 3 the calls counted 1 and 2 swap, and the
 * third call asks for the answer.
 */
public static String  _shuffle2() throws Exception{
anywheresoftware.b4a.objects.collections.List _position = null;
String _newposition = "";
int _num = 0;
int _which1 = 0;
int _which2 = 0;
int _dx = 0;
int _dy = 0;
int _mydur = 0;
int _j = 0;
_hide_distractor();
_stop_distractors();
_message("Pay attention!");
mostCurrent._game._extragameinfo.ExtraNum2 /*int*/  = (int) (mostCurrent._game._extragameinfo.ExtraNum2 /*int*/ +1);
anywheresoftware.b4a.keywords.Common.LogImpl("1104267781","game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ )+" game.ExtraGameInfo.ExtraNum2 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2 /*int*/ ),0);
_position = new anywheresoftware.b4a.objects.collections.List();
_position.Initialize();
// pairs of cup positions that can swap
_position.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0,1","1,2","0,2"}));
_currentorder.Initialize();
_currentorder = _get_order_from_view(mostCurrent._game._panels.StimuliPanel /*anywheresoftware.b4a.objects.PanelWrapper*/ );
if (mostCurrent._game._extragameinfo.ExtraNum2 /*int*/ <mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ ) { 
// never pick the same pair twice in a row
_num = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
while (_num==_last) {
_num = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
 }
;
_last = _num;
_newposition = BA.ObjectToString(_position.Get(_num));
_which1 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_newposition)[(int) (0)]));
_which2 = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_newposition)[(int) (1)]));
// With 9, 11 or 13 swaps a static distractor appears at each swap. The pair 0,1 shows distractor
// 3, 1,2 shows distractor 1, and 0,2 shows distractor 2, which is the index missing from the pair
// plus one.
if (mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ >8 && mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ <14) { 
switch (BA.switchObjectToInt(_newposition,"0,1","1,2","0,2")) {
case 0: {
_show_distractor((int) (3));
break; }
case 1: {
_show_distractor((int) (1));
break; }
case 2: {
_show_distractor((int) (2));
break; }
}
;
 };
// From 14 swaps up, animated distractors are used. The static ones are limited to fewer than 14
// swaps, so the two kinds never mix.
if (mostCurrent._game._extragameinfo.ExtraNum1 /*int*/ >=14) { 
_set_distractors();
 };
// Each wrapper is initialized once, then pointed at the chosen cup views on every swap.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._i1.IsInitialized())) { 
mostCurrent._i1.Initialize(mostCurrent.activityBA,"");};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._i2.IsInitialized())) { 
mostCurrent._i2.Initialize(mostCurrent.activityBA,"");};
mostCurrent._i1.setObject((android.widget.ImageView)(_currentorder.Get(_which1)));
mostCurrent._i2.setObject((android.widget.ImageView)(_currentorder.Get(_which2)));
// dx is half the signed gap between the two cups, and dy is half a cup height. For example, lefts
// 100 and 300 with 100 px cups give dx 100 and dy 50.
_dx = (int) (((mostCurrent._i2.getLeft()-mostCurrent._i1.getLeft())/(double)2));
_dy = (int) (mostCurrent._cup1.getHeight()*.5);
// i2 moves left over the top, i1 moves right underneath, in four steps each
mostCurrent._a[(int) (0)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (0),(float) (0),(float) (-_dx/(double)8),(float) (-(_dx/(double)2+_dx/(double)8)));
// With dx 100 and dy 50, i2 passes through (-12.5,-62.5), (-100,-50) and (-162.5,-62.5) to
// (-200,0), and i1 through (12.5,62.5), (100,50) and (162.5,37.5) to (200,0). Each cup ends where
// the other started.
mostCurrent._a[(int) (1)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-_dx/(double)8),(float) (-(_dx/(double)2+_dx/(double)8)),(float) (-_dx),(float) (-_dy));
mostCurrent._a[(int) (2)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-_dx),(float) (-_dy),(float) (-_dx-(_dx/(double)2+_dx/(double)8)),(float) (-(_dy+_dx/(double)8)));
mostCurrent._a[(int) (3)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-_dx-(_dx/(double)2+_dx/(double)8)),(float) (-(_dy+_dx/(double)8)),(float) (-_dx*2),(float) (0));
mostCurrent._b[(int) (0)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),(float) (0),(float) (_dx/(double)8),(float) (_dx/(double)2+_dx/(double)8));
mostCurrent._b[(int) (1)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_dx/(double)8),(float) (_dx/(double)2+_dx/(double)8),(float) (_dx),(float) (_dy));
mostCurrent._b[(int) (2)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_dx),(float) (_dy),(float) (_dx+(_dx/(double)2+_dx/(double)8)),(float) (_dy-_dx/(double)8));
mostCurrent._b[(int) (3)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_dx+(_dx/(double)2+_dx/(double)8)),(float) (_dy-_dx/(double)8),(float) (_dx*2),(float) (0));
// Each step takes a quarter of the swap time, so the four steps fill ExtraNum3. For example, 400
// ms gives 100 ms steps.
_mydur = (int) (mostCurrent._game._extragameinfo.ExtraNum3 /*int*/ /(double)4);
{
final int step53 = 1;
final int limit53 = (int) (3);
_j = (int) (0) ;
for (;_j <= limit53 ;_j = _j + step53 ) {
mostCurrent._a[_j].setDuration(_mydur);
mostCurrent._b[_j].setDuration(_mydur);
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("1104267852","before i2.left "+BA.NumberToString(mostCurrent._i2.getLeft())+" i1.left "+BA.NumberToString(mostCurrent._i1.getLeft()),0);
// Both moves start together with equal step times. Only b's final step continues the sequence.
mostCurrent._a[(int) (0)].Start((android.view.View)(mostCurrent._i2.getObject()));
mostCurrent._b[(int) (0)].Start((android.view.View)(mostCurrent._i1.getObject()));
 }else {
// After the last swap the cups accept taps.
_message("Where is the ball?");
_click_enabled(anywheresoftware.b4a.keywords.Common.True);
_responsemode = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Stops all six distractor animations, hides the db panels and clears _animating, so the next
 * _set_distractors call can run.
 */
public static String  _stop_distractors() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"stopping distractors");
_animating = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ddown[(int) (0)].Stop((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._ddown[(int) (1)].Stop((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._ddown[(int) (2)].Stop((android.view.View)(mostCurrent._db3.getObject()));
mostCurrent._dup[(int) (0)].Stop((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._dup[(int) (1)].Stop((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._dup[(int) (2)].Stop((android.view.View)(mostCurrent._db3.getObject()));
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives the colour panel a random one of the seven colours and the picture panel a random shape,
 * then shows the colour panel.
 */
public static String  _style_and_show(anywheresoftware.b4a.objects.PanelWrapper _apic,anywheresoftware.b4a.objects.PanelWrapper _abad) throws Exception{
_abad.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,mostCurrent._colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
_apic.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
_abad.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs when a lift finishes. It builds the matching lowering animation, 1000 ms from the same
 * raised offset back to rest.
 */
public static String  _uncoverball_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"coverball",(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+mostCurrent._ball.getHeight())),(float) (0),(float) (0));
_a.setDuration((long) (1000));
// With _ending set, the lifted cup stays up and the game is completed, once: the next trial's lift
// of cup2, started before the game ended, ends here too. Otherwise the cup comes back down in
// 1000 ms and coverball_animationend carries on.
if (_ending) { 
_ending = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._gamecompleted();
 }else {
_a.Start((android.view.View)(mostCurrent._liftedcup.getObject()));
 };
return "";
}
/**
 * Called once for every animation step that ends. Each call exchanges the current lefts of i1 and
 * i2.
 */
public static String  _update_locations() throws Exception{
// swap the left positions of the two moved cups
_x2 = mostCurrent._i2.getLeft();
mostCurrent._i2.setLeft(mostCurrent._i1.getLeft());
mostCurrent._i1.setLeft(_x2);
return "";
}
}
