/*
 * Plays a quiz game's feedback sounds and keeps a count of consecutive correct answers that picks
 * which sound rewards a correct answer. _initialize must run first: innerInitialize builds the
 * runtime context and runs _class_globals, which creates fresh media players, and then each player
 * is initialized and loaded from the assets folder. _correct raises the streak and hands off to
 * _correctplay, which chooses a player by streak band, while _incorrect and _start clear the
 * streak through _reset. Each playback method checks the per-user "soundon" setting before
 * playing. Playback and load failures are recorded with ba.setLastException and never rethrown to
 * the caller.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sounds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled from this class's methods by the
     * first instance to initialize and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only once per instance, but the globals step below runs on every
     * call, so calling it again replaces all the player objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.sounds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as the
        // "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", sounds.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _heartbeat = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _ding = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intro = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up2 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up3 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up4 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up5 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up6 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _correctmp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _incorrectmp = null;
/**
 * Streak of correct answers; only _correct increments it and _reset sets it back to 0.
 */
public int _inarow = 0;
public boolean _running = false;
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
public String  _class_globals() throws Exception{
_heartbeat = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_ding = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intro = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up4 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up5 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up6 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_correctmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_incorrectmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_inarow = 0;
_running = false;
return "";
}
/**
 * Counts toward the streak, unlike _correct_nocount, which plays the same sound but leaves _inarow
 * unchanged.
 */
public String  _correct() throws Exception{
_inarow = (int) (_inarow+1);
_correctplay();
return "";
}
public String  _correct_nocount() throws Exception{
_correctplay();
return "";
}
/**
 * _b stays true unless the streak-band playback throws, which triggers the single retry with the
 * plain correct sound.
 */
public String  _correctplay() throws Exception{
boolean _b = true;
// Sounds play only when enabled for the current user
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
// Longer streaks of correct answers play higher level-up sounds
if ((_inarow>=20 && _inarow<=39)) { 
// If the chosen player is still sounding, this answer plays nothing rather than restarting or
// overlapping the clip.
if (_ding.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_ding.Play();
 };
 }else if((_inarow>=40 && _inarow<=59)) { 
if (_up2.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_up2.Play();
 };
 }else if((_inarow>=60 && _inarow<=79)) { 
if (_up3.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_up3.Play();
 };
 }else if((_inarow>=80 && _inarow<=99)) { 
if (_up4.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_up4.Play();
 };
 }else if((_inarow>=100 && _inarow<=119)) { 
if (_up5.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_up5.Play();
 };
 }else if((_inarow>=120)) { 
if (_up6.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_up6.Play();
 };
 }else {
if (_correctmp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_correctmp.Play();
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Marks failure so the block below tries _correctmp instead; that retry has its own catch, so a
// second failure is also swallowed.
_b = anywheresoftware.b4a.keywords.Common.False;
 };
// Fall back to the plain correct sound when the streak sound failed
if (_b==anywheresoftware.b4a.keywords.Common.False) { 
try { 
if (_correctmp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_correctmp.Play();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
 };
return "";
}
/**
 * Plays the countdown clip with no IsPlaying check and leaves the streak untouched.
 */
public String  _ending() throws Exception{
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
_heartbeat.Play();
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
return "";
}
public String  _incorrect() throws Exception{
// The streak is cleared before the setting check, so a wrong answer ends the streak even when
// sound is turned off.
_reset();
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
if (_incorrectmp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_incorrectmp.Play();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
return "";
}
/**
 * innerInitialize must come first because it creates the player objects that the calls below
 * initialize and load.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// All Initialize calls share one try, so an exception from one skips every Initialize after it in
// this block.
try { 
_correctmp.Initialize();
_incorrectmp.Initialize();
_heartbeat.Initialize();
_ding.Initialize();
_up2.Initialize();
_up3.Initialize();
_up4.Initialize();
_up5.Initialize();
_up6.Initialize();
_intro.Initialize();
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
// Each sound is loaded separately so one missing asset does not stop the others
try { 
// The plain correct sound uses the ding.mp3 asset, while the _ding player holds levelup1.ogg for
// the first streak band.
_correctmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_intro.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_incorrectmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_heartbeat.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"countdown.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_ding.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup1.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_up2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup2.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_up3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup3.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_up4.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup4.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_up5.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup5.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
try { 
_up6.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup6.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
public String  _reset() throws Exception{
// Called by _incorrect and _start, so both a wrong answer and a new game restart the band
// selection at _correctmp.
_inarow = (int) (0);
return "";
}
/**
 * Clears the streak, then plays the start clip if sound is on; like _ending, it does not check
 * whether the clip is already playing.
 */
public String  _start() throws Exception{
_reset();
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_starter._db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
_intro.Play();
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
return "";
}
/**
 * Records the sender and reports every sub name as not found, so nothing is dispatched through
 * this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
