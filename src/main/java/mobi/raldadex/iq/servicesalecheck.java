/*
 * An Android service that checks whether to show a one-time sale notification. On each start it
 * raises service_start, which proceeds only if the stored "saleshown" setting is not "true" and
 * the package named in the code is not installed; only then does it download text over HTTP. The
 * download result comes back through _jobdone. If the text is non-empty, _shownotification marks
 * the sale shown, saves settings and posts the notification; if it is empty, the check is
 * scheduled again. The static methods reach settings through mostCurrent, so they rely on the
 * service having been created.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicesalecheck extends android.app.Service {
	/**
	 * Forwards any broadcast to the service by starting it, attaching the received intent as the
	 * "b4a_internal_intent" extra so the start handling can read it back.
	 */
	public static class servicesalecheck_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicesalecheck) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicesalecheck.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static event methods read
     * mostCurrent._statemanager, so they fail with a null reference if run while no instance
     * exists.
     */
    static servicesalecheck mostCurrent;
	/**
	 * Static, so it outlives one service instance; a later onCreate finds it non-null and skips
	 * the one-time process setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return servicesalecheck.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.servicesalecheck");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main class's global initializer by reflection; any failure is rethrown
                // unchecked, which aborts service creation.
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jo.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later searches for "service_start".
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.servicesalecheck", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The create event is raised here only when this returns true; the runnable queued in
        // onStartCommand also raises service_create before its first handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesalecheck) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point that forwards to onStartCommand with zero flags and zero startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not accept the runnable that calls handleStart, a wait-for-layout
    	// runnable is queued instead. It unpauses the process, raises create, then handles the
    	// start, then removes the wait, in that order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicesalecheck) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so a killed service is not restarted by the system, and the sale check runs
		// only when something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicesalecheck) Start **");
    	// If no sub is registered under this name, the start does nothing beyond logging.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count decides whether an IntentWrapper is built;
    		// _service_start below takes one argument, so that path is used.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicesalecheck) Destroy **");
		// Raised before service and mostCurrent are cleared, so the destroy handler can still use
		// them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public Common __c = null;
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
public occasionalreminders _occasionalreminders = null;
public iqresults _iqresults = null;
public instructionsactivity _instructionsactivity = null;
public topscoresactivity _topscoresactivity = null;
public statemanagertemp _statemanagertemp = null;
public gopro _gopro = null;
public gamefiles _gamefiles = null;
/**
 * Called when the download started in _service_start finishes. A failed job gets no notification
 * and no reschedule, only the release. A successful job with empty text reschedules the check.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _txt = "";
misc._logm(processBA,"JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success));
if (_job._success) { 
misc._logm(processBA,"job done");
_txt = _job._getstring();
misc._logm(processBA,_txt);
// a non-empty response is the sale text to show
if (Common.Not(_txt.equals(""))) { 
_shownotification(_txt);
 }else {
misc._schedulesalecheck(processBA);
 };
 };
// Reached for both success and failure, releasing the job's resources.
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _ir = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
httpjob _job = null;
misc._logm(processBA,"checking sale");
// The default "false" makes a missing setting count as not shown; any stored value other than
// "true" lets the check continue.
if (!(mostCurrent._statemanager._getsetting2(processBA,"saleshown","false")).equals("true")) { 
misc._logm(processBA,"checking for sale");
_ir = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// an uninitialized intent means the pro app is not installed
_i = _ir.GetApplicationIntent("raldadex.mindgamespro");
if (Common.Not(_i.IsInitialized())) { 
_job = new httpjob();
// Event name "job" and this class as target route completion to _jobdone.
_job._initialize(processBA,"job",servicesalecheck.getObject());
_job._download("http://www.sales.example/ads/sale.txt");
 }else {
misc._logm(processBA,"mgp installed so exit sale check");
 };
 };
return "";
}

public static String  _shownotification(String _txt) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
// The flag is stored and saved before the notification is built, so later starts skip the download
// even if posting the notification fails.
mostCurrent._statemanager._setsetting(processBA,"saleshown","true");
mostCurrent._statemanager._savesettings(processBA);
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
_no.Initialize();
_no.setIcon("icon");
_no.setSound(anywheresoftware.b4a.keywords.Common.True);
// Vibration follows the stored "vibrate" setting, defaulting to false when it is absent.
_no.setVibrate(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(processBA,"vibrate",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))));
_no.setLight(anywheresoftware.b4a.keywords.Common.True);
_no.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_no.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_no.SetInfoNew(processBA,BA.ObjectToCharSequence("Mind Games Sale"),(java.lang.CharSequence)(BA.ObjectToCharSequence(_txt)),"GoPro");
// The id is fixed at 1, so posting again replaces this notification instead of adding another.
_no.Notify((int) (1));
mostCurrent._misc._set_schedule(processBA);
return "";
}
}
