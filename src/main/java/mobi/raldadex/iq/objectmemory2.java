/*
 * Runs an object-memory test on the B4A runtime. The player studies 27 object pictures, shown nine
 * at a time on three timed pages, then sees 54 pictures one at a time in random order and taps one
 * of two answer labels for each, depending on whether that picture was among the studied ones.
 * Android lifecycle callbacks build the process and activity BA objects and raise named events
 * such as activity_create, which the static underscore methods handle. Game progress lives in
 * process-wide statics (_location, _statusdataom, _gamedataom, _memlist, _recoglist), so a
 * recreated activity can go back to the page or trial it was on. Timers drive the flow: _memtimer
 * counts down each study page, _t2 advances after an answer, and _win saves the score and opens
 * the results screen.
 */
package mobi.raldadex.iq;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and raise events against this instance.
 * Only one instance counts as current at a time, and mostCurrent tracks which one it is.
 */
public class objectmemory2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler reaches views and
	 * modules through this field, so those handlers must run only while an instance is current;
	 * otherwise they dereference null.
	 */
	public static objectmemory2 mostCurrent;
	/**
	 * Set once WaitForLayout measures a nonzero width. Each onCreate resets it, so every new
	 * instance waits for its own layout before the create and resume events run.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as the
	 * first-time flag; it is set to false right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances. It
	 * raises the named events, runs hooks and is the owner passed to every timer's Initialize.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so the next onCreate can finish it
     * and leave one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Re-initialized with a 1000 ms interval and left disabled in each _activity_create;
     * _quit_click and _win disable it together with the other timers.
     */
    public static Timer _t = null;
/**
 * One-shot 300 ms delay after an answer. Its tick turns itself off, re-enables the answer labels,
 * and then either shows the next picture or ends the game.
 */
public static Timer _t2 = null;
/**
 * One-shot 200 ms timer. Its tick shows the current picture while _timecounter is above zero, and
 * otherwise calls _win unless wininvoked is already set.
 */
public static Timer _t3 = null;
/**
 * One-second countdown for the study pages. _show_word_list re-initializes it with the event name
 * mtimer1, mtimer2 or mtimer3, so each tick handler knows which page comes next.
 */
public static Timer _memtimer = null;
/**
 * Names the current screen. The values howto, instructions, topscores, results and home pick the
 * start panel in _activity_create, while memlist0 to memlist2 and recognition tell _resume_game
 * where to continue. _process_globals sets it to howto at process start.
 */
public static String _location = "";
/**
 * Set by _resume_game before a study page is shown, so that _show_word_list restores the saved
 * time left and keeps the existing lists. _show_word_list clears it again.
 */
public static boolean _resuming = false;
/**
 * Status flags shared across instances. starting makes _activity_create reset the score data,
 * playing gates answer taps and decides the route in _wvd_closed, and wininvoked keeps _t3 from
 * calling _win twice.
 */
public static _statusinfoom _statusdataom = null;
/**
 * Counters for one game: trialposition indexes _recoglist, totalscore counts correct answers,
 * numincorrect counts wrong ones, and timeleft mirrors the study countdown for resuming.
 */
public static _gameinfoom _gamedataom = null;
/**
 * The 27 studied object names, taken from items 0 to 26 of the drawn stimulus list. Study page n
 * shows items n*9 to n*9+8.
 */
public static List _memlist = null;
/**
 * All 54 drawn names in random order, one per recognition trial. Its size is both the trial count
 * and the divisor for percent accuracy.
 */
public static List _recoglist = null;
/**
 * Settings map for OBJECTMEMORYLEVEL2, read from the database the first time it is needed and then
 * kept. Its TopBgColor and NextButtonColor entries color the panels and the answer labels.
 */
public static Map _gamesettings = null;
public static int _responsecount = 0;
public static int _itembonus = 0;
/**
 * Incremented at the end of each _activity_create pass that builds the layout; _globals sets it
 * back to zero for every new instance.
 */
public static int _runcount = 0;
public static String[] _files = null;
/**
 * Colors are kept as the decimal string of a packed color int and turned back into an int with
 * Double.parseDouble and a cast. For example, white from Colors.RGB(255,255,255) is the int -1,
 * stored as "-1".
 */
public static String _basecolor = "";
public static String _backcolor = "";
public static String _howtotext = "";
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Seconds left on the current study page. The mtimer ticks decrement it and copy the value into
 * _gamedataom.timeleft.
 */
