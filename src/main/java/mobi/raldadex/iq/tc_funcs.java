/*
 * Picks the next brain-training game for the user and computes IQ-style composite scores from the
 * local score and norms databases. In training mode, startnexttcgame first offers a random game
 * the user has never played. Once none are left, it draws from three persisted lists of games
 * ranked by the user's last standard score, rotating between the lists and removing each game it
 * draws. In IQ mode, getnextiqgame walks an IQ game set in order, and showiqresults turns a
 * completed round into a general score and per-area composite scores. The static thirds lists and
 * IQ counters are shared across these methods, and the starter database's game cursor and
 * last-score map must be loaded before unplayed games are searched.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class tc_funcs {
/**
 * Shared instance through which the static methods reach the other modules' fields, for example
 * mostCurrent._starter._db.
 */
private static tc_funcs mostCurrent = new tc_funcs();
public Common __c = null;
/**
 * The three training lists hold activity names (acttxt values), not game keys. The top list holds
 * the games with the highest last standard scores. They are persisted under "topthird",
 * "middlethird" and "bottomthird", and startnexttcgame drains them one game at a time.
 */
public static anywheresoftware.b4a.objects.collections.List _topthird = null;
public static anywheresoftware.b4a.objects.collections.List _middlethird = null;
public static anywheresoftware.b4a.objects.collections.List _bottomthird = null;
/**
 * IQ game set used by getnexttcgame and the results screens; process_globals resets it to 0.
 */
public static int _iqgameset = 0;
/**
 * Round of the IQ set the user is on, written by getnextiqgame; showiqresults reports the round
 * before it.
 */
public static int _iqcurrentgamesequence = 0;
/**
 * Position of the next game within the round, counted from 1; with four games of the round still
 * unplayed it is 6-4+1 = 3.
 */
public static int _iqcurrentgamenumber = 0;
/**
 * Round whose results were last computed, set by showiqresults2.
 */
public static int _iqcurrentresultset = 0;
/**
 * Of these module references, the code below reads only _main, _starter, _misc and _statemanager,
 * always through mostCurrent.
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
 * A code module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Left-pads the decimal text of num with zeros up to amount characters, so (7, 3) gives "007".
 */
public static String  _add_lead_zeros(anywheresoftware.b4a.BA _ba,int _num,int _amount) throws Exception{
String _sout = "";
_sout = BA.NumberToString(_num);
// Text already longer than amount comes back unchanged, so (1234, 3) gives "1234".
if (_sout.length()<=_amount) { 
while (_sout.length()<_amount) {
_sout = "0"+_sout;
 }
};
return _sout;
}
/**
 * Builds a composite score for a list of game keys at one round (playcount). The norms for the
 * user's age are summed over the same games, and the raw total is compared against them. For
 * example, raw 60 with norm means summing to 50 and SDs summing to 10 gives z 1.0 and ss 115,
 * which then feeds the percentile and classification helpers. The map also carries the game list
 * and, when checkvpmax agrees, extra = "VPMAX".
 */
