/*
 * Holds the app's configuration defaults and acts as the data layer over two SQLite databases:
 * norms.db, copied from the assets and read for game catalogue, norms, layout and translation
 * data, and gamedb.db, which stores players in GAMERS and their results in SCORES. _initialize
 * runs _class_globals to reset the settings, database handles and collections. _local_db_init then
 * opens both databases and creates missing tables, and _get_score_data fills the shared best, last
 * and percentile maps from SCORES and percentiles.csv. Score sync results come in through the
 * _remote_* methods, which rewrite SCORES, set _scoresloaded and call _check_ready to build the
 * game panel. Translation runs from _langno and _langnoprev through the two maps _loadlanguagemaps
 * builds, and the _changetext* methods apply it to views.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so the B4A runtime can ask this instance for subs by name; callSub at
 * the end answers SubNotFound for every name.
 */
public class dbclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is shared by every instance; it is filled from the first instance's
     * class and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only on the first call; the globals sub below runs on every call,
     * so calling it again resets all settings and drops the open database handles.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.dbclass");
            // Only the first instance scans the class for subs; later instances pass the cached
            // table into their BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked through reflection, otherwise through
        // raiseEvent2 with the "class_globals" name.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dbclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Feature switches and thresholds; their working defaults are assigned in _class_globals, so a
 * changed default belongs there rather than in these initialisers.
 */
public boolean _pro = false;
public String _version = "";
/**
 * Expected norms.db schema version; _local_db_init recopies norms.db from the assets when
 * general.dbversion is lower than this or unreadable.
 */
public int _dbversion = 0;
public long _rewardadlastbuggedat = 0L;
public boolean _learningbetween = false;
public boolean _adsingame = false;
public float _rewardmins = 0f;
public float _rewardadbuggerintervalmin = 0f;
public int _rewardedvideopromptcountmax = 0;
public int _rewardedvideoshowafterplaynumber = 0;
public boolean _rewardedvideoshowprompt = false;
public boolean _cycleinterstitialads = false;
public boolean _cyclesmallads = false;
public boolean _gameupgradebugger = false;
public int _licensegraceperiod = 0;
public boolean _subscription_global = false;
public boolean _allgamesintc = false;
public boolean _downloadresources = false;
public int _reviewlaunchcount = 0;
public int _ratethreshhold = 0;
public int _rbstyle = 0;
public boolean _startupadenabled = false;
public int _startupadstartcount = 0;
public int _nativeanimationtime = 0;
public int _interstitialgameplaysbeforeshow = 0;
public boolean _brainnewsenabled = false;
public boolean _beta = false;
public boolean _logging = false;
public boolean _robottesting = false;
public int _loglevel = 0;
public boolean _memorylogging = false;
public boolean _showdeprecatedgames = false;
public boolean _generateerrors = false;
public boolean _subscription_mode = false;
public boolean _storeenabled = false;
public boolean _subscription_lifetime = false;
public boolean _nativeads = false;
public boolean _underground = false;
public boolean _mainupgradebugger = false;
public boolean _comparisonscores = false;
public float _interstitialmemory = 0f;
public float _criticalmemory = 0f;
public float _smalladmemory = 0f;
public String _mtcasc = "";
public int _mtcalgno = 0;
public int _mtcorder = 0;
public int _gameno = 0;
public String _instrpath = "";
/**
 * Game slots of a test, sized to 40 and filled with "" by _class_globals so no slot is null.
 */
public String[] _gamelist = null;
public boolean _msplash = false;
public String _murbestscore = "";
public String _mnotytplayed = "";
public String _mpro = "";
public String _mtoday = "";
public String _mpercentile = "";
public String _mbest = "";
public String _mtapforscorehistory = "";
public String _mtc = "";
public String _mtcintro = "";
public String _mplay = "";
public String _mskip = "";
public String _mnextgame = "";
public String _mclassification = "";
public String _mgames = "";
public String _mpercentile2 = "";
/**
 * Language column currently shown on screen; _qrystr and _changetextlangtabp1 search for text in
 * column lang<_langnoprev> and swap in lang<_langno>.
 */
public int _langnoprev = 0;
/**
 * Selects the langN column in gameseq, translationdata and layoutdtls; _translate and
 * _loadlanguagemaps treat -1 as 1, and 1 means texts are shown as stored.
 */
public int _langno = 0;
public String _player1 = "";
public String _player2 = "";
/**
 * Per-player database gamedb.db in internal storage, holding the GAMERS and SCORES tables; opened
 * by _copyandinitdb.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Norms database norms.db opened by _local_db_init, read for gameseq, iqnorms, translationdata,
 * langs, layoutdtls, gamesettings and general.
 */
public anywheresoftware.b4a.sql.SQL _sqlnorms = null;
public String _playername = "";
/**
 * Current player id; SCORES and GAMERS queries filter on it, in SCORES as text.
 */
public long _uniqueid = 0L;
/**
 * Age range as text such as "21-30", "71+" or "Skip"; _get_game_norms matches it against
 * iqnorms.AGE.
 */
public String _age = "";
/**
 * Older age bracket derived by _setage2; _get_game_norms falls back to it when no norms row exists
 * for _age.
 */
public String _age2 = "";
public String _lastage = "";
public String _education = "";
public int _timesplayed = 0;
public String _marketplace = "";
public String _lastgame = "";
public String _lastgamescore = "";
public String _lastgamescore2 = "";
public String _lastgamelevel = "";
public String _lastgamever = "";
public float _lastssscore = 0f;
/**
 * Set when SCORES had to be created in _local_db_init or when the "noscores" setting is "true".
 */
public boolean _scorestableadded = false;
/**
 * Raised at the end of _local_db_init and again in _check_ready once scores are in.
 */
public boolean _dbready = false;
public boolean _normsloaded = false;
public boolean _scoresloaded = false;
/**
 * Best scores keyed by game, with "<game>TODAY" for today's latest result; MEMORYSPAN keys add the
 * level, as in "MEMORYSPAN2" and "MEMORYSPANTODAY2".
 */
public anywheresoftware.b4a.objects.collections.Map _bestscores = null;
/**
 * Newest SCORE1 per game (MEMORYSPAN excluded), keyed by game.
 */
public anywheresoftware.b4a.objects.collections.Map _lastscores = null;
/**
 * Percentile lookup from percentiles.csv: first field of a line maps to its second.
 */
public anywheresoftware.b4a.objects.collections.Map _percentiles = null;
/**
 * Shared list reused by two methods: _get_score_data fills it with translated area names,
 * _getiqareas replaces it with IQArea values of a games set.
 */
public anywheresoftware.b4a.objects.collections.List _areas = null;
/**
 * Entries of the form "game,area,lastscore" for games that have a gameseq row.
 */
public anywheresoftware.b4a.objects.collections.List _lastscoresandareas = null;
public String _scoresfrom = "";
public String _dbdir = "";
public boolean _importasked = false;
/**
 * Game list cursor over gameseq rows, replaced by _loadgames or _loadiqgames; readers position it
 * themselves.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _gamescursor = null;
public String _currentgame = "";
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.collections.List _missingresourcelist = null;
/**
 * Maps first-language (LANG1) text to the current language's text; _translate looks messages up
 * here.
 */
public anywheresoftware.b4a.objects.collections.Map _langdatastringsmap = null;
/**
 * Maps translationdata STRID (such as "AREA3" or "GAME5") to the current language's text.
 */
public anywheresoftware.b4a.objects.collections.Map _langdatavalmap = null;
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
 * Reads column _col of the cursor's current row as text; any exception, such as an unknown column
 * or an unpositioned cursor, is recorded through setLastException and gives "".
 */
public String  _blankif(anywheresoftware.b4a.sql.SQL.CursorWrapper _fld,String _col) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _f = null;
String _s = "";
try { _f = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_f = _fld;
_s = "";
_s = _f.GetString(_col);
if (true) return _s;
 } 
       catch (Exception e6) {
			ba.setLastException(e6); if (true) return "";
 };
return "";
}
/**
 * Translates every TextView child of the activity (buttons included, as they extend TextView)
 * through _translate and hands each ViewGroup child to _changetextlangtab, which walks nested
 * panels to any depth. A child is either a TextView or a ViewGroup, never both, so each view is
 * handled once.
 */
public String  _changetextlangact(anywheresoftware.b4a.objects.ActivityWrapper _aw,String _langcode) throws Exception{
int index5;
int groupLen5;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lwl = null;
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Size is read once before the loop, so views added during translation are not visited.
groupLen5 = _aw.getSize();
for (index5 = 0;index5 < groupLen5 ;index5++){
_vw.setObject((android.view.View)(_aw.Get(index5)));
_misc._logm(getActivityBA(),"view type "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetType(_vw.getObject())));
// getObjectOrNull gives null for an empty wrapper, and instanceof then fails, so such entries are
// skipped.
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lwl = new anywheresoftware.b4a.objects.LabelWrapper();
_lwl.setObject((android.widget.TextView)(_vw.getObject()));
_lwl.setText(BA.ObjectToCharSequence(_translate(_lwl.getText())));
 };
// The panel wrapper is only a view onto the same ViewGroup, so text changes made in the recursion
// land on the live views.
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_changetextlangtab((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vw.getObject())),_langcode);
 };
 }
;
return "";
}
/**
 * Same walk as _changetextlangact but over a panel's children, recursing into itself for nested
 * ViewGroups; each TextView gets its current text passed through _translate.
 */
