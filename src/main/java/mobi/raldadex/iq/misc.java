/*
 * Static helper routines shared by the app's screens and services, covering UI sizing and
 * backgrounds, marketplace links, analytics events, score norming, persisted lists, scheduled
 * services and lookup of views by tag. Every method reaches the rest of the program through the
 * fields of the single mostCurrent instance, above all the starter module's db object, which holds
 * the marketplace name, user id, memory thresholds and feature flags. Persistent settings go
 * through statemanager and statemanagertemp, and each setting change is followed by a save call.
 * Scores flow from _calc_standard_score into _calc_percentile and _classify_standard_score, and
 * _ts_html strings these together into an HTML chart.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RuntimePermissions;

import de.amberhome.locale.AHLocale;

public class misc {

	/**
	 * The one instance through which every static method reaches the other modules; its module
	 * fields start null here and must be assigned before any method that dereferences them runs.
	 */
	private static misc mostCurrent = new misc();

    /**
     * A code module has no wrapped object, so asking for one always throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

    /**
     * Created anew by _process_globals, which therefore has to run before this field is used.
     */
    public static RuntimePermissions _rp = null;
    public static long _lasttime = 0L;
    /**
     * The module references below are all null in this file; methods read through them (for
     * example mostCurrent._starter._db), so they must be set by the time those methods are called.
     */
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public loadgamepanel _loadgamepanel = null;
    public howto2 _howto2 = null;
    public imageextras _imageextras = null;
    public gameresults _gameresults = null;
    public tcinotecd _tcinotecd = null;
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
     * Picks the ad banner height from the screen width in pixels (PerXToCurrent(100) is the full
     * width); for example, a 720 px wide screen fails the 728 test, passes the 468 test and gets
     * 60 dip.
     */
    public static int _adbannerheight(BA ba) throws Exception{
if (Common.PerXToCurrent((float) (100),ba)>=728) { 
return Common.DipToCurrent((int) (90));};
if (Common.PerXToCurrent((float) (100),ba)>=468) { 
return Common.DipToCurrent((int) (60));};
return Common.DipToCurrent((int) (50));
}
/**
 * Opens the store page for a sibling app whose package suffix is _gamename, choosing the URI
 * scheme from the marketplace setting.
 */
public static String  _adclick(BA ba,String _gamename) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_url = "";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// switchObjectToInt yields -1 for any other marketplace string, so no case runs and _url stays
// empty.
switch (BA.switchObjectToInt(mostCurrent._starter._db._marketplace,"Amazon","Google","Samsung")) {
case 0: {
_url = "amzn://apps/android?p=raldadex."+_gamename;
 break; }
case 1: {
_url = "market://details?id=raldadex."+_gamename;
 break; }
case 2: {
_url = "samsungapps://ProductDetail/raldadex."+_gamename;
 break; }
}
;
// A failed launch, such as no app able to handle the URI, is caught and only stored as the last
// exception, so the caller always gets an empty string.
_intent1.Initialize("android.intent.action.VIEW",_url);
try {
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Builds a start screen: it replaces the inner panel that fills _pnltmp with a fresh one in colour
 * _bg, then places the caller's button on it, sized and coloured. The button and inner panel are
 * passed in and initialized here, so the caller keeps the references.
 */
public static String  _add_start_panel(BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnltmp,anywheresoftware.b4a.objects.ButtonWrapper _gametype,String _game,anywheresoftware.b4a.objects.PanelWrapper _pnlinner,int _stylebase,int _bg,String _tag) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblbutton = null;
_gametype.Initialize(ba,_tag);
_gametype.setText(BA.ObjectToCharSequence(_game));
_gametype.setTextSize((float) (30));
_gametype.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Removing the previous inner panel first keeps repeated calls from stacking panels inside
// _pnltmp.
if (_pnlinner.IsInitialized()) { 
_pnlinner.RemoveView();};
_pnlinner.Initialize(ba,"");
_pnlinner.setColor(_bg);
_pnltmp.AddView((android.view.View)(_pnlinner.getObject()),(int) (0),(int) (0),_pnltmp.getWidth(),_pnltmp.getHeight());
// The button is a 150-dip square centred on the screen width and on the height of _pnltmp; for
// example, a 1080 px screen at density 2 gives x = 540 - 150 = 390 px.
_pnlinner.AddView((android.view.View)(_gametype.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)))),(int) (((_pnltmp.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The background is applied after AddView so the square size just set is what _applybackground
// tests against.
_applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_gametype.getObject()))),_stylebase);
mostCurrent._starter._db._changetextlangtab(_pnlinner,BA.NumberToString(3));
_lblbutton = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_gametype.getObject())));
// The text is first translated by _changetextlangtab, then shrunk to fit, with the current 30 size
// as the upper limit.
mostCurrent._labelsextra._autosizetextwithmax(ba,_lblbutton,_gametype.getText(),(int) (_gametype.getTextSize()));
return "";
}
/**
 * Sends one event to each of the two analytics objects in starter; _label must be numeric because
 * it is parsed as a double for the first event.
 */
