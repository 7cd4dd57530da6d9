/*
 * Runs the second level of a word-memory game as an Android activity on the B4A runtime. The
 * lifecycle half keeps mostCurrent pointing at the live instance. It waits for the first measured
 * layout before raising the activity_create and activity_resume events, and it passes menu, key,
 * permission and result callbacks to processBA as events and hooks. In the game half,
 * activity_create configures a stepgame for six trials and setup_stimuli draws 36 target words and
 * 36 distractors; show_word_list and the timer ticks then show three sets of 12 targets, each for
 * a counted-down time. get_response then shows 12 shuffled words per trial, taps toggle highlights
 * kept in List3, and response_click scores the grid against List1, waits a second and reports the
 * outcome to the game.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and reach this activity; the static
 * fields are shared by every instance in the process.
 */
public class wordmemory2 extends Activity implements B4AActivity{
	/**
	 * Instance that is being created or is resumed; set in onCreate and onResume, cleared in
	 * onPause, and checked by delayed runnables so they act only on the live instance.
	 */
	public static wordmemory2 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; reset in each onCreate so the poll runs
	 * again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-level runtime context, built by the first onCreate and reused by later instances;
	 * every event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, null until afterFirstLayout; onResume uses that null to tell the first
	 * resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads its sub table; later
        // instances reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.wordmemory2");
            processBA.loadHtSubs(this.getClass());
            
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// An older instance that is still alive, and is not this one, is finished.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wordmemory2).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the title and full-screen
        // settings come first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Drops the link to the previous instance's activity context until afterFirstLayout sets
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout, which returns at once while this flag is set, runs for this
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true; the same
        // runnable is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, copies the measured size into
	 * the layout params, and calls afterFirstLayout once; it does nothing if the flag is already
	 * set or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context, then raises the globals, activity_create and
	 * activity_resume events in that order; it returns early if another instance became current
	 * while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.wordmemory2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that ids for this instance's views start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE events hand the runtime objects over
        // before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.wordmemory2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before this instance's globals event creates its
        // own objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wordmemory2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances receive FirstTime false.
		isFirst = false;
		// Event code ran in between, so the current-instance check is repeated before the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wordmemory2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later, so the menu
        // is rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the options menu is built; the list is created on the first add, so
	 * null means no items.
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
                // The action bar home button is enabled by reflection only when an
                // activity_actionbarhomeclick sub exists; any failure is printed and ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);  
                }
	        } catch (Exception e) {
                e.printStackTrace();
            }
	        // A hook that returns true takes over menu creation completely.
	        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		 // With no items added, false tells Android not to show a menu.
		 if (menuItems == null)
			return false;
		 for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it is applied only to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's culture, so a click raises the
            // lowercase <name>_click sub.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		 return true;
	 }   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The home button raises activity_actionbarhomeclick; other items fall through to the
         // default handling, because their own click listeners raise their events.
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
        // The hook result is ignored, and returning true always lets the menu show.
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
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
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
     * Returns the class object, which is passed as the calling object to stepgame and
     * gridresponse.
     */
    public static Class<?> getObject() {
		return wordmemory2.class;
	}
    /**
     * Lazily cached subExists results; null means the check has not run yet.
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
			// On API 18 and later the back key is handled on a later handler pass and consumed at
			// once, so any finish happens outside this callback; other keys are handled
			// synchronously.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// If the event leaves the key unconsumed, Android's default handling runs.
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
		 * Maps the activity_keypress result: null or true consumes the key, false on back finishes
		 * the activity and consumes it, and false on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// Same rule as keypress: a null or true result consumes the key, otherwise the default
			// handling runs.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // Skipped when this instance never reached afterFirstLayout or is no longer the current
        // one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wordmemory2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that pending WaitForLayout and ResumeMessage runnables do nothing.
        mostCurrent = null;
        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised on a later handler pass through ResumeMessage, not inside
        	// this callback.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (wordmemory2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime dispatches the result first; the hook gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and creates this instance's objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions,int[] grantResults) {
        // Each permission raises its own activity_permissionresult event from the other thread
        // path; granted is true when the result code is 0, which is
        // PackageManager.PERMISSION_GRANTED, and both arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the <package>.main class by reflection and runs its static
            // initializeProcessGlobals; any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _game runs the trials, scoring and messages, _gameoptions configures it, and _gr is the 12-cell
 * word grid; _globals creates each of them anew for every instance.
 */
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstimuli = null;
public mobi.raldadex.iq.gridresponse _gr = null;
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
 * Process-wide state created in _process_globals; it is held in static fields, so it is not tied
 * to one activity instance.
 */
