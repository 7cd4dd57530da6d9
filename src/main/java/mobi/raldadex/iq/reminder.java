/*
 * Runs a background Android service that posts a reminder notification and then schedules the next
 * one. reminder_BR forwards broadcasts to the service. onCreate sets up the process-wide BA once
 * and raises service_create, and onStartCommand hands each start to handleStart, which calls the
 * service_start sub found in the loaded sub table. The static mostCurrent and processBA are shared
 * between the lifecycle callbacks and the static subs; mostCurrent is set in onCreate and cleared
 * in onDestroy. _service_start reads the notification text from the starter database and the
 * vibrate setting, shows the notification and calls the scheduling routine in misc.
 */
package mobi.raldadex.iq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class reminder extends android.app.Service{
	public static Class<?> getObject() {
		return reminder.class;
	}
	/**
	 * Set in onCreate and cleared in onDestroy; the static subs reach the other modules through
	 * it, so they depend on a live service instance.
	 */
	static reminder mostCurrent;
    /**
     * Created on the first onCreate only and kept for the rest of the process, so a later
     * re-creation of the service reuses it.
     */
    public static BA processBA;
    private ServiceHelper _service;
    /**
     * Wakes the service for a broadcast, for example a scheduled alarm, by starting it with the
     * received intent.
     */
    public static class reminder_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (reminder) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, reminder.class);
            // The received intent travels as an extra so handleStart can later hand it to
            // service_start.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.reminder");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Process globals of every module are set up through main by reflection before any
                // event of this service runs; any failure stops creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
            // Fills the sub table that handleStart searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.reminder", processBA, _service, Common.Density);
		}
        // If the starter helper does not allow create to run now, service_create is raised later
        // from the deferred runnable in onStartCommand instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (reminder) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the helper cannot run the start at once, create and start are queued together so
        // service_create is always raised before service_start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
		
		    ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			    public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (reminder) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY means Android will not restart the service on its own after killing it;
        // the next start must come from a new intent.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Runs only if a service_start sub exists; it is passed an intent wrapper only when it
     * declares parameters.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (reminder) Start **");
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
        super.onDestroy();
        BA.LogInfo("** Service (reminder) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        // Marks the context paused so events raised after destruction are not delivered as if the
        // service were running.
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Null means clients cannot bind; the service is used only through start intents.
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
public mobi.raldadex.iq.servicesalecheck _servicesalecheck = null;
public mobi.raldadex.iq.occasionalreminders _occasionalreminders = null;
public mobi.raldadex.iq.iqresults _iqresults = null;
public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
public mobi.raldadex.iq.gopro _gopro = null;
public mobi.raldadex.iq.gamefiles _gamefiles = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Opens the starter database first if needed, because the notification text is read from it.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
if (mostCurrent._starter._db.IsInitialized()==Common.False) { 
mostCurrent._starter._db._initialize(processBA);};
mostCurrent._starter._db._local_db_init();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
// Key 77 is read twice, once for the log line and once for the notification body.
mostCurrent._misc._logm(processBA,"reminder text "+mostCurrent._starter._db._getvalstronly(BA.NumberToString(77)));
_n.setSound(Common.True);
// The stored setting defaults to the text form of False, so vibration is off until the setting is
// saved as true.
_n.setVibrate(BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(processBA,"vibrate",BA.ObjectToString(Common.False))));
_n.setLight(Common.True);
_n.setOnGoingEvent(Common.False);
_n.setAutoCancel(Common.True);
// The title is fixed; the last argument names the activity the notification opens when tapped.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("Mind Games"),BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(77))),"Main");
// A fixed id of 1 means each new reminder replaces any earlier one still shown instead of adding
// another.
_n.Notify((int) (1));
// Plan the next reminder
mostCurrent._misc._set_schedule(processBA);
return "";
}
}
