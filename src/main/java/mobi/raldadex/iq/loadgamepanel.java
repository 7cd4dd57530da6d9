/*
 * Runs the games-list screen: an Android activity that, once its root layout has a measured size,
 * builds a scrolling grid of game panels from the starter database cursor under a title bar and
 * manages banner and interstitial ads around returns from games. Platform callbacks are forwarded
 * to processBA as hooks and named events, and those event names match the static underscore
 * methods lower down, such as _activity_create, _activity_resume and _activity_keypress. Static
 * state (mostCurrent, processBA and the process globals) outlives any one instance, and a newer
 * instance finishes the previous one. Start-up runs in order: onCreate, then WaitForLayout polling
 * until the layout has a width, then afterFirstLayout, which sets the globals before raising
 * activity_create and activity_resume.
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

public class loadgamepanel extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and afterFirstLayout, ResumeMessage and every static event method check or
	 * dereference it.
	 */
	public static loadgamepanel mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero layout width. It stops later posted runs from
	 * calling afterFirstLayout again, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Its initial value is true and
	 * afterFirstLayout sets it to false after the first create event, so only the first instance
	 * since the class was loaded sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances. onCreate builds it only while it is null, so later instances reuse
	 * the same object and its loaded event table.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is pausing without finishing. The next onCreate finishes
     * that old instance if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Boxed Booleans, so null means the subExists lookup has not run yet. Each is filled on the
     * first key event and then reused.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * The list is created lazily on the first add. onCreateOptionsMenu treats a null list as "no
 * items" and shows no menu.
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
        // The home button is enabled through reflection only when an activity_actionbarhomeclick
        // handler exists. Any failure, for example on a platform without an action bar, is printed
        // and menu building continues.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
    }
    boolean res = false;
	// A hook that reports true takes over the menu completely, and none of the stored items are
	// added.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        // The show-as-action call is made through reflection and only on SDK 11 or later. Any
        // exception only affects that one item, which has already been added as a plain menu
        // entry.
        if (Build.VERSION.SDK_INT >= 11) {
	        try {
                if (bmi.addToBar) {
		            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
            } catch (Exception e) {
				e.printStackTrace();
            }
        }
		// Event names are lower-cased with BA.cul before being stored. A menu item whose eventName
		// is "mnuHelp" raises "mnuhelp_click" when tapped.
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
		// The item title is passed as the event sender. Returning true tells the platform the
		// click has been consumed.
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id is turned into activity_actionbarhomeclick. Every other item goes to
    // the platform default, because the stored items already have their own click listeners.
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
    // Any hook result is ignored, and true is returned so the menu is always displayed.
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
       // The handler lookup runs on each focus change. The event is raised only when a handler
       // exists, with hasFocus as its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its event table from this
		// class and records the display density used by BALayout. Later instances take the else
		// branch and reuse all of it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.loadgamepanel");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishing the older instance leaves a single live copy of this screen. The p != this
			// test stops an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loadgamepanel).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout or ResumeMessage clears the flag,
        // so nothing is treated as running before the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		  if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The previous instance's activity BA is dropped here. afterFirstLayout stores a fresh
        // weak reference once the new layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted 5 ms later only when startFromActivity returns true. When it
        // returns false, this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable reposts
			// itself every 5 ms until a size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params so later layout passes keep the
			// same dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being measured. In that
        // case this stale instance creates nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.loadgamepanel");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // lastId is reset to 0 before any views are wrapped for this activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell branch only runs when isShellModeRuntimeCheck reports shell mode. The SHELL
        // event fires only for the first instance, and CREATE passes the runtime objects before
        // the activity wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.loadgamepanel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before the activity globals, and both are set before
        // activity_create, so the create handler finds its timers, maps and wrappers already
        // allocated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loadgamepanel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish the activity or hand the screen to a newer instance. If
		// mostCurrent has changed, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loadgamepanel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
				 if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
						// invalidateOptionsMenu is called through reflection on SDK 11 or later so
						// the menu is rebuilt after create. Any failure is only printed.
						android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
	}
    /**
     * Returns the class object that the event methods pass as the module reference, for example to
     * dbuiclass, flexgrid, gamepanel2 and reviewbugger2.
     */
    public static Class<?> getObject() {
		return loadgamepanel.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that reports true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// deliver the back key from the handler rather than inside the key callback
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// On this path, a false result lets the key fall through to the platform default
				// handling at the end of the method.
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
			// A null or true result from activity_keypress consumes the key. A false result for
			// the back key finishes the activity here, and a false result for any other key
			// returns false.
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
			// As with key-down, a null or true result from activity_keyup consumes the key. A
			// false result falls through to the platform default.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run. Pausing earlier than that raises no
        // events and leaves mostCurrent set.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (loadgamepanel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here makes a ResumeMessage that is still queued, or a late
        // WaitForLayout run, do nothing until onResume sets it again.
        mostCurrent = null;
        // Only an activity that is pausing without finishing is remembered. The next onCreate can
        // then finish it if the platform creates a new instance.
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
        // When activityBA is null, the resume event is raised by afterFirstLayout instead of by a
        // posted ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// The message holds only a weak reference. It does nothing if that activity has been
			// collected or another instance has become current since the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loadgamepanel) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to processBA first, then to the hook. The hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which matches _globals below, so every view wrapper and
		// per-instance collection is newly allocated for this activity.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised for each permission, with a pair of the permission name and whether
        // its grant result equals 0. Three permissions produce three separate
        // activity_permissionresult events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static void  initializeProcessGlobals() {
             try {
                // Looks up the package's ".main" class by name and calls its static
                // initializeProcessGlobals. Any reflection failure is rethrown unchecked, which
                // stops afterFirstLayout before activity_create is raised.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public anywheresoftware.b4a.objects.PanelWrapper _fgholder = null;
/**
 * When true, activity_create treats the next run as a first run and shows the name dialog. It is
 * cleared once that dialog has been set up.
 */
public static boolean _settingname = false;
public de.amberhome.viewpager.PageContainerAdapter _container = null;
/**
 * Counts _create_view_new calls in this process. _uistuff arms the scroll-restore timer only once
 * this is above 0.
 */
public static int _runcount = 0;
public static int _gamereturncount = 0;
public static String _admobid320x50 = "";
public static String _admobid320x250 = "";
public static int _playcount = 0;
/**
 * Copy of activity_create's first-time flag. _check_show_interstitial reads it and _uistuff clears
 * it after the first resume.
 */
public static boolean _firstt = false;
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
public static anywheresoftware.b4a.objects.Timer _changeplayertimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
public de.amberhome.viewpager.FixedTabsWrapper _tabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntime2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntime3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ratebtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktime1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktime2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktime3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkvibrate = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkreminders = null;
public mobi.raldadex.iq.dialogwebview _wvd = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbackup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnchangeplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrestore = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglesound = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsenddata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
/**
 * Maps each game's acttxt column to its gamepanel2. It is filled by _creategriditem and read by
 * _check_refresh_view and _startfromscores.
 */
public anywheresoftware.b4a.objects.collections.Map _gamepnls = null;
public anywheresoftware.b4a.objects.collections.Map _gamepnlstraining = null;
public static boolean _exiting = false;
public mobi.raldadex.iq.autoad _ad = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gamepnlbg = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwiad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardad = null;
public static boolean _showvideoonloaded = false;
public static boolean _showinterstitialonloaded_azint = false;
public static boolean _showinterstitialonloaded_fbi = false;
public static boolean _showinterstitialonloaded_mwiad = false;
/**
 * Counts interstitials shown by _check_show_interstitial. _globals resets it to 0 for each new
 * activity instance.
 */
public static int _interstitialsshownthistime = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
public static String _showingad = "";
public static boolean _interstitialshown = false;
/**
 * Position in main's intads list. It is advanced with wraparound by _incrementinterstitialindex
 * after each shown or failed interstitial.
 */
public static int _interstitialindex = 0;
public static int _scrollposition = 0;
public static int _lasttab = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public static boolean _azadready = false;
public static boolean _mpadready = false;
public static boolean _fbadready = false;
public mobi.raldadex.iq.flexgrid _fg = null;
public static anywheresoftware.b4a.objects.Timer _tmrscrollposition = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
/**
 * Caches one bitmap per distinct topscore value, so grid items that share that value reuse the
 * first decoded icon. It is process-wide and survives view rebuilds.
 */
public static anywheresoftware.b4a.objects.collections.Map _iconmap = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.PanelWrapper _btninfo = null;
public mobi.raldadex.iq.main _main = null;
public mobi.raldadex.iq.starter _starter = null;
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
public mobi.raldadex.iq.iqresults _iqresults = null;
public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
public mobi.raldadex.iq.gopro _gopro = null;
public mobi.raldadex.iq.gamefiles _gamefiles = null;

/**
 * Handles the activity_create event raised from afterFirstLayout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mobi.raldadex.iq.dbuiclass _dbui = null;
mostCurrent._misc._logtime(mostCurrent.activityBA,"loadGamePanel AC Start",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._activity.getTitle()));
// When main's _runcount is 0, the activity closes at once and the rest of create is skipped.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)));
// A missing player name, or a pending name change, forces the first-time path even on a recreated
// activity.
if ((mostCurrent._starter._db._playername).equals("") || _settingname) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
// The "returning" setting is reset to "False" on a first-time create, so _check_show_interstitial
// sees no return from a game.
if (_firsttime) { 
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
_firstt = _firsttime;
// The database object and its SQL connection are each set up only if not already initialised, so
// repeated creates reuse an open connection.
if (mostCurrent._starter._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._initialize(processBA);
 };
if (mostCurrent._starter._db._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._local_db_init();
 };
// The name dialog comes after the database is ready. A visible progress dialog is hidden first so
// it does not cover the name entry.
if ((mostCurrent._starter._db._playername).equals("") || _settingname) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_dbui = new mobi.raldadex.iq.dbuiclass();
_dbui._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_dbui._set_name(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_settingname = anywheresoftware.b4a.keywords.Common.False;
 };
// The game list is loaded on each successful create. The grid itself is built later, from
// _activity_resume through _uistuff and _check_refresh_view.
mostCurrent._starter._db._loadgames();
mostCurrent._misc._logtime(mostCurrent.activityBA,"loadGamePanel AC End",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns the position of _keycode among the listed codes (back 0, volume up 1,
// volume down 2, d-pad down 3, d-pad up 4), or falls to default when it matches none.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_UP)) {
case 0: {
mostCurrent._activity.Finish();
break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
case 3: {
// A d-pad press scrolls the grid by 150 dip and saves the new position under the "menu" key, so a
// later restore returns to it.
mostCurrent._fg._scrolldown(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._fg._savescrollposition("menu");
 break; }
case 4: {
mostCurrent._fg._scrollup(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._fg._savescrollposition("menu");
 break; }
default: {
// False for any other key makes HandleKeyDelayed return false, which hands the key to the
// platform. Back is caught by case 0 and never reaches this line.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
;
// True consumes back, the volume keys and the d-pad keys, so the platform applies none of its own
// handling to them.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// The scroll save is wrapped in try so a failure there is only recorded and the settings below are
// still written.
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._savescrollposition("menu");};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
// Settings are flushed on every pause, so values set elsewhere survive if the process is killed in
// the background.
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"loadGamePanel AR Start",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Uses the same main._runcount test as create, so an early close also skips all resume work.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
_uistuff();
 };
return "";
}
public static String  _ad_adjust_views() throws Exception{
try {
// Invalidation failures are recorded in processBA and otherwise ignored.
mostCurrent._activity.Invalidate();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
return "";
}
public static String  _add_indicators() throws Exception{
return "";
}
public static String  _adtimer_tick() throws Exception{
// The timer is used as a one-shot: each tick disables it before doing any work.
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._adsenabled) { 
 };
try {
// The ad is only brought to the front when it is initialised. Any exception is recorded so the
// tick never throws.
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._brinttofront();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
return "";
}
public static String  _azads_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btninfo_click() throws Exception{
 boolean _b = false;
 anywheresoftware.b4a.objects.collections.List _adsizes = null;
// Reads this player's "<uniqueid>extended" setting, defaulting to False, and stores the inverse.
// Each click flips the value, for example False to True, and saves it at once.
_b = anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"extended",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"extended",BA.ObjectToString(_b));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
// Ad timers are stopped before all views are removed, and the view is rebuilt, so nothing runs
// against removed views.
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._disable_timers();};
mostCurrent._activity.RemoveAllViews();
_create_view_new();
if (mostCurrent._main._adsenabled) { 
// The ad is rebuilt with an empty size list and a 50 dip height, matching the 110 dip total that
// _create_view_new leaves for the title bar and the banner.
_adsizes = new anywheresoftware.b4a.objects.collections.List();
_adsizes.Initialize();
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._remove_view();};
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,"ca-app-pub-0000000000000000/0000000003",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._initialize2(_adsizes,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ad._show_ad();
 };
return "";
}
public static String  _check_load_interstitials() throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"check load interstitial",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"interstitial index "+BA.NumberToString(_interstitialindex),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"network number "+BA.ObjectToString(mostCurrent._main._intads.Get(_interstitialindex)),(int) (10));
// A new interstitial is requested when the shown count differs from main's maximum and ads are
// enabled. Loading also clears _exiting.
if (mostCurrent._main._interstitialcount!=mostCurrent._main._maxinterstitials && mostCurrent._main._adsenabled) { 
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/0000000004");
mostCurrent._mwiad.LoadAd();
_exiting = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _check_load_small_ad() throws Exception{
if (mostCurrent._main._adsenabled) { 
// The old ad view is removed before the ad is initialised again, so repeated resumes do not stack
// banners.
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad._remove_view();
 };
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,"ca-app-pub-0000000000000000/0000000003",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
return "";
}
public static String  _check_refresh_view() throws Exception{
 mobi.raldadex.iq.gamepanel2 _gp2 = null;
// The grid is built on demand. On the first resume, _fgholder is not yet initialised, so the whole
// view is created here.
if (mostCurrent._fgholder.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_create_view_new();
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"uniqid = blank");
try {
// Only when a "lastplayed<uniqueid>" setting exists and names a key in _gamepnls (an acttxt value)
// is that one panel refreshed with local scores, instead of rebuilding the list.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"lastplayed"+BA.NumberToString(mostCurrent._starter._db._uniqueid),"").equals(""))) { 
_gp2 = new mobi.raldadex.iq.gamepanel2();
if (mostCurrent._gamepnls.ContainsKey(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"lastplayed"+BA.NumberToString(mostCurrent._starter._db._uniqueid)))) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"key exists updating");
_gp2 = (mobi.raldadex.iq.gamepanel2)(mostCurrent._gamepnls.Get((Object)(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"lastplayed"+BA.NumberToString(mostCurrent._starter._db._uniqueid)))));
_gp2._get_local_scores();
 };
 };
 } 
       catch (Exception e24) {
			// If the lookup or score refresh throws, the whole view is rebuilt as a fallback.
			processBA.setLastException(e24);
_create_view_new();
 };
return "";
}
public static String  _check_show_interstitial() throws Exception{
 long _ls = 0L;
 int _i = 0;
 int _n = 0;
 boolean _triedinterstitial = false;
// "lastshowtime" holds the DateTime.Now value, in milliseconds, of the last interstitial shown. It
// defaults to 0 when none has been shown.
_ls = (long)(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"lastshowtime",BA.NumberToString(0))));
mostCurrent._misc._logm(mostCurrent.activityBA,"seconds since last interstitial "+BA.NumberToString(((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ls)/(double)60)));
mostCurrent._misc._logl(mostCurrent.activityBA,"Starter.Db.InterstitialGamePlaysBeforeShow "+BA.NumberToString(mostCurrent._starter._db._interstitialgameplaysbeforeshow),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"gamereturncount "+BA.NumberToString(_gamereturncount),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"statemanagertemp.GetSetting2(returning,False) "+mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"Starter.Db.InterstitialGamePlaysBeforeShow "+BA.NumberToString(mostCurrent._starter._db._interstitialgameplaysbeforeshow),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"FirstT "+BA.ObjectToString(_firstt),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"InterstitialShown "+BA.ObjectToString(_interstitialshown),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"InterstitialsShownThisTime "+BA.NumberToString(_interstitialsshownthistime),(int) (10));
// Four gates must all pass: enough game returns with ads enabled, a return from a game or a first
// run, the count still under main's maximum, and enough time since the last show.
if (_gamereturncount>=mostCurrent._starter._db._interstitialgameplaysbeforeshow && mostCurrent._main._adsenabled) { 
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) || _firstt) { 
if (mostCurrent._main._interstitialcount<mostCurrent._main._maxinterstitials) { 
// The gap is converted to seconds. For example, a last show at 1,000,000 ms and a current time of
// 1,090,000 ms give 90 seconds, which passes when _mininterstitialgap is 60.
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ls)/(double)1000>mostCurrent._main._mininterstitialgap) { 
_triedinterstitial = true;
// Each pass checks the same interstitial wrapper. The size of intads sets how many attempts are
// made, and the loop stops as soon as _interstitialshown becomes true.
for (_i = 0; _i < mostCurrent._main._intads.getSize() && anywheresoftware.b4a.keywords.Common.Not(_interstitialshown); _i++) {
_n = (int)(BA.ObjectToNumber(mostCurrent._main._intads.Get(_i)));
mostCurrent._misc._logl(mostCurrent.activityBA,"trying to show ads for "+BA.NumberToString(_n),(int) (10));
mostCurrent._misc._logm(mostCurrent.activityBA,"checking google interstitial");
try {
// The time, the counters and the index are updated before Show is called, so they record the show
// even though the ad then opens over this screen.
if (mostCurrent._mwiad.getReady()) { 
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"lastshowtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._main._interstitialcount = mostCurrent._main._interstitialcount+1;
_incrementinterstitialindex();
_interstitialsshownthistime = (int) (_interstitialsshownthistime+1);
mostCurrent._mwiad.Show();
 }else {
mostCurrent._misc._logl(mostCurrent.activityBA,"Google Interstitial not ready so hold until load",(int) (10));
// When the ad is not loaded yet, a pending flag is set, and _mwiad_receivead shows it once it
// arrives.
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
mostCurrent._misc._logl(mostCurrent.activityBA,"mwiad error setting interstitialshown to false",(int) (10));
 };
 }
 };
 };
 };
 };
// the native ad is only refreshed when no interstitial was attempted
if (!_triedinterstitial) { 
// _triedinterstitial is only true when all four gates passed, whether or not an ad was actually
// ready.
_checkrefreshnativead();
 };
// The returning flag is cleared and saved whatever the outcome, so the next resume counts as a
// return only if a game sets it again.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_adtimer_tick();
return "";
}
public static String  _checkrefreshnativead() throws Exception{
mobi.raldadex.iq.gamepanel2 _gp2 = null;
try {
// The panel stored under the "MGP" key gets a native-ad refresh. Any exception from the lookup or
// refresh is recorded and its message logged.
_gp2 = (mobi.raldadex.iq.gamepanel2)(mostCurrent._gamepnls.Get((Object)("MGP")));
if (_gp2.IsInitialized()) { 
_gp2._refreshnativead();};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("115138821",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
return "";
}
public static String  _create_view_new() throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"Create_View_New start",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Clearing _gamepnls first means that after a rebuild it holds only the panels created by this
// grid.
mostCurrent._gamepnls.Initialize();
mostCurrent._starter._db._get_score_data();
// The old grid holder and title panel are removed before being initialised again, so repeated
// calls replace them instead of stacking duplicates.
if (mostCurrent._fgholder.IsInitialized()) { 
mostCurrent._fgholder.RemoveView();};
mostCurrent._fgholder.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(_iconmap.IsInitialized())) { 
_iconmap.Initialize();};
if (mostCurrent._titlepanel.IsInitialized()) { 
mostCurrent._titlepanel.RemoveView();};
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
// The title bar spans the full width and the top 60 dip. Its "TitleNav" layout provides _titlelbl,
// _lblback and _btninfo, which are styled straight after it loads.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
mostCurrent._titlepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblback,"<");
mostCurrent._lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._starter._db._mgames);
mostCurrent._btninfo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// With banner ads and no native ads, the grid leaves 50 dip free at the bottom for the banner. At
// density 1 on an 800 px tall screen, the grid is 690 px tall instead of 740 px.
if (mostCurrent._main._adsenabled && mostCurrent._starter._db._nativeads==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
// The grid is sized from the cursor's row count and calls back into CreateGridItem for each item.
// The three dip values are passed through unchanged.
mostCurrent._fg._initialize(mostCurrent.activityBA,mostCurrent._starter._db._gamescursor.getRowCount(),mostCurrent._activity,getObject(),mostCurrent._fgholder,"gamelisting","CreateGridItem",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Incremented after the grid is built. _uistuff reads this to decide whether to arm the
// scroll-restore timer.
_runcount = (int) (_runcount+1);
mostCurrent._misc._views_applytextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._misc._logtime(mostCurrent.activityBA,"Create_View_New end",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Builds one grid item for cursor row _g inside the holder panel _gp, and registers it in
 * _gamepnls under its acttxt value.
 */
public static String  _creategriditem(int _g,anywheresoftware.b4a.objects.PanelWrapper _gp) throws Exception{
mobi.raldadex.iq.gamepanel2 _gamepnl = null;
String _icon = "";
String _topscore = "";
String _acttxt = "";
anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Any visible web dialog is hidden before the item is built.
if (mostCurrent._wvd._visible) { 
mostCurrent._wvd._hide();};
_gamepnl = new mobi.raldadex.iq.gamepanel2();
// The shared cursor is moved to row _g, so every GetString and GetInt call below reads that row's
// columns.
mostCurrent._starter._db._gamescursor.setPosition(_g);
_icon = "";
_topscore = mostCurrent._starter._db._gamescursor.GetString("topscore");
_acttxt = mostCurrent._starter._db._gamescursor.GetString("acttxt");
// An icon path is only given when no bitmap is cached for this topscore value. Otherwise an empty
// path is passed and the cached bitmap is set after initialisation.
if (anywheresoftware.b4a.keywords.Common.Not(_iconmap.ContainsKey((Object)(_topscore)))) { 
_icon = "gameicons/"+mostCurrent._starter._db._gamescursor.GetString("img");
 };
// The language-dependent name and area columns are chosen by langno. For example, langno 2 reads
// "lang2" and "area2". The base colour is built from three integer columns.
_gamepnl._initialize(mostCurrent.activityBA,getObject(),_icon,mostCurrent._starter._db._gamescursor.GetString("lang"+BA.NumberToString(mostCurrent._starter._db._langno)),_acttxt,mostCurrent._activity,_topscore,mostCurrent._starter._db._gamescursor.GetString("apptag"),_numtobool(mostCurrent._starter._db._gamescursor.GetInt("pro")),_gp,(int) (0),(int) (0),mostCurrent._starter._db._gamescursor.GetString("area"+BA.NumberToString(mostCurrent._starter._db._langno)),anywheresoftware.b4a.keywords.Common.Colors.RGB(mostCurrent._starter._db._gamescursor.GetInt("basecolor_r"),mostCurrent._starter._db._gamescursor.GetInt("basecolor_g"),mostCurrent._starter._db._gamescursor.GetInt("basecolor_b")),mostCurrent._starter._db._gamescursor.GetString("gameid"),_topscore,mostCurrent._starter._db._gamescursor.GetString("gamecolor"),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+mostCurrent._starter._db._gamescursor.GetString("TopBgColor"))));
if (_iconmap.ContainsKey((Object)(_topscore))) { 
_gamepnl._seticon((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_iconmap.Get((Object)(_topscore))))));
 }else {
// The first panel for each topscore value stores its decoded bitmap, and later rows with the same
// value reuse it through _seticon.
_iconmap.Put((Object)(_topscore),(Object)(_gamepnl._geticon().getObject()));
 };