public static anywheresoftware.b4a.objects.collections.Map  _calccompositebygamelist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _glistiq,int _playcount) throws Exception{
anywheresoftware.b4a.objects.collections.Map _outmap = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _zcur = null;
float _avg = 0f;
float _sd = 0f;
int _raw = 0;
_outmap = new anywheresoftware.b4a.objects.collections.Map();
_outmap.Initialize();
// PLAYCOUNT is the 1-based position of each play among this user's plays of the same game, ordered
// by date. So raw is the sum of SCORE1 over the playcount-th play of every listed game, or 0 when
// this user has no such play.
_raw = (int)(Double.parseDouble(mostCurrent._starter._db._sql1.ExecQuerySingleResult(("select ifnull(SUM(SCORE1),0) from\n"+"		(select a.game, a.score1, a.uniqueid, a.gamedate, count(b.game) as PLAYCOUNT from SCORES as a \n"+"		join SCORES as b on a.uniqueid=b.uniqueid and b.gamedate <= a.gamedate and a.game=b.game group by a.uniqueid, a.game, a.gamedate \n"+"		order by a.uniqueid, a.game, a.gamedate) as c\n"+"		where uniqueid="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._uniqueid))+" And PlayCount="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_playcount))+" And game in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._listtosql(_glistiq)))+""))));
_zcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Age and game are trimmed before comparing, so padded text in the norms table still matches.
_zcur.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery((((("select sum(mean) as summean, sum(sd) as sumsd from "+"iqnorms")+" where trim(age)='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._age))+"' and trim(game) in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._listtosql(_glistiq))))))));
_zcur.setPosition((int) (0));
_avg = (float)(Double.parseDouble(_zcur.GetString("summean")));
_sd = (float)(Double.parseDouble(_zcur.GetString("sumsd")));
_zcur.Close();
_outmap.Put((Object)("raw"),(Object)(_raw));
// In Java, a zero SD sum gives an infinite or NaN z rather than an exception.
_outmap.Put((Object)("z"),(Object)((_raw-_avg)/(double)_sd));
// standard score: mean 100, standard deviation 15
_outmap.Put((Object)("ss"),(Object)(15*(double)(BA.ObjectToNumber(_outmap.Get((Object)("z"))))+100));
_outmap.Put((Object)("percentile"),(Object)(mostCurrent._misc._calc_percentile(_ba,(float)(BA.ObjectToNumber(_outmap.Get((Object)("ss")))))));
_outmap.Put((Object)("classification"),(Object)(mostCurrent._misc._classify_standard_score(_ba,(float)(BA.ObjectToNumber(_outmap.Get((Object)("ss")))))));
_outmap.Put((Object)("games"),(Object)(_glistiq.getObject()));
// checkvpmax answers with the text "true" or "false", which is turned back into a boolean here.
if (BA.ObjectToBoolean(_checkvpmax(_ba,_glistiq,_playcount))) { 
_outmap.Put((Object)("extra"),(Object)("VPMAX"));
 };
return _outmap;
}
/**
 * Loads the game list and score data only when either of them has not been set up yet.
 */
public static String  _checkgamescursor(anywheresoftware.b4a.BA _ba) throws Exception{
Common.LogImpl("143188225","CheckGamesCursor",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Not(x)==False holds only when x is initialized, so the early return needs both lastscores and
// gamescursor ready. Otherwise both are reloaded, games first and then score data.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._lastscores.IsInitialized())==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamescursor.IsInitialized())==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("143188227","Loading Games...",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._starter._db._loadgames();
mostCurrent._starter._db._get_score_data();
return "";
}
/**
 * Looks up the user's VOCABULARYPOWER score at the given round, but only when that game is in the
 * list. The result is "true" only for a score of exactly 40; every other case gives "false".
 */
public static String  _checkvpmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _glistiq,int _playcount) throws Exception{
boolean _flag = false;
_flag = false;
if (_glistiq.IndexOf((Object)("VOCABULARYPOWER"))>-1) { 
int _score2 = (int)(Double.parseDouble(mostCurrent._starter._db._sql1.ExecQuerySingleResult(("select SCORE1 from\n"+"		(select a.game, a.score1, a.uniqueid, a.gamedate, count(b.game) as PLAYCOUNT from SCORES as a \n"+"		join SCORES as b on a.uniqueid=b.uniqueid and b.gamedate <= a.gamedate and a.game=b.game group by a.uniqueid, a.game, a.gamedate \n"+"		order by a.uniqueid, a.game, a.gamedate) as c\n"+"		where uniqueid="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._uniqueid))+" And PlayCount="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_playcount))+" And game = 'VOCABULARYPOWER'"))));
if (_score2==40) { 
_flag = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return BA.ObjectToString(_flag);
}
/**
 * Takes the last part of a ranked list. With 9 items the loop runs over indices 7 and 8, and with
 * 10 items over indices 8 and 9, matching where getmiddlethird stops.
 */
public static anywheresoftware.b4a.objects.collections.List  _getbottomthird(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _inlist) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = null;
int _i = 0;
_outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inlist.getSize())-1);
// The start is one past the middle third's last index, floor(n*0.66667) + n%3. An empty list
// starts at 1 with limit -1, so nothing is added.
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inlist.getSize()*0.66667)+(_inlist.getSize()%3)+1);
for (;_i <= limit3 ;_i = _i + step3 ) {
// Indices past the end are skipped, so short lists just give fewer or no items.
if (_i<_inlist.getSize()) { 
_outlist.Add(_inlist.Get(_i));
 };
 }
};
mostCurrent._misc._logm(_ba,""+BA.NumberToString(_outlist.getSize())+" items added to middle third");
return _outlist;
}
/**
 * When deprecated games are hidden, returns the keys of games marked deprecated or not offered in
 * the user's language; otherwise returns an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _getdeprecatedgames(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
if (mostCurrent._starter._db._showdeprecatedgames==anywheresoftware.b4a.keywords.Common.False) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Lang '%' marks a game for every language. Any other Lang value must contain the language number
// as a substring to count as offered.
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where deprecated=1 or (Lang!='%' and Lang not like '%"+BA.NumberToString(mostCurrent._starter._db._langno)+"%')")));
_outlist = mostCurrent._starter._db._cursor_col_tolist(_c,"topscore");
 };
return _outlist;
}
/**
 * Narrows the deprecated games to those this user has never played, which removeplayedgames
 * decides from the play counts.
 */
