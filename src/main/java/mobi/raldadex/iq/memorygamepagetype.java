/*
 * Runs a picture-recognition memory game on top of stepgame. Three pages of nine images are shown
 * in turn, each with a countdown of one-second ticks. Then six recall trials each show nine images
 * taken from a shuffled mix of the 27 shown images and 27 distractors. _initialize configures the
 * shared options and stepgame, with GameTrial as the trial event handled by _gametrial; the mtimer
 * tick handlers chain the pages and then switch to _get_response. stepgame's List1 (memorised
 * items), List2 (recognition order) and List3 (current selections) are the state every method
 * reads or writes.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance drives one game session; stepgame calls back into it through callSub, and the grid
 * calls back through the "CallingObject" it is given.
 */
public class memorygamepagetype extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is built by the first instance and reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA wrapper only once per instance and then always re-runs class_globals, so
     * calling _initialize again resets every field below to a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.memorygamepagetype");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked reflectively; otherwise it goes through the
        // normal event path, and both end in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.memorygamepagetype.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _genlist = null;
public anywheresoftware.b4a.objects.collections.List _triallist = null;
public anywheresoftware.b4a.objects.collections.List _worddat = null;
public anywheresoftware.b4a.objects.collections.List _memlist = null;
public anywheresoftware.b4a.objects.collections.List _rlist = null;
public anywheresoftware.b4a.objects.collections.List _recoglist = null;
/**
 * Drives the memorisation countdown; it is re-initialised with a different event prefix (mtimer1,
 * mtimer2, mtimer3) for each page, so the tick handler that fires tells which page is on screen.
 */
public anywheresoftware.b4a.objects.Timer _memtimer = null;
public anywheresoftware.b4a.objects.collections.Map _gameoptionmap = null;
/**
 * Set by _checkanswers when any cell is a false positive or false negative, and read by
 * _dofeedback; _response_click clears it before each check.
 */
public boolean _wronganswer = false;
public mobi.raldadex.iq.stepgame _game = null;
public mobi.raldadex.iq.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstimuli = null;
public String _stimulisubfolder = "";
public String _memoryprompt = "";
public String _recallprompt = "";
public int _prostimcount = 0;
/**
 * Passed to the unused-stimuli lookup when the word list is built.
 */
public int _freestimcount = 0;
/**
 * Starting value of the sequence counter for each memorisation page; each 1000 ms tick subtracts
 * one, so a value of 20 gives about 20 seconds per page and about 60 for all three.
 */
public int _memtimelimit = 0;
/**
 * The response grid is rebuilt for every page and every trial, and its items are reached by index
 * in _checkanswers and by tag in _restore_highlighted.
 */
public mobi.raldadex.iq.gridresponse _gr = null;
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
public String  _add_response(String _trim) throws Exception{
// Adds the tag only if absent, so List3 never holds duplicates even if a click is delivered twice.
if (_game._extralistinfo.List3.IndexOf((Object)(_trim))<=-1) { 
_game._extralistinfo.List3.Add((Object)(_trim));
 };
return "";
}
/**
 * Walks the nine grid items and sorts each one by two facts: whether it is highlighted and whether
 * its tag is in List1. For example, suppose three of the nine were memorised and the player
 * highlights two of them plus one other. That gives two true positives (+2), five true negatives
 * (+5), one false positive (-1) and one false negative (0). The score rises by 6, CurrentCorrect
 * by 7, CurrentIncorrect by 1, and _wronganswer is set.
 */
