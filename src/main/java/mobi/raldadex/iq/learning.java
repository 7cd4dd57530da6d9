/*
 * Displays one learning tip or exercise from the learning database table as HTML in a full-screen
 * WebView, and forwards the Android lifecycle to event subs through BA. Creation waits for the
 * first layout pass, then runs process globals, globals and activity_create. activity_create
 * either advances through the rotating list of items the user has not hidden, with a Show Again
 * checkbox, or reshows the item named in _currentitem. The static _itemcursor, _lid and
 * _currentitem are shared by both paths. _checkavailableandloaditems or _showlearningitem fills
 * the cursor, _buildhtml reads the row at _lid, and the checkbox handler adjusts _lid and the
 * persisted hidden-ID list so the next advance lands on the right row.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class learning extends Activity implements B4AActivity{
	/**
	 * Foreground instance, set in onCreate and onResume and cleared in onPause; delayed runnables
	 * compare against it so they act only on the live instance.
	 */
	public static learning mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width; each onCreate resets it so a
	 * recreated instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only for the first creation in the
	 * process, then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; every event
	 * raise in this class goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when this instance is not finishing, so the next onCreate can finish the
     * older instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Selects the display mode: true shows the next item from the rotating list with the checkbox,
     * false reshows _currentitem without it.
     */
    public static boolean _showshowagain = false;
public static boolean _starting = false;
/**
 * Row index into _itemcursor of the item on screen; also saved as the "lid" setting so the
 * rotation continues across launches.
 */
public static int _lid = 0;
/**
 * Concept text of the item last built by _buildhtml, used to reshow that item when _showshowagain
 * is false.
 */
public static String _currentitem = "";
public static String _resultstitle = "";
public static String _topscorestitle = "";
/**
 * Cursor over the candidate rows; _buildhtml positions it at _lid and _cb_checkedchange reads its
 * ID column at that position.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _itemcursor = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public mobi.raldadex.iq.autoad _ad = null;
public mobi.raldadex.iq.mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbottom = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale; later
		// instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.learning");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// An older instance still alive from a non-finishing pause is finished so only one
			// copy remains.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (learning).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the first resume, so no event is
        // delivered as if the activity were visible before its layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the old activity BA reference; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, pins the measured size
	 * into the layout params, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper are built first because the globals and
	 * activity_create use mostCurrent.activityBA; process globals run before globals, then
	 * activity_create, then the first resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.learning");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view ID numbering before any views are created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.learning", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (learning) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learning) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively because it exists only from API 11;
        // failures are printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
public static Class<?> getObject() {
		return learning.class;
	}
	/**
	 * Caches whether the keypress and keyup subs exist; null until the first key event checks.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported handled at once; the
			// sub's answer then decides in run whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back; for any other key it returns false so onKeyDown falls back to
		 * default handling.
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
			// As with keypress, a null or true result from the sub consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause events go only to an instance that completed afterFirstLayout and is still
        // current; a replaced older instance just calls super.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (learning) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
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
        	// Resume is posted rather than raised inline, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if another instance became current, or this one paused, before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (learning) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own event with the name and a granted flag; a result of 0 is
        // the granted value. The grantResults array is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * Items must be added before onCreateOptionsMenu runs; the list is created on the first add.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists to
            // receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	// Without added items it returns false, so no menu is shown.
	if (menuItems == null)
		return false;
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
		// A click raises the item's event name, lowercased with "_click" appended, with the item
		// title as sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
 * Runs the application's process globals through main's initializeProcessGlobals by reflection;
 * any failure is rethrown unchecked, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
	    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Logs the screen for analytics, then picks the display path; the activity closes at once while
 * main._runcount is 0.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
 misc._analytics_activity_log(mostCurrent.activityBA,"LEARNING");
 if (main._runcount==0) { 
 mostCurrent._activity.Finish();
 }else {
 // true shows the next rotating item; false rebuilds the page for the concept saved in
 // _currentitem.
 if (_showshowagain) { 
 _showlearning(_starting);
 }else {
 _showlearningitem(_currentitem);
 };
 // Cleared after the first display, so later creations pass false to _showlearning.
 _starting = false;
 };
 return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
 // Uses the same run-count check as activity_create, so a resumed instance also closes while the
 // count is 0.
 if (main._runcount==0) { 
 mostCurrent._activity.Finish();
 }else {
 try {
 // reload the native ad when coming back to the activity
 if (mostCurrent._nad.IsInitialized()) { 
 // The old native ad view is removed before a new ad is requested, so the bottom panel does not
 // stack ad views.
 mostCurrent._nad._removeview();
 mostCurrent._nad._loadnativeinstallad();
 };
 } 
       catch (Exception e) {
			// An ad failure is logged and swallowed so resume still completes.
			processBA.setLastException(e);
 Common.LogImpl("1108265484",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 return "";
}
public static String  _btnback_click() throws Exception{
 // The holder panel is detached before finishing; _setupviews builds a fresh one on the next
 // display.
 mostCurrent._holderpanel.RemoveView();
 mostCurrent._activity.Finish();
 return "";
}
/**
 * Needs _itemcursor holding at least _lid+1 rows. Builds the page from that row and records its
 * concept in _currentitem.
 */
