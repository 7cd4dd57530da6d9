/*
 * Shows the results of one finished game: the score, standard score, percentile and class, a
 * per-game breakdown, and a second tab of top scores. The Android lifecycle callbacks hand each
 * event to B4A subs through the process-wide processBA. After the first layout pass,
 * afterFirstLayout builds activityBA, runs globals and raises activity_create and then
 * activity_resume. _showresults copies the incoming data into the static _resultsinfo and rebuilds
 * the screen: a holder panel, a tab pager, a scroll view with the score layout, and a delayed
 * bottom button panel. The static fields (mostCurrent, processBA, _resultsinfo, _settingsmap,
 * _currenttab, _starting) outlive any one activity instance and are shared between them.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.text.Html;

public class gameresults extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. onCreate and onResume set it, and onPause
	 * clears it to null, so code that runs after a pause must check it before use.
	 */
	public static gameresults mostCurrent;
	/**
	 * Set once WaitForLayout has seen a real layout size, so that later posted runs of
	 * WaitForLayout do nothing; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * sub as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that dispatches events to the subs. It is created by the first onCreate and
	 * then reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that the next onCreate can finish
     * it and leave only one live screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Starts true in _process_globals. While it is true, activity_create does not redraw the
     * stored results; the first activity_create sets it to false.
     */
    public static boolean _starting = false;
    public static boolean _azadready = false;
    public static boolean _mpadready = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Last results shown. _showresults copies data into it field by field, and the buttons, the tab
 * handler and the cleanup sub read it back later.
 */
public static iqresults._resultsdata _resultsinfo = null;
/**
 * Per-game settings read by key (TopBgColor, BottomLabelColor, Wide). _showresults reloads them
 * from the database before _initialize_tabber reads the tab colour.
 */
public static anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _tabpanel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tabpanel2 = null;
public de.amberhome.viewpager.FixedTabsWrapper _tabs = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _headerlabel = null;
public jaggededge _je = null;
public autoad _ad = null;
/**
 * Index of the pager page, saved in activity_pause and restored in activity_resume.
 */
public static int _currenttab = 0;
/**
 * One-shot timer that reveals the bottom button panel 1500 ms after the results are drawn.
 */
public static anywheresoftware.b4a.objects.Timer _playagaintimer = null;
public static String _resultstitle = "";
public static String _topscorestitle = "";
public de.amberhome.viewpager.PageContainerAdapter _container = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.WebViewWrapper _historywv = null;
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
public anywheresoftware.b4a.objects.ImageViewWrapper _imgblank2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public main _main = null;
public starter _starter = null;
public loadgamepanel _loadgamepanel = null;
public howto2 _howto2 = null;
public imageextras _imageextras = null;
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
 * Set to 1 in _process_globals.
 */