public String  _checkanswers(anywheresoftware.b4a.objects.collections.List _correctlist) throws Exception{
int _i = 0;
mobi.raldadex.iq.griditem _gi = null;
{
final int step1 = 1;
final int limit1 = (int) (_gr._itemslist.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_gi = (mobi.raldadex.iq.griditem)(_gr._itemslist.Get(_i));
// Recall tags are item names, so List1 membership decides whether the image was one shown on the
// memorisation pages.
if (_gi._gethighlightedstatus() && _game._extralistinfo.List1.IndexOf((Object)(_gi._get_tag()))>-1) { 
_misc._logm(ba,"found true positive");
_markright(_gi,(int) (1),anywheresoftware.b4a.keywords.Common.True);
 };
// Correct rejections score like hits but show no on-panel mark.
if (anywheresoftware.b4a.keywords.Common.Not(_gi._gethighlightedstatus()) && _game._extralistinfo.List1.IndexOf((Object)(_gi._get_tag()))==-1) { 
_misc._logm(ba,"found true negative");
_markright(_gi,(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
// A false positive costs one point and counts one incorrect, and it shows a wrong mark.
if (_gi._gethighlightedstatus() && _game._extralistinfo.List1.IndexOf((Object)(_gi._get_tag()))==-1) { 
_misc._logm(ba,"found false positive");
_markwrong(_gi,(int) (-1),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_gi._gethighlightedstatus()) && _game._extralistinfo.List1.IndexOf((Object)(_gi._get_tag()))>-1) { 
_misc._logm(ba,"found false negative");
// Delta 0 leaves the score and the incorrect count unchanged; the missed item is only painted red,
// and the trial still counts as wrong.
_markwrong(_gi,(int) (0),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return "";
}
/**
 * Called through innerInitialize; it replaces every list, the timer, stepgame and the grid with
 * new, uninitialised objects.
 */
public String  _class_globals() throws Exception{
_genlist = new anywheresoftware.b4a.objects.collections.List();
_triallist = new anywheresoftware.b4a.objects.collections.List();
_worddat = new anywheresoftware.b4a.objects.collections.List();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_wronganswer = false;
_game = new mobi.raldadex.iq.stepgame();
_gameoptions = new mobi.raldadex.iq.stepgame._gamedatainfo();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlstimuli = new anywheresoftware.b4a.objects.PanelWrapper();
_stimulisubfolder = "";
_memoryprompt = "";
_recallprompt = "";
_prostimcount = 0;
_freestimcount = 0;
_memtimelimit = 0;
_gr = new mobi.raldadex.iq.gridresponse();
return "";
}
/**
 * Builds 27 memorised items and 27 distractors from one pool, then shuffles them together into the
 * 54-entry recognition list. Six trials of nine cells use all 54.
 */
public String  _create_word_list() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _olist = null;
_misc._logm(ba,"creating word lists");
// When no language is set, the calling activity is finished, but the method still goes on to build
// the lists.
if (_starter._db._langno==-1) { 
_gameoptions.CallingActivity.Finish();
 };
// The pool must hold at least 54 entries, because each of the 27 passes below removes two.
_worddat = _unusedstimuli._get_uu_list(ba,(_gameoptions.TopScoresString+"STIM"),(int) (54),_freestimcount,anywheresoftware.b4a.keywords.Common.False);
_memlist.Initialize();
_rlist.Initialize();
// 27 items to memorise and 27 distractors
{
final int step6 = 1;
final int limit6 = (int) (9*3);
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Rnd takes an exclusive upper bound, so this picks any current index of the shrinking pool.
int _mpos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
_memlist.Add(_worddat.Get(_mpos));
_worddat.RemoveAt(_mpos);
// After RemoveAt, the entry that followed the memorised one now sits at the same index, so it
// becomes the paired distractor. With a pool of 54 and mpos 10, the old item 11 is taken.
int _rpos = _mpos;
// This happens only when the memorised entry was the last one. For example, with a pool of 54 and
// mpos 53, the pool shrinks to 53, index 53 no longer exists, and a random index is drawn instead.
if (_rpos+1>_worddat.getSize()) { 
_rpos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());};
_rlist.Add(_worddat.Get(_rpos));
_worddat.RemoveAt(_rpos);
 }
};
// Interleaves each memorised item with its distractor, giving 54 entries before the shuffle.
_olist = new anywheresoftware.b4a.objects.collections.List();
_olist.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (9*3-1);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_olist.Add(_memlist.Get(_i));
_olist.Add(_rlist.Get(_i));
 }
};
// shuffle memorised items and distractors into the recognition list
_recoglist.Initialize();
{
final int step15 = 1;
final int limit15 = (int) (9*3*2-1);
for (_i = (int) (0) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
// Removing each drawn entry means every item lands in the recognition list exactly once.
int _k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_olist.getSize());
_recoglist.Add(_olist.Get(_k));
_olist.RemoveAt(_k);
 }
};
// Memorisation pages read List1 in slices of nine, and recall trials read List2 in slices of nine.
_game._extralistinfo.List1 = _memlist;
_game._extralistinfo.List2 = _recoglist;
return "";
}
/**
 * Scheduled by _response_click; it reports the whole trial as incorrect if any cell was wrong.
 */
public String  _dofeedback() throws Exception{
if (_wronganswer) { 
_game._answerincorrect();
 }else {
_game._answercorrect();
 };
return "";
}
/**
 * A fresh trial clears the stored selections, while a resumed trial keeps them so
 * _restore_highlighted can repaint them.
 */
public String  _gametrial(int _trialnum,boolean _resumed) throws Exception{
if (_resumed==anywheresoftware.b4a.keywords.Common.False) { 
_game._extralistinfo.List3.Initialize();
 };
// ExtraNum1 holds the current memorisation page (0 to 2) and becomes 4 once all three pages are
// done. So trial 0 resumes at the saved page, and every later trial, or trial 0 after the pages,
// goes to recall.
if (_trialnum==0 && _game._extragameinfo.ExtraNum1<4) { 
_show_word_list(_game._extragameinfo.ExtraNum1,_resumed);
 }else {
_misc._logm(ba,("should show recall trial"));
_get_response(_resumed);
 };
return "";
}
/**
 * Builds the recall grid for the current trial from List2. Trial t uses entries t*9 through t*9+8;
 * trial 5, for example, uses 45 to 53.
 */
public String  _get_response(boolean _resumed) throws Exception{
int _i = 0;
boolean _supportsnumeric = false;
mobi.raldadex.iq.griditem _gi = null;
String _fn = "";
_misc._logm(ba,"getting response for trial "+BA.NumberToString(_game._ongoinggameinfo.CurrentTrial));
_game._setmessage(_recallprompt,(int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))),anywheresoftware.b4a.keywords.Common.Colors.White);
// Shows the trial number counting from 1 in the sequence display that counted down the seconds
// during memorisation.
_game._set_sequence((int) (_game._ongoinggameinfo.CurrentTrial+1));
// A 3-by-3 grid when the panel is taller than wide, otherwise the 5 and 2 layout. That layout has
// ten cells for nine items, which is why the bottom row is adjusted only in that case.
if (_game._panels.StimuliPanel.getHeight()>_game._panels.StimuliPanel.getWidth()) { 
_gr._initialize(ba,_gameoptions.CallingActivity,this,_game._panels.StimuliPanel,(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_gr._initialize(ba,_gameoptions.CallingActivity,this,_game._panels.StimuliPanel,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.True);
 };
_supportsnumeric = false;
// true on API level 11 and above
if ((int) (BA.ObjectToNumber(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("android.os.Build$VERSION","SDK_INT")))>10) { 
_supportsnumeric = anywheresoftware.b4a.keywords.Common.True;}
else {
_supportsnumeric = anywheresoftware.b4a.keywords.Common.False;};
{
final int step16 = 1;
final int limit16 = (int) (8);
for (_i = (int) (0) ; (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16)) ) {
_gi = new mobi.raldadex.iq.griditem();
_fn = "";
// The image file name and the item tag are both the stimulus name, so tags can be matched against
// List1 and List3.
_fn = _stimulisubfolder+BA.ObjectToString(_game._extralistinfo.List2.Get((int) (_game._ongoinggameinfo.CurrentTrial*9+_i)))+".jpg";
_gr._addimgitem2(_fn,(int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("NextButtonColor")))))),_supportsnumeric,BA.ObjectToString(_game._extralistinfo.List2.Get((int) (_game._ongoinggameinfo.CurrentTrial*9+_i))));
((mobi.raldadex.iq.griditem)(_gr._itemslist.Get(_i)))._labelholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
if (_game._panels.StimuliPanel.getHeight()<_game._panels.StimuliPanel.getWidth()) { 
_gr._adjustbottomrow();
 };