public static String  _analytics_action_log(BA ba,String _action,String _label) throws Exception{
// A non-numeric label throws NumberFormatException here, before the second event is sent.
mostCurrent._starter._googleanalytics.TrackEvent(ba.processBA == null ? ba : ba.processBA,"Behavior",_action,_action,(long) (Double.parseDouble(_label)));
mostCurrent._starter._firebaseanalytics.SendEvent("events",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(_action),(Object)(_label)}));
return "";
}
public static String  _analytics_activity_log(BA ba,String _screenname) throws Exception{
return "";
}
/**
 * Chooses a view background: a circular drawable for square views, a colour drawable with rounded
 * corners for others, and a flat colour whenever free memory is at or below the critical
 * threshold.
 */
public static String  _applybackground(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _bg) throws Exception{
circulardrawable _cd = null;
// Width equal to height selects the circular drawable, built with _bg as both of its colours and
// 0.9 as its third argument.
if (_v.getHeight()==_v.getWidth()) { 
if (_checkbitmapmemory(ba)) { 
_cd = new circulardrawable();
new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_v.setBackground((android.graphics.drawable.Drawable)(_cd._initialize(ba,_bg,_bg,(float) (0.9)).getObject()));
 }else {
_v.setColor(_bg);
 };
 }else {
if (_checkbitmapmemory(ba)) { 
// _makebuttonbg passes the view height as the corner radius, so a wide button gets fully rounded
// ends.
_v.setBackground((android.graphics.drawable.Drawable)(_makebuttonbg(ba,_bg,_v.getHeight()).getObject()));
 }else {
_v.setColor(_bg);
 };
 };
return "";
}
public static String  _applylabelshadow(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbltmp,int _shadowcolor) throws Exception{
_settextshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltmp.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_shadowcolor);
return "";
}
/**
 * Tests for an asset by opening it and closing it at once; any exception, a missing file included,
 * is logged and gives False.
 */
public static boolean  _assetsfileexists(BA ba,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
_in.Close();
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("127590662",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),(int) (0));
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Maps a standard score to a percentile through the lookup table in db, loading that table on
 * first use.
 */
public static float  _calc_percentile(BA ba,float _standardscore) throws Exception{
float _answer = 0f;
// The table is loaded lazily, so the first call may run _get_score_data.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._percentiles.IsInitialized())) { 
mostCurrent._starter._db._get_score_data();};
_answer = 0f;
// Keys are whole-number strings, so the score is rounded first; for example, 115.4 looks up "115".
if (mostCurrent._starter._db._percentiles.ContainsKey(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_standardscore))+"")) { 
_answer = (float) (BA.ObjectToNumber(mostCurrent._starter._db._percentiles.Get(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_standardscore))+"")));
 }else {
// Scores outside the table get fixed tails: below 51 gives 0.1 and above 149 gives 99.9, while a
// missing key between those limits leaves 0.
if (_standardscore<51) { 
_answer = (float) (0.1);};
if (_standardscore>149) { 
_answer = (float) (99.9);};
 };
return _answer;
}
/**
 * Converts a raw game percentage into a standard score on a mean-100, SD-15 scale using the MEAN
 * and SD norms stored for that game and level.
 */
public static float  _calc_standard_score(BA ba,String _game,String _level,float _percentage) throws Exception{
float _answer = 0f;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// -1000 means not calculated
_answer = (float) (-1000);
// With comparison scores off, no norms are read and the result stays at the marker value.
if (mostCurrent._starter._db._comparisonscores) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_c = mostCurrent._starter._db._get_game_norms(_game,_level);
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
// For example, percentage 70 with MEAN 60 and SD 10 gives (70 - 60) / 10 * 15 + 100 = 115.
_answer = (float) ((_percentage-(float)(Double.parseDouble(_c.GetString("MEAN"))))/(double)(float)(Double.parseDouble(_c.GetString("SD"))))*15+100;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("125427986","else of if",(int) (0));
 };
_c.Close();
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("125427990","catch",(int) (0));
// The cursor may be uninitialized if _get_game_norms itself threw, so it is closed only when
// initialized.
if (_c.IsInitialized()) { 
_c.Close();};
 };
 };
return _answer;
}
/**
 * These three checks compare free heap bytes from _getfreemem against a threshold held in db, and
 * return True only when free memory is strictly above it.
 */
public static boolean  _checkbitmapmemory(BA ba) throws Exception{
if ((float) _getfreemem(ba)>mostCurrent._starter._db._criticalmemory) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static boolean  _checkmeminterstitial(BA ba) throws Exception{
if ((float) _getfreemem(ba)>mostCurrent._starter._db._interstitialmemory) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static boolean  _checkmemsmallad(BA ba) throws Exception{
if ((float) _getfreemem(ba)>mostCurrent._starter._db._smalladmemory) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Turns a standard score into a translated label, fetching db strings 18 through 24 from highest
 * band to lowest; for example, 115 falls in the 110 to 120 band and returns string 21.
 */
public static String  _classify_standard_score(BA ba,float _standarscore) throws Exception{
String _answer = "";
_answer = "";
if (_standarscore>=140) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(18));};
if (_standarscore>=130 && _standarscore<139.999) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(19));};
if (_standarscore>=120 && _standarscore<129.999) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(20));};
if (_standarscore>=110 && _standarscore<120) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(21));};
if (_standarscore>=90 && _standarscore<110) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(22));};
if (_standarscore>=80 && _standarscore<90) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(23));};
if (_standarscore<80) { 
_answer = mostCurrent._starter._db._getvalstronly(BA.NumberToString(24));};
return _answer;
}
/**
 * Asks the user to confirm, then wipes local data and exits the app; choosing Cancel returns
 * without changing anything.
 */
