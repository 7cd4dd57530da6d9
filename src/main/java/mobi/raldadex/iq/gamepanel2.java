/*
 * Builds and runs one tile in a list of games. initialize inflates a layout into a holder panel on
 * the given parent panel and fills in the icon, name, category and trial tag. For "MGP" tiles it
 * then loads a native ad into the click panel; for all other tiles it schedules get_local_scores.
 * get_local_scores turns the stored best and today raw scores into standard scores and draws
 * percentile bars through set_percentile_today and set_percentile, which also add the tappable
 * score-history panel and a short hint. All later work reads the gameappdata record filled by
 * initialize, so initialize must run before any other method.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import flm.b4a.animationplus.AnimationPlusWrapper;

/**
 * Implements SubDelegator so that subs called by name, such as the delayed get_local_scores call
 * and the ad helper's receive callback, are routed through callSub at the bottom of the class.
 */
public class gamepanel2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to reflective methods, shared by every instance. The first
     * instance fills it through loadHtSubs, and later instances pass it to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then always runs class_globals. In shell
     * mode it is invoked by reflection; otherwise it is raised as an event. Because class_globals
     * replaces every view wrapper and gameappdata, this must run before initialize fills them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.gamepanel2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mobi.raldadex.iq.gamepanel2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbattery = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcharge = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcharge = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclickbattery = null;
public String _playevent = "";
/**
 * One-shot timer armed for 3000 by set_percentile or set_percentile_today; its tick event,
 * "hidetmr", fades out the hint label.
 */
public anywheresoftware.b4a.objects.Timer _hideclickremindertmr = null;
/**
 * Per-tile game record, written only in initialize. checkpro, get_local_scores, play, loadpro,
 * pnlbattery_click and set_last_played read it.
 */
public mobi.raldadex.iq.gamepanel2._appinformation _gameappdata = null;
/**
 * Module that receives the queued GamePanel_Play_Click call from play. It holds a plain Object
 * until initialize sets it.
 */
public Object _parentmodule = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public mobi.raldadex.iq.dialogwebview _wd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbest = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgamename = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpercentile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltoday = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelclick = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbarbest = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbartoday = null;
public mobi.raldadex.iq.percentilebar _bestpercentile = null;
public mobi.raldadex.iq.percentilebar _todaypercentile = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrial = null;
/**
 * Chooses between the extended and plain layouts and decides whether the two description labels
 * get score text. class_globals sets it to True, but initialize always overwrites it from the
 * per-user setting, which defaults to False.
 */
public boolean _extended = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _defaultbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gameicon = null;
/**
 * Native ad helper. It is initialized only on "MGP" tiles, which is why refreshnativead checks
 * IsInitialized before using it.
 */
public mobi.raldadex.iq.mwfirebaseadmobnative _nad = null;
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
 * Returns whether the game may start, and may show a modal dialog on the way. If ads are disabled,
 * or the game is not a pro game, it returns true at once. For a pro game with a play count of 0 or
 * 1, the result depends on the gameupgradebugger flag: with the flag off it returns true without a
 * dialog. With the flag on, only the positive (Upgrade) answer returns false and opens the store;
 * any other answer lets play continue. Once the count reaches 2 or more it always returns false,
 * opening the store only on Upgrade.
 */