// Clicks are accepted only here; memorisation pages leave the grid disabled.
_gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
// Must come after the grid is filled, because it looks items up by tag.
if (_resumed) { 
_restore_highlighted();};
return "";
}
/**
 * Toggles a cell: a first click highlights it and records its tag in List3, and a second click
 * clears the highlight and removes the tag.
 */
public String  _grid_response_click(mobi.raldadex.iq.griditem _gi,String _itemtag) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_gi._gethighlightedstatus())) { 
_gi._highlight((int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))));
_add_response(_itemtag);
 }else {
_gi._highlightend();
_remove_response(_itemtag);
 };
return "";
}
/**
 * The options must be filled before stepgame is initialised with them, since stepgame._initialize
 * receives the finished object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,mobi.raldadex.iq.stepgame._gamedatainfo _opts,String _stimulifn,int _prostim,int _freestim,String _prompt,String _recallprompt1,int _memtimelimit1) throws Exception{
innerInitialize(_ba);
_prostimcount = _prostim;
_freestimcount = _freestim;
_memtimelimit = _memtimelimit1;
_stimulisubfolder = _stimulifn;
_memoryprompt = _prompt;
_recallprompt = _recallprompt1;
_gameoptions = _opts;
_gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (0),(int) (95));
_gameoptions.CallingObject = this;
_gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
_gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.Buttons = (int) (1);
_gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.TextSize = (int) (20);
_gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.NumConditions = (int) (2);
// The stored game time is parsed as a double and truncated; a non-numeric stored value throws
// here.
_gameoptions.GameTime = (int) (Double.parseDouble(_starter._db._getvalset("gametime")));
_gameoptions.Event = "GameTrial";
_gameoptions.ISIMs = (int) (200);
_gameoptions.FeedbackMs = (int) (300);
_gameoptions.IncorrectDecrement = (int) (0);
// Six trials of nine cells match the 54 entries in the recognition list.
_gameoptions.TrialCount = (int) (6);
_misc._logm(ba,("MFhowto"));
_gameoptions.HowToText = _starter._db._getvalhowto(BA.NumberToString(6));
// Replaces _gameoptions with the returned object, so the color settings come from the database
// rather than the values set above.
_gameoptions = _starter._db._get_game_colors(_gameoptions);
_gameoptionmap = _starter._db._get_game_settings(_gameoptions.TopScoresString);
_game._initialize(ba,_gameoptions);
_misc._logm(ba,("MFini"));
_game._set1buttontext(_starter._db._translate(("Finished")));
// On a first run the lists are built here. _show_word_list also rebuilds them whenever page 0
// starts without resuming.
if (_gameoptions.FirstTime) { 
_setup_stimuli();};
// Set after stepgame is initialised, so the next GameTrial for trial 0 starts at the first
// memorisation page.
_game._extragameinfo.ExtraNum1 = (int) (0);
return "";
}
/**
 * The delta goes to both the correct count and the score; the mark is drawn only when shownotes is
 * set.
 */
