/*
 * Runs the app's main menu and holds the process-wide start-up for every module. Its lifecycle
 * handling matches the other activities: a shared processBA, a wait for the first layout, and a
 * static mostCurrent. initializeProcessGlobals runs the process globals of each listed module
 * once. _activity_create counts runs, loads and translates the menu, and on the first create sets
 * up the store and the review prompt, queues a file check on the starter and books a sale check.
 * The cell handlers start other screens or show choice lists. The store reports back through
 * _enable_purchased_features or _no_purchased_features, which set _adsenabled, and _storeloadcheck
 * opens the store while storeactivity._returning is set.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event subs reach the views
	 * and modules through it, so they work only while a menu instance is current.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first create in the process. It reaches _activity_create as _firsttime,
	 * which guards the one-time store and review setup.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process. It is shared by every later instance of the
	 * menu.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance paused without finishing is kept here, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * null until the first key event looks the sub up; the answer is then cached.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
        // The home button is enabled only when a handler sub exists, via reflection. Failures are
        // only printed.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
    }
    boolean res = false;
	// A hook that returns true takes over the menu. With no collected items the method returns
	// false and no menu is shown.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= 11) {
	        try {
                if (bmi.addToBar) {
		            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
				e.printStackTrace();
            }
        }
		// Subs are found by lower-case name, so the event name is lower-cased with BA.cul before
		// _click is appended.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	res = true;
	return res;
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
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id raises activity_actionbarhomeclick. Other items get the
    // default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance creates processBA and stores the display density. A later instance
		// reuses processBA and finishes any paused predecessor.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.main");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		  // Window features must be requested before setContentView, so the title and full-screen
		  // flags are set first.
		  if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to the starter helper and is posted here only when that call returns true.
        // Either way, the create work waits for the layout to get a size.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout width is non-zero, then fixes the size and calls
	 * afterFirstLayout once.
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
	private void afterFirstLayout() {
        // Only the instance that is current after the wait builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this activity's _globals, and both run before
        // activity_create, which uses the fields they fill.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start other screens. If this instance is no longer current, resume
		// is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
				 if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
						android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is consumed at once and handled from the handler. When the sub returns false,
			// runDirectly finishes the menu.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// deliver the back key from the handler rather than inside the key callback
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result finishes the activity for
			// back and falls through for any other key.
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
        // Nothing is raised before afterFirstLayout has built _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, pending ResumeMessages and layout waits do nothing for this
        // instance.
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
        	// Resume runs later from the handler, and only if this instance is still current by
        	// then.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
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
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission, carrying its name and a flag that is true when the grant
            // result is 0.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Runs main's process globals and then those of every module, once per process. Every activity
 * and service calls this by reflection before its first event.
 */