public static anywheresoftware.b4a.objects.collections.List  _getdeprecatedgamestoexclude(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
anywheresoftware.b4a.objects.collections.List _deprecatedgames = null;
_templist = new anywheresoftware.b4a.objects.collections.List();
_deprecatedgames = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_deprecatedgames = _getdeprecatedgames(_ba);
// Score data is loaded before the play counts are consulted.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._lastscores.IsInitialized())) { 
mostCurrent._starter._db._get_score_data();
 };
_templist = _removeplayedgames(_ba,_deprecatedgames);
return _templist;
}
/**
 * Ranks the user's eligible games by the standard score of their last play, highest first, and
 * returns their activity names. populatethirds cuts this ranked list into the three training
 * lists.
 */
public static anywheresoftware.b4a.objects.collections.List  _getlastplayedsorted(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _out = null;
anywheresoftware.b4a.objects.collections.List _scorelists = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _exclude = null;
int _i = 0;
String[] _gametok = null;
String _game = "";
_out = new anywheresoftware.b4a.objects.collections.List();
_scorelists = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
_scorelists.Initialize();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// With ads enabled, pro games are excluded too. The language test here requires Lang to equal the
// language number exactly, unlike the substring test in getdeprecatedgames.
if (mostCurrent._main._adsenabled) { 
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where tc_exclude=1 or pro!=0 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')")));
 }else {
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where tc_exclude=1 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')")));
 };
_exclude = new anywheresoftware.b4a.objects.collections.List();
_exclude.Initialize();
if (_c.IsInitialized()) { 
{
final int step53 = 1;
final int limit53 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
_c.setPosition(_i);
_exclude.Add((Object)(_c.GetString("topscore")));
 }
};
};
// Trial games already used up are excluded only when ads are enabled, while the user's own
// exclusion list always applies.
if (mostCurrent._main._adsenabled) { 
_exclude.AddAll(_gettrialsusedup(_ba));};
_exclude.AddAll(mostCurrent._misc._data_list_restore(_ba,"USER_EXCLUDE"));
// entries are "<zero-padded standard score>,<game>" so that a string sort orders them by score
{
final int step70 = 1;
final int limit70 = (int) (mostCurrent._starter._db._lastscores.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit70 ;_i = _i + step70 ) {
// lastscores maps each game key to its last score, and only games with a score can be ranked here.
if (_exclude.IndexOf(mostCurrent._starter._db._lastscores.GetKeyAt(_i))==-1) { 
// A last score that standardizes to 95 for game G becomes "095,G".
_scorelists.Add((Object)(_add_lead_zeros(_ba,(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._misc._calc_standard_score(_ba,BA.ObjectToString(mostCurrent._starter._db._lastscores.GetKeyAt(_i)),"%",(float)(BA.ObjectToNumber(mostCurrent._starter._db._lastscores.GetValueAt(_i)))))),(int) (3))+","+BA.ObjectToString(mostCurrent._starter._db._lastscores.GetKeyAt(_i))));
 };
 }
};
// Sort(False) sorts descending. Scores from 0 to 999 all become three characters, so text order
// matches numeric order, and "115,A" comes before "095,B".
_scorelists.Sort(anywheresoftware.b4a.keywords.Common.False);
{
final int step83 = 1;
final int limit83 = (int) (_scorelists.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit83 ;_i = _i + step83 ) {
// The token after the comma is the game key, which is mapped to its activity name.
_gametok = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_scorelists.Get(_i)));
_game = _gametok[(int) (1)];
_out.Add((Object)(mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("select acttxt from gameseq where topscore=? limit 1",new String[]{_game})));
 }
};
return _out;
}
/**
 * Takes the middle part of a ranked list. With 9 items the loop runs over indices 3 to 6, and with
 * 10 items over indices 4 to 7, so the n%3 leftover items land here.
 */
public static anywheresoftware.b4a.objects.collections.List  _getmiddlethird(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _inlist) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = null;
int _i = 0;
_outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inlist.getSize()*0.66667)+(_inlist.getSize()%3));
// Starts one past the top third's last index, floor(n*0.33333).
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inlist.getSize()*0.33333)+1);
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_i<_inlist.getSize()) { 
_outlist.Add(_inlist.Get(_i));
 };
 }
};
mostCurrent._misc._logm(_ba,""+BA.NumberToString(_outlist.getSize())+" items added to middle third");
return _outlist;
}
/**
 * Chooses the next game of an IQ set and returns its how-to data, updating the current round and
 * game number along the way. The first game still unplayed in the current round is chosen. When
 * all are played, a new round starts with the set's first game. Shows an apology and returns null
 * when the game's data row is missing.
 */