public static String  _cleardata(BA ba) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _filelist = null;
_i = 0;
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("All scoring data and game progress will be erased from your device for Mind Games.  Do you wish to continue?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Warning")),mostCurrent._starter._db._translate("Clear Data"),mostCurrent._starter._db._translate("Cancel"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Each deletion step has its own try block, so one failure is logged and the later steps still
// run.
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_logm(ba,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
try {
mostCurrent._statemanager._cleardata(ba);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_logm(ba,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
try {
mostCurrent._statemanagertemp._cleanup(ba);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_logm(ba,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
// After the named database and state files are handled, every remaining file in the internal
// directory is deleted one by one, each in its own try block.
_filelist = new anywheresoftware.b4a.objects.collections.List();
_filelist.Initialize();
_filelist.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()));
{
final int step = 1;
final int limit = (int) (_filelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
try {
_logm(ba,"deleting file "+BA.ObjectToString(_filelist.Get(_i)));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_filelist.Get(_i)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_logm(ba,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
 }
};
// Exits right after the wipe, so no code holding the deleted state keeps running.
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * List files are named "r" + the user's unique id + the data key in the internal directory; for
 * example, id 5 and key "abc" give "r5abc". Deleting a missing file is caught and ignored.
 */
public static String  _data_list_clear(BA ba,String _datakey) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"r"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+_datakey);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Saves a list under the same per-user file name that _data_list_restore and _data_list_clear use.
 */
public static String  _data_list_persist(BA ba,anywheresoftware.b4a.objects.collections.List _lst,String _datakey) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
// An uninitialized list writes nothing, so any earlier file for this key is left as it was.
if (anywheresoftware.b4a.keywords.Common.Not(_lst.IsInitialized())) { 
return "";};
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"r"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+_datakey,anywheresoftware.b4a.keywords.Common.False);
// The whole list is serialized from position 0, replacing the start of the file.
_raf.WriteB4XObject(_lst.getObject(),(long) (0));
_raf.Close();
return "";
}
/**
 * Reads back the list written by _data_list_persist; it never returns an uninitialized list.
 */
public static anywheresoftware.b4a.objects.collections.List  _data_list_restore(BA ba,String _datakey) throws Exception{
anywheresoftware.b4a.objects.collections.List _loadlist = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
_loadlist = new anywheresoftware.b4a.objects.collections.List();
try {
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"r"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+_datakey,anywheresoftware.b4a.keywords.Common.True);
_loadlist.setObject((java.util.List)(_raf.ReadB4XObject((long) (0))));
_raf.Close();
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
// A missing or unreadable file yields an empty list rather than an error.
_loadlist.Initialize();
 };
return _loadlist;
}
public static String  _garbage(BA ba) throws Exception{
return "";
}
public static String  _garbageiflowmem(BA ba) throws Exception{
return "";
}
/**
 * The thrown NumberFormatException reaches the caller only while db's error flag is on; otherwise
 * the call does nothing.
 */
public static String  _gen_error(BA ba) throws Exception{
if (mostCurrent._starter._db._generateerrors) { 
// deliberately fails to produce a test error
int _forcederror = (int) (Double.parseDouble("sdf"));};
return "";
}
/**
 * Reads column _col of row _row, matching the column name without regard to case, and returns
 * _null1 when no column matches.
 */
public static String  _get_col_cursor(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,String _col,String _null1,int _row) throws Exception{
boolean _found = false;
int _i = 0;
_cursor.setPosition(_row);
_found = anywheresoftware.b4a.keywords.Common.False;
{
final int step = 1;
final int limit = (int) (_cursor.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// The loop scans all columns without stopping, since only the found flag matters.
if (_cursor.GetColumnName(_i).toLowerCase().equals(_col.toLowerCase())) { 
_found = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// The value is fetched by the caller's spelling of the name, after the case-insensitive match
// confirmed the column exists.
if (_found) { 
return _cursor.GetString(_col);};
return _null1;
}
/**
 * Parses a "#RRGGBB" string into an opaque colour; for example, "#FF8000" gives r 255, g 128, b 0.
 * A string shorter than seven characters throws.
 */
public static double  _getcolor(BA ba,String _hexcolor) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
int _r = 0;
int _g = 0;
int _b = 0;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexcolor.substring((int) (1),(int) (3)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexcolor.substring((int) (3),(int) (5)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hexcolor.substring((int) (5),(int) (7)),(int) (16));
return anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
}
/**
 * Returns Runtime.freeMemory() of the running JVM, in bytes, narrowed to int, using reflection.
 */
public static int  _getfreemem(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2.Target = _r2.RunStaticMethod("java.lang.Runtime","getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return (int) (BA.ObjectToNumber(_r2.RunMethod("freeMemory")));
}
/**
 * These three lookups walk every descendant of the panel and return the first view whose tag
 * equals _identifier, wrapped as the requested type. When nothing matches they return a new
 * uninitialized wrapper, so callers must check IsInitialized.
 */
public static anywheresoftware.b4a.objects.ImageViewWrapper  _getimageview_by_tag(BA ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,String _identifier) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _viewlist = null;
int _i = 0;
_logm(ba,"trying to find imageview "+_identifier);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewlist = _parentpanel.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_viewlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v.setObject((android.view.View)(_viewlist.Get(_i)));
// Matching compares the tag with equals, so an Integer tag never matches a string identifier.
if ((_v.getTag()).equals((Object)(_identifier))) { 
return (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v.getObject())));};
 }
};
_logm(ba,_identifier+" not found");
return new anywheresoftware.b4a.objects.ImageViewWrapper();
}
public static anywheresoftware.b4a.objects.LabelWrapper  _getlabel_by_tag(BA ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,String _identifier) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _viewlist = null;
int _i = 0;
_logm(ba,"trying to find label "+_identifier);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewlist = _parentpanel.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_viewlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v.setObject((android.view.View)(_viewlist.Get(_i)));
if ((_v.getTag()).equals((Object)(_identifier))) { 
return (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject())));};
 }
};
_logm(ba,_identifier+" not found");
return new anywheresoftware.b4a.objects.LabelWrapper();
}
public static anywheresoftware.b4a.objects.PanelWrapper  _getpanel_by_tag(BA ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,String _identifier) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _viewlist = null;
int _i = 0;
_logm(ba,"trying to find panel "+_identifier);
_logm(ba,"total views "+BA.NumberToString(_parentpanel.getNumberOfViews()));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewlist = _parentpanel.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_viewlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v.setObject((android.view.View)(_viewlist.Get(_i)));
_logm(ba,"looking at panel "+BA.ObjectToString(_v.getTag()));
if ((_v.getTag()).equals((Object)(_identifier))) { 
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));};
 }
};
_logm(ba,_identifier+" not found");
return new anywheresoftware.b4a.objects.PanelWrapper();
}
/**
 * Reads Configuration.keyboard from the app resources; any value other than 1, the no-keys
 * constant, counts as a keyboard being present.
 */
