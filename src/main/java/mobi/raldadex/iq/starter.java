/*
 * Boots the app process as an Android service and runs its start-up work. On the first create in a
 * process it builds the shared BA context, runs the main class's process globals through
 * reflection, registers the event subs and raises service_create; each later start is routed to
 * handleStart, which raises service_start. The start sub prepares analytics, settings, language
 * and translated labels, while the create sub schedules a remote config fetch whose values are
 * copied into shared fields when it completes. check_and_download_files queues one resumable
 * download per resource row, and a pending counter plus a last-queued flag decide when the whole
 * batch is done, which sets _filecheckcompleted and reloads the games. Reward and RewardTimer turn
 * ads off for a timed period and back on.
 */
package mobi.raldadex.iq;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class starter extends Service {
	/**
	 * Broadcast receiver that starts this service, carrying the received broadcast along as an
	 * extra of the start intent.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null broadcast starts the service with no extra attached.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}
	}
    /**
     * Assigned in every onCreate; the static subs reach instance fields such as _main,
     * _statemanager and _misc through it, so those subs depend on onCreate having run first.
     */
    static starter mostCurrent;
	/**
	 * Created once per process; the null check in onCreate keeps it alive across recreations of
	 * the service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
         mostCurrent = this;
		// Process-wide setup runs only while processBA is null, so a recreated service reuses the
		// existing context and only rebinds its ServiceHelper and service reference.
		if (processBA == null) {
			processBA = new BA(this, null, null, "mobi.raldadex.iq", "mobi.raldadex.iq.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
		    }
			try {
                // Invokes initializeProcessGlobals on the main class of this package by
                // reflection; any failure is rethrown unchecked, so the service never continues
                // with half-initialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs with this class's event methods; handleStart looks up service_start
            // there, so this must happen before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.raldadex.iq.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback funnels into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true the start is left to the runnable it was
    	// given; otherwise a queued runnable raises service_create again, then handles the start,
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
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the process the service is not restarted just
		// to redeliver a null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// A missing service_start handler means the start is silently ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler that declares a parameter receives the start intent wrapped by
    		// handleStartIntent; a parameterless one is raised without arguments. _service_start
    		// below takes one parameter, so the first branch applies here.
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
        // Only logs; processBA and all static state stay in place, so a later onCreate skips the
        // process setup.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Binding is not supported.
        return null;
    }public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _firebaseanalytics = null;
public static anywheresoftware.b4a.objects.AnalyticsTracker _googleanalytics = null;
public static mobi.raldadex.iq.callsubutils _csu = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Path of the "shared" folder under the safe default external directory, set in service_create.
 */
public static String _shared = "";
/**
 * Set only when the last queued download and every pending one have finished; process_globals
 * resets it to false.
 */
public static boolean _filecheckcompleted = false;
public static de.donmanfred.FirebaseRemoteConfigWrapper _cfg = null;
public static anywheresoftware.b4a.objects.Timer _tmr1 = null;
/**
 * SDK level read in getapilevel; it stays 0 when the reflective read fails.
 */
public static int _api = 0;
public static mobi.raldadex.iq.dbclass _db = null;
public static mobi.raldadex.iq.crashlytics _cl = null;
public static anywheresoftware.b4a.objects.Timer _rewardtimer = null;
public static int _rewardedvideopromptcount = 0;
/**
 * Raised by download_file before each resumable sub starts and lowered once in that sub's final
 * state, on success and failure alike.
 */
private static int _pendingdownloads = 0;
/**
 * Set when the sub for the final list row ends; because downloads finish out of order, completion
 * needs both this flag and a zero counter.
 */
private static boolean _lastqueued = false;
public mobi.raldadex.iq.main _main = null;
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
public mobi.raldadex.iq.reminder _reminder = null;
public mobi.raldadex.iq.servicesalecheck _servicesalecheck = null;
public mobi.raldadex.iq.occasionalreminders _occasionalreminders = null;
public mobi.raldadex.iq.iqresults _iqresults = null;
public mobi.raldadex.iq.instructionsactivity _instructionsactivity = null;
public mobi.raldadex.iq.topscoresactivity _topscoresactivity = null;
public mobi.raldadex.iq.statemanagertemp _statemanagertemp = null;
public mobi.raldadex.iq.gopro _gopro = null;
public mobi.raldadex.iq.gamefiles _gamefiles = null;

public static String _addmissingresource(String _key) throws Exception{
// The key is added only when absent, so repeated failures of the same resource leave a single
// entry.
if (_db._missingresourcelist.IndexOf((Object)(_key))==-1) { 
_db._missingresourcelist.Add((Object)(_key));
 };
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _check_and_download_files() throws Exception{
anywheresoftware.b4a.objects.collections.List _filetodownload = null;
anywheresoftware.b4a.objects.collections.List _unpackedlist = null;
int _i = 0;
_filetodownload = new anywheresoftware.b4a.objects.collections.List();
_filetodownload = _db._get_column_to_list_normsdb("resourcefile","gameseq","",anywheresoftware.b4a.keywords.Common.True);
{
// With an empty list the limit is -1 and no download starts, so _filecheckcompleted stays false
// and loadgames is not called from here.
final int limit8 = (int) (_filetodownload.getSize()-1);
for (_i = 0; _i <= limit8; _i++) {
_unpackedlist = new anywheresoftware.b4a.objects.collections.List();
_unpackedlist.Initialize();
// each entry is "filename;extension;startNumber;endNumber"
_unpackedlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(_filetodownload.Get(_i)))));
// Fields 2 and 3 are parsed as numbers; the last flag is true only for the final index. For
// example, the row "tiles.zip;.png;1;40" at index 2 of 3 rows becomes download_file("tiles.zip",
// ".png", 1, 40, true).
_download_file(BA.ObjectToString(_unpackedlist.Get((int) (0))),BA.ObjectToString(_unpackedlist.Get((int) (1))),(int)(BA.ObjectToNumber(_unpackedlist.Get((int) (2)))),(int)(BA.ObjectToNumber(_unpackedlist.Get((int) (3)))),_i==(int) (_filetodownload.getSize()-1));
}
};
return "";
}
/**
 * Returns true when the first numbered file exists in the assets folder named after the base name,
 * or when every file from start to end number exists in the matching safe external folder. For
 * "tiles.zip", ".png" and 1..3 it checks tiles/1.png, tiles/2.png and tiles/3.png. If end is below
 * start the loop never runs and the result is true.
 */