public static mobi.raldadex.iq.howto2._howtodata  _getnextiqgame(anywheresoftware.b4a.BA _ba,int _gameset) throws Exception{
int _setmax = 0;
anywheresoftware.b4a.objects.collections.List _allgames = null;
anywheresoftware.b4a.objects.collections.List _gameplayed = null;
anywheresoftware.b4a.objects.collections.List _games = null;
String _topscore = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _gamedatai = null;
mobi.raldadex.iq.howto2._howtodata _g = null;
String _act = "";
String _gamecolor = "";
String _icon = "";
// The set is loaded before its round maximum and its game lists are read.
mostCurrent._starter._db._loadiqgames(_gameset);
_setmax = mostCurrent._starter._db._getiqsetmax(_gameset);
_allgames = new anywheresoftware.b4a.objects.collections.List();
_allgames = mostCurrent._starter._db._getiqgames_all(_gameset);
_games = new anywheresoftware.b4a.objects.collections.List();
_games.Initialize();
_games.AddAll(_allgames);
_gameplayed = new anywheresoftware.b4a.objects.collections.List();
_gameplayed = mostCurrent._starter._db._getiqgames_played(_gameset,_setmax);
// Leaves the set's games that have not yet been played in the current round, removing one
// occurrence per played entry.
_games = _listsubtract(_ba,_games,_gameplayed);
// when no game of the current set is left, start a new sequence with the first game
try { _iqcurrentgamenumber = (int) (6-_games.getSize()+1);
_iqcurrentgamesequence = _setmax;
// Get(0) on an empty list throws, and that is what moves control into the catch block.
_topscore = BA.ObjectToString(_games.Get((int) (0)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_iqcurrentgamenumber = (int) (1);
_iqcurrentgamesequence = (int) (_setmax+1);
_topscore = BA.ObjectToString(_allgames.Get((int) (0)));
 };
_act = mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("select acttxt from gameseq where topscore=?",new String[]{_topscore});
// Also sets the database's current game as a side effect.
mostCurrent._starter._db._currentgame = _act;
_gamedatai = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_gamedatai = mostCurrent._starter._db._getgamedata(_act);
if (_gamedatai.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We were unable to create your IQ game.  If the problem persists, please contact us at support@raldadex.mobi.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We're sorry")),_ba);
return null;
 }else {
_gamedatai.setPosition((int) (0));
_g = new mobi.raldadex.iq.howto2._howtodata();
_g.Initialize();
_gamecolor = _gamedatai.GetString("gamecolor");
// gamecolor is stored as "r,g,b" text, and each part is parsed as a number.
_g.ForeColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (0)])),(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (1)])),(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (2)])));
_g.BackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
// Title and area come from columns whose names end in the user's language number, such as lang
// plus langno.
_g.GameTitle = _gamedatai.GetString("lang"+BA.NumberToString(mostCurrent._starter._db._langno));
_g.HowToText = mostCurrent._starter._db._getvalhowto(_gamedatai.GetString("gameid"));
_g.InstructionFile = _gamedatai.GetString("topscore").toLowerCase();
_g.TopScore = _gamedatai.GetString("topscore");
_g.Area = _gamedatai.GetString("area"+BA.NumberToString(mostCurrent._starter._db._langno));
_g.PlayActivity = _act;
_icon = "gameicons/"+_gamedatai.GetString("img");
_g.Icon = _icon;
_g.Goal = mostCurrent._starter._db._getvalgoal(_gamedatai.GetString("gameid"));
 };
return _g;
}
/**
 * Delegates to getnextiqgame using the shared IQ game set.
 */
public static mobi.raldadex.iq.howto2._howtodata  _getnexttcgame(anywheresoftware.b4a.BA _ba) throws Exception{
return _getnextiqgame(_ba,_iqgameset);
}
/**
 * Returns the keys of games with pro=0.
 */
public static anywheresoftware.b4a.objects.collections.List  _getnontrialgames(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _r = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_r = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r.Initialize();
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where pro=0")));
if (_c.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_c.setPosition(_i);
_r.Add((Object)(_c.GetString("topscore")));
 }
};
};
return _r;
}
public static anywheresoftware.b4a.objects.collections.List  _gettopthird(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _inlist) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = null;
int _i = 0;
_outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inlist.getSize()*0.33333));
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_i<_inlist.getSize()) { 
_outlist.Add(_inlist.Get(_i));
 };
 }
};
mostCurrent._misc._logm(_ba,""+BA.NumberToString(_outlist.getSize())+" items added to top third");
return _outlist;
}
/**
 * Returns the keys of games with pro other than 0; with ads enabled, populatethirds strips these
 * from the training lists.
 */
