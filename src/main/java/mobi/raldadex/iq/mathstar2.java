/*
 * Runs an Android screen that shows one arithmetic problem per trial, using the BA event system
 * from the anywheresoftware.b4a library and a stepgame object that owns the buttons, timing and
 * scoring. Lifecycle callbacks forward into the process-wide processBA, which raises named events:
 * globals, activity_create, activity_resume, activity_pause and activity_keypress. The static subs
 * at the bottom handle these events and reach the views and game only through mostCurrent.
 * _activity_create fills a stepgame._gamedatainfo record whose Event is GameTrial and initializes
 * the game with it. _gametrial lays out two operands and an operator, builds four distinct
 * candidate answers, shuffles them onto the game's four buttons and stores the correct one in the
 * game's CurrentAnswer. Operands and answer lists live in static fields, so they survive between
 * trials and instances.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is live at a time. mostCurrent points at it, and every static sub below
 * dereferences that pointer, so those subs must run only while an instance is current.
 */
public class mathstar2 extends Activity implements B4AActivity { 
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work queued for an instance that is no longer in front
	 * is dropped.
	 */
	public static mathstar2 mostCurrent;
	/**
	 * Once true, a WaitForLayout that runs late returns without acting. onCreate resets it for
	 * each new instance, so each instance handles its own first layout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after, so only the first create in
	 * the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and created only when null, so every later instance in the process reuses it. This is
	 * also why the static fields below keep their values across instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so that a paused instance can still be collected. onPause sets it only when the
     * instance is not finishing, and the next onCreate finishes that instance if it is still
     * alive.
     */
    public static WeakReference<Activity> previousOne;
    