public String  _changetextlangtab(anywheresoftware.b4a.objects.PanelWrapper _pl,String _lang) throws Exception{
int index5;
int groupLen5;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lwl = null;
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
groupLen5 = _pl.getSize();
for (index5 = 0;index5 < groupLen5 ;index5++){
_vw.setObject((android.view.View)(_pl.Get(index5)));
_misc._logm(getActivityBA(),"p view type "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetType(_vw.getObject())));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lwl = new anywheresoftware.b4a.objects.LabelWrapper();
_lwl.setObject((android.widget.TextView)(_vw.getObject()));
_lwl.setText(BA.ObjectToCharSequence(_translate(_lwl.getText())));
 };
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup) { 
// Recursion depth equals the nesting depth of the layout.
_changetextlangtab((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vw.getObject())),_lang);
 };
 }
;
return "";
}
/**
 * Switches each label under the panel from language _langnoprev to _langno by locating database
 * rows whose previous-language text appears inside the label, then replacing that text in place.
 * One game name from gameseq and up to three app strings from stronly are swapped per label;
 * nested panels are handled by recursion. Both _langnoprev and _langno must be set before calling.
 */
public String  _changetextlangtabp1(anywheresoftware.b4a.objects.PanelWrapper _pl,String _lang) throws Exception{
int index3;
int groupLen3;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lwl = null;
String _cl = "";
String _bs = "";
String _ss = "";
String _lan = "";
String _rep = "";
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
groupLen3 = _pl.getSize();
for (index3 = 0;index3 < groupLen3 ;index3++){
_vw.setObject((android.view.View)(_pl.Get(index3)));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lwl = new anywheresoftware.b4a.objects.LabelWrapper();
_lwl.setObject((android.widget.TextView)(_vw.getObject()));
// _cl is a trimmed working copy used only for searching; the label itself is edited through its
// full text so spacing around the pieces is kept.
_cl = _lwl.getText().trim();
// An empty label cannot contain a match under _qrystr's length test, so it skips the lookups.
if ((_cl.equals("") == false)) { 
// game names
_bs = _getvalue(_qrystr(_cl,"gameid","gameseq"));
if ((_bs!= null)) { 
// Example: a label "Word Memory Today" with a gameseq row whose previous-language name is "Word
// Memory" becomes that row's current-language name followed by " Today".
_lwl.setText(BA.ObjectToCharSequence(_lwl.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from gameseq where gameid = "+_bs),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from gameseq where gameid = "+_bs))));
// Removing the matched text from _cl stops the following stronly searches from matching the same
// piece again.
_cl = _cl.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from gameseq where gameid = "+_bs),"");
 };
// app text, up to three pieces per label
_ss = _getvalue(_qrystr(_cl,"strid","stronly"));
// First app string found in the text that remains after the game name was taken out.
if ((_ss!= null)) { 
_lwl.setText(BA.ObjectToCharSequence(_lwl.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_ss),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_ss))));
_cl = _cl.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_ss),"");
 };
// Second string: after the first was removed from _cl, the same query finds a different row if one
// still occurs.
_lan = _getvalue(_qrystr(_cl,"strid","stronly"));
if ((_lan!= null)) { 
_lwl.setText(BA.ObjectToCharSequence(_lwl.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_lan),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_lan))));
_cl = _cl.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_lan),"");
 };
// Third and last string; a label with more than three known pieces keeps the rest in the old
// language.
_rep = _getvalue(_qrystr(_cl,"strid","stronly"));
if ((_rep!= null)) { 
_lwl.setText(BA.ObjectToCharSequence(_lwl.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_rep),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_rep))));
_cl = _cl.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_rep),"");
 };
 };
 };
// Checked independently of the TextView branch; only ViewGroups recurse.
if (_vw.getObjectOrNull() instanceof android.view.ViewGroup) { 
_changetextlangtabp1((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vw.getObject())),_lang);
 };
 }
;
return "";
}
/**
 * Retranslates every TextView under the panel from its tag text, reaching nested views through
 * GetAllViewsRecursive instead of explicit recursion. Because the source is the tag, repeated
 * language switches start from the same text instead of an already translated one.
 */
public String  _changetextmainmenu(anywheresoftware.b4a.objects.PanelWrapper _pl) throws Exception{
anywheresoftware.b4a.BA.IterableList _a = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
_misc._logm(getActivityBA(),"trying to translate main menu to "+BA.NumberToString(_langno));
// The flattened list already holds nested children, so no recursive call is needed; an empty list
// gives a limit of -1 and the loop body never runs.
_a = _pl.GetAllViewsRecursive();
{
final int step3 = 1;
final int limit3 = (int) (_a.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// menu entries keep their untranslated text in the tag
if (_a.Get(_i) instanceof android.widget.TextView) { 
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(_a.Get(_i)));
_misc._logm(getActivityBA(),"b.tag "+BA.ObjectToString(_b.getTag()));
// The trimmed tag text is the lookup key into _langdatastringsmap via _translate.
_b.setText(BA.ObjectToCharSequence(_translate(BA.ObjectToString(_b.getTag()).trim())));
 };
 }
};
return "";
}
/**
 * Adds a column to an existing table when a probe select on it fails, so older databases gain new
 * fields; _local_db_init uses it for GAMERS.langno. The ALTER TABLE is outside any try, so if it
 * also fails, for example because the table itself is missing, the exception reaches the caller.
 */
public String  _check_add_field(String _fld,String _ftype,String _tbl) throws Exception{
try { _sql1.ExecQuerySingleResult("select "+_fld+" from "+_tbl+" LIMIT 1");
 } 
       catch (Exception e4) {
			// The probe result is discarded; only whether it threw matters.
			ba.setLastException(e4); _sql1.ExecNonQuery("ALTER TABLE "+_tbl+" ADD COLUMN "+_fld+" "+_ftype);
 };
return "";
}
/**
 * True only when GAMERS has a row whose UNIQUEID text equals _i. No row yields null, which equals
 * no string, and any exception, including a null _i, yields false.
 */