public static anywheresoftware.b4a.objects.collections.List  _gettrialgames(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _r = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_r = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r.Initialize();
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where pro!=0")));
if (_c.IsInitialized()) { 
{
final int step7 = 1;
final int limit7 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_c.setPosition(_i);
_r.Add((Object)(_c.GetString("topscore")));
 }
};
};
return _r;
}
/**
 * Returns this user's games with three or more plays that are not non-trial games, which
 * getlastplayedsorted and getunplayedgames then exclude.
 */
public static anywheresoftware.b4a.objects.collections.List  _gettrialsusedup(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _out = null;
anywheresoftware.b4a.objects.collections.List _out2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
// games played more than twice
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(mostCurrent._starter._db._sql1.ExecQuery("select GAME, count(*) from SCORES WHERE UNIQUEID='"+BA.NumberToString(mostCurrent._starter._db._uniqueid)+"' GROUP BY GAME HAVING COUNT(*)>2"));
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
if (_c1.IsInitialized()) { 
{
final int step3 = 1;
final int limit3 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_c1.setPosition(_i);
_out.Add((Object)(_c1.GetString("GAME")));
 }
};
 };
if (_out.getSize()>0) { 
_out2 = new anywheresoftware.b4a.objects.collections.List();
_out2.Initialize();
// Each game occurs once after GROUP BY, so a single removal per non-trial key drops it fully.
_out = _listsubtract(_ba,_out,_getnontrialgames(_ba));
 };
return _out;
}
/**
 * Lists the activity names of games the user has no last score for and that are not excluded. It
 * reads the starter database's game cursor and last-score map, so checkgamescursor must run first,
 * as startnexttcgame does.
 */
public static anywheresoftware.b4a.objects.collections.List  _getunplayedgames(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _candidates = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.collections.List _exclude = null;
int _i = 0;
String _currentgame = "";
mostCurrent._misc._logm(_ba,"generating list of unplayed games");
_candidates = new anywheresoftware.b4a.objects.collections.List();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_candidates.Initialize();
// Here the all-games-in-training flag decides whether pro games are excluded, unlike
// getlastplayedsorted, which decides it from adsenabled.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._allgamesintc)) { 
mostCurrent._misc._logm(_ba,"non pro only");
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where tc_exclude=1 or pro!=0 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')")));
 }else {
_c.setObject(mostCurrent._starter._db._sqlnorms.ExecQuery(("select topscore from gameseq where tc_exclude=1 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')")));
 };
_exclude = new anywheresoftware.b4a.objects.collections.List();
_exclude.Initialize();
if (_c.IsInitialized()) { 
{
final int step13 = 1;
final int limit13 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_c.setPosition(_i);
_exclude.Add((Object)(_c.GetString("topscore")));
mostCurrent._misc._logm(_ba,"exclude: "+BA.ObjectToString(_exclude.Get((int) (_exclude.getSize()-1))));
 }
};
_c.Close();
 };
if (mostCurrent._main._adsenabled) { 
_exclude.AddAll(_gettrialsusedup(_ba));};
_exclude.AddAll(mostCurrent._misc._data_list_restore(_ba,"USER_EXCLUDE"));
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._starter._db._gamescursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
mostCurrent._starter._db._gamescursor.setPosition(_i);
_currentgame = mostCurrent._starter._db._gamescursor.GetString("topscore");
// A game is a candidate only when it has never been scored and is on no exclusion list.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._lastscores.ContainsKey((Object)(_currentgame))) && _exclude.IndexOf((Object)(_currentgame))==-1) { 
_candidates.Add((Object)(mostCurrent._starter._db._gamescursor.GetString("acttxt")));
 };
 }
};
return _candidates;
}
/**
 * Removes, for each item of the second list, only its first match in the first list, and changes
 * the first list in place before returning it. When the second list is empty or reading its size
 * throws, the first list comes back unchanged.
 */
public static anywheresoftware.b4a.objects.collections.List  _listsubtract(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _tosubtractfrom,anywheresoftware.b4a.objects.collections.List _tosubtract) throws Exception{
int _i = 0;
String _ind = "";
try { if (_tosubtract.getSize()==0) { 
return _tosubtractfrom;};
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return _tosubtractfrom;
};
{
final int step5 = 1;
final int limit5 = (int) (_tosubtract.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// IndexOf gives -1 when there is no match; the index is carried as text and parsed back before it
// is compared.
_ind = BA.NumberToString(_tosubtractfrom.IndexOf(_tosubtract.Get(_i)));
if ((double)(Double.parseDouble(_ind))>-1) { 
// Each index is looked up fresh after earlier removals, so shifted positions are not used stale.
_tosubtractfrom.RemoveAt((int) (Double.parseDouble(_ind)));};
 }
};
return _tosubtractfrom;
}
/**
 * Maps game keys to their activity names; when a key has several rows, only the first row is used.
 */
