/*
 * Runs a memory-span game inside an Android activity. Cells of a button grid light up one at a
 * time in random order, and the player must tap them back in the same order; each level's grid
 * shows numbers, letters or pictures. The Activity lifecycle methods near the top forward into the
 * BA event runtime. After the first layout pass, that runtime calls the static subs
 * _activity_create, _activity_resume, _activity_pause and _activity_keypress. During play, time1
 * shows a sequence, _button_click checks each tap, time2 clears tap feedback, and time3 waits
 * before the next sequence. Game state lives in static fields shared by every instance, and is
 * saved to and restored from the state manager under keys built from the player's unique id and
 * "MEMSPAN", so a paused game can be resumed later.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Activity side only relays lifecycle, key, menu and permission callbacks to processBA. The
 * static subs further down hold all game behaviour and reach the live instance through
 * mostCurrent.
 */
public class memoryspan extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground. Every static sub dereferences it, so they must only run while an instance is
	 * current.
	 */
	public static memoryspan mostCurrent;
	/**
	 * Reset to false in onCreate and set once WaitForLayout has seen a measured layout, so that
	 * any further posts of the runnable return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. afterFirstLayout passes it as the
	 * FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by every later instance.
	 * Timers initialized with it keep firing across activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime tied to this activity's layout. It stays null until afterFirstLayout,
     * which onResume relies on to tell a first resume from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so an old copy does not stay on the back stack beside the new one.
     */
    public static WeakReference<Activity> previousOne;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mostCurrent = this;
	// Only the first creation in the process builds processBA, registers this class's event subs
	// through loadHtSubs and hands the screen density to BALayout. Later creations keep the
	// existing runtime and its static game state.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.memoryspan");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (memoryspan).");
			p.finish();
		}
	}
	// Events stay marked as paused until afterFirstLayout or a ResumeMessage clears the flag, so
	// nothing is dispatched to a half-built activity.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	// Window features must be requested before setContentView below, otherwise Android throws. The
	// full-screen flags match the fullScreen and includeTitle constants.
	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// Drops the shared link to any older activity runtime. afterFirstLayout publishes the new one
	// once it exists.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// The layout has no size until Android measures it. WaitForLayout is handed to the starter
	// helper, and when that returns true it is posted here after 5 ms to start polling.
	WaitForLayout wl = new WaitForLayout();
	if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		BA.handler.postDelayed(wl, 5);
}
/**
 * Polls every 5 ms until the root layout reports a non-zero width. It then pins the layout params
 * to the measured height and width and calls afterFirstLayout, at most once per instance because
 * of the afterFirstLayout flag.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means the first layout pass has not happened yet, so the runnable reposts
		// itself instead of building views against a zero-size screen.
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
 * Cached lookups of whether the keypress and keyup subs exist. null means not yet checked, so
 * subExists runs only on the first key event of each instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * A hook that returns true consumes the key. On API 18 and above, Back is handled by a posted
 * HandleKeyDelayed and is always reported as consumed here; other keys run the sub at once. Since
 * _activity_keypress returns true for Back and both volume keys, those never reach the default
 * handling.
 */