public animatedcounter _timecounter = null;
/**
 * Shows the recognition picture, then the checkmark or cross bitmap after an answer, until
 * _t2_tick sets its color to transparent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _triallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _scoretextlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _timetextlbl = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _more = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rate = null;
/**
 * _show_current_stimuli tags the correct answer label with 1 and the other with 0, and
 * _lblanswer_click compares the tag of the tapped label.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _memorizelbl = null;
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
public autoad _ad = null;
public _appinfoom2 _appdata = null;
public anywheresoftware.b4a.objects.collections.List _genlist = null;
public anywheresoftware.b4a.objects.collections.List _genrlist = null;
public anywheresoftware.b4a.objects.collections.List _triallist = null;
public anywheresoftware.b4a.objects.collections.List _errorlist = null;
/**
 * Stimulus names from _unusedstimuli; _create_word_list takes its first 54 entries.
 */
public anywheresoftware.b4a.objects.collections.List _worddat = null;
public anywheresoftware.b4a.objects.collections.List _rlist = null;
public sounds _gamesounds = null;
public anywheresoftware.b4a.objects.collections.List _origlist = null;
/**
 * Feedback bitmaps loaded from assets in _globals and drawn on _frontpnl after a correct or a
 * wrong answer.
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
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public main _main = null;
public starter _starter = null;
public loadgamepanel _loadgamepanel = null;
public howto2 _howto2 = null;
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
	 * Returns the class object; _show_results passes it to the results screen in two of its
	 * arguments.
	 */
	public static Class<?> getObject() {
		return objectmemory2.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the event subs. Later
        // instances reuse it and instead finish an earlier instance that paused without finishing,
        // so two copies do not keep running.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.objectmemory2");
            processBA.loadHtSubs(this.getClass());
            // Screen density is handed to BALayout so that dip values scale to pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (objectmemory2).");
                p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has run activity_create and cleared the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView, which is why the title bar is
        	// removed here, before the layout is set below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the previous instance's activity BA, so nothing reaches old views until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is scheduled 5 ms from now.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 * It stops early if the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later percent-based sizes use a
			// fixed screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and then raises globals, activity_create and activity_resume in that
	 * order. It returns if another instance became current in the meantime, and checks again after
	 * activity_create, because that handler can finish or replace the activity.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.raldadex.iq", "mobi.raldadex.iq.objectmemory2");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so this activity's views are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.objectmemory2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);       
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-instance _globals, and both run before
        // activity_create reads their values.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (objectmemory2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (objectmemory2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and up, so the menu is
        // rebuilt with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collected here become real menu entries only in onCreateOptionsMenu.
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
            // Enables the action-bar home button only when a handler for its click exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // For items flagged addToBar, setShowAsAction is called with 1 through
                    // reflection.
                    if (bmi.addToBar) {
				       android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture, so an item with event name
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only item id 16908332 is turned into activity_actionbarhomeclick; every other item gets
        // the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click, with the item title as the sender, and always reports the
	 * click as handled.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks go first. The check for an activity_keypress handler is done on the first key
        // press and cached in onKeySubExist.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is posted to run after the current key dispatch and
			// is always consumed. Other keys run inline and fall through to the default handling
			// when the handler returns false.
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false passes it on to
			// Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if create never finished (_activity is null) or if this instance is no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (objectmemory2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
		// Clearing mostCurrent makes posted runnables and handlers see no current instance. An
		// instance that is not finishing is remembered, so the next onCreate can finish it.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance, so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if a different instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still the
     * current one.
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
            BA.LogInfo("** Activity (objectmemory2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then to the hooks, which receive only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which builds fresh view wrappers and lists for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, passing true when its grant result
        // is 0, PackageManager.PERMISSION_GRANTED. It expects both arrays to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] results = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, results);
            
        }
    }

/**
 * Calls the main module's initializeProcessGlobals through reflection. Any failure is rethrown as
 * a RuntimeException, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Builds the screen: it resets game data when a new game is starting, rebuilds the root, top and
 * play panels, re-initializes the timers disabled, and then either shows the start panel or
 * resumes the game, according to _location. _activity_resume and _restart_click call it again, so
 * every step that adds a view first removes the old one.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"OBJECTMEMORY");
// A main module that has never run means the app was not launched through it, so this screen
// closes at once.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (_location.equals("results")) { 
_location = "home";
 };
// Exits the whole application when the load-game panel has not run in this process.
if (mostCurrent._loadgamepanel._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// The applaunch setting forces a first-time pass. It is saved as False further down, so only the
// first create after a launch sees it as True.
if (mostCurrent._statemanagertemp._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.setColor((int) (Double.parseDouble(_backcolor)));
// A first-time pass, a pending start, or a return to home or howto reloads the top color and marks
// the game as starting.
if (_firsttime || _statusdataom.starting || _location.equals("home") || _location.equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("OBJECTMEMORYLEVEL2");
 };
// TopBgColor is stored without a leading hash, so one is prepended before _getcolor turns it into
// a color int, which is kept as a string.
_basecolor = BA.NumberToString(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor")))));
_statusdataom.starting = anywheresoftware.b4a.keywords.Common.True;
 };
// Resetting the counters only while starting keeps a game in progress intact when the activity is
// recreated.
if (_statusdataom.starting==anywheresoftware.b4a.keywords.Common.True) { 
_gamedataom.trialposition = (int) (0);
_gamedataom.totalscore = (int) (0);
_gamedataom.score = (int) (0);
_gamedataom.level = BA.NumberToString(1);
_gamedataom.lastlevel = (int) (1);
_gamedataom.numcorrect = (int) (0);
_gamedataom.numincorrect = (int) (0);
_gamedataom.bonuspoints = (int) (0);
_gamedataom.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedataom.pausecount = (int) (0);
_gamedataom.timeleft = (int) (10);
// The settings keys are the game name, then the database unique id, then a suffix such as
// pausecount or paused, so each game keeps its own pause state.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedataom.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
 };
// Answer taps are ignored until _start_click or _resume_game sets playing again.
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();
 };
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// leave room for the ad banner at the bottom when ads are enabled
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();
 };
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();
 };
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// A 60 dip strip at the top holds the time and score layout.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The play panel starts below the strip at the height given to it above. With ads, it also leaves
// 50 dip for the banner: at density 2 with a 1920 px screen, that is 1920 - 120 - 100 = 1700 px.
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
// The banner uses the ad id copied into _appdata in _globals.
if (mostCurrent._main._adsenabled==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ad._initialize(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._appdata.admobid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
// Timers are re-initialized and left disabled; later steps start them as needed.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The quitting flag and applaunch are saved as False, so a later create does not repeat the
// first-time path.
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
// Sounds are initialized only once per sounds object.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// The howto, home, instructions, topscores and results locations get the start panel. Any other
// value, such as a memlist page or recognition, resumes the game in progress.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 0:
case 4: {
// The start panel gets its button text from database entry 25 and uses the base and background
// colors parsed from their stored strings.
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_showhowto();
 break; }
case 1: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_instructions_click();
 break; }
case 2: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_topscores_click();
 break; }
case 3: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (Double.parseDouble(_basecolor)),(int) (Double.parseDouble(_backcolor)),"Start");
_show_results();
 break; }
default: {
_resume_game();
 break; }
}
;
// Counts this completed build.
_runcount = (int) (_runcount+1);
 };
return "";
}
/**
 * Back quits the game and the volume keys step the volume. True tells the runtime these three keys
 * are consumed; any other key returns false, so HandleKeyDelayed leaves it to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
 break; }
case 1: {
_vol_up();
 break; }
case 2: {
_vol_down();
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Stops the study countdown, so time does not run out while the screen is away; _activity_resume
 * re-enables it on a study page.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the screen if the views are gone, then restarts the study countdown when the saved
 * location is a study page with time left. If that check throws, it does a full rebuild as a
 * first-time pass.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
// Nothing is restarted while a new game is still waiting on the start panel.
if (_statusdataom.starting==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
try {
// memlist0 to memlist2 are the only locations with a running countdown, and a counter at zero
// means that page has already moved on.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._timelbl.IsInitialized()) && mostCurrent._timecounter._getvalue()>0 && (_location.equals("memlist0") || _location.equals("memlist1") || _location.equals("memlist2"))) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Disabling both answer labels blocks further taps until _t2_tick re-enables them, so one trial
 * cannot count twice.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Raised above the picture layers so that taps reach them.
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Sets home and then simulates the back key, which runs _quit_click; that in turn sets _location
 * to howto.
 */
public static String  _btnback_click() throws Exception{
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Closes the how-to panel and makes the start button usable again.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
mostCurrent._startbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the study list and the shuffled recognition list from one stimulus draw. With draw items
 * d0 to d53, _memlist gets d0 to d26, _rlist gets d1 to d27, and _recoglist gets all 54 in random
 * order, so 27 of the recognition pictures were studied and 27 were not.
 */
public static String  _create_word_list() throws Exception{
int _i = 0;
String _randomnum = "";
anywheresoftware.b4a.objects.collections.List _tempmemlist = null;
mostCurrent._worddat.Initialize();
// Arguments are passed as they stand: the OBJECTMEMORYLEVEL1STIM set, the counts 54 and 270, and
// False.
mostCurrent._worddat = mostCurrent._unusedstimuli._get_uu_list(mostCurrent.activityBA,"OBJECTMEMORYLEVEL1STIM",(int) (54),(int) (270),anywheresoftware.b4a.keywords.Common.False);
_memlist.Initialize();
mostCurrent._rlist.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (26);
_i = (int) (0) ;
// Inclusive bound: 0 to 26 gives 27 items.
for (;_i <= limit6 ;_i = _i + step6 ) {
_memlist.Add(mostCurrent._worddat.Get(_i));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (26);
_i = (int) (0) ;
// Offset by one, so this reads items 1 to 27.
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int) (_i+1)));
 }
};
_tempmemlist = new anywheresoftware.b4a.objects.collections.List();
_tempmemlist.Initialize();
{
final int step15 = 1;
// 0 to 53 inclusive copies all 54 items for shuffling.
final int limit15 = (int) (53);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_tempmemlist.Add(mostCurrent._worddat.Get(_i));
 }
};
// draw the 54 stimuli in random order for the recognition phase
_recoglist.Initialize();
{
final int step20 = 1;
final int limit20 = (int) (53);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_randomnum = "";
// Rnd(0, n) gives an index from 0 to n-1, and each picked item is removed, so there are no
// repeats: the first draw picks from 54 items, the last from 1.
_randomnum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempmemlist.getSize()));
_recoglist.Add(_tempmemlist.Get((int)(Double.parseDouble(_randomnum))));
_tempmemlist.RemoveAt((int)(Double.parseDouble(_randomnum)));
 }
};
return "";
}
/**
 * Colors the memorize label, sets its text from database entry 37, and re-applies text shadows to
 * the whole view tree.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Runs once per activity instance through the globals event. View wrappers, lists and _appdata are
 * new each time, while process statics such as _memlist and _gamedataom survive; _responsecount,
 * _itembonus and _runcount are reset here too.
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
mostCurrent._timecounter = new animatedcounter();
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
mostCurrent._ad = new autoad();
// Fixed description of this game: the play layout used for recognition, the settings and score key
// OBJECTMEMORYLEVEL2, the title and the ad id.
mostCurrent._appdata = new _appinfoom2();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "OBJECTMEMORYLEVEL2";
mostCurrent._appdata.admobid = mostCurrent._main._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Object Memory Level 2";
mostCurrent._appdata.packagename = "raldadex.objectmemory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
_responsecount = (int) (0);
_itembonus = (int) (0);
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
_runcount = (int) (0);
_runcount = (int) (0);
// A 36-slot name array, filled with empty strings.
mostCurrent._files = new String[(int) (36)];
java.util.Arrays.fill(mostCurrent._files,"");
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Feedback bitmaps shown on _frontpnl after an answer.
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
// Default colors stored as strings. _activity_create replaces _basecolor with TopBgColor whenever
// a game starts or the screen returns home.
mostCurrent._basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (195),(int) (156)));
mostCurrent._backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// How-to text read from database entry 16.
mostCurrent._howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(16));
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns the first index of the value at _excludepos, ignoring that position itself, or -1 if the
 * value appears nowhere else. For [a, b, a] with exclude 0, the copy becomes ["", b, a] and the
 * result is 2; with exclude 1 the result is -1. _excludepos must be a valid index.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _currlist,int _excludepos) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
String _excludestring = "";
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_templist.AddAll(_currlist);
_excludestring = "";
_excludestring = BA.ObjectToString(_currlist.Get(_excludepos));
// blank out the excluded position so IndexOf only finds other occurrences
_templist.Set(_excludepos,(Object)(""));
if (true) return _templist.IndexOf((Object)(_excludestring));
return 0;
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Scores one recognition answer, shows feedback, and starts _t2, whose tick moves on to the next
 * picture. Taps are ignored while no game is playing.
 */