public boolean  _checkpro() throws Exception{
int _times_played = 0;
boolean _return_value = false;
if (__c.Not(_main._adsenabled)) { 
return __c.True;};
// The play count is looked up by the topscore key, so every tile sharing that key shares the trial
// count.
_times_played = (int) (_starter._db._get_times_played_by_anyone(_gameappdata.topscore));
_return_value = false;
if (_gameappdata.progame) { 
if (_times_played<2) { 
if (_starter._db._gameupgradebugger) { 
// trial game: offer the upgrade, "Play" continues with the game
if (BA.NumberToString(__c.Msgbox2(BA.ObjectToCharSequence(_starter._db._translater(_gameappdata.description,"%s is a trial game from Mind Games Pro. You can play it three times for free or upgrade to Mind Games Pro now for unlimitted play.")),BA.ObjectToCharSequence(_starter._db._translate("Mind Games Pro: Ad-Free")),_starter._db._translate("Upgrade"),"",_starter._db._translate("Play"),__c.LoadBitmap(__c.File.getDirAssets(),"iconpro100.png").getObject(),ba)).equals(BA.NumberToString(__c.DialogResponse.POSITIVE)) == false) { 
_return_value = __c.True;
 }else {
_return_value = __c.False;
_loadpro();
 };
 }else {
_return_value = __c.True;
 };
 }else {
// trial used up: the game can only be played after upgrading
if (BA.NumberToString(__c.Msgbox2(BA.ObjectToCharSequence(_starter._db._translater(_gameappdata.description,"%s is a trial game from Mind Games Pro. Upgrade to Mind Games Pro to play this game.")),BA.ObjectToCharSequence(_starter._db._translate("Mind Games Pro: Ad-Free")),_starter._db._translate("Upgrade"),"",_starter._db._translate("Close"),__c.LoadBitmap(__c.File.getDirAssets(),"iconpro100.png").getObject(),ba)).equals(BA.NumberToString(__c.DialogResponse.POSITIVE))) { 
_loadpro();
 };
_return_value = __c.False;
 };
 }else {
_return_value = __c.True;
 };
return _return_value;
}
/**
 * Replaces every view wrapper, the timer, gameappdata and the ad helper with fresh uninitialized
 * objects. It runs from innerInitialize on each initialize call, so calling initialize again on
 * the same tile drops the earlier view references.
 */
public String  _class_globals() throws Exception{
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlicon = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlplay = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlscores = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbattery = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcharge = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpro = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcharge = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltag = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclickbattery = new anywheresoftware.b4a.objects.LabelWrapper();
_playevent = "";
_hideclickremindertmr = new anywheresoftware.b4a.objects.Timer();
_gameappdata = new mobi.raldadex.iq.gamepanel2._appinformation();
_parentmodule = new Object();
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_wd = new mobi.raldadex.iq.dialogwebview();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblarea = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbest = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgamename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpercentile = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltoday = new anywheresoftware.b4a.objects.LabelWrapper();
_panelclick = new anywheresoftware.b4a.objects.PanelWrapper();
_progressbarbest = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_progressbartoday = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_bestpercentile = new mobi.raldadex.iq.percentilebar();
_todaypercentile = new mobi.raldadex.iq.percentilebar();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltrial = new anywheresoftware.b4a.objects.LabelWrapper();
_extended = anywheresoftware.b4a.keywords.Common.True;
_defaultbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_gameicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nad = new mobi.raldadex.iq.mwfirebaseadmobnative();
return "";
}
/**
 * Invoked by name through callSub after the delay set in initialize. It reads raw scores from
 * db.bestscores under the key topscore for the best score and topscore plus "TODAY" for today's
 * score. Each raw score is converted with misc calc_standard_score, and -1000 marks a score that
 * is missing. Results go to the description labels and the percentile bars.
 */
public String  _get_local_scores() throws Exception{
String _tscore = "";
float _todaytscore = 0f;
float _besttscore = 0f;
float _half1score = 0f;
float _half2score = 0f;
float _fullscore = 0f;
float _todayhalf1score = 0f;
float _todayhalf2score = 0f;
float _todayfullscore = 0f;
_tscore = _gameappdata.topscore;
// With comparison scores turned off, the percentile label is cleared and nothing is drawn.
if (__c.Not(_starter._db._comparisonscores)) { 
_lblpercentile.setText(BA.ObjectToCharSequence(""));
 }else {
// A tile counts as not yet played when its key is absent. MEMORYSPAN is the exception: it stores
// scores per round, so its plain key may be absent, and the not-played message appears only when
// all three round keys are missing.
try { if (_starter._db._bestscores.ContainsKey((Object)(_tscore))==anywheresoftware.b4a.keywords.Common.False) { 
if ((_tscore).equals("MEMORYSPAN") == false) { 
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._mnotytplayed));
return "";
 }else if(_starter._db._bestscores.ContainsKey((Object)("MEMORYSPANHalf Round 1"))==anywheresoftware.b4a.keywords.Common.False && _starter._db._bestscores.ContainsKey((Object)("MEMORYSPANHalf Round 2"))==anywheresoftware.b4a.keywords.Common.False && _starter._db._bestscores.ContainsKey((Object)("MEMORYSPANFull Round"))==anywheresoftware.b4a.keywords.Common.False) { 
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._mnotytplayed));
return "";
 };
 };
