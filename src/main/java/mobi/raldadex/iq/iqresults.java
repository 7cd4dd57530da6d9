/*
 * Shows an IQ results screen with four tabs (game, speed, concepts and working memory scores),
 * each built from one score map in a shared results record. onCreate sets up the process context
 * and posts WaitForLayout. Once the root layout is measured, afterFirstLayout builds the activity
 * context and raises globals, activity_create and activity_resume into the static subs below.
 * Static fields such as mostCurrent, processBA, _resultsinfo and _currenttab carry state across
 * instances, and the subs reach every view through mostCurrent. _showresults draws the screen: it
 * prepares the four maps, places the bottom panel, builds the tabs, fills each tab with
 * _addresults and fills the score spinner. The spinner and the next and previous buttons clear the
 * activity and hand redrawing to tc_funcs._showiqresults2.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class iqresults extends Activity implements B4AActivity{
	/**
	 * Instance now in front. It is set in onCreate and onResume and cleared in onPause. The static
	 * subs dereference it, so they only work while some instance is current.
	 */
	public static iqresults mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width. Each onCreate resets it, so
	 * every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as that
	 * event's firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Both are read in onCreate. Because includeTitle is false, the title feature is dropped, and
	 * because fullScreen is true, the window gets FLAG_FULLSCREEN.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * two instances do not coexist. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide context, built by the first onCreate and reused afterwards. Events for the subs
     * below are raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance context bound to the layout, built in afterFirstLayout. onResume treats null
     * here as meaning creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
     * null when no item was added, and then no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Process-wide copy of the last results record. _showresults fills it, and _activity_create
	 * redraws from it when the activity is re-created.
	 */
	public static _resultsdata _resultsinfo = null;
	/**
	 * Pager page saved in _activity_pause and restored in _activity_resume. It is static, so it
	 * outlives the instance.
	 */
	public static int _currenttab = 0;
	public static anywheresoftware.b4a.objects.Timer _playagaintimer = null;
	public static String _resultstitle = "";
	public static String _topscorestitle = "";
	/**
	 * _process_globals sets this to true and the first activity_create clears it.
	 */
	public static boolean _starting = false;
	public static int _gamereturncount = 0;
	public static boolean _azadready = false;
	public static boolean _mpadready = false;
	public static String _vpperfectmessage = "";
	/**
	 * The view wrappers below are created fresh in _globals for each instance. Labels and panels
	 * written right after a LoadLayout must refer to the views of the layout just loaded for that
	 * text and color to reach the screen.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _bottompanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tabpanel1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tabpanel2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tabpanel3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _tabpanel4 = null;
	public de.amberhome.viewpager.FixedTabsWrapper _tabs = null;
	public anywheresoftware.b4a.objects.LabelWrapper _headerlabel = null;
	public mobi.raldadex.iq.jaggededge _je = null;
	public mobi.raldadex.iq.autoad _ad = null;
	public de.amberhome.viewpager.PageContainerAdapter _container = null;
	public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
	public anywheresoftware.b4a.objects.PanelWrapper _line = null;
	public anywheresoftware.b4a.objects.PanelWrapper _btnyes = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlnext = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnli = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imggame = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbla = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblaval = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcl = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblclval = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblgametitle = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblp = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpercentilestatement = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpval = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblrs = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblrsval = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblss = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblssval = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbottom = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilebg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilefg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblresults = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _previousbutton = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _currentscorespinner = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _nextbutton = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgblank2 = null;
	/**
	 * Module references. The subs below call through _main, _misc, _starter, _tc_funcs,
	 * _labelsextra and _statemanagertemp.
	 */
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
	public mobi.raldadex.iq.visualpursuit _visualpursuit = null;
	public mobi.raldadex.iq.learning _learning = null;
	public mobi.raldadex.iq.schedule _schedule = null;
	public mobi.raldadex.iq.statemanager _statemanager = null;
	public mobi.raldadex.iq.reminder _reminder = null;
	public mobi.raldadex.iq.servicesalecheck _servicesalecheck = null;
	public mobi.raldadex.iq.occasionalreminders _occasionalreminders = null;
	public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
	public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
	public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
	public mobi.raldadex.iq.gopro _gopro = null;
	public mobi.raldadex.iq.gamefiles _gamefiles = null;
	
	
	/**
	 * Cached answers to whether activity_keypress and activity_keyup subs exist. Each stays null
	 * until the first matching key event checks it.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set first so that WaitForLayout and afterFirstLayout act on this instance. If a newer
		// instance replaces it, the older one's pending work returns early.
		mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the sub table for this
        // class and records the screen density for layout scaling. Later instances instead finish
        // an older instance that paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.iqresults");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (iqresults).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout clears the flag, right after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView further down, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared activity context until afterFirstLayout publishes the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted here only when startFromActivity returns true. WaitForLayout
        // then polls every 5 ms until the root layout has a size.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // An instance that lost mostCurrent before its layout was measured stops here and builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.iqresults");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, CREATE hands over both contexts, and
        // then the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.iqresults", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create,
        // because the create and resume subs use the fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (iqresults) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive firsttime false.
		isFirst = false;
		// If activity_create led to another instance becoming current, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (iqresults) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt through reflection. Any failure is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and do not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <lowercased eventName>_click, using BA.cul for the lowercasing.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button maps to activity_actionbarhomeclick. All other items go to the default
    // handling.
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
    // Always returns true, so the menu is shown whenever it is opened.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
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
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. It is passed to tc_funcs._showiqresults2 to name this activity.
     */
    public static Class<?> getObject() {
		return iqresults.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause(); 
        // _activity is null when the pause comes before afterFirstLayout ran. An instance that is
        // no longer current has nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (iqresults) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume sets it again, static subs that dereference mostCurrent must
        // not run.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after onResume returns.
        	// ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result is forwarded to processBA first. The hook gets only the request and result
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals for the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult is raised per permission, carrying the name and whether
        // its grant result is 0, which is PackageManager.PERMISSION_GRANTED. The two arrays are
        // read in parallel by index.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GAMERESULTS");
// A run count of 0 finishes the activity at once instead of drawing.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// Redraws from the stored _resultsinfo only when both flags are false. On the first create,
// firsttime is true, nothing is drawn here, and _starting becomes false. On a later re-creation,
// for example after rotation, both are false and the screen is rebuilt.
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime) && anywheresoftware.b4a.keywords.Common.Not(_starting)) { 
_showresults(_resultsinfo);
 };