public static int _gamereturncount = 0;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// processBA is created only on the first call, because it is static. Later calls reuse it
		// and finish any older instance recorded in previousOne that is not this one.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.gameresults");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is stored once per process so that dip-based sizes scale
	        // correctly on this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gameresults).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the first resume, so events
        // are not delivered to views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is added, so this call must stay
        // ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The old weak link to the activity BA is cleared until afterFirstLayout sets up the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
 /**
  * If an action-bar home sub exists, the home button is switched on by reflection. A failure is
  * only printed and does not stop the menu from being built.
  */
 public boolean onCreateOptionsMenu(android.view.Menu menu) {

            super.onCreateOptionsMenu(menu);

					try {
						if (processBA.subExists("activity_actionbarhomeclick")) {
							java.lang.reflect.Method m =  Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class);
							Object ab = this.getClass().getMethod("getActionBar").invoke(this);
							m.invoke(ab, true);
						}
						} catch (Exception e){
							e.printStackTrace();
					}

					// A hook that returns true takes over the menu completely. With no items added
					// through addMenuItem the method returns false, and Android then shows no
					// menu.
					if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
					return true;
					if (menuItems == null)
						return false;
					for (final B4AMenuItem bmi : menuItems) {
						android.view.MenuItem mi = menu.add(bmi.title);
						if (bmi.drawable != null)
							mi.setIcon(bmi.drawable);
						if (android.os.Build.VERSION.SDK_INT >= 11) {
							try {
                                // Items flagged addToBar are placed on the action bar by calling
                                // setShowAsAction through reflection, on SDK 11 and above only.
                                if (bmi.addToBar) {
									java.lang.reflect.Method setShowAsAction = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
									setShowAsAction.invoke(mi, 1);
                                }
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// Event names are lower-cased with the B4A culture, so the click raises
						// "<name>_click" in lower case, with the item title as the sender.
						mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
					}
				
					return true;
			}

			/**
			 * Bridges one Android menu item to its B4A click sub. Returning true marks the click
			 * as handled.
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
            @Override
			public boolean onOptionsItemSelected(android.view.MenuItem item) {
				// A selection with this fixed item id raises activity_actionbarhomeclick and is
				// consumed; every other item goes to the default handling.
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
/**
 * Focus changes are forwarded only when a matching sub exists, which avoids the cost of raising an
 * event that has no handler.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. If the instance has been cleared in the
	 * meantime, it stops without acting.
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
	 * Steps must run in this order: build activityBA and publish it weakly, reset view ids, wrap
	 * the activity, run process and instance globals, then raise activity_create and only after
	 * that activity_resume. The check after create stops the resume when create has finished this
	 * instance or replaced it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.gameresults");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.gameresults", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through main first, then this screen's globals build fresh view
        // wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gameresults) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gameresults) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and above the options menu is rebuilt by reflection, so items added during
        // create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Collects menu items before onCreateOptionsMenu runs. The list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the BA's own handling first. The hook then gets only the request and
		// result codes, not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event for each permission, pairing it with true when its
 * grant code is 0. It relies on both arrays having the same length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new Intent replaces the stored one, so later calls to getIntent see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity, or one from an instance
        // that is no longer current, is ignored.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The pause is reported with UserClosed set to isFinishing, so the sub can tell a close
        // from a move to the background.
        BA.LogInfo("** Activity (gameresults) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops queued runnables and subs from touching this instance. If it
        // is only backgrounded, it is kept in previousOne so that a later onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises the resume
        // itself; on later starts the resume is posted to run after this callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume. It does nothing if another instance became current, or if this one paused,
     * before it ran. It checks again after logging because the log call comes between the two
     * steps.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			gameresults mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gameresults) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The existence of the keypress sub is looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and above the back key is consumed at once and handled in a posted
            // runnable, outside the key callback.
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
	
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity, and any other key falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);	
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
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key-down, a null or true result from activity_keyup consumes the event.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	public static Class<?> getObject() {
		return gameresults.class;
	}
	/**
	 * Lazily cached lookups: null means not yet checked, then true or false for the rest of this
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

/**
 * Runs main's process globals through reflection on the application package name. Any failure,
 * such as a missing class or method, is rethrown as a RuntimeException and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Logs the screen visit to analytics before anything else.
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GAMERESULTS");
// When main's run count is 0 the screen closes at once. Otherwise the stored results are redrawn
// only on a re-creation where _starting is already false, and _starting is then cleared so the
// next re-creation redraws.
if (main._runcount ==0) { 
mostCurrent._activity.Finish();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime) && anywheresoftware.b4a.keywords.Common.Not(_starting)) { 
_showresults(_resultsinfo);
 };
_starting = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
// The page index is saved so activity_resume can restore the same tab. If the pager is not ready,
// the error is logged and the pause goes on.
_currenttab = mostCurrent._pager.getCurrentPage();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
try { 
// The standard score label text is parsed into db._lastssscore. In the raw layout branch
// _showresults never sets this label, so a non-numeric text makes the parse throw; that is logged
// and the save is skipped.
mostCurrent._starter._db._lastssscore = (float) Double.parseDouble(mostCurrent._lblssval.getText());
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Same run-count check as activity_create. Otherwise the saved tab is restored, and a failure (for
// example, no pager yet) is only logged.
if (main._runcount ==0) { 
mostCurrent._activity.Finish();
 }else {
try { 
mostCurrent._pager.setCurrentPage(_currenttab);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Removes the holder panel and closes the screen. _btnno_click does exactly the same.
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
 * Tries to start the module that launched the game. If that start throws, it falls back to the
 * parent module. In both cases this screen then finishes.
 */
public static String  _btnyes_click() throws Exception{
mostCurrent._holderpanel.RemoveView();
try { 
mostCurrent._misc._logm(mostCurrent.activityBA,"trying calling module");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_resultsinfo.CallingModule));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._misc._logm(mostCurrent.activityBA,"trying parent module");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_resultsinfo.ParentModule));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Deletes the temporary saved-state keys that match the user's unique id followed by the game
 * name, then saves. For example, id 42 and game "Dots" give the pattern "42Dots".
 */