@Override
public boolean onKeyDown(int _keycode, KeyEvent _event) {
	if (processBA.runHook("onkeydown", this, new Object[] {_keycode, _event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (_keycode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = _keycode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(_keycode))
				return true;
		}
	}
	return super.onKeyDown(_keycode, _event);
}
/**
 * Only an explicit false from activity_keyup lets Android handle the key. A null result counts the
 * same as true.
 */
@Override
public boolean onKeyUp(int _keycode, KeyEvent _event){
	if (processBA.runHook("onkeyup", this, new Object[] {_keycode, _event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
		if (res == null || res == true)
			return true;
	}
    return super.onKeyUp(_keycode, _event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent so that later getIntent calls return it instead of the intent that
	// first started the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
/**
 * _activity is null until afterFirstLayout, so an instance paused before its first layout raises
 * nothing. Only the current instance raises activity_pause, with UserClosed taken from
 * isFinishing(). It then gives up mostCurrent and, when not finishing, keeps itself in previousOne
 * for the next onCreate to finish.
 */
@Override 
public void onPause() {
	super.onPause();
    if (_activity == null)
        return;
    if (this == mostCurrent) {
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (memoryspan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
}

/**
 * Clears previousOne whichever instance it points to, so a later onCreate no longer tries to
 * finish it.
 */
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
    // On the first resume activityBA is still null, and afterFirstLayout raises activity_resume
    // itself. On later resumes the event is posted, so it runs after onResume has returned.
    if (activityBA != null) { //null until the first layout pass has created it
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Posted by onResume. run checks that the same activity is still current, because the activity may
 * have paused or been replaced before the post ran; only then does it unpause processBA and raise
 * activity_resume.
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
        BA.LogInfo("** Activity (memoryspan) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * processBA dispatches the result to whatever started the intent. The hook receives only the
 * request and result codes, not the data intent.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    
}
/**
 * Raising "globals" runs _globals, which creates this instance's view wrappers and resets
 * per-instance fields. afterFirstLayout calls it after initializeProcessGlobals and before
 * activity_create, so the subs find their wrappers in place.
 */
private static void initializeGlobals() {
	
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}



/**
 * Raises one activity_permissionresult event per requested permission, each pairing the permission
 * name with whether grantResults at the same index is PERMISSION_GRANTED.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
/**
 * The list is created lazily. Items keep their insertion order, which is the order
 * onCreateOptionsMenu adds them to the menu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The action-bar home button is enabled through reflection, and only when a handler for
        // its click exists. Any failure is printed and the menu is still built.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook returning true takes over the whole menu. Without registered items the method returns
    // false, so Android shows no menu.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
    for (final B4AMenuItem bmi : menuItems) {
    	final MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {            	
        	try {
                if (bmi.addToBar) {
                    // 1 = MenuItem.SHOW_AS_ACTION_IF_ROOM
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        // Each item raises "<lower-cased event name>_click", with the item title as sender,
        // through its own listener.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}

/**
 * The action-bar home item raises activity_actionbarhomeclick. Items created in
 * onCreateOptionsMenu are already consumed by their own click listeners, so everything else goes
 * to the default handling.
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
 * activity_windowfocuschanged is raised only when the sub exists, carrying the new focus state.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Holds the lower-cased event name given at creation and raises "<name>_click" from the UI thread
 * on every tap, always reporting the click as handled.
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
	 * Runs activity_keypress either straight away through runDirectly or later when posted with kc
	 * set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key. A false result for Back finishes
		 * the activity and also counts as consumed. A false result for any other key returns
		 * false, so onKeyDown passes it to Android.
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
/**
 * Finds the package's main class by reflection and calls its static initializeProcessGlobals. Any
 * failure is rethrown as a RuntimeException, which aborts the activity's setup.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static Class<?> getObject() {
    return memoryspan.class;
}
    /**
     * Returns early if a newer instance became current during the layout wait. Otherwise the
     * runtime is built in a fixed order: process globals, then this instance's globals, then
     * activity_create, then activity_resume. The subs depend on the wrappers that _globals
     * creates.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.memoryspan");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so the views this instance creates get fresh ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation; CREATE then passes the
        // runtime objects, and the activity wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.memoryspan", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (memoryspan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish the activity, and a newer instance may have taken over
		// meanwhile. This check keeps a stale instance from raising activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memoryspan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, asks Android to rebuild the options menu so items registered during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

/**
 * Grid-cell record. x is the horizontal position (0 to _rows-1) and y the vertical one (0 to
 * _cols-1); sequence is the 0-based creation order. It serves as each button's tag and as each
 * entry of _trialdata.
 */
public static class _indices {
public boolean IsInitialized;
public int x;
public int y;
public int sequence;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
sequence = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * _setup_level and _start_click give them their intervals: time1 500 ms (sequence steps), time2
 * 300 ms (tap feedback) and time3 2000 ms (gap between trials). _restart_click gives _restarttimer
 * 1000 ms.
 */
public static anywheresoftware.b4a.objects.Timer _time1 = null;
public static anywheresoftware.b4a.objects.Timer _time2 = null;
public static anywheresoftware.b4a.objects.Timer _time3 = null;
public static anywheresoftware.b4a.objects.Timer _restarttimer = null;
/**
 * Counts completed _activity_create runs in the process. _show_instructions acts only while it is
 * 0.
 */
public static int _runcount = 0;
public static boolean _levellastfailed = false;
public static boolean _levelend = false;
/**
 * Index into _leveldata, whose slot p holds p+1, so the current sequence length is
 * _levelposition+1. A new level sets it to _win_sequence-1 = 2, a length of 3, and each completed
 * sequence adds 1.
 */
public static int _levelposition = 0;
/**
 * Level number 1 to 10. It chooses the grid shape in _setup_level and the captions or images in
 * _button_grid; 11 means every level has been played.
 */
public static int _levelcurrent = 0;
public static int _lastlevel = 0;
public static int _score = 0;
public static boolean _paused = false;
public static boolean _starting = false;
public static boolean _menuadded = false;
public static boolean _playing = false;
public static boolean _instructionsshown = false;
public static int _pausecount = 0;
public static boolean _settingname = false;
public static boolean _training = false;
public static int _longest = 0;
public static int _totalscore = 0;
public static int _win_sequence = 0;
/**
 * Ten slots, one per level. _end_level stores the longest span reached on level n in slot n-1.
 */
public static int[] _trialscores = null;
public static float _avgsequence = 0f;
public static String _difficulty = "";
public static String _location = "";
public static int _count = 0;
public static int _cx = 0;
public static int _cy = 0;
public static int _rows = 0;
public static int _cols = 0;
public static boolean _highlighted = false;
/**
 * Twenty entries: entry i is the cell lit at step i of the current sequence. x = -1 marks a
 * cleared entry.
 */
public static _indices[] _trialdata = null;
public static anywheresoftware.b4a.objects.collections.Map _gameoptions = null;
public static String _currentmsg = "";
/**
 * Allocated with 36 slots, but _globals fills only slots 0 to 18, with the values 1 to 19.
 */
public static int[] _leveldata = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public static boolean _firstt = false;
public static int _x = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public static String _letters = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _player = null;
public anywheresoftware.b4a.objects.LabelWrapper _seconds = null;
public anywheresoftware.b4a.objects.LabelWrapper _level = null;
public anywheresoftware.b4a.objects.LabelWrapper _rank = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _helplbl = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _helpscroll = null;
public static String _playername = "";
public static int _g = 0;
public static int _w = 0;
public static int _h = 0;
public static int _ystart = 0;
public static String[] _cards = null;
public static String[] _die = null;
public static String[] _faces = null;
public static String[] _animals = null;
public static String[] _cars = null;
public static String[] _kitchen = null;
public static String[] _shapes = null;
public static String[] _tools = null;
public static String _marketplace = "";
public mobi.raldadex.iq.autoad _ad = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _widthsp = null;
/**
 * 20 by 50 matrix of wrappers indexed [x][y]. Only the [0.._rows-1][0.._cols-1] corner is given
 * real buttons by _button_grid.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[][] _buttons = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecountlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscorelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _helpview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbuttonimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public static int _backcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timeimg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public static String _howtotext = "";
public static int _basecolor = 0;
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
 * Restores a paused game from saved settings or prepares a new one, builds the level without
 * starting timers, and then shows the start panel, the ad and the instructions as the flags
 * dictate. _activity_resume and _restarttimer_tick call it again after the first creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _temp = 0;
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"MEMORYSPAN");
// When main's _runcount is 0 this activity finishes at once; everything below runs only in the
// else branch.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// Settings are stored as strings, so numbers go through Double.parseDouble before the int cast.
// That accepts both "3" and "3.0". The level defaults to 1.
_levelcurrent = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlevelcurrent",BA.NumberToString(1))));
mostCurrent._activity.setColor(_backcolor);
// Full screen width and height in pixels. _button_grid uses them to size and centre the grid.
_w = (int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_h = (int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// If loadgamepanel's _runcount is 0, the whole application exits.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
_firstt = _firsttime;
_paused = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (_paused) { 
// restore the saved game state
_g = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANg",BA.NumberToString(-1))));
_levelcurrent = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlevelcurrent",BA.NumberToString(1))));
_levelposition = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlevelposition",BA.NumberToString(_win_sequence-1))));
_lastlevel = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlastlevel",BA.NumberToString(10))));
_score = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANscore",BA.NumberToString(0))));
_totalscore = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANtotalscore",BA.NumberToString(0))));
_longest = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlongest",BA.NumberToString(0))));
_avgsequence = (float)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANavgsequence",BA.NumberToString(0))));
_win_sequence = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANwin_sequence",BA.NumberToString(-1))));
_temp = (int) (0);
// Chooses the first level slot that must hold a saved score: 5 for _g == 1, whose levels 6 to 10
// use slots 5 to 9, and 0 otherwise.
switch (_g) {
case 0:
_temp = (int) (0);
 break;
case 1:
_temp = (int) (5);
 break;
case 2:
_temp = (int) (0);
 break;
}
;
{
final int step15 = 1;
final int limit15 = (int) (_levelcurrent-2);
_x = _temp ;
// Checks every level already finished, from slot _temp to _levelcurrent-2. For example, _g = 2 at
// level 4 checks slots 0 to 2. A zero in any slot abandons the resume: paused is cleared and
// saved, and a new game starts.
for (;_x <= limit15 ;_x = _x + step15 ) {
_trialscores[_x] = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANtrialscore"+BA.NumberToString(_x),BA.NumberToString(0))));
if (_trialscores[_x]==0) { 
// a missing trial score means the saved game cannot be resumed
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused","false");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
// New-game path, taken on first creation, after a forced first time, or after a failed resume.
if (_firsttime || _starting) { 
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_starting = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel","false");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Asks for the game length again if an earlier choice was interrupted (the flag is still "true")
// or none has been made (_g == -1).
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANsettinggamelevel","false")).equals("true") || _g==-1) { 
_set_game_level();
 };
// A new game starts at level 1, with last level 5 for _g == 0, or at level 6 for _g == 1. The
// total score is reset, the pause count is set to 1 and paused is stored as false.
if (_starting) { 
_levelcurrent = (int) (1);
switch (_g) {
case 0:
_lastlevel = (int) (5);
 break;
case 1:
_levelcurrent = (int) (6);
 break;
}
;
_totalscore = (int) (0);
_pausecount = (int) (1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpausecount",BA.NumberToString(_pausecount));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
 };
// Game options from the database. Their colour entries are read as hex without '#', which is
// prepended before _getcolor.
_gameoptions = mostCurrent._starter._db._get_game_settings("MEMORYSPAN");
// For a new game the level is built without timers; time1 only starts from _start_click. After
// that build, _g == 0 gets last level 5 and _g == 1 gets level 6.
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_playing = anywheresoftware.b4a.keywords.Common.False;
_setup_level(anywheresoftware.b4a.keywords.Common.False,_firsttime);
if (_g==0) { 
_lastlevel = (int) (5);
 };
if (_g==1) { 
_levelcurrent = (int) (6);
 };
// The start panel, captioned "Start" and coloured from the NextButtonColor option, is shown on
// first creation, when not playing, or when the location is "howto" or "home".
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(_playing) || (_location).equals("howto") || (_location).equals("home")) { 
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._p1,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("NextButtonColor"))))),_backcolor,"Start");
 };
 };
// The 320x50 ad is created and shown only when main's ads flag is set.
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Instructions are skipped when resuming. _runcount is incremented afterwards, so
// _show_instructions acts only on the first create of the process.
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_show_instructions();};
_runcount = (int) (_runcount+1);
// Clears this player's quitting flag, so _pause will save again, and the applaunch flag, so later
// creates are no longer forced into the first-time path.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MEMSPAN"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
return "";
}
/**
 * switchObjectToInt returns the index of the matching key code: 0 for Back, 1 for volume up, 2 for
 * volume down, and -1 otherwise. Returning true consumes the key, so Back leaves through
 * _quit_click rather than closing the activity directly.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0:
_quit_click();
return anywheresoftware.b4a.keywords.Common.True;
case 1:
_vol_up();
return anywheresoftware.b4a.keywords.Common.True;
case 2:
_vol_down();
return anywheresoftware.b4a.keywords.Common.True;
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Saves the game through _pause whether or not the user closed the activity; _pause decides
 * whether anything needs saving.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_pause();
return "";
}
/**
 * Re-syncs the screen with the stored state. It rebuilds the level when the panel is gone or a
 * level end was interrupted, finishes that level end, and then resumes by location: "stimuli"
 * restarts play through _start_click and "response" re-enables the buttons.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
if (_starting==anywheresoftware.b4a.keywords.Common.False) { 
// An unset panel means this instance has not built its views yet. A stored "endinglevel" of "true"
// means _end_level was cut off before it cleared the flag.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) || ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel","false")).equals("true"))) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel","false")).equals("true")) { 
_end_level();
if (true) return "";
 };
 };
// The paused flag is re-read from settings because _pause may have stored it while this instance
// was away.
if (anywheresoftware.b4a.keywords.Common.Not(_starting)) { 
_paused = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (_paused) { 
// A paused game with no start button on screen is resumed at once, since there is nothing for the
// player to press.
if (mostCurrent._startbtn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_start_click();
 };
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"g");
mostCurrent._misc._logm(mostCurrent.activityBA,_location);
if ((_location).equals("stimuli")) { 
_start_click();};
if ((_location).equals("response")) { 
_enable_buttons();
 };
 };
 };
 };
 };
return "";
}
public static String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Handles a tap on a grid button. A correct tap lights the cell and either advances within the
 * sequence or, after the last cell, scores the sequence and starts a longer one. A wrong tap ends
 * the level.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_indices _indices = null;
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the tapped button, and its tag is the _indices record that _button_grid attached to
// it.
_b1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_indices = new _indices();
_indices = (_indices)(_b1.getTag());
// All buttons are disabled until time2 fires 300 ms later and re-enables them, so a second tap
// cannot arrive during the feedback.
_disable_buttons();
mostCurrent._misc._logm(mostCurrent.activityBA,BA.NumberToString(_indices.sequence)+", "+BA.NumberToString(_count));
_cx = _indices.x;
_cy = _indices.y;
mostCurrent._misc._logm(mostCurrent.activityBA,"cx cy "+BA.NumberToString(_cx)+", "+BA.NumberToString(_cy));
mostCurrent._misc._logm(mostCurrent.activityBA,"tx ty "+BA.NumberToString(_trialdata[_count].x)+", "+BA.NumberToString(_trialdata[_count].y));
// The tap is correct when its cell matches the one lit at step _count of the sequence.
if (_trialdata[_count].x==_cx && _trialdata[_count].y==_cy) { 
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
// Sound plays unless this player's "soundon" setting is not "true"; it defaults to "true". Load or
// play failures are recorded with setLastException and the game continues.
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
mostCurrent._mp.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
_highlight();
if (anywheresoftware.b4a.keywords.Common.Not(_levelend)) { 
// _count+1 equal to the sequence length means the whole sequence was repeated. _longest then
// becomes the previous length, _leveldata[_levelposition-1], which equals _levelposition.
if (_count+1==_leveldata[_levelposition]) { 
_longest = _leveldata[(int) (_levelposition-1)];
// At the first length, 3, the sum 1+2+3 = 6 is added. Any later length adds itself: completing
// length 5 adds 5.
if (_count+1==_win_sequence) { 
{
final int step227 = 1;
final int limit227 = _win_sequence;
_x = (int) (1) ;
for (;_x <= limit227 ;_x = _x + step227 ) {
_totalscore = (int) (_totalscore+_x);
 }
};
 }else {
_totalscore = (int) (_totalscore+_leveldata[_levelposition]);
 };
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
// _next_trial makes the sequence one longer and schedules it through time3.
_next_trial(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));
 }else {
// Not yet at the end of the sequence: the next tap is checked against the next step.
_count = (int) (_count+1);
 };
 };
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The level also ends once _count reaches 12 or more, that is when _count-1 > 10.
if (_levelend || _count-1>10) { 
_end_level();
 };
 }else {
// A wrong tap ends the level. The longest span is the last fully repeated length: failing at
// length 5 (_levelposition 4) gives 4, and failing at the very first position gives 0.
_levelend = anywheresoftware.b4a.keywords.Common.True;
if (_levelposition>0) { 
_longest = _leveldata[(int) (_levelposition-1)];
 }else {
_longest = (int) (0);
 };
if (_longest>=_win_sequence) { 
 };
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
mostCurrent._mp.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
// time1 is stopped so no stimulus appears during the level end.
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_levelend) { 
_end_level();
 }else {
_next_trial(mostCurrent._starter._db._getvalstronly(BA.NumberToString(140)));
 };
 };
return "";
}
/**
 * Builds a grid of _r buttons across and _c down, sized to fit the screen and centred horizontally
 * below the message label. Each button is tagged with its cell, captioned or imaged for the
 * current level, and left disabled.
 */
public static String  _button_grid(int _r,int _c) throws Exception{
String _index = "";
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_indices _indices = null;
int _col = 0;
String _buttonsizex = "";
String _buttonsize = "";
String _temp1 = "";
_rows = _r;
_cols = _c;
// Width share versus height share, where the height share reserves 190 dp with ads and 120 dp
// without. For example, at 1080 x 1920 px, density 3, no ads and a 3 by 3 grid: 1080/3 = 360 and
// (1920-360)/3 = 520, so each button is 360 px.
_buttonsizex = BA.NumberToString(_w/(double)_rows);
if (mostCurrent._main._adsenabled) { 
_buttonsize = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)))/(double)_cols);
 }else {
_buttonsize = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)))/(double)_cols);
 };
// use the smaller of the two sizes so the grid fits in both directions
if (!(Double.parseDouble(_buttonsize)<Double.parseDouble(_buttonsizex))) { 
_buttonsize = _buttonsizex;
 };
// Left margin that centres the grid, (_w - size*_r)/2. In the example above it is (1080-1080)/2 =
// 0.
_temp1 = BA.NumberToString((_w-(Double.parseDouble(_buttonsize)*_rows))/(double)2);
mostCurrent._misc._logm(mostCurrent.activityBA,"level current: "+BA.NumberToString(_levelcurrent));
// A 0-based counter held as a string and parsed back on each use. It is incremented before
// captions are set, so captions and image lookups are 1-based.
_index = BA.NumberToString(0);
{
final int step13 = 1;
final int limit13 = (int) (_cols-1);
_col = (int) (0) ;
for (;_col <= limit13 ;_col = _col + step13 ) {
{
final int step14 = 1;
final int limit14 = (int) (_rows-1);
_x = (int) (0) ;
for (;_x <= limit14 ;_x = _x + step14 ) {
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"button");
_b1.setTextSize((float) (-1));
_indices = new _indices();
_indices.Initialize();
_indices.x = _x;
_indices.y = _col;
_indices.sequence = (int)(Double.parseDouble(_index));
_b1.setTag((Object)(_indices));
// Outside play, the trial entry with this button's index is cleared. The largest grid is 5 by 4 =
// 20, which matches _trialdata's 20 entries.
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_trialdata[(int)(Double.parseDouble(_index))].x = (int) (-1);
 };
_index = BA.NumberToString(Double.parseDouble(_index)+1);
// Left edge at margin + x*size. Top edge at 10 dp below the message label + y*size, so y counts
// rows downward.
mostCurrent._p1.AddView((android.view.View)(_b1.getObject()),(int) (Double.parseDouble(_temp1)+(_x*Double.parseDouble(_buttonsize))),(int) (mostCurrent._lblmsg.getTop()+mostCurrent._lblmsg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_col*Double.parseDouble(_buttonsize)),(int) (Double.parseDouble(_buttonsize)),(int) (Double.parseDouble(_buttonsize)));
// Level 1 shows numbers, level 2 letters (A to T on its 5 by 4 grid), and levels 3 to 10 images.
// Dice have 9 files for level 3's 3 by 3 grid, and the other sets have 12 files for the 4 by 3
// grids.
switch (_levelcurrent) {
case 1:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject());
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b1.setText(BA.ObjectToCharSequence(_index));
 break;
case 2:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject());
_b1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b1.setText(BA.ObjectToCharSequence(Character.valueOf(_letters.charAt((int) (Double.parseDouble(_index)-1)))));
 break;
case 3:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_die[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 4:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cards[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 5:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_faces[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 6:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_animals[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 7:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cars[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 8:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_kitchen[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 9:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tools[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
case 10:
_b1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_shapes[(int) (Double.parseDouble(_index)-1)]).getObject());
 break;
}
;
// The button is stored at [x][y], the same indices _highlight and the enable and disable loops
// use. It stays disabled until _get_response or time2.
mostCurrent._buttons[_x][_col] = _b1;
mostCurrent._buttons[_x][_col].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
// The sequence label starts at 3 here; _setup_level then overwrites it with
// _leveldata[_levelposition].
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(3));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Resets all 20 trial entries to (-1, -1) and disables the grid. It loops with a local _x, so the
 * static _x is left unchanged.
 */
public static String  _clear_trial() throws Exception{
int _x = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"clear trial data");
{
final int step2 = 1;
final int limit2 = (int) (19);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
_trialdata[_x].x = (int) (-1);
_trialdata[_x].y = (int) (-1);
 }
};
_disable_buttons();
return "";
}
/**
 * Zeroes all 10 level score slots. It loops with the static _x.
 */
public static String  _clear_trial_scores() throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (9);
_x = (int) (0) ;
for (;_x <= limit1 ;_x = _x + step1 ) {
_trialscores[_x] = (int) (0);
 }
};
return "";
}
/**
 * Closes the how-to panel, re-enables the start button if it exists, and marks the location as
 * "home".
 */
public static String  _continuebutton_click() throws Exception{
if (mostCurrent._startbtn.IsInitialized()) { 
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Only the _rows by _cols part of the matrix is visited, and wrappers without a view are skipped.
 * Before the first grid is built both counts are 0, so nothing runs.
 */
public static String  _disable_buttons() throws Exception{
int _y = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_y = (int) (0) ;
for (;_y <= limit3 ;_y = _y + step3 ) {
if (mostCurrent._buttons[_x][_y].IsInitialized()) { 
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 }
};
 }
};
return "";
}
public static String  _enable_buttons() throws Exception{
int _y = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_y = (int) (0) ;
for (;_y <= limit3 ;_y = _y + step3 ) {
if (mostCurrent._buttons[_x][_y].IsInitialized()) { 
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 }
};
 }
};
return "";
}
/**
 * "endinglevel" is saved as true before any work, so an interruption here is finished later by
 * _activity_resume. With _levelend set, the longest span goes into slot _levelcurrent-1; for
 * example, level 3 with span 4 sets slot 2 to 4. The game then wins on the last level or moves to
 * the next level with timers running.
 */