public String  _markright(mobi.raldadex.iq.griditem _gi,int _delta,boolean _shownotes) throws Exception{
if (_shownotes) { 
_game._feedbackonpanelnosound(_gi._feedbackpanel,anywheresoftware.b4a.keywords.Common.True);
 };
_game._ongoinggameinfo.CurrentCorrect = (int) (_game._ongoinggameinfo.CurrentCorrect+_delta);
_game._ongoinggameinfo.currentscore = (int) (_game._ongoinggameinfo.currentscore+_delta);
return "";
}
/**
 * The absolute delta is added to the incorrect count and the signed delta to the score. A delta of
 * -1 therefore adds one to incorrect and takes one from the score.
 */
public String  _markwrong(mobi.raldadex.iq.griditem _gi,int _delta,boolean _highlight,boolean _shownotes) throws Exception{
if (_shownotes) { 
_game._feedbackonpanelnosound(_gi._feedbackpanel,anywheresoftware.b4a.keywords.Common.False);
 };
if (_highlight) { 
_gi._highlight(anywheresoftware.b4a.keywords.Common.Colors.Red);};
_game._ongoinggameinfo.CurrentIncorrect = (int) (_game._ongoinggameinfo.CurrentIncorrect+anywheresoftware.b4a.keywords.Common.Abs(_delta));
_game._ongoinggameinfo.currentscore = (int) (_game._ongoinggameinfo.currentscore+_delta);
return "";
}
public String  _message(String _msg) throws Exception{
_game._setmessage(_msg,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Counts the first page down one step per tick; at zero it stops the timer and shows page 1, which
 * re-arms the timer as mtimer2.
 */
public String  _mtimer1_tick() throws Exception{
_game._set_sequence((int) (_game._ongoinggameinfo.CurrentSequence-1));
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _mtimer2_tick() throws Exception{
_game._set_sequence((int) (_game._ongoinggameinfo.CurrentSequence-1));
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * At the end of the last page it shows the buttons, clears the page, marks memorisation as
 * finished and opens the first recall grid.
 */
public String  _mtimer3_tick() throws Exception{
_game._set_sequence((int) (_game._ongoinggameinfo.CurrentSequence-1));
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_game._buttons_visible(anywheresoftware.b4a.keywords.Common.True);
_game._panels.StimuliPanel.RemoveAllViews();
// The value 4 ends the memorisation branch in _gametrial, so a resume now goes to recall.
_game._extragameinfo.ExtraNum1 = (int) (4);
_get_response(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Removes the first matching tag; because _add_response prevents duplicates, that is the only one.
 */
public String  _remove_response(String _trim) throws Exception{
if (_game._extralistinfo.List3.IndexOf((Object)(_trim))>-1) { 
_game._extralistinfo.List3.RemoveAt(_game._extralistinfo.List3.IndexOf((Object)(_trim)));
 };
return "";
}
/**
 * Buttons are disabled at once, so a second press cannot score the same trial twice before
 * feedback.
 */
public String  _response_click(anywheresoftware.b4a.objects.LabelWrapper _btn) throws Exception{
_game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
_checkanswers(_game._extralistinfo.List2);
_game._set_score(_game._ongoinggameinfo.currentscore);
// DoFeedback is called by name through callSub, with a delay argument of 1000, after the score and
// marks are already shown.
_starter._csu._callsubplus(this,"DoFeedback",(long) (1000));
return "";
}
/**
 * Repaints every tag saved in List3 onto the freshly built grid after a resume.
 */
public String  _restore_highlighted() throws Exception{
int _i = 0;
mobi.raldadex.iq.griditem _gi = null;
{
final int step1 = 1;
final int limit1 = (int) (_game._extralistinfo.List3.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Tags in List3 come from recall items named by stimulus, so each tag should match one cell of the
// current trial.
_gi = _gr._getitembytag(""+BA.ObjectToString(_game._extralistinfo.List3.Get(_i)));
_gi._highlight((int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))));
 }
};
return "";
}
/**
 * Initialises the pools and the word list before _create_word_list fills them.
 */
public String  _setup_stimuli() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _t1 = null;
_genlist.Initialize();
_triallist.Initialize();
_t1 = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_worddat.Initialize();
_create_word_list();
return "";
}
/**
 * Shows memorisation page listnum (0 to 2), with nine items read from List1 at listnum*9 and
 * onward. It then starts the timer whose tick handler moves to the next page.
 */
public String  _show_word_list(int _listnum,boolean _resumed) throws Exception{
int _i = 0;
boolean _supportsnumeric = false;
mobi.raldadex.iq.griditem _gi = null;
String _fn = "";
// Drops the previous page's grid before a new one is placed on the same panel.
if (_gr.IsInitialized()) { 
_gr._removegrid();};
// Recorded first so that a resume during this page returns to the same page.
_game._extragameinfo.ExtraNum1 = _listnum;
_misc._logm(ba,("trying to show face list "+BA.NumberToString(_listnum)));
_game._buttons_visible(anywheresoftware.b4a.keywords.Common.False);
_game._setmessage(_memoryprompt,(int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("TopBgColor")))))),anywheresoftware.b4a.keywords.Common.Colors.White);
// A resumed page keeps the remaining countdown instead of restarting it; beta builds use a fixed
// 5.
if (_resumed==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(_starter._db._beta)) { 
_game._set_sequence(_memtimelimit);
 }else {
_game._set_sequence((int) (5));
 };
 };
