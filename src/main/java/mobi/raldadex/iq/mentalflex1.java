/*
 * Runs a timed color-word game screen: a word naming one of four colors is drawn in one of those
 * inks, and the player answers with one of two buttons whether they match, while shapes and
 * colored side panels act as distractors. The Android lifecycle callbacks are turned into named
 * events raised through processBA (activity_create, activity_resume, activity_pause,
 * activity_keypress and others), which reach the static underscore subs further down. onCreate
 * does not raise create directly: WaitForLayout polls until the root layout has a width, then
 * afterFirstLayout builds activityBA, raises globals (so _globals creates fresh field objects) and
 * only then activity_create and activity_resume. _activity_create configures a stepgame instance,
 * and the key, pause and resume subs forward to it, while _gametrial builds one trial from
 * trialdata and tells the game which button is correct. All per-screen state is reached through
 * the static mostCurrent, so each sub assumes a live current instance.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mentalflex1 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume, cleared in onPause, and
	 * dereferenced by every game sub, so calling one of them while it is null throws a
	 * NullPointerException.
	 */
	public static mentalflex1 mostCurrent;
	/**
	 * Static so WaitForLayout can see it; onCreate resets it to false and WaitForLayout sets it
	 * once the layout is measured, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed on as the
	 * firsttime argument and set to false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate of the process and reused by
	 * every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout; null until afterFirstLayout, which onResume
	 * relies on to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; stays null
     * when no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process global, recreated in _process_globals.
     */
    public static List _worddat = null;
/**
 * Number of shape bitmaps; bounds both the loading loop in _loadbitmaps and the random index in
 * _gametrial, so it must equal the length of _images.
 */