public static String  _end_level() throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
if (_levelend) { 
// A level number of 0 or below falls back to slot 0, so the index never goes negative.
if (_levelcurrent>0) { 
_trialscores[(int) (_levelcurrent-1)] = _longest;
 }else {
_trialscores[(int) (0)] = _longest;
 };
// The level advances whether or not the span reached _win_sequence, and the last level of the
// chosen round ends the game.
if (_levelcurrent==_lastlevel) { 
_win();
 }else {
_location = "home";
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_levelcurrent = (int) (_levelcurrent+1);
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
// The flag is cleared on every path, including when _levelend was false and no score was recorded.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Called by time1 once the whole sequence has been shown: enables the grid and shows the answer
 * prompt.
 */
public static String  _get_response() throws Exception{
_enable_buttons();
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(139)));
return "";
}
/**
 * Runs once per activity instance, through initializeGlobals. It creates the unattached view
 * wrappers, the 20 by 50 button matrix, the level lengths, the image file lists and the colours.
 * _g is reset to -1 here, so a new instance has no game length until _activity_create restores or
 * asks for one.
 */
public static String  _globals() throws Exception{
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._widthsp = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Every slot holds a wrapper with no view, so IsInitialized checks on unused cells return false
// instead of failing.
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (20)][];
{
int d0 = mostCurrent._buttons.length;
int d1 = (int) (50);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
};
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sequencecountlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscorelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._helpview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Slot p holds p+1, giving sequence lengths 1 to 19; slots 19 to 35 stay 0.
_leveldata = new int[(int) (36)];
;
{
final int step106 = 1;
final int limit106 = (int) (18);
_x = (int) (0) ;
for (;_x <= limit106 ;_x = _x + step106 ) {
_leveldata[_x] = (int) (_x+1);
 }
};
_letters = "";
_letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_playername = "";
_g = (int) (-1);
_w = (int) (0);
_h = (int) (0);
_ystart = (int) (0);
_cards = new String[(int) (0)];
Arrays.fill(_cards,"");
_die = new String[(int) (0)];
Arrays.fill(_die,"");
_faces = new String[(int) (0)];
Arrays.fill(_faces,"");
_animals = new String[(int) (0)];
Arrays.fill(_animals,"");
_cars = new String[(int) (0)];
Arrays.fill(_cars,"");
_kitchen = new String[(int) (0)];
Arrays.fill(_kitchen,"");
_shapes = new String[(int) (0)];
Arrays.fill(_shapes,"");
_tools = new String[(int) (0)];
Arrays.fill(_tools,"");
_marketplace = "";
_marketplace = "Google";
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
_firstt = false;
_cards = new String[]{"jofspade.jpg","qofspade.jpg","kofspade.jpg","aofspade.jpg","jofheart.jpg","qofheart.jpg","kofheart.jpg","aofheart.jpg","jofdiamond.jpg","qofdiamond.jpg","kofdiamond.jpg","aofdiamond.jpg"};
_die = new String[]{"die1.gif","die2.gif","die3.gif","die4.gif","die5.gif","die6.gif","die7.gif","die8.gif","die9.gif"};
_faces = new String[]{"aamale.jpg","asianchild.jpg","asianwomanface.jpg","babyface.jpg","manface.jpg","olderface.jpg","prettyface.jpg","tattooface.jpg","babyface2.jpg","manface2.jpg","mideastman.jpg","womanface.jpg"};
_animals = new String[]{"baboon.jpg","bobcat.jpg","dog.jpg","eagle.jpg","flamingo.jpg","fox.jpg","lion.jpg","polarbear.jpg","rhino.jpg","snake.jpg","tiger.jpg","wolf.jpg"};
_cars = new String[]{"bikehybrid.jpg","bugayti.jpg","citroen.jpg","coolblue.jpg","coolstang.jpg","exotic2.jpg","exoticyel.jpg","lambo.jpg","oporche.jpg","porsche.jpg","snegidhi.jpg","sweetred.jpg"};
_kitchen = new String[]{"iblender.jpg","ibutter.jpg","ibutterknife.jpg","icake.jpg","icake2.jpg","icolander.jpg","ifork.jpg","iknife.jpg","imeasure.jpg","imeasure2.jpg","ipan.jpg","ispoon.jpg"};
_shapes = new String[]{"iconcentric.jpg","icool.jpg","idiamonds.jpg","ifractal.jpg","ihexagons.jpg","imult.jpg","imultcolors.jpg","iorigami.jpg","isquares.jpg","istar.jpg","iswirls.jpg","itiles.jpg"};
_tools = new String[]{"iaircomp.jpg","ibutane.jpg","ichannellocks.jpg","ichisel.jpg","icircular.jpg","icordless.jpg","imiter.jpg","imonkey.jpg","imonkey2.jpg","iphillips.jpg","isander.jpg","istandardscr.jpg"};
mostCurrent._backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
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
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(21));
return "";
}
/**
 * If the message label is empty it is refilled for the current location. The button at [_cx][_cy]
 * is faded in from alpha 0 to 0.75 over 750 ms, and _highlighted is set so the next time1 tick
 * counts the step as shown.
 */