try {
_misc._logm(ba,("in show word list "+BA.NumberToString(_listnum)+" memlist count "+BA.NumberToString(_memlist.getSize())));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);};
// The lists are regenerated only for a fresh page 0; pages 1 and 2 and any resume reuse the
// existing List1.
if (_listnum==0 && anywheresoftware.b4a.keywords.Common.Not(_resumed)) { 
_create_word_list();};
_supportsnumeric = false;
// true on API level 11 and above
if ((int) (BA.ObjectToNumber(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("android.os.Build$VERSION","SDK_INT")))>10) { 
_supportsnumeric = anywheresoftware.b4a.keywords.Common.True;}
else {
_supportsnumeric = anywheresoftware.b4a.keywords.Common.False;};
if (_game._panels.StimuliPanel.getHeight()>_game._panels.StimuliPanel.getWidth()) { 
_gr._initialize(ba,_gameoptions.CallingActivity,this,_game._panels.StimuliPanel,(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_gr._initialize(ba,_gameoptions.CallingActivity,this,_game._panels.StimuliPanel,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 };
{
final int step23 = 1;
final int limit23 = (int) (8);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_gi = new mobi.raldadex.iq.griditem();
_fn = "";
// Page 1, for example, shows List1 entries 9 to 17.
_fn = _stimulisubfolder+BA.ObjectToString(_game._extralistinfo.List1.Get((int) (_listnum*9+_i)))+".jpg";
// On these pages the tags are just the index 0 to 8, because the grid does not accept clicks here.
_gr._addimgitem2(_fn,(int) (_misc._getcolor(ba,("#"+BA.ObjectToString(_gameoptionmap.Get((Object)("NextButtonColor")))))),_supportsnumeric,BA.NumberToString(_i));
((mobi.raldadex.iq.griditem)(_gr._itemslist.Get(_i)))._labelholder.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
_gr._adjustbottomrow();
_gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
// Only pages 0 to 2 start a timer; any other listnum shows the grid but leaves the timer as it was
// before it is enabled below.
switch (_listnum) {
case 0:
_memtimer.Initialize(ba,"mtimer1",(long) (1000));
 break;
case 1:
_memtimer.Initialize(ba,"mtimer2",(long) (1000));
 break;
case 2:
_memtimer.Initialize(ba,"mtimer3",(long) (1000));
 break;
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Name-based entry point for the three subs called by name: the delayed feedback, grid cell clicks
 * and the button click. Any other name reports SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOFEEDBACK"))
	return _dofeedback();
if (BA.fastSubCompare(sub, "GRID_RESPONSE_CLICK"))
	return _grid_response_click((mobi.raldadex.iq.griditem) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "RESPONSE_CLICK"))
	return _response_click((anywheresoftware.b4a.objects.LabelWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
