/*
 * Runs an Android service that, when started, posts one reminder notification and then calls misc
 * to set the schedule. onCreate builds the process-wide BA once, runs main's
 * initializeProcessGlobals by reflection and loads the sub table, then raises service_create.
 * onStartCommand sends each start through the starter helper, or queues the create event and the
 * start until that helper is ready. handleStart raises service_start, passing an IntentWrapper
 * only when that sub takes a parameter. The nested receiver wraps any broadcast it gets and starts
 * this service, and _service_start reads the starter's database and a stored setting before
 * notifying.
 */
package mobi.raldadex.iq;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class occasionalreminders extends Service {
	public static Class<?> getObject() {
		return occasionalreminders.class;
	}
	 /**
	  * Points to the running instance; it is set in onCreate, cleared in onDestroy, and read by
	  * _service_start to reach the other modules' fields.
	  */
	 static occasionalreminders mostCurrent;
		/**
		 * Shared for the life of the process and created only on the first onCreate, so a later
		 * re-creation reuses the same sub table and globals.
		 */
		public static BA processBA;
	    private ServiceHelper _service;
		
		@Override
		public void onCreate() {
			super.onCreate();
        mostCurrent = this;
		// The null check makes the one-time process setup run once per process, even when the
		// service is destroyed and created again.
		if (processBA == null) {
			processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.occasionalreminders");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by name through reflection; any failure is
                // rethrown unchecked, so onCreate stops instead of going on without those globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's subs; handleStart depends on it to find
            // service_start.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
		processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.occasionalreminders", processBA, _service, Common.Density);
        }
        // service_create is raised here only when the starter helper allows it; otherwise the
        // queued runnable in onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
   				processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (occasionalreminders) Create ***");
			processBA.raiseEvent(null, "service_create");
        }
			processBA.runHook("oncreate", this, null);
		}
		@Override
		public void onStart(Intent intent, int startId) {
			// The older onStart entry point is forwarded with zero flags and a zero start id.
			onStartCommand(intent, 0, 0);
		}
		@Override
    	public int onStartCommand(final Intent intent, int flags, int startId) {
				// The helper gets a runnable that calls handleStart for this intent; a false
				// return sends control to the queued path below.
				if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
					public void run() {
						handleStart(intent);
					}})) {
					// the starter service is not ready yet, so create and start once it is
					ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
						public void run() {
							processBA.setActivityPaused(false);
							BA.LogInfo("** Service (occasionalreminders) Create **");
							processBA.raiseEvent(null, "service_create");
							handleStart(intent);
							// Clears the wait registration once the queued create and start have
							// run.
							ServiceHelper.StarterHelper.removeWaitForLayout();
						}
					});
				}
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// With START_NOT_STICKY the system does not recreate the service with a null intent
			// after killing it.
			return Service.START_NOT_STICKY;
        }
		@Override
		public void onTaskRemoved(Intent rootIntent) {
			super.onTaskRemoved(rootIntent);
		}
		private void handleStart(Intent intent) {
			BA.LogInfo("** Service (occasionalreminders) Start **");
            // Subs are looked up by lowercase name; if service_start is absent, nothing is raised
            // and the start only logs.
            java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
            if (startEvent != null) {
                // A sub with parameters gets the starting intent converted by the starter helper
                // into an IntentWrapper; a sub without parameters is raised with no arguments.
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
			
			BA.LogInfo("** Service (occasionalreminders) Destroy **");
		    processBA.raiseEvent(null, "service_destroy");
            // service_destroy is raised first, while processBA.service and mostCurrent still point
            // here; both are then cleared, but processBA itself is kept for the next onCreate.
            processBA.service = null;
			mostCurrent = null;
			processBA.setActivityPaused(true);
            processBA.runHook("ondestroy", this, null);
		}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so the service is only reached through start requests.
		return null;
	}
public Common __c = null;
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
public servicesalecheck _servicesalecheck = null;
public iqresults _iqresults = null;
public instructionsactivity _instructionsactivity = null;
public topscoresactivity _topscoresactivity = null;
public statemanagertemp _statemanagertemp = null;
public gopro _gopro = null;
public gamefiles _gamefiles = null;

/**
 * Any broadcast it receives starts occasionalreminders, with the original intent, when there is
 * one, carried as the b4a_internal_intent extra.
 */
public static class occasionalreminders_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (occasionalreminders) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, occasionalreminders.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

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
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
// The starter's database object is initialised only on first use, but _local_db_init runs on every
// start, before the notification text is read.
if (mostCurrent._starter._db.IsInitialized()==false) { 
mostCurrent._starter._db._initialize(processBA);
 };
mostCurrent._starter._db._local_db_init();
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
_noti.Initialize();
_noti.setIcon("icon");
_noti.setSound(true);
// The vibrate flag comes from the stored vibrate setting, with the string form of false passed as
// the default.
_noti.setVibrate(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(processBA,"vibrate",BA.ObjectToString(false))));
_noti.setLight(true);
_noti.setOnGoingEvent(false);
_noti.setAutoCancel(true);
// The body is the database string stored under key 141, and the last argument names Main as the
// module the notification opens.
_noti.SetInfoNew(processBA,BA.ObjectToCharSequence("Mind Games"),BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(141))),(Object)("Main"));
// The fixed id 1 means each new reminder replaces the one before instead of stacking.
_noti.Notify((int)(1));
// Scheduling runs after Notify, so an exception in any step above leaves the next run unscheduled.
mostCurrent._misc._set_schedule(processBA);
return "";
}
}
