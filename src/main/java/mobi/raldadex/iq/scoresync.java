/*
 * Uploads game scores that are stored locally but not yet synced to a remote endpoint, then
 * records whether the upload worked. The receiver forwards broadcasts to the service. onCreate
 * builds the process-wide BA once and reuses it after that. The lifecycle callbacks are passed on
 * as the named events "service_create", "service_start" and "service_destroy", which are looked up
 * by name. On start, _send_unsynced reads the unsynced rows, _send_offline_scores joins them into
 * one value list, and _executeremotequery posts that list through the shared httpjob. _jobdone
 * then marks the scores synced or schedules a retry, and stores the syncatstart flag.
 */
package mobi.raldadex.iq;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import de.amberhome.locale.AHLocale;

public class scoresync extends Service {
	/**
	 * Turns any broadcast into a start of the service. A non-null incoming intent is nested under
	 * the "b4a_internal_intent" extra so the service can still reach it.
	 */
	public static class scoresync_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (scoresync) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, scoresync.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static methods below dereference it without a
     * null check to reach modules such as _misc, _starter and _statemanager, so they need a live
     * service instance.
     */
    static scoresync mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    public static Class<?> getObject() {
        return scoresync.class;
    }
	
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// processBA survives when the service is recreated, so main's initializeProcessGlobals and
		// loadHtSubs run once per process. A reflection failure is rethrown as RuntimeException,
		// which aborts creation.
		if (processBA == null) {
			processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.scoresync");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);		
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods by name, which is what lets handleStart find
            // "service_start" in htSubs.
            processBA.loadHtSubs(scoresync.class);
            anywheresoftware.b4a.objects.ServiceHelper.init();
		}
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.scoresync", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate agrees. Otherwise the
        // runnable queued in onStartCommand raises it later, just before the first start is
        // handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (scoresync) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
	}
    @Override
	 public void onStart(android.content.Intent intent, int startId) {
        // The legacy start callback goes down the same path, with zero flags and startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter is not ready yet, create and start once the layout is available
if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
public void run() {
handleStart(intent);
}}))
   ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			@Override
			public void run() {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Service (scoresync) Create **");
				processBA.raiseEvent(null, "service_create");
				handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}
		});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, the system does not restart the service by itself after killing
		// it; only a new start request runs it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (scoresync) Start **");
    	// The start handler is found by name through reflection. If no handler is registered, the
    	// start does nothing. If the handler takes a parameter, the intent is wrapped in an
    	// IntentWrapper first.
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
            BA.LogInfo("** Service (scoresync) Destroy **");
		// The destroy event is raised before mostCurrent and processBA.service are cleared, so the
		// handler can still reach the modules.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered, so clients can only start this service.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These static globals are shared by every instance in the process and are created in
 * _process_globals.
 */
public static anywheresoftware.b4a.objects.Timer _timeout = null;
public static mobi.raldadex.iq.httpjob _hj = null;
/**
 * Moves from "Idle" to "Sending" in _send_offline_scores, then to "Synced" or "Unsynced" in
 * _jobdone.
 */
public static String _jobstatus = "";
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
 * Encodes the value list as UTF-8 and posts the raw bytes through _hj. An encoding or post failure
 * is stored as the last exception and logged, not rethrown. The method always returns "".
 */
public static String  _executeremotequery(String _query,int _attempttocomplete) throws Exception{
byte[] _b = null;
try {
mostCurrent._misc._logm(processBA,"SENDING QUERY: "+_query);
_b = _query.getBytes("UTF8");
_hj._postbytes("https://scores.example/api/addscores_iq.php",_b);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._misc._logm(processBA,"error, unable to send");
 };
return "";
}
/**
 * On success, the database marks the scores synced and syncatstart is set to false. On failure, a
 * later sync is scheduled and syncatstart is set to true. Settings are saved right away in both
 * branches.
 */
