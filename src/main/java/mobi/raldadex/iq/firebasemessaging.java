/*
 * Runs as an Android service that hosts the B4A runtime for Firebase Cloud Messaging and turns
 * each incoming data message into a status-bar notification. onCreate builds the static processBA
 * once per process, onStartCommand routes the start intent through handleStart into the
 * service_start handler, and the nested receiver starts this service with the broadcast intent
 * attached. The static _fm wrapper is created in _process_globals, initialized with the event
 * prefix "fm" in _service_create, and used by _service_start to recognise Firebase intents, so
 * those steps must run in that order. Failures in the message, start and subscribe handlers are
 * stored as the last exception and logged rather than thrown.
 */
package mobi.raldadex.iq;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends Service {
    /**
     * Holds the running instance from onCreate until onDestroy; the static handlers reach the
     * ServiceHelper and module fields through it.
     */
    static firebasemessaging mostCurrent;
    public static BA processBA;
    /**
     * This object can be used to subscribe to topics.
     */
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
    private ServiceHelper _service;

    @Override
	public int onStartCommand(final Intent startingIntent, int flags, int startId) {
		// When the starter helper returns false the start is deferred: the queued runnable raises
		// service_create first and then runs handleStart, so on that path the create handler runs
		// before service_start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(startingIntent);
			}
		})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (firebasemessaging) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(startingIntent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[] {startingIntent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after the process is killed
		// unless new start intents are pending.
		return START_NOT_STICKY;
    }
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
	    super.onCreate();
		mostCurrent = this;
        // processBA is static, so this block runs only for the first creation in a process; later
        // creations reuse it and only rebind the ServiceHelper and processBA.service.
        if (processBA == null) {
	        processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.firebasemessaging");
	        if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure aborts creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
	            throw new RuntimeException(e);
            }
	        processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise nothing
        // is raised at this point.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
			} else {
				processBA.setActivityPaused(false);
	            BA.LogInfo("*** Service (firebasemessaging) Create ***");
	            processBA.raiseEvent(null, "service_create");
	        }
	      
        processBA.runHook("oncreate", this, null);
	}
		@Override
		public void onStart(Intent intent, int startId) {
		    // Legacy start callback that forwards with zero flags and start id, values that only
		    // reach the onstartcommand hook.
		    onStartCommand(intent, 0, 0);
		}
    @Override
   	public void onTaskRemoved(Intent rootIntent){
       super.onTaskRemoved(rootIntent);
   }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub declared with a parameter receives the start intent wrapped by
    		// the starter helper; one without parameters is raised bare, and a missing sub is
    		// skipped.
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
	    // The destroy event is raised while processBA.service and mostCurrent are still set, so
	    // the handler can still use them.
	    processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service only runs through start requests.
		return null;
	}
public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
    	// Forwards the broadcast to the service, nesting the original intent under the
    	// b4a_internal_intent extra; a null broadcast intent starts the service without that
    	// extra.
    	android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
		if (intent != null) {
    		in.putExtra("b4a_internal_intent", intent);
		}
		ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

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
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _notification) throws Exception{
		try {
		anywheresoftware.b4a.keywords.Common.LogImpl("128311554","Message arrived",0);
		anywheresoftware.b4a.keywords.Common.LogImpl("128311555","Message data: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_notification.GetData().getObject()),0);
		anywheresoftware.b4a.objects.NotificationWrapper n = new anywheresoftware.b4a.objects.NotificationWrapper();
		n.Initialize();
		n.setIcon("icon");
		 
	     // Title and body come from the "title" and "body" keys of the message's data map, and the
	     // gopro module is passed as the notification's target.
	     n.SetInfoNew(processBA, BA.ObjectToCharSequence(_notification.GetData().Get((Object)("title"))), BA.ObjectToCharSequence(_notification.GetData().Get((Object)("body"))), (Object)(gopro.getObject()));
		 
	     // The fixed id 1 makes each new message replace the previous notification instead of
	     // adding another.
	     n.Notify((int)(1));
	    
		} catch (Exception e) {
			processBA.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("128311562",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
		}
		return "";
	}
public static String  _process_globals() throws Exception{
// _service_create and _service_start dereference _fm, so this must run before them.
mobi.raldadex.iq.firebasemessaging._fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
try {
// The "fm" prefix ties the wrapper's events to handlers named fm_..., such as _fm_messagearrived;
// the token is then logged through misc.
_fm.Initialize(processBA,"fm");
mostCurrent._misc._logm(processBA,"token "+_fm.getToken());
} catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
// When Firebase consumes the intent the sub returns before StopAutomaticForeground; an
// uninitialized intent, one Firebase does not handle, or a caught exception all fall through to
// it.
if (_startingintent.IsInitialized() && mobi.raldadex.iq.firebasemessaging._fm.HandleIntent(_startingintent.getObject())) { 
if (true) return "";
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);anywheresoftware.b4a.keywords.Common.LogImpl("128246020",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _subscribetotopics() throws Exception{
try {
// Subscribes to the "general" topic; a failure is logged and the sub still returns an empty
// string.
_fm.SubscribeToTopic("general");
} catch (Exception e6) {
			processBA.setLastException(e6);anywheresoftware.b4a.keywords.Common.LogImpl("128180484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
}