_besttscore = 0f;
if ((_tscore).equals("MEMORYSPAN")) { 
// memory span is scored per round; the best of the three rounds counts
_half1score = 0f;
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANHalf Round 1"))== null)) { 
_half1score = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 1",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANHalf Round 1"))))));
 }else {
// Using -1000 for a missing round lets it lose every comparison in the maximum below. For example,
// a missing Half Round 1, Half Round 2 at 95 and Full Round at 110 give a best of 110.
_half1score = (float) (-1000.0);
 };
_half2score = 0f;
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANHalf Round 2"))== null)) { 
_half2score = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 2",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANHalf Round 2"))))));
 }else {
_half2score = (float) (-1000.0);
 };
_fullscore = 0f;
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANFull Round"))== null)) { 
_fullscore = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Full Round",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANFull Round"))))));
 }else {
_fullscore = (float) (-1000.0);
 };
// half1score is reused as a running maximum across the three rounds.
if (_half2score>_half1score) { 
_half1score = _half2score;};
if (_fullscore>_half1score) { 
_half1score = _fullscore;};
_besttscore = _half1score;
// Today's round scores use keys with "TODAY" placed between "MEMORYSPAN" and the round name.
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 1"))== null)) { 
_todayhalf1score = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 1",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 1"))))));
 }else {
_todayhalf1score = (float) (-1000.0);
 };
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 2"))== null)) { 
_todayhalf2score = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 2",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 2"))))));
 }else {
_todayhalf2score = (float) (-1000.0);
 };
if (__c.Not(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYFull Round"))== null)) { 
_todayfullscore = (float) (_misc._calc_standard_score(ba,"MEMORYSPAN","Full Round",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)("MEMORYSPANTODAYFull Round"))))));
 }else {
_todayfullscore = (float) (-1000.0);
 };
if (_todayhalf2score>_todayhalf1score) { 
_todayhalf1score = _todayhalf2score;};
if (_todayfullscore>_todayhalf1score) { 
_todayhalf1score = _todayfullscore;};
_todaytscore = _todayhalf1score;
 }else {
// For other games the best key is known to exist from the check above. "%" is passed as the round
// argument.
_besttscore = (float) (_misc._calc_standard_score(ba,_tscore,"%",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)(_tscore))))));
if (_starter._db._bestscores.Get((Object)(_tscore+"TODAY"))== null) { 
_todaytscore = (float) (-1000.0);
 }else {
_todaytscore = (float) (_misc._calc_standard_score(ba,_tscore,"%",(float) (BA.ObjectToNumber(_starter._db._bestscores.Get((Object)(_tscore+"TODAY"))))));
 };
 };
// -1000 is exactly representable as a float, so comparing the float sentinel with the double
// literal is exact.
if (_besttscore!=-1000.0) { 
if (_extended) { 
// The best standard score is rounded to one decimal place, so 104.37 is shown as 104.4, with its
// classification on the next line.
_lbldescription.setText(BA.ObjectToCharSequence(_starter._db._murbestscore+BA.NumberToString(__c.Round2(_besttscore,(int) (1)))+"\n"+_misc._classify_standard_score(ba,_besttscore)));};
// The today bar is drawn only when today's score exists. Because set_percentile_today runs before
// set_percentile, it creates pnlbattery first, and set_percentile's BringToFront then succeeds
// instead of building a second panel.
if (_todaytscore!=-1000.0) { 
if (_todaytscore!=-1000.0) { 
_set_percentile_today(_misc._calc_percentile(ba,_todaytscore));
if (_extended) { 
_lbldescription2.setText(BA.ObjectToCharSequence(_starter._db._mtoday+": "+BA.NumberToString(__c.Round2(_todaytscore,(int) (1)))+"\n"+_misc._classify_standard_score(ba,_todaytscore)));};
 }else {
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._translate("Standard Score Unavailable for Age Range")));
 };
 };