public static String  _lblanswer_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_statusdataom.playing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_btn_disable();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that was tapped, either _lblanswer1 or _lblanswer2.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tag 1 marks the correct answer
if (_lbl.getTag().equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedataom.totalscore = (int) (_gamedataom.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedataom.totalscore)));
 }else {
// Wrong answers add to numincorrect, which is shown in _timelbl.
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedataom.numincorrect = (int) (_gamedataom.numincorrect+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedataom.numincorrect)));
 };
// The position moves forward now; _t2 shows the next picture, or ends the game, after 300 ms.
_gamedataom.trialposition = (int) (_gamedataom.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Replaces _panel1 on each call and fills it with the named layout at full screen size.
 */
public static String  _loadlayouttopanel(String _lay) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_lay,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Counts the first study page down by one second. At zero it stops the countdown and shows page 1:
 * from the usual 10, ten ticks later the page changes.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedataom.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1));
 };
return "";
}
/**
 * Same countdown for the second page; at zero it moves on to page 2.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedataom.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2));
 };
return "";
}
/**
 * Countdown for the last study page; at zero it switches the screen to the recognition phase.
 */
public static String  _mtimer3_tick() throws Exception{
mostCurrent._timecounter._setvalue((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._timecounter._getvalue()-1)));
_gamedataom.timeleft = mostCurrent._timecounter._getvalue();
if (mostCurrent._timecounter._getvalue()<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// memorization is over: switch to the recognition screen
mostCurrent._playpnl.RemoveView();
// The play panel is rebuilt and the top strip reloaded with the errorscore layout, which carries
// the score and error labels.
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
// The recognition layout named in _appdata.playlayout supplies _frontpnl and the two answer
// labels.
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject())),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject())),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The recognition phase has no countdown, so the counter is set to zero and the score display
// starts at 0.
_location = "recognition";
mostCurrent._timecounter._setvalue((int) (0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
// Shows the picture at trialposition, which _start_game has set to 0.
_show_current_stimuli();
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Object Memory");
return "";
}
/**
 * Runs once per process. It creates the timers, lists and status objects that outlive activity
 * instances, and sets _location to howto so the first create shows the start panel.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "";
_location = "howto";
_resuming = false;
// Only the Java defaults are set, which match Initialize's values except for IsInitialized.
_statusdataom = new _statusinfoom();
_gamedataom = new _gameinfoom();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops all four timers and marks the game as starting, so the next create resets the score data.
 * It then leaves through misc._quit_click.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdataom.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdataom.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Without ads, this points to the pro app; with ads, it opens the rating page.
 */
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Object Memory Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears the score and the paused flag, then rebuilds the screen as a first-time pass, which
 * resets all game data because starting is true.
 */
public static String  _restart_click() throws Exception{
_gamedataom.totalscore = (int) (0);
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
_statusdataom.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdataom.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Continues a game after the screen was rebuilt. It saves the pause state, loads the layout for
 * the saved phase, and then shows the saved study page or recognition trial.
 */
public static String  _resume_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedataom.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.True;
// In the recognition phase, the errorscore strip and the play layout are rebuilt, and the score
// and error counts are shown from _gamedataom.
if (_location.equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject())),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject())),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("NextButtonColor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("TopBgColor"))))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedataom.totalscore)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedataom.numincorrect)));
// This placeholder text is replaced once _show_current_stimuli writes the trial number.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,mostCurrent._starter._db._getvalstronly(BA.NumberToString(125)));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// In the study phase, the picture grid is loaded and resized to the root panel height minus 50
// dip.
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
_formatwordlist();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
// Set just before the switch, so _show_word_list takes the saved time and does not redraw the
// lists.
_resuming = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0: {
_show_word_list((int) (0));
 break; }
case 1: {
_show_word_list((int) (1));
 break; }
case 2: {
_show_word_list((int) (2));
 break; }
case 3: {
_show_current_stimuli();
 break; }
// Any other location shows nothing further.
default: {
 break; }
}
;
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection with radius, x offset, y offset and color; the
 * view passed in must be a TextView.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _lblshadow,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lblshadow.getObject());
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists and the score before a new game; _show_word_list(0) then fills the lists
 * again.
 */