_starting = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Saves the pager page into _currenttab. Any exception from reading the pager is logged rather
 * than thrown, so pausing continues.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
try {
_currenttab = mostCurrent._pager.getCurrentPage();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Applies the same run count check as _activity_create, then restores the saved page. Failures are
 * logged.
 */
public static String _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
try {
mostCurrent._pager.setCurrentPage(_currenttab);
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Appends one line per entry of the map's games list to its explanation: <br> followed by the name
 * db._get_game_name returns for that entry. For example, explanation E and games [a, b] give
 * E<br>name(a)<br>name(b). An empty list leaves the explanation unchanged because the limit is -1.
 */
public static String  _addgamestoexplanation(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
anywheresoftware.b4a.objects.collections.List _games = null;
int _x = 0;
_games = new anywheresoftware.b4a.objects.collections.List();
_games.setObject((java.util.List)(_m.Get((Object)("games"))));
{
final int step3 = 1;
final int limit3 = (int) (_games.getSize()-1);
// The general step and limit test reduces here to _x running from 0 to size-1.
for (_x = (int) (0) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3)) ) {
// The explanation is read back from the map on every pass, so each name is added after the
// previous one.
_m.Put((Object)("explanation"),(Object)(BA.ObjectToString(_m.Get((Object)("explanation")))+"<br>"+mostCurrent._starter._db._get_game_name(BA.ObjectToString(_games.Get(_x)))));
 }
};
return "";
}
/**
 * Builds one tab: a scroll view over the pager area, a content panel loaded with resultsnew, and
 * the map's title, raw, ss, percentile, classification and explanation written into its labels.
 * Heights are then derived from the measured explanation text, and the play-again timer is armed.
 */