public static boolean  _hardwarekeyboardpresent(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = _reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
_reflection.Target = _reflection.RunMethod("getResources");
_reflection.Target = _reflection.RunMethod("getConfiguration");
return ((int) BA.ObjectToNumber(_reflection.GetField("keyboard")) != 1);
}
/**
 * Converts dip to pixels with the display density, rounding to nearest; for example, density 1.5
 * and 5 dip give 7.5 + 0.5 = 8 pixels.
 */
public static int  _inttodip(BA ba,int _d) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
Object _density = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = _reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
_reflection.Target = _reflection.RunMethod("getResources");
_reflection.Target = _reflection.RunMethod("getDisplayMetrics");
_density = _reflection.GetField("density");
return (int) ((float) BA.ObjectToNumber(_density)*_d+0.5);
}
/**
 * Looks up a framework drawable by name in the system resources, then loads it through the app
 * context's resources.
 */
public static Object  _loaddrawable(BA ba,String _resname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resid = 0;
_r.Target = _r.GetContext(ba.processBA == null ? ba : ba.processBA);
_r.Target = _r.RunMethod("getResources");
// getIdentifier searches the "android" package, so only platform drawables are found; an unknown
// name yields id 0.
_r.Target = _r.RunMethod("getSystem");
_resid = (int) (BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_resname),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(ba.processBA != null ? ba.processBA : ba);
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int");
}
public static String  _logexception(BA ba) throws Exception{
return "";
}
public static String  _logfreemem(BA ba) throws Exception{
return "";
}
public static String  _logl(BA ba,Object _o,int _level) throws Exception{
return "";
}
/**
 * This method has an empty body, so every _logm call in this module writes nothing.
 */
public static String  _logm(BA ba,Object _o) throws Exception{
return "";
}
public static long  _logtime(BA ba,String _lbl,int _level) throws Exception{
return 0L;
}
/**
 * ColorDrawable.Initialize takes the colour and a corner radius, so _h becomes the radius.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _makebuttonbg(BA ba,int _bg,int _h) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_bg,_h);
return _cd;
}
/**
 * Opens the publisher's listing in the marketplace app chosen by db; an unknown marketplace leaves
 * the URI empty, and the failed launch is caught.
 */
public static String  _moreapps(BA ba) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_url = "";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._starter._db._marketplace,"Amazon","Google","Samsung")) {
case 0: {
_url = "amzn://apps/android?s=Raldadex Consulting, Inc";
 break; }
case 1: {
_url = "market://search?q=pub:Raldadex Consulting, Inc";
 break; }
case 2: {
_url = "samsungapps://ProductDetail/raldadex.mindgamespro";
 break; }
}
;
_intent1.Initialize("android.intent.action.VIEW",_url);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Sends the user to the paid app's listing, logging an upgrade event first; on Google it may
 * return without opening anything, as decided by the check below.
 */
