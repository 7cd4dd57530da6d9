/*
 * Schedules a call to a named sub of another module or class instance after a delay, without
 * blocking the caller. Each request builds its own resumable state machine holding the target,
 * name, delay and arguments. That machine sleeps for the delay and then queues the call through
 * CallSubDelayed, with or without one argument array. Several requests can be pending at once,
 * since they share no state.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance, while the sub table is loaded once and shared by all
     * instances through the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.callsubutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
/**
 * Calls the named sub of the module or class instance after the delay (ms).
 */
public void  _callsubplus(Object _module,String _subname,long _delay) throws Exception{
// Passing null as the argument array selects the call without arguments later on.
ResumableSub_CallSubPlus rsub = new ResumableSub_CallSubPlus(this,_module,_subname,(int) (_delay),null);
// The first resume runs state 0, which starts the sleep and returns at once, so this method
// returns before the target sub is called.
rsub.resume(ba, null);
}
/**
 * As CallSubPlus; the sub takes one parameter, the array of arguments.
 */
public void  _callsubplus2(Object _module,String _subname,int _delay,Object[] _arg) throws Exception{
ResumableSub_CallSubPlus rsub = new ResumableSub_CallSubPlus(this,_module,_subname,_delay,_arg);
rsub.resume(ba, null);
}
/**
 * State 0 starts Sleep and parks in state 1. The framework resumes at state 1 after the delay,
 * which issues the call and sets -1 so any further resume returns immediately.
 */
public static class ResumableSub_CallSubPlus extends BA.ResumableSub {
public ResumableSub_CallSubPlus(mobi.raldadex.iq.callsubutils parent,Object _module,String _subname,int _delay,Object[] _arg) {
this.parent = parent;
this._module = _module;
this._subname = _subname;
this._delay = _delay;
this._arg = _arg;
}
mobi.raldadex.iq.callsubutils parent;
Object _module;
String _subname;
int _delay;
Object[] _arg;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_delay);
this.state = 1;
return;
case 1:
this.state = -1;
// A null array picks the no-argument form; otherwise the whole array goes as the single parameter
// of the target sub.
if (_arg==null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_module,_subname);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_module,_subname,(Object)(_arg));
 };
 // The break leaves only the switch; the loop comes round to state -1 and returns.
 if (true) break;
            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