public static int _totalshapes = 0 ;
    /**
     * On the first creation in the process, processBA is built, its subs are loaded from this
     * class and the device scale is set; on later creations a surviving previous instance is
     * finished instead.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.mentalflex1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mentalflex1).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create, so events are not delivered to a
        // half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below, because Android rejects window
		// features requested after content is added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		
        // Drops the shared link to any earlier activity dispatcher, so nothing reaches the old
        // instance before afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The first layout pass has not run yet, so the root width is still 0; WaitForLayout
        // retries every 5 ms until it is not.
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; only when it returns true is the first poll
        // posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler; each run either reposts itself after 5 ms or finishes the create
	 * sequence exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have paused between polls, which clears mostCurrent.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Stores the measured pixel size into the layout params before any layout is loaded
			// into the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the root has a size: builds activityBA, raises globals and
	 * activity_create, then resumes.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.mentalflex1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each newly built screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the events are routed with the shared dispatchers and the activity wrapper
        // is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.mentalflex1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before globals and activity_create run, since the subs read
        // them.
        initializeProcessGlobals();		
        // Raises globals, which lands in _globals and replaces every field object;
        // _activity_create calls Initialize on those fresh lists, so this order is required.
        initializeGlobals();
        
        BA.LogInfo("** Activity (mentalflex1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that may have replaced or paused this instance, so the
		// check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mentalflex1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and newer so the menu is rebuilt
        // after create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collect before the menu exists; onCreateOptionsMenu turns them into entries later.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over, then adds one entry per collected item.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {	        	
		        if (processBA.subExists("activity_actionbarhomeclick")) {
					Class.forName("android.app.ActionBar")
							.getMethod("setHomeButtonEnabled", boolean.class)
							.invoke(getClass().getMethod("getActionBar").invoke(this), true);
		        }
	        } catch (Exception e) {
		    	 e.printStackTrace();
			 }
            // A hook returning true means it built the menu itself, so the items are skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false without items keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction with 1 asks for the item to sit in the action bar if room allows,
            // and is called by reflection on API 11 and newer.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA culture so they match the sub names the
			// dispatcher looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * 16908332 is android.R.id.home, the action bar home button, which is turned into the
  * activity_actionbarhomeclick event.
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
 * Always returns true, so the menu is shown whenever it was created.
 */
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
/**
 * The event is raised only when a matching sub exists, avoiding a lookup per focus change.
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
     * Handed to the game options as CallingObject in _activity_create.
     */
    public static Class<?> getObject() {
		return mentalflex1.class;
	}
    /**
     * Caches whether activity_keypress exists; null means not checked yet, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null; 
    private Boolean onKeyUpSubExist = null; 
	/**
	 * On API 18 and newer the back key is posted and consumed at once, so activity_keypress runs
	 * later and cannot change the return value; other keys are dispatched directly and fall
	 * through to the default handling when not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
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
				boolean res =  new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Dispatches activity_keypress and decides whether the key is consumed; when posted for the
	 * back key, the stored kc is used.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Null or true counts as consumed; false on the back key finishes the activity itself,
			// for example when _activity_keypress returns false for back.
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
     * Same consumption rule as onKeyDown, but for activity_keyup and without any back-key special
     * case.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for later code.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause only for the current, fully created instance; it then clears
     * mostCurrent and, unless finishing, keeps a weak reference so a later onCreate can finish
     * this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout ran, so there is
        // nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mentalflex1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // A finishing instance is not recorded, since it will go away anyway.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised here so it runs after the current callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // The dispatcher forwards the result to whichever pending request matches the request
        // code.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Holds the target instance weakly so a queued resume neither keeps it alive nor resumes an
	 * instance that was replaced before the message ran.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			mentalflex1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mentalflex1) Resume **");
		    // The log call runs in between, so the current instance is checked again before
		    // raising the event.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Raises globals with no arguments, which ends in _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per requested permission, pairing its name with
 * whether its result equals 0, the granted value.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * Looks up the package's main class by reflection and runs its process globals; any failure, such
 * as a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Screen state below is rebuilt by _globals on each create, so none of it survives a recreated
 * instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The game engine driving timing, scoring and the two answer buttons; _activity_create configures
 * it.
 */
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosequote = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgopenquote = null;
public anywheresoftware.b4a.objects.collections.List _htmlcolors = null;
public anywheresoftware.b4a.objects.collections.List _imgcolorstxt = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ss4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _stim = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimback = null;
/**
 * Shape bitmaps loaded by _loadbitmaps; indices run 0 to _totalshapes - 1.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
/**
 * Rotates _stimback during a trial; stopped by _answered.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _centerspin = null;
/**
 * _a1 to _a4 move _ssb1 to _ssb4 respectively in _gametrial.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a3 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a4 = null;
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
/**
 * The color lists and bitmaps are rebuilt on every create, but the game itself is configured only
 * on the first create or when the engine object is not yet initialized.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._htmlcolors.Initialize();
mostCurrent._imgcolorstxt.Initialize();
// Index i of _htmlcolors is the ink for index i of _imgcolorstxt (0 Blue, 1 Red, 2 Green, 3
// Yellow); the two lists must stay in the same order, because ExtraNum1 indexes one and ExtraNum2
// the other.
mostCurrent._htmlcolors.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"#0091fe","#ff2f2f","#15ff7f","#ffff00"}));
mostCurrent._imgcolorstxt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Blue","Red","Green","Yellow"}));
_loadbitmaps();
// The firsttime flag also reaches the options below through FirstTime.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"here");
mostCurrent._gameoptions.Initialize();
// Base color is RGB 28, 60, 112, a dark blue.
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (60),(int) (112));
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
// The calling activity, class and name let the engine refer back to this screen.
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "MENTALFLEX1";
mostCurrent._gameoptions.GameName = "Mental Flex Level 1";
mostCurrent._gameoptions.TopScoresString = "MENTALFLEX1";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
// Event holds "GameTrial", the same name as the _gametrial sub below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
// The database call returns the options object to use from here on, so it is reassigned rather
// than only updated.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// The how-to text is read from database key 7.
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(7));
// The engine is initialized only after every option is set, and the button texts are applied only
// after initialization.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
mostCurrent._game._set2buttontext(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)));
 }
else {
// On a recreated screen with a live engine nothing is rebuilt and the existing game carries on.
mostCurrent._misc._logm(mostCurrent.activityBA,"here1");
 };
return "";
}
/**
 * The boolean result decides key handling in HandleKeyDelayed: false for the back key finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Pause and resume are forwarded to the engine, so its own timers follow the activity lifecycle.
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
 * The answer value is ignored; the spin on _stimback is stopped whether or not it was started in
 * this trial.
 */
public static String  _answered(boolean _correct) throws Exception{
mostCurrent._centerspin.Stop((android.view.View)(mostCurrent._stimback.getObject()));
return "";
}
/**
 * This builds the trial at _index. The value in trialdata at that index decides the word and ink
 * and the side panel colors; the word and ink shown decide which button is correct.
 */