public static String  _cleanupstatemangertemp() throws Exception{
mostCurrent._statemanagertemp._deletekeyslike(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._uniqueid)+_resultsinfo.GameName);
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Creates an empty wrapper for every view field. Each one is initialized or bound later, by
 * _showresults, _initialize_tabber or the loaded layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._bottompanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scorepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._headerlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._je = new jaggededge();
mostCurrent._ad = new autoad();
mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
mostCurrent._tabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._historywv = new anywheresoftware.b4a.objects.WebViewWrapper();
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
mostCurrent._imgblank2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Builds the two-page pager, "Results" and "Top Scores", under a 40dip tab strip coloured from
 * TopBgColor. The pager height runs from 40dip down to the top of the bottom panel, so
 * _showresults must add that panel and set both titles before calling this.
 */
public static String  _initialize_tabber() throws Exception{
mostCurrent._tabpanel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._tabpanel2.Initialize(mostCurrent.activityBA,"");
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._container.AddPage((android.view.View)(mostCurrent._tabpanel1.getObject()),_resultstitle);
mostCurrent._container.AddPage((android.view.View)(mostCurrent._tabpanel2.getObject()),_topscorestitle);
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._tabs.Initialize(mostCurrent.activityBA,mostCurrent._pager);
mostCurrent._tabs.setUpperCaseTitle(anywheresoftware.b4a.keywords.Common.True);
// The setting is stored without "#", so it is added before the colour is parsed.
mostCurrent._tabs.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+anywheresoftware.b4a.BA.ObjectToString(_settingsmap.Get((Object)("TopBgColor")))));
mostCurrent._tabs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabs.setLineColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._tabs.setLineColorSelected(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._tabs.setLineHeightSelected(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._tabs.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._tabpanel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tabpanel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
// The top-scores web view is created only the first time page 1 is opened. The HTML for the game's
// top scores is loaded again on every page change.
if (_position==1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._historywv.IsInitialized())) { 
mostCurrent._historywv.Initialize(mostCurrent.activityBA,"historyWv");
mostCurrent._historywv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabpanel2.AddView((android.view.View)(mostCurrent._historywv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
mostCurrent._historywv.LoadHtml(mostCurrent._misc._ts_html(mostCurrent.activityBA,_resultsinfo.topscore));
return "";
}
public static String  _playagaintimer_tick() throws Exception{
// Disables itself first, so the tick runs once for each time the timer is enabled.
_playagaintimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { 
mostCurrent._bottompanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the defaults at process start; _starting is true here, which makes the first
 * activity_create skip the redraw.
 */
public static String  _process_globals() throws Exception{
_resultsinfo = new iqresults._resultsdata();
_settingsmap = new anywheresoftware.b4a.objects.collections.Map();
_currenttab = 0;
_playagaintimer = new anywheresoftware.b4a.objects.Timer();
_resultstitle = "";
_topscorestitle = "";
_starting = anywheresoftware.b4a.keywords.Common.True;
_azadready = anywheresoftware.b4a.keywords.Common.False;
_mpadready = anywheresoftware.b4a.keywords.Common.False;
_gamereturncount = (int) (1);
return "";
}
/**
 * Sets text colour _c on every TextView found recursively under _p. A panel with no children gives
 * limit -1, so the loop does not run. A failure on one view is logged and the loop moves on to the
 * next.
 */
public static String  _setalllabelstextcolor(anywheresoftware.b4a.objects.PanelWrapper _p,int _c) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList _glist = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_glist = _p.GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_glist.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_v.setObject((android.view.View)(_glist.Get(_i)));
try { 
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_v.getObject()));
_l.setTextColor(_c);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 }
};
return "";
}
/**
 * Draws the whole results screen from _results. It copies the fields, computes the scores,
 * rebuilds the holder panel, adds the bottom panel and pager, loads the score layout, fills the
 * labels, sizes the scroll content and starts the reveal timer. It ends by scheduling the
 * temp-state cleanup.
 */
public static String  _showresults(iqresults._resultsdata _results) throws Exception{
float _stscore = 0f;
int _rs = 0;
boolean _israw = false;
float _p = 0f;
int _i = 0;
String _gametitle = "";
String _resultshtml = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sw = null;
Html _fs = null;
anywheresoftware.b4a.objects.StringUtils _sutils = null;
// Fields are copied one by one into _resultsinfo, so later taps and tab changes work from this
// copy. Scores is assigned by reference, not rebuilt.
_resultsinfo.basecolor = _results.basecolor;
_resultsinfo.Scores = _results.Scores;
_resultsinfo.topscore = _results.topscore;
_resultsinfo.Level = _results.Level;
_resultsinfo.Header = _results.Header;
_resultsinfo.GameName = _results.GameName;
_resultsinfo.CallingModule = _results.CallingModule;
_resultsinfo.ParentModule = _results.ParentModule;
_resultsinfo.ExtraHtmlResults = _results.ExtraHtmlResults;
// A score of -1000 from calc_standard_score selects the raw-score layout and the raw branch below.
_rs = (int) BA.ObjectToNumber(_resultsinfo.Scores.Get((Object)("Raw Score")));
_stscore = mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,_resultsinfo.topscore,_resultsinfo.Level,_rs);
mostCurrent._misc._logm(mostCurrent.activityBA,"results for game name "+_results.GameName);
_settingsmap = mostCurrent._starter._db._get_game_settings(_results.topscore);
mostCurrent._bottompanel.Initialize(mostCurrent.activityBA,"");
// An older holder panel is removed first, so repeated calls do not stack screens.
if (mostCurrent._holderpanel.IsInitialized()) { 
mostCurrent._holderpanel.RemoveView();};
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._holderpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// With ads on, the 90dip button panel sits 140dip above the bottom, which leaves 50dip below it
// for the ad placed at holder height minus 50dip. For example, on an 800px screen at density 1 its
// top is 660. Without ads it sits 90dip from the bottom, at 710.
if (main._adsenabled) { 
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
mostCurrent._ad._initialize(mostCurrent.activityBA,(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._holderpanel.getObject()))),main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad_at((int) (mostCurrent._holderpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
 };
mostCurrent._bottompanel.LoadLayout("topscoresbuttons",mostCurrent.activityBA);
mostCurrent._pnli.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+anywheresoftware.b4a.BA.ObjectToString(_settingsmap.Get((Object)("BottomLabelColor")))));
mostCurrent._pnlnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgblank2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnyes.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel stays hidden until _playagaintimer fires 1500 ms later. The buttons inside it stay
// hidden as well.
mostCurrent._bottompanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bottompanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
// The titles must be set before _initialize_tabber, which reads them as the page titles.
_resultstitle = mostCurrent._starter._db._translate("Results");
_topscorestitle = mostCurrent._starter._db._translate("Top Scores");
_gametitle = mostCurrent._starter._db._gamename(_resultsinfo.GameName);
_initialize_tabber();
// 450dip is only the starting inner height; it is resized below once the text has been measured.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),"sv");
mostCurrent._tabpanel1.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
mostCurrent._scorepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._scorepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
if (_stscore==-1000) { 
mostCurrent._scorepanel.LoadLayout("resultsraw",mostCurrent.activityBA);
 }else {
// language 6 uses the Arabic layout
if (mostCurrent._starter._db._langno==6) { 
mostCurrent._scorepanel.LoadLayout("resultsnew_ar",mostCurrent.activityBA);
 }else {
mostCurrent._scorepanel.LoadLayout("resultsnew",mostCurrent.activityBA);
 };
 };