public boolean  _check_id(String _i) throws Exception{
try { if ((_i.equals(_sql1.ExecQuerySingleResult("SELECT UNIQUEID FROM GAMERS WHERE UNIQUEID='"+_i+"'")))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8); if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Completes start-up once scores are available: sets _dbready and asks loadgamepanel to run
 * create_view_new. Does nothing while _scoresloaded is false, so the remote score callbacks set
 * that flag before calling here.
 */
public String  _check_ready() throws Exception{
if ((_scoresloaded)) { 
_dbready = anywheresoftware.b4a.keywords.Common.True;
// CallSubNew calls the named sub on the loadgamepanel module by name, so renaming create_view_new
// there breaks this call.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_loadgamepanel.getObject()),"create_view_new");
 };
return "";
}
/**
 * Reports whether a table can be queried: a failing probe (such as a missing table) gives false,
 * while an empty table still gives true because an empty result does not throw.
 */
public boolean  _check_table(String _tbl) throws Exception{
try { _sql1.ExecQuerySingleResult("select * from "+_tbl+" LIMIT 1");
 } 
       catch (Exception e4) {
			ba.setLastException(e4); if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Assigns the working defaults of every setting, resets score and language state, and creates
 * fresh, unopened SQL, Map, List and cursor objects. Runs from innerInitialize, so each
 * _initialize call discards previous state.
 */
public String  _class_globals() throws Exception{
_pro = anywheresoftware.b4a.keywords.Common.False;
_version = "3.1.2g";
// The second assignment replaces the first, so _version holds this later value; it is written into
// SCORES.VERSION by the score insert methods.
_version = "1.0.4iq";
_dbversion = (int) (28);
_rewardadlastbuggedat = (long) (0);
_learningbetween = anywheresoftware.b4a.keywords.Common.False;
_adsingame = anywheresoftware.b4a.keywords.Common.True;
_rewardmins = (float) (5);
_rewardadbuggerintervalmin = (float) (2);
_rewardedvideopromptcountmax = (int) (2);
_rewardedvideoshowafterplaynumber = (int) (1);
_rewardedvideoshowprompt = anywheresoftware.b4a.keywords.Common.True;
_cycleinterstitialads = anywheresoftware.b4a.keywords.Common.True;
_cyclesmallads = anywheresoftware.b4a.keywords.Common.False;
_gameupgradebugger = anywheresoftware.b4a.keywords.Common.False;
_licensegraceperiod = (int) (1);
_subscription_global = anywheresoftware.b4a.keywords.Common.True;
_allgamesintc = anywheresoftware.b4a.keywords.Common.True;
_downloadresources = anywheresoftware.b4a.keywords.Common.True;
_reviewlaunchcount = (int) (3);
_ratethreshhold = (int) (100);
_rbstyle = (int) (1);
_startupadenabled = anywheresoftware.b4a.keywords.Common.True;
_startupadstartcount = (int) (2);
_nativeanimationtime = (int) (1500);
_interstitialgameplaysbeforeshow = (int) (0);
_brainnewsenabled = anywheresoftware.b4a.keywords.Common.True;
_beta = anywheresoftware.b4a.keywords.Common.False;
_logging = anywheresoftware.b4a.keywords.Common.False;
_robottesting = anywheresoftware.b4a.keywords.Common.False;
_loglevel = (int) (10);
_memorylogging = anywheresoftware.b4a.keywords.Common.False;
_showdeprecatedgames = anywheresoftware.b4a.keywords.Common.False;
_generateerrors = anywheresoftware.b4a.keywords.Common.False;
_subscription_mode = anywheresoftware.b4a.keywords.Common.False;
_storeenabled = anywheresoftware.b4a.keywords.Common.True;
_subscription_lifetime = anywheresoftware.b4a.keywords.Common.True;
_nativeads = anywheresoftware.b4a.keywords.Common.False;
_underground = anywheresoftware.b4a.keywords.Common.False;
_mainupgradebugger = anywheresoftware.b4a.keywords.Common.False;
_comparisonscores = anywheresoftware.b4a.keywords.Common.True;
_interstitialmemory = (float) (50000);
_criticalmemory = (float) (50000);
_smalladmemory = (float) (50000);
_mtcasc = "";
_mtcalgno = (int) (4);
_mtcorder = (int) (9);
_gameno = (int) (0);
_instrpath = "";
// games in a test
_gamelist = new String[(int) (40)];
// Filling with "" lets callers compare slots with equals without null checks.
java.util.Arrays.fill(_gamelist,"");
_msplash = anywheresoftware.b4a.keywords.Common.True;
_murbestscore = "";
_mnotytplayed = "";
_mpro = "";
_mtoday = "";
_mpercentile = "";
_mbest = "";
_mtapforscorehistory = "";
_mtc = "";
_mtcintro = "";
_mplay = "";
_mskip = "";
_mnextgame = "";
_mclassification = "";
_mgames = "";
_mpercentile2 = "";
// Both at 1 means _translate returns messages as given and _changetextlangtabp1 swaps a language
// column for itself.
_langnoprev = (int) (1);
_langno = (int) (1);
// level 1 player
_player1 = "";
// level 2 player
_player2 = "";
// Created but not opened: queries fail until _local_db_init opens _sqlnorms and _copyandinitdb
// opens _sql1.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sqlnorms = new anywheresoftware.b4a.sql.SQL();
_playername = "";
_uniqueid = (long) (0);
_age = "";
_age2 = "";
_lastage = "";
_education = "";
_timesplayed = (int) (0);
_marketplace = "";
// The second assignment is the one that stays.
_marketplace = "Google";
_lastgame = "";
_lastgamescore = "";
_lastgamescore2 = "";
_lastgamelevel = "";
_lastgamever = "";
_lastssscore = (float) (0);
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
_dbready = anywheresoftware.b4a.keywords.Common.False;
_normsloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresloaded = anywheresoftware.b4a.keywords.Common.False;
// These maps and lists are created but not initialised here; _get_score_data calls Initialize on
// them before use.
_bestscores = new anywheresoftware.b4a.objects.collections.Map();
_lastscores = new anywheresoftware.b4a.objects.collections.Map();
_percentiles = new anywheresoftware.b4a.objects.collections.Map();
_areas = new anywheresoftware.b4a.objects.collections.List();
_lastscoresandareas = new anywheresoftware.b4a.objects.collections.List();
_scoresfrom = "";
_dbdir = "";
_importasked = anywheresoftware.b4a.keywords.Common.False;
_gamescursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_currentgame = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_missingresourcelist = new anywheresoftware.b4a.objects.collections.List();
// Left uninitialised on purpose for lazy loading: _translate checks IsInitialized and calls
// _loadlanguagemaps on first use.
_langdatastringsmap = new anywheresoftware.b4a.objects.collections.Map();
_langdatavalmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Opens the player database in internal storage, first moving any gamedb.db found in the app's
 * external folder into internal storage. The external copy is deleted only after a successful
 * copy, and copy or delete failures are logged and passed over. Opening with create set to true
 * creates an empty gamedb.db when none exists, so callers must not take the file's presence
 * afterwards as proof of earlier data.
 */
public String  _copyandinitdb() throws Exception{
boolean _copied = false;
_misc._logm(getActivityBA(),"here");
// move a game database left in external storage into internal storage
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"gamedb.db")) { 
// Overwrites an existing internal gamedb.db with the external one.
try { anywheresoftware.b4a.keywords.Common.File.Copy(_rp.GetSafeDirDefaultExternal(""),"gamedb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db");
_copied = true;
 } 
       catch (Exception e4) {
			ba.setLastException(e4); anywheresoftware.b4a.keywords.Common.LogImpl("15439494",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// Deleting only after _copied is true prevents losing the sole copy when the copy step threw.
if (_copied) try { anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"gamedb.db");
 } 
       catch (Exception e10) {
			ba.setLastException(e10); anywheresoftware.b4a.keywords.Common.LogImpl("15439499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
// The third argument is the create-if-missing flag.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_misc._logm(getActivityBA(),"not ExternalWritable gamedb ini");
return "";
}
/**
 * Collects column _col of every row into a new list, moving the cursor from row 0 to the last row;
 * an empty cursor gives an empty initialised list. The cursor is left open and positioned on its
 * last row.
 */
public anywheresoftware.b4a.objects.collections.List  _cursor_col_tolist(anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,String _col) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Positions are set explicitly, so the cursor's previous position does not matter.
_cursor.setPosition(_i);
_l.Add(_cursor.GetString(_col));
 }
};
if (true) return _l;
return null;
}
/**
 * Builds a map from two columns of every row: _col1 text becomes the key and _col2 text the value.
 * With duplicate keys the later row overwrites the earlier one. The cursor is not closed.
 */
public anywheresoftware.b4a.objects.collections.Map  _cursortomap(String _col1,String _col2,anywheresoftware.b4a.sql.SQL.CursorWrapper _norm) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_norm.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_norm.setPosition(_i);
// Values are stored as text, so numeric columns come back as strings.
_m.Put(_norm.GetString(_col1),(Object)(_norm.GetString(_col2)));
 }
};
if (true) return _m;
return null;
}
/**
 * Game names are translated like any other first-language text, through _langdatastringsmap.
 */
public String  _gamename(String _game) throws Exception{
if (true) return _translate(_game);
return "";
}
/**
 * Returns the colour of the first gameseq row whose area column in the current language equals
 * _area, converted by misc's _getcolor.
 */
public int  _get_area_color(String _area) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Matches against area<_langno>, so _area must be in the current language's wording.
_c1.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select areacolor from gameseq where area"+BA.NumberToString(_langno)+"='"+_area+"'")));
_c1.setPosition((int) (0));
// Any exception while reading or converting the first row's areacolor, for example when no row
// matched, falls to the catch below.
try { if (true) return (int) (_misc._getcolor(getActivityBA(),_c1.GetString("areacolor")));
 } 
       catch (Exception e4) {
			// Fallback colour for an unreadable or missing area colour.
			ba.setLastException(e4); if (true) return (int) (_misc._getcolor(getActivityBA(),"#0000CC"));
 };
return 0;
}
/**
 * Returns column _column of the player database table as a list, skipping rows whose value is the
 * text 'null' and also SQL NULLs, since NULL<>'null' is not true. A non-empty _where is joined
 * with "and". A failing query is swallowed and gives an empty list. The cursor is not closed.
 */
public anywheresoftware.b4a.objects.collections.List  _get_column_to_list(String _column,String _table,String _where) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
try { if ((_where.equals(""))) { 
// _where equal to "" selects the form without an extra condition; a null _where throws before the
// try can help, as equals is called on it.
_cursor.setObject((android.database.Cursor)(_sql1.ExecQuery("select "+_column+" from "+_table+" where "+_column+"<>'null'")));
 }else {
_cursor.setObject((android.database.Cursor)(_sql1.ExecQuery("select "+_column+" from "+_table+" where "+_column+"<>'null' and "+_where)));
 };
 } 
       catch (Exception e5) {
			// After a caught failure the cursor stays uninitialised, which the IsInitialized test
			// below relies on.
			ba.setLastException(e5); };
// Both tests are needed: reading the row count of an uninitialised cursor would throw.
if (_cursor.IsInitialized() && _cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_cursor.setPosition(_i);
_l.Add(_cursor.GetString(_column));
 }
};
 };
if (true) return _l;
return null;
}
/**
 * Same as _get_column_to_list but reads norms.db, drops empty strings as well as NULL and 'null',
 * and can add DISTINCT. Example: IQArea, gameseq, "IQGamesSet='2'", true builds select distinct
 * IQArea from gameseq where (IQArea!='null' and ifnull(IQArea,'')!='') and IQGamesSet='2'.
 */
public anywheresoftware.b4a.objects.collections.List  _get_column_to_list_normsdb(String _column,String _table,String _where,boolean _select_distinct) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
String _selfic = "";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The trailing space in "distinct " separates it from the column name that follows.
_selfic = BA.ObjectToString((_select_distinct==anywheresoftware.b4a.keywords.Common.True ? "distinct " : ""));
try { if ((_where.equals(""))) { 
_cursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select "+BA.ObjectToString(_selfic)+_column+" from "+_table+" where ("+_column+"!='null' and ifnull("+_column+",'')!='')")));
 }else {
_cursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select "+BA.ObjectToString(_selfic)+_column+" from "+_table+" where ("+_column+"!='null' and ifnull("+_column+",'')!='') and "+_where)));
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6); };
// A query that failed leaves the cursor uninitialised and the list empty.
if (_cursor.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_cursor.setPosition(_i);
_l.Add(_cursor.GetString(_column));
 }
};
 };