// A second row with the same acttxt replaces the earlier entry in _gamepnls.
mostCurrent._gamepnls.Put((Object)(_acttxt),(Object)(_gamepnl));
return "";
}
public static String  _data_list_persist(anywheresoftware.b4a.objects.collections.List _data,String _name) throws Exception{
int _i = 0;
// An uninitialised list stores nothing, and the old keys for that name are left as they were.
if (anywheresoftware.b4a.keywords.Common.Not(_data.IsInitialized())) { 
return "";};
{
final int step4 = 1;
final int limit4 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4))  ) {
// Each element is stored as a string under the name followed by its index. For example, name "q"
// with ["a","b"] writes q0="a", q1="b", then qsize="2".
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,_name+BA.NumberToString(_i),BA.ObjectToString(_data.Get(_i)));
 }
};
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,_name+"size",BA.NumberToString(_data.getSize()));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
public static anywheresoftware.b4a.objects.collections.List  _data_list_restore(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
int _n = 0;
int _i = 0;
_i = 0;
_n = 0;
// The size is parsed as a double and then truncated, so a stored "2" or "2.0" both give 2. A
// missing size gives an empty list.
_n = (int)(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,_name+"size",BA.NumberToString(0))));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
if (_n>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_n-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4))  ) {
// Elements come back as strings, whatever their type was when stored.
_data.Add((Object)(mostCurrent._statemanagertemp._getsetting(mostCurrent.activityBA,_name+BA.NumberToString(_i))));
 }
};
 };