mostCurrent._pnltop.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+anywheresoftware.b4a.BA.ObjectToString(_settingsmap.Get((Object)("TopBgColor")))));
// For wide games the icon is as tall as the top of pnlbottom and 1.25 times as wide, aligned to
// the right edge. For example, height 200 gives width 250 and left at 100%x minus 250.
if ((_settingsmap.Get((Object)("Wide"))).equals((Object)("TRUE"))) { 
mostCurrent._imggame.setHeight((int) (mostCurrent._pnlbottom.getTop()));
mostCurrent._imggame.setWidth((int) (mostCurrent._imggame.getHeight()+mostCurrent._imggame.getHeight()*0.25));
mostCurrent._imggame.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imggame.getWidth()));
 };
try { 
// The icon is read from assets as gameicons/<topscore in lower case>.png, sampled to the view
// size. A missing file is logged and the view keeps no image.
mostCurrent._imggame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gameicons/"+_results.topscore.toLowerCase()+".png",mostCurrent._imggame.getWidth(),mostCurrent._imggame.getHeight()).getObject()));
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"results gametitle "+_gametitle);
mostCurrent._lblgametitle.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_gametitle));
// Builds the breakdown as HTML, one bold translated key and its value per Scores entry. A failure
// on one entry is logged and the loop goes on to the next.
_sw = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sw.Initialize();
{
final int step49 = 1;
final int limit49 = (int) (_results.Scores.getSize()-1);
_i = (int) (0) ;
for (;(step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49) ;_i = ((int)(0 + _i + step49))  ) {
try { 
// untranslated keys and the Raw Score / Percent Accuracy entries are skipped;
// with langno 1 only the latter two are skipped
if ( !anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._getvalstronly_fromstring(BA.ObjectToString(_results.Scores.GetKeyAt(_i))).equals("null")) || !anywheresoftware.b4a.keywords.Common.Not(_results.Scores.GetKeyAt(_i).equals((Object)("Raw Score"))) || !anywheresoftware.b4a.keywords.Common.Not(_results.Scores.GetKeyAt(_i).equals((Object)("Percent Accuracy")))) { 
if (mostCurrent._starter._db._langno!=1 || !anywheresoftware.b4a.keywords.Common.Not(_results.Scores.GetKeyAt(_i).equals((Object)("Raw Score"))) || !anywheresoftware.b4a.keywords.Common.Not(_results.Scores.GetKeyAt(_i).equals((Object)("Percent Accuracy")))) { 
continue;
 };
 };
_sw.Append("<br><br><b>").Append(mostCurrent._starter._db._getvalstronly_fromstring(BA.ObjectToString(_results.Scores.GetKeyAt(_i)))).Append(":</b> ").Append(BA.ObjectToString(_results.Scores.GetValueAt(_i)));
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
 }
};
// Computed again and rounded for display. The -1000 raw marker survives the rounding, so _israw
// matches the layout chosen earlier.
_stscore = (float) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,_results.topscore,_results.Level,_rs)));
mostCurrent._lblrs.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly_fromstring("Raw Score")));
mostCurrent._lblrsval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_rs));
_israw = (_stscore==-1000?anywheresoftware.b4a.keywords.Common.True:anywheresoftware.b4a.keywords.Common.False);
try { 
if (anywheresoftware.b4a.keywords.Common.Not(_israw)) { 
// Percent Accuracy is shown only for standard scores. If reading it throws, both accuracy labels
// are blanked.
mostCurrent._lblaval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_results.Scores.Get((Object)("Percent Accuracy"))));
mostCurrent._lbla.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly_fromstring("Percent Accuracy")));
 };
 } 
       catch (Exception e84) {
			processBA.setLastException(e84);
if (anywheresoftware.b4a.keywords.Common.Not(_israw==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._lblaval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
mostCurrent._lbla.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
 };
 };
try { 
// A missing Percent Accuracy entry reaches the label as the text "null", so both accuracy labels
// are blanked in that case too.
if ((anywheresoftware.b4a.keywords.Common.Not(_israw) && mostCurrent._lblaval.getText().equals("null"))) { 
mostCurrent._lblaval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
mostCurrent._lbla.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(""));
 };
 } 
       catch (Exception e95) {
			processBA.setLastException(e95);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"st score "+BA.NumberToString(_stscore));