	public static String _catfolder = "";
	public static int _catcount = 0;
	public static int _imnum = 0;
	public static int _val1 = 0;
	public static int _val2 = 0;
	/**
	 * _process_globals allocates this list but does not initialize it, so GameTrial's
	 * IsInitialized test forces answer generation on the first call. After the shuffle the list is
	 * left empty but initialized.
	 */
	public static anywheresoftware.b4a.objects.collections.List _answerlist = null;
	/**
	 * Holds the four candidate answers in button order. It is kept between calls, so a repeated
	 * round shows the same buttons in the same order.
	 */
	public static anywheresoftware.b4a.objects.collections.List _rlist = null;
	public static String _currentmsg = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public mobi.raldadex.iq.stepgame _game = null;
	/**
	 * Built in _activity_create and passed to game._initialize. It is replaced by the record that
	 * get_game_colors returns.
	 */
	public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblbottomnum = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbloperator = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _sp = null;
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
     * On the first instance in the process this creates processBA and records the display density.
     * On later instances it finishes the paused instance still held in previousOne. Sizes are
     * unknown at this point, so the rest of the setup waits for WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.mathstar2");
			processBA.loadHtSubs(this.getClass());
	        // Recorded once per process so that BALayout scales dip values the same way for every
	        // later instance.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mathstar2).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout raises the first resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, so the window setup
		// comes ahead of the layout.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity BA, so nothing reaches the previous instance's BA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true. Otherwise wl
        // stays with that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout reports a nonzero width. It then pins the layout
	 * params to the measured height and width and calls afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means measuring has not happened yet. Rescheduling here keeps views
			// from being built against a 0 by 0 root.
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
	 * Order matters here. The activity BA and wrapper come first, then the process globals, then
	 * the globals event, which runs _globals and assigns _game and _gameoptions. Only then is
	 * activity_create raised, because that sub dereferences those fields and they are null before
	 * globals runs.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.mathstar2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized against the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.mathstar2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mathstar2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later instance in the same process gets FirstTime
		// false.
		isFirst = false;
		// The create event may lead to another instance becoming current. In that case this one
		// does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mathstar2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and up, so menu items added
        // during activity_create get rebuilt. A failure is printed, not thrown.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * The list stays null until the first add. Items collected here turn into menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException, which stops
 * afterFirstLayout before any event is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

/**
 * Used as CallingObject in _activity_create, so the game gets this activity's class.
 */
public static Class<?> getObject() {
		return mathstar2.class;
	}
    /** This event will be raised on the UI thread. */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the hook returns true, the key is consumed before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists lookup runs on the first key press only; after that the cached answer is
		// reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, back is reported as consumed at once and activity_keypress is
			// posted to run after onKeyDown returns. Every other key is handled inline, so its
			// result can still fall through to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Raises activity_keypress and turns its result into whether the key counts as consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False for back finishes the activity, so
			// back closes the screen unless the handler returns true. False for any other key
			// returns false, letting the default handling run.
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
     * Null until the first key event, then holds whether activity_keypress exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// The key-up event is raised only when activity_keyup exists. A null or true result
		// consumes the key, and false falls through to the default handling.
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
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	 @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    // Returns true whatever the hook did, so the menu is always offered for display.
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the event formed by the lowercased item event name plus _click, with the item title
	 * as sender, and always reports the click as handled.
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
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when a handler sub exists.
            // Reflection failures are printed, and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						this.getClass().getMethod("getActionBar").invoke(this), true);
			}
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when nothing was ever added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction through reflection,
                    // which is tried only on API 11 and up.
                    if (bmi.addToBar) {
				        Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
        // An item whose id equals this constant raises activity_actionbarhomeclick and is
        // consumed. Every other id goes to the default handling.
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
	 @Override
	 public void onPause() {
		 super.onPause();
         // _activity is null until afterFirstLayout has run, so a pause before the first layout
         // raises nothing.
         if (_activity == null)
             return;
		 if (this != mostCurrent)
				return;
		 // Open message boxes are dismissed before the pause event runs.
		 Msgbox.dismiss(true);
         BA.LogInfo("** Activity (mathstar2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		 if(mostCurrent != null) {
			 // UserClosed is isFinishing: true when the activity is closing, false when it only
			 // goes to the background. The game receives this through _activity_pause.
			 processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		     
		 }
		 
         processBA.setActivityPaused(true);
         // Cleared so that queued runnables and the static subs see no current instance until the
         // next onResume.
         mostCurrent = null;

		 // Only an instance that is not finishing is remembered, so the next onCreate can finish
		 // it.
		 if (!activityBA.activity.isFinishing())
			 previousOne = new WeakReference<Activity>(this);
         Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	 public void onDestroy() {
         super.onDestroy();
      	// Any destroyed instance clears the reference, even one that was not the remembered
      	// instance.
      	previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
     @Override 
	 public void onResume() {
		 super.onResume();
		 mostCurrent = this; 
         Msgbox.isDismissing = false;
         // Resume is posted, so activity_resume runs after onResume returns. On a first create,
         // activityBA is still null here and afterFirstLayout raises resume instead.
         if (activityBA != null) { //will skip on first activity create
        	 ResumeMessage rm = new ResumeMessage(mostCurrent);
        	 BA.handler.post(rm);
         }
         processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly, so a queued message does not keep it alive. When it runs, it
      * does nothing unless that same activity is still current.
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
            BA.LogInfo("** Activity (mathstar2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
                    }
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
		      // The result goes to processBA first. The hook then receives only the request and
		      // result codes, not the data.
		      processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
            }
	 /**
	  * Raising globals runs _globals, which allocates fresh view wrappers and game objects on
	  * mostCurrent.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Each permission is raised as its own activity_permissionresult event with its name and a flag. A
 * grant result of zero is reported as true, and any other value as false.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
}

/**
 * When called with FirstTime false and the game already initialized, the existing game and its
 * state are kept and only a log line is written. Otherwise a fresh options record is filled and
 * the game is initialized with it. Buttons 4 matches the four answers GameTrial puts on buttons,
 * and Event names the GameTrial sub below. GameTime is the stored gametime value parsed as a
 * double and truncated to int, so a non-numeric value throws NumberFormatException.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 119;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 120;BA.debugLine="If FirstTime = False And game.IsInitialized Then";
if (_firsttime==anywheresoftware.b4a.keywords.Common.False && mostCurrent._game.IsInitialized()) { 
 //BA.debugLineNum = 121;BA.debugLine="misc.logm(\"here1\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"here1");
 }else {
 //BA.debugLineNum = 123;BA.debugLine="misc.logm(\"here\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"here");
 //BA.debugLineNum = 124;BA.debugLine="gameoptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLineNum = 125;BA.debugLine="gameoptions.BaseColor = Colors.RGB(30,147,28)";
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (147),(int) (28));
 //BA.debugLineNum = 126;BA.debugLine="gameoptions.CallingActivity = Activity";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLineNum = 127;BA.debugLine="gameoptions.CallingObject = Me";
mostCurrent._gameoptions.CallingObject = getObject();
 //BA.debugLineNum = 128;BA.debugLine="gameoptions.CallingActivityName = \"MATHSTAR2\"";
mostCurrent._gameoptions.CallingActivityName = "MATHSTAR2";
 //BA.debugLineNum = 129;BA.debugLine="gameoptions.GameName = \"Math Star\"";
mostCurrent._gameoptions.GameName = "Math Star";
 //BA.debugLineNum = 130;BA.debugLine="gameoptions.TopScoresString = \"MATHSTAR\"";
mostCurrent._gameoptions.TopScoresString = "MATHSTAR";
 //BA.debugLineNum = 131;BA.debugLine="gameoptions.WithTime = True";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 132;BA.debugLine="gameoptions.Buttons = 4";
mostCurrent._gameoptions.Buttons = (int) (4);
 //BA.debugLineNum = 133;BA.debugLine="gameoptions.DarkButtonText = True";
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 134;BA.debugLine="gameoptions.TextSize = 20";
mostCurrent._gameoptions.TextSize = (int) (20);
 //BA.debugLineNum = 135;BA.debugLine="gameoptions.WithTextShadow = True";
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 136;BA.debugLine="gameoptions.NumConditions = 4	'number of conditi";
mostCurrent._gameoptions.NumConditions = (int) (4);
 //BA.debugLineNum = 137;BA.debugLine="gameoptions.GameTime = db.getvalset(\"gametime\")	'";
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
 //BA.debugLineNum = 138;BA.debugLine="gameoptions.Event = \"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLineNum = 139;BA.debugLine="gameoptions.ISIMs = 200";
mostCurrent._gameoptions.ISIMs = (int) (200);
 //BA.debugLineNum = 140;BA.debugLine="gameoptions.FeedbackMs = 300";
mostCurrent._gameoptions.FeedbackMs = (int) (300);
 //BA.debugLineNum = 141;BA.debugLine="gameoptions.IncorrectDecrement = -1	'amount score";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLineNum = 142;BA.debugLine="gameoptions.AnswerByVal = True";
mostCurrent._gameoptions.AnswerByVal = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 143;BA.debugLine="gameoptions.FirstTime = FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 144;BA.debugLine="gameoptions = db.get_game_colors(gameoptions)";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLineNum = 145;BA.debugLine="gameoptions.HowToText = db.getvalhowto(2)";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(2));
 //BA.debugLineNum = 148;BA.debugLine="game.Initialize(gameoptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
 //BA.debugLineNum = 150;BA.debugLine="End Sub";
return "";
}
/**
 * The game's result decides consumption in HandleKeyDelayed.runDirectly: true consumes the key,
 * and false on back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 172;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 173;BA.debugLine="Return game.ActivityKeyPress(KeyCode)";
if (true) return mostCurrent._game._activitykeypress(_keycode);
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return false;
}
/**
 * Forwards UserClosed so the game can tell a closing screen from a backgrounded one.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 167;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 168;BA.debugLine="game.ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLineNum = 169;BA.debugLine="End Sub";
return "";
}
/**
 * Raised by afterFirstLayout on first creation and by ResumeMessage afterwards. The game must
 * already be initialized by _activity_create.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 163;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 164;BA.debugLine="game.ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLineNum = 165;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the game's CurrentAnswer in the answer label, sized to fit. The answer parameter is not
 * read.
 */
public static String  _answered(boolean _answer) throws Exception{
 //BA.debugLineNum = 310;BA.debugLine="Sub answered(answer As Boolean)";
 //BA.debugLineNum = 311;BA.debugLine="labelsextra.autosizetext(lblanswer, game.ongoinggam";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblanswer,mostCurrent._game._ongoinggameinfo.CurrentAnswer);
 //BA.debugLineNum = 312;BA.debugLine="End Sub";
return "";
}
/**
 * Finishes whichever instance mostCurrent points to, so it must run while an instance is current.
 */
public static String  _close_activity() throws Exception{
 //BA.debugLineNum = 303;BA.debugLine="Sub close_activity()";
 //BA.debugLineNum = 304;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 305;BA.debugLine="End Sub";
return "";
}
/**
 * Builds one trial in three steps. It places a new panel in the game's stimuli panel, then picks
 * operands and answers unless it is repeating, then shows the problem and sets CurrentAnswer. The
 * operation is game.trialdata.Get(area) minus 1: 0 multiply, 1 divide, 2 subtract, 3 add. With
 * newround false, or on the very first call, fresh operands are drawn. With newround true, the
 * previous operands and button order are reused.
 */
public static String  _gametrial(int _area,boolean _newround) throws Exception{
// The sum candidate. Rnd(1,13) gives operands 1 to 12, so for example val1 7 and val2 3 give 10.
int _val3 = 0;
// The difference candidate, negative when val2 is larger. For example 7 and 3 give 4, and 3 and 7
// give -4.
int _valf = 0;
// The product candidate. The pairwise checks bump one side of any equal pair by 1. With val1 and
// val2 both 2, the candidates are product 4, quotient 1, difference 0 and sum 4. Only the
// product–sum check matches, so the set becomes 5,1,0,4 or 4,1,0,5.
int _val5 = 0;
// The quotient candidate, truncated by the int cast; 7 over 3 gives 2. In division trials val1 is
// first replaced by val2 times Rnd(1,13) when it is not a multiple, so 7 and 3 might become 15 and
// 3, giving exactly 5.
int _val6 = 0;
// Created on every call and centred in the stimuli panel: left is width/2 minus panelsize/4, top
// is height/2 minus panelsize/2, width is panelsize/2 and height is panelsize. For an 800 by 600
// stimuli panel, panelsize is 600 and the panel sits at 250,0 with size 300 by 600. Its rows are
// each 0.3 of its height: top number, then operator left and bottom number right, then answer and
// the 8 dip divider line.
anywheresoftware.b4a.objects.PanelWrapper _timetestpanel = null;
// The smaller of the stimuli panel's height and width. Both are converted to strings and parsed
// back as doubles before they are compared.
int _panelsize = 0;
// One of X, a divide sign from a character code, - or +, shown with a space before the bottom
// number. It stays empty when no case matches.
String _operator = "";
 //BA.debugLineNum = 177;BA.debugLine="Sub GameTrial(area As Int, newround As Boolean)";
 //BA.debugLineNum = 183;BA.debugLine="Dim timetestpanel As Panel	'panel inside game's main";
_timetestpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 185;BA.debugLine="timetestpanel.Initialize(\"\")";
_timetestpanel.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 190;BA.debugLine="Dim val3 As Int 'used for comparisons";
_val3 = 0;
 //BA.debugLineNum = 191;BA.debugLine="Dim valf As Int	'manipulated valf";
_valf = 0;
 //BA.debugLineNum = 193;BA.debugLine="Dim val5 As Int 'manipulated val5";
_val5 = 0;
 //BA.debugLineNum = 194;BA.debugLine="Dim val6 As Int 'random val6 up to 12";
_val6 = 0;
 //BA.debugLineNum = 197;BA.debugLine="Dim panelsize As Int '-- find the smaller of the p";
_panelsize = 0;
 //BA.debugLineNum = 199;BA.debugLine="Dim a As String = game.panels.StimuliPanel.Height";
String _a = BA.NumberToString(mostCurrent._game._panels.StimuliPanel.getHeight());
 //BA.debugLineNum = 200;BA.debugLine="Dim b As String = game.panels.StimuliPanel.Width";
String _b = BA.NumberToString(mostCurrent._game._panels.StimuliPanel.getWidth());
 //BA.debugLineNum = 201;BA.debugLine="If a > b Then";
if ((double)(Double.parseDouble(_a))>(double)(Double.parseDouble(_b))) { 
 //BA.debugLineNum = 202;BA.debugLine="panelsize = b";
_panelsize = (int) (Double.parseDouble(_b));
 }else {
 //BA.debugLineNum = 204;BA.debugLine="panelsize = a";
_panelsize = (int) (Double.parseDouble(_a));
 };
 //BA.debugLineNum = 208;BA.debugLine="game.panels.StimuliPanel.AddView(timetestpanel,gam";
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_timetestpanel.getObject()),(int) (mostCurrent._game._panels.StimuliPanel.getWidth()/(double)2-_panelsize*0.25),(int) (mostCurrent._game._panels.StimuliPanel.getHeight()/(double)2-_panelsize/(double)2),(int) (_panelsize*0.5),_panelsize);
 //BA.debugLineNum = 212;BA.debugLine="lbltopnum.Initialize(\"\")";
mostCurrent._lbltopnum.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 213;BA.debugLine="lblbottomnum.Initialize(\"\")";
mostCurrent._lblbottomnum.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 214;BA.debugLine="lbloperator.Initialize(\"\")";
mostCurrent._lbloperator.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 215;BA.debugLine="lblanswer.Initialize(\"\")";
mostCurrent._lblanswer.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 216;BA.debugLine="timetestpanel.AddView(lbltopnum,0,0,timetestpanel.";
_timetestpanel.AddView((android.view.View)(mostCurrent._lbltopnum.getObject()),(int) (0),(int) (0),_timetestpanel.getWidth(),(int) (0.3*_timetestpanel.getHeight()));
 //BA.debugLineNum = 217;BA.debugLine="timetestpanel.AddView(lblbottomnum,0.3*timetestpan";
_timetestpanel.AddView((android.view.View)(mostCurrent._lblbottomnum.getObject()),(int) (0.3*_timetestpanel.getWidth()),mostCurrent._lbltopnum.getHeight(),(int) (0.7*_timetestpanel.getWidth()),(int) (0.3*_timetestpanel.getHeight()));
 //BA.debugLineNum = 218;BA.debugLine="timetestpanel.AddView(lbloperator,0,lbltopnum.Heig";
_timetestpanel.AddView((android.view.View)(mostCurrent._lbloperator.getObject()),(int) (0),mostCurrent._lbltopnum.getHeight(),(int) (0.3*_timetestpanel.getWidth()),(int) (0.3*_timetestpanel.getHeight()));
 //BA.debugLineNum = 219;BA.debugLine="timetestpanel.AddView(lblanswer,0,lblbottomnum.Hei";
_timetestpanel.AddView((android.view.View)(mostCurrent._lblanswer.getObject()),(int) (0),mostCurrent._lblbottomnum.getHeight()+mostCurrent._lblbottomnum.getTop(),_timetestpanel.getWidth(),(int) (0.3*_timetestpanel.getHeight()));
 //BA.debugLineNum = 220;BA.debugLine="panel1.Initialize(\"\")'panel1 is the line under the";
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 221;BA.debugLine="timetestpanel.AddView(panel1,0,lblbottomnum.Heigh";
_timetestpanel.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),mostCurrent._lblbottomnum.getHeight()+mostCurrent._lblbottomnum.getTop(),_timetestpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
 //BA.debugLineNum = 222;BA.debugLine="panel1.Color = Colors.RGB(69,69,69)";
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
 //BA.debugLineNum = 225;BA.debugLine="If Not(newround) Or Not(answerlist.IsInitialized)";
if (anywheresoftware.b4a.keywords.Common.Not(_newround) || anywheresoftware.b4a.keywords.Common.Not(_answerlist.IsInitialized())) { 
 //BA.debugLineNum = 226;BA.debugLine="answerlist.Initialize";
_answerlist.Initialize();
 //BA.debugLineNum = 227;BA.debugLine="val1 = Rnd(1,13)";
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
 //BA.debugLineNum = 228;BA.debugLine="val2 = Rnd(1,13)";
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
 //BA.debugLineNum = 235;BA.debugLine="If area - 1 = 1 Then	'for division only - we don";
if (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_area)))-1)==1) { 
 //BA.debugLineNum = 236;BA.debugLine="If val1 Mod val2 <> 0 Then	'if they don't divide";
if (_val1%_val2!=0) { 
 //BA.debugLineNum = 237;BA.debugLine="val1 = val2*Rnd(1,13)		'make val1 and val2 d";
_val1 = (int) (_val2*anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13)));
 };
 };
 //BA.debugLineNum = 240;BA.debugLine="val5 = val1 * val2";