public static String  _highlight() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
if ((mostCurrent._lblmsg.getText()).equals("")) { 
_set_current_text();};
_animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
_animplus.InitializeAlpha(mostCurrent.activityBA,"AnimPlus",(float) (0.0),(float) (0.75));
_animplus.setDuration((long) (750));
_animplus.Start((android.view.View)(mostCurrent._buttons[_cx][_cy].getObject()));
_highlighted = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _instructions_click() throws Exception{
return "";
}
/**
 * Removes the previous panel first so repeated level setups do not stack panels. It then adds a
 * fresh full-screen panel, loads the named layout into it and paints it white.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._adsenabled) { 
// leave room for the ad banner at the bottom
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
mostCurrent._p1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Starts a sequence one step longer: the message is set, _count returns to 0, the position goes up
 * by 1 and the label is updated. The trial is cleared, and time3 restarts time1 after 2 s.
 */
public static String  _next_trial(String _msg) throws Exception{
_setmsg(_msg);
_count = (int) (0);
_levelposition = (int) (_levelposition+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_leveldata[_levelposition]));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_clear_trial();
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves the game only when the player is not quitting, a game is in play, no level end is pending,
 * no new game is starting and the game is not already saved as paused. It then stores profile
 * fields, progress and all 10 level scores, and stops the three timers.
 */