if (true) return _l;
return null;
}
/**
 * Fills the text, background and button colours of the given game details from its gameseq row and
 * returns the same object. There is no catch here, so a game with no row raises the read error to
 * the caller.
 */
public mobi.raldadex.iq.stepgame._gamedatainfo  _get_game_colors(mobi.raldadex.iq.stepgame._gamedatainfo _gamedetails) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
// ExitApplication ends the app when the player database was never opened.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the first matching row is read, at position 0.
_c1.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select * from gameseq where topscore='"+_gamedetails.TopScoresString+"'")));
_c1.setPosition((int) (0));
// Colour columns are stored without the leading '#', which is added here before conversion.
_gamedetails.TextColor = (int) (_misc._getcolor(getActivityBA(),"#"+_c1.GetString("BottomLabelColor")));
_gamedetails.BackColor = (int) (_misc._getcolor(getActivityBA(),"#"+_c1.GetString("TopBgColor")));
_gamedetails.ButtonColor = (int) (_misc._getcolor(getActivityBA(),"#"+_c1.GetString("NextButtonColor")));
if (true) return _gamedetails;
return null;
}
/**
 * Current-language name of a game by its topscore key, or null when no row matches.
 */
public String  _get_game_name(String _game) throws Exception{
if (true) return _sqlnorms.ExecQuerySingleResult("select lang"+BA.NumberToString(_langno)+" from gameseq where topscore='"+_game+"' limit 1");
return "";
}
/**
 * Returns MEAN, SD and N of the iqnorms rows for a game and the player's age, keeping only rows
 * with at least 8 subjects. GAME and AGE are compared with and without a leading space so rows
 * written either way match. MEMORYSPAN norms are also filtered by level. When no row fits _age,
 * the query repeats with the older bracket _age2. The caller owns the returned cursor and must
 * position and close it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  _get_game_norms(String _game,String _level) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _norm = null;
_norm = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_game.equals("MEMORYSPAN"))) { 
// _isnull2 turns a null, empty or "null" level into "%", so LIKE then accepts any level.
_norm.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT MEAN,SD,N FROM iqnorms WHERE (GAME='"+_game+"' OR GAME=' "+_game+"') AND (AGE='"+_age+"' OR AGE=' "+_age+"') AND (LEVEL LIKE '"+_isnull2(_level,"%")+"' OR LEVEL LIKE ' "+_level+"') AND CAST(N AS NUMERIC)>=8")));
// fall back to the old age range
if ((_norm.getRowCount()==0)) { 
// Closing before the second query releases the empty result set.
_norm.Close();
_norm.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT MEAN,SD,N FROM iqnorms WHERE (GAME='"+_game+"' OR GAME=' "+_game+"') AND (AGE='"+_age2+"' OR AGE=' "+_age2+"') AND (LEVEL LIKE '"+_isnull2(_level,"%")+"' OR LEVEL LIKE ' "+_level+"') AND CAST(N AS NUMERIC)>=8")));
 };
 }else {
// Non-MEMORYSPAN games have one norm set per age, so the level is not part of the filter.
_norm.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT MEAN,SD,N FROM iqnorms WHERE (GAME='"+_game+"' OR GAME=' "+_game+"') AND (AGE='"+_age+"' OR AGE=' "+_age+"') AND CAST(N AS NUMERIC)>=8")));
if ((_norm.getRowCount()==0)) { 
_norm.Close();
_norm.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT MEAN,SD,N FROM iqnorms WHERE (GAME='"+_game+"' OR GAME=' "+_game+"') AND (AGE='"+_age2+"' OR AGE=' "+_age2+"') AND CAST(N AS NUMERIC)>=8")));
 };
 };
// The cursor is returned unpositioned; callers set a position before reading.
if (true) return _norm;
return null;
}
/**
 * Returns every column of the game's first gameseq row as a map from column name to text. A game
 * with no row throws on the first read, as setPosition(0) does not check. The cursor is not
 * closed.
 */
public anywheresoftware.b4a.objects.collections.Map  _get_game_settings(String _game) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.collections.Map _returnmap = null;
int _i = 0;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select * from gameseq where topscore='"+_game+"'")));
// Reads only the first matching row.
_c1.setPosition((int) (0));
_returnmap = new anywheresoftware.b4a.objects.collections.Map();
_returnmap.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_c1.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Every value is stored as text regardless of the column's declared type.
_returnmap.Put((Object)(_c1.GetColumnName(_i)),(Object)(_c1.GetString(_c1.GetColumnName(_i))));
 }
};
if (true) return _returnmap;
return null;
}
/**
 * Counts pro games offered in the current language that are not in beta. lang matches when it
 * contains the language number as text or is exactly '%'. The count comes back as text and is
 * parsed through a double.
 */
public int  _get_pro_game_count() throws Exception{
if (true) return (int) (Double.parseDouble(_sqlnorms.ExecQuerySingleResult("select count(*) from gameseq where (lang like '%"+BA.NumberToString(_langno)+"%' or lang='%') and pro!=0 and ifnull(beta,0)!=1")));
return 0;
}
/**
 * Rebuilds the score state for _uniqueid: best and today's scores, last scores, area names and
 * percentiles. Local scores are read only when the player has rows in SCORES or the "freshinstall"
 * setting is "true" (the default when the setting is absent). MEMORYSPAN is read per level and
 * every other game per name. Area names come from translationdata in the current language, and
 * percentiles from the assets file. Both databases must be open.
 */
public String  _get_score_data() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _rc = 0;
int _ac = 0;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _pctiles = null;
anywheresoftware.b4a.objects.collections.List _ads = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reinitialising empties both maps, so stale entries from an earlier player or load cannot
// survive.
_bestscores.Initialize();
_lastscores.Initialize();
// Sets the B4A date format for the whole process; DateTime.Date below then yields yyyy-MM-dd, and
// with " 00:00:00" appended it gives today's midnight in the same text form as GAMEDATE.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_scoresfrom = "local";
// COUNT always returns one row, so the parse has a number to work on.
_rc = (int) (Double.parseDouble(_sql1.ExecQuerySingleResult("select count(*) from SCORES where UNIQUEID='"+BA.NumberToString(_uniqueid)+"' LIMIT 1")));
_misc._logm(getActivityBA(),"RC "+BA.NumberToString(_rc));
// Note the comparison is on text, so the setting must hold exactly the string form of True.
if (_rc>0 || (_statemanager._getsetting2(getActivityBA(),"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)))) { 
_misc._logm(getActivityBA(),"loading local scores");
// MEMORYSPAN scores are kept per level
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT GAME, LEVEL, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME='MEMORYSPAN' GROUP BY GAME, LEVEL",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",BA.NumberToString(_uniqueid)})));
_scoresfrom = "local";
{
final int step12 = 1;
final int limit12 = (int) (_c1.getRowCount()-1);
_ac = (int) (0) ;
for (;_ac <= limit12 ;_ac = _ac + step12 ) {
_c1.setPosition(_ac);
// Example: a MEMORYSPAN row with LEVEL "2" and TOPSCORE 7 stores "MEMORYSPAN2" -> "7".
_bestscores.Put((Object)(_c1.GetString("GAME")+_c1.GetString("LEVEL")),(Object)(_c1.GetString("TOPSCORE")));
// Today's score uses the game name, "TODAY" and the level, such as "MEMORYSPANTODAY2".
_bestscores.Put((Object)(_c1.GetString("GAME")+"TODAY"+_c1.GetString("LEVEL")),(Object)(_c1.GetString("TODAYSCORE")));
 }
};
_c1.Close();
// Same scheme for every other game without the level grouping, plus LASTSCORE, the newest SCORE1
// regardless of date.
_c1.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT GAME, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME ORDER BY GAMEDATE DESC LIMIT 1) AS LASTSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME!='MEMORYSPAN' GROUP BY GAME",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",BA.NumberToString(_uniqueid)})));
_misc._logm(getActivityBA(),"# of local scores "+BA.NumberToString(_c1.getRowCount()));
_lastscoresandareas.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (_c1.getRowCount()-1);
_ac = (int) (0) ;
for (;_ac <= limit18 ;_ac = _ac + step18 ) {
_c1.setPosition(_ac);
// Keys are plain game names here; an earlier MEMORYSPAN key cannot clash, because those carry a
// level suffix.
_bestscores.Put((Object)(_c1.GetString("GAME")),(Object)(_c1.GetString("TOPSCORE")));
_bestscores.Put((Object)(_c1.GetString("GAME")+"TODAY"),(Object)(_c1.GetString("TODAYSCORE")));
// Last scores go to their own map, not into _bestscores.
_lastscores.Put((Object)(_c1.GetString("GAME")),(Object)(_c1.GetString("LASTSCORE")));
// _getgameid gives -1 for games missing from gameseq; only listed games get an area entry, read
// from _langdatavalmap under "AREA"+gameid.
if ((_getgameid(_c1.GetString("GAME"))>-1)) { 
_lastscoresandareas.Add((Object)(_c1.GetString("GAME")+","+_getgamearea(_getgameid(_c1.GetString("GAME")))+","+_c1.GetString("LASTSCORE")));
 };
 }
};
_c1.Close();
 };
// Distinct translated area names taken from translationdata rows whose STRID starts with AREA.
try { _c1.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT DISTINCT lang"+BA.NumberToString(_langno)+" FROM translationdata where strid like 'AREA%'")));
 } 
       catch (Exception e47) {
			ba.setLastException(e47);
// language column missing, fall back to the first language
_langno = (int) (1);
_c1.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT DISTINCT lang1 FROM translationdata where strid like 'AREA%'")));
 };