private static anywheresoftware.b4a.objects.collections.List  _toacttxt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _keys) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
for (int _i = 0; _i < _keys.getSize(); _i++) {
_outlist.Add((Object)(mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("select acttxt from gameseq where topscore=? limit 1",new String[]{BA.ObjectToString(_keys.Get(_i))})));
}
return _outlist;
}
/**
 * Fills the three training lists, restoring them from storage when possible. With ads enabled,
 * trial and deprecated games are stripped from the restored lists. When all three lists are empty,
 * they are rebuilt from the ranked last scores. Nothing is persisted here; startnexttcgame saves a
 * list after drawing from it.
 */
public static String  _populatethirds(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _gamesallowed = null;
anywheresoftware.b4a.objects.collections.List _sortedgames = null;
_topthird = mostCurrent._misc._data_list_restore(_ba,"topthird");
_middlethird = mostCurrent._misc._data_list_restore(_ba,"middlethird");
_bottomthird = mostCurrent._misc._data_list_restore(_ba,"bottomthird");
if (mostCurrent._main._adsenabled) { 
mostCurrent._misc._logm(_ba,"removing pro games");
_gamesallowed = new anywheresoftware.b4a.objects.collections.List();
_gamesallowed = _gettrialgames(_ba);
_gamesallowed.AddAll(_getdeprecatedgames(_ba));
// The lists hold activity names, so the keys to strip are converted first, and each entry removes
// one match per list.
_gamesallowed = _toacttxt(_ba,_gamesallowed);
_topthird = _listsubtract(_ba,_topthird,_gamesallowed);
_middlethird = _listsubtract(_ba,_middlethird,_gamesallowed);
_bottomthird = _listsubtract(_ba,_bottomthird,_gamesallowed);
 };
if (_topthird.getSize()==0 && _middlethird.getSize()==0 && _bottomthird.getSize()==0) { 
_sortedgames = new anywheresoftware.b4a.objects.collections.List();
// The rebuilt ranking has deprecated games removed before it is cut into thirds.
_sortedgames = _listsubtract(_ba,_getlastplayedsorted(_ba),_toacttxt(_ba,_getdeprecatedgames(_ba)));
_topthird = _gettopthird(_ba,_sortedgames);
_middlethird = _getmiddlethird(_ba,_sortedgames);
_bottomthird = _getbottomthird(_ba,_sortedgames);
mostCurrent._misc._logm(_ba,"refreshed lists of 1/3s from db");
}else {
mostCurrent._misc._logm(_ba,"1/3s restored from storage");
 };
return "";
}
/**
 * Gives the shared lists fresh, uninitialized wrappers and zeroes the IQ counters.
 */
public static String  _process_globals() throws Exception{
_topthird = new anywheresoftware.b4a.objects.collections.List();
_middlethird = new anywheresoftware.b4a.objects.collections.List();
_bottomthird = new anywheresoftware.b4a.objects.collections.List();
_iqgameset = 0;
_iqcurrentgamesequence = 0;
_iqcurrentgamenumber = 0;
_iqcurrentresultset = 0;
return "";
}
/**
 * Keeps only the games this user has played zero times, in input order.
 */
public static anywheresoftware.b4a.objects.collections.List  _removeplayedgames(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _inputlist) throws Exception{
anywheresoftware.b4a.objects.collections.List _outlist = null;
int _i = 0;
String _thisgame = "";
_outlist = new anywheresoftware.b4a.objects.collections.List();
_outlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_inputlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_thisgame = BA.ObjectToString(_inputlist.Get(_i));
if (mostCurrent._starter._db._get_times_played(_thisgame,BA.NumberToString(mostCurrent._starter._db._uniqueid))==0) { 
_outlist.Add((Object)(_thisgame));
 };
 }
};
return _outlist;
}
/**
 * Shows composite results for the last completed round of the current IQ set.
 */