public static void  initializeProcessGlobals() {
    // The flag is set before the calls, so any second call does nothing, even one made after a
    // failure. The first exception stops the remaining modules and is rethrown unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // The modules run in the listed order, with main first. Any module listed later
		        // sees the globals of those above it already set.
		        main._process_globals();
		starter._process_globals();
		loadgamepanel._process_globals();
		howto2._process_globals();
		imageextras._process_globals();
		gameresults._process_globals();
		tcinotecd._process_globals();
		misc._process_globals();
		updatechecker._process_globals();
		firebasemessaging._process_globals();
		scoresync._process_globals();
		storeactivity._process_globals();
		mentalflex1._process_globals();
		tc_funcs._process_globals();
		dividedattention2._process_globals();
		unusedstimuli._process_globals();
		labelsextra._process_globals();
		changingdirections._process_globals();
		facememory._process_globals();
		memoryspan._process_globals();
		seriallearning._process_globals();
		spatialmemory._process_globals();
		visualmemory._process_globals();
		dividedattentioni._process_globals();
		facememorylevel2._process_globals();
		memorymatch._process_globals();
		objectmemory2._process_globals();
		selforderedlearningobjects._process_globals();
		wordmemory._process_globals();
		wordmemory2._process_globals();
		anticipation2._process_globals();
		changingfocus._process_globals();
		dots._process_globals();
		doublememory._process_globals();
		mathstar2._process_globals();
		spatialmemory2._process_globals();
		visualpursuit._process_globals();
		learning._process_globals();
		schedule._process_globals();
		statemanager._process_globals();
		reminder._process_globals();
		servicesalecheck._process_globals();
		occasionalreminders._process_globals();
		iqresults._process_globals();
		instructionsactivity._process_globals();
		topscoresactivity._process_globals();
		statemanagertemp._process_globals();
		gopro._process_globals();
		gamefiles._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * True: the free version with ads. The starter and the store switch it.
 */
public static boolean _adsenabled = false;
/**
 * Counted up on each create of this activity. The other screens finish at once while it is 0.
 */
public static int _runcount = 0;
/**
 * Set in _process_globals and not read in this file.
 */
public static String _admobid320x50 = "";
/**
 * Each list holds network codes as strings. Both start with the single entry "3" in
 * _process_globals.
 */
public static anywheresoftware.b4a.objects.collections.List _intads = null;
public static anywheresoftware.b4a.objects.collections.List _smallads = null;
/**
 * No code in this file changes this counter; the limits beside it start at 3 and 120 in
 * _process_globals.
 */
public static int _interstitialcount = 0;
public static int _maxinterstitials = 0;
public static int _mininterstitialgap = 0;
public static String _upgradetext = "";
/**
 * The billing (it answers main through Enable_Purchased_Features / No_Purchased_Features) and the
 * launch prompts.
 */
public static mobi.raldadex.iq.storeclass _store = null;
/**
 * Created in _process_globals and initialized on the first create with the title "Mind Games" and
 * the values 5 and 3. When its prompt closes it calls _rb_finished.
 */
public static mobi.raldadex.iq.reviewbugger _rb = null;
/**
 * Each view field is created as an empty wrapper in _globals, which runs before _activity_create
 * loads the menu_iq layout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgridholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _middleimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgitem8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l8 = null;
public mobi.raldadex.iq.starter _starter = null;
public mobi.raldadex.iq.loadgamepanel _loadgamepanel = null;
public mobi.raldadex.iq.tcinotecd _tcinotecd = null;
public mobi.raldadex.iq.misc _misc = null;
public mobi.raldadex.iq.storeactivity _storeactivity = null;
public mobi.raldadex.iq.tc_funcs _tc_funcs = null;
public mobi.raldadex.iq.learning _learning = null;
public mobi.raldadex.iq.schedule _schedule = null;
public mobi.raldadex.iq.statemanager _statemanager = null;

/**
 * The starter service has run before this (it opened both databases and set the language), so
 * the menu labels can be translated from their tags at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// Counted before anything else, so the count is already at least 1 while the rest of create runs.
_runcount = (int) (_runcount+1);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.LoadLayout("menu_iq",mostCurrent.activityBA);
// The menu's labels keep their English text in the Tag.
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The activity's root view is wrapped as a panel, so _changetextmainmenu can walk every view of
// the loaded menu.
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.getObject()));
mostCurrent._starter._db._changetextmainmenu(_p);
// This runs once per process: the store gets main as its target and the review prompt is set up.
// The file check is queued with CallSubDelayed rather than called, so it runs on the starter after
// this sub returns.
if (_firsttime) { 
_store._initialize(processBA,main.getObject(),"");
_rb._initialize(processBA,"Mind Games",(int) (5),(int) (3));
// resource archives whose files are missing are fetched, and the first sale check is booked
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Check_And_Download_Files");
mostCurrent._misc._schedulesalecheck(mostCurrent.activityBA);
 };
return "";
}
/**
 * Also called by name (tcinotecd's upgrade): a pending store request is served here.
 */
public static String  _activity_resume() throws Exception{
// Every return to the menu checks for a pending store request and passes "Main" as the caller.
_storeloadcheck("Main");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgridholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._middleimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlback1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgitem1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgitem8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l8 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * A purchase went through (or was owned already): the pro version, without ads.
 */
public static String  _enable_purchased_features(anywheresoftware.b4a.objects.collections.List _ids) throws Exception{
// Only the number of ids is logged. Any call turns ads off, whichever ids were bought.
mostCurrent._misc._logm(mostCurrent.activityBA,"purchased features "+BA.NumberToString(_ids.getSize()));
_adsenabled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Nothing owned: the free version, with ads.
 */
public static String  _no_purchased_features() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"no purchased features");
_adsenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Games cell: the games list.
 */
public static String  _pnlback1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._loadgamepanel.getObject()));
return "";
}
/**
 * Training Center cell: the IQ set is chosen first (1 = Set A, 2 = Set B).
 */