_val5 = (int) (_val1*_val2);
 //BA.debugLineNum = 241;BA.debugLine="val6 = val1/val2";
_val6 = (int) (_val1/(double)_val2);
 //BA.debugLineNum = 242;BA.debugLine="valf = val1-val2";
_valf = (int) (_val1-_val2);
 //BA.debugLineNum = 243;BA.debugLine="val3 = val1+val2";
_val3 = (int) (_val1+_val2);
 //BA.debugLineNum = 245;BA.debugLine="If val5 = val6 Then 'can't have two of them be eq";
if (_val5==_val6) { 
 //BA.debugLineNum = 246;BA.debugLine="If Rnd(0,2) = 1 Then 'come up with a 50/50";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
 //BA.debugLineNum = 247;BA.debugLine="val5 = val5 + 1 'make val5 diff than two comp";
_val5 = (int) (_val5+1);
 }else {
 //BA.debugLineNum = 249;BA.debugLine="val6 = val6+1 'make val6 different from oth";
_val6 = (int) (_val6+1);
 };
 };
 //BA.debugLineNum = 252;BA.debugLine="If val6 = valf Then	'can't have two of them be me";
if (_val6==_valf) { 
 //BA.debugLineNum = 253;BA.debugLine="If Rnd(0,2) = 1 Then 'come up with a 50/50";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
 //BA.debugLineNum = 254;BA.debugLine="val6 = val6+1";
_val6 = (int) (_val6+1);
 }else {
 //BA.debugLineNum = 256;BA.debugLine="valf = valf+1";
_valf = (int) (_valf+1);
 };
 };
 //BA.debugLineNum = 259;BA.debugLine="If valf = val3 Then";