public static String  _buildhtml() throws Exception{
 SQL.CursorWrapper _c = _itemcursor;
 _c.setPosition(_lid);
 String _intro = starter._db._translate("You may use this in your life and during game play.");
 // A Concept value of 0 selects the exercise intro instead of the everyday-use intro.
 if (_c.GetInt("Concept")==0) { 
 _intro = starter._db._translate("You may take some time now to perform this exercise.");
 };
 // Columns are chosen by language number, e.g. langno 2 reads Concept2 and Description2.
 String _concept = _c.GetString("Concept"+BA.NumberToString(starter._db._langno));
 String _description = _c.GetString("Description"+BA.NumberToString(starter._db._langno));
 String _alsoinclude = "";
 // A positive AlsoInclude is the ID of another learning row whose concept and description are
 // appended below this one.
 if (_c.GetInt("AlsoInclude")>0) { 
 SQL.CursorWrapper _included = starter._db._getcursor("select * from learning where id='"+Common.SmartStringFormatter("",_c.GetInt("AlsoInclude"))+"'");
 String _includedconcept = _included.GetString("Concept"+BA.NumberToString(starter._db._langno));
 String _includeddescription = _included.GetString("Description"+BA.NumberToString(starter._db._langno));
 // The extra cursor is closed right after its two strings are read; _itemcursor stays open for
 // later use.
 _included.Close();
 _alsoinclude = "\t<div style=\"text-align:center;font-size:1.3em;font-weight:bold;color:#444444;\">"+Common.SmartStringFormatter("",_includedconcept)+"</div><br>\n\t<div style=\"text-align: justify;color:#444444;\">"+Common.SmartStringFormatter("",_includeddescription)+"</div><br>";
 };
 String _upgradehtml = "";
 // The upgrade link is added only when ads are enabled; _webview1_overrideurl intercepts it.
 if (main._adsenabled) { 
 _upgradehtml = "<div style=\"text-align:center;font-size:1.3em;font-weight:bold;\"><a href=\"upgrade\" style=\"color:#007BA7;\">"+Common.SmartStringFormatter("",starter._db._translate("Upgrade for more tips and exercises"))+"</a></div><br>";
 };
 _currentitem = _concept;
 return "<!DOCTYPE><HTML>\n\t<BODY style=\"font-size:1.3em;\">\n\t<div style=\"text-align:center;font-size:1.3em;color:#007BA7;font-weight:bold;\">"+Common.SmartStringFormatter("",_intro)+"</div><br>\n\t<div style=\"text-align:center;font-size:1.3em;font-weight:bold;color:#444444;\">"+Common.SmartStringFormatter("",_concept)+"</div><br>\n\t<div style=\"text-align: justify;color:#444444;\">"+Common.SmartStringFormatter("",_description)+"</div><br>\n\t"+Common.SmartStringFormatter("",_alsoinclude)+"\n\t"+Common.SmartStringFormatter("",_upgradehtml)+"\n\t</BODY></HTML>";
}
/**
 * Unchecking hides the current item by adding its ID to the persisted "conceptids" list;
 * rechecking removes it. Either way, _lid is shifted so the next advance lands correctly.
 */