if (anywheresoftware.b4a.keywords.Common.Not(_israw)) { 
_p = mostCurrent._misc._calc_percentile(mostCurrent.activityBA,_stscore);
mostCurrent._lblp.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(59)).replace(":","")));
mostCurrent._lblpval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_p,(int) (2)))+" %"));
// The bar width is the percentile share of the background width, truncated to int. For example,
// 300px and p = 84.13 give 252px.
mostCurrent._pnlpercentilefg.setWidth((int) (mostCurrent._pnlpercentilebg.getWidth()*(_p/(double)100)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblpercentilestatement,mostCurrent._starter._db._getvalstronly(BA.NumberToString(144))+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_p,(int) (2)))+"% "+mostCurrent._starter._db._getvalstronly(BA.NumberToString(145)));
mostCurrent._lblss.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(58))));
mostCurrent._lblssval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_stscore));
mostCurrent._lblcl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(60))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblclval,mostCurrent._misc._classify_standard_score(mostCurrent.activityBA,_stscore));
 }else {
mostCurrent._lblrs.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly_fromstring("Raw Score")));
mostCurrent._lblrsval.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_rs));
if (mostCurrent._starter._db._comparisonscores) { 
// Raw-score games show one of two fixed messages; when comparison scores are on, the text is
// auto-sized with 25 as the max argument.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblpercentilestatement,mostCurrent._starter._db._getvalstronly(BA.NumberToString(15)),(int) (25));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblpercentilestatement,mostCurrent._starter._db._getvalstronly(BA.NumberToString(167)));
 };
 };