public static boolean  _checkextractedfiles(String _basefilename,String _extension,int _startfn,int _endfn) throws Exception{
boolean _allmatched = false;
int _fnnum = 0;
_allmatched = anywheresoftware.b4a.keywords.Common.True;
// files shipped in the assets need no extraction check
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_removeextension(_basefilename)+"/"+BA.NumberToString(_startfn)+_extension)==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step2 = 1;
final int limit2 = _endfn;
_fnnum = _startfn ;
// The loop does not stop at the first missing file; all numbers are checked before the result is
// logged.
for (;_fnnum <= limit2 ;_fnnum = _fnnum + step2 ) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(_removeextension(_basefilename)),BA.NumberToString(_fnnum)+_extension)==anywheresoftware.b4a.keywords.Common.False) { 
_allmatched = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("110616843",_basefilename+"finished checking extracted files. exist? "+BA.ObjectToString(_allmatched),0);
return _allmatched;
}
public static String  _config_onfetchcomplete(boolean _success) throws Exception{
// A failed fetch changes nothing, so previously loaded values stay in place.
if (_success) { 
try {
// Fetched values are activated before any are read, so the getters below return the new fetch.
_cfg.activateFetched();
mostCurrent._main._maxinterstitials = (int) (_cfg.getLong("max_interstitial"));
mostCurrent._main._mininterstitialgap = (int) (_cfg.getLong("mg_min_interstitial_gap"));
_db._interstitialgameplaysbeforeshow = (int) (_cfg.getLong("MG_InterstitialGamePlaysBeforeShow"));
anywheresoftware.b4a.keywords.Common.LogImpl("110813455","Main.minInterstitialGap "+BA.NumberToString(mostCurrent._main._mininterstitialgap),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// numtoboolean treats only the value 1 as true.
_db._learningbetween = _numtoboolean(_cfg.getLong("learning_between"));
_db._adsingame = _numtoboolean(_cfg.getLong("ads_in_game"));
_db._gameupgradebugger = _numtoboolean(_cfg.getLong("game_upgrade_bugger"));
_db._licensegraceperiod = (int) (_cfg.getLong("license_grace_period"));
_db._subscription_global = _numtoboolean(_cfg.getLong("subscription_global"));
_db._storeenabled = _numtoboolean(_cfg.getLong("StoreEnabled"));
_db._allgamesintc = _numtoboolean(_cfg.getLong("AllGamesinTC"));
_db._downloadresources = _numtoboolean(_cfg.getLong("DownloadResources"));
_db._reviewlaunchcount = (int) (_cfg.getLong("RB_Launch_Count"));
_db._ratethreshhold = (int) (_cfg.getLong("MG_Review_Threshhold"));
_db._rbstyle = (int) (_cfg.getLong("MG_RB_Style"));
_db._interstitialmemory = _cfg.getLong("InterstitialMemory");
_db._criticalmemory = _cfg.getLong("CriticalMemory");
_db._smalladmemory = _cfg.getLong("SmallAdMemory");
mostCurrent._main._smallads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.getString("SmallAds")));
mostCurrent._main._intads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.getString("InterstitialAds")));
_db._cycleinterstitialads = _numtoboolean(_cfg.getLong("CycleInterstitialAds"));
_db._cyclesmallads = _numtoboolean(_cfg.getLong("CycleSmallAds"));
_db._startupadenabled = _numtoboolean(_cfg.getLong("MG_StartupAdEnabled"));
_db._startupadstartcount = (int) (_cfg.getLong("MG_StartupAdStartCount"));
_db._nativeanimationtime = (int) (_cfg.getLong("MG_NativeAnimationTime"));
// These two values are stored as strings and parsed as doubles; unparsable text throws into the
// catch, leaving this and every later field unchanged while the fields above have already been
// assigned.
_db._rewardmins = (float) (Double.parseDouble(_cfg.getString("MG_RewardedVideoMins")));
_db._rewardadbuggerintervalmin = (float) (Double.parseDouble(_cfg.getString("MG_RewardAdBuggerIntervalMin")));
_db._rewardedvideopromptcountmax = (int) (_cfg.getLong("MG_RewardedVideoPromptCountMax"));
_db._rewardedvideoshowafterplaynumber = (int) (_cfg.getLong("MG_RewardedVideoShowAfterPlayNumber"));
_db._rewardedvideoshowprompt = _numtoboolean(_cfg.getLong("MG_RewardedVideoShowPrompt"));
_db._brainnewsenabled = _numtoboolean(_cfg.getLong("MG_BrainNewsEnabled"));
 } 
       catch (Exception e136) {
			processBA.setLastException(e136);
anywheresoftware.b4a.keywords.Common.LogImpl("110813499",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 };
return "";
}
public static String  _deletefiles(String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
String _dir = "";
int _i = 0;
try {
// Removes the downloaded archive itself; a failure is only logged and the folder cleanup still
// runs.
anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),_filename);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("110682372",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
// The folder name is the file name up to its first dot, matching where the download sub unzips the
// archive.
_dir = _rp.GetSafeDirDefaultExternal(_removeextension(_filename));
_files = new anywheresoftware.b4a.objects.collections.List();
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(_dir);
{
final int step10 = -1;
final int limit10 = (int) (0);
// Deletes the listed files from last to first; an empty listing skips the loop.
_i = (int) (_files.getSize()-1) ;
for (;_i >= limit10 ;_i = _i + step10 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,BA.ObjectToString(_files.Get(_i)));
 }
};
// remove the now empty folder
try {
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"");
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("110682383",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static void _download_file(String _filename,String _extension,int _startfnnum,int _endfnnum,boolean _lastone) throws Exception{
// The counter is raised before the sub runs so the count covers every download still in flight;
// the sub's first resume starts at state 0 with no result.
_pendingdownloads = _pendingdownloads + 1;
ResumableSub_Download_File rsub = new ResumableSub_Download_File(null,_filename,_extension,_startfnnum,_endfnnum,_lastone);
rsub.resume(processBA, null);
}
// Downloads and unpacks a resource archive unless its files are already extracted,
// keeping the missing resource list up to date.
public static class ResumableSub_Download_File extends BA.ResumableSub {
/**
 * download_file passes null as parent; the sub uses only static members.
 */
public ResumableSub_Download_File(mobi.raldadex.iq.starter parent,String _filename,String _extension,int _startfnnum,int _endfnnum,boolean _lastone) {
this.parent = parent;
this._filename = _filename;
this._extension = _extension;
this._startfnnum = _startfnnum;
this._endfnnum = _endfnnum;
this._lastone = _lastone;
}
mobi.raldadex.iq.starter parent;
String _filename;
String _extension;
int _startfnnum;
int _endfnnum;
boolean _lastone;
httpjob _job1 = null;
httpjob _job = null;
String _strval = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
flm.b4a.archiver.ArchiverForB4A _arc = null;
int _nf = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then does its step. Case 6 returns after WaitFor, and the
    // later resume enters case 42 with the finished job in result[0]. catchState names the state
    // to jump to on an exception, with 0 meaning rethrow.
    while (true) {
        try {

            switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 38;
// Same semicolon form as the rows read in check_and_download_files, so entries in the missing
// resource list match table rows.
_strval = _filename+";"+_extension+";"+BA.NumberToString(_startfnnum)+";"+BA.NumberToString(_endfnnum);
// Files already extracted lead to state 33, which only removes a stale missing entry; otherwise a
// download is considered.
if (anywheresoftware.b4a.keywords.Common.Not(_checkextractedfiles(_filename,_extension,_startfnnum,_endfnnum))) { 
this.state = 3;
}else {
this.state = 33;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 31;
// With downloads turned off by remote config, the resource is only recorded as missing in state
// 30.
if (_db._downloadresources) { 
this.state = 6;
}else {
this.state = 30;
}
break;

case 6:
this.state = 7;
_job1 = new httpjob();
_job1._initialize(processBA,_filename,starter.getObject());
_job1._download("https://files.example/mg_android_resources/"+_filename);
// Suspends here: control goes back to the caller and this sub resumes in state 42 when jobdone is
// raised for _job1.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_job1));
this.state = 42;
return;

case 42:
this.state = 7;
_job = (httpjob) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("110420237","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_strval = _filename+";"+_extension+";"+BA.NumberToString(_startfnnum)+";"+BA.NumberToString(_endfnnum);
break;

case 7:
this.state = 28;
// A failed job goes to state 27, which records the resource as missing.
if (_job._success) { 
this.state = 9;
}else {
this.state = 27;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 25;
// Opens the guarded block: any exception in state 12 moves to state 24, which records the resource
// as missing and logs the error.
this.catchState = 24;
this.state = 12;
break;

case 12:
this.state = 13;
this.catchState = 24;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The archive overwrites any earlier copy (append is false), is unzipped into the folder named
// after it without extension, and _nf holds the number of files unzipped.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""),_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_arc = new flm.b4a.archiver.ArchiverForB4A();
_nf = _arc.UnZip(processBA,_rp.GetSafeDirDefaultExternal(""),_filename,_rp.GetSafeDirDefaultExternal(_removeextension(_filename)),"Arc");
break;

case 13:
this.state = 22;
// the archive must hold one file per number from start to end
if (anywheresoftware.b4a.keywords.Common.Not(_nf==(_endfnnum-_startfnnum)+1)) { 
// For start 1 and end 40 exactly 40 files must be unzipped; any other count marks the resource
// missing even though files were written.
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 22;
_addmissingresource(_strval);
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
// On a complete unzip, an entry left by an earlier failed attempt is cleared.
if (_db._missingresourcelist.IndexOf((Object)(_strval))>-1) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_db._missingresourcelist.RemoveAt(_db._missingresourcelist.IndexOf((Object)(_strval)));
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
this.catchState = 0;
_addmissingresource(_strval);
anywheresoftware.b4a.keywords.Common.LogImpl("110420261",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
break;

case 25:
this.state = 28;
this.catchState = 0;
break;

case 27:
this.state = 28;
_addmissingresource(_strval);
break;

case 28:
this.state = 31;
break;

case 30:
this.state = 31;
_addmissingresource(_strval);
break;

case 31:
this.state = 38;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 37;
if (_db._missingresourcelist.IndexOf((Object)(_strval))>-1) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
_db._missingresourcelist.RemoveAt(_db._missingresourcelist.IndexOf((Object)(_strval)));
break;

case 37:
this.state = 38;
break;

case 38:
this.state = 41;
// Reached on every path, so each sub lowers the counter exactly once.
_pendingdownloads = _pendingdownloads - 1;
if (_lastone) { 
_lastqueued = true;
}
// Example with three rows: if the third finishes first, the flag becomes true but two downloads
// are still pending; when the other two finish the counter reaches 0 and state 40 runs once. The
// flag is then cleared, so a later batch must again see its own last row.
if (_lastqueued && _pendingdownloads==0) { 
_lastqueued = false;
this.state = 40;
}
break;

case 40:
this.state = 41;
_filecheckcompleted = anywheresoftware.b4a.keywords.Common.True;
_db._loadgames();
break;

case 41:
this.state = -1;
break;
            }
        }
        catch (Exception e0) {
            // catchState 0 means the failure happened outside a guarded block, so it is rethrown
            // to whoever resumed the sub.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
// Target of the "jobdone" event awaited by ResumableSub_Download_File.
public static void _jobdone(httpjob _job) throws Exception{
}
public static String  _getapilevel() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
try {
_api = 0;
// Reads Build.VERSION.SDK_INT by reflection; _api is zeroed first so a failure leaves it at 0.
_api = (int) (BA.ObjectToNumber(_reflect.GetStaticField("android.os.Build$VERSION","SDK_INT")));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
return "";
}
public static String  _getremoteconfig() throws Exception{
// Initialisation and defaults happen only once, but every call starts a new fetch; completion is
// raised through the "Config" event prefix as Config_OnFetchComplete.
if (anywheresoftware.b4a.keywords.Common.Not(_cfg.IsInitialized())) { 
_cfg.Initialize(processBA,"Config");
// Defaults exist only for these two keys; every other key read in config_onfetchcomplete comes
// from the fetched values.
_cfg.Defaults(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("RB_Launch_Count"),(Object)(3),(Object)("loading_phrase"),(Object)("Hallo world!")}));
 };
_cfg.fetch(5);
return "";
}
public static String  _loaddbitems() throws Exception{
// Every label goes through translate, so this must run after the language is set, as service_start
// does.
_db._murbestscore = _db._translate("Best Score:");
_db._mnotytplayed = _db._translate("Not yet played");
_db._mpro = _db._translate("Pro");
_db._mtoday = _db._translate("Today");
_db._mbest = _db._translate("Best");
_db._mpercentile = _db._translate("Percentile:");
_db._mtapforscorehistory = _db._translate("Tap this area for score history.");
_db._mtcintro = _db._translate("Games are chosen to maximize your progress and enjoyment.");
_db._mtc = _db._translate("Training Center");
_db._mplay = _db._translate("Play");
_db._mskip = _db._translate("Skip");
_db._mnextgame = _db._translate("Next Game");
_db._mclassification = _db._translate("Classication:");
_db._mgames = _db._translate("Games");
_db._mpercentile2 = _db._translate("Percentile");
return "";
}
public static String  _loadgames() throws Exception{
_db._loadgames();
return "";
}
public static boolean  _numtoboolean(long _num) throws Exception{
// Only exactly 1 maps to true; values such as 2 or -1 give false.
return _num==1;
}
public static String  _process_globals() throws Exception{
// Builds fresh shared objects and resets the flags and counters.
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_googleanalytics = new anywheresoftware.b4a.objects.AnalyticsTracker();
_csu = new mobi.raldadex.iq.callsubutils();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
_filecheckcompleted = false;
_cfg = new de.donmanfred.FirebaseRemoteConfigWrapper();
_tmr1 = new anywheresoftware.b4a.objects.Timer();
_api = 0;
_db = new mobi.raldadex.iq.dbclass();
_cl = new mobi.raldadex.iq.crashlytics();
_rewardtimer = new anywheresoftware.b4a.objects.Timer();
_rewardedvideopromptcount = 0;
return "";
}
public static String  _removeextension(String _s) throws Exception{
// Keeps the text before the first dot: "tiles.zip" gives "tiles" and "a.b.zip" gives "a". A name
// without a dot makes indexOf return -1 and substring throw.
return _s.substring((int) (0),_s.indexOf("."));
}
public static String  _reward(Object _cbtarget) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("110944513","trying to enable pro",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("110944514","Db.RewardMins="+BA.NumberToString(_db._rewardmins)+", DateTime.TicksPerMinute="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute),0);
// ads stay off until the timer ticks after RewardMins minutes
_rewardtimer.Initialize(processBA,"RewardTimer",(long) (_db._rewardmins*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
_rewardtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Ads go off at once; the callback on the target runs through CallSubDelayed, after the current
// event finishes.
mostCurrent._main._adsenabled = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_cbtarget,"RewardAd_AfterProEnabled");
return "";
}
public static String  _rewardtimer_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("111010049","trying to disable pro",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// The timer is disabled at its first tick, so each reward turns ads back on only once.
_rewardtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._adsenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_shared = _rp.GetSafeDirDefaultExternal("shared");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_cl._initialize(processBA,_jo);
_csu._initialize(processBA);
_csu._callsubplus(getObject(),"GetRemoteConfig",1000);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// Same guard as in setlanguageandinitdb: a missing database object or either uninitialised SQL
// handle reruns the setup.
if (anywheresoftware.b4a.keywords.Common.Not(_db.IsInitialized())) { 
_db._initialize(processBA);};
if (anywheresoftware.b4a.keywords.Common.Not(_db._sql1.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(_db._sqlnorms.IsInitialized())) { 
_db._local_db_init();};
_firebaseanalytics.Initialize();
_googleanalytics.Initialize(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_googleanalytics.getObject()));
_jo.RunMethod("enableAdvertisingIdCollection",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._updatechecker.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
try {
_r.Target = _r.CreateObject("android.os.AsyncTask");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
};
// checks for the pro package; the result is not acted upon
if (new anywheresoftware.b4a.phone.PackageManagerWrapper().GetInstalledPackages().IndexOf((Object)("raldadex.mindgamespro"))>-1) { 
 };
// Order matters: settings are cleaned before the language setting is read, and the language is set
// before loaddbitems translates its labels.
_statemanagercleanup();
_setlanguageandinitdb();
_getapilevel();
_loaddbitems();
return "";
}
public static String  _setlanguageandinitdb() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_db.IsInitialized())) { 
_db._initialize(processBA);};
if (anywheresoftware.b4a.keywords.Common.Not(_db._sql1.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(_db._sqlnorms.IsInitialized())) { 
_db._local_db_init();};
// A languageoverride of 0, the default, takes the language from the device; otherwise the stored
// lang is used, and a missing lang defaults to -1, which falls back to the device below.
if (Double.parseDouble(mostCurrent._statemanager._getsetting2(processBA,"languageoverride",BA.NumberToString(0)))==0) { 
_db._set_lang_from_device();
 }else {
mostCurrent._misc._logm(processBA,"automatic language setting overiden and set to "+mostCurrent._statemanager._getsetting2(processBA,"lang",BA.NumberToString(-1)));
_db._langno = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(processBA,"lang",BA.NumberToString(-1))));
 };
if (_db._langno==-1) { 
_db._set_lang_from_device();};
_db._setinstructionpath();
return "";
}
public static String  _statemanagercleanup() throws Exception{
// a new app version clears the stored settings once
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statemanager._getsetting2(processBA,"version","").equals(_db._version))) { 
mostCurrent._statemanager._setsetting(processBA,"cleaning","true");
mostCurrent._statemanager._cleanup(processBA);
mostCurrent._statemanager._savesettings(processBA);
 };
// Temporary settings are cleared on every start, whatever the version.
mostCurrent._statemanagertemp._setsetting(processBA,"cleaning","true");
mostCurrent._statemanagertemp._cleanup(processBA);
mostCurrent._statemanagertemp._savesettings(processBA);
// The version is stored after the cleanup, so the next start with the same version skips the first
// block.
mostCurrent._statemanager._setsetting(processBA,"version",_db._version);
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _tmr1_tick() throws Exception{
// The timer is stopped on its first tick, so it triggers a single remote config fetch.
_tmr1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("19961474","in timer",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_getremoteconfig();
return "";
}
}