if (_valf==_val3) { 
 //BA.debugLineNum = 260;BA.debugLine="If Rnd(0,2) = 1 Then 'come up with a 50/50";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
 //BA.debugLineNum = 261;BA.debugLine="valf = valf+1";
_valf = (int) (_valf+1);
 }else {
 //BA.debugLineNum = 263;BA.debugLine="val3 = val3+1";
_val3 = (int) (_val3+1);
 };
 };
 //BA.debugLineNum = 266;BA.debugLine="If val5 = valf Then";
if (_val5==_valf) { 
 //BA.debugLineNum = 267;BA.debugLine="If Rnd(0,2) = 1 Then 'come up with a 50/50";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
 //BA.debugLineNum = 268;BA.debugLine="val5 = val5+1";
_val5 = (int) (_val5+1);
 }else {
 //BA.debugLineNum = 270;BA.debugLine="valf = valf+1";
_valf = (int) (_valf+1);
 };
 };
 //BA.debugLineNum = 273;BA.debugLine="If val5 = val3 Then";
if (_val5==_val3) { 
 //BA.debugLineNum = 274;BA.debugLine="If Rnd(0,2) = 1 Then 'come up with a 50/50";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
 //BA.debugLineNum = 275;BA.debugLine="val5 = val5+1";
_val5 = (int) (_val5+1);
 }else {
 //BA.debugLineNum = 277;BA.debugLine="val3 = val3+1";
_val3 = (int) (_val3+1);
 };
 };
 // val6 = val3: bump one of the two at random
