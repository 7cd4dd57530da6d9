package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class animationline extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance, while the sub table is loaded once and shared by all
     * instances through the static field. Class_Globals runs on every call, so a second Initialize
     * builds a fresh set of views, and the earlier ones stay in the panel they were added to.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.animationline");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.animationline.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _callingactivity,mobi.raldadex.iq.dotscontroller _callback,String _eventname,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,int _x1,int _y1,int _x2,int _y2,int _stepspeed,int _sizestep) throws Exception{
throw new UnsupportedOperationException("animationline.Initialize");
}
public String  _stop_timers() throws Exception{
throw new UnsupportedOperationException("animationline.Stop_Timers");
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
