/*
 * Runs a picture-recognition memory game as an Android activity on the B4A runtime. The lifecycle
 * methods create one process-wide BA and one BA per instance, wait for the first layout pass, and
 * then raise named events such as activity_create, activity_resume, activity_pause and
 * activity_keypress, which land on the static underscore methods below. A game shows 27 randomly
 * chosen asset pictures on three timed pages of 9. It then presents those 27 mixed with 27 unseen
 * distractors one at a time, and scores each answer through the tag on two answer labels. Progress
 * lives in static fields (_location, _statusdatavm, _gamedatavm, _memlist, _recoglist) and in
 * settings saved through statemanagertemp, so a recreated instance can resume on the right
 * memorize page or recognition trial. Timers drive the flow: _memtimer counts down each page, and
 * _t2 moves to the next trial, or to the results once all 54 have been answered.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Instances come and go with the Android lifecycle, but all game state is held in static fields,
 * so it outlives any one instance within the same process. The static game methods reach views
 * only through mostCurrent.
 */
public class visualmemory extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static game methods act on
	 * whichever instance last resumed, so they must not run while this is null.
	 */
	public static visualmemory mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured root layout. onCreate resets it to
	 * false, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only until the first
	 * activity_create in this process has run.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances. It is the
	 * event target for the static methods and the timers, so it must exist before any timer is
	 * initialized.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes that instance,
     * so an older copy does not stay behind the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists. It stays null until the first key press,
     * then keeps that answer for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * show_results passes this class to the results screen as the activity to come back to.
     */
    public static Class<?> getObject() {
		return visualmemory.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Android needs super.onCreate before any window or content call below.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds processBA, loads the table of event subs for
        // this class and records the display density. Later instances skip this step and instead
        // finish a stale paused instance, if one is recorded and still alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.visualmemory");
            processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (visualmemory).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout clears the flag just before it
        // raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen settings are applied here, ahead of attaching the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		
		// Drops the previous instance's activity BA; afterFirstLayout installs this instance's one
		// once the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted from here, 5 ms later, only when startFromActivity
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its layout params to the
	 * measured width and height and runs afterFirstLayout once. It gives up quietly if the work is
	 * already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll reposts itself
			// rather than building views at size zero.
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
	 * Builds this instance's BA bound to the measured layout. It initializes process globals and
	 * then globals, raises activity_create, and then raises activity_resume if this instance is
	 * still in front. It returns at once if another instance became current during the layout
	 * wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.visualmemory");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.visualmemory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: _globals creates the wrappers, such as _p1, that activity_create
        // calls methods on. Raising activity_create first would reach fields that are still null.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (visualmemory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so every later create in this process receives false.
		isFirst = false;
		// Checked again because activity_create runs game code. Resume is raised only if this
		// instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (visualmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Uses reflection on API 11 and above, so the menu is rebuilt with any items added during
        // create. A failure is printed, not thrown, and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Keeps the items in the order they were added; onCreateOptionsMenu turns each one into a menu
	 * entry. The list is created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
        // Enables the action-bar home button only when an activity_actionbarhomeclick handler
        // exists. The reflection errors are printed and the menu is still built.
        if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);				
		}
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar, and only on
                    // API 11 and above.
                    if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<eventname>_click" in lower case, with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) { 
    // The action-bar home button raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the default handling.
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
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}  
 /**
  * onStart and onStop only forward to their hooks after calling the framework method.
  */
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Turns a menu click into the event name captured when the menu was built.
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
 	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and then reused for every later key.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Runs activity_keypress either later, through run, or inline, through runDirectly. It returns
     * true when the key counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Both a null result and a true result count as handled. A false result for BACK
            // finishes the activity here, because on the posted path the system's own back
            // handling was already skipped when onKeyDown returned true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// The answer is cached per instance, just as it is for the key-down handler.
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
		// Stores the new intent, so later getIntent calls see it and not the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (visualmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause without finishing records this instance, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);

 	}
      /**
       * Holds the activity weakly and drops the resume if that activity is gone or is no longer
       * the current instance by the time the message runs.
       */
      private static class ResumeMessage implements Runnable {
      	private final WeakReference<Activity> activity;
      	public ResumeMessage(Activity activity) {
      		this.activity = new WeakReference<Activity>(activity);
      	}
          public void run() {
              visualmemory mc = mostCurrent;
              if (mc == null || mc != activity.get())
                  return;
              processBA.setActivityPaused(false);
              BA.LogInfo("** Activity (visualmemory) Resume **");
		      if (mc != mostCurrent)
                  return;
		      processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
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
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with true when
     * its grant result is 0 and with false otherwise.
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
     * Finds the package's "main" class by reflection and calls its static
     * initializeProcessGlobals. Any failure is rethrown as a RuntimeException, which stops
     * afterFirstLayout before globals are set.
     */
    public static void initializeProcessGlobals() {
		 
    try {
                java.lang.Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    		
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _t ticks every 1000 ms, _t2 every 300 ms and _t3 every 200 ms. activity_create initializes each
 * of them disabled.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
public static anywheresoftware.b4a.objects.Timer _t2 = null;
public static anywheresoftware.b4a.objects.Timer _t3 = null;
/**
 * Re-initialized by show_word_list for each memorize page with the event name mtimer1, mtimer2 or
 * mtimer3, so one timer drives all three page countdowns.
 */
public static anywheresoftware.b4a.objects.Timer _memtimer = null;
/**
 * Screen state as a string: "howto", "home", "instructions", "topscores", "results", "memlist0" to
 * "memlist2" or "recognition". activity_create and resume_game switch on it to rebuild the right
 * screen.
 */
public static String _location = "";
/**
 * Set by resume_game so that show_word_list restores the saved seconds and keeps the existing
 * lists. show_word_list and start_click clear it.
 */
public static boolean _resuming = false;
public static mobi.raldadex.iq.visualmemory._statusinfovm _statusdatavm = null;
public static mobi.raldadex.iq.visualmemory._gameinfovm _gamedatavm = null;
/**
 * The 27 pictures the player must memorize. show_current_stimuli uses membership in this list to
 * decide which answer is correct.
 */
public static anywheresoftware.b4a.objects.collections.List _memlist = null;
/**
 * The 54 recognition trials in play order; _gamedatavm.trialposition indexes into it.
 */
public static anywheresoftware.b4a.objects.collections.List _recoglist = null;
/**
 * Game settings read from the database the first time they are needed. The colors are read from
 * the TopBgColor and NextButtonColor keys, which are stored without the leading '#'.
 */
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
public static int _responsecount = 0;
public static int _itembonus = 0;
public static int _runcount = 0;
/**
 * Has 36 slots, and create_word_list fills the first 27 with the memorized file names.
 */
public static String[] _files = null;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _soundlabel = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimuli = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelbl = null;
/**
 * Seconds left on the current memorize page; the mtimer ticks count it down to 0.
 */
public mobi.raldadex.iq.animatedcounter _timecounter = null;
public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _triallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scoretextlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _timetextlbl = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _more = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _memorizelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _timevallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _word1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _word9 = null;
public mobi.raldadex.iq.autoad _ad = null;
public mobi.raldadex.iq.visualmemory._appinfovm _appdata = null;
public anywheresoftware.b4a.objects.collections.List _genlist = null;
public anywheresoftware.b4a.objects.collections.List _genrlist = null;
public anywheresoftware.b4a.objects.collections.List _triallist = null;
public anywheresoftware.b4a.objects.collections.List _errorlist = null;
/**
 * Pool of picture file names read from piclist.txt. Each pick is removed, so no name is used twice
 * in one game.
 */
public anywheresoftware.b4a.objects.collections.List _worddat = null;
/**
 * Distractors, one taken for each memorized picture, that the player has not seen.
 */
public anywheresoftware.b4a.objects.collections.List _rlist = null;
public mobi.raldadex.iq.sounds _gamesounds = null;
public anywheresoftware.b4a.objects.collections.List _origlist = null;
/**
 * Colors are kept as decimal strings of an ARGB int and read back with Double.parseDouble and a
 * cast to int. For example, white is stored as "-1".
 */
public static String _basecolor = "";
public static String _backcolor = "";
/**
 * Shown on frontpnl after a right or a wrong answer.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.LabelWrapper _timetxtlbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview10 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public static String _howtotext = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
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
 * Rebuilds the whole screen on every create. It decides whether to reset the game data, builds the
 * panel tree and timers, saves the launch flags and then routes by _location. The return value is
 * always an empty string.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"VISUALMEMORY");
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (_location.equals("results")) { 
_location = "home";};
// With a loadgamepanel run count of 0 the app exits, so this screen works only after loadgamepanel
// has counted a run in this process.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
// a fresh app launch is handled like a first-time create
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;};
// Parses the stored background color string: "-1" becomes -1, which is white.
mostCurrent._activity.setColor((int)(Double.parseDouble(_backcolor)));
// The reset branch runs on a first create, on a pending start, or when coming from the home or
// how-to screens. The settings map is loaded only if it is not yet initialized. The base color is
// rebuilt from TopBgColor by adding '#' in front.
if (_firsttime || _statusdatavm.starting || _location.equals("home") || _location.equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("VISUALMEMORY");
 };
_basecolor = BA.NumberToString(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
_statusdatavm.starting = anywheresoftware.b4a.keywords.Common.True;
 };
// A pending start zeroes every counter and sets level "1". The countdown is 15 seconds, or 3 in
// beta. Pause state is saved under keys of the form GAME + uniqueid + suffix, so a uniqueid of 7
// gives "VISUALMEMORY7pausecount".
if (_statusdatavm.starting) { 
_gamedatavm.trialposition = (int) (0);
_gamedatavm.totalscore = (int) (0);
_gamedatavm.score = (int) (0);
_gamedatavm.level = BA.NumberToString(1);
_gamedatavm.lastlevel = (int) (1);
_gamedatavm.numcorrect = (int) (0);
_gamedatavm.numincorrect = (int) (0);
_gamedatavm.bonuspoints = (int) (0);
_gamedatavm.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedatavm.pausecount = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) { 
_gamedatavm.timeleft = (int) (15);
 }else {
_gamedatavm.timeleft = (int) (3);
 };
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatavm.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
 };
// Stays false until start_click or resume_game marks a game in progress, so answer taps are
// ignored before then.
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
// Each panel is removed before it is re-initialized, so repeated creates do not stack duplicate
// views.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads on, the root panel stops 50 dip short of the bottom, leaving room for the banner that
// _ad shows below it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// The top bar is 60 dip high, and the play panel fills what is left beneath it. For example, on an
// 800 px screen at density 1 with ads on, the play panel is 800 - 60 - 50 = 690 px high.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight());
 };
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._appdata.admobid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Each timer is bound to its tick handler by name, such as _t2_tick, and left disabled until the
// game enables it.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Clearing applaunch means later creates in this launch are no longer forced to act as first-time
// creates.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// The sound set is initialized only once and then kept across creates.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);};
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// The menu locations and "home" add the start panel and then open their screen. Any other location,
// including the memlist pages and "recognition", goes to _resume_game.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
// "howto" and "home" both add the start panel; _showhowto has an empty body, so these locations
// just show that panel.
case 0:
case 4:
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_showhowto();
 break;
case 1:
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_instructions_click();
 break;
case 2:
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_topscores_click();
 break;
case 3:
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_show_results();
 break;
default:
_resume_game();
 break;
}
;
_runcount = (int) (_runcount+1);
return "";
}
/**
 * BACK quits the game and the volume keys step the music volume; these return true so the key is
 * consumed. Any other key returns false and falls through to the default handling in onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0:
_quit_click();
 break;
case 1:
_vol_up();
 break;
case 2:
_vol_down();
 break;
default:
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Stops only the memorize countdown. Its value stays in timecounter and in _gamedatavm.timeleft,
 * so it can continue on resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing while the start screen is pending. Otherwise it rebuilds the screen if _p1 is gone,
 * and restarts the countdown when on a memorize page with time left and _timelbl not initialized.
 * Any exception forces a full create as a first-time create.
 */
public static String  _activity_resume() throws Exception{
if (_statusdatavm.starting==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);};
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._timelbl.IsInitialized()) && mostCurrent._timecounter._getvalue()>0 && (_location.equals("memlist0") || _location.equals("memlist1") || _location.equals("memlist2"))) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Disables both answer labels, so a second tap cannot score during the 300 ms feedback before _t2
 * fires.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Also brings the labels to the front, so they sit above frontpnl when it shows the next picture.
 */
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Sets "home", but _quit_click then sets "howto" during the BACK handling, so "howto" is the
 * location that remains.
 */
public static String  _btnback_click() throws Exception{
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Closes the how-to panel and lets the player press Start again.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Draws 27 pictures and 27 distractors from piclist.txt and shuffles all 54 into _recoglist. It
 * removes 54 names from the pool, so the file must list at least 54 of them.
 */
public static String  _create_word_list() throws Exception{
int _i = 0;
String _word = "";
anywheresoftware.b4a.objects.collections.List _duplist = null;
_word = "";
_duplist = new anywheresoftware.b4a.objects.collections.List();
// piclist.txt is a comma-separated list of asset file names; each name is later loaded as a bitmap
// from the assets.
String _text = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"piclist.txt");
mostCurrent._worddat.Initialize();
mostCurrent._worddat.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_text)));
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// 27 pictures to memorize, each paired with a distractor taken from the remaining pool
{
final int step = 1;
final int limit = (int) (27);
for (_i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Rnd gives a random index from 0 up to, but not including, the current pool size.
_word = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));
_files[(int) (_i-1)] = BA.ObjectToString(mostCurrent._worddat.Get((int)(Double.parseDouble(_word))));
_memlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_word))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_word)));
// Removing the picked name shrinks the pool, so the same index can fall off the end. For example,
// with a pool of 10 and an index of 9, the pool drops to 9, 9 + 1 > 9, and a new index is drawn
// for the distractor.
if ((Double.parseDouble(_word)+1)>mostCurrent._worddat.getSize()) { 
_word = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));
 };
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_word))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_word)));
 }
};
// Interleaves the lists as memlist[i] and rlist[i] for i from 0 to 26, giving 54 entries.
_duplist.Initialize();
{
final int step = 1;
final int limit = (int) (26);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_duplist.Add(_memlist.Get(_i));
_duplist.Add(mostCurrent._rlist.Get(_i));
 }
};
// shuffle memorized pictures and distractors into the recognition list
_recoglist.Initialize();
{
final int step = 1;
final int limit = (int) (53);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Each draw removes its entry, so after 54 draws duplist is empty and _recoglist holds a random
// order of all 54.
_word = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_duplist.getSize()));
_recoglist.Add(_duplist.Get((int)(Double.parseDouble(_word))));
_duplist.RemoveAt((int)(Double.parseDouble(_word)));
 }
};
return "";
}
/**
 * Colors the memorize heading with the base color, fits the database text into it, and puts
 * shadows on every label in the view tree.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Runs on every afterFirstLayout, before activity_create. It gives every view wrapper a fresh
 * object and resets the per-instance lists, counters and colors.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timecounter = new mobi.raldadex.iq.animatedcounter();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblanswer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timevallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ad = new mobi.raldadex.iq.autoad();
// GAME is the prefix for the saved settings keys and the name used when saving top scores and
// showing results. pausemax, score2lbl and packagename are not read anywhere in this activity.
mostCurrent._appdata = new mobi.raldadex.iq.visualmemory._appinfovm();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.GAME = "VISUALMEMORY";
mostCurrent._appdata.admobid = mostCurrent._main._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Visual Memory";
mostCurrent._appdata.packagename = "raldadex.visualmemory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
_responsecount = (int) (0);
_itembonus = (int) (0);
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new mobi.raldadex.iq.sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
_runcount = (int) (0);
_runcount = (int) (0);
// Every slot starts as "", so the 9 slots past the 27 filled by create_word_list hold "" rather
// than null.
_files = new String[(int) (36)];
java.util.Arrays.fill(_files,"");
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Both bitmaps are loaded from the assets once per globals run and reused for every answer.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timetxtlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Default base color as a decimal ARGB string. The reset branch of activity_create replaces it
// with TopBgColor.
_basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (195),(int) (156)));
_backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(25));
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns the index of another entry equal to entry _findi, or -1 if no other entry matches. The
 * copy's own slot is blanked first, so it cannot match itself: ["a","b","a"] with _findi 0 becomes
 * ["","b","a"] and the result is 2.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _l,int _findi) throws Exception{
anywheresoftware.b4a.objects.collections.List _me = null;
String _find = "";
_me = new anywheresoftware.b4a.objects.collections.List();
_me.Initialize();
// copy of the original list
_me.AddAll(_l);
_find = BA.ObjectToString(_l.Get(_findi));
// blank out the item to exclude
_me.Set(_findi,(Object)(""));
if (true) return _me.IndexOf((Object)(_find));
return 0;
}
/**
 * The instructions button only changes _location, or pauses the countdown during play, through
 * _show_instructions.
 */
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Ignored unless a game is playing. The tapped label is the sender, and its tag of 1 or 0 says
 * whether it was the right answer. A right answer adds to totalscore in _scorelbl, and a wrong one
 * adds to numincorrect, which the recognition top bar shows in _timelbl.
 */