public static String  _cb_checkedchange(boolean _b) throws Exception{
 misc._logm(mostCurrent.activityBA,"setting "+_currentitem+" to "+BA.ObjectToString(_b));
 int _id = _itemcursor.GetInt("ID");
 List _data = misc._data_list_restore(mostCurrent.activityBA,"conceptids");
 if (Common.Not(_b)) { 
 // hide this item from now on
 _data.Add(_id);
 // The hidden row drops out of the next query, so stepping back one makes the next +1 land on the
 // item that followed. Example: _lid 3 is saved as 2, and the next load reads 3, now the following
 // row. From 0 it becomes -1, so the next load starts at 0.
 if (_lid>-1) { 
 _lid = _lid-1;};
 if (_lid<-1) { 
 _lid = -1;};
 }else {
 // Rechecking undoes the step back only if the ID was actually in the list, so a duplicate change
 // does not move _lid twice.
 if (_data.IndexOf(_id)>-1) { 
 _data.RemoveAt(_data.IndexOf(_id));
 _lid = _lid+1;
 };};
 // The adjusted _lid is saved at once so the next _checkavailableandloaditems reads it.
 statemanager._setsetting(mostCurrent.activityBA,"lid",BA.NumberToString(_lid));
 statemanager._savesettings(mostCurrent.activityBA);
 misc._logm(mostCurrent.activityBA,"lid "+BA.NumberToString(_lid));
 misc._data_list_persist(mostCurrent.activityBA,_data,"conceptids");
 return "";
}
/**
 * Builds the candidate query from the hidden IDs and the ads flag, advances the saved position by
 * one and stores the cursor in _itemcursor. Returns false when no rows remain.
 */
public static boolean  _checkavailableandloaditems() throws Exception{
 List _data = misc._data_list_restore(mostCurrent.activityBA,"conceptids");
 String _where = "";
 // The exclusion clause is added only when at least one ID is hidden.
 if (_data.getSize()>0) { 
 _where = " ID not in "+starter._db._listtosql(_data);
 };
 // With ads enabled only rows with Pro='0' are offered, joined with "and" when an exclusion clause
 // already exists.
 if (main._adsenabled) { 
 if (Common.Not(_where.equals(""))) { 
 _where = _where+" and ";
 };
 _where = _where+" Pro='0'";
 };
 String _sqlquery;
 // With no conditions at all, every row in the table is a candidate.
 if (Common.Not(_where.equals(""))) { 
 _sqlquery = "select * from learning where "+_where;
 }else {
 _sqlquery = "select * from learning";
 };
 misc._logm(mostCurrent.activityBA,"sql query "+_sqlquery);
 SQL.CursorWrapper _c = starter._db._getcursor(_sqlquery);
 misc._logm(mostCurrent.activityBA,"items found #"+BA.NumberToString(_c.getRowCount()));
 // advance to the next item, wrapping around at the end
 _lid = (int) (Double.parseDouble(statemanager._getsetting2(mostCurrent.activityBA,"lid",BA.NumberToString(-1)))+1.0);
 // Wraps to the first row when the saved position passes the end. Example: with 5 rows, a saved
 // lid of 4 becomes 5, which exceeds 4, so it resets to 0. With no rows, -1+1 gives 0, which
 // exceeds -1, also 0.
 if (_lid>_c.getRowCount()-1) { 
 _lid = 0;};
 // The new position is saved before display, so the next opening shows the following item.
 statemanager._setsetting(mostCurrent.activityBA,"lid",BA.NumberToString(_lid));
 statemanager._savesettings(mostCurrent.activityBA);
 _itemcursor = _c;
 misc._logm(mostCurrent.activityBA,"current item set to "+BA.NumberToString(_lid));
 return _c.getRowCount()>0;
}
/**
 * Creates fresh view wrappers for this instance; must run before _setupviews, which initializes
 * and places them.
 */