public static String  _proapp(BA ba,String _unlocked) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("124772609","ProApp",anywheresoftware.b4a.keywords.Common.Colors.Green);
_analytics_action_log(ba,"Upgrade "+_unlocked,BA.NumberToString(1));
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
// Disabling the store here also decides the Google path: with _storeenabled false, the URL is set
// below and the early return cannot fire, so the store link is always opened.
if ((_unlocked).equals("Billing Crash")) { 
mostCurrent._starter._db._storeenabled = anywheresoftware.b4a.keywords.Common.False;};
new AHLocale().Initialize();
_url = "";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._starter._db._marketplace,"Amazon","Google","Samsung")) {
case 0: {
if (mostCurrent._starter._db._underground) { 
_url = "amzn://apps/android?p=raldadex.mindgamespro.underground";
 }else {
_url = "amzn://apps/android?p=raldadex.mindgamespro";
 };
 break; }
case 1: {
// The URL is filled only when at least one of these conditions fails.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled && mostCurrent._starter._db._subscription_mode && mostCurrent._starter._db._subscription_global && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._pro) && mostCurrent._starter._db._storeenabled)) { 
_url = "market://details?id=mobi.raldadex.iqpro";
 };
 break; }
case 2: {
_url = "samsungapps://ProductDetail/raldadex.mindgamespro";
 break; }
}
;
// no store link while the Google subscription store is available
if (mostCurrent._starter._db._marketplace.equals("Google") && mostCurrent._main._adsenabled && mostCurrent._starter._db._subscription_mode && !(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._subscription_global) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._storeenabled)) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._pro) && mostCurrent._starter._db._storeenabled) { 
return "";
};
_intent1.Initialize("android.intent.action.VIEW",_url);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Opens the paid app listing without any subscription checks, and logs a launch failure rather
 * than throwing.
 */
public static String  _proappstore(BA ba) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_url = "";
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._starter._db._marketplace,"Amazon","Google","Samsung")) {
case 0: {
if (mostCurrent._starter._db._underground) { 
_url = "amzn://apps/android?p=raldadex.mindgamespro.underground";
 }else {
_url = "amzn://apps/android?p=raldadex.mindgamespro";
 };
 break; }
case 1: {
_url = "market://details?id=raldadex.mindgamespro";
 break; }
case 2: {
_url = "samsungapps://ProductDetail/raldadex.mindgamespro";
 break; }
}
;
_intent1.Initialize("android.intent.action.VIEW",_url);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_logm(ba,anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Resets the process-wide statics; it runs before any method that uses _rp.
 */
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_lasttime = 0L;
return "";
}
/**
 * Marks "returning" as true in the temporary settings and saves them before finishing the
 * activity, so the flag is stored even if the process ends.
 */
public static String  _quit_click(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _parentactivity) throws Exception{
mostCurrent._statemanagertemp._setsetting(ba,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanagertemp._savesettings(ba);
_parentactivity.Finish();
return "";
}
/**
 * Drops every temporary setting whose key matches _stage, saves, then finishes the activity.
 */
public static String  _quit_click2(BA ba,String _stage,anywheresoftware.b4a.objects.ActivityWrapper _parentactivity) throws Exception{
mostCurrent._statemanagertemp._deletekeyslike(ba,_stage);
mostCurrent._statemanagertemp._savesettings(ba);
_parentactivity.Finish();
return "";
}
/**
 * Records the rating as done and saves both settings stores before leaving for the store, so the
 * flag survives if the process is killed.
 */
public static String  _rateapp(BA ba) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
mostCurrent._statemanagertemp._setsetting(ba,"rated","yes");
mostCurrent._statemanagertemp._savesettings(ba);
mostCurrent._statemanager._savesettings(ba);
_url = "";
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
switch (BA.switchObjectToInt(mostCurrent._starter._db._marketplace,"Amazon","Google","Samsung")) {
case 0: {
if (mostCurrent._starter._db._underground) { 
_url = "amzn://apps/android?p=raldadex.mindgames.underground";
 }else {
_url = "amzn://apps/android?p="+"mobi.raldadex.iq";
 };
 break; }
case 1: {
_url = "market://details?id="+"mobi.raldadex.iq";
 break; }
case 2: {
_url = "samsungapps://ProductDetail/"+"mobi.raldadex.iq";
 break; }
}
;
// The event is sent with a null parameter map.
mostCurrent._starter._firebaseanalytics.SendEvent("app_rating",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null))));
_intent1.Initialize("android.intent.action.VIEW",_url);
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Loads a text asset and replaces every literal occurrence of each map key with its value, in map
 * order; later keys therefore see the output of earlier ones. Any failure returns an empty string.
 */
public static String  _replacevar(BA ba,String _filename,anywheresoftware.b4a.objects.collections.Map _replacers) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _text1 = null;
String _contents = "";
int _i = 0;
_text1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_contents = "";
try {
_text1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject());
_contents = _text1.ReadAll();
{
final int step = 1;
final int limit = (int) (_replacers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// String.replace is literal, so keys such as "*GAME" need no regex escaping.
_contents = _contents.replace(BA.ObjectToString(_replacers.GetKeyAt(_i)),BA.ObjectToString(_replacers.GetValueAt(_i)));
 }
};
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
_contents = "";
 };