public static String  _pnlback3_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sets = null;
int _res = 0;
_sets = new anywheresoftware.b4a.objects.collections.List();
_sets.Initialize();
_sets.Add((Object)("IQ Games - Set A"));
_sets.Add((Object)("IQ Games - Set B"));
// InputList returns the chosen index with nothing preselected (-1). A cancel ends the handler
// before any set is stored.
_res = anywheresoftware.b4a.keywords.Common.InputList(_sets,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Training Center")),(int) (-1),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return "";};
// Index 0 becomes set 1 and index 1 becomes set 2. The set is stored in tc_funcs before tcinotecd
// starts.
mostCurrent._tc_funcs._iqgameset = (int) (_res+1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tcinotecd.getObject()));
return "";
}
/**
 * Upgrade cell (landscape) and the big picture (middleimg, portrait): the upgrade offer of the free app.
 */
public static String  _pnlback4_click() throws Exception{
// The flag is raised first because _storeloadcheck acts only when it is true. It clears the flag
// and opens the store with the caller "Menu".
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.True;
_storeloadcheck("Menu");
return "";
}
/**
 * Learning cell.
 */
public static String  _pnlback6_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._learning.getObject()));
return "";
}
/**
 * Reminders cell: the schedule screen.
 */
public static String  _pnlback8_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._schedule.getObject()));
return "";
}
/**
 * More cell: the two settings the code offers, then the reminders and the upgrade (the portrait
 * grid has no cell of their own for them). Change Player clears the stored player, so the games
 * list asks for the player again (dbuiclass); Export Scores writes the scores to a CSV file.
 */
public static String  _pnlback7_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
int _res = 0;
mobi.raldadex.iq.dbuiclass _dbui = null;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_items.Add((Object)(mostCurrent._starter._db._translate("Change Player")));
_items.Add((Object)(mostCurrent._starter._db._translate("Export Scores")));
_items.Add((Object)(mostCurrent._starter._db._translate("Reminders")));
_items.Add((Object)(mostCurrent._starter._db._translate("Upgrade")));
_res = anywheresoftware.b4a.keywords.Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("More")),(int) (-1),mostCurrent.activityBA);
// Index 0 stores -1 as uniqueid and sets loadgamepanel._settingname before the games list starts.
// Results outside 0 to 3 do nothing.
if (_res==0) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"uniqueid",BA.NumberToString(-1));
mostCurrent._loadgamepanel._settingname = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._loadgamepanel.getObject()));
 }else if (_res==1) { 
// A new dbuiclass is built for each export and bound to this activity and its main class.
_dbui = new mobi.raldadex.iq.dbuiclass();
_dbui._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_dbui._sendscoredata();
 }else if (_res==2) { 
// Reminders and Upgrade reuse the cell handlers, so both routes behave the same.
_pnlback8_click();
 }else if (_res==3) { 
_pnlback4_click();
 };
return "";
}
/**
 * Process globals run once per process. Interstitial networks: "3" is AdMob. The starter
 * replaces these from Remote Config when that answers.
 */
public static String  _process_globals() throws Exception{
// Ads start enabled. Only _enable_purchased_features turns them off.
_adsenabled = anywheresoftware.b4a.keywords.Common.True;
_runcount = (int) (0);
_admobid320x50 = "ca-app-pub-0000000000000000/0000000001";
_intads = new anywheresoftware.b4a.objects.collections.List();
_intads.Initialize();
_intads.Add((Object)("3"));
_smallads = new anywheresoftware.b4a.objects.collections.List();
_smallads.Initialize();
_smallads.Add((Object)("3"));
// The counter starts at 0 and the limits at 3 and 120. The starter may replace these values later.
_interstitialcount = (int) (0);
_maxinterstitials = (int) (3);
_mininterstitialgap = (int) (120);
_upgradetext = "";
// Both objects are only constructed here. Their _initialize calls happen on the first
// _activity_create.
_store = new mobi.raldadex.iq.storeclass();
_rb = new mobi.raldadex.iq.reviewbugger();
return "";
}
/**
 * Raised by name by reviewbugger when its prompt closes. The menu has nothing to restore.
 */
public static String  _rb_finished() throws Exception{
return "";
}
/**
 * Opens the store when a screen asked for it (StoreActivity.Returning set before this call or
 * before that screen finished). Called by name with the caller's name, e.g. "GamePanel".
 */
public static String  _storeloadcheck(String _caller) throws Exception{
// The flag is consumed: it is cleared before the store opens, so later resumes do not open the
// store again. For example, the Upgrade cell sets it, _storeloadcheck("Menu") opens the store
// once, and the next activity_resume finds it false.
if (mostCurrent._storeactivity._returning) { 
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._logm(mostCurrent.activityBA,"store load from "+_caller);
// The store gets the translated "Upgrade" title and the caller's name.
_store._start_store(mostCurrent._starter._db._translate("Upgrade"),_caller);
 };
return "";
}
}