public static String  _addresults(anywheresoftware.b4a.objects.PanelWrapper _tabpanel,anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scroller = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _raw = 0;
float _ss = 0f;
float _percentile = 0f;
String _explanation = "";
uk.co.martinpearman.b4a.text.Html _html = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_scroller = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts 450 dip high and is resized to fit the explanation further down.
_scroller.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),"sv");
// The scroller ends 45 dip above the bottom panel's top, so _bottompanel must already be placed.
// _showresults adds it before calling here.
_tabpanel.AddView((android.view.View)(_scroller.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_scroller.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_raw = (int) (BA.ObjectToNumber(_map.Get((Object)("raw"))));
_ss = (float) (BA.ObjectToNumber(_map.Get((Object)("ss"))));
// All four calls load into the same label fields. Each call must therefore finish styling its
// labels before the next call loads another copy of the layout.
_panel.LoadLayout("resultsnew",mostCurrent.activityBA);
mostCurrent._pnltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_map.Get((Object)("title"))));
mostCurrent._lblrs.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly_fromstring("Raw Score")));
mostCurrent._lblrsval.setText(BA.ObjectToCharSequence(_raw));
mostCurrent._lblaval.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbla.setText(BA.ObjectToCharSequence(""));
mostCurrent._misc._logm(mostCurrent.activityBA,"st score "+BA.NumberToString(_ss));
_percentile = (float) (BA.ObjectToNumber(_map.Get((Object)("percentile"))));
// Caption texts come from db._getvalstronly by numeric key, with any colon removed from this one.
mostCurrent._lblp.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(59)).replace(":","")));
// The percentile is shown rounded to 2 decimals, so 84.137 is shown as 84.14 %.
mostCurrent._lblpval.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_percentile,(int) (2)))+" %"));
// The bar fill width is the background width times percentile/100. A 600 px background and a
// percentile of 75 give a 450 px fill. The code does not clamp the percentile to 0..100.
mostCurrent._pnlpercentilefg.setWidth((int) (mostCurrent._pnlpercentilebg.getWidth()*(_percentile/(double)100)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblpercentilestatement,mostCurrent._starter._db._getvalstronly(BA.NumberToString(144))+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_percentile,(int) (2)))+"% "+mostCurrent._starter._db._getvalstronly(BA.NumberToString(145)));
mostCurrent._lblss.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(58))));
// The standard score is shown rounded to 1 decimal, so 112.46 is shown as 112.5.
mostCurrent._lblssval.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round2(_ss,(int) (1))));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(60))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblclval,BA.ObjectToString(_map.Get((Object)("classification"))));
_explanation = BA.ObjectToString(_map.Get((Object)("explanation")));
// The Vocabulary Power note is appended only when the map has an extra entry equal to VPMAX.
if (_map.ContainsKey((Object)("extra"))) { 
if ((_map.Get((Object)("extra"))).equals((Object)("VPMAX"))) { 
_explanation = _explanation+"<BR><BR>"+_vpperfectmessage;
 };
 };
_html = new uk.co.martinpearman.b4a.text.Html();
mostCurrent._lblresults.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
// FromHtml renders the explanation, so the <br>, <b>, <u> and <blockquote> tags added by
// _showresults and _addgamestoexplanation become formatting.
mostCurrent._lblresults.setText(BA.ObjectToCharSequence(_html.FromHtml(_explanation)));
mostCurrent._lblresults.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lblresults.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._lblresults.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label height is the measured text height plus 80 dip, and the scrollable height then ends at
// the label's bottom. For example, a top of 300, a text height of 900 and 80 dip = 80 px give a
// scrollable height of 1280 px.
mostCurrent._lblresults.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblresults.getObject()),BA.ObjectToCharSequence(mostCurrent._lblresults.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_scroller.getPanel().setHeight((int) (mostCurrent._lblresults.getTop()+mostCurrent._lblresults.getHeight()));
_panel.setHeight(_scroller.getPanel().getHeight());
// The condition below also requires _misc._checkbitmapmemory to return true.
_scroller.Invalidate();
// jagged edge above the bottom panel only when the content scrolls beneath it
if (mostCurrent._misc._checkbitmapmemory(mostCurrent.activityBA) && _scroller.getPanel().getHeight()>mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))) { 
mostCurrent._je._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._bottompanel,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 };
// Each of the four calls initializes and enables the timer with a 1500 ms interval. The tick
// disables it, so it fires once per arming.
_playagaintimer.Initialize(processBA,"playagaintimer",(long) (1500));
_playagaintimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// This black replaces the light gray set before the HTML text was assigned, and it is the color
// that stays.
mostCurrent._lblresults.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblgametitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Shadows are applied across the holder panel before the text is fitted to its labels.
mostCurrent._misc._views_applytextshadowhaving(mostCurrent.activityBA,mostCurrent._holderpanel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (39),(int) (39),(int) (39)));
mostCurrent._misc._applylabelshadow(mostCurrent.activityBA,mostCurrent._lblgametitle,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (39),(int) (39),(int) (39)));
mostCurrent._labelsextra._fitalltext(mostCurrent.activityBA,_panel);
return "";
}
/**
 * Removes the whole result screen and closes the activity. _btnno_click does the same.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._holderpanel.RemoveView();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnno_click() throws Exception{
mostCurrent._holderpanel.RemoveView();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts CallingModule first. If StartActivity throws for it, ParentModule is started instead. In
 * both cases this activity then finishes.
 */