public static String  _lblanswer_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
if (_statusdatavm.playing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_btn_disable();
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is boxed as an Integer, so this equals check compares numbers: a tag of 1 equals
// (Object)1.
if ((_b.getTag()).equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedatavm.totalscore = (int) (_gamedatavm.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatavm.totalscore)));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedatavm.numincorrect = (int) (_gamedatavm.numincorrect+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatavm.numincorrect)));
 };
// The position advances before _t2 fires, so _t2_tick sees 54 after the last answer and ends the
// game.
_gamedatavm.trialposition = (int) (_gamedatavm.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Replaces _panel1 with a new full-screen panel holding the given layout. The old one is removed
 * first, so only one such panel is ever attached.
 */
public static String  _loadlayouttopanel(String _layout) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layout,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Ticks once a second on page 0, counting 15 down to 0 over 15 ticks. It mirrors the value into
 * timeleft so a resume can restore it, then moves to page 1 at 0.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatavm.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1));
 };
return "";
}
/**
 * Works like mtimer1 for page 1, moving to page 2 when the count reaches 0.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatavm.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2));
 };
return "";
}
/**
 * Works like mtimer1 for the last page. At 0 it swaps to the recognition screen and shows trial 1.
 */
public static String  _mtimer3_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedatavm.timeleft = mostCurrent._timecounter._getvalue();
// after the last memorize page, switch to the recognition phase
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The play panel is rebuilt empty under the new top bar, in the same place and size that
// activity_create gives it, before the recognition layout is loaded into it.
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight());
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
_location = "recognition";
// The counter is set to 0 and the score label shows 0 at the start of recognition.
mostCurrent._timecounter._setvalue((int) (0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
_show_current_stimuli();
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Visual Memory");
return "";
}
/**
 * Runs once per process. Static game state starts here, with _location set to "howto".
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "";
_location = "howto";
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm = new mobi.raldadex.iq.visualmemory._statusinfovm();
_gamedatavm = new mobi.raldadex.iq.visualmemory._gameinfovm();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops every timer and marks a start as pending, so the next create resets the game data; then
 * hands off to misc's quit handling.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Without ads it opens the pro app page; with ads it opens the rating page.
 */
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Visual Memory Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears the score and the saved paused flag, then rebuilds everything through a first-time
 * create.
 */
public static String  _restart_click() throws Exception{
_gamedatavm.totalscore = (int) (0);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
_statusdatavm.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves the pause state, marks the game as playing and rebuilds the screen for the saved location.
 * It then sets _resuming, so show_word_list continues the countdown from timeleft instead of
 * starting a new list.
 */
public static String  _resume_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatavm.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.True;
// The recognition screen gets the error-score top bar and the answer layout, with the saved score
// and error counts written back into their labels.
if ((_location).equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight());
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatavm.totalscore)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatavm.numincorrect)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
_formatwordlist();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
_resuming = anywheresoftware.b4a.keywords.Common.True;
// Only the memorize pages and recognition are resumed; any other location leaves the play panel
// empty.
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0:
_show_word_list((int) (0));
 break;
