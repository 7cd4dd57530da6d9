/*
 * Starts Crashlytics through the Fabric SDK using JavaObject calls, then forwards log lines and
 * string keys to that Crashlytics object. _initialize must run first, because class_globals leaves
 * _cl as an empty JavaObject. _initialize puts a new Crashlytics object into _cl, registers it
 * with a Fabric instance built from the given object, and starts Fabric with it. _clog and _setkey
 * then call log and setString on that same _cl.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Set by _initialize to the Crashlytics object; _clog and _setkey both call through it.
 */
public JavaObject _cl = null;
public main _main = null;
public starter _starter = null;
public loadgamepanel _loadgamepanel = null;
public howto2 _howto2 = null;
public imageextras _imageextras = null;
public gameresults _gameresults = null;
public tcinotecd _tcinotecd = null;
public misc _misc = null;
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
 * Creates the BA context once per instance and loads the shared method table only while it is
 * still empty, then runs class_globals, by reflection in shell mode and otherwise as a raised
 * event.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.crashlytics");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", crashlytics.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String _class_globals() throws Exception{
_cl = new JavaObject();
return "";
}

/**
 * Passes the message to Crashlytics' log method; this needs _initialize to have run, since until
 * then _cl wraps no object.
 */
public String _clog(String _s) throws Exception{
_cl.RunMethod("log",new Object[]{_s});
return "";
}

public String _initialize(BA _ba,JavaObject _fabric) throws Exception{
innerInitialize(_ba);
JavaObject _builder = new JavaObject();
// Common.Null as the argument array selects the no-argument constructor.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(Common.Null));
JavaObject _kits = new JavaObject();
// Builder.kits expects a Kit array, so the single Crashlytics object is wrapped in a one-element
// array of that element type.
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{_cl.getObject()});
// Build the Fabric instance with Crashlytics as its only kit and start it
JavaObject _withKits = _builder.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{_fabric.getObject()}).RunMethodJO("kits",new Object[]{_kits.getObject()});
// _builder is reused: its wrapped object changes from the Builder to the built Fabric instance,
// which is what Fabric.with receives next.
_builder.setObject(_withKits.RunMethod("build",(Object[])(Common.Null)));
JavaObject _f = new JavaObject();
// Fabric.with is a static method, so a static wrapper of the class is used to call it.
_f.InitializeStatic("io.fabric.sdk.android.Fabric");
_f.RunMethod("with",new Object[]{_builder.getObject()});
return "";
}

/**
 * Stores a string key and value through setString on the Crashlytics object; like _clog, it relies
 * on _initialize having filled _cl.
 */
public String _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{_key,_value});
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // No sub is dispatched here: every call records the sender and returns SubNotFound.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