public static String  _setup_trials() throws Exception{
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedataom.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Loads the recognition picture at trialposition, sampled to _frontpnl's size, sets the trial
 * counter text, and tags the answer labels. trialposition must be below the size of _recoglist.
 */
public static String  _show_current_stimuli() throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tempbitmap = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// use the bundled asset unless the image was downloaded to external storage
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_recoglist.Get(_gamedataom.trialposition))+".jpg"))) { 
_tempbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tempbitmap.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_recoglist.Get(_gamedataom.trialposition))+".jpg",mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(_tempbitmap.getObject()));
 }else {
_tempbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tempbitmap.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_recoglist.Get(_gamedataom.trialposition))+".jpg",mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(_tempbitmap.getObject()));
 };
// Shows the one-based trial number over a fixed total: trialposition 0 gives "1 / 54".
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(_gamedataom.trialposition+1)+" / 54\n"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(125)));
// Answer texts come from database entries 32 and 33.
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(33))));
// the correct answer (tag 1) depends on whether the object was in the memorized list
if (_memlist.IndexOf(_recoglist.Get(_gamedataom.trialposition))>-1) {
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * When no game is playing, it records the instructions location. During play, it runs
 * _activity_pause, which stops the study countdown.
 */
public static String  _show_instructions() throws Exception{
if (_statusdataom.playing==anywheresoftware.b4a.keywords.Common.False) { 
_location = "instructions";
} else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * Disables the answer labels and lets _t2 advance, the same path an answer tap takes.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the results map and resets the status flags before handing off to the results screen.
 * Percent accuracy is totalscore over the recognition count, rounded to one decimal: 45 of 54
 * gives 83.3.
 */
public static String  _show_results() throws Exception{
String _extra = "";
anywheresoftware.b4a.objects.collections.Map _b1 = null;
_extra = "";
_b1 = new anywheresoftware.b4a.objects.collections.Map();
_b1 = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedataom.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2((double) (_gamedataom.totalscore)/(double)_recoglist.getSize()*100,(int) (1)))});
// A perfect score of 54 adds the extra text from database entry 9.
if (_gamedataom.totalscore==54) { 
_extra = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 };
_statusdataom.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused","false");
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
_statusdataom.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
// Marking starting and setting howto makes the next create show the start panel with fresh data.
_statusdataom.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.game,(int) (Double.parseDouble(_basecolor)),"%",_extra,_b1,"");
return "";
}
/**
 * Shows study page _ind (0, 1 or 2) with nine pictures and starts its countdown. Page 0 of a new
 * game also draws the lists.
 */