case 1:
_show_word_list((int) (1));
 break;
case 2:
_show_word_list((int) (2));
 break;
case 3:
_show_current_stimuli();
 break;
}
;
return "";
}
/**
 * Calls setShadowLayer through reflection. The parameter type names tell the reflection library
 * which overload to run.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw,float _radius,float _dx,float _dy,int _clr) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_cvw.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_clr)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists, the word pool and totalscore before a new game.
 */
public static String  _setup_trials() throws Exception{
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedatavm.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Writes the progress label, for example "1 / 54" at trial 0, above a text line from the database.
 * It loads the current picture at frontpnl's size and sets the answer texts and their tags.
 */
public static String  _show_current_stimuli() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(_gamedatavm.trialposition+1)+" / 54\n"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_recoglist.Get(_gamedatavm.trialposition)),mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(33))));
// tag 1 marks the correct answer
if (_memlist.IndexOf(_recoglist.Get(_gamedatavm.trialposition))>-1) { 
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * Outside play it only records "instructions" as the location; during play it pauses the countdown
 * instead.
 */
public static String  _show_instructions() throws Exception{
if (_statusdatavm.playing==anywheresoftware.b4a.keywords.Common.False) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Blocks answers and lets _t2 move on to the next trial.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds a result map with the raw score and the accuracy rounded to one decimal place: 45 of 54
 * gives 45 / 54 × 100 = 83.33, shown as 83.3. It resets the game state and opens the shared
 * results screen with "%" as the unit.
 */
public static String  _show_results() throws Exception{
String _resulttext = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_resulttext = "";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedatavm.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2((_gamedatavm.totalscore/(double)_recoglist.getSize())*100,(int) (1)))});
// Only a perfect 54 adds the extra line of result text from the database.
if (_gamedatavm.totalscore==54) { 
_resulttext = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));};
_statusdatavm.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdatavm.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
// Marks a start as pending with location "howto", so the next create shows the start screen.
_statusdatavm.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,(Class<?>)(getObject()),visualmemory.getObject(),mostCurrent._activity,mostCurrent._appdata.GAME,(int)(Double.parseDouble(_basecolor)),"%",_resulttext,_results,"");
return "";
}
/**
 * Shows memorize page 0, 1 or 2 and starts its countdown. The page number is written into
 * _location as "memlist0", "memlist1" or "memlist2".
 */