return _contents;
}
/**
 * Schedules the next score sync only after the previous one has run, judged by comparing stored
 * timestamps; both default to 0, so the first call always schedules.
 */
public static String  _schedule_sync(BA ba) throws Exception{
long _tmp = 0L;
_tmp = (long) (Double.parseDouble(mostCurrent._statemanager._getsetting2(ba,"lastsyncsched",BA.NumberToString(0))));
// A lastsync value older than lastsyncsched means a sync is already pending, so nothing new is
// scheduled.
if ((long) (Double.parseDouble(mostCurrent._statemanager._getsetting2(ba,"lastsync",BA.NumberToString(0))))>=_tmp) { 
// next sync at a random time within the coming week
_tmp = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()+anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (1000*60*60*24*7))));
anywheresoftware.b4a.keywords.Common.StartServiceAt(ba.processBA == null ? ba : ba.processBA,(Object)("scoresync"),_tmp,anywheresoftware.b4a.keywords.Common.False);
// Storing now as lastsyncsched blocks further scheduling until lastsync reaches at least this
// value.
mostCurrent._statemanager._setsetting(ba,"lastsyncsched",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._savesettings(ba);
 };
return "";
}
/**
 * Schedules the sale-check service for the next noon, with the device woken for it.
 */
public static String  _schedulesalecheck(BA ba) throws Exception{
long _self = 0L;
_logm(ba,"Scheduling checks for sales");
try {
// today at noon, or tomorrow at noon if that has passed
_self = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_timetoticks(ba,"12:00:00"));
if (_self<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
// DateParse of Date(now) gives local midnight, so at 15:00 the noon time has passed and the next
// day's noon is used.
_self = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L))+_timetoticks(ba,"12:00:00")));};
_logm(ba,"start date: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_self)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_self));
anywheresoftware.b4a.keywords.Common.StartServiceAt(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._servicesalecheck.getObject()),_self,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return "";
}
/**
 * Schedules the news-check service for the next noon, but only when "newsnotify" is set to
 * something other than "false"; a missing setting counts as "false".
 */
public static String  _scheduleupdatecheck(BA ba) throws Exception{
long _self = 0L;
if ((mostCurrent._statemanager._getsetting2(ba,"newsnotify","false")).equals("false")) { 
_logm(ba,"news not scheduled for notification check");
 }else {
_logm(ba,"Scheduling checks for news");
try {
// today at noon, or tomorrow at noon if that has passed
_self = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_timetoticks(ba,"12:00:00"));
if (_self<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_self = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L))+_timetoticks(ba,"12:00:00")));};
_logm(ba,"start date: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_self)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_self));
anywheresoftware.b4a.keywords.Common.StartServiceAt(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._updatechecker.getObject()),_self,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
 };
return "";
}
/**
 * Schedules the reminder service for the next enabled reminder time, then the occasional
 * reminders, then the news check. Each stage has its own try block, so a failure in one does not
 * stop the next.
 */
public static String  _set_schedule(BA ba) throws Exception{
boolean _t1 = false;
boolean _t2 = false;
boolean _t3 = false;
String _r1 = "";
String _r2 = "";
String _r3 = "";
anywheresoftware.b4a.objects.collections.List _tmp = null;
int _i = 0;
try {
_t1 = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(ba,"remindert1enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_t2 = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(ba,"remindert2enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_t3 = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(ba,"remindert3enabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_r1 = mostCurrent._statemanager._getsetting2(ba,"remindert1","00:00:00");
_r2 = mostCurrent._statemanager._getsetting2(ba,"remindert2","00:00:00");
_r3 = mostCurrent._statemanager._getsetting2(ba,"remindert3","00:00:00");
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
// reminder times for today and tomorrow
if (_t1) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_timetoticks(ba,_r1)));};
if (_t2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_timetoticks(ba,_r2)));};
if (_t3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_timetoticks(ba,_r3)));};
if (_t1) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L))+_timetoticks(ba,_r1)));};
if (_t2) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L))+_timetoticks(ba,_r2)));};
if (_t3) { 
_tmp.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L))+_timetoticks(ba,_r3)));};
// Sorted ascending, so the first entry past now is the nearest; for example, with only the 08:00
// reminder enabled and now at 10:00, today's entry is past and tomorrow's is chosen.
_tmp.Sort(anywheresoftware.b4a.keywords.Common.True);
// first reminder time still ahead
{
final int step = 1;
final int limit = (int) (_tmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (BA.ObjectToNumber(_tmp.Get(_i))>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
break;
 };
 }
};
// With at least one reminder enabled, tomorrow's entry is always ahead, so a time is found; with
// none enabled the list is empty, Get(0) throws and the catch skips this step.
anywheresoftware.b4a.keywords.Common.StartServiceAt(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._reminder.getObject()),BA.ObjectToLongNumber(_tmp.Get(_i)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
try {
if ((mostCurrent._statemanager._getsetting2(ba,"reminders",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Occasional reminders start four days from now, without waking the device; the setting defaults
// to the string form of True, so they run unless turned off.
anywheresoftware.b4a.keywords.Common.StartServiceAt(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._occasionalreminders.getObject()),(long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+4L*86400000L),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
_scheduleupdatecheck(ba);
return "";
}
/**
 * Sets a button background from a language-specific asset, named prefix + language number +
 * ".png", stretched to fill the button; for example, "start" with language 2 loads "start2.png".
 */
public static String  _setbg(BA ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _startimagestr) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _startbit = null;
_startbit = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_startbit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_startimagestr+BA.NumberToString(mostCurrent._starter._db._langno)+".png").getObject()));
_startbit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn.setBackground((android.graphics.drawable.Drawable)(_startbit.getObject()));
return "";
}
public static String  _settextshadow(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _thickness,float _xoffset,float _yoffset,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_view.getObject());
// Calls TextView.setShadowLayer(radius, dx, dy, color) by reflection, so _thickness is the blur
// radius.
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_thickness),(Object)(_xoffset),(Object)(_yoffset),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Packs the game's results into a resultsdata record and hands it to iqresults' showresults sub.
 * CallSubDelayed2 starts that activity if needed and delivers the record once it is running;
 * unlike _show_results_activity, the caller stays open.
 */