// Reinitialising clears names left by _getiqareas, which shares this list.
_areas.Initialize();
_misc._logm(getActivityBA(),"row count "+BA.NumberToString(_c1.getRowCount())+" col count "+BA.NumberToString(_c1.getColumnCount())+" colname "+_c1.GetColumnName((int) (0)));
{
final int step59 = 1;
final int limit59 = (int) (_c1.getRowCount()-1);
_ac = (int) (0) ;
for (;_ac <= limit59 ;_ac = _ac + step59 ) {
_c1.setPosition(_ac);
_areas.Add((Object)(_c1.GetString(_c1.GetColumnName((int) (0)))));
 }
};
_c1.Close();
_pctiles = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_ads = new anywheresoftware.b4a.objects.collections.List();
// percentiles.csv is read whole from the assets.
_pctiles.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"percentiles.csv").getObject());
_ads.Initialize();
// Splitting on newlines turns each line into one list entry.
_ads.AddAll((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_pctiles.ReadAll()))));
_percentiles.Initialize();
{
final int step66 = 1;
final int limit66 = (int) (_ads.getSize()-1);
_ac = (int) (0) ;
for (;_ac <= limit66 ;_ac = _ac + step66 ) {
// Each line needs at least two comma-separated fields; a line "120,84" maps key "120" to value
// "84". Split runs twice per line, once for each field.
_percentiles.Put((Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_ads.Get(_ac)))[(int) (0)]),(Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_ads.Get(_ac)))[(int) (1)]));
 }
};
return "";
}
/**
 * Number of SCORES rows for a game and user; -1 when the query throws. The COUNT text is parsed
 * through a double.
 */
public int  _get_times_played(String _game,String _user) throws Exception{
String _i = "";
_i = "";
try { _i = _sql1.ExecQuerySingleResult("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME='"+_game+"' AND UNIQUEID='"+_user+"'");
 } 
       catch (Exception e6) {
			// -1 marks a failed query and cannot be a real count.
			ba.setLastException(e6); if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_i));
return 0;
}
/**
 * Same count as _get_times_played but across all players.
 */
public int  _get_times_played_by_anyone(String _game) throws Exception{
String _i = "";
_i = "";
try { _i = _sql1.ExecQuerySingleResult("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME='"+_game+"'");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_i));
return 0;
}
/**
 * Counts a user's plays of a game dated before _date; GAMEDATE is compared as text, so _date must
 * use the same yyyy-MM-dd layout for the order to hold.
 */
public int  _get_times_played2(String _game,String _date,String _user) throws Exception{
String _i = "";
_i = "";
// The comparison is strict, so plays exactly at _date are left out.
try { _i = _sql1.ExecQuerySingleResult("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME='"+_game+"' AND UNIQUEID='"+_user+"' AND GAMEDATE<'"+_date+"'");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_i));
return 0;
}
/**
 * Runs a norms.db query and returns the cursor placed on its first row; the caller closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  _getcursor(String _qry) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
// On an empty result the position is not valid and the first read throws.
_cursor.setPosition((int) (0));
if (true) return _cursor;
return null;
}
/**
 * Translated area text for a gameid, read from _langdatavalmap under "AREA"+_gameno; the maps must
 * have been loaded.
 */
public String  _getgamearea(int _gameno) throws Exception{
String _s = "";
_s = BA.ObjectToString(_langdatavalmap.Get((Object)("AREA"+BA.NumberToString(_gameno))));
if (true) return _s;
return "";
}
/**
 * Returns the cursor of the first gameseq row whose acttxt equals _game, without positioning it;
 * the caller owns and closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  _getgamedata(String _game) throws Exception{
String _qry = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_qry = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_misc._logm(getActivityBA(),"getting game data for "+_game);
_qry = "select * from gameseq where acttxt='"+_game+"' limit 1";
// At most one row because of limit 1.
_c.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
if (true) return _c;
return null;
}
/**
 * Looks up a game's gameid by its topscore key, upper-casing the input first, so "memoryspan"
 * finds the row stored as 'MEMORYSPAN'. Both a missing row and a query error end in -1.
 */
public int  _getgameid(String _topscore) throws Exception{
String _qry = "";
// The trailing space keeps the " LIMIT 1 " appended below separate from the quote.
_qry = "select gameid from gameseq where topscore = '"+_topscore.toUpperCase()+"' ";
try { _qry = _sqlnorms.ExecQuerySingleResult(_qry+" LIMIT 1 ");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); _qry = null;
 };
// ExecQuerySingleResult gives null for no row, the catch sets null on error; both paths meet here.
if ((_qry== null)) { 
// nothing found
if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_qry));
return 0;
}
/**
 * Image file name for a game from gameseq.img. A query error gives "brainonly.jpg", while a game
 * without a row gives null.
 */
public String  _geticon(String _game) throws Exception{
String _b = "";
_b = "";
try { _b = _sqlnorms.ExecQuerySingleResult("SELECT img from gameseq where topscore='"+_game+"' LIMIT 1 ");
 } 
       catch (Exception e5) {
			ba.setLastException(e5); _b = "brainonly.jpg";
 };
if (true) return _b;
return "";
}
/**
 * Groups a games set's topscore keys by IQArea into a map from area name to the raw list of that
 * area's games. Example: a set whose games fall in areas A and B gives {A: [its games], B: [its
 * games]}. It also replaces the shared _areas list with the set's distinct IQArea values.
 */
public anywheresoftware.b4a.objects.collections.Map  _getiqareas(int _gamesset) throws Exception{
String _k = "";
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
// key is the area name, value the list of games in that area
_areas = _get_column_to_list_normsdb("IQArea","gameseq","IQGamesSet='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_gamesset))+"'",anywheresoftware.b4a.keywords.Common.True);
_misc._logm(getActivityBA(),"IQ AREAS RETRIEVED IN DB MODULE "+BA.NumberToString(_areas.getSize()));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_areas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_k = BA.ObjectToString(_areas.Get(_i));
_l = new anywheresoftware.b4a.objects.collections.List();
// DISTINCT is off, so every game row of the area is listed. The set is compared unquoted here but
// quoted in the area query above.
_l = _get_column_to_list_normsdb("topscore","gameseq","IQArea='"+_k+"' and IQGamesSet="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_gamesset)),anywheresoftware.b4a.keywords.Common.False);
// The raw Java list is stored, so readers wrap it with a List before use.
_m.Put((Object)(_k),(Object)(_l.getObject()));
 }
};
if (true) return _m;
return null;
}
/**
 * Every topscore key of the games set, read from norms.db; the cursor is passed to
 * _cursor_col_tolist and left open.
 */
public anywheresoftware.b4a.objects.collections.List  _getiqgames_all(int _gamesset) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("select topscore from gameseq where iqgamesset = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_gamesset))+"")));
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _cursor_col_tolist(_c,"topscore");
if (true) return _l;
return null;
}
/**
 * Returns the games of a set whose total number of SCORES rows, across all players, is exactly
 * _nooftimesplayed. Games without rows form no group, so asking for 0 gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getiqgames_played(int _gamesset,int _nooftimesplayed) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The set's games come from norms.db and are spliced into this player-database query as an IN list
// by _listtosql; an empty set becomes in ('').
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("select game, count(game) as playcount\n"+"\t\tfrom scores where game in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql(_getiqgames_all(_gamesset))))+" group by game\n"+"\t\thaving count(game)="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nooftimesplayed)))));
_misc._logm(getActivityBA(),BA.NumberToString(_c.getRowCount()));
if (true) return _cursor_col_tolist(_c,"GAME");
return null;
}
/**
 * Highest number of plays by the current player of any one game in the set. Example: plays of 3
 * and 1 give 3.
 */
public int  _getiqsetmax(int _gamesset) throws Exception{
String _qry = "";
String _s = "";
_qry = "";
// The derived table counts plays per game of the set for this player; the outer MAX picks the
// largest.
_qry = "select max(playcount) from\n"+"\t\t(select count(game) as playcount, game from scores where uniqueid='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_uniqueid))+"' and\n"+"\t\tgame in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql(_getiqgames_all(_gamesset))))+" group by game) as a";
_s = _sql1.ExecQuerySingleResult(_qry);
// highest number of plays of any game in the set
_s = _isnull2(_s,BA.NumberToString(0));
if (true) return (int) (Double.parseDouble(_s));
return 0;
}
/**
 * Current-language text of layoutdtls for a layout id; a query error gives "" and a missing row
 * gives null.
 */
public String  _getlayval(String _game) throws Exception{
String _s = "";
_s = "";
_s = "select ifnull(lang"+BA.NumberToString(_langno)+",'') from layoutdtls where layoutid = '"+_game+"' ";
try { _s = _sqlnorms.ExecQuerySingleResult(_s+" LIMIT 1 ");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); _s = "";
 };
if (true) return _s;
return "";
}
/**
 * Joins the first column of every row of a norms.db query with commas and no trailing comma.
 * Example: rows A, B, C give "A,B,C". No rows give "". The cursor is closed before returning.
 */