public static String  _show_word_list(int _wordlistpos) throws Exception{
// A resume continues from the saved seconds; a fresh page always gets 15.
if (_resuming==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timecounter._setvalue(_gamedatavm.timeleft);
 }else {
mostCurrent._timecounter._setvalue((int) (15));
 };
_location = "memlist"+BA.NumberToString(_wordlistpos);
// The lists are built only on a fresh page 0. A resume keeps the static lists, so the same
// pictures come back.
if (_wordlistpos==0) { 
if (_resuming==anywheresoftware.b4a.keywords.Common.False) { 
_create_word_list();};
 };
_resuming = anywheresoftware.b4a.keywords.Common.False;
// each page shows 9 of the memorized pictures
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+0))),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+1))),mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+2))),mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+3))),mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+4))),mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+5))),mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+6))),mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+7))),mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int)(_wordlistpos*9+8))),mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
// The timer is re-initialized with the page's event name, so its ticks go to the mtimer handler
// for that page.
switch (_wordlistpos) {
case 0:
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break;
case 1:
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break;
case 2:
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break;
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
/**
 * Clears the pending-start flag, so activity_resume no longer skips its work. It removes the start
 * panel and begins play.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdatavm.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the pause state and loads the memorize and top-bar layouts. It then resets the trial
 * counters and lists, resizes the memorize layout and shows page 0.
 */
public static String  _start_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedatavm.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.GAME+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedatavm.trialposition = (int) (0);
_gamedatavm.currentimageindx = (int) (0);
_gamedatavm.lastimageindx = (int) (0);
_setup_trials();
// The designer script is rerun with the root panel height minus 50 dip, so the memorize layout
// fits inside it.
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_formatwordlist();
_show_word_list((int) (0));
return "";
}
/**
 * Fires 300 ms after an answer and disables itself, so it runs only once per answer. It re-enables
 * the answers, then ends the game at the last trial or shows the next one.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_gamedatavm.trialposition==_recoglist.getSize()) { 
_win();
 }else if(_gamedatavm.trialposition<_recoglist.getSize()) { 
_show_current_stimuli();
 };
return "";
}
/**
 * Fires once and disables itself. It shows the next picture while the counter is above 0, or ends
 * the game once unless the game has already ended.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._timecounter._getvalue()>0) { 
_show_current_stimuli();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatavm.wininvoked)) { 
_win();};
 };
return "";
}
/**
 * Outside play it only records "topscores" as the location; during play it pauses the countdown
 * instead.
 */