// With a non-empty Header the header is shown in bold before the breakdown; otherwise only a line
// break comes before it.
_resultshtml = BA.ObjectToString((anywheresoftware.b4a.keywords.Common.Not(_results.Header.equals("")) ? ((Object)("<br><b>"+_results.Header+"</b><br><br>"+_sw.ToString())) : ((Object)("<br>"+_sw.ToString()))));
_fs = new Html();
mostCurrent._lblresults.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (235),(int) (235)));
mostCurrent._lblresults.setText(_fs.FromHtml(_resultshtml));
_sutils = new anywheresoftware.b4a.objects.StringUtils();
// The label height is the measured text height plus 80dip of spare space.
mostCurrent._lblresults.setHeight((int) (_sutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblresults.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._lblresults.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
if (anywheresoftware.b4a.keywords.Common.Not(_resultsinfo.ExtraHtmlResults.equals(""))) { 
_fs = new Html();
_sutils = new anywheresoftware.b4a.objects.StringUtils();
// Extra HTML is converted and appended through string concatenation, so the combined label text is
// a plain String. The height is then measured again without the 80dip extra.
mostCurrent._lblresults.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._lblresults.getText()+anywheresoftware.b4a.BA.ObjectToString(_fs.FromHtml(_resultsinfo.ExtraHtmlResults))));
mostCurrent._lblresults.setHeight((int) (_sutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblresults.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._lblresults.getText()))));
 };
// The scroll content ends at the bottom of the results label, and the score panel is made the same
// height so all of it can be scrolled.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._lblresults.getTop()+mostCurrent._lblresults.getHeight()));
mostCurrent._scorepanel.setHeight(mostCurrent._sv.getPanel().getHeight());
mostCurrent._sv.Invalidate();
// The jagged edge above the buttons is drawn only when the bitmap memory check passes and the
// content is taller than the visible area, which ends 45dip above the button panel.
if (mostCurrent._misc._checkbitmapmemory(mostCurrent.activityBA)) { 
if (mostCurrent._sv.getPanel().getHeight()>mostCurrent._bottompanel.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))) { 
mostCurrent._je._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._bottompanel,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 };
 };
// Starts the one-shot reveal of the bottom panel; _playagaintimer_tick turns it off again.
_playagaintimer.Initialize(processBA,"playagaintimer",(long) (1500));
_playagaintimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblresults.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblgametitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._misc._views_applytextshadowhaving(mostCurrent.activityBA,mostCurrent._holderpanel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (39),(int) (39),(int) (39)));
mostCurrent._misc._applylabelshadow(mostCurrent.activityBA,mostCurrent._lblgametitle,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (39),(int) (39),(int) (39)));
mostCurrent._labelsextra._fitalltext(mostCurrent.activityBA,mostCurrent._scorepanel);
mostCurrent._misc._logm(mostCurrent.activityBA,"at end of show_results in gameresults");
// Asks the starter's _csu helper to run CleanupStateMangerTemp by name, passing 10 as the extra
// argument.
mostCurrent._starter._csu._callsubplus(getObject(),"CleanupStateMangerTemp",10);
return "";
}
public static String  _sv_scrollchanged(int _y) throws Exception{
try { 
// The jagged edge is hidden once the visible bottom, which is the scroll height plus _y, is within
// 15dip of the content end. For example, height 600 and content 1000 at density 1 hide it when _y
// > 385. Otherwise it is shown again if hidden, and errors, such as the edge never having been
// created, are logged.
if (mostCurrent._sv.getHeight()+_y>mostCurrent._sv.getPanel().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))) { 
mostCurrent._je._hide();
 }else 
{ 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._je._p.getVisible())) { 
mostCurrent._je._show();
 }}
;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
}