public static String  _gametrial(int _index,boolean _test) throws Exception{
// The question text is shown in white on the engine's configured back color.
mostCurrent._game._setmessage("Is the word's color consistent with its meaning?",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
// Loading the layout again for each trial binds the panel, label and stimulus fields used below to
// the views just created.
mostCurrent._game._panels.StimuliPanel.LoadLayout("mentalflex1",mostCurrent.activityBA);
// For whole-value TimeLeft: above 80 the side panels are hidden and nothing moves, from 80 to 41
// the panels are shown and swapped, and at 40 or below the center also spins.
if (mostCurrent._game._ongoinggameinfo.TimeLeft>80) { 
mostCurrent._ssb1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// With _test true no new indices are drawn, so ExtraNum1 and ExtraNum2 keep their values from the
// previous trial.
if (_test==anywheresoftware.b4a.keywords.Common.False) { 
// a trial value of 1 means the word and its color agree
if (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index))==1 && _test==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd with bounds 0 and 4 gives 0 to 3, one index per color; for example 2 gives green ink and the
// word "Green".
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._game._extragameinfo.ExtraNum2 = (int) (mostCurrent._game._extragameinfo.ExtraNum1);
 }else {
// The ink is drawn the same way, and the word index comes from _getnewrandnumber given that ink
// index and the range 0 to 4.
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._game._extragameinfo.ExtraNum2 = (int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))));
 };
 };
// Both backgrounds are black so every ink color stands out.
mostCurrent._game._panels.HolderPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label's ink comes from ExtraNum1 through _htmlcolors and misc._getcolor.
mostCurrent._stim.setTextColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
// The shown word comes from ExtraNum2, is translated through the database and autosized with 45 as
// its upper limit.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._imgcolorstxt.Get(mostCurrent._game._extragameinfo.ExtraNum2))),(int) (45));
// With trial value 1 the side panels receive the ink color itself; otherwise 0 is passed and
// _setdistractorcolors looks the ink up again.
if (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index))==1) { 
_setdistractorcolors((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
 }else {
_setdistractorcolors((int) (0));
 };
// Each of the four shape panels gets an independent random shape from 0 to 6, so repeats across
// panels are possible.
mostCurrent._ss1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._ss2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._ss3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._ss4.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
// A word shown in its own ink marks button 2 as correct and any other word marks button 1, also
// when a resumed trial shows the word of the one before. Their captions are set once in
// _activity_create from database keys 32 and 33.
if (mostCurrent._game._extragameinfo.ExtraNum1==mostCurrent._game._extragameinfo.ExtraNum2) { 
// For example ink index 0 with word index 3 shows "Yellow" in blue and marks button 1, while equal
// indices mark button 2.
mostCurrent._misc._logm(mostCurrent.activityBA,"Yes");
mostCurrent._game._setcorrect2button((int) (2));
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"No");
mostCurrent._game._setcorrect2button((int) (1));
 };
// A coin flip picks a clockwise (0 to 360) or counterclockwise (360 to 0) spin.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
mostCurrent._centerspin.InitializeRotateCenter(mostCurrent.activityBA,"centerspin",(float) (0),(float) (360),(android.view.View)(mostCurrent._stimback.getObject()));
 }else {
mostCurrent._centerspin.InitializeRotateCenter(mostCurrent.activityBA,"centerspin",(float) (360),(float) (0),(android.view.View)(mostCurrent._stimback.getObject()));
 };
// The spin takes 5000 ms and keeps its final state; it is set up every trial but only started late
// in the game.
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
mostCurrent._centerspin.setDuration((long) (5000));
mostCurrent._centerspin.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._centerspin.Start((android.view.View)(mostCurrent._stimback.getObject()));
 };
if (mostCurrent._game._ongoinggameinfo.TimeLeft<81) { 
// swap the distractor panels pairwise in a random pattern
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))) {
// Case 0: _ssb1 and _ssb2 trade horizontal positions and so do _ssb3 and _ssb4; for example with
// lefts of 20 and 200 the first moves by 180 and the second by -180.
case 0: {
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),mostCurrent._ssb2.getLeft()-mostCurrent._ssb1.getLeft(),(float) (0));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),-mostCurrent._ssb2.getLeft()+mostCurrent._ssb1.getLeft(),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),mostCurrent._ssb4.getLeft()-mostCurrent._ssb3.getLeft(),(float) (0));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),-mostCurrent._ssb4.getLeft()+mostCurrent._ssb3.getLeft(),(float) (0));
 break; }
