/*
 * Android background service that checks a remote endpoint for a news message and posts a
 * notification when the message is new. Each start, whether from the nested broadcast receiver or
 * made directly, goes through onStartCommand to handleStart, which raises service_start.
 * _service_start then downloads the text with an httpjob, and _jobdone compares the id in the
 * reply with the lastnewsid setting held by statemanager. A new id triggers _shownotification and
 * is saved, while a repeated id only calls misc._set_schedule. processBA is static and is built
 * once per process in onCreate, then shared by every later create and start.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class updatechecker extends  android.app.Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach misc and statemanager
     * through it, so it must be set while they run.
     */
    static updatechecker mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Forwards a received broadcast by wrapping it as the "b4a_internal_intent" extra of an intent
     * aimed at this service, and starts the service with it.
     */
    public static class updatechecker_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (updatechecker) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, updatechecker.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    public static Class<?> getObject() {
        return updatechecker.class;
    }
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads the event subs; a reflection failure is
        // rethrown unchecked and aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.updatechecker");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper is made for each service instance, while processBA is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.updatechecker", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
           
		}
        // When the helper returns false, service_create is not raised here; the queued runnable in
        // onStartCommand raises it ahead of handleStart.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (updatechecker) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Older start entry point, routed through onStartCommand with flags and start id of 0.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns true it takes the runnable for this start. Otherwise the start is
    	// queued behind a wait, and the queued step raises service_create, handles the start and
    	// then removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (updatechecker) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless new
		// start intents arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (updatechecker) Start **");
    	// service_start is looked up among the loaded subs; when it takes a parameter the intent
    	// is wrapped first, and when it is absent the start does nothing further.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        // Raises service_destroy before clearing the references set in onCreate, then marks
        // processBA paused.
        super.onDestroy();
        BA.LogInfo("** Service (updatechecker) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public mobi.raldadex.iq.main _main = null;
public mobi.raldadex.iq.starter _starter = null;
public mobi.raldadex.iq.loadgamepanel _loadgamepanel = null;
public mobi.raldadex.iq.howto2 _howto2 = null;
public mobi.raldadex.iq.imageextras _imageextras = null;
public mobi.raldadex.iq.gameresults _gameresults = null;
public mobi.raldadex.iq.tcinotecd _tcinotecd = null;
public mobi.raldadex.iq.misc _misc = null;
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
 * Runs with the finished httpjob. On success the body is read as id~message; on failure nothing is
 * compared or rescheduled here and only the job is released.
 */
public static String  _jobdone(mobi.raldadex.iq.httpjob _job) throws Exception{
String _s = "";
int _last_news_id = 0;
int _news_id_to_check = 0;
mostCurrent._misc._logm(processBA,"JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success) { 
mostCurrent._misc._logm(processBA,"job done");
// response format: "<news id>~<message>"
_s = _job._getstring();
mostCurrent._misc._logm(processBA,_s);
// The stored id defaults to -1, so on a first run any reply carrying another id counts as new.
_last_news_id = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(processBA,"lastnewsid",BA.NumberToString(-1))));
// Example: "42~Try the new levels" gives id 42 and message "Try the new levels"; the id is parsed
// as a double and truncated, so "42.0" also gives 42.
_news_id_to_check = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("~",_s)[(int) (0)]));
mostCurrent._misc._logm(processBA,"this "+BA.NumberToString(_news_id_to_check)+" last "+BA.NumberToString(_last_news_id));
// Any difference counts as new, not only a higher id; the id is saved right after, so the same
// message is not shown twice.
if (_news_id_to_check!=_last_news_id) { 
_shownotification(anywheresoftware.b4a.keywords.Common.Regex.Split("~",_s)[(int) (1)]);
mostCurrent._statemanager._setsetting(processBA,"lastnewsid",BA.NumberToString(_news_id_to_check));
mostCurrent._statemanager._savesettings(processBA);
 }else {
// With no new message only the next check is scheduled; _shownotification schedules it on the
// other path.
mostCurrent._misc._set_schedule(processBA);
 };
 };
// Released on both success and failure, after all use of the body.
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
mobi.raldadex.iq.httpjob _job = null;
_job = new mobi.raldadex.iq.httpjob();
// The job is named "job" and given this service's class, which is what getObject returns.
_job._initialize(processBA,"job",mobi.raldadex.iq.updatechecker.getObject());
_job._download("http://updates.example/lastpost.php");
return "";
}
/**
 * Builds an auto-cancelling, non-ongoing notification with sound and light that vibrates only when
 * the vibrate setting, stored as a string that defaults to false, reads true; tapping it opens
 * Main.
 */
public static String  _shownotification(String _notificationmsg) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notif = null;
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_notif.Initialize();
_notif.setIcon("icon");
_notif.setSound(anywheresoftware.b4a.keywords.Common.True);
_notif.setVibrate(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(processBA,"vibrate",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))));
_notif.setLight(anywheresoftware.b4a.keywords.Common.True);
_notif.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_notif.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// The news module is not part of this build, so the notification opens main.
_notif.SetInfoNew(processBA,BA.ObjectToCharSequence("Mind Games - Brain News"),BA.ObjectToCharSequence((""+_notificationmsg+"")),"Main");
// The fixed id 1 means a later notification replaces one still showing instead of adding another.
_notif.Notify((int) (1));
// Scheduling the next check here keeps the cycle going after a new message has been shown.
mostCurrent._misc._set_schedule(processBA);
return "";
}
}