public String  _getlist(String _qry) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _s = "";
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
_s = "";
_s = "";
{
final int step3 = 1;
final int limit3 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c.setPosition(_i);
// The last row gets no comma after it.
if ((_i==_c.getRowCount()-1)) { 
_s = _s+_c.GetString2((int) (0));
 }else {
_s = _s+_c.GetString2((int) (0))+",";
 };
 }
};
_c.Close();
if (true) return _s;
return "";
}
/**
 * Translated game text for a number, read from _langdatavalmap under "GAME"+_gameno. The leading
 * "" makes the result a fresh string.
 */
public String  _getvalgame(String _gameno) throws Exception{
try { if (true) return ""+BA.ObjectToString(_langdatavalmap.Get((Object)("GAME"+_gameno)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Translated goal text stored under "GOAL"+_gameno; an exception during lookup gives "".
 */
public String  _getvalgoal(String _gameno) throws Exception{
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("GOAL"+_gameno)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Translated how-to text stored under "HOWTO"+_howtono; an exception during lookup gives "".
 */
public String  _getvalhowto(String _howtono) throws Exception{
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("HOWTO"+_howtono)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Translated instruction text stored under "INSTRUCT"+_textno; an exception during lookup gives
 * "".
 */
public String  _getvalinstruction(String _textno) throws Exception{
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("INSTRUCT"+_textno)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Reads one column of the first gamesettings row, with NULL shown as ''. A query error, such as an
 * unknown column, gives "". _fld is spliced in as SQL, so it must be a column name or expression.
 */
public String  _getvalset(String _fld) throws Exception{
String _s = "";
_s = "";
_s = "select ifnull("+_fld+",'') from gamesettings ";
try { if (true) return _sqlnorms.ExecQuerySingleResult(_s+" LIMIT 1 ");
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Translated app string stored under "STR"+_strid; an exception during lookup gives "".
 */
public String  _getvalstronly(String _strid) throws Exception{
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("STR"+_strid)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Translation of a first-language text through _langdatastringsmap; an exception during lookup
 * gives "".
 */
public String  _getvalstronly_fromstring(String _str) throws Exception{
try { if (true) return BA.ObjectToString(_langdatastringsmap.Get((Object)(_str)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return "";
 };
return "";
}
/**
 * Like _getvalstronly_fromstring, but the input text itself is returned when the lookup throws or
 * finds no value.
 */
public String  _getvalstronly_fromstring_reteng(String _str) throws Exception{
String _r = "";
try { _r = BA.ObjectToString(_langdatastringsmap.Get((Object)(_str)));
 } 
       catch (Exception e5) {
			ba.setLastException(e5); if (true) return _str;
 };
// falls back to the given text when there is no translation
if (!_isnull(_r)) { 
_str = _r;
 };
if (true) return _str;
return "";
}
/**
 * Runs a norms.db query and returns the first column of its first row. " LIMIT 1 " is appended, so
 * _qry must end where a LIMIT clause may follow. A failing query gives "" and no rows give null,
 * and callers such as _changetextlangtabp1 tell these apart.
 */
public String  _getvalue(String _qry) throws Exception{
String _s = "";
_s = "";
try { _s = _sqlnorms.ExecQuerySingleResult(_qry+" LIMIT 1 ");
 } 
       catch (Exception e5) {
			ba.setLastException(e5); _s = "";
 };
if (true) return _s;
return "";
}
/**
 * Same as _getvalue but against the player database. The final ""+_s turns a null from an empty
 * result into the text "null", so callers receive "", a value or "null".
 */
public String  _getvaluegamedb(String _qry) throws Exception{
String _s = "";
_s = "";
try { _s = _sql1.ExecQuerySingleResult(_qry+" LIMIT 1 ");
 } 
       catch (Exception e6) {
			ba.setLastException(e6); _s = "";
if (true) return "";
 };
// Concatenation with "" yields the four-letter text "null" when no row was found.
if (true) return ""+_s;
return "";
}
/**
 * Entry point for a new instance: resets all state through innerInitialize, then readies the
 * missing resource list. Opening the databases is left to _local_db_init.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The only collection initialised here; the others are initialised by the methods that fill them.
_missingresourcelist.Initialize();
return "";
}
/**
 * True only for a Java null; "" and "null" count as values.
 */
public boolean  _isnull(String _s) throws Exception{
if ((_s== null)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
/**
 * Replaces null, "" or the text "null" with the default _d. Example: _isnull2("null","0") gives
 * "0", and _isnull2("5","0") gives "5".
 */
public String  _isnull2(String _s,String _d) throws Exception{
if (((_s== null) || (_s.equals(""))) || (_s.equals("null"))) { 
if (true) return _d;}
else {
if (true) return _s;};
return "";
}
/**
 * Maps a language code to its langs.langno. An unknown code returns no row, and parsing that null
 * throws inside the try, so the result is -1.
 */
public int  _lang_code_to_langno(String _lang) throws Exception{
try { if (true) return (int) (Double.parseDouble(_sqlnorms.ExecQuerySingleResult("select langno from langs where code='"+_lang+"'")));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); // code not found
if (true) return (int) (-1);
 };
return 0;
}
/**
 * Builds an SQL IN list from list items wrapped in single quotes. Example: [A, B] gives ('A','B').
 * An empty list gives ('') so "in ('')" stays valid SQL. Items are not escaped, so an item holding
 * a quote breaks the query.
 */
public String  _listtosql(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
String _s = "";
_i = 0;
_s = "";
if ((_l.getSize()==0)) { 
// The placeholder keeps the SQL valid; the empty string only matches rows whose value is ''.
if (true) return "('')";
 };
_s = "('";
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if ((_i<_l.getSize()-1)) { 
_s = _s+BA.ObjectToString(_l.Get(_i))+"','";
 }else {
_s = _s+BA.ObjectToString(_l.Get(_i))+"')";
 };
 }
};
if (true) return _s;
return "";
}
/**
 * Points _gamescursor at the gameseq rows offered to this player: the current language, pro below
 * 3, no beta games unless _beta is set, no deprecated games, the trivia pair left out by country,
 * and MGP only when main's ads are on. Rows are ordered by sortorder, then first-language name.
 */
public String  _loadgames() throws Exception{
String _x = "";
String _dep = "";
String _qry = "";
de.amberhome.locale.AHLocale _ahl = null;
_x = "";
_dep = "";
_qry = "";
_ahl = new de.amberhome.locale.AHLocale();
// The country code comes from the device's current locale.
_ahl.Initialize();
// trivia games only outside the US are excluded
if ((_ahl.getCountry().equals("US")==anywheresoftware.b4a.keywords.Common.False)) { 
_x = " and topscore not in ('SPEEDTRIVIA','TRIVIAPOWER') ";
 };
// don't show beta games
if ((anywheresoftware.b4a.keywords.Common.Not(_beta))) { 
_x = _x+" and ifnull(beta,0)!=1 ";
 };
// With no deprecated games _listtosql returns ('') rather than "", so the clause below is still
// appended.
_dep = _listtosql(_tc_funcs._getdeprecatedgamestoexclude(getActivityBA()));
if ((anywheresoftware.b4a.keywords.Common.Not(_dep.equals("")))) { 
_x = _x+" and topscore not in "+_dep;
 };
// The MGP game is listed only while main's _adsenabled is true.
if (_main._adsenabled) { 
_qry = "select * from gameseq where (lang like '%"+BA.NumberToString(_langno)+"%' or Lang='%') and pro<3 "+_x+" order by sortorder, lang1";
 }else {
_qry = "select * from gameseq where (lang like '%"+BA.NumberToString(_langno)+"%' or Lang='%') and pro<3 and topscore!='MGP' "+_x+" order by sortorder, lang1";
 };
// The old cursor object is reused with a new result; readers must set a position before reading.
_gamescursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
return "";
}
/**
 * Points _gamescursor at every gameseq row of an IQ games set, with none of _loadgames' filters.
 */
public String  _loadiqgames(int _gamesset) throws Exception{
String _qry = "";
_qry = "select * from gameseq where iqgamesset = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_gamesset))+" ";
_gamescursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
return "";
}
/**
 * Rebuilds both translation maps from translationdata for the current language: LANG1 text and
 * STRID each map to the LANG<_langno> text. When LANG1 text repeats across rows, the later row
 * wins in _langdatastringsmap. Called by _translate on first use and after each language change.
 */
public String  _loadlanguagemaps() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
double _i = 0;
if ((_langno==-1)) { 
_langno = (int) (1);};
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// When _langno is 1 the same column is selected twice, so the maps map texts to themselves.
_cursor.setObject((android.database.Cursor)(_sqlnorms.ExecQuery("SELECT STRID, LANG1, LANG"+BA.NumberToString(_langno)+" FROM translationdata")));
_langdatavalmap.Initialize();
_langdatastringsmap.Initialize();
{
final double step5 = 1;
final double limit5 = _cursor.getRowCount()-1;
_i = (double) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((double)(0 + _i + step5))) {
_cursor.setPosition((int) (_i));
// Keys are the first-language texts that _translate looks up after its quote substitution.
_langdatastringsmap.Put((Object)(_cursor.GetString("LANG1")),(Object)(_cursor.GetString("LANG"+BA.NumberToString(_langno))));
_langdatavalmap.Put((Object)(_cursor.GetString("STRID")),(Object)(_cursor.GetString("LANG"+BA.NumberToString(_langno))));
 }
};
_cursor.Close();
return "";
}
/**
 * Start-up database setup: brings norms.db in from the assets, replacing it when its version is
 * older than _dbversion, then opens the player database and makes sure GAMERS and SCORES exist. It
 * also decides once whether this is a fresh install and stores that in settings. _dbready is set
 * at the end, although scores are loaded later by the sync callbacks.
 */
public String  _local_db_init() throws Exception{
int _cv = 0;
boolean _hadgamedb = false;
_dbready = anywheresoftware.b4a.keywords.Common.False;
_misc._logtime(getActivityBA(),"before file copy",anywheresoftware.b4a.keywords.Common.Colors.Red);
// The first run copies the bundled norms.db into internal storage, as the asset copy cannot be
// opened for writing.
if ((anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db")))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db");};
_sqlnorms.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
_cv = 0;
// A missing general table or empty version lands at 0, which forces the recopy below.
try { _cv = (int) (Double.parseDouble(_isnull2(_sqlnorms.ExecQuerySingleResult("select dbversion from general"),BA.NumberToString(0))));
 } 
       catch (Exception e7) {
			ba.setLastException(e7); _misc._logm(getActivityBA(),"sql error "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage());
// Example: an installed version of 27 against _dbversion 28, or any read error giving 0, makes the
// next test true.
_cv = (int) (0);
 };
_misc._logm(getActivityBA(),"cv = "+BA.NumberToString(_cv));
// the bundled norms database is newer than the installed one
if ((_cv<_dbversion)) { 
_misc._logm(getActivityBA(),"version mismatch - copying file");
// The handle is closed before the file is overwritten, so it does not stay on the replaced file;
// it is reopened right after the copy.
_sqlnorms.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db");
_sqlnorms.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
 };
_misc._logtime(getActivityBA(),"after file copy/db init",anywheresoftware.b4a.keywords.Common.Colors.Red);
_normsloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresloaded = anywheresoftware.b4a.keywords.Common.False;
// Computed before _copyandinitdb because that call creates gamedb.db, after which the file would
// exist in every case.
_hadgamedb = anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"gamedb.db") || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db");
// Opens _sql1; the table statements below depend on it.
_copyandinitdb();
_misc._logm(getActivityBA(),"sql1 : "+BA.ObjectToString(_sql1.IsInitialized()));
// langno is in the create statement for new databases; the next line adds it to older ones.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS GAMERS (NAME TEXT, UNIQUEID INT, EDUC TEXT, AGE TEXT, TIMESPLAYED INT, SCORE1 INT, SCORE2 INT, langno INT)");
_misc._logm(getActivityBA(),"gamedb ini");
// For a table created above, the probe finds langno and nothing changes.
_check_add_field("langno","INT","GAMERS");
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
// A new SCORES table means no local history, which _scorestableadded records.
if ((anywheresoftware.b4a.keywords.Common.Not(_check_table("SCORES")))) { 
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;
 };
// A sync that failed earlier ("noscores" true) is treated like a missing scores table.
if ((_statemanager._getsetting2(getActivityBA(),"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)))) { 
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;
 };
// Only decided once: after the setting holds "true" or "false", later runs skip this block.
if ((_statemanager._getsetting2(getActivityBA(),"freshinstall","").equals(""))) { 
if ((anywheresoftware.b4a.keywords.Common.Not(_hadgamedb))) { 
_misc._logm(getActivityBA(),"a fresh install");
_statemanager._setsetting(getActivityBA(),"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 }else {
_misc._logm(getActivityBA(),"not a fresh install");
_statemanager._setsetting(getActivityBA(),"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
_statemanager._savesettings(getActivityBA());
 };
// Readiness here covers the databases only; _check_ready raises it again after the scores arrive.
_dbready = anywheresoftware.b4a.keywords.Common.True;
_misc._logtime(getActivityBA(),"end of localdbinit",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Builds an SQL IN list from a map's keys in key order. Example: keys X and Y give ('X','Y').
 */
public String  _mapkeystosqllist(anywheresoftware.b4a.objects.collections.Map _norm) throws Exception{
int _i = 0;
String _s = "";
_i = 0;
_s = "";
_s = "('";
{
final int step3 = 1;
final int limit3 = (int) (_norm.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((_i<_norm.getSize()-1)) { 
_s = _s+BA.ObjectToString(_norm.GetKeyAt(_i))+"','";
 }else {
_s = _s+BA.ObjectToString(_norm.GetKeyAt(_i))+"')";
 };
 }
};
if (true) return _s;
return "";
}
/**
 * Builds a query returning _returncolumn for rows whose previous-language text occurs in _str,
 * ignoring case. SQL replace swaps each occurrence for '1', so the string gets shorter only when
 * the match is longer than one character. Example: _str "PLAY NOW" (8 characters) and a row text
 * "Play" give "1 NOW" (5), which is below 8, so the row matches. Rows with one-character or NULL
 * text cannot match.
 */
public String  _qrystr(String _str,String _returncolumn,String _table) throws Exception{
// matches rows whose previous-language text occurs in str
if (true) return "select ifnull("+_returncolumn+",'')  from "+_table+" where length(replace(upper('"+_str+"' ), upper(lang"+BA.NumberToString(_langnoprev)+"), '1')) < "+BA.NumberToString(_str.length())+"";
return "";
}
/**
 * Stores the last game's score as already synced (SYNCED 'YES') and reloads the score maps. Values
 * follow the SCORES column order of _local_db_init: SCORE3 and REMOTEKEY are written as 0. The
 * date format is not set here, so GAMEDATE uses whatever format was last set.
 */
public String  _remote_score_saved() throws Exception{
// GAMEDATE is date and time joined by a space, so the text comparisons in _get_score_data keep
// working.
_sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),_lastgamelevel,_lastgamescore,_lastgamescore2,(Object)(0),(Object)(_uniqueid),_playername,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_version,(Object)(0),"YES"}));
_get_score_data();
return "";
}
/**
 * Same insert as _remote_score_saved but marked SYNCED 'NO', which _unsync_count counts and
 * _scores_synced clears.
 */
public String  _remote_score_unsaved() throws Exception{
// Setting the format first keeps GAMEDATE in the yyyy-MM-dd form the date comparisons need.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),_lastgamelevel,_lastgamescore,_lastgamescore2,(Object)(0),(Object)(_uniqueid),_playername,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_version,(Object)(0),"NO"}));
_get_score_data();
return "";
}
/**
 * Replaces every local score with the list from the server, each item a map with keys game, level,
 * score, score2, uniqueid, player, gamedate, version and ident. ident goes to REMOTEKEY, SCORE3 is
 * written as 0 and SYNCED as 'YES'. On an insert error the rows stored so far are kept, "noscores"
 * is set and saved, and start-up continues through _check_ready.
 */
public String  _remote_scores_received(anywheresoftware.b4a.objects.collections.List _scores) throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
double _i = 0;
// All players' rows are deleted before inserting, so SCORES ends up holding only what the server
// sent.
_sql1.ExecNonQuery("DELETE FROM SCORES");
_statemanager._setsetting(getActivityBA(),"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
// Set before the loop so _check_ready finishes start-up on the success path and on the error path.
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
// An empty list from the server marks the install as fresh, which lets _get_score_data read local
// scores.
if ((_scores.getSize()==0)) { 
_statemanager._setsetting(getActivityBA(),"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 };
_record = new anywheresoftware.b4a.objects.collections.Map();
{
final double step4 = 1;
final double limit4 = _scores.getSize()-1;
_i = (double) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((double)(0 + _i + step4))) {
_record.Initialize();
// Each list item must be a MyMap; the wrapper object is reused for every row.
_record.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_scores.Get((int) (_i))));
try { _sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_record.Get((Object)("game")),_record.Get((Object)("level")),_record.Get((Object)("score")),_record.Get((Object)("score2")),(Object)(0),_record.Get((Object)("uniqueid")),_record.Get((Object)("player")),_record.Get((Object)("gamedate")),_record.Get((Object)("version")),_record.Get((Object)("ident")),"YES"}));
// DoEvents lets queued UI messages run during a long import.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e13) {
			ba.setLastException(e13); // the scores were not stored locally
_statemanager._setsetting(getActivityBA(),"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
_statemanager._savesettings(getActivityBA());
_check_ready();
if (true) return "";
 };
 }
};
// Start-up resumes after the last row; settings are saved afterwards.
_check_ready();
_statemanager._savesettings(getActivityBA());
return "";
}
/**
 * Sync failed: marks "noscores", saves it and still completes start-up by setting _scoresloaded
 * and calling _check_ready.
 */
public String  _remote_scores_unreceived() throws Exception{
_statemanager._setsetting(getActivityBA(),"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
_statemanager._savesettings(getActivityBA());
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
_check_ready();
return "";
}
/**
 * Records a finished game's result: copies it into the _lastgame fields, stores it locally as
 * unsynced and starts the scoresync service to upload it.
 */
public String  _save_top_score(String _game,String _topscore,String _topscore2,String _level,String _ver) throws Exception{
	_scoredata _sd = null;
_sd = new _scoredata();
_sd.Initialize();
_sd.game = _game;
_sd.gamelevel = _level;
_sd.gamescore = _topscore;
_sd.gamescore2 = _topscore2;
_sd.gamever = _ver;
// kept for viewing the results
_lastgame = _game;
_lastgamescore = _topscore;
_lastgamescore2 = _topscore2;
_lastgamelevel = _level;
_lastgamever = _ver;
// The _lastgame fields must be set first, because this insert reads them.
_remote_score_unsaved();
// Started after the insert, so the service can find the new unsynced row.
anywheresoftware.b4a.keywords.Common.StartService(ba,_scoresync.getObject());
return "";
}
/**
 * Marks every SCORES row as synced, for all players.
 */
public String  _scores_synced() throws Exception{
_sql1.ExecNonQuery("UPDATE SCORES SET SYNCED='YES'");
return "";
}
/**
 * Resets the language to 1, stores it for the current player and reloads the translation maps.
 */
public String  _set_lang_from_device() throws Exception{
_langno = (int) (1);
_update_language();
return "";
}
/**
 * Saves the last played game, keyed by player id, along with the player's id, name, age, language
 * and play count, and flags the next launch; one save at the end writes all of them.
 */
public String  _set_last_played(String _game) throws Exception{
_statemanager._setsetting(getActivityBA(),"lastplayed"+BA.NumberToString(_uniqueid),_game);
_statemanager._setsetting(getActivityBA(),"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_statemanager._setsetting(getActivityBA(),"uniqueid",BA.NumberToString(_uniqueid));
_statemanager._setsetting(getActivityBA(),"playername",_playername);
_statemanager._setsetting(getActivityBA(),"age",_age);
_statemanager._setsetting(getActivityBA(),"lang",BA.NumberToString(_langno));
_statemanager._setsetting(getActivityBA(),"timesplayed",BA.NumberToString(_timesplayed));
_statemanager._setsetting(getActivityBA(),"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
_statemanager._savesettings(getActivityBA());
return "";
}
/**
 * Derives the older age bracket _age2 from the range in _age. Example: "18-24" gives a middle of
 * 21, and the first bracket holding 21 is "21-30". "70+" and "71+" give "71+" with _age2 "70+",
 * and "Skip" in either language sets both to "Skip".
 */
public String  _setage2() throws Exception{
int _start = 0;
int _end = 0;
int _mid = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
String _s = "";
_misc._logm(getActivityBA(),"new age range "+_age);
// "70+" is renamed first so the "71+" branch below handles both spellings.
if ((_age.equals("70+"))) { 
_age = "71+";};
// The translated word is accepted too, because the value may come from a translated list.
if (((_age.equals(_translate("Skip"))) || (_age.equals("Skip")))) { 
_age2 = "Skip";
_age = "Skip";
_misc._logm(getActivityBA(),"old age range "+_age2);
if (true) return "";
 };
if ((_age.equals("71+"))) { 
_age2 = "70+";
_misc._logm(getActivityBA(),"old age range "+_age2);
if (true) return "";
 };
_start = 0;
_end = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
// _age must have the form start-end here; a value without a '-' throws when index 1 is read.
_end = (int) (0+(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_age)[(int) (1)])));
_start = (int) (0+(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_age)[(int) (0)])));
// the old range is the one holding the middle of the new range
_mid = (int) ((_start+_end)/(double)2);
_misc._logm(getActivityBA(),"age start "+BA.NumberToString(_start)+" age end "+BA.NumberToString(_end));
// Ranges are searched in this order and the first one holding _mid wins; when none does, _age2
// keeps its previous value.
_l.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"5-9","10-15","16-20","21-30","31-40","41-50","51-60","61-70"}));
{
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_s = BA.ObjectToString(_l.Get(_i));
// Both ends are inclusive, so a middle of 20 matches "16-20".
if (((0+(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_s)[(int) (0)])))<=_mid) && ((0+(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_s)[(int) (1)])))>=_mid)) { 
_age2 = _s;
_misc._logm(getActivityBA(),"old age range "+_age2);
if (true) return "";
 };
 }
};
return "";
}
public String  _setinstructionpath() throws Exception{
_instrpath = "file:///android_asset/instructions/"+BA.NumberToString(_langno)+"/";
return "";
}
/**
 * Appends column _col of every row of a norms.db query to the spinner; existing items are kept and
 * the cursor is closed afterwards.
 */