_set_percentile(_misc._calc_percentile(ba,_besttscore));
 }else {
// Reached when the best score is still the -1000 sentinel after conversion.
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._translate("Standard Score Unavailable for Age Range")));
 };
 } 
       catch (Exception e) {
			// Any exception during lookup, conversion or drawing is recorded on ba, and the
			// percentile label is cleared instead of being passed on.
			ba.setLastException(e);
_lblpercentile.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Returns the bitmap loaded in initialize. It stays uninitialized when the icon name was empty, or
 * on the critical-memory path when defaultbmp was already initialized.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _geticon() throws Exception{
return _gameicon;
}
public String  _hidetmr_tick() throws Exception{
AnimationPlusWrapper _animplus = null;
// Disabling the timer first means the fade starts only once per arming.
_hideclickremindertmr.setEnabled(__c.False);
_animplus = new AnimationPlusWrapper();
// fade the score history reminder out
_animplus.InitializeAlpha(ba,"AnimPlus",(float) (1),(float) (0));
_animplus.setDuration((long) (2000));
// Keeping the end state leaves the label fully transparent after the 2000 fade. It stays inside
// pnlbattery, so taps still reach the same pnlBattery event.
_animplus.setPersistAfter(__c.True);
_animplus.Start((android.view.View)(_lblclickbattery.getObject()));
return "";
}
/**
 * Order matters here. innerInitialize resets all fields first, then gameappdata is filled, the
 * holder is added to cover the whole game panel, and LoadLayout fills the view fields. The icon
 * sizing and label setup that follow depend on those loaded views. The time2play argument is
 * stored as the game id used to look up how-to text.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parentmod,String _iconimage,String _description,String _activity,anywheresoftware.b4a.objects.ActivityWrapper _startactivity,String _topscorestring,String _tag,boolean _progame,anywheresoftware.b4a.objects.PanelWrapper _gamepanel,int _width,int _height,String _gamecategory,int _areacolor,String _time2play,String _gameinstfile,String _gamecolor,int _numgames) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
int _scaledwidth = 0;
_gameappdata.Initialize();
_gameappdata.Tag = _tag;
_gameappdata.progame = _progame;
_gameappdata.activity = _startactivity;
_gameappdata.activitystr = _activity;
_gameappdata.description = _description;
_gameappdata.topscore = _topscorestring;
_gameappdata.gameid = _time2play;
_gameappdata.instfile = _gameinstfile;
_gameappdata.icon = _iconimage;
_gameappdata.gamecolor = _gamecolor;
_parentmodule = _parentmod;
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(ba,"");
_gamepanel.AddView((android.view.View)(_holder.getObject()),(int) (0),(int) (0),_gamepanel.getWidth(),_gamepanel.getHeight());
// The setting key is the user's unique id followed by "extended". For example, id 3 gives
// "3extended". The value defaults to the string form of False.
_extended = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+"extended",BA.ObjectToString(__c.False)));
if (_extended) { 
_holder.LoadLayout("gamelistingextended",ba);
 }else {
_holder.LoadLayout("GameListing",ba);
 };
_holder.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)));
// An empty icon name leaves the icon view's layout background unchanged.
if (__c.Not((_iconimage).equals(""))) { 
// on low memory use the smaller jpg icon, on critical memory a shared default icon
if (_misc._getfreemem(ba)<_starter._db._smalladmemory) { 
if (_misc._getfreemem(ba)>_starter._db._criticalmemory) { 
// On low but not critical memory, the same name with ".jpg" in place of ".png" is loaded. For
// example, "x.png" becomes "x.jpg".
_gameicon.InitializeResize(__c.File.getDirAssets(),_iconimage.replace(".png",".jpg"),_imgicon.getWidth(),_imgicon.getHeight(),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (__c.Not(_defaultbmp.IsInitialized())) { 
_gameicon.InitializeResize(__c.File.getDirAssets(),"gameicons/brainonly.jpg",_imgicon.getWidth(),_imgicon.getHeight(),anywheresoftware.b4a.keywords.Common.True);};
 };
 }else {
_gameicon.InitializeResize(__c.File.getDirAssets(),_iconimage,_imgicon.getWidth(),_imgicon.getHeight(),anywheresoftware.b4a.keywords.Common.True);
 };
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(_gameicon.getObject()));
 };
_lblgamename.setText(BA.ObjectToCharSequence(_description));
_lblarea.setText(BA.ObjectToCharSequence(_gamecategory));
_lblarea.setColor(_areacolor);
// The trial tag uses the same pro-and-ads-enabled condition that checkpro uses for gating.
if (_progame && _main._adsenabled) { 
_lbltrial.setText(BA.ObjectToCharSequence(_starter._db._mpro));
 };
if ((_activity).equals("MGP")) { 
_scaledwidth = (int) ((_panel2.getWidth()-__c.DipToCurrent((int) (20)))/(__c.DipToCurrent((int) (2))/2.0));
// The ad view is placed inside panelclick, inset 5dip from the left and 7dip from the top, and is
// 10dip narrower and 27dip shorter than the panel. This instance is passed as the callback target
// for nativead_receivead.
_nad._initialize(ba,this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (7)),(int) (_panelclick.getWidth()-__c.DipToCurrent((int) (10))),(int) (_panelclick.getHeight()-__c.DipToCurrent((int) (27))),_panelclick,_starter._db._nativeanimationtime,_starter._db._beta);
_nad._loadnativeinstallad();
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._translate("Upgrade to Unlock All Games")));
 }else {
// Scores are not loaded at once: get_local_scores is queued by name with a delay argument of 2000
// and arrives through callSub.
_starter._csu._callsubplus(this,"get_local_scores",2000);
 };
return "";
}
/**
 * Marks the store as returning, queues StoreLoadCheck on main with "GamePanel", then finishes the
 * activity saved in gameappdata. The queued call runs after the current event, so finishing
 * afterwards does not cancel it.
 */
public String  _loadpro() throws Exception{
_storeactivity._returning = __c.True;
__c.CallSubDelayed2(ba,(Object)(_main.getObject()),"StoreLoadCheck","GamePanel");
_gameappdata.activity.Finish();
return "";
}
/**
 * Called by name when an ad arrives. It clears or hides the tile's name, icon, category and
 * percentile so the ad is not covered by them.
 */
public String  _nativead_receivead() throws Exception{
_lblgamename.setText(BA.ObjectToCharSequence(""));
_imgicon.setVisible(__c.False);
_lblarea.setText(BA.ObjectToCharSequence(""));
_lblpercentile.setVisible(__c.False);
return "";
}
/**
 * "MGP" tiles always go to the store; every other tile goes through play and its trial check.
 */
public String  _panelclick_click() throws Exception{
if ((_gameappdata.activitystr).equals("MGP")) { 
_loadpro();
 }else {
_play();
 };
return "";
}
/**
 * Does nothing when checkpro refuses. Otherwise it notifies the parent module, records the last
 * played activity in the db, and queues the how-to screen with a record built from gameappdata.
 */
public String  _play() throws Exception{
mobi.raldadex.iq.howto2._howtodata _mydata = null;
if (_checkpro()) { 
__c.CallSubDelayed(ba,_parentmodule,"GamePanel_Play_Click");
_starter._db._set_last_played(_gameappdata.activitystr);
_mydata = new mobi.raldadex.iq.howto2._howtodata();
_mydata.Initialize();
// gamecolor holds "r,g,b"
_mydata.ForeColor = __c.Colors.RGB((int) (Double.parseDouble(__c.Regex.Split(",",_gameappdata.gamecolor)[(int) (0)])),(int) (Double.parseDouble(__c.Regex.Split(",",_gameappdata.gamecolor)[(int) (1)])),(int) (Double.parseDouble(__c.Regex.Split(",",_gameappdata.gamecolor)[(int) (2)])));
_mydata.BackgroundColor = __c.Colors.White;
_mydata.GameTitle = _gameappdata.description;
_mydata.HowToText = _starter._db._getvalhowto(_gameappdata.gameid);
_mydata.Goal = _starter._db._getvalgoal(_gameappdata.gameid);
_mydata.InstructionFile = _gameappdata.instfile;
_mydata.PlayActivity = _gameappdata.activitystr;
_mydata.Icon = _gameappdata.icon;
__c.CallSubDelayed2(ba,(Object)(_howto2.getObject()),"Show_HowTo",(Object)(_mydata));
 };
return "";
}
/**
 * Handles the "pnlBattery" event, which both the percentile panel and the hint label use, so
 * tapping either one opens the score history. It stores the game in temporary state under
 * "lasttsgame" and shows HTML from misc ts_html on a dark blue background.
 */
public String  _pnlbattery_click() throws Exception{
_misc._logm(ba,"score history tap");
_statemanagertemp._setsetting(ba,"lasttsgame",_gameappdata.activitystr);
__c.CallSubDelayed3(ba,(Object)(_topscoresactivity.getObject()),"show",(Object)(_misc._ts_html(ba,_gameappdata.topscore)),(Object)(__c.Colors.RGB((int) (0),(int) (0),(int) (139))));
return "";
}
/**
 * Only acts on tiles whose ad helper was initialized. It removes the current ad view and then
 * requests a new ad.
 */
public String  _refreshnativead() throws Exception{
if (_nad.IsInitialized()) { 
_nad._removeview();
_nad._loadnativeinstallad();
 };
return "";
}
/**
 * Writes the user's session values to the statemanager settings, with the last played key built as
 * "lastplayed" plus the unique id. savesettings runs last so that all of these values are
 * persisted together.
 */
public String  _set_last_played() throws Exception{
_statemanager._setsetting(ba,"lastplayed"+BA.NumberToString(_starter._db._uniqueid),_gameappdata.activitystr);
_statemanager._setsetting(ba,"returning",BA.ObjectToString(__c.False));
_statemanager._setsetting(ba,"uniqueid",BA.NumberToString(_starter._db._uniqueid));
_statemanager._setsetting(ba,"playername",_starter._db._playername);
_statemanager._setsetting(ba,"age",_starter._db._age);
_statemanager._setsetting(ba,"timesplayed",BA.NumberToString(_starter._db._timesplayed));
_statemanager._setsetting(ba,"applaunch",BA.ObjectToString(__c.True));
_statemanager._savesettings(ba);
return "";
}
/**
 * Draws the best percentile bar 20dip below the percentile label's top. The bar takes the
 * truncated integer while the text shows two decimals: 84.567 gives a bar of 84 and the label
 * "84.57".
 */
public String  _set_percentile(float _per) throws Exception{
_bestpercentile._initialize(ba,(int) (_per),_starter._db._mbest+": "+BA.NumberToString(__c.Round2(_per,(int) (2))),_panelclick,__c.Colors.White,__c.Colors.RGB((int) (2),(int) (85),(int) (143)),__c.Colors.Gray,_lblpercentile.getLeft(),(int) (_lblpercentile.getTop()+__c.DipToCurrent((int) (20))),_lblpercentile.getWidth(),__c.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.True);
// pnlBattery only exists once set_percentile_today has run; otherwise create it here
try { _pnlbattery.BringToFront();
 } 
       catch (Exception e) {
			ba.setLastException(e);
_pnlbattery.Initialize(ba,"pnlBattery");
// The 45dip high panel starts at the same 20dip offset, so it covers both the best bar and the
// today bar drawn 25dip lower, making the whole area tappable.
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),(int) (_lblpercentile.getTop()+__c.DipToCurrent((int) (20))),_lblpercentile.getWidth(),__c.DipToCurrent((int) (45)));
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._mpercentile));
// show the "tap for score history" hint at most every 10 minutes
if (__c.DateTime.getNow()-(double)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+"lastclickreminder",BA.NumberToString((int) (0)))))>1000*60*10) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
_lblclickbattery.setColor(__c.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lblclickbattery.setTextColor(__c.Colors.RGB((int) (0),(int) (0),(int) (139)));
_lblclickbattery.setGravity(__c.Gravity.CENTER);
_lblclickbattery.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
_labelsextra._autosizetext(ba,_lblclickbattery,_starter._db._mtapforscorehistory);
// After 3000 the timer calls hidetmr_tick, which fades the hint out.
_hideclickremindertmr.Initialize(ba,"hidetmr",(long) (3000));
_hideclickremindertmr.setEnabled(__c.True);
_lblclickbattery.BringToFront();
// The timestamp is stored under the unique id plus "lastclickreminder". The next check subtracts
// it from the current time.
_statemanager._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+"lastclickreminder",BA.NumberToString(__c.DateTime.getNow()));
 };
 };