public static String  _pause() throws Exception{
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"MEMSPAN"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))==anywheresoftware.b4a.keywords.Common.False) { 
if (_playing==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel","false")).equals("true")==anywheresoftware.b4a.keywords.Common.False && _starting==anywheresoftware.b4a.keywords.Common.False) { 
_paused = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (_paused==anywheresoftware.b4a.keywords.Common.False) { 
// save the game state so it can be resumed later
mostCurrent._misc._logm(mostCurrent.activityBA,"pause count "+BA.NumberToString(_pausecount));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANplayername",mostCurrent._starter._db._playername);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANuniqueid",BA.NumberToString(mostCurrent._starter._db._uniqueid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANage",mostCurrent._starter._db._age);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANeducation",mostCurrent._starter._db._education);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANtimesplayed",BA.NumberToString(mostCurrent._starter._db._timesplayed));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANg",BA.NumberToString(_g));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlevelcurrent",BA.NumberToString(_levelcurrent));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlevelposition",BA.NumberToString(_levelposition));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANscore",BA.NumberToString(_score));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANtotalscore",BA.NumberToString(_totalscore));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlongest",BA.NumberToString(_longest));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANlastlevel",BA.NumberToString(_lastlevel));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANavgsequence",BA.NumberToString(_avgsequence));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANwin_sequence",BA.NumberToString(_win_sequence));
{
final int step27 = 1;
final int limit27 = (int) (9);
_x = (int) (0) ;
for (;_x <= limit27 ;_x = _x + step27 ) {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANtrialscore"+BA.NumberToString(_x),BA.NumberToString(_trialscores[_x]));
 }
};
// A cell still lit counts as shown, as time1 would have counted it, so a resumed game continues
// with the next step.
if (_highlighted) { 
_count = (int) (_count+1);
_unhighlight();
 };