public static String  _globals() throws Exception{
 mostCurrent._bottompanel = new PanelWrapper();
 mostCurrent._holderpanel = new PanelWrapper();
 mostCurrent._titlepanel = new PanelWrapper();
 mostCurrent._ad = new autoad();
 mostCurrent._nad = new mwfirebaseadmobnative();
 mostCurrent._pnlbottom = new PanelWrapper();
 mostCurrent._titlelbl = new LabelWrapper();
 mostCurrent._webview1 = new WebViewWrapper();
 mostCurrent._btnback = new ButtonWrapper();
 mostCurrent._btninfo = new PanelWrapper();
 mostCurrent._lblback = new LabelWrapper();
 mostCurrent._panel1 = new PanelWrapper();
 mostCurrent._cb = new CompoundButtonWrapper.CheckBoxWrapper();
 return "";
}
public static String  _nativead_receivead() throws Exception{
 return "";
}
/**
 * Process-wide defaults: the first opening uses the rotating-list mode, and the empty cursor
 * wrapper lets _showlearningitem test IsInitialized before closing.
 */
public static String  _process_globals() throws Exception{
 _showshowagain = true;
 _starting = true;
 _lid = 0;
 _currentitem = "";
 _resultstitle = "";
 _topscorestitle = "";
 _itemcursor = new SQL.CursorWrapper();
 return "";
}
/**
 * Lays out a white full-screen holder, a bottom strip, an optional checkbox row, a title bar and
 * the WebView. The order matters because the WebView height is computed from the bottom strip's
 * top.
 */