return "";
}
/**
 * Draws the today bar at 45dip below the label's top, then always creates pnlbattery. Because of
 * this, a later set_percentile call finds the panel and only brings it to the front.
 */
public String  _set_percentile_today(float _per) throws Exception{
_todaypercentile._initialize(ba,(int) (_per),_starter._db._mtoday+": "+BA.NumberToString(__c.Round2(_per,(int) (2))),_panelclick,__c.Colors.White,__c.Colors.RGB((int) (2),(int) (85),(int) (143)),__c.Colors.Gray,_lblpercentile.getLeft(),(int) (_lblpercentile.getTop()+__c.DipToCurrent((int) (45))),_lblpercentile.getWidth(),__c.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.True);
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),(int) (_lblpercentile.getTop()+__c.DipToCurrent((int) (20))),_lblpercentile.getWidth(),__c.DipToCurrent((int) (45)));
_lblpercentile.setText(BA.ObjectToCharSequence(_starter._db._mpercentile));
// show the "tap for score history" hint at most every 10 minutes
if (__c.DateTime.getNow()-(double)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_starter._db._uniqueid)+"lastclickreminder",BA.NumberToString((int) (0)))))>1000*60*10) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
_lblclickbattery.setColor(__c.Colors.RGB((int) (250),(int) (250),(int) (250)));
_lblclickbattery.setTextColor(__c.Colors.RGB((int) (0),(int) (0),(int) (139)));
_lblclickbattery.setGravity(__c.Gravity.CENTER);
_lblclickbattery.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
_labelsextra._autosizetext(ba,_lblclickbattery,_starter._db._mtapforscorehistory);
_hideclickremindertmr.Initialize(ba,"hidetmr",(long) (3000));
_hideclickremindertmr.setEnabled(__c.True);
_lblclickbattery.BringToFront();
_statemanager._setsetting(ba,BA.NumberToString(_starter._db._uniqueid)+"lastclickreminder",BA.NumberToString(__c.DateTime.getNow()));
 };