public static String  _jobdone(mobi.raldadex.iq.httpjob _job) throws Exception{
if (_job._success ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._db._scores_synced();
_jobstatus = "Synced";
mostCurrent._statemanager._setsetting(processBA,"syncatstart",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(processBA);
 }else {
_jobstatus = "Unsynced";
mostCurrent._misc._schedule_sync(processBA);
mostCurrent._statemanager._setsetting(processBA,"syncatstart",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(processBA);
 };
return "";
}
/**
 * Only builds the objects here. _hj gets its event target later, in _service_create.
 */
public static String  _process_globals() throws Exception{
_timeout = new anywheresoftware.b4a.objects.Timer();
_hj = new mobi.raldadex.iq.httpjob();
_jobstatus = "Idle";
return "";
}
/**
 * Builds one text list of quoted value tuples from the cursor and hands it to _executeremotequery.
 * Any exception while doing this is logged and swallowed.
 */
public static String  _send_offline_scores(anywheresoftware.b4a.sql.SQL.CursorWrapper _scorelist) throws Exception{
String _queryvals = "";
int _i = 0;
AHLocale _language = null;
int _timesplayed = 0;
String _deviceid = "";
String _real_query = "";
String _country = "";
_jobstatus = "Sending";
mostCurrent._misc._logm(processBA,"sending scores "+BA.NumberToString(_scorelist.getRowCount()));
_language = new AHLocale();
_language.Initialize();
// The first time this runs with no stored device id, the current time in milliseconds becomes the
// id. It is saved at once so later uploads reuse it.
_deviceid = mostCurrent._statemanager._getsetting2(processBA,"deviceid",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._setsetting(processBA,"deviceid",_deviceid);
mostCurrent._statemanager._savesettings(processBA);
try {
// For example, 3 rows give _listend 2, so the loop visits positions 0, 1 and 2.
if (_scorelist.getRowCount()>0) { 
int _listend = _scorelist.getRowCount()-1;
{
final int step43 = 1;
final int limit43 = _listend;
for (_i = (int) (0); (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43))  ) {
_scorelist.setPosition(_i);
String _age = _scorelist.GetString("AGE");
// Both the translated word and the literal "Skip" are stored as the literal "Skip", so every
// language sends the same value.
if ((_age).equals(mostCurrent._starter._db._translate("Skip")) || (_age).equals("Skip")) { 
_age = "Skip";};
String _gamename = _scorelist.GetString("GAME");
String _ll = _scorelist.GetString("LEVEL");
String _name = _scorelist.GetString("NAME");
String _gameuid = _scorelist.GetString("UNIQUEID");
String _s1 = _scorelist.GetString("SCORE1");
String _s2 = _scorelist.GetString("SCORE2");
String _version = _scorelist.GetString("VERSION");
_country = _language.getISOCode();
// The count from the database plus one, so a game with no earlier plays sends 1.
_timesplayed = (int) (mostCurrent._starter._db._get_times_played2(_scorelist.GetString("GAME"),_scorelist.GetString("GAMEDATE"),_scorelist.GetString("UNIQUEID"))+1);
String _gamedate = _scorelist.GetString("GAMEDATE");
// Each row becomes one quoted value tuple of the remote insert
_queryvals = _queryvals+"('"+_sqlquote(_gamename)+"', '"+_sqlquote(_ll)+"', '"+_sqlquote(_name)+"', '"+_sqlquote(_gameuid)+"', '', '"+_sqlquote(_age)+"', '"+_sqlquote(_s1)+"', '"+_sqlquote(_s2)+"', '"+_sqlquote(_version)+"', '"+BA.NumberToString(_timesplayed)+"', '"+_sqlquote(_deviceid)+"', '"+_sqlquote(_gamedate)+"','"+_sqlquote(_country)+"'), ";
 }
};
// Removes the trailing ", " after the last tuple, so "(a), (b), " becomes "(a), (b)". This branch
// only runs when at least one tuple was added, so the string is long enough to cut.
_queryvals = _queryvals.substring((int) (0),(int) (_queryvals.length()-2));
_real_query = _queryvals;
mostCurrent._misc._logm(processBA,"OFFLINE SCORES TO SEND "+_real_query);
_executeremotequery(_real_query,(int) (2));
 }else {
mostCurrent._misc._logm(processBA,"no scores to send");
 };
 } 
       catch (Exception e56) {
			processBA.setLastException(e56);
mostCurrent._misc._logm(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
/**
 * Doubles each single quote, so O'Neil becomes O''Neil. A null stays null and then shows up as the
 * text "null" when joined.
 */
private static String _sqlquote(String _s) {
return _s == null ? null : _s.replace("'", "''");
}
public static String  _send_unsynced() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _scorelist = null;
_scorelist = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// The inner join leaves out score rows that have no matching gamer, and it adds each row's AGE.
_scorelist.setObject(mostCurrent._starter._db._sql1.ExecQuery("SELECT SCORES.*, GAMERS.AGE FROM SCORES JOIN GAMERS ON SCORES.UNIQUEID=GAMERS.UNIQUEID WHERE SYNCED='NO'"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// If the query fails, the SCORES table is created when it is missing, and the method returns
// without sending or updating lastsync.
if (mostCurrent._starter._db._check_table("SCORES")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");
 };
return "";
 };
if (_scorelist.getRowCount()>0) { 
_send_offline_scores(_scorelist);
 };
_scorelist.Close();
// lastsync is written whenever the query succeeds, even if there were no rows or the send failed,
// because _send_offline_scores swallows its exceptions.
mostCurrent._statemanager._setsetting(processBA,"lastsync",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _service_create() throws Exception{
// The database must be initialized before sync_init is called. hj is then given the event prefix
// "hj" and this class as its target.
if (mostCurrent._starter._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._initialize(processBA);
 };
mostCurrent._starter._db._sync_init();
_hj._initialize(processBA,"hj",getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_send_unsynced();
// Each start sets up the timer again with 120000 ms, which is two minutes. _timeout_tick turns it
// off on its first tick, so it fires only once.
_timeout.Initialize(processBA,"timeout",(long) (120000));
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timeout_tick() throws Exception{
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