public String  _spinnerload(anywheresoftware.b4a.objects.SpinnerWrapper _spin,String _qry,String _col) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
int _i = 0;
_c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c2.setObject((android.database.Cursor)(_sqlnorms.ExecQuery(_qry)));
{
final int step3 = 1;
final int limit3 = (int) (_c2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c2.setPosition(_i);
_spin.Add(_c2.GetString(_col));
 }
};
_c2.Close();
return "";
}
/**
 * Reopens only the player database; the norms database is left as it is.
 */
public String  _sync_init() throws Exception{
_copyandinitdb();
return "";
}
/**
 * Translates a first-language message into the current language through _langdatastringsmap,
 * loading the maps on first use. Single quotes are stored as % in the keys, so "Don't" is looked
 * up as "Don%t". A match returns the translation; a missing or empty entry returns the message
 * unchanged, with its quotes. When _langno is 1 the message is returned without a lookup.
 */
public String  _translate(String _message) throws Exception{
String _r = "";
String _t = "";
// -1 marks an unknown language and is treated as the first one.
if ((_langno==-1)) { 
_langno = (int) (1);};
// Both maps are checked; either one uninitialised reloads both.
if ((anywheresoftware.b4a.keywords.Common.Not(_langdatastringsmap.IsInitialized()))) { 
_loadlanguagemaps();};
if ((anywheresoftware.b4a.keywords.Common.Not(_langdatavalmap.IsInitialized()))) { 
_loadlanguagemaps();};
// Language 1 is the key language, so no lookup is needed.
if ((_langno!=1)) { 
// quotes are stored as % in the translation keys
_r = _message.replace("'","%");
// No entry gives "", which returns the message unchanged.
try { _t = _isnull2(BA.ObjectToString(_langdatastringsmap.Get((Object)(_r))),"");
 } 
       catch (Exception e7) {
			// With the lookup failing, the quote-substituted text is used as the result.
			ba.setLastException(e7); _t = _r;
 };
try { if ((anywheresoftware.b4a.keywords.Common.Not(_t.equals("")))) { 
_r = _t;};
 } 
       catch (Exception e11) {
			ba.setLastException(e11); };
// An empty lookup result restores the original message, undoing the quote substitution.
if ((_t.equals(""))) { 
_r = _message;
 };
if (true) return _r;
 };
if (true) return _message;
return "";
}
/**
 * Translates a message, then replaces every "%s" with _replacewith. Example: with _langno 1,
 * "Level %s" and "3" give "Level 3".
 */
