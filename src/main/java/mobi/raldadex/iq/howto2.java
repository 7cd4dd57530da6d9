/*
 * Shows a single how-to screen for one game: a title, goal text, instructions text and a game
 * icon, colored from a database row, with controls to open instructions, start the game or quit.
 * Android lifecycle, menu, key and permission callbacks are forwarded through processBA as named
 * events such as activity_create, activity_resume and activity_keypress, which reach the static
 * underscore methods further down. onCreate installs a BALayout and polls with WaitForLayout until
 * it has a nonzero width. Only then does afterFirstLayout build activityBA, run the process and
 * activity globals, and raise activity_create followed by activity_resume. Screen state lives in
 * static fields shared by all instances, with mostCurrent pointing at the live one; _show_howto
 * relies on _globals having created the view wrappers, and it calls _loadgamedata before loading
 * the layout so the colors are ready.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class howto2 extends Activity implements B4AActivity{
    /**
     * The instance in front: set by onCreate and onResume, cleared to null by onPause, and checked
     * by the delayed runnables so that a stale instance does nothing.
     */
    public static howto2 mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout,
	 * which stops the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, then false for every
	 * later instance; it reaches _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    
    /**
     * Read in onCreate: the window is requested without a title and with the fullscreen flag.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so it stays null when no item is ever added, and
		// onCreateOptionsMenu then shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it so that only
     * one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    ActivityWrapper _activity;
    
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Null until the first key event, then caches whether an activity_keypress handler exists, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Created by the first onCreate in the process and reused by every later instance.
     */
    public static BA processBA;
    BALayout layout;
	
    /**
     * Created per instance in afterFirstLayout and null before that; onResume uses this to tell a
     * pending create from a real resume.
     */
    BA activityBA;