public static String  _show_word_list(int _ind) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
// A resumed page keeps its saved time. A new page gets 10 seconds, or 5 when the database beta
// flag is set.
if (_resuming) { 
mostCurrent._timecounter._setvalue(_gamedataom.timeleft);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._beta)) { 
mostCurrent._timecounter._setvalue((int) (10));
 }else {
mostCurrent._timecounter._setvalue((int) (5));
 };
 };
_location = "memlist"+BA.NumberToString(_ind);
// Lists are drawn only on page 0 of a new game, so later pages and resumed pages show the same
// objects.
if (_ind==0 && _resuming==anywheresoftware.b4a.keywords.Common.False) { 
_create_word_list();
 };
_resuming = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// each page shows nine objects; page _ind starts at item _ind*9
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (0+_ind*9)))+".jpg"))) { 
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (0+_ind*9)))+".jpg",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (1+_ind*9)))+".jpg",mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (2+_ind*9)))+".jpg",mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (3+_ind*9)))+".jpg",mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (4+_ind*9)))+".jpg",mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (5+_ind*9)))+".jpg",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (6+_ind*9)))+".jpg",mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (7+_ind*9)))+".jpg",mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"objects/"+BA.ObjectToString(_memlist.Get((int) (8+_ind*9)))+".jpg",mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
 }else {
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (0+_ind*9)))+".jpg",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (1+_ind*9)))+".jpg",mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (2+_ind*9)))+".jpg",mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (3+_ind*9)))+".jpg",mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (4+_ind*9)))+".jpg",mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (5+_ind*9)))+".jpg",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (6+_ind*9)))+".jpg",mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (7+_ind*9)))+".jpg",mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_rp.GetSafeDirDefaultExternal("objects"),BA.ObjectToString(_memlist.Get((int) (8+_ind*9)))+".jpg",mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
 };
