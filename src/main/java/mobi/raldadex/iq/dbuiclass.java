/*
 * Drives the player setup, age and language prompts and the CSV export of scores for a B4A app,
 * working mostly on fields of the database object reached through _starter._db. _initialize must
 * run first: it creates the BA, resets the globals and fills the age bracket list. _set_name and
 * _sendscoredata run as resumable subs, state machines whose resume is called again with the
 * dialog result after each WaitFor. _set_name builds the player list, may restore the saved
 * player, prompts until one is chosen, saves the choice through _statemanager and calls
 * DBUI_PlayerChanged on the calling module when it has that sub.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds the calling activity and module, the age bracket list and the dialog flag; its subs are
 * reached through the sub table loaded in innerInitialize.
 */
public class dbuiclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the table of sub methods; only the first instance to
     * initialize fills it by reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals. _initialize calls this
     * before it assigns the activity and module, because _class_globals replaces those fields with
     * new empty objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.dbuiclass");
            // Later instances reuse the table built here instead of scanning the class again.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mobi.raldadex.iq.dbuiclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Activity whose keyboard is hidden after the name dialog closes.
     */
    public anywheresoftware.b4a.objects.ActivityWrapper _callingactivity = null;
    /**
     * Module checked for a DBUI_PlayerChanged sub at the end of _set_name.
     */
    public Object _callingmodule = null;
    /**
     * Age brackets shown by the age picker; entry 0 is the Skip choice, and saved ages are checked
     * against this list to decide whether to ask again.
     */
    public anywheresoftware.b4a.objects.collections.List _agelist = null;
    /**
     * Set to true while the name input dialog or the second age picker is open, and back to false
     * when they return.
     */
    public boolean _showingdialog = false;
    /**
     * Of these module fields, the code below uses only _starter, _misc and _statemanager.
     */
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
 * Gives each global a fresh object; _agelist stays an uninitialized list until _initialize fills
 * it.
 */
public String  _class_globals() throws Exception{
_callingactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_callingmodule = new Object();
_agelist = new anywheresoftware.b4a.objects.collections.List();
_showingdialog = false;
return "";
}
/**
 * Ignores its arguments and always returns false.
 */
public boolean  _ask_import(String _impstr,String _lastclass,String _purpose) throws Exception{
return __c.False;
}
/**
 * Builds a java.io.File from folder and name, then calls the static FileProvider.getUriForFile
 * through JavaObject with the authority "<package name>.provider". The result is the content Uri
 * as a plain Object, so a provider with that authority must be declared for the app.
 */