// The pause count is read back from settings, increased by 1 and stored, so it counts pauses
// across activity instances.
_pausecount = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpausecount",BA.NumberToString(0))));
_pausecount = (int) (_pausecount+1);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpausecount",BA.NumberToString(_pausecount));
// Paused outside the stimulus and response phases, the partial trial is discarded and the count
// restarts.
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_clear_trial();
_count = (int) (0);
 };
_paused = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(_paused));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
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
mostCurrent._misc._proapp(mostCurrent.activityBA,"Memory Span");
return "";
}
/**
 * Runs once per process: creates the timers and trial arrays and sets the starting values, with
 * level 1 and location "howto".
 */
public static String  _process_globals() throws Exception{
_time1 = new anywheresoftware.b4a.objects.Timer();
_time2 = new anywheresoftware.b4a.objects.Timer();
_time3 = new anywheresoftware.b4a.objects.Timer();
_restarttimer = new anywheresoftware.b4a.objects.Timer();
_runcount = (int) (0);
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
_levelend = anywheresoftware.b4a.keywords.Common.False;
_levelposition = (int) (0);
_levelcurrent = (int) (1);
_lastlevel = (int) (0);
_score = (int) (0);
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.False;
_menuadded = anywheresoftware.b4a.keywords.Common.False;
_playing = anywheresoftware.b4a.keywords.Common.False;
_instructionsshown = anywheresoftware.b4a.keywords.Common.False;
_pausecount = (int) (0);
_settingname = anywheresoftware.b4a.keywords.Common.False;
_training = anywheresoftware.b4a.keywords.Common.False;
_longest = (int) (0);
_totalscore = (int) (0);
_win_sequence = (int) (0);
_trialscores = new int[(int) (10)];
;
_avgsequence = (float) (0);
_difficulty = "";
_location = "howto";
_count = (int) (0);
_cx = 0;
_cy = 0;
_rows = (int) (0);
_cols = (int) (0);
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_trialdata = new _indices[(int) (20)];
{
int d0 = _trialdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_trialdata[i0] = new _indices();
}
};
_gameoptions = new anywheresoftware.b4a.objects.collections.Map();
_currentmsg = "";
return "";
}
/**
 * Sets the location to "home" and, during play, asks whether to keep progress. Any answer other
 * than No, including Yes, saves through _pause. The timers are then stopped and misc handles
 * leaving the activity.
 */
public static String  _quit_click() throws Exception{
_location = "home";
if (_playing) { 
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Save current game progress to resume later?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Question")),mostCurrent._starter._db._translate("Yes"),"",mostCurrent._starter._db._translate("No"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// the negative button ("No"): discard the saved game
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._statemanager._deletekeyslike(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPAN");
_playing = anywheresoftware.b4a.keywords.Common.False;
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pause();
 };
 };
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
mostCurrent._misc._rateapp(mostCurrent.activityBA);
return "";
}
/**
 * Initialize is called on every restart, so the timer gets its 1 s interval and its "restarttimer"
 * event name again each time.
 */