return "";
}
/**
 * Changes only the displayed background. gameicon is unchanged, so geticon still returns the
 * bitmap from initialize.
 */
public String  _seticon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newicon) throws Exception{
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(_newicon.getObject()));
return "";
}
/**
 * Per-tile record of game settings. Initialize resets every string to empty, progame to false, and
 * activity to a new wrapper; the tile's initialize then overwrites each field.
 */
public static class _appinformation{
public boolean IsInitialized;
public String icon;
public String description;
public String activitystr;
public anywheresoftware.b4a.objects.ActivityWrapper activity;
public String topscore;
public String Tag;
public boolean progame;
public String gameid;
public String instfile;
public String gamecolor;
public void Initialize() {
IsInitialized = true;
icon = "";
description = "";
activitystr = "";
activity = new anywheresoftware.b4a.objects.ActivityWrapper();
topscore = "";
Tag = "";
progame = false;
gameid = "";
instfile = "";
gamecolor = "";
}
@Override
		public String toString() {
			// Formats the record using the framework's generic type-to-string helper.
			return BA.TypeToString(this, false);
		}}
/**
 * Stores the sender so it is visible to the called sub. Only GET_LOCAL_SCORES and
 * NATIVEAD_RECEIVEAD are dispatched here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GET_LOCAL_SCORES"))
	return _get_local_scores();
if (BA.fastSubCompare(sub, "NATIVEAD_RECEIVEAD"))
	return _nativead_receivead();
return BA.SubDelegator.SubNotFound;
}
}