public static List _genlist = null;
public static List _triallist = null;
public static List _worddat = null;
public static List _memlist = null;
public static List _rlist = null;
public static List _recoglist = null;
/**
 * One timer is reused for all three study lists; show_word_list re-initialises it with the event
 * name mtimer1, mtimer2 or mtimer3.
 */
public static anywheresoftware.b4a.objects.Timer _memtimer = null;
/**
 * Settings read from the database in activity_create; the subs read TopBgColor, BottomLabelColor
 * and NextButtonColor from it as hex strings and prefix them with '#'.
 */
public static anywheresoftware.b4a.objects.collections.Map _gameoptionmap = null;
/**
 * Set when any grid item in the current check is scored wrong; it decides which feedback
 * _dofeedback gives.
 */
public static boolean _wronganswer = false;
public static String  _activity_create(boolean _firsttime) throws Exception{
// When main's run count is zero, the activity finishes instead of starting a game.
if (mostCurrent._main._runcount ==0) { 
mostCurrent._activity.Finish();
 }else 
{ if (anywheresoftware.b4a.keywords.Common.Not(_firsttime) && mostCurrent._game.IsInitialized()) { 
mostCurrent._misc._logm (mostCurrent.activityBA,"here1");
 }else {
mostCurrent._misc._logm (mostCurrent.activityBA,"here");
mostCurrent._gameoptions.Initialize ();
mostCurrent._gameoptions.BaseColor  = anywheresoftware.b4a.keywords.Common.Colors.RGB(117,(int) (0),(int) (95));
mostCurrent._gameoptions.CallingActivity  = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject  = (Object)(wordmemory2.getObject());
mostCurrent._gameoptions.CallingActivityName  = "WORDMEMORY2";
mostCurrent._gameoptions.GameName  = "Word Memory Level 2";
mostCurrent._gameoptions.TopScoresString  = "WORDMEMORY2";
mostCurrent._gameoptions.WithTime  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence  = anywheresoftware.b4a.keywords.Common.True;
// number of buttons at the bottom
mostCurrent._gameoptions.Buttons  = (int) (1);
mostCurrent._gameoptions.TopWhite  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.SquareButtons  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize  = (int) (20);
mostCurrent._gameoptions.DarkButtonText  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithTextShadow  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions  = (int) (2);
// The game time is a stored string, parsed as a double and truncated to an int.
mostCurrent._gameoptions.GameTime  = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
mostCurrent._gameoptions.Event  = "GameTrial";
mostCurrent._gameoptions.ISIMs  = (int) (200);
mostCurrent._gameoptions.FeedbackMs  = (int) (300);
mostCurrent._gameoptions.IncorrectDecrement  = (int) (0);
mostCurrent._gameoptions.FirstTime  = _firsttime;
mostCurrent._gameoptions.TrialCount  = (int) (6);
// Six trials with 12 grid words each give MaxScore = 12 * 6 = 72.
mostCurrent._gameoptions.MaxScore  = (int) (12*mostCurrent._gameoptions.TrialCount );
mostCurrent._misc._logm (mostCurrent.activityBA,"MFhowto");
mostCurrent._gameoptions.HowToText  = mostCurrent._starter._db._getvalhowto (BA.NumberToString(6));
// The options object returned with the database colours replaces the current one.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors (mostCurrent._gameoptions);
_gameoptionmap = mostCurrent._starter._db._get_game_settings ("WORDMEMORY2");
// The game must be initialised before set1buttontext and setup_stimuli, because they use its
// button and list fields.
mostCurrent._game._initialize (mostCurrent.activityBA,mostCurrent._gameoptions);
mostCurrent._misc._logm (mostCurrent.activityBA,"MFini");
mostCurrent._game._set1buttontext (mostCurrent._starter._db._translate ("Finished"));
_setup_stimuli();
// ExtraNum1 tracks the study phase: 0 to 2 while word lists are shown, and 4 once recall has
// begun.
mostCurrent._game._extragameinfo.ExtraNum1  = (int) (0);
 };
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress (_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The timer is stopped only when the user closes the activity; a failure is logged, and the game
// still receives the pause.
try { if (_userclosed) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
		mostCurrent._misc._logm (mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
mostCurrent._game._activitypause (_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume ();
return "";
}
/**
 * Appends the response to List3 only if it is missing, so List3 never holds duplicates.
 */
public static String  _add_response(String _response) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response))>-1) { 
 }else {
mostCurrent._game._extralistinfo.List3.Add((Object)(_response));
 };
return "";
}
/**
 * Scores each grid item by its highlight state and whether its text is in the target list List1. A
 * highlighted target scores +1 correct, a highlighted non-target scores -1 and one incorrect, a
 * missed target scores 0 but still sets the wrong flag, and an unhighlighted non-target is left
 * alone. For example, 3 targets picked, 1 distractor picked and 1 target missed gives +3 - 1 + 0 =
 * +2 and incorrect feedback.
 */
public static String  _checkanswers(anywheresoftware.b4a.objects.collections.List _responses) throws Exception{
griditem _g = null;
int _response = 0;
{
final int step4 = 1;
// The loop covers every grid item; an empty grid gives a limit of -1 and no iterations.
final int limit4 = (int) (mostCurrent._gr._itemslist .getSize()-1);
_response = (int) (0) ;
for (;(step4 > 0 && _response <= limit4) || (step4 < 0 && _response >= limit4);_response = ((int)(0 + _response + step4))  ) {
_g = (griditem)(mostCurrent._gr._itemslist .Get(_response));
if (_g._gethighlightedstatus () && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_g._gettext ()))>-1) { 
mostCurrent._misc._logm (mostCurrent.activityBA,"found correct answer");
_markright(_g,(int) (1));
 };
if (_g._gethighlightedstatus () && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_g._gettext ()))==-1) { 
mostCurrent._misc._logm (mostCurrent.activityBA,"found false positive");
_markwrong(_g,(int) (-1));
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_g._gethighlightedstatus ()) && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_g._gettext ()))>-1) { 
mostCurrent._misc._logm (mostCurrent.activityBA,"found false negative");
_markwrong(_g,(int) (0));
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return "";
}
/**
 * Builds the two game lists: 36 target words in study order and 72 shuffled words, targets mixed
 * with distractors, for the recall trials.
 */