public static String  _restart_click() throws Exception{
_location = "home";
// The new game is set up after a 1 s delay through _restarttimer_tick, or by the next Start if
// that comes first.
_restarttimer.Initialize(processBA,"restarttimer",(long) (1000));
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Disables itself first so it fires only once. It then clears the paused flag in settings and in
 * memory, so the _activity_create(true) that follows takes the new-game path.
 */
public static String  _restarttimer_tick() throws Exception{
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_paused = anywheresoftware.b4a.keywords.Common.False;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Both the stimulus phase and every location outside play show the same message; only "response"
 * gets the answer prompt.
 */
public static String  _set_current_text() throws Exception{
if ((_location).equals("response")) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(139)));};
if ((_location).equals("stimuli")) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));};
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));};
return "";
}
/**
 * "settinggamelevel" is saved as true while the choice dialog is open, so if it is interrupted the
 * next _activity_create asks again. InputList returns the index of the choice (0, 1 or 2) as _g,
 * and any negative result asks again.
 */
public static String  _set_game_level() throws Exception{
anywheresoftware.b4a.objects.collections.List _quiz = null;
_quiz = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANsettinggamelevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_g = (int) (-1);
// ask for the game length until one is chosen
while (_g<0) {
_quiz.Initialize();
_quiz.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(80))));
_quiz.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(81))));
_quiz.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(82))));
_g = anywheresoftware.b4a.keywords.Common.InputList(_quiz,BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(79))),(int) (0),mostCurrent.activityBA);
 }
;
if (_g<0) { 
_quit_click();};
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANsettinggamelevel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Keeps the last message in _currentmsg and auto-sizes it into the message label.
 */
public static String  _setmsg(String _msg) throws Exception{
_currentmsg = _msg;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_msg);
return "";
}
/**
 * Calls setShadowLayer(radius, dx, dy, color) on the view by reflection, with float, float, float
 * and int parameter types.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _label,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Rebuilds the level screen: panel and layout, the 40 dp message bar under pnltimescore, and the
 * colours from game options. It then sets the round parameters from _g and either finishes the
 * game at level 11 or builds the grid for _levelcurrent. With _starttimers it prepares the three
 * timers, and with _start it begins at the first sequence length.
 */
public static String  _setup_level(boolean _starttimers,boolean _start) throws Exception{
// -1 can come from the restore default in _activity_create and would index _leveldata out of
// range.
if (_levelposition==-1) { 
_levelposition = (int) (0);};
mostCurrent._misc._logm(mostCurrent.activityBA,"setting up level "+BA.ObjectToString(_starttimers)+" "+BA.ObjectToString(_start));
_loadlayouttopanel("sequencescore");
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._pnlmsgbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmsgbg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (119),(int) (182)));
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("TopBgColor"))))));
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("TopBgColor"))))));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._brinttofront();};
// Outside play the step count is reset. Unless a level end is pending, the per-level span, average
// and trial are reset too, so a pending level end still has its span to record.
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_count = (int) (0);
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANendinglevel","false")).equals("false")) { 
_avgsequence = (float) (0);
_longest = (int) (0);
_clear_trial();
_levelend = anywheresoftware.b4a.keywords.Common.False;
 };
 };
_disable_buttons();
mostCurrent._mp.Initialize();
// Every choice starts with sequences of 3. _g == 0 ends after level 5, while 1 and 2 end after
// level 10.
switch (_g) {
case 0:
_win_sequence = (int) (3);
_difficulty = "Half Round 1";
_lastlevel = (int) (5);
 break;
case 1:
_win_sequence = (int) (3);
_difficulty = "Half Round 2";
_lastlevel = (int) (10);
 break;
case 2:
_win_sequence = (int) (3);
_difficulty = "Full Round";
_lastlevel = (int) (10);
 break;
}
;
// A fresh level starts at position _win_sequence-1 = 2, so its first sequence has length
// _leveldata[2] = 3, and the score is reset.
if (_start) { 
_levelposition = (int) (_win_sequence-1);
_score = (int) (0);
 };
if (_levelcurrent==11) { 
// all levels played: finish the game
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
// Storing quitting as true makes _pause skip saving from here on.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MEMSPAN"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_paused = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_totalscore),(Object)("Average Sequence"),(Object)(_avgsequence)});
_location = "howto";
_win();
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"setup level level current: "+BA.NumberToString(_levelcurrent));
// Grid shapes given as across by down: level 1 is 3 by 3, level 2 is 5 by 4, level 3 is 3 by 3,
// and levels 4 to 10 are 4 by 3.
switch (_levelcurrent) {
case 1:
_button_grid((int) (3),(int) (3));
 break;
case 2:
_button_grid((int) (5),(int) (4));
 break;
case 3:
_button_grid((int) (3),(int) (3));
 break;
case 4:
_button_grid((int) (4),(int) (3));
 break;
case 5:
_button_grid((int) (4),(int) (3));
 break;
case 6:
_button_grid((int) (4),(int) (3));
 break;
case 7:
_button_grid((int) (4),(int) (3));
 break;
case 8:
_button_grid((int) (4),(int) (3));
 break;
case 9:
_button_grid((int) (4),(int) (3));
 break;
case 10:
_button_grid((int) (4),(int) (3));
 break;
}
;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_leveldata[_levelposition]));
// In the "response" phase no stimulus is replayed; time1 stays off and the buttons take answers.
// Otherwise time1 starts showing the sequence. time2 and time3 are made ready but stay off until a
// tap or _next_trial enables them.
if (_starttimers) { 
_time1.Initialize(processBA,"time1",(long) (500));
if ((_location).equals("response")) { 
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
 };
_set_current_text();
return "";
}
/**
 * The how-to screen is requested only on the first create of the process.
 */
public static String  _show_instructions() throws Exception{
if (_runcount==0) { 
_showhowto();
 };
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
/**
 * Stores the sound choice under this player's "soundon" key, which _button_click reads before each
 * sound.
 */
public static String  _soundtoggle_checkedchange(boolean _newvalue) throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"soundon",BA.ObjectToString(_newvalue));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Leaves the start panel and begins play. A paused game resumes with fresh timers on the same
 * level and positions; otherwise a new level is built from its first sequence.
 */