public Object  _createfileprovideruri(String _folder,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _filereader = null;
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_filereader = new anywheresoftware.b4j.object.JavaObject();
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(ba);
_filereader.InitializeStatic("android.support.v4.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_folder),(Object)(_filename)});
return _filereader.RunMethod("getUriForFile",new Object[]{(Object)(_ctx.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
}
/**
 * Runs the sub until its first wait and returns its wrapper at once; callers WaitFor "complete" on
 * that wrapper to receive the chosen age string.
 */
public Common.ResumableSubWrapper  _getage() throws Exception{
ResumableSub_GetAge rsub = new ResumableSub_GetAge(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 shows the age picker and suspends; state 1 runs when the picker returns its index, and
 * state -1 ends the sub.
 */
public static class ResumableSub_GetAge extends BA.ResumableSub {
public ResumableSub_GetAge(mobi.raldadex.iq.dbuiclass parent) {
this.parent = parent;
}
mobi.raldadex.iq.dbuiclass parent;
anywheresoftware.b4a.objects.collections.List _alt = null;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Puts the translated Skip at index 0, so a Skip answer returned from here already matches the
// translated text that _set_name tests for.
parent._agelist.Set((int) (0),(Object)(parent._starter._db._translate("Skip")));
_alt = new anywheresoftware.b4a.objects.collections.List();
_alt.Initialize2(parent._agelist);
_alt.Set((int) (0),(Object)(parent._starter._db._translate("Skip")));
// The checked index of -1 leaves nothing preselected, and the false argument makes the dialog
// non-cancelable.
parent.__c.InputListAsync(_alt,BA.ObjectToCharSequence(parent._starter._db._translate("Select Age")),(int) (-1),ba,false);
parent.__c.WaitFor("inputlist_result", ba, this, null);
// The next resume call carries the picked index in result[0] and lands in case 1.
this.state = 1;
return;

case 1:
this.state = -1;
// The index maps straight into _agelist; for example index 5 returns "13-14" and index 0 returns
// the translated Skip.
_index = (int) result[0];
parent.__c.LogImpl("14915210",BA.ObjectToString(parent._agelist.Get(_index)),0);
parent.__c.ReturnFromResumableSub(this,parent._agelist.Get(_index));
return;

            }
        }
    }
}
/**
 * Empty; the list result reaches the waiting sub through WaitFor.
 */
public void  _inputlist_result(int _index) throws Exception{
}
/**
 * Order matters: innerInitialize first resets the globals, then the given activity and module are
 * stored.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _callingactivity1,Object _callingmodule0) throws Exception{
innerInitialize(_ba);
_callingactivity = _callingactivity1;
_callingmodule = _callingmodule0;
// Fifteen brackets with Skip at index 0.
_agelist.Initialize2(__c.ArrayToList(new String[]{"Skip","5-6","7-8","9-10","11-12","13-14","15-16","17-18","19-24","25-30","31-40","41-50","51-60","61-70","71+"}));
return "";
}
/**
 * Starts the export and returns without waiting; nothing is handed back to the caller.
 */
public void  _sendscoredata() throws Exception{
ResumableSub_sendScoreData rsub = new ResumableSub_sendScoreData(this);
rsub.resume(ba, null);
}
/**
 * Picks which scores to read, writes them as CSV into the starter's shared folder and offers the
 * file to other apps through a send intent, or tells the user when there are no rows.
 */
public static class ResumableSub_sendScoreData extends BA.ResumableSub {
public ResumableSub_sendScoreData(mobi.raldadex.iq.dbuiclass parent) {
this.parent = parent;
}
mobi.raldadex.iq.dbuiclass parent;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _result = 0;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _scores = "";
float _stscore = 0f;
float _perc = 0f;
int step23;
int limit23;
int _x = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_result = 0;
if (true) break;

case 1:
//if
this.state = 18;
// With one player or none, no question is asked and state 17 reads the scores of all players.
if (parent._starter._db._usercount()>1) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
// positive exports the current player, cancel exports all players, negative aborts
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._starter._db._translate("Export data for all players or just the current player?")),BA.ObjectToCharSequence(parent._starter._db._translate("Data Export")),parent._starter._db._translate("Current Player"),parent._starter._db._translate("All Players"),parent._starter._db._translate("Cancel"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(parent.__c.Null)),ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
// The button code arrives in case 35 when the message box closes.
this.state = 35;
return;
case 35:
this.state = 4;
_result = (int) result[0];
;
if (true) break;

case 4:
//if
this.state = 7;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Current-player export filters SCORES on the active uniqueid; both queries sort by name, game and
// date.
_c.setObject((android.database.Cursor)(parent._starter._db._sql1.ExecQuery("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES WHERE UNIQUEID='"+BA.NumberToString(parent._starter._db._uniqueid)+"' ORDER BY NAME,GAME,GAMEDATE")));
 if (true) break;

case 7:
//if
this.state = 10;
if (_result==parent.__c.DialogResponse.CANCEL) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_c.setObject((android.database.Cursor)(parent._starter._db._sql1.ExecQuery("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE")));
 if (true) break;

case 10:
//if
this.state = 15;
if (_result==parent.__c.DialogResponse.NEGATIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
 // Ends the sub here, before the file is opened, so nothing is written or shared.
 if (true) return;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
_c.setObject((android.database.Cursor)(parent._starter._db._sql1.ExecQuery("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE")));
 if (true) break;

case 18:
this.state = 19;
;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// The false append flag truncates any earlier export with the same file name.
_tw.Initialize((java.io.OutputStream)(parent.__c.File.OpenOutput(parent._starter._shared,"mindgames_scores.csv",anywheresoftware.b4a.keywords.Common.False).getObject()));
_scores = "";
_stscore = 0f;
_perc = 0f;
if (true) break;

case 19:
//if
this.state = 34;
// An empty result skips the header, so the file is left empty.
if (_c.getRowCount()>0) { 
this.state = 21;
}else {
this.state = 33;
}if (true) break;

case 21:
this.state = 22;
_scores = "";
_tw.WriteLine("PLAYER,GAME,PLAY_DATE,RAW_SCORE,PERCENT_ACCURACY_OR_SCORE2,STANDARD_SCORE,PERCENTILE");
if (true) break;

case 22:
//for
this.state = 31;
step23 = 1;
// Loop bounds: _x runs from 0 to rowCount-1. State 36 tests, state 24 is the body and state 37
// increments.
limit23 = (int) (_c.getRowCount()-1);
_x = 0 ;
this.state = 36;
if (true) break;

case 24:
this.state = 25;
_c.setPosition(_x);
// SCORE1 is parsed as a number and, with GAME and LEVEL, yields a standard score; -1000 is the
// value tested below for "no standard score".
_stscore = parent._misc._calc_standard_score(ba,_c.GetString("GAME"),_c.GetString("LEVEL"),(float)(Double.parseDouble(_c.GetString("SCORE1"))));
if (true) break;

case 25:
//if
this.state = 30;
// Without a standard score the last two columns are left blank.
if (_stscore!=-1000) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// The percentile is rounded to two decimals, while the standard score is rounded to a whole number
// in the line below.
_perc = (float) (parent.__c.Round2(parent._misc._calc_percentile(ba,_stscore),(int) (2)));
// For a standard score of 104.6 with percentile 61.23, the tail is SCORE1, the _blankif value of
// SCORE2, then "105,61.23".
_scores = _c.GetString("SCORE1")+","+parent._starter._db._blankif(_c,"SCORE2")+","+BA.NumberToString(parent.__c.Round(_stscore))+","+BA.NumberToString(_perc);
 if (true) break;

case 29:
this.state = 30;
_scores = _c.GetString("SCORE1")+","+parent._starter._db._blankif(_c,"SCORE2")+",,";
 if (true) break;

case 30:
this.state = 37;
;
// Column order matches the header: name, game, date, then the four score fields.
_tw.WriteLine(_c.GetString("NAME")+","+_c.GetString("GAME")+","+parent._starter._db._blankif(_c,"GAMEDATE")+","+_scores);
 if (true) break;

case 31:
this.state = 34;
;
parent.__c.LogImpl("15111853",BA.NumberToString(_c.getRowCount())+" scores added",parent.__c.Colors.Red);
// The writer is closed before the intent starts, so the file is complete when another app opens
// it.
_tw.Close();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
// The file goes out as a content Uri in EXTRA_STREAM, and the read-grant flag lets the receiving
// app open it.
_in.PutExtra("android.intent.extra.STREAM",(Object)(parent._createfileprovideruri(parent._starter._shared,"mindgames_scores.csv")));
_in.setFlags(_in.FLAG_GRANT_READ_URI_PERMISSION);
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
if (true) break;

case 33:
this.state = 34;
// The writer is also closed in the empty case before the message is shown.
_tw.Close();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._starter._db._translate("No scores found to export.")),BA.ObjectToCharSequence(parent._starter._db._translate("We're sorry")),ba);
 if (true) break;

case 34:
this.state = -1;
// Both the sharing path and the empty path end here, where the cursor is closed.
_c.Close();
;
if (true) break;

case 36:
//for
this.state = 31;
if (step23 > 0 && _x <= limit23 || step23 < 0 && _x >= limit23) this.state = 24;
if (true) break;

case 37:
//for
this.state = 36;
_x = ((int)(0 + _x + step23)) ;
if (true) break;

            }
        }
    }
}
/**
 * Empty; the button code reaches the waiting export through WaitFor.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * loaddefault tries to restore the saved player before any prompt, and blang asks for a language
 * first.
 */