// Each page gets its own tick event, which decides the next page: mtimer1 leads to page 1, mtimer2
// to page 2, and mtimer3 to recognition.
switch (BA.switchObjectToInt(_ind,(int) (0),(int) (1),(int) (2))) {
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
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
/**
 * Removes the start panel, plays the start sound, and begins a game at study page 0.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdataom.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the pause state, loads the picture grid and the score strip, resets the trial indexes, and
 * shows study page 0.
 */
public static String  _start_game() throws Exception{
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"pausecount",BA.NumberToString(_gamedataom.pausecount));
mostCurrent._statemanagertemp._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanagertemp._savesettings(mostCurrent.activityBA);
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedataom.trialposition = (int) (0);
_gamedataom.currentimageindx = (int) (0);
_gamedataom.lastimageindx = (int) (0);
_setup_trials();
// The grid's designer script is re-run for the root panel height minus 50 dip.
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_formatwordlist();
// Must follow _setup_trials: page 0 of a new game redraws _memlist and _recoglist after the lists
// were cleared.
_show_word_list((int) (0));
return "";
}
/**
 * Ends the feedback pause: it re-enables the answers, clears the feedback image by setting
 * transparent colors, and shows the next picture. After the 54th answer, trialposition equals the
 * size of _recoglist, so the game ends.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_gamedataom.trialposition==_recoglist.getSize()) { 
_win();
 }else if(_gamedataom.trialposition<_recoglist.getSize()) { 
_show_current_stimuli();
 };
return "";
}
/**
 * Stops itself; with time left it shows the current picture, otherwise it ends the game once,
 * guarded by wininvoked.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._timecounter._getvalue()>0) { 
_show_current_stimuli();
 }else if(anywheresoftware.b4a.keywords.Common.Not(_statusdataom.wininvoked)) { 
_win();
 };
return "";
}
/**
 * When no game is playing, it records the top-scores location; during play, it stops the study
 * countdown through _activity_pause.
 */