public static String  _topscores_click() throws Exception{
if (_statusdatavm.playing==anywheresoftware.b4a.keywords.Common.False) { 
_location = "topscores";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Treats every direct child of the activity as a panel and walks each child's subtree to add
 * shadows.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step = 1;
final int limit = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject()));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Gives every TextView, which includes labels and buttons, a 1 dip gray shadow, and recurses into
 * every nested ViewGroup.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
int _i = 0;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step = 1;
final int limit = (int) (_pnl.getNumberOfViews()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_cvw.setObject((android.view.View)(_pnl.GetView(_i).getObject()));
if (_cvw.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_cvw,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_cvw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cvw.getObject()))));
 };
 }
};
return "";
}
/**
 * Lowers stream 3 by a tenth of its maximum, truncated to an int. With a maximum of 15 and a
 * current value of 7, that is 7 - 1.5 = 5.5, which becomes 5.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the volume by the same step: with a maximum of 15 and a current value of 7, 7 + 1.5 = 8.5
 * becomes 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the game as ended, stops the timers and saves the top score with the raw score, the
 * percentage and the level. show_results then replaces the "results" location set here with
 * "howto".
 */
public static String  _win() throws Exception{
_statusdatavm.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.GAME,BA.NumberToString(_gamedatavm.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_gamedatavm.totalscore/(double)_recoglist.getSize())*100,(int) (1))),_gamedatavm.level,mostCurrent._appdata.version);
_statusdatavm.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * When a web dialog closes, play resumes if a game is in progress. Otherwise the instructions and
 * top-score locations fall back to "home".
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdatavm.playing) { 
_activity_resume();
 }else {
if (_location.equals("instructions")) { 
_location = "home";
 };
if (_location.equals("topscores")) { 
_location = "home";
 };
 };