public static String  _create_word_list() throws Exception{
int _r = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _selection = null;
_r = 0;
_i = 0;
mostCurrent._misc._logm (mostCurrent.activityBA,"creating word lists");
// A language number of -1 finishes the activity.
if (mostCurrent._starter._db._langno ==-1) { 
mostCurrent._activity.Finish();
 };
// Samples 74 lines from the assets file list<langno>.txt; the loop below draws 72 of them, 36
// targets and 36 distractors.
_worddat = mostCurrent._gamefiles._rand_sample_file (mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list"+BA.NumberToString(mostCurrent._starter._db._langno )+".txt",(int) (74));
// draw 36 words to remember and 36 distractors
_memlist.Initialize();
_rlist.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (36);
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8))  ) {
// Rnd returns 0 to size-1, and each picked word is removed at once, so no word is drawn twice.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
_memlist.Add(_worddat.Get(_r));
_worddat.RemoveAt(_r);
// After the removal, an index that was the last one now equals the size, so a new index is drawn;
// otherwise the word that slid into that slot is taken. Example: with size 74 and r = 73, the size
// drops to 73 and r+1 = 74 > 73.
if (_r+1>_worddat.getSize()) { 
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
 };
_rlist.Add(_worddat.Get(_r));
_worddat.RemoveAt(_r);
 }
};
_selection = new anywheresoftware.b4a.objects.collections.List();
_selection.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (35);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14))  ) {
// Interleaves target and distractor pairs into one list of 72 words.
_selection.Add(_memlist.Get(_i));
_selection.Add(_rlist.Get(_i));
 }
};
// shuffle both lists together into the recognition list
_recoglist.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (71);
_i = (int) (0) ;
for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18);_i = ((int)(0 + _i + step18))  ) {
// Drawing random positions without replacement shuffles all 72 words.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_selection.getSize());
_recoglist.Add(_selection.Get(_r));
_selection.RemoveAt(_r);
 }
};
// List1 holds the 36 targets; List2 holds the 72 recall words, 12 for each of the six trials.
mostCurrent._game._extralistinfo.List1  = _memlist;
mostCurrent._game._extralistinfo.List2  = _recoglist;
return "";
}
public static String  _dofeedback() throws Exception{
// Any wrong item in the check makes the whole trial incorrect.
if (_wronganswer) { 
mostCurrent._game._answerincorrect ();
 }else {
mostCurrent._game._answercorrect ();
 };
return "";
}
/**
 * Called for each game trial. Unless this is a retry, the selection in List3 is emptied. Trial 0
 * starts the study phase at the list in ExtraNum1 while that is below 4; every other call shows a
 * recall grid.
 */