// Case 1: _ssb1 and _ssb3 trade vertical positions, and so do _ssb2 and _ssb4.
case 1: {
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (0),mostCurrent._ssb3.getTop()-mostCurrent._ssb1.getTop());
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (0),mostCurrent._ssb4.getTop()-mostCurrent._ssb2.getTop());
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (0),-mostCurrent._ssb3.getTop()+mostCurrent._ssb1.getTop());
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (0),-mostCurrent._ssb4.getTop()+mostCurrent._ssb2.getTop());
 break; }
// Case 2 moves each panel one step around a loop, 1 to 2 to 4 to 3 and back to 1, using the same
// left and top differences as the pairwise cases.
case 2: {
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),mostCurrent._ssb2.getLeft()-mostCurrent._ssb1.getLeft(),(float) (0));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),(float) (0),mostCurrent._ssb4.getTop()-mostCurrent._ssb2.getTop());
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),-mostCurrent._ssb4.getLeft()+mostCurrent._ssb3.getLeft(),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),(float) (0),-mostCurrent._ssb3.getTop()+mostCurrent._ssb1.getTop());
 break; }
// Case 3 runs the same loop the other way, 1 to 3 to 4 to 2 and back to 1.
case 3: {
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (0),(float) (0),mostCurrent._ssb3.getTop()-mostCurrent._ssb1.getTop());
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"a2",(float) (0),(float) (0),-mostCurrent._ssb2.getLeft()+mostCurrent._ssb1.getLeft(),(float) (0));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"a3",(float) (0),(float) (0),mostCurrent._ssb4.getLeft()-mostCurrent._ssb3.getLeft(),(float) (0));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"a4",(float) (0),(float) (0),(float) (0),-mostCurrent._ssb4.getTop()+mostCurrent._ssb2.getTop());
 break; }
}
;
// Each move takes 500 ms and keeps its end position once done.
mostCurrent._a1.setDuration((long) (500));
mostCurrent._a2.setDuration((long) (500));
mostCurrent._a3.setDuration((long) (500));
mostCurrent._a4.setDuration((long) (500));
mostCurrent._a1.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a3.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a4.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// The offsets were computed from the panels' positions before any of them starts moving.
mostCurrent._a1.Start((android.view.View)(mostCurrent._ssb1.getObject()));
mostCurrent._a2.Start((android.view.View)(mostCurrent._ssb2.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._ssb3.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._ssb4.getObject()));
 };
return "";
}
/**
 * Replaces every screen field with a new object; runs through the globals event before
 * activity_create on each create, so nothing from a previous instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
mostCurrent._imgclosequote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgopenquote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._htmlcolors = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgcolorstxt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ss1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ss4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssb4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.PanelWrapper();
// Seven slots, matching _totalshapes set just below; changing one without the other breaks
// _loadbitmaps or the random shape index.
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._centerspin = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a3 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a4 = new flm.b4a.animationplus.AnimationPlusWrapper();
return "";
}
/**
 * Loads shapesblack/1.png through shapesblack/7.png from the assets into slots 0 to 6, since the
 * counter starts at 1 and each file goes into slot counter - 1.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _totalshapes;
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapesblack/"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Runs once per process through the process globals, unlike _globals which runs on every create.
 */
public static String  _process_globals() throws Exception{
_worddat = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * In every branch and case two of the four side panels get the ink color and the other two each
 * get a color picked through _getnewrandnumber from the ink index; the random case only decides
 * which two panels take the ink.
 */
public static String  _setdistractorcolors(int _basecolor) throws Exception{
// 0: the word and its color differ; otherwise _basecolor is the word's color
if (_basecolor==0) { 
// Here the ink color is looked up again from ExtraNum1, because the caller passed 0 instead of a
// color.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))) {
case 0: {
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
 break; }
case 1: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
 break; }
case 2: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
 break; }
case 3: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get(mostCurrent._game._extragameinfo.ExtraNum1))));
 break; }
}
;
 }else {
// Here the given _basecolor, already converted by the caller, is used for the two ink panels.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))) {
case 0: {
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb2.setColor(_basecolor);
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_basecolor);
 break; }
case 1: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor(_basecolor);
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_basecolor);
 break; }
case 2: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor(_basecolor);
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_basecolor);
 break; }
case 3: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor(_basecolor);
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,mostCurrent._game._extragameinfo.ExtraNum1,(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor(_basecolor);
 break; }
}
;
 };
return "";
}
}