@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only when a handler for it exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    @Override protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public static Class<?> getObject() {
        return howto2.class;
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA; a later one instead finishes any earlier instance
		// still held in previousOne, unless that is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.howto2");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (howto2).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this comes ahead
		// of the layout setup.
		if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Clears the shared reference so nothing reaches the previous instance's activityBA until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the layout has been measured, then runs afterFirstLayout once on whichever
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is re-posted
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current in the meantime, this one stays idle.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.howto2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// Shell mode raises SHELL only for the first instance, then CREATE with the runtime
		// objects, and then reinitializes the activity wrapper.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.howto2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the activity globals, and both come before activity_create,
        // so the handlers find the fields already set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (howto2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, for example to null through onPause,
		// the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (howto2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the menu is invalidated through reflection so that it is rebuilt with
        // items added during create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
	        // The action bar home button is enabled only when a handler for its click exists.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the hook returns true it has handled the menu, and the menu is shown without adding
        // the items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        // With no items added, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction called with the value 1 through
                    // reflection, which applies only on API 11 and up.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// The event name is lower-cased, and the listener appends "_click", so an item named
			// "Settings" raises "settings_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id raises activity_actionbarhomeclick and is reported as
    // handled; other items get the default handling.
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
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
	     // The result goes to processBA first; the hook then receives only the request and result
	     // codes, not the Intent.
	     processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	
	public boolean onMenuItemClick(MenuItem item) {
		// The item title is passed as the event sender.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}


private static void initializeGlobals() {
	// Raises the "globals" event, which is handled by _globals.
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static void initializeProcessGlobals() {
	try {
		// Calls initializeProcessGlobals on the package's main class through reflection; any
		// failure is rethrown unchecked, so a missing class stops the activity's creation.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	// Each permission is raised as its own activity_permissionresult event with a flag that is
	// true when its grant result is 0; grantResults must be at least as long as permissions.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
		
}

public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Replacing the stored intent makes later getIntent calls return the newest one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 public void onPause() {
	super.onPause();
    // _activity is null until afterFirstLayout has run, so an instance paused before that raises
    // no pause event.
    if (_activity == null)
        return; 
	if (this != mostCurrent)
		return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (howto2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent turns any queued WaitForLayout or ResumeMessage into a no-op.
        mostCurrent = null;
        
	    // Only an instance that is not finishing is kept, so that the next onCreate can finish it.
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
 public void onResume() {
	    super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage checks
        	// again that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
        
 }
 /**
  * Holds its target weakly so that a queued message does not keep a destroyed instance alive.
  */
 private static class ResumeMessage implements Runnable {
	 private final WeakReference<Activity> activity;
	 public ResumeMessage(Activity activity) {
		 this.activity = new WeakReference<Activity>(activity);
	 }
	public void run() {
		// Nothing happens if the activity paused again or a different instance became current
		// before this ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (howto2) Resume **");
		if (mostCurrent != null)
	        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
	 
 }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any activity_keypress handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is handled later through the handler and reported as
			// consumed at once; other keys are handled synchronously and fall through to the
			// default only when runDirectly returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A handler result of null or true consumes the key; false on the back key finishes the
		 * activity; false on any other key returns false so the default handling runs.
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
			// The same rule applies to key up: null or true consumes the key, and false passes it
			// to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
		
/**
 * The view and helper wrappers below start null and are created fresh for each instance in
 * _globals.
 */
public Common __c = null;
public Phone _phonevolume = null;
public autoad _ad = null;
public PanelWrapper _holderpanel = null;
public ImageViewWrapper _imgback = null;
public ImageViewWrapper _imggame = null;
public ImageViewWrapper _imghowto = null;
public ImageViewWrapper _imgnext = null;
public LabelWrapper _lblgametitle = null;
public LabelWrapper _lblgoaltext = null;
public LabelWrapper _lblgoaltitle = null;
public LabelWrapper _lblhowtotext = null;
public LabelWrapper _lblhowtotitle = null;
public PanelWrapper _pnlback = null;
public PanelWrapper _pnlbottom = null;
public PanelWrapper _pnltop = null;
public PanelWrapper _pnli = null;
public PanelWrapper _pnlnext = null;
public main _main = null;
public starter _starter = null;
public loadgamepanel _loadgamepanel = null;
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
 * Holds what one how-to screen displays; Initialize sets strings to empty, colors to 0 and
 * PlayActivity to a plain Object, while _loadgamedata later overwrites the three colors.
 */
public static class _howtodata{
public boolean IsInitialized;
public String HowToText;
public String Goal;
public String GameTitle;
public String Area;
public String TopScore;
public String InstructionFile;
/**
 * Passed to StartActivity by _imgnext_click, and its string form is the key that _loadgamedata
 * uses to find the game's row.
 */
public Object PlayActivity;
public int ForeColor;
public int BackgroundColor;
public int ButtonColor;
public String Icon;
public String bgFile;
public void Initialize() {
IsInitialized = true;
HowToText = "";
Goal = "";
GameTitle = "";
Area = "";
TopScore = "";
InstructionFile = "";
PlayActivity = new Object();
ForeColor = 0;
BackgroundColor = 0;
ButtonColor = 0;
Icon = "";
bgFile = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * These statics outlive each instance for the life of the process; _process_globals and _globals
 * set defaults, and _loadgamedata replaces the colors and flags for the shown game.
 */
public static int _currenttab = 0;
public static String _resultstitle = "";
public static String _topscorestitle = "";
public static String _instructionstitle = "";
public static String _howtotextstring = "";
public static String _instructionfile = "";
public static _howtodata _howtoinfo = null;
public static int _basecolor = 0;
public static int _backcolor = 0;
/**
 * True from _process_globals until the first _activity_create finishes, which keeps that first
 * create from drawing the screen.
 */
public static boolean _starting = false;
public static int _topbgcolor = 0;
public static int _bottomlabelcolor = 0;
public static int _nextbuttoncolor = 0;
public static boolean _wideimage = false;
public static boolean _withbackground = false;
public static String _game = "";
public static int _iconwidth = 0;
public static int _iconheight = 0;
public static String _activity_create(boolean _firsttime) throws Exception{
// With _runcount at 0 the activity finishes right away and draws nothing.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// A recreated instance redraws the screen from the stored _howtoinfo; on the first create nothing
// is drawn here, and the screen appears when _show_howto is called with data.
if (Common.Not(_firsttime) && Common.Not(_starting)) { 
_show_howto(_howtoinfo);
 };
_starting = Common.False;
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The key is matched against back, volume up and volume down as cases 0 to 2; those three return
// true, so the key is consumed, and any other key returns false for the default handling.
switch (BA.switchObjectToInt(((Object)(_keycode)),Common.KeyCodes.KEYCODE_BACK,Common.KeyCodes.KEYCODE_VOLUME_UP,Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
mostCurrent._misc._quit_click /*void*/ (mostCurrent.activityBA,mostCurrent._activity);
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
default: {
if (true) return Common.False;
 break; }
}
;
if (true) return Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _checkhelp() throws Exception{
// hide the help panel when neither an instructions file nor a database entry exists
if (Common.Not(Common.File.Exists(Common.File.getDirAssets(),"instructions/"+BA.NumberToString(mostCurrent._starter._db._langno /*int*/ )+"/"+_instructionfile.toLowerCase()+".html"))) { 
// As a fallback the database is asked for instructions under the game id looked up by
// _instructionfile; only when that also returns null is the help panel hidden.
if (mostCurrent._starter._db._getvalinstruction /*String*/ (BA.NumberToString(mostCurrent._starter._db._getgameid /*int*/ (_instructionfile)))==null) { 
mostCurrent._pnli.setVisible(Common.False);
 };
 };
return "";
}
/**
 * Runs once for each instance through the "globals" event, so every instance gets new wrappers and
 * the default colors and flags.
 */
public static String  _globals() throws Exception{
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghowto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnext = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgoaltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgoaltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhowtotext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhowtotitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
// Default colors and flags, used until _loadgamedata replaces them with the values from the game's
// row.
_topbgcolor = -2731189;
_bottomlabelcolor = -734189;
_nextbuttoncolor = -734189;
_wideimage = Common.True;
_withbackground = Common.False;
_game = "dividedattentioni";
// Icon sizes are 70% and 50% of the screen width; with a width of 1080 px that gives 756 and 540.
_iconwidth = Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
_iconheight = Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
return "";
}
public static String  _imghowto_click() throws Exception{
// Opens the instructions screen through its Show sub, passing the instruction file and _basecolor,
// and the call is delayed until that activity is running.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._instructionsactivity.getObject()),"Show",(Object)(_howtoinfo.InstructionFile /*String*/ ),(Object)(_basecolor));
return "";
}
public static String  _imgnext_click() throws Exception{
// Starts the game activity and then finishes this screen, so this instance is gone once the game
// has started.
Common.StartActivity(processBA,_howtoinfo.PlayActivity);
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads the display settings for the game in _howtoinfo, so _howtoinfo.PlayActivity must already
 * be set; it reads the first row of gameseq whose acttxt matches that activity.
 */
public static String  _loadgamedata() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._starter._db._sqlnorms /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("select * from gameseq where acttxt=?",new String[]{BA.ObjectToString(_howtoinfo.PlayActivity)})));
_c.setPosition((int) (0));
// The stored colors lack a leading "#", so one is prefixed before parsing, for example "FF8800"
// becomes "#FF8800".
_howtoinfo.BackgroundColor /*int*/  = (int) (mostCurrent._misc._getcolor /*int*/ (mostCurrent.activityBA,"#"+_c.GetString("TopBgColor")));
_howtoinfo.ForeColor /*int*/  = (int) (mostCurrent._misc._getcolor /*int*/ (mostCurrent.activityBA,"#"+_c.GetString("BottomLabelColor")));
_howtoinfo.ButtonColor /*int*/  = (int) (mostCurrent._misc._getcolor /*int*/ (mostCurrent.activityBA,"#"+_c.GetString("NextButtonColor")));
// The parsed colors are copied into the screen statics that _show_howto applies to the panels and
// labels.
_basecolor = _howtoinfo.ForeColor /*int*/ ;
_backcolor = _howtoinfo.BackgroundColor /*int*/ ;
_bottomlabelcolor = _howtoinfo.ForeColor /*int*/ ;
_topbgcolor = _howtoinfo.BackgroundColor /*int*/ ;
_nextbuttoncolor = _howtoinfo.ButtonColor /*int*/ ;
// The lower-cased topscore value names the icon files, gameicons/<game>.png and
// gameicons/<game>bg.png.
_game = _c.GetString("topscore").toLowerCase();
// Only the exact text "TRUE" sets the flag; values such as "true" or "1" clear it.
if ((_c.GetString("Wide")).equals("TRUE")) { 
_wideimage = Common.True;
 }else {
_wideimage = Common.False;
 };
if ((_c.GetString("BackgroundImage")).equals("TRUE")) { 
_withbackground = Common.True;
 }else {
_withbackground = Common.False;
 };
_c.Close();
return "";
}
public static String  _pnlback_click() throws Exception{
mostCurrent._misc._quit_click /*void*/ (mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Resets the process-wide strings and colors, creates a _howtodata without calling Initialize, and
 * sets _starting to true.
 */
public static String  _process_globals() throws Exception{
_currenttab = (int) (0);
_resultstitle = "";
_topscorestitle = "";
_instructionstitle = "";
_howtotextstring = "";
_instructionfile = "";
_howtoinfo = new mobi.raldadex.iq.howto2._howtodata();
_basecolor = (int) (0);
_backcolor = (int) (0);
_starting = Common.True;
return "";
}
/**
 * Rebuilds the whole screen for the given data; calling it again removes the old holder panel
 * first, so the views are never stacked.
 */
public static String  _show_howto(mobi.raldadex.iq.howto2._howtodata _howtoinfoin) throws Exception{
_instructionfile = _howtoinfoin.InstructionFile /*String*/ ;
if (mostCurrent._holderpanel.IsInitialized()) { 
mostCurrent._holderpanel.RemoveView();
 };
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
// leave room at the top for the ad banner when ads are enabled
if (mostCurrent._main._adsenabled /*boolean*/ ) { 
// With ads enabled the holder starts 50 dip down and is 50 dip shorter, leaving the top strip
// free.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
mostCurrent._holderpanel.setColor(Common.Colors.White);
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (mostCurrent._main._adsenabled /*boolean*/ ) { 
mostCurrent._ad._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50 /*String*/ ,Common.False,Common.False);
mostCurrent._ad._show_ad_at /*String*/ ((int) (1));
 };
 }else {
if (mostCurrent._main._adsenabled /*boolean*/ ) { 
mostCurrent._ad._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._activity,mostCurrent._main._admobid320x50 /*String*/ ,Common.False,Common.False);
mostCurrent._ad._show_ad_at /*String*/ ((int) (1));
 };
 };
// _howtoinfo has to be replaced before _loadgamedata, which reads PlayActivity from it.
_howtoinfo = _howtoinfoin;
_loadgamedata();
// The layout is loaded only after the colors and flags have been loaded, since the steps below
// apply them to its views.
mostCurrent._holderpanel.LoadLayout("howto2",mostCurrent.activityBA);
mostCurrent._misc._applylabelshadow /*void*/ (mostCurrent.activityBA,mostCurrent._lblgametitle,Common.Colors.DarkGray);
mostCurrent._misc._applylabelshadow /*void*/ (mostCurrent.activityBA,mostCurrent._lblhowtotitle,Common.Colors.DarkGray);
mostCurrent._misc._applylabelshadow /*void*/ (mostCurrent.activityBA,mostCurrent._lblgoaltitle,Common.Colors.DarkGray);
mostCurrent._pnltop.setColor(_topbgcolor);
mostCurrent._pnli.setColor(_bottomlabelcolor);
mostCurrent._pnlnext.setColor(_nextbuttoncolor);
mostCurrent._lblhowtotitle.setTextColor(_bottomlabelcolor);
mostCurrent._lblgoaltitle.setTextColor(_bottomlabelcolor);
mostCurrent._imggame.setColor(Common.Colors.Transparent);
// A wide icon is as tall as the top of pnlbottom and 1.25 times as wide, placed flush right; for
// example, a top of 400 gives 400 by 500, and on a 1080 px screen the left edge is at 580.
if (_wideimage) { 
mostCurrent._imggame.setHeight(mostCurrent._pnlbottom.getTop());
mostCurrent._imggame.setWidth((int) (mostCurrent._imggame.getHeight()+mostCurrent._imggame.getHeight()*0.25));
mostCurrent._imggame.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imggame.getWidth()));
mostCurrent._imageextras._loadimageadjustwidth /*void*/ (mostCurrent.activityBA,Common.File.getDirAssets(),"gameicons/"+_game+".png",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imggame.getObject()))));
 }else {
mostCurrent._imageextras._loadimageadjustheight /*void*/ (mostCurrent.activityBA,Common.File.getDirAssets(),"gameicons/"+_game+".png",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imggame.getObject()))));
 };
// Left is recomputed because the image loaders above may change the width, keeping the icon flush
// right in both branches.
mostCurrent._imggame.setLeft((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imggame.getWidth()));
// A missing or unreadable background image is logged, and the rest of the screen is still filled
// in.
try {
if (_withbackground) { 
mostCurrent._pnltop.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gameicons/"+_game+"bg.png",mostCurrent._pnltop.getWidth(),mostCurrent._pnltop.getHeight()).getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._misc._logexception /*String*/ (mostCurrent.activityBA);
 };
mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_howtoinfoin.GameTitle /*String*/ ));
mostCurrent._lblhowtotitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate /*String*/ ("How To")));
mostCurrent._lblgoaltitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate /*String*/ ("Skills")));
mostCurrent._lblgoaltext.setText(BA.ObjectToCharSequence(_howtoinfoin.Goal /*String*/ ));
mostCurrent._lblhowtotext.setText(BA.ObjectToCharSequence(_howtoinfoin.HowToText /*String*/ ));
// Each label's text is auto-sized with a cap of 25.
mostCurrent._labelsextra._autosizetextwithmax /*void*/ (mostCurrent.activityBA,mostCurrent._lblhowtotext,mostCurrent._lblhowtotext.getText(),25);
mostCurrent._labelsextra._autosizetextwithmax /*void*/ (mostCurrent.activityBA,mostCurrent._lblgoaltext,mostCurrent._lblgoaltext.getText(),25);
mostCurrent._labelsextra._autosizetextwithmax /*void*/ (mostCurrent.activityBA,mostCurrent._lblhowtotitle,mostCurrent._lblhowtotitle.getText(),25);
mostCurrent._labelsextra._autosizetextwithmax /*void*/ (mostCurrent.activityBA,mostCurrent._lblgoaltitle,mostCurrent._lblgoaltitle.getText(),25);
mostCurrent._labelsextra._autosizetextwithmax /*void*/ (mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._lblgametitle.getText(),25);
// Language number 6 right-aligns all five labels.
if (mostCurrent._starter._db._langno /*int*/ ==6) { 
mostCurrent._lblgametitle.setGravity(Common.Gravity.RIGHT);
mostCurrent._lblhowtotitle.setGravity(Common.Gravity.RIGHT);
mostCurrent._lblgoaltitle.setGravity(Common.Gravity.RIGHT);
mostCurrent._lblgoaltext.setGravity(Common.Gravity.RIGHT);
mostCurrent._lblhowtotext.setGravity(Common.Gravity.RIGHT);
 };
// Runs last, using the _instructionfile set at the start of this method.
_checkhelp();
return "";
}
public static String  _vol_down() throws Exception{
// stream 3 is the music stream; step by a tenth of the maximum volume
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)-mostCurrent._phonevolume.GetMaxVolume(3)*0.1),Common.True);
return "";
}
public static String  _vol_up() throws Exception{
// stream 3 is the music stream; step by a tenth of the maximum volume
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)+mostCurrent._phonevolume.GetMaxVolume(3)*0.1),Common.True);
return "";
}
}