public static String  _gametrial(int _trialnum,boolean _retry) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_retry)) { 
mostCurrent._game._extralistinfo.List3.Initialize();
 };
if (_trialnum==0 && mostCurrent._game._extragameinfo.ExtraNum1 <4) { 
_show_word_list(mostCurrent._game._extragameinfo.ExtraNum1 ,_retry);
 }else {
mostCurrent._misc._logm (mostCurrent.activityBA,"should show recall trial");
_get_response(_retry);
 };
return "";
}
/**
 * Shows one recall grid of 12 words from List2 for the current trial and enables taps; on a retry
 * it restores the earlier highlights.
 */
public static String  _get_response(boolean _retry) throws Exception{
int _i = 0;
mostCurrent._misc._logm (mostCurrent.activityBA,"getting response for trial "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.CurrentTrial ));
mostCurrent._game._setmessage ("Tap Finished after selecting the words you remember from the original lists",(int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))),anywheresoftware.b4a.keywords.Common.Colors.White);
// The sequence display shows the trial number counted from 1.
mostCurrent._game._set_sequence ((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial +1));
// A portrait panel gets a 2 x 6 grid, any other gets 4 x 3; either way there are 12 cells for the
// trial's 12 words.
if (mostCurrent._game._panels.StimuliPanel .getHeight()>mostCurrent._game._panels.StimuliPanel .getWidth()) { 
mostCurrent._gr._initialize (mostCurrent.activityBA,mostCurrent._activity,wordmemory2.getObject(),mostCurrent._game._panels.StimuliPanel ,(int) (2),(int) (6),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._gr._initialize (mostCurrent.activityBA,mostCurrent._activity,wordmemory2.getObject(),mostCurrent._game._panels.StimuliPanel ,(int) (4),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
{
final int step9 = 1;
final int limit9 = (int) (11);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9);_i = ((int)(0 + _i + step9))  ) {
new griditem();
// Trial t shows List2 entries t*12 to t*12+11, for example 24 to 35 for trial 2; each item is
// given its grid index i as a string.
mostCurrent._gr._addtextitem (BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial *12+_i))),(int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("BottomLabelColor")))))),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._gr._adjusttextsize ();
mostCurrent._misc._views_applytextshadow (mostCurrent.activityBA,mostCurrent._game._panels.StimuliPanel,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Taps are enabled only for recall; the study grid turns them off.
mostCurrent._gr._responseenabled  = anywheresoftware.b4a.keywords.Common.True;
// retrying a trial: restore the previous selection
if (_retry) { 
// Restoring relies on List3 not having been cleared, which gametrial skips on a retry.
_restore_highlighted();};
return "";
}
/**
 * Creates this instance's game, options, views and grid; it runs through the globals event before
 * activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new mobi.raldadex.iq.stepgame();
mostCurrent._gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new mobi.raldadex.iq.gridresponse();
return "";
}
/**
 * Toggles a tapped item: highlighting it adds the response to List3, and un-highlighting it
 * removes it, so List3 always matches the highlighted items.
 */