public String  _translater(String _replacewith,String _message) throws Exception{
if (true) return _translate(_message).replace("%s",_replacewith);
return "";
}
/**
 * Number of SCORES rows still marked 'NO', for all players.
 */
public int  _unsync_count() throws Exception{
if (true) return (int) (Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES WHERE SYNCED='NO'")));
return 0;
}
/**
 * Stores the new age: in GAMERS when the player id is not 0, in the "age" setting, and in
 * "defaultage" when this player is the default one. It also sets _lastage before saving.
 */
public String  _update_age() throws Exception{
_misc._logm(getActivityBA(),"updating age in database from "+_lastage+" to "+_age);
// A player id of 0 has no GAMERS row to update.
if ((_uniqueid!=Double.parseDouble("0"))) { 
_sql1.ExecNonQuery("UPDATE GAMERS SET AGE='"+_age+"' WHERE UNIQUEID='"+BA.NumberToString(_uniqueid)+"'");
 };
_statemanager._setsetting(getActivityBA(),"age",_age);
// A missing "defaultuniqueid" reads as -1, which a normal player id does not equal.
if ((_uniqueid==Double.parseDouble(_statemanager._getsetting2(getActivityBA(),"defaultuniqueid","-1")))) { 
_statemanager._setsetting(getActivityBA(),"defaultage",_age);
 };
_lastage = _age;
_statemanager._savesettings(getActivityBA());
return "";
}
/**
 * Stores _langno for the current player and reloads the translation maps. A failed update, such as
 * one on a GAMERS table lacking langno, is ignored.
 */
public String  _update_language() throws Exception{
try { _sql1.ExecNonQuery("UPDATE GAMERS SET langno='"+BA.NumberToString(_langno)+"' WHERE UNIQUEID='"+BA.NumberToString(_uniqueid)+"'");
 } 
       catch (Exception e5) {
			ba.setLastException(e5); };
// Maps are reloaded even when the update failed, so the screen language follows _langno.
_loadlanguagemaps();
return "";
}
/**
 * Writes _timesplayed to the GAMERS row matching both name and id, so a renamed player's row is
 * not updated.
 */
public String  _update_times_played() throws Exception{
_sql1.ExecNonQuery2("UPDATE GAMERS SET TIMESPLAYED=? WHERE NAME=? AND UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_timesplayed),_playername,BA.NumberToString(_uniqueid)}));
return "";
}
/**
 * Number of rows in GAMERS, parsed from the COUNT text.
 */
public int  _usercount() throws Exception{
if (true) return (int) (Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS")));
return 0;
}
/**
 * Stores the sender in BA.senderHolder and answers SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Record of one game result: game, level, two scores and game version.
 */
public static class _scoredata{
public boolean IsInitialized;
public String game;
public String gamelevel;
public String gamescore;
public String gamescore2;
public String gamever;
/**
 * Sets every text field to "" so readers need no null checks, and marks the record initialised.
 */
public void Initialize() {
IsInitialized = true;
game = "";
gamescore = "";
gamescore2 = "";
gamelevel = "";
gamever = "";
}
/**
 * Formats the record through BA.TypeToString for logging.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