if (_val6==_val3) { 
// Rnd(0,2) yields 0 or 1, so either member of the pair is bumped with even odds, as in the checks
// above.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_val6 = (int) (_val6+1);
 }else {
_val3 = (int) (_val3+1);
 };
 };
 //BA.debugLineNum = 280;BA.debugLine="answerlist.AddAll(Array As Int(val5, val6, valf, v";
_answerlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_val5,_val6,_valf,_val3}));
 //BA.debugLineNum = 283;BA.debugLine="rlist.Initialize";
_rlist.Initialize();
 //BA.debugLineNum = 284;BA.debugLine="Do While answerlist.Size > 0";
while (_answerlist.getSize()>0) {
 //BA.debugLineNum = 285;BA.debugLine="Dim r As Int = Rnd(0, answerlist.Size)";
int _r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_answerlist.getSize());
 //BA.debugLineNum = 286;BA.debugLine="rlist.Add(answerlist.Get(r))";
_rlist.Add(_answerlist.Get(_r));
 //BA.debugLineNum = 287;BA.debugLine="answerlist.RemoveAt(r)";
_answerlist.RemoveAt(_r);
 }
// The loop moves a randomly chosen element from answerlist to rlist until none remain, which gives
// rlist the four values in random order. answerlist is left empty but initialized, so a later call
// with newround true skips this block and reuses rlist and val1 and val2, repeating the same
// problem and button order.
;
 };
 //BA.debugLineNum = 292;BA.debugLine="game.set4buttontext(rlist.Get(0),rlist.Get(1),rlis";