public static String  _grid_response_click(griditem _g,String _response) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_g._gethighlightedstatus ())) { 
_g._highlight ((int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))));
_add_response(_response);
 }else {
_g._highlightend ();
_remove_response(_response);
 };
return "";
}
/**
 * Adds the score to both the correct count and the running score, and shows silent positive
 * feedback on the item.
 */
public static String  _markright(griditem _g,int _additivescore) throws Exception{
mostCurrent._game._feedbackonpanelnosound (_g._feedbackpanel ,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentCorrect  = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect +_additivescore);
mostCurrent._game._ongoinggameinfo.currentscore  = (int) (mostCurrent._game._ongoinggameinfo.currentscore +_additivescore);
return "";
}
/**
 * Adds the absolute value to the incorrect count and the signed value to the score, so -1 costs a
 * point while 0 only shows the negative feedback.
 */
public static String  _markwrong(griditem _g,int _additivescore) throws Exception{
mostCurrent._game._feedbackonpanelnosound (_g._feedbackpanel ,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._ongoinggameinfo.CurrentIncorrect  = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect +anywheresoftware.b4a.keywords.Common.Abs(_additivescore));
mostCurrent._game._ongoinggameinfo.currentscore  = (int) (mostCurrent._game._ongoinggameinfo.currentscore +_additivescore);
return "";
}
/**
 * Shows a message on light grey with black text.
 */
public static String  _message(String _messagetext) throws Exception{
mostCurrent._game._setmessage (_messagetext,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Each tick, one second apart, lowers the sequence counter by one; at zero the timer stops and
 * list 1 is shown. With a start of 15, the first list stays up for 15 seconds.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._game._set_sequence ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same countdown as mtimer1, but at zero it moves on to list 2.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._game._set_sequence ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * After the third list the buttons come back, the panel is cleared and ExtraNum1 becomes 4, so
 * from then on gametrial goes straight to recall.
 */
public static String  _mtimer3_tick() throws Exception{
mostCurrent._game._set_sequence ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._buttons_visible (anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._panels.StimuliPanel .RemoveAllViews();
mostCurrent._game._extragameinfo.ExtraNum1  = (int) (4);
_get_response(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates the process-wide lists, timer and map, and clears the wrong flag.
 */
public static String  _process_globals() throws Exception{
_genlist = new anywheresoftware.b4a.objects.collections.List();
_triallist = new anywheresoftware.b4a.objects.collections.List();
_worddat = new anywheresoftware.b4a.objects.collections.List();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_wronganswer = false;
return "";
}
/**
 * Removes the first copy of the response from List3, if it is there.
 */
public static String  _remove_response(String _response) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response))>-1) { 
mostCurrent._game._extralistinfo.List3.RemoveAt(mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response)));
 };
return "";
}
/**
 * Runs scoring as a resumable sub, so the one-second pause returns control rather than blocking.
 */
public static void  _response_click(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
ResumableSub_Response_Click rsub = new ResumableSub_Response_Click(null,_l);
rsub.resume(processBA, null);
}
/**
 * State machine. State 0 disables the buttons, clears the wrong flag, scores the grid, shows the
 * score and sleeps 1000 ms, leaving state 1. The sleep resumes it at state 1, which gives the
 * feedback, and state -1 ends it. parent is passed as null and is used only to reach static
 * members, which Java resolves by type.
 */
