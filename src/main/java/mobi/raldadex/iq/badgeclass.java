/*
 * Attaches a text badge to a given view through the Badger library. innerInitialize creates the BA
 * context once per instance, shares the sub table with every instance through the static htSubs,
 * and then runs the globals, which set the position constants 1 to 5 and reset the other fields.
 * _initialize must be the first call: it depends on those constants being set, and it configures
 * the badge before showing it.
 */
package mobi.raldadex.iq;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import de.donmanfred.Badger;

import java.lang.reflect.Method;
import java.util.HashMap;

public class badgeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;

/**
 * The null check keeps repeated calls from replacing the context, and the sub table is loaded only
 * on the first instance of the class.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.badgeclass");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // In shell mode the globals are run by reflection on _class_globals; otherwise they are raised
    // as the class_globals event.
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", badgeclass.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public Common __c = null;
/**
 * The position codes run from 1 to 5 in the order top-left, top-right, bottom-left, bottom-right
 * and center, and they are assigned only in _class_globals.
 */
public int _position_top_left = 0;
public int _position_top_right = 0;
public int _position_bottom_left = 0;
public int _position_bottom_right = 0;
public int _position_center = 0;
public Badger _badge = null;
public ConcreteViewWrapper _theview = null;
public String _thetext = "";
public int _thebackcolor = 0;
public int _theforecolor = 0;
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
_position_top_left = (int) (1);
_position_top_right = (int) (2);
_position_bottom_left = (int) (3);
_position_bottom_right = (int) (4);
_position_center = (int) (5);
_badge = new Badger();
_theview = new ConcreteViewWrapper();
_thetext = "";
_thebackcolor = (int) (0);
_theforecolor = (int) (0);
return "";
}
public String  _initialize(BA _ba,ConcreteViewWrapper _view,String _text,int _textsize,int _textcolor) throws Exception{
// This must come first, because _position_top_right is still 0 until the globals have run.
innerInitialize(_ba);
// "badge" is the event prefix and ba is the context created just above, so events go through this
// instance.
_badge.Initialize(ba,"badge",(View)(_view.getObject()),_text,_textsize,__c.False);
// The horizontal padding is 15 and the vertical padding is 5, in the order left, top, right,
// bottom.
_badge.setPadding((int) (15),(int) (5),(int) (15),(int) (5));
_badge.setPosition(_position_top_right);
_badge.setTextColor(_textcolor);
_badge.setMargin((int) (0));
// Shown last, after padding, position, color and margin are all set.
_badge.Show();
return "";
}
/**
 * Stores the sender and returns SubNotFound, so this class answers no sub by name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