public static String  _show_iqresults_activity(BA ba,String _game,Object _callingmodule,Object _calledby,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _topscore,int _backround_color,String _level,String _header,anywheresoftware.b4a.objects.collections.Map _result,String _extrahtml) throws Exception{
iqresults._resultsdata _g = null;
_logm(ba,"misc.show_results_activity");
_g = new iqresults._resultsdata();
_g.Initialize();
_g.basecolor = _backround_color;
_g.CallingModule = _callingmodule;
_g.GameName = _game;
_g.Header = _header;
_g.Level = _level;
_g.Scores = _result;
_g.topscore = _topscore;
_g.ExtraHtmlResults = _extrahtml;
_g.callingactivity = _activity.getObject();
_g.ParentModule = _calledby;
mostCurrent._iqresults._starting = anywheresoftware.b4a.keywords.Common.True;
// The _starting flag is set before the delayed call, so the target module can see a results
// hand-off is under way.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba.processBA != null ? ba.processBA : ba,(Object)(mostCurrent._iqresults.getObject()),"showresults",(Object)(_g));
return "";
}
/**
 * Same hand-off as _show_iqresults_activity but to the gameresults module, and the calling
 * activity is then closed.
 */
public static String  _show_results_activity(BA ba,String _game,Object _callingmodule,Object _calledby,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _topscore,int _backround_color,String _level,String _header,anywheresoftware.b4a.objects.collections.Map _result,String _extrahtml) throws Exception{
iqresults._resultsdata _g = null;
_logm(ba,"misc.show_results_activity");
_g = new iqresults._resultsdata();
_g.Initialize();
_g.basecolor = _backround_color;
_g.CallingModule = _callingmodule;
_g.GameName = _game;
_g.Header = _header;
_g.Level = _level;
_g.Scores = _result;
_g.topscore = _topscore;
_g.ExtraHtmlResults = _extrahtml;
_g.callingactivity = _activity.getObject();
_g.ParentModule = _calledby;
mostCurrent._gameresults._starting = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._gameresults.getObject()),"showresults",(Object)(_g));
// _quit_click sets the "returning" flag and finishes the caller while the delayed call is still
// pending.
_quit_click(ba,_activity);
return "";
}
/**
 * Only result code -2 finishes the activity; any other code is just logged.
 */
public static String  _tc_quit(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _resultcode) throws Exception{
_logm(ba,"tc result "+BA.NumberToString(_resultcode));
if (_resultcode==-2) { 
_activity.Finish();};
return "";
}
public static String  _tc_result(BA ba,int _result) throws Exception{
return "";
}
/**
 * Requires the form "h:m:s" with two colons; for example, "12:30:00" gives 12 * 3,600,000 + 30 *
 * 60,000 = 45,000,000 ms. With only one colon the minute part is empty and parsing throws.
 */
public static double  _timetoticks(BA ba,String _time) throws Exception{
String _hr = "";
String _min = "";
// "hh:mm:ss" to ticks; seconds are ignored
_hr = _time.substring((int) (0),_time.indexOf(":"));
_min = _time.substring((int) (_time.indexOf(":")+1),_time.lastIndexOf(":"));
return Double.parseDouble(_hr)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour+Double.parseDouble(_min)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute;
}
/**
 * Builds the score-history HTML for one game by filling placeholders in an asset template with the
 * user's scores, ordered by date.
 */
public static String  _ts_html(BA ba,String _item) throws Exception{
String _answer = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _t1 = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _t2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _datastr = "";
String _standardstr = "";
String _rawstr = "";
String _tmpstr = "";
String _tmpstr2 = "";
int _i = 0;
_answer = "";
_t1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_t2 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
try {
// Languages 0 to 6 have their own template; any higher language number uses index0.html, and its
// body text is filled in below.
if (mostCurrent._starter._db._langno<7) { 
_t1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"index"+BA.NumberToString(mostCurrent._starter._db._langno)+".html").getObject());
 }else {
_t1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"index0.html").getObject());
 };