public void  _set_name(boolean _loaddefault,boolean _blang) throws Exception{
ResumableSub_set_name rsub = new ResumableSub_set_name(this,_loaddefault,_blang);
rsub.resume(ba, null);
}
/**
 * Several steps suspend: three age pickers (cases 173, 175, 176) and the name dialog (case 174).
 * catchState selects which case handles an exception thrown inside a try block.
 */
public static class ResumableSub_set_name extends BA.ResumableSub {
public ResumableSub_set_name(mobi.raldadex.iq.dbuiclass parent,boolean _loaddefault,boolean _blang) {
this.parent = parent;
this._loaddefault = _loaddefault;
this._blang = _blang;
}
mobi.raldadex.iq.dbuiclass parent;
boolean _loaddefault;
boolean _blang;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _uids = null;
anywheresoftware.b4a.objects.collections.List _educs = null;
anywheresoftware.b4a.objects.collections.List _ages = null;
anywheresoftware.b4a.objects.collections.List _plays = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
boolean _play = false;
/**
 * _back is only ever set to false in this sub, so every _setlang call from here insists on a
 * choice.
 */
boolean _back = false;
int _a = 0;
anywheresoftware.b4a.objects.collections.List _langlist = null;
int _result = 0;
int step32;
int limit32;
int _x = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _agegetter1 = null;
String _ageresult = "";
String _r = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
Object _sf = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _agegetter2 = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _agegetter3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
  try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = new anywheresoftware.b4a.objects.collections.List();
_uids = new anywheresoftware.b4a.objects.collections.List();
_educs = new anywheresoftware.b4a.objects.collections.List();
_ages = new anywheresoftware.b4a.objects.collections.List();
_plays = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_play = false;
_back = false;
_a = 0;
_langlist = new anywheresoftware.b4a.objects.collections.List();
_langlist = parent._starter._db._get_column_to_list_normsdb("lang","langs","",parent.__c.False);
_ages.Initialize();
_educs.Initialize();
_plays.Initialize();
_back = parent.__c.False;
_play = parent.__c.False;
// -2 matches no DialogResponse value, so nothing counts as a button press until the name dialog
// returns.
_result = (int) (-2);
if (true) break;

case 1:
//if
this.state = 4;
if (_blang) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._setlang(_langlist,_back);
 if (true) break;

case 4:
this.state = 5;
;
// Guest rows are left out. _l starts with two fixed entries, so list index r maps to row r-2 of
// the parallel lists _uids, _ages, _educs and _plays.
_c.setObject((android.database.Cursor)(parent._starter._db._sql1.ExecQuery("SELECT NAME, UNIQUEID, EDUC, AGE, TIMESPLAYED FROM GAMERS WHERE NAME!='Guest'")));
_l.Initialize();
// Both fixed labels are kept on the db object so the later select can compare the chosen name
// against them.
parent._starter._db._player1 = parent._starter._db._translate("Add player name");
_l.Add((Object)(parent._starter._db._player1));
parent._starter._db._player2 = parent._starter._db._translate("Play as guest");
_l.Add((Object)(parent._starter._db._player2));
_uids.Initialize();
parent._misc._logm(ba,"a");
if (true) break;

case 5:
//if
this.state = 12;
if (_c.getRowCount()>0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._misc._logm(ba,"b");
if (true) break;

case 8:
//for
this.state = 11;
step32 = 1;
limit32 = (int) (_c.getRowCount()-1);
_x = 0 ;
this.state = 171;
if (true) break;

case 10:
this.state = 172;
parent._misc._logm(ba,"c");
_c.setPosition(_x);
_l.Add((Object)(_c.GetString("NAME")));
// All four parallel lists grow together, one element per player row, in cursor order.
_uids.Add((Object)(_c.GetLong("UNIQUEID")));
_ages.Add((Object)(_c.GetString("AGE")));
_educs.Add((Object)(_c.GetString("EDUC")));
_plays.Add((Object)(_c.GetString("TIMESPLAYED")));
 if (true) break;

case 11:
this.state = 12;
;
if (true) break;

case 12:
this.state = 13;
// The cursor is closed before any dialog can suspend the sub.
_c.Close();
parent._misc._logm(ba,"d");
if (true) break;

case 13:
//if
this.state = 68;
// Without loaddefault the restore is skipped and _play stays false, so the player prompt runs.
if (_loaddefault) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
//try
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
// A missing setting returns "-1". If parsing throws, case 20 sets the id to -1 and forces the
// prompt.
parent._starter._db._uniqueid = (long) (Double.parseDouble(parent._statemanager._getsetting2(ba,"uniqueid",BA.NumberToString(-1))));
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
parent._starter._db._uniqueid = (long) (-1);
_play = parent.__c.False;
 if (true) break;

case 21:
//if
this.state = 67;
this.catchState = 0;
// 0, the guest id, also passes this test; -1 skips the restore.
if (parent._starter._db._uniqueid>-1) { 
this.state = 23;
}else {
this.state = 66;
}if (true) break;

case 23:
this.state = 24;
;
if (true) break;

case 24:
//if
this.state = 64;
// Only a stored id that _check_id accepts restores name, age and play count from the settings;
// otherwise the prompt runs.
if (parent._starter._db._check_id(BA.NumberToString(parent._starter._db._uniqueid))==parent.__c.True) { 
this.state = 26;
}else {
this.state = 63;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
//try
this.state = 46;
this.catchState = 45;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 45;
parent._starter._db._playername = parent._statemanager._getsetting(ba,"playername");
parent._starter._db._age = parent._statemanager._getsetting(ba,"age");
// A missing or non-numeric timesplayed throws here and lands in case 45, which forces the prompt.
parent._starter._db._timesplayed = (int) (Double.parseDouble(parent._statemanager._getsetting(ba,"timesplayed")));
// _lastage records the restored age so the test after saving calls _update_age only when the age
// changed.
parent._starter._db._lastage = parent._starter._db._age;
parent._misc._logm(ba,"default player name set to: "+parent._starter._db._playername);
parent._misc._logm(ba,"IN SET NAME: LANGNO = "+BA.NumberToString(parent._starter._db._langno));
if (true) break;

case 30:
//if
this.state = 35;
// A stored "70+" is mapped to "71+", the form held in _agelist.
if (parent._starter._db._age.equals("70+")) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
parent._starter._db._age = "71+";
 if (true) break;

case 35:
this.state = 36;
;
_back = parent.__c.False;
if (true) break;

case 36:
//if
this.state = 43;
// Any age not in the bracket list, such as an empty string, is asked again through GetAge.
if (parent._agelist.IndexOf((Object)(parent._starter._db._age))==-1) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_agegetter1 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_agegetter1 = parent._getage();
parent.__c.WaitFor("complete", ba, this, (Object)(_agegetter1));
this.state = 173;
return;
case 173:
this.state = 39;
_ageresult = (String) result[0];
parent._starter._db._age = _ageresult;
if (true) break;

case 39:
//if
this.state = 42;
// Both the translated and the literal Skip are stored as the literal "Skip" in age and age2.
if (parent._starter._db._age.equals(parent._starter._db._translate("Skip")) || parent._starter._db._age.equals("Skip")) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
parent._starter._db._age2 = "Skip";
parent._starter._db._age = "Skip";
 if (true) break;

case 42:
this.state = 43;
;
if (true) break;

case 43:
this.state = 46;
;
// With _play true the prompt loop is skipped and the restored player is used.
_play = parent.__c.True;
 if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
_play = parent.__c.False;
 if (true) break;

case 46:
//try
this.state = 61;
this.catchState = 0;
this.catchState = 50;
this.state = 48;
if (true) break;

case 48:
this.state = 61;
this.catchState = 50;
parent._misc._logm(ba,"trying to get language from db for UNIQUEID "+BA.NumberToString(parent._starter._db._uniqueid));
// When the GAMERS row gives a number, the sub moves straight to case 61 and _update_language is
// not called on this path.
parent._starter._db._langno = (int) (Double.parseDouble(parent._starter._db._getvaluegamedb("select langno from GAMERS where UNIQUEID = "+BA.NumberToString(parent._starter._db._uniqueid))));
 if (true) break;

case 50:
// the language is only checked here when reading it from the database failed
this.state = 51;
this.catchState = 0;
if (true) break;

case 51:
//if
this.state = 60;
// A positive langno already held is applied through _update_language; otherwise the user is asked.
if (parent._starter._db._langno>0) { 
this.state = 53;
}else {
this.state = 55;
}if (true) break;

case 53:
this.state = 60;
parent._starter._db._update_language();
 if (true) break;

case 55:
this.state = 56;
parent._starter._db._langno = (int) (-1);
if (true) break;

case 56:
//do while
this.state = 59;
// _setlang sets langno from the langs table; the loop repeats only while it is still -1.
if (parent._starter._db._langno==-1) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 56;
parent._setlang(_langlist,_back);
 if (true) break;

case 59:
this.state = 60;
;
 if (true) break;

case 60:
this.state = 61;
;
 if (true) break;

case 61:
this.state = 64;
this.catchState = 0;
;
 if (true) break;

case 63:
this.state = 64;
_play = parent.__c.False;
 if (true) break;

case 64:
this.state = 67;
;
 if (true) break;

case 66:
this.state = 67;
_play = parent.__c.False;
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = 69;
parent._misc._logm(ba,"q");
parent._misc._logm(ba,"playername "+parent._starter._db._playername);
parent._misc._logm(ba,"age "+parent._starter._db._age);
parent._misc._logm(ba,"before name poppup play="+BA.ObjectToString(_play));
if (true) break;

case 69:
//if
this.state = 160;
// Robot testing skips every dialog and takes the guest defaults in case 151.
if (parent.__c.Not(parent._starter._db._robottesting)) { 
this.state = 71;
}else {
this.state = 151;
}if (true) break;

case 71:
this.state = 72;
if (true) break;

case 72:
//do while
this.state = 149;
// Every branch of the select sets _play to true, so once entered the body runs one time.
if (_play==parent.__c.False) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
_back = parent.__c.False;
parent._misc._logm(ba,"d");
_r = BA.NumberToString(-1);
if (true) break;

case 75:
//if
this.state = 84;
// More than two entries means at least one saved player to choose from; otherwise index 0, "Add
// player name", is taken without asking.
if (_l.getSize()>2) { 
this.state = 77;
}else {
this.state = 83;
}if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
//do while
this.state = 81;
if (Double.parseDouble(_r)<0) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 78;
// Modal InputList with index 0 checked; a negative result, such as a dismissed dialog, shows the
// list again.
_r = BA.NumberToString(parent.__c.InputList(_l,(java.lang.CharSequence)(parent._starter._db._translate("Select Player Name")),(int) (0),ba));
 if (true) break;

case 81:
this.state = 84;
;
 if (true) break;

case 83:
this.state = 84;
_r = BA.NumberToString(0);
 if (true) break;

case 84:
this.state = 85;
;
parent._starter._db._playername = BA.ObjectToString(_l.Get((int) (Double.parseDouble(_r))));
// the age is asked anew for an added player or the guest (a chosen player brings its own)
parent._starter._db._age = "";
parent._misc._logm(ba,"e");
if (true) break;

case 85:
//select
this.state = 148;
// Index 0 is the Add-player label and index 1 the guest label; any other name is a saved player
// and goes to the default branch.
switch (BA.switchObjectToInt(parent._starter._db._playername,parent._starter._db._player1,parent._starter._db._player2)) {
case 0: {
this.state = 87;
if (true) break;
}
case 1: {
this.state = 116;
if (true) break;
}
default: {
this.state = 134;
if (true) break;
}
}
if (true) break;

case 87:
this.state = 88;
_play = parent.__c.True;
parent._misc._logm(ba,"branch 1");
parent._starter._db._playername = "";
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
parent._showingdialog = parent.__c.True;
// Waits on the object ShowAsync returns, so case 174 receives only this dialog's button.
_sf = _id.ShowAsync(parent._starter._db._translate("Player Setup"),parent._starter._db._translate("Type your player name (nickname) then press Continue."),parent._starter._db._translate("Continue"),parent._starter._db._translate("Cancel"),"",ba,(android.graphics.Bitmap)(parent.__c.Null),parent.__c.False);
parent.__c.WaitFor("dialog_result", ba, this, _sf);
this.state = 174;
return;
case 174:
this.state = 88;
_result = (int) result[0];
;
parent._showingdialog = parent.__c.False;
if (true) break;

case 88:
//if
this.state = 91;
// Only Continue with non-empty text sets the name; Cancel or an empty entry leaves it empty, and
// case 94 then makes it "Guest".
if (_result==parent.__c.DialogResponse.POSITIVE && parent.__c.Not(_id.getInput().equals(""))) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
parent._starter._db._playername = _id.getInput();
 if (true) break;

case 91:
this.state = 92;
;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(parent._callingactivity);
if (true) break;

case 92:
//if
this.state = 97;
if (parent._starter._db._playername.equals("")) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 97;
parent._starter._db._playername = "Guest";
 if (true) break;

case 97:
this.state = 98;
;
if (true) break;

case 98:
//if
this.state = 105;
if (parent._agelist.IndexOf((Object)(parent._starter._db._age))==-1) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
parent._showingdialog = parent.__c.True;
_agegetter2 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_agegetter2 = parent._getage();
parent.__c.WaitFor("complete", ba, this, (Object)(_agegetter2));
this.state = 175;
return;
case 175:
this.state = 101;
_ageresult = (String) result[0];
;
parent._showingdialog = parent.__c.False;
parent._starter._db._age = _ageresult;
if (true) break;

case 101:
//if
this.state = 104;
if (parent._starter._db._age.equals(parent._starter._db._translate("Skip")) || parent._starter._db._age.equals("Skip")) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
parent._starter._db._age2 = "Skip";
parent._starter._db._age = "Skip";
 if (true) break;

case 104:
this.state = 105;
;
if (true) break;

case 105:
//if
this.state = 114;
if (_back==parent.__c.False) { 
this.state = 107;
}if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
//try
this.state = 113;
this.catchState = 112;
this.state = 110;
if (true) break;

case 110:
this.state = 113;
this.catchState = 112;
// The new player's id is the current time in milliseconds; if that throws, a random number from
// Rnd is used instead.
parent._starter._db._uniqueid = parent.__c.DateTime.getNow();
 if (true) break;

case 112:
this.state = 113;
this.catchState = 0;
parent._starter._db._uniqueid = parent.__c.Rnd((int) (1),(int) (1215752191));
 if (true) break;

case 113:
this.state = 114;
this.catchState = 0;
;
// The four bound values fill the first four columns (the third is an empty string); the language
// number is concatenated into the SQL text.
parent._starter._db._sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0, "+BA.NumberToString(parent._starter._db._langno)+" )",parent.__c.ArrayToList(new Object[]{(Object)(parent._starter._db._playername),(Object)(parent._starter._db._uniqueid),(Object)(""),(Object)(parent._starter._db._age)}));
// Only _uids gets the new id; the name list shown earlier is not changed.
_uids.Add((Object)(parent._starter._db._uniqueid));
 if (true) break;

case 114:
this.state = 148;
;
parent._starter._db._timesplayed = (int) (0);
parent._misc._logm(ba,"branch 1 end back="+BA.ObjectToString(_back)+" play="+BA.ObjectToString(_play));
 if (true) break;

case 116:
this.state = 117;
parent._misc._logm(ba,"branch 2");
_play = parent.__c.True;
parent._starter._db._playername = "Guest";
// The guest always uses id 0.
parent._starter._db._uniqueid = (long) (0);
if (true) break;

case 117:
//if
this.state = 124;
if (parent._agelist.IndexOf((Object)(parent._starter._db._age))==-1) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
_agegetter3 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_agegetter3 = parent._getage();
parent.__c.WaitFor("complete", ba, this, (Object)(_agegetter3));
this.state = 176;
return;
case 176:
this.state = 120;
_ageresult = (String) result[0];
;
parent._starter._db._age = _ageresult;
if (true) break;

case 120:
//if
this.state = 123;
if (parent._starter._db._age.equals(parent._starter._db._translate("Skip")) || parent._starter._db._age.equals("Skip")) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
parent._starter._db._age2 = "Skip";
parent._starter._db._age = "Skip";
 if (true) break;

case 123:
this.state = 124;
;
if (true) break;

case 124:
this.state = 125;
;
parent._starter._db._timesplayed = (int) (0);
if (true) break;

case 125:
//if
this.state = 132;
// _play was set to true at the start of this branch, so this test always passes here.
if (_play==parent.__c.True) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
//if
this.state = 131;
// A Guest row is inserted only when none exists yet, so repeated guest play keeps a single row.
if (Double.parseDouble(parent._starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS WHERE NAME='Guest'"))<1) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
parent._starter._db._sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0, "+BA.NumberToString(parent._starter._db._langno)+")",parent.__c.ArrayToList(new Object[]{(Object)(parent._starter._db._playername),(Object)(parent._starter._db._uniqueid),(Object)(""),(Object)(parent._starter._db._age)}));
 if (true) break;

case 131:
this.state = 132;
;
 if (true) break;

case 132:
this.state = 148;
;
parent._misc._logm(ba,"branch 2 end back="+BA.ObjectToString(_back)+" play="+BA.ObjectToString(_play));
 if (true) break;

case 134:
this.state = 135;
parent._misc._logm(ba,"branch 3");
// The offset of 2 skips the two fixed entries; for example r=3 selects the second saved player,
// element 1 of each parallel list.
parent._starter._db._uniqueid = BA.ObjectToLongNumber(_uids.Get((int) (Double.parseDouble(_r)-2)));
parent._starter._db._age = BA.ObjectToString(_ages.Get((int) (Double.parseDouble(_r)-2)));
parent._starter._db._education = BA.ObjectToString(_educs.Get((int) (Double.parseDouble(_r)-2)));
parent._starter._db._timesplayed = (int) (BA.ObjectToNumber(_plays.Get((int) (Double.parseDouble(_r)-2))));
_play = parent.__c.True;
if (true) break;

case 135:
//try
this.state = 140;
this.catchState = 139;
this.state = 137;
if (true) break;

case 137:
this.state = 140;
this.catchState = 139;
// Errors from _update_language are caught and ignored; the langno test below then decides whether
// to ask.
parent._starter._db._update_language();
 if (true) break;

case 139:
this.state = 140;
this.catchState = 0;
 if (true) break;

case 140:
//if
this.state = 147;
this.catchState = 0;
// Any language number below 1 is reset to -1 and asked for until _setlang gives one.
if (parent._starter._db._langno<1) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
parent._starter._db._langno = (int) (-1);
if (true) break;

case 143:
//do while
this.state = 146;
if (parent._starter._db._langno==-1) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 143;
parent._setlang(_langlist,_back);
 if (true) break;

case 146:
this.state = 147;
;
 if (true) break;

case 147:
this.state = 148;
;
parent._misc._logm(ba,"branch 3 end back="+BA.ObjectToString(_back)+" play="+BA.ObjectToString(_play));
 if (true) break;

case 148:
// Returns to the loop test in case 72.
this.state = 72;
;
 if (true) break;

case 149:
this.state = 160;
;
 if (true) break;

case 151:
this.state = 152;
// The robot path uses fixed guest values; a Guest row is added only when _play was already true
// from the restore.
parent._starter._db._playername = "Guest";
parent._starter._db._uniqueid = (long) (0);
parent._starter._db._age = "Skip";
parent._starter._db._timesplayed = (int) (0);
if (true) break;

case 152:
//if
this.state = 159;
if (_play==parent.__c.True) { 
this.state = 154;
}if (true) break;

case 154:
this.state = 155;
if (true) break;

case 155:
//if
this.state = 158;
if (Double.parseDouble(parent._starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS WHERE NAME='Guest'"))<1) { 
this.state = 157;
}if (true) break;

case 157:
this.state = 158;
parent._starter._db._sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0, "+BA.NumberToString(parent._starter._db._langno)+")",parent.__c.ArrayToList(new Object[]{(Object)(parent._starter._db._playername),(Object)(parent._starter._db._uniqueid),(Object)(""),(Object)(parent._starter._db._age)}));
 if (true) break;

case 158:
this.state = 159;
;
 if (true) break;

case 159:
this.state = 160;
;
 if (true) break;

case 160:
this.state = 161;
;
// The chosen player, age, play count, id and language are stored and saved together, so the next
// loaddefault restore reads this player.
parent._statemanager._setsetting(ba,"playername",parent._starter._db._playername);
parent._statemanager._setsetting(ba,"age",parent._starter._db._age);
parent._statemanager._setsetting(ba,"timesplayed",BA.NumberToString(parent._starter._db._timesplayed));
parent._statemanager._setsetting(ba,"uniqueid",BA.NumberToString(parent._starter._db._uniqueid));
parent._statemanager._setsetting(ba,"lang",BA.NumberToString(parent._starter._db._langno));
parent._statemanager._savesettings(ba);
parent._starter._db._scoresloaded = parent.__c.True;
parent._starter._db._normsloaded = parent.__c.True;
// The two loaded flags are set before _check_ready and _setage2 run.
parent._starter._db._check_ready();
parent._starter._db._setage2();
if (true) break;

case 161:
//if
this.state = 166;
// _lastage is set only in the restore path, so for other paths the comparison uses whatever value
// it held before.
if (parent.__c.Not(parent._starter._db._age.equals(parent._starter._db._lastage))) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 166;
parent._starter._db._update_age();
 if (true) break;

case 166:
this.state = 167;
;
// Per-player setting keyed by id plus "scoreson"; it defaults to the string of True when absent.
parent._starter._db._comparisonscores = BA.ObjectToBoolean(parent._statemanager._getsetting2(ba,BA.NumberToString(parent._starter._db._uniqueid)+"scoreson",BA.ObjectToString(parent.__c.True)));
parent.__c.LogImpl("14981008","Checking to see if player changed sub exists",parent.__c.Colors.Yellow);
parent.__c.LogImpl("14981009","CallingModule "+BA.ObjectToString(parent._callingmodule),parent.__c.Colors.Yellow);
parent.__c.LogImpl("14981010","SubExists(CallingModule,'DBUI_PlayerChanged') "+BA.ObjectToString(parent.__c.SubExists(ba,parent._callingmodule,"DBUI_PlayerChanged")),parent.__c.Colors.Yellow);
if (true) break;

case 167:
//if
this.state = 170;
// The callback runs only when the calling module defines DBUI_PlayerChanged, so modules without it
// are skipped.
if (parent.__c.SubExists(ba,parent._callingmodule,"DBUI_PlayerChanged")) { 
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
parent.__c.LogImpl("14981012","It does so trying",parent.__c.Colors.Yellow);
parent.__c.CallSubNew(ba,parent._callingmodule,"DBUI_PlayerChanged");
 if (true) break;

case 170:
this.state = -1;
;
if (true) break;

case 171:
//for
this.state = 11;
if (step32 > 0 && _x <= limit32 || step32 < 0 && _x >= limit32) this.state = 10;
if (true) break;

case 172:
//for
this.state = 171;
_x = ((int)(0 + _x + step32)) ;
if (true) break;

            }
      }
catch (Exception e0) {

// Outside a try block catchState is 0 and the exception is rethrown; inside one, the sub jumps to
// the catch case, records the exception and keeps looping from there.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
/**
 * Empty, as are _dialog_result and _inputlist_result; their results are consumed by the waiting
 * subs.
 */
public void  _complete(String _age) throws Exception{
}
public void  _dialog_result(int _button) throws Exception{
}
/**
 * Always returns 0; its work is the side effect on langno, the settings and the loaded language.
 */
public int  _setlang(anywheresoftware.b4a.objects.collections.List _langlist,boolean _back) throws Exception{
String _result = "";
String _lang = "";
_result = BA.NumberToString(-1);
// keeps asking until a language is picked, unless back is set
while (Double.parseDouble(_result)<0) {
// With _back set, no dialog is shown and _result stays -1, which selects the empty language name
// below.
if (_back) { 
if (true) break;};
_result = BA.NumberToString(__c.InputList(_langlist,(java.lang.CharSequence)(_starter._db._translate("Select Language")),(int) (-1),ba));
}
;
if (_back==__c.False) { 
// The picked index is mapped to its language name in the list.
_lang = BA.ObjectToString(_langlist.Get((int) (Double.parseDouble(_result))));
 }else {
_lang = "";
 };
// ifnull makes a matching row whose langno is NULL give language 1.
_starter._db._langno = (int) (Double.parseDouble(_starter._db._getvalue("select ifnull(langno,1) from langs where lang = '"+_lang+"'")));
_statemanager._setsetting(ba,"lang",BA.NumberToString(_starter._db._langno));
// Besides the language number, languageoverride is stored as 1 before _update_language applies the
// new language.
_statemanager._setsetting(ba,"languageoverride",BA.NumberToString(1));
_starter._db._update_language();
_misc._logm(ba,"lang no "+BA.NumberToString(_starter._db._langno));
return 0;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender and then returns SubNotFound for every name, so no sub runs through this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