mostCurrent._game._set4buttontext(BA.ObjectToString(_rlist.Get((int) (0))),BA.ObjectToString(_rlist.Get((int) (1))),BA.ObjectToString(_rlist.Get((int) (2))),BA.ObjectToString(_rlist.Get((int) (3))));
 //BA.debugLineNum = 294;BA.debugLine="lblanswer.Text = \"\"";
mostCurrent._lblanswer.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 295;BA.debugLine="lbltopnum.TextColor = Colors.RGB(69,69,69)";
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
 //BA.debugLineNum = 296;BA.debugLine="lblbottomnum.TextColor = Colors.RGB(69,69,69)";
mostCurrent._lblbottomnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
 //BA.debugLineNum = 297;BA.debugLine="lbloperator.TextColor = Colors.RGB(69,69,69)";
mostCurrent._lbloperator.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
 //BA.debugLineNum = 298;BA.debugLine="lblanswer.TextColor = Colors.RGB(69,69,69)";
mostCurrent._lblanswer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
 //BA.debugLineNum = 299;BA.debugLine="lbltopnum.Gravity = Gravity.RIGHT";
mostCurrent._lbltopnum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 300;BA.debugLine="lblbottomnum.Gravity = Gravity.RIGHT";
mostCurrent._lblbottomnum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 301;BA.debugLine="lblanswer.Gravity = Gravity.RIGHT";
mostCurrent._lblanswer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 //BA.debugLineNum = 304;BA.debugLine="Select Case area - 1";
switch (BA.switchObjectToInt((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_area)))-1,0,1,2,3)) {
// The tag holds the correct answer, which is later copied to CurrentAnswer. For example 7 X 3
// gives 21.
case 0: {
 // operator symbol shown before the bottom number
_operator = "X";
 //BA.debugLineNum = 307;BA.debugLine="lbloperator.Tag = Round(val1 * val2)";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1*_val2)));
 break; }
// Division operands were made divisible above, so Round(val1 / val2) is exact: 15 and 3 give 5.
case 1: {
_operator = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (247))));
 //BA.debugLineNum = 311;BA.debugLine="lbloperator.Tag = Round(val1 / val2)";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1/(double)_val2)));
 break; }