public static String  _btnyes_click() throws Exception{
mostCurrent._holderpanel.RemoveView();
try {
mostCurrent._misc._logm(mostCurrent.activityBA,"trying calling module");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_resultsinfo.CallingModule);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._misc._logm(mostCurrent.activityBA,"trying parent module");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_resultsinfo.ParentModule);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the whole activity and lets tc_funcs._showiqresults2 redraw it for the chosen result set,
 * with the spinner value converted to an int.
 */
public static String  _currentscorespinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._tc_funcs._showiqresults2(mostCurrent.activityBA,iqresults.getObject(),mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True,(int) (BA.ObjectToNumber(_value)));
return "";
}
/**
 * Creates fresh wrappers for every view field of the current instance. It runs through the globals
 * event before activity_create, so each re-created instance starts with uninitialized wrappers. It
 * also sets the message _addresults appends in the VPMAX case.
 */
public static String  _globals() throws Exception{
mostCurrent._bottompanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._headerlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._je = new mobi.raldadex.iq.jaggededge();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
mostCurrent._tabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnyes = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imggame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbla = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpercentilestatement = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrsval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblss = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblssval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpercentilebg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpercentilefg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblresults = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._previousbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._currentscorespinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._nextbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgblank2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_vpperfectmessage = "Your GIQ and CIQ scores may underestimate your true abilities.  The reason is that you obtained a perfect score on Vocabulary Power. You may get a more accurate score on Form B.";
return "";
}
/**
 * Adds four pages in the fixed order GIQ, SIQ, CIQ and WIQ on tab panels 1 to 4, so pager pages 0
 * to 3 match those panels and _currenttab. The tabs take the top 40 dip of the holder panel.
 */