_t2.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rawonly.html").getObject());
_answer = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Both templates are opened, but only one is read: the chart template when comparison scores are
// on, otherwise the raw-only page.
if (mostCurrent._starter._db._comparisonscores) { 
_answer = _t1.ReadAll();
 }else {
_answer = _t2.ReadAll();
 };
_t1.Close();
_t2.Close();
// Game names are stored in upper case, so the item is upper-cased for the query.
_c.setObject(mostCurrent._starter._db._sql1.ExecQuery2("SELECT SCORE1, GAME, LEVEL FROM SCORES WHERE GAME=? AND UNIQUEID=? ORDER BY GAMEDATE",new String[]{_item.toUpperCase(),BA.NumberToString(mostCurrent._starter._db._uniqueid)}));
if (_c.getRowCount()>0) { 
_standardstr = "";
_rawstr = "";
{
final int step = 1;
final int limit = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_c.setPosition(_i);
_tmpstr = BA.NumberToString(_calc_standard_score(ba,_c.GetString("GAME"),_c.GetString("LEVEL"),(float)(Double.parseDouble(_c.GetString("SCORE1")))));
// Rows with norms add their percentile (one decimal) to DATA1, their raw score to DATA3 and their
// rounded standard score to DATA2. Rows without norms add only the raw score to DATA1; for
// example, one normed row and one raw 40 give DATA1 "p|40", where p is that row's percentile.
if ((_tmpstr).equals(BA.NumberToString(-1000))==anywheresoftware.b4a.keywords.Common.False) { 
_tmpstr2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_calc_percentile(ba,(float)(Double.parseDouble(_tmpstr))),(int) (1)));
_datastr = _datastr+_tmpstr2+"|";
_rawstr = _rawstr+_c.GetString("SCORE1")+"|";
_standardstr = _standardstr+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_tmpstr)))+"|";
 }else {
_datastr = _datastr+_c.GetString("SCORE1")+"|";
 };
 }
};
// Drops the trailing "|" from DATA1; DATA2 and DATA3 are trimmed the same way when they are
// replaced.
_datastr = _datastr.substring((int) (0),_datastr.length()-1);
 };
// The title text depends on whether any row produced a standard score.
if ((_rawstr).equals("")) { 
_answer = _answer.replace("*TITLE1",mostCurrent._starter._db._getvalstronly(BA.NumberToString(120)));
 }else {
_answer = _answer.replace("*TITLE1",mostCurrent._starter._db._getvalstronly(BA.NumberToString(121)));
 };
_answer = _answer.replace("*TITLE2",mostCurrent._starter._db._getvalstronly(BA.NumberToString(122)));
_answer = _answer.replace("*TITLE3",mostCurrent._starter._db._getvalstronly(BA.NumberToString(120)));
if (mostCurrent._starter._db._langno>6) { 
_answer = _answer.replace("*BODYTEXT",mostCurrent._starter._db._getvalstronly(BA.NumberToString(168)));};
_answer = _answer.replace("*DATA1",_datastr.substring((int) (0),_datastr.length()));
_answer = _answer.replace("*DATA2",_standardstr.length()>0 ? _standardstr.substring((int) (0),_standardstr.length()-1) : _standardstr);
_answer = _answer.replace("*DATA3",_rawstr.length()>0 ? _rawstr.substring((int) (0),_rawstr.length()-1) : _rawstr);
_answer = _answer.replace("*GAME",_item);
// A portrait screen uses 70% of its width for the chart and a landscape one uses 90%, while the
// height grows by 10 dip per score row on top of 100 dip.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_answer = _answer.replace("*WIDTH",BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba)));
 }else {
_answer = _answer.replace("*WIDTH",BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)));
 };
_answer = _answer.replace("*HEIGHT",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))+(_c.getRowCount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
_c.Close();
// Escaped "<" in the template or the translated strings are turned back into markup last, after
// all substitutions.
_answer = _answer.replace("&lt;","<");
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
return _answer;
}
/**
 * Gives every TextView descendant of the panel, Buttons included, a 1-dip shadow; each view has
 * its own try block, so one failure does not stop the rest.
 */
public static String  _views_applytextshadow(BA ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _shadowcolor) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _vwlst = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vwlst = _parent.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_vwlst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v.setObject((android.view.View)(_vwlst.Get(_i)));
try {
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
new anywheresoftware.b4a.objects.LabelWrapper().setObject((android.widget.TextView)(_v.getObject()));
_settextshadow(ba,_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_shadowcolor);
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
 }
};
return "";
}
/**
 * Like _views_applytextshadow, but shades only text views whose colour exactly equals _textcolor,
 * alpha included.
 */
public static String  _views_applytextshadowhaving(BA ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _textcolor,int _shadowcolor) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _vwlst = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vwlst = _parent.GetAllViewsRecursive();
{
final int step = 1;
final int limit = (int) (_vwlst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_v.setObject((android.view.View)(_vwlst.Get(_i)));
try {
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v.getObject()));
if (_lb.getTextColor()==_textcolor) { 
_settextshadow(ba,_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_shadowcolor);
 };
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
 }
};
return "";
}
}