return "";
}

/**
 * Per-game numbers. trialposition indexes _recoglist, totalscore counts right answers,
 * numincorrect counts wrong ones and timeleft holds the memorize seconds for resume.
 */
public static class _gameinfovm{
public boolean IsInitialized;
public int trialposition;
public int score;
public int totalscore;
public String level;
public int pausecount;
public String playername;
public String playerage;
public int numcorrect;
public int numincorrect;
public int currentimageindx;
public int lastimageindx;
public int timeleft;
public int lastlevel;
public int currentanswer;
public int bonuspoints;
/**
 * Initialize marks the record initialized and clears every field.
 */
public void Initialize() {
IsInitialized = true;
trialposition = 0;
score = 0;
totalscore = 0;
level = "";
pausecount = 0;
playername = "";
playerage = "";
numcorrect = 0;
numincorrect = 0;
currentimageindx = 0;
lastimageindx = 0;
timeleft = 0;
lastlevel = 0;
currentanswer = 0;
bonuspoints = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Game flags: starting means the start screen is pending, playing allows answers and a resume, and
 * wininvoked stops the game from ending twice.
 */
public static class _statusinfovm{
public boolean IsInitialized;
public boolean paused;
public boolean starting;
public boolean menuadded;
public boolean playing;
public boolean instructionsshown;
public boolean storage;
public boolean settingname;
public boolean wininvoked;
public boolean levelswitched;
public boolean shownew;
public void Initialize() {
IsInitialized = true;
paused = false;
starting = false;
menuadded = false;
playing = false;
instructionsshown = false;
storage = false;
settingname = false;
wininvoked = false;
levelswitched = false;
shownew = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Fixed per-game configuration, filled once in _globals.
 */
public static class _appinfovm{
public boolean IsInitialized;
public String playlayout;
public String version;
public String GAME;
public int pausemax;
public String admobid;
public String score2lbl;
public String apptitle;
public String packagename;
public boolean testmode;
public void Initialize() {
IsInitialized = true;
playlayout = "";
version = "";
GAME = "";
pausemax = 0;
admobid = "";
score2lbl = "";
apptitle = "";
packagename = "";
testmode = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