// Subtraction can go below zero: 3 - 7 gives a tag of -4.
case 2: {
_operator = "-";
 //BA.debugLineNum = 317;BA.debugLine="lbloperator.Tag = Round(val1 - val2)";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1-_val2)));
 break; }
// Addition: 7 + 3 gives a tag of 10.
case 3: {
_operator = "+";
 //BA.debugLineNum = 323;BA.debugLine="lbloperator.Tag = Round(val1 + val2)";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1+_val2)));
 break; }
}
// A value outside 0 to 3 matches no case. The operator text then stays empty, and the tag keeps
// whatever it held from an earlier trial.
;
 //BA.debugLineNum = 327;BA.debugLine="labelsextra.autosizetext(lbltopnum, Round(val1))";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val1)));
 //BA.debugLineNum = 328;BA.debugLine="labelsextra.autosizetext(lblbottomnum, operator";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblbottomnum,_operator+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val2)));
 //BA.debugLineNum = 331;BA.debugLine="misc.logm(\"current trial \" & game.trialdata.Get(a";
mostCurrent._misc._logm(mostCurrent.activityBA,"current trial "+BA.ObjectToString(mostCurrent._game._trialdata.Get(_area))+" operator "+BA.ObjectToString(mostCurrent._lbloperator.getTag()));
 //BA.debugLineNum = 332;BA.debugLine="misc.logm(\"correct answer \" & lbloperator.Tag)";