public static String  _showiqresults(anywheresoftware.b4a.BA _ba,Object _referringactivity,anywheresoftware.b4a.objects.ActivityWrapper _parentform,boolean _myautoclose) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("1129040385","tc_funs ShowIQResults",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._misc._logm(_ba,"IQCurrentGameSequence "+BA.NumberToString(_iqcurrentgamesequence));
// refreshes the current game sequence
_getnextiqgame(_ba,_iqgameset);
// With round 3 current, the results are for round 2. In round 1, results appear only when
// autoclose is requested, and they then cover round 0.
if ((_iqcurrentgamesequence>1) || _myautoclose) { 
_showiqresults2(_ba,_referringactivity,_parentform,_myautoclose,(int) (_iqcurrentgamesequence-1));
 };
return "";
}
/**
 * Computes GIQ over every game of the set, plus one composite per area named SIQ, CIQ or WIQ, all
 * for round results. It then opens the results activity with these four maps.
 */
public static String  _showiqresults2(anywheresoftware.b4a.BA _ba,Object _referringactivity,anywheresoftware.b4a.objects.ActivityWrapper _parentform,boolean _myautoclose,int _results) throws Exception{
anywheresoftware.b4a.objects.collections.Map _gamesmap = null;
anywheresoftware.b4a.objects.collections.Map _scoresmap = null;
anywheresoftware.b4a.objects.collections.Map _siqmap = null;
anywheresoftware.b4a.objects.collections.Map _ciqmap = null;
anywheresoftware.b4a.objects.collections.Map _wiqmap = null;
anywheresoftware.b4a.objects.collections.Map _giqmap = null;
anywheresoftware.b4a.objects.collections.List _listofgamesw = null;
anywheresoftware.b4a.objects.collections.Map _iqareas = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _scoresmap2 = null;
anywheresoftware.b4a.objects.collections.List _der = null;
anywheresoftware.b4a.objects.collections.Map _scores = null;
_gamesmap = new anywheresoftware.b4a.objects.collections.Map();
_scoresmap = new anywheresoftware.b4a.objects.collections.Map();
_siqmap = new anywheresoftware.b4a.objects.collections.Map();
_ciqmap = new anywheresoftware.b4a.objects.collections.Map();
_wiqmap = new anywheresoftware.b4a.objects.collections.Map();
_giqmap = new anywheresoftware.b4a.objects.collections.Map();
_iqcurrentresultset = _results;
_listofgamesw = new anywheresoftware.b4a.objects.collections.List();
_listofgamesw = mostCurrent._starter._db._getiqgames_all(_iqgameset);
_giqmap = _calccompositebygamelist(_ba,_listofgamesw,_results);
_iqareas = new anywheresoftware.b4a.objects.collections.Map();
// The areas map links each area code to the list of game keys that belong to it.
_iqareas = mostCurrent._starter._db._getiqareas(_iqgameset);
{
final int step8 = 1;
final int limit8 = (int) (_iqareas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_scoresmap2 = new anywheresoftware.b4a.objects.collections.Map();
_der = new anywheresoftware.b4a.objects.collections.List();
_der = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_iqareas.GetValueAt(_i)));
_scoresmap2 = _calccompositebygamelist(_ba,_der,_results);
// Areas with other codes are computed but left out of the result.
switch (BA.switchObjectToInt(_iqareas.GetKeyAt(_i),"SIQ","CIQ","WIQ")) {
case 0: {
_siqmap = _scoresmap2;
 break; }
case 1: {
_ciqmap = _scoresmap2;
 break; }
case 2: {
_wiqmap = _scoresmap2;
 break; }
}
;
 }
};
_scores = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("GIQ"),(Object)(_giqmap.getObject()),(Object)("SIQ"),(Object)(_siqmap.getObject()),(Object)("CIQ"),(Object)(_ciqmap.getObject()),(Object)("WIQ"),(Object)(_wiqmap.getObject())});
mostCurrent._misc._show_iqresults_activity(_ba,"Game IQ Score",_referringactivity,_referringactivity,_parentform,"IQ",anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.NumberToString(_iqgameset),"",_scores,"");
return "";
}
/**
 * Starts the next training game. A random never-played game comes first. When none are left, the
 * game is drawn at random from the next non-empty third after the one used last time, and that
 * third is saved without the drawn game. The chosen game is then shown through a delayed
 * Show_HowTo call.
 */