public static String  _setupviews() throws Exception{
 mostCurrent._bottompanel.Initialize(mostCurrent.activityBA,"");
 // A holder left from an earlier call is removed first, so repeated displays do not stack
 // full-screen panels.
 if (mostCurrent._holderpanel.IsInitialized()) { 
 mostCurrent._holderpanel.RemoveView();};
 mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
 mostCurrent._activity.AddView(mostCurrent._holderpanel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 mostCurrent._holderpanel.setColor(Colors.White);
 // With ads the bottom strip is 80 dip tall and hosts an ad; otherwise it is a 5 dip strip.
 if (main._adsenabled) { 
 mostCurrent._holderpanel.AddView(mostCurrent._bottompanel.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(80),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(80));
 // The "Google" marketplace gets the native ad filling the strip; other marketplaces get a banner
 // placed 50 dip above the strip's bottom edge.
 if (starter._db._marketplace.equals("Google")) { 
 int _aspectratio = (int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/(Common.DipToCurrent(2)/2.0));
 mostCurrent._nad._initialize(mostCurrent.activityBA,getObject(),"ca-app-pub-0000000000000000/0000000000",0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(80),mostCurrent._bottompanel,starter._db._nativeanimationtime,starter._db._beta);
 mostCurrent._nad._loadnativeinstallad();
 }else {
 mostCurrent._ad._initialize(mostCurrent.activityBA,(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._bottompanel.getObject()),main._admobid320x50,false,false);
 mostCurrent._ad._show_ad_at(mostCurrent._bottompanel.getHeight()-Common.DipToCurrent(50));
 };
 }else {
 mostCurrent._holderpanel.AddView(mostCurrent._bottompanel.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(5));
 };
 // In rotating mode a 40 dip checkbox row sits right under the 60 dip title bar, loaded from its
 // layout and shown checked.
 if (_showshowagain) { 
 PanelWrapper _checkpanel = new PanelWrapper();
 _checkpanel.Initialize(mostCurrent.activityBA,"");
 mostCurrent._holderpanel.AddView(_checkpanel.getObject(),0,Common.DipToCurrent(60),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
 _checkpanel.LoadLayout("learningcheckbox",mostCurrent.activityBA);
 mostCurrent._cb.setText(BA.ObjectToCharSequence(starter._db._translate("Show Again")));
 mostCurrent._cb.setChecked(true);
 mostCurrent._cb.setTextColor((int) misc._getcolor(mostCurrent.activityBA,"#007BA7"));
 };
 mostCurrent._bottompanel.setColor(Colors.RGB(235,235,235));
 _resultstitle = starter._db._translate("Learning");
 _topscorestitle = starter._db._translate("Tracking");
 mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
 mostCurrent._holderpanel.AddView(mostCurrent._titlepanel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(60));
 mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
 // Runs after TitleNav is loaded, because the info image is sampled at the size that layout gives
 // _btninfo.
 mostCurrent._btninfo.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"learning.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight()).getObject());
 mostCurrent._webview1.Initialize(mostCurrent.activityBA,"webview1");
 mostCurrent._titlepanel.setColor((int) misc._getcolor(mostCurrent.activityBA,"#007BA7"));
 if (_showshowagain) { 
 // leave room for the "Show Again" checkbox
 mostCurrent._holderpanel.AddView(mostCurrent._webview1.getObject(),0,Common.DipToCurrent(100),mostCurrent._activity.getWidth(),mostCurrent._bottompanel.getTop()-Common.DipToCurrent(100));
 }else {
 // Without the checkbox the WebView starts just below the 60 dip title bar and ends at the bottom
 // strip's top.
 mostCurrent._holderpanel.AddView(mostCurrent._webview1.getObject(),0,Common.DipToCurrent(60),mostCurrent._activity.getWidth(),mostCurrent._bottompanel.getTop()-Common.DipToCurrent(60));
 };
 labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,starter._db._translate("Learning Exercise"));
 mostCurrent._titlelbl.setTextColor(Colors.White);
 return "";
}
/**
 * Finishes the activity when no visible items remain; otherwise lays out the views, saves the
 * shown position under "learning" and loads the page.
 */
public static String  _showlearning(boolean _startingx) throws Exception{
 _showshowagain = true;
 // _checkavailableandloaditems must run before _setupviews and _buildhtml, since it fills
 // _itemcursor and sets _lid.
 if (Common.Not(_checkavailableandloaditems())) { 
 mostCurrent._activity.Finish();
 }else {
 _setupviews();
 statemanager._setsetting(mostCurrent.activityBA,"learning",BA.NumberToString(_lid));
 statemanager._savesettings(mostCurrent.activityBA);
 String _html = _buildhtml();
 mostCurrent._webview1.LoadHtml(_html);
 };
 return "";
}
/**
 * Reshows one item by its concept text without the checkbox, so hiding controls and the rotation
 * position are left untouched.
 */
public static String  _showlearningitem(String _item) throws Exception{
 _showshowagain = false;
 _setupviews();
 // quotes in the item text are doubled for the SQL string literal
 String _escapeditem = _item == null ? null : _item.replace("'", "''");
 // The previous cursor is closed before it is replaced.
 if (_itemcursor.IsInitialized()) { 
 _itemcursor.Close();};
 // Matches on the concept column of the current language, so the lookup depends on
 // starter._db._langno being unchanged since the text was stored.
 _itemcursor = starter._db._getcursor("select * from learning where Concept"+Common.SmartStringFormatter("",starter._db._langno)+"='"+Common.SmartStringFormatter("",_escapeditem)+"'");
 // The query yields the matching row first, so _buildhtml reads position 0.
 _lid = 0;
 String _html = _buildhtml();
 mostCurrent._webview1.LoadHtml(_html);
 return "";
}
/**
 * Catches the upgrade link emitted by _buildhtml and opens the pro offer; returning true keeps the
 * WebView from loading it, while any other URL returns false and loads normally.
 */
public static boolean  _webview1_overrideurl(String _url) throws Exception{
 if (_url.equals("file:///upgrade")) { 
 misc._proapp(mostCurrent.activityBA,"Learning Item");
 return true;
 };
 return false;
}
}