mostCurrent._misc._logm(mostCurrent.activityBA,"correct answer "+BA.ObjectToString(mostCurrent._lbloperator.getTag()));
 //BA.debugLineNum = 334;BA.debugLine="game.ongoinggameinfo.CurrentAnswer = lbloperator.T";
mostCurrent._game._ongoinggameinfo.CurrentAnswer /*String*/  = BA.ObjectToString(mostCurrent._lbloperator.getTag());
 //BA.debugLineNum = 337;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every globals event, once per instance in afterFirstLayout. It replaces the game, its
 * options and every view wrapper with new objects. GameTrial initializes the labels and panel1
 * later, and _sp is allocated but not initialized here.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 107;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 111;BA.debugLine="Dim game As stepgame";
mostCurrent._game = new mobi.raldadex.iq.stepgame();
 //BA.debugLineNum = 112;BA.debugLine="Dim gameoptions As GameDataInfo	'this initialize";
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
 //BA.debugLineNum = 113;BA.debugLine="Dim lblanswer As Label";
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 114;BA.debugLine="Dim lblbottomnum As Label";
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 115;BA.debugLine="Dim lbloperator As Label";
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 116;BA.debugLine="Dim lbltopnum As Label";
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 117;BA.debugLine="Dim panel1 As Panel";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 118;BA.debugLine="Dim sp As Panel	'the stimuli panel";
mostCurrent._sp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 119;BA.debugLine="End Sub";
return "";
}
/**
 * Resets the process-wide fields. Both lists are allocated without Initialize, so GameTrial's
 * IsInitialized test fails on its first call and fresh operands are generated.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 50;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 61;BA.debugLine="Public catfolder = \"\", catcount = 0, imnum As Int";
_catfolder = "";
_catcount = (int) (0);
_imnum = (int) (0);
 //BA.debugLineNum = 62;BA.debugLine="Dim val1 As Int			  'num1 up to 12";
_val1 = 0;
 //BA.debugLineNum = 63;BA.debugLine="Dim val2 As Int			  'num2 up to 12";
_val2 = 0;
 //BA.debugLineNum = 65;BA.debugLine="Private answerlist As List	'list of answers";
_answerlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 66;BA.debugLine="Dim rlist As List			'receiving list";
_rlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 67;BA.debugLine="Dim currentmsg As String	'current instruction mess";
_currentmsg = "";
 //BA.debugLineNum = 68;BA.debugLine="End Sub";
return "";
}
}