public static String  _startnexttcgame(anywheresoftware.b4a.BA _ba) throws Exception{
int _index = 0;
int _setnum = 0;
anywheresoftware.b4a.objects.collections.List _unplayedgames = null;
String _act = "";
boolean _ready = false;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
mobi.raldadex.iq.howto2._howtodata _g = null;
String _gamecolor = "";
String _icon = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(_ba,BA.ObjectToCharSequence("Loading"));
anywheresoftware.b4a.keywords.Common.LogImpl("143253762","StartNextTcGame",0);
// The game cursor and last scores must be loaded before unplayed games are searched.
_checkgamescursor(_ba);
_unplayedgames = new anywheresoftware.b4a.objects.collections.List();
_unplayedgames = _getunplayedgames(_ba);
_index = 0;
_act = "";
if (_unplayedgames.getSize()>0) { 
// Rnd(0, n) returns a value from 0 to n-1, so any unplayed game can be picked.
_act = BA.ObjectToString(_unplayedgames.Get((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_unplayedgames.getSize()))));
mostCurrent._starter._db._currentgame = _act;
 }else {
_populatethirds(_ba);
// continue with the third after the one used last time, skipping empty ones
_setnum = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(_ba,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),BA.NumberToString(1)))+1);
// After the bottom third, the rotation wraps back to the top: a stored 3 becomes 4, which becomes
// 1.
if (_setnum==4) { 
_setnum = (int) (1);};
_ready = anywheresoftware.b4a.keywords.Common.False;
_i = (int) (0);
// The checks run in sequence rather than as else-ifs, so one pass can skip several empty thirds.
// With the middle third empty and the bottom third full, setnum goes from 2 to 3 and stops there.
while (_ready==anywheresoftware.b4a.keywords.Common.False && _i<4) {
if (_setnum==1) { 
if (_topthird.getSize()==0) { 
_setnum = (int) (_setnum+1);
_i = (int) (_i+1);
 }else {
_ready = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_setnum==2) { 
if (_middlethird.getSize()==0) { 
_setnum = (int) (_setnum+1);
_i = (int) (_i+1);
 }else {
_ready = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_setnum==3) { 
if (_bottomthird.getSize()==0) { 
_i = (int) (_i+1);
_setnum = (int) (1);
 }else {
_ready = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
;
// With every third still empty, no game can be chosen, so the user's exclusion list is cleared
// before returning.
if (_topthird.getSize()==0 && _middlethird.getSize()==0 && _bottomthird.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We were unable to create your training program at this time due to an error.  If the problem persists, please contact us at support@raldadex.mobi.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We're sorry")),_ba);
mostCurrent._misc._data_list_clear(_ba,"USER_EXCLUDE");
return "";
};
// The drawn game is removed and that third is saved again, so it is not offered twice before the
// thirds run out and are rebuilt.
switch (_setnum) {
case 1: {
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_topthird.getSize());
_act = BA.ObjectToString(_topthird.Get(_index));
_topthird.RemoveAt(_index);
mostCurrent._misc._data_list_persist(_ba,_topthird,"topthird");
 break; }
case 2: {
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_middlethird.getSize());
_act = BA.ObjectToString(_middlethird.Get(_index));
_middlethird.RemoveAt(_index);
mostCurrent._misc._data_list_persist(_ba,_middlethird,"middlethird");
 break; }
case 3: {
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_bottomthird.getSize());
_act = BA.ObjectToString(_bottomthird.Get(_index));
_bottomthird.RemoveAt(_index);
mostCurrent._misc._data_list_persist(_ba,_bottomthird,"bottomthird");
 break; }
default: {
_act = "";
 break; }
}
;
mostCurrent._misc._logm(_ba,_act);
 };
mostCurrent._starter._db._currentgame = _act;
// On the unplayed-game path setnum is still 0, so the next draw from the thirds begins with the
// top third (0+1).
mostCurrent._statemanager._setsetting(_ba,BA.NumberToString(mostCurrent._starter._db._uniqueid)+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),BA.NumberToString(_setnum));
mostCurrent._statemanager._savesettings(_ba);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = mostCurrent._starter._db._getgamedata(_act);
_c.setPosition((int) (0));
_g = new mobi.raldadex.iq.howto2._howtodata();
_g.Initialize();
_gamecolor = _c.GetString("gamecolor");
_g.ForeColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (0)])),(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (1)])),(int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gamecolor)[(int) (2)])));
_g.BackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
_g.GameTitle = _c.GetString("lang"+BA.NumberToString(mostCurrent._starter._db._langno));
_g.HowToText = mostCurrent._starter._db._getvalhowto(_c.GetString("gameid"));
_g.InstructionFile = _c.GetString("topscore").toLowerCase();
_g.PlayActivity = _act;
_g.Goal = mostCurrent._starter._db._getvalgoal(_c.GetString("gameid"));
_icon = "gameicons/"+_c.GetString("img");
_g.Icon = _icon;
// The delayed call lets the how-to screen be shown by howto2 through its own Show_HowTo sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((_ba.processBA != null ? _ba.processBA : _ba),(Object)(mobi.raldadex.iq.howto2.getObject()),"Show_HowTo",(Object)(_g));
return "";
}
}