public static class ResumableSub_Response_Click extends BA.ResumableSub {
public ResumableSub_Response_Click(mobi.raldadex.iq.wordmemory2 parent,anywheresoftware.b4a.objects.LabelWrapper _l) {
this.parent = parent;
this._l = _l;
}
mobi.raldadex.iq.wordmemory2 parent;
anywheresoftware.b4a.objects.LabelWrapper _l;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
parent.mostCurrent._game._buttons_enabled (anywheresoftware.b4a.keywords.Common.False);
parent._wronganswer = anywheresoftware.b4a.keywords.Common.False;
parent._checkanswers(parent.mostCurrent._game._extralistinfo.List2);
parent.mostCurrent._game._set_score (parent.mostCurrent._game._ongoinggameinfo.currentscore );
// let the scoring show briefly before the feedback
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._dofeedback();
return;

            }
        }
    }
}
/**
 * Highlights again each grid item whose index is stored in List3; the stored strings are converted
 * to numbers and used as item indices, so they must be grid indices from 0 to 11.
 */
public static String  _restore_highlighted() throws Exception{
int _i = 0;
griditem _g = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._game._extralistinfo.List3.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))  ) {
_g = (griditem)(mostCurrent._gr._itemslist .Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get(_i)))));
_g._highlight ((int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))));
 }
};
return "";
}
/**
 * Resets the working lists and draws a fresh set of words through _create_word_list.
 */
public static String  _setup_stimuli() throws Exception{
_genlist.Initialize();
_triallist.Initialize();
new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_worddat.Initialize();
_create_word_list();
return "";
}
/**
 * Shows study list which (0 to 2) with taps disabled, hides the buttons and starts the one-second
 * countdown timer whose tick moves on to the next step.
 */
public static String  _show_word_list(int _which,boolean _retry) throws Exception{
int _i = 0;
mostCurrent._game._extragameinfo.ExtraNum1  = _which;
mostCurrent._misc._logm (mostCurrent.activityBA,"trying to show word list "+BA.NumberToString(_which));
mostCurrent._game._buttons_visible (anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._setmessage ("Remember these words",(int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))),anywheresoftware.b4a.keywords.Common.Colors.White);
// A retry keeps the current countdown; otherwise it starts at 15 seconds, or at 5 in beta.
if (anywheresoftware.b4a.keywords.Common.Not(_retry)) { 
// seconds the words are shown
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta )) { 
mostCurrent._game._set_sequence ((int) (15));
 }else {
mostCurrent._game._set_sequence ((int) (5));
 };
 };
// A logging failure is recorded and otherwise ignored.
try { mostCurrent._misc._logm (mostCurrent.activityBA,"in show word list "+BA.NumberToString(_which)+" memlist count "+BA.NumberToString(_memlist.getSize()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
// New word lists are drawn only when list 0 starts afresh.
if (_which==0 && anywheresoftware.b4a.keywords.Common.Not(_retry)) { 
_create_word_list();};
if (mostCurrent._game._panels.StimuliPanel .getHeight()>mostCurrent._game._panels.StimuliPanel .getWidth()) { 
mostCurrent._gr._initialize (mostCurrent.activityBA,mostCurrent._activity,wordmemory2.getObject(),mostCurrent._game._panels.StimuliPanel ,(int) (2),(int) (6),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._gr._initialize (mostCurrent.activityBA,mostCurrent._activity,wordmemory2.getObject(),mostCurrent._game._panels.StimuliPanel ,(int) (4),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
{
final int step25 = 1;
final int limit25 = (int) (11);
_i = (int) (0) ;
for (;(step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25);_i = ((int)(0 + _i + step25))  ) {
new griditem();
// List which shows targets which*12 to which*12+11, for example 12 to 23 for list 1, drawn in
// NextButtonColor and BottomLabelColor.
mostCurrent._gr._addtextitem (BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (_which*12+_i))),(int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("NextButtonColor")))))),(int) (mostCurrent._misc._getcolor (mostCurrent.activityBA,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("BottomLabelColor")))))),BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._gr._adjusttextsize ();
mostCurrent._gr._responseenabled  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._views_applytextshadow (mostCurrent.activityBA,mostCurrent._game._panels.StimuliPanel,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Each list gets its own tick event name, so when each countdown ends a different next step runs;
// every timer fires once per 1000 ms.
switch (_which) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