public static String  _initialize_tabber() throws Exception{
mostCurrent._tabpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabpanel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabpanel3.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabpanel4.Initialize(mostCurrent.activityBA,"");
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._container.AddPage((android.view.ViewGroup)(mostCurrent._tabpanel1.getObject()),"GIQ");
mostCurrent._container.AddPage((android.view.ViewGroup)(mostCurrent._tabpanel2.getObject()),"SIQ");
mostCurrent._container.AddPage((android.view.ViewGroup)(mostCurrent._tabpanel3.getObject()),"CIQ");
mostCurrent._container.AddPage((android.view.ViewGroup)(mostCurrent._tabpanel4.getObject()),"WIQ");
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._tabs.Initialize(mostCurrent.activityBA,mostCurrent._pager);
mostCurrent._tabs.setUpperCaseTitle(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabs.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._tabs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabs.setLineColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._tabs.setLineColorSelected(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._tabs.setLineHeightSelected(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._tabs.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The pager starts at 40 dip and ends at the bottom panel's top. With that top at 905 px and 40
// dip = 40 px, the pager is 865 px high.
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._tabpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tabpanel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tabpanel3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tabpanel4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
return "";
}
/**
 * The spinner lists set numbers in descending order, so Next moves to a lower index and a higher
 * set number. For items 4,3,2,1 at index 1, Next selects index 0 and redraws set 4. It does
 * nothing at index 0 or when the spinner is not initialized.
 */
public static String  _nextbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1129957889","next CurrentScoreSpinner.SelectedIndex "+BA.NumberToString(mostCurrent._currentscorespinner.getSelectedIndex()),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("1129957890","next CurrentScoreSpinner.SelectedItem "+mostCurrent._currentscorespinner.getSelectedItem(),(int) (0));
if (mostCurrent._currentscorespinner.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
if (mostCurrent._currentscorespinner.getSelectedIndex()<=0) { 
if (true) return "";
 };
mostCurrent._currentscorespinner.setSelectedIndex((int) (mostCurrent._currentscorespinner.getSelectedIndex()-1));
mostCurrent._activity.RemoveAllViews();
// The selected text is parsed as a double and then truncated to an int.
mostCurrent._tc_funcs._showiqresults2(mostCurrent.activityBA,iqresults.getObject(),mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True,(int) (Double.parseDouble(mostCurrent._currentscorespinner.getSelectedItem())));
return "";
}
/**
 * A page change needs no action here; the current page is read in _activity_pause.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
return "";
}
/**
 * Disables the timer first so the tick runs once, then reveals the bottom panel. Errors are
 * logged.
 */
public static String  _playagaintimer_tick() throws Exception{
_playagaintimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try {
mostCurrent._bottompanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs only when tc_funcs._iqcurrentgamesequence is 3 or more. It adds the numbers from sequence-1
 * down to 1 as strings and selects the entry equal to tc_funcs._iqcurrentresultset. For example,
 * sequence 5 gives 4,3,2,1, and result set 2 selects index 2. Below 3 the spinner stays empty,
 * which matches the branch in _showresults that loads topscoresbuttons.
 */
public static String  _populatespinner() throws Exception{
int _x = 0;
if (mostCurrent._tc_funcs._iqcurrentgamesequence>=3) { 
{
final int step2 = -1;
final int limit2 = (int) (1);
for (_x = (int) (mostCurrent._tc_funcs._iqcurrentgamesequence-1) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2)) ) {
mostCurrent._currentscorespinner.Add(BA.NumberToString(_x));
 }
};
mostCurrent._currentscorespinner.setSelectedIndex(mostCurrent._currentscorespinner.IndexOf(BA.NumberToString(mostCurrent._tc_funcs._iqcurrentresultset)));
 };
return "";
}
/**
 * Moves to a higher index, which means a lower set number. For items 4,3,2,1 at index 1, Previous
 * selects index 2 and redraws set 2. At the last index nothing happens.
 */
public static String  _previousbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1130088961","Previous CurrentScoreSpinner.SelectedIndex "+BA.NumberToString(mostCurrent._currentscorespinner.getSelectedIndex()),(int) (0));
if (mostCurrent._currentscorespinner.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
if (mostCurrent._currentscorespinner.getSelectedIndex()<mostCurrent._currentscorespinner.getSize()-1) { 
mostCurrent._currentscorespinner.setSelectedIndex((int) (mostCurrent._currentscorespinner.getSelectedIndex()+1));
mostCurrent._activity.RemoveAllViews();
mostCurrent._tc_funcs._showiqresults2(mostCurrent.activityBA,iqresults.getObject(),mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True,(int) (Double.parseDouble(mostCurrent._currentscorespinner.getSelectedItem())));
 };
return "";
}
/**
 * Sets the process-wide defaults: an empty results record, tab 0, a new timer, _starting true and
 * a return count of 1.
 */
public static String  _process_globals() throws Exception{
_resultsinfo = new _resultsdata();
_currenttab = 0;
_playagaintimer = new anywheresoftware.b4a.objects.Timer();
_resultstitle = "";
_topscorestitle = "";
_starting = true;
_gamereturncount = (int) (1);
_azadready = false;
_mpadready = false;
return "";
}
/**
 * Walks every view under the panel recursively and recolors each TextView, which includes
 * subclasses such as Button and EditText. A failure on one view is logged and the loop goes on to
 * the next view.
 */
public static String  _setalllabelstextcolor(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _clr) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _l = null;
int _j = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_l = _pnl.GetAllViewsRecursive();
{
final int step3 = 1;
final int limit3 = (int) (_l.getSize()-1);
for (_j = (int) (0) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
_v.setObject((android.view.View)(_l.Get(_j)));
try {
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setTextColor(_clr);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 }
};
return "";
}
/**
 * Rebuilds the whole screen from a results record. The order matters: copy the data, prepare the
 * four maps, clear saved temporary state, place the holder and bottom panels, build the tabs, fill
 * each tab, then fill the spinner.
 */
public static String  _showresults(iqresults._resultsdata _resultsinfodata) throws Exception{
anywheresoftware.b4a.objects.collections.Map _giq = null;
anywheresoftware.b4a.objects.collections.Map _siq = null;
anywheresoftware.b4a.objects.collections.Map _ciq = null;
anywheresoftware.b4a.objects.collections.Map _wiq = null;
// Fields are copied one by one into _resultsinfo; callingactivity and IsInitialized are not
// copied. Scores is assigned by reference. When this is called with _resultsinfo itself, as
// _activity_create does, each copy changes nothing.
_resultsinfo.basecolor = _resultsinfodata.basecolor;
_resultsinfo.Scores = _resultsinfodata.Scores;
_resultsinfo.topscore = _resultsinfodata.topscore;
_resultsinfo.Level = _resultsinfodata.Level;
_resultsinfo.Header = _resultsinfodata.Header;
_resultsinfo.GameName = _resultsinfodata.GameName;
_resultsinfo.CallingModule = _resultsinfodata.CallingModule;
_resultsinfo.ParentModule = _resultsinfodata.ParentModule;
_resultsinfo.ExtraHtmlResults = _resultsinfodata.ExtraHtmlResults;
// Each wrapper is set to the map stored in Scores under its key, so the title and explanation
// written next land in those stored maps. Because each explanation is rewritten from scratch, a
// redraw does not append the game list twice.
_giq = new anywheresoftware.b4a.objects.collections.Map();
_giq.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_resultsinfo.Scores.Get((Object)("GIQ"))));
_siq = new anywheresoftware.b4a.objects.collections.Map();
_siq.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_resultsinfo.Scores.Get((Object)("SIQ"))));
_ciq = new anywheresoftware.b4a.objects.collections.Map();
_ciq.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_resultsinfo.Scores.Get((Object)("CIQ"))));
_wiq = new anywheresoftware.b4a.objects.collections.Map();
_wiq.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_resultsinfo.Scores.Get((Object)("WIQ"))));
_giq.Put((Object)("title"),(Object)("Game IQ Score"));
_siq.Put((Object)("title"),(Object)("Speed Score"));
_ciq.Put((Object)("title"),(Object)("Concepts Score"));
_wiq.Put((Object)("title"),(Object)("Working Memory Score"));
_giq.Put((Object)("explanation"),(Object)("<blockquote>Your Game IQ Score (GIQ) represents your total score. Most people score in the normal range.  Check the other tabs above to see how you performed in other areas.</blockquote> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","<b><u>Games Included:</b></u>")));
_siq.Put((Object)("explanation"),(Object)("<blockquote>Your Speed Score (SIQ) represents how rapidly you completed games reflecting speed and focus.</blockquote>"+"<b><u>Games Included:</b></u>"));
_ciq.Put((Object)("explanation"),(Object)("<blockquote>Your Concepts Score (CIQ) represents how well you played verbal games reflecting conceptual skills.</blockquote>"+"<b><u>Games Included:</b></u>"));
_wiq.Put((Object)("explanation"),(Object)("<blockquote>Your Working Memory Score (WIQ) represents how well you played games requiring good 'scratchpad' memory.  This is your ability to hold and manipulate information in the present.</blockquote>"+"<b><u>Games Included:</b></u>"));
_addgamestoexplanation(_giq);
_addgamestoexplanation(_siq);
_addgamestoexplanation(_ciq);
_addgamestoexplanation(_wiq);
mostCurrent._misc._logm(mostCurrent.activityBA,"results for game name "+_resultsinfodata.GameName);
// Deletes the temporary state keys matched by db._uniqueid followed by GameName, then saves the
// settings.
mostCurrent._statemanagertemp._deletekeyslike(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+_resultsinfo.GameName);
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._bottompanel.Initialize(mostCurrent.activityBA,"");
// An existing holder panel is removed first, so redrawing replaces the screen instead of stacking
// a second copy.
if (mostCurrent._holderpanel.IsInitialized()) { 
mostCurrent._holderpanel.RemoveView();};
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._holderpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// With ads enabled, the bottom panel is 90 dip high and its top sits 145 dip above the screen
// bottom, and the ad is placed 50 dip above the holder's bottom. Without ads, the panel is 95 dip
// high and its top sits 95 dip above the bottom. At 1000 px height and density 1, the top is 855
// with ads and 905 without.
if (mostCurrent._main._adsenabled) { 
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
mostCurrent._ad._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._holderpanel.getObject()))),mostCurrent._main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad_at((int) (mostCurrent._holderpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("1129171509","tc_funcs.IQCurrentGameSequence iqresults "+BA.NumberToString(mostCurrent._tc_funcs._iqcurrentgamesequence),anywheresoftware.b4a.keywords.Common.Colors.Green);
// Fewer than 3 games in the sequence loads the topscoresbuttons layout with some of its views
// hidden. Otherwise the score navigation layout is loaded.
if (mostCurrent._tc_funcs._iqcurrentgamesequence<3) { 
mostCurrent._bottompanel.LoadLayout("topscoresbuttons",mostCurrent.activityBA);
mostCurrent._pnlnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgblank2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnyes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bottompanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
 }else {
mostCurrent._bottompanel.LoadLayout("iq_score_nav_buttons",mostCurrent.activityBA);
mostCurrent._bottompanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// Tabs and results come after the bottom panel is placed, because both size themselves from
// _bottompanel.getTop().
_initialize_tabber();
_addresults(mostCurrent._tabpanel1,_giq);
_addresults(mostCurrent._tabpanel2,_siq);
_addresults(mostCurrent._tabpanel3,_ciq);
_addresults(mostCurrent._tabpanel4,_wiq);
_populatespinner();
mostCurrent._misc._logm(mostCurrent.activityBA,"at end of show_results in gameresults");
return "";
}
/**
 * Sender is the scroll view of whichever tab moved. The test hides _je when the visible bottom is
 * within 15 dip of the content end, and otherwise shows it again if hidden. For example, a height
 * of 800, a scroll of 500 and content of 1310 at density 1 give 1300 > 1295, so it hides.
 */
public static String  _sv_scrollchanged(int _scrolly) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
_sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv1.setObject((android.widget.ScrollView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Any exception from this check is logged rather than thrown.
try {
// hide the jagged edge once the bottom of the content is reached
if (_sv1.getHeight()+_scrolly>_sv1.getPanel().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))) { 
mostCurrent._je._hide();
 }else 
{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._je._p.getVisible())) { 
mostCurrent._je._show();
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Results record read by _showresults. Scores must hold maps under GIQ, SIQ, CIQ and WIQ, each
 * with raw, ss, percentile, classification and a games list, plus an optional extra entry.
 * Initialize sets empty strings, new placeholder objects, an empty Scores map and basecolor 0.
 */
public static class _resultsdata{
public boolean IsInitialized;
public Object callingactivity;
public Object ParentModule;
public Object CallingModule;
public String GameName;
public String topscore;
public String Level;
public String Header;
public anywheresoftware.b4a.objects.collections.Map Scores;
public String ExtraHtmlResults;
public int basecolor;
public void Initialize() {
IsInitialized = true;
callingactivity = new Object();
ParentModule = new Object();
CallingModule = new Object();
GameName = "";
topscore = "";
Level = "";
Header = "";
Scores = new anywheresoftware.b4a.objects.collections.Map();
ExtraHtmlResults = "";
basecolor = 0;
}
@Override
 public String toString() {
     // Formats the record through BA.TypeToString.
     return BA.TypeToString(this, false);
 }}

/**
 * Holds the instance weakly so a posted resume does not keep it alive. run drops the event when
 * mostCurrent is null or is a different instance.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	@Override
	public void run() {
		if (mostCurrent == null || mostCurrent != this.activity.get())
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (iqresults) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
	}
}
/**
 * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
 * finishes the activity for the back key, and for other keys returns false so the default handler
 * runs.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	@Override
	public void run() {
		runDirectly(kc);		
	}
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
 * Polls every 5 ms until the root layout has a nonzero width, then calls afterFirstLayout once.
 * The afterFirstLayout flag stops a second run, and a null mostCurrent ends the polling.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout params as fixed values before
		// afterFirstLayout adds any views.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