return _data;
}
public static String  _disableonloaded() throws Exception{
// Clears all three show-on-load flags, so an ad that loads later does not open unexpectedly.
_showinterstitialonloaded_azint = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_fbi = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _duad_adfailedtoload(String _reason) throws Exception{
// A failed load advances to the next network index, so the next attempt uses a different entry.
_incrementinterstitialindex();
mostCurrent._misc._logm(mostCurrent.activityBA,"Baidu interstitial failed: "+_reason);
return "";
}
public static String  _duad_adloaded() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"Baidu interstitial loaded");
return "";
}
public static String  _fbi_adloaded() throws Exception{
return "";
}
public static String  _gamepanel_play_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("113631489","GamePanel_Play_Click",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Clears the shown flag when a game starts, so returning from that game allows another
// interstitial.
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Handles the "globals" event raised from afterFirstLayout. It gives each per-instance wrapper a
 * new object and resets the interstitial flags and counters.
 */
public static String  _globals() throws Exception{
mostCurrent._fgholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
mostCurrent._tabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btntime1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntime2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntime3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ratebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chktime1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktime2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktime3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkvibrate = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkreminders = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._wvd = new mobi.raldadex.iq.dialogwebview();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lblplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbackup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnchangeplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrestore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._togglesound = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._btnsenddata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gamepnls = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._gamepnlstraining = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
mostCurrent._mwiad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._rewardad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_azint = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_fbi = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
_interstitialsshownthistime = (int) (0);
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlexit = new anywheresoftware.b4a.objects.PanelWrapper();
_showingad = "";
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
_interstitialindex = (int) (0);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fg = new mobi.raldadex.iq.flexgrid();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _hidepi() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _incrementinterstitialindex() throws Exception{
_interstitialindex = (int) (_interstitialindex+1);
// Wraps to 0 at the end of intads. With 3 entries, index 2 becomes 3 and then resets to 0, and
// with an empty list it also resets to 0.
if (_interstitialindex>=mostCurrent._main._intads.getSize()) { 
_interstitialindex = (int) (0);
 };
return "";
}
public static String  _interstitial1_mopub_interstitial_clicked() throws Exception{
return "";
}
public static String  _interstitial1_mopub_interstitial_dismissed() throws Exception{
// Dismissal and failure both clear the ready flag, and failure also advances the network index.
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_failed() throws Exception{
_incrementinterstitialindex();
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_loaded() throws Exception{
_mpadready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _load_ad_panel() throws Exception{
int _minesw = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
mostCurrent._misc._logm(mostCurrent.activityBA,"load ad panel");
_minesw = 0;
try {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The SDK level is read through reflection. If that fails it is taken as 8, which fails the > 8
// test below, so no interstitial is shown.
_minesw = (int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_minesw = (int) (8);
 };
// A ready interstitial on SDK above 8 is shown and _exiting is set. Otherwise the method goes on
// to decide whether to exit.
if (mostCurrent._mwiad.getReady() && _minesw>8) { 
_exiting = anywheresoftware.b4a.keywords.Common.True;
try {
mostCurrent._mwiad.Show();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
 };
 }else {
if (_azadready==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"shuffle "+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"shuffle",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
// With ads enabled, each of the three settings still at "False" returns early. The app exits only
// when ads are disabled or all three settings hold something else.
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"shuffle",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)) && mostCurrent._main._adsenabled) { 
return "";
 };
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"pmm",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)) && mostCurrent._main._adsenabled) { 
return "";
 };
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"minesweeper",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)) && mostCurrent._main._adsenabled) { 
return "";
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"exit app");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
public static String  _mwiad_failedtoreceivead(String _errormessage) throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial failed to load",(int) (10));
anywheresoftware.b4a.keywords.Common.LogImpl("115925251","admob interstitial failed to load "+_errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);
_incrementinterstitialindex();
return "";
}
public static String  _mwiad_receivead() throws Exception{
// A pending show only happens when no interstitial has been shown since the last game start, and
// the pending flags are cleared in either case.
if (_showinterstitialonloaded_mwiad && anywheresoftware.b4a.keywords.Common.Not(_interstitialshown)) { 
mostCurrent._mwiad.Show();
 };
_disableonloaded();
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial loaded",(int) (10));
return "";
}
public static boolean  _numtobool(int _a) throws Exception{
// Only exactly 1 maps to true. For example, a "pro" column of 0 or 2 both give false.
if (_a==1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _pnlad_click() throws Exception{
// Both overlay panels are removed first, then the setting named by _showingad is marked true and
// saved before the click is reported.
mostCurrent._pnlad.RemoveView();
mostCurrent._pnlexit.RemoveView();
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,_showingad,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._misc._adclick(mostCurrent.activityBA,_showingad);
return "";
}
public static String  _pnlexit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _pro_click() throws Exception{
// The store activity's returning flag is set before this activity finishes.
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets the process-wide defaults once, through initializeProcessGlobals. They keep their values
 * across activity instances, unlike the fields set in _globals.
 */
public static String  _process_globals() throws Exception{
_settingname = anywheresoftware.b4a.keywords.Common.False;
_runcount = (int) (0);
_gamereturncount = (int) (0);
_admobid320x50 = "ca-app-pub-0000000000000000/0000000001";
_admobid320x250 = "ca-app-pub-0000000000000000/0000000002";
// The play counter starts at 2, and each _uistuff call adds one.
_playcount = (int) (2);
_firstt = anywheresoftware.b4a.keywords.Common.False;
_adtimer = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_tmrscrollposition = new anywheresoftware.b4a.objects.Timer();
_exiting = anywheresoftware.b4a.keywords.Common.False;
_gamepnlbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_scrollposition = (int) (0);
_lasttab = (int) (0);
_azadready = anywheresoftware.b4a.keywords.Common.False;
_mpadready = anywheresoftware.b4a.keywords.Common.False;
_fbadready = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_iconmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _quit_click() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"quit click");
return "";
}
public static String  _rate_click() throws Exception{
// With ads disabled the pro app is promoted. Otherwise the user is sent to rate this app.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Rate from Games List Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
public static String  _rb_finished(boolean _nostars) throws Exception{
// Closing the review prompt without a rating tries an interstitial; then the returning flag is
// cleared and the ad timer ticks once.
if (anywheresoftware.b4a.keywords.Common.Not(_nostars)) { 
// check_show_interstitial also clears "returning", saves settings and ticks the ad timer, so when
// this branch runs those steps happen twice.
_check_show_interstitial();
 };
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_adtimer_tick();
mostCurrent._activity.Invalidate();
return "";
}
public static String  _refresh_view() throws Exception{
// Records the current time under "hideadtime" and saves it straight away.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"hideadtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _restore_scrollposition() throws Exception{
try {
// The two try blocks are independent, so a bad stored value here does not stop the grid from
// restoring its own "menu" position below.
_scrollposition = (int)(Double.parseDouble(mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"scrollposition",BA.NumberToString(0))));
mostCurrent._misc._logm(mostCurrent.activityBA,"restore scroll position "+BA.NumberToString(_scrollposition));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
try {
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._restorescrollposition("menu");};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);};
return "";
}
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _Cvw,float _fshadowradius,float _fxoffset,float _fyoffset,int _ishadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_Cvw.getObject());
// Calls setShadowLayer on the wrapped view through reflection, with radius, x offset, y offset and
// colour in that order. The caller must pass a view that has this method.
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_fshadowradius),(Object)(_fxoffset),(Object)(_fyoffset),(Object)(_ishadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _show_new() throws Exception{
return "";
}
public static String  _startfromscores() throws Exception{
 String _last = "";
mobi.raldadex.iq.gamepanel2 _gp = null;
_last = mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"lasttsgame","");
// Starts the game whose acttxt is stored under "lasttsgame", if one is stored. The panel comes
// from _gamepnls, so the grid must already be built.
if (anywheresoftware.b4a.keywords.Common.Not(_last.equals(""))) { 
_gp = new mobi.raldadex.iq.gamepanel2();
_gp = (mobi.raldadex.iq.gamepanel2)(mostCurrent._gamepnls.Get((Object)(_last)));
_gp._play();
 };
return "";
}
public static String  _tmrscrollposition_tick() throws Exception{
// Used as a one-shot timer: it disables itself, then restores the scroll position once, 100 ms
// after being armed.
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restore_scrollposition();
return "";
}
public static String  _uistuff() throws Exception{
mobi.raldadex.iq.reviewbugger2 _rb = null;
// The view is built or refreshed before any timer or ad work, so those steps find the grid in
// place.
_check_refresh_view();
_playcount = (int) (_playcount+1);
// The timer is re-created on each resume and armed only when a grid has been built. On the first
// resume, _check_refresh_view builds it and raises _runcount to 1, which arms the timer.
_tmrscrollposition.Initialize(processBA,"tmrScrollposition",(long) (100));
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_runcount>0) { 
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
_check_load_small_ad();
_check_load_interstitials();
// A review prompt is set up only when rbstyle is 1, using the last score and the rating threshold
// from the database. The native ad is refreshed in the same case.
if (mostCurrent._starter._db._rbstyle==1) { 
_rb = new mobi.raldadex.iq.reviewbugger2();
_rb._initialize(processBA,loadgamepanel.getObject(),"Mind Games",(int) (mostCurrent._starter._db._lastssscore),mostCurrent._starter._db._ratethreshhold);
_checkrefreshnativead();
 };
// Cleared after the first resume, so later calls to _check_show_interstitial see _firstt as false.
_firstt = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._p1.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))  ) {
// Each entry returned by _p1.Get is treated as a ViewGroup and walked. A failure on one entry is
// recorded and the loop moves on to the next.
_p.setObject((android.view.ViewGroup)(mostCurrent._p1.Get(_i)));
try {
_views_recursepanel(_p);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);};
 }
};
return "";
}
/**
 * Walks the panel's children depth-first. Each TextView gets a 1 dip grey shadow, and each
 * ViewGroup is descended into.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
int _i = 0;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_p.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))  ) {
_cvw.setObject((android.view.View)(_p.Get(_i)));
// A failed shadow call on one text view is recorded and the walk continues with the remaining
// children.
if (_cvw.getObjectOrNull() instanceof android.widget.TextView) { 
try {
_settextshadow(_cvw,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
 };
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cvw.getObject()))));
 };
 }
};
return "";
}
public static String  _vol_down() throws Exception{
 int _volume = 0;
// stream 3 is the music stream
_volume = (int) (mostCurrent._phonevolume.GetVolume(3)-mostCurrent._phonevolume.GetMaxVolume(3)*0.1);
// The int cast truncates. With volume 10 of a maximum of 15, the new value is 10 - 1.5 = 8.5,
// stored as 8.
mostCurrent._phonevolume.SetVolume(3,_volume,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
 int _volume = 0;
// stream 3 is the music stream
_volume = (int) (mostCurrent._phonevolume.GetVolume(3)+mostCurrent._phonevolume.GetMaxVolume(3)*0.1);
// The int cast truncates here too. With volume 10 of a maximum of 15, the new value is 10 + 1.5 =
// 11.5, stored as 11.
mostCurrent._phonevolume.SetVolume(3,_volume,anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