public static String  _start_click() throws Exception{
// A restart still due from the last game runs now, before this game starts, not under it.
if (_restarttimer.getEnabled()) { 
_restarttimer_tick();};
// During play the location is kept, so a resume can tell the stimulus phase from the response
// phase.
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_location = "ingame";
 };
_starting = anywheresoftware.b4a.keywords.Common.False;
// A missing start panel is not an error here; the exception is only recorded.
try {
mostCurrent._pnlstart.RemoveView();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
if (_paused) { 
// resume a paused game where it stopped
_playing = anywheresoftware.b4a.keywords.Common.True;
_paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"MEMSPANpaused",BA.ObjectToString(_paused));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_time1.Initialize(processBA,"time1",(long) (500));
if ((_location).equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_playing = anywheresoftware.b4a.keywords.Common.True;
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
// The start prompt is set unless the player is answering; in that phase _enable_buttons already
// applies.
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response"))) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));
 };
return "";
}
/**
 * Each tick either lights a random cell or, if one is lit, unlights it and counts the step. A
 * sequence of length L therefore takes 2L ticks; length 3 becomes the response phase after 6
 * ticks, or 3 s.
 */
public static String  _time1_tick() throws Exception{
_indices _indices = null;
_location = "stimuli";
_indices = new _indices();
mostCurrent._misc._logm(mostCurrent.activityBA,"here, "+BA.NumberToString(_count)+", "+BA.NumberToString(_leveldata[_levelposition]));
mostCurrent._misc._logm(mostCurrent.activityBA,"highlighted "+BA.ObjectToString(_highlighted));
if (_highlighted) { 
_unhighlight();
_count = (int) (_count+1);
 }else {
// pick the next cell of the sequence at random
_cx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows);
// Rnd excludes its upper bound, so _cx falls in 0 to _rows-1 and _cy in 0 to _cols-1. Consecutive
// steps may pick the same cell.
_cy = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols);
_indices.x = _cx;
_indices.y = _cy;
// Stored at step _count, the same index _button_click compares the player's taps against.
_trialdata[_count] = _indices;
_highlight();
 };
// Once every step has been shown and unlit, the count resets for the answers and input is enabled.
if (_count==_leveldata[_levelposition]) { 
_location = "response";
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count = (int) (0);
_get_response();
 };
return "";
}
/**
 * One-shot after a tap: clears the highlight flag, stops itself and re-enables the grid.
 */
public static String  _time2_tick() throws Exception{
_unhighlight();
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * One-shot gap between sequences: clears the trial and the highlight, keeps the grid disabled,
 * restarts time1 and stops itself.
 */
public static String  _time3_tick() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_clear_trial();
_disable_buttons();
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Joins the level score slots of the chosen round, each preceded by ", ", and sets _avgsequence to
 * their sum divided by the round's level count, rounded to 2 places. For example, _g = 0 with
 * scores 3, 4, 4, 5, 3 returns ", 3, 4, 4, 5, 3" and sets the average to 19/5 = 3.8.
 */
public static String  _trial_data_tostring() throws Exception{
	int _startx = 0;
	int _endx = 0;
	int _sum = 0;
	String _temp = "";
_startx = 0;
_endx = (int) (0);
_temp = "";
// _g == 0 uses slots 0 to 4, _g == 1 slots 5 to 9 and _g == 2 slots 0 to 9. For any other _g only
// slot 0 is read and the average is left unchanged.
switch (_g) {
case 0:
_endx = (int) (4);
 break;
case 1:
_startx = (int) (5);
_endx = (int) (9);
 break;
case 2:
_startx = (int) (0);
_endx = (int) (9);
 break;
}
;
{
final int step6 = 1;
final int limit6 = _endx;
_x = _startx ;
for (;_x <= limit6 ;_x = _x + step6 ) {
_temp = _temp+", "+BA.NumberToString(_trialscores[_x]);
_sum = (int) (_sum+_trialscores[_x]);
 }
};
switch (_g) {
case 0:
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_sum/(double)5,(int) (2)));
 break;
case 1:
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_sum/(double)5,(int) (2)));
 break;
case 2:
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_sum/(double)10,(int) (2)));
 break;
}
;
return _temp;
}
/**
 * Only the flag is reset; the alpha animation started by _highlight is not touched here.
 */
public static String  _unhighlight() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Casts each direct child of the activity to a ViewGroup and walks it through _views_recursepanel.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
BA.IterableList _views = null;
int _size = 0;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_views = mostCurrent._activity;
_size = _views.getSize();
for (_i = 0;_i < _size;_i++) {
_p.setObject((ViewGroup)(_views.Get(_i)));
_views_recursepanel(_p);
}
;
return "";
}
/**
 * Gives every TextView in the tree, buttons included, a 1 dp shadow offset by 1 dp, and recurses
 * into nested groups.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _n = 0;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_n = _p.getSize();
for (_i = 0;_i < _n;_i++) {
_v.setObject((View)(_p.Get(_i)));
if (_v.getObjectOrNull() instanceof TextView) { 
// -7829368 is gray
_settextshadow(_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),-7829368);
 };
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup)(_v.getObject())));
 };
}
;
return "";
}
/**
 * Lowers the volume by a tenth of the stream's maximum, truncated to int and with the system
 * volume UI shown. With a maximum of 15 and a current level of 7, 7 - 1.5 = 5.5, so the volume
 * becomes 5.
 */
public static String  _vol_down() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the volume by a tenth of the maximum, truncated: with a maximum of 15 and a current level
 * of 7, 7 + 1.5 = 8.5, so the volume becomes 8.
 */
public static String  _vol_up() throws Exception{
// stream 3 is the music stream
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game. It saves the top score with the total score and the current _avgsequence, stops
 * play, and sets the location to "howto". It then schedules the 1 s restart and opens the results
 * activity with the raw score in a map.
 */
public static String  _win() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
mostCurrent._starter._db._save_top_score("MEMORYSPAN",BA.NumberToString(_totalscore),BA.NumberToString(_avgsequence),_difficulty,"1.0.7");
_playing = anywheresoftware.b4a.keywords.Common.False;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_totalscore)});
_location = "howto";
_restart_click();
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Memory Span",memoryspan.getObject(),memoryspan.getObject(),mostCurrent._activity,"MEMORYSPAN",_basecolor,_difficulty,"",_m,"");
return "";
}

}