public static String  _topscores_click() throws Exception{
if (_statusdataom.playing==anywheresoftware.b4a.keywords.Common.False) { 
_location = "topscores";
} else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * Applies a 1 dip gray shadow to every TextView under the activity, walking each top-level view
 * recursively. It expects every direct child of the activity to be a ViewGroup, because each one
 * is cast to one.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
// With no child views, the limit is -1 and the loop does not run.
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject()));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Depth-first walk: text views get the shadow, and nested view groups are visited through a new
 * wrapper, so the loop's own wrapper is left untouched.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _i = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_p.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_cv.setObject((android.view.View)(_p.GetView(_i).getObject()));
// only text views support a shadow layer
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_cv,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getObject())));
 };
 }
};
return "";
}
/**
 * Lowers stream 3 by a tenth of its maximum, with the volume UI shown. At a maximum of 15 and
 * volume 7: 7 - 1.5 = 5.5, truncated to 5.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)-(mostCurrent._phonevolume.GetMaxVolume(3)*.1)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises stream 3 by a tenth of its maximum: at a maximum of 15 and volume 7, 7 + 1.5 = 8.5,
 * truncated to 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)+(mostCurrent._phonevolume.GetMaxVolume(3)*.1)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game: it sets wininvoked so _t3 cannot end it again, stops the answer timers, saves the
 * top score, and opens the results.
 */
public static String  _win() throws Exception{
_statusdataom.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
// Stores raw score and percent accuracy as strings, using the same rounding as _show_results,
// together with the level and version.
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(_gamedataom.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double) (_gamedataom.totalscore)/(double)_recoglist.getSize()*100,(int) (1))),_gamedataom.level,mostCurrent._appdata.version);
_statusdataom.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * Handles a closed web dialog. During play it resumes the countdown; otherwise it turns an
 * instructions or top-scores location back into home, so the next create shows the start panel.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdataom.playing==anywheresoftware.b4a.keywords.Common.True) { 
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
 * Status flags kept in _statusdataom. Initialize sets them all to false and only IsInitialized to
 * true.
 */
public static class _statusinfoom{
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
 * Per-game counters and player fields kept in _gamedataom. Initialize zeroes the numbers and
 * empties the strings.
 */
public static class _gameinfoom{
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
     * Cache whether key handlers exist; null means that check has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Runs activity_keypress either inline or later from the handler. A null or true result
     * consumes the key; a false result on back finishes the activity, and on any other key returns
     * false to the caller.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
/**
 * Fixed settings for this game, filled in by _globals. Initialize clears every field to empty or
 * zero.
 */
public static class _appinfoom2{
public boolean IsInitialized;
public String playlayout;
public String version;
public String game;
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
game = "";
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
