/*
 * Animates a straight segment growing from (x1,y1) towards (x2,y2) on a canvas, using colour and
 * width read from a dotscontroller. _initialize computes the full length and starts a repeating
 * timer. Each _tmr_tick grows the drawn length by sizestep and redraws from the start point to the
 * new end. When the full length is reached, the tick stops the timer and calls back on the
 * controller. _stop_timers lets the owner halt the animation early.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class animationline extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.animationline");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.animationline.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _callingactivity = null;
public mobi.raldadex.iq.dotscontroller _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public int _x1 = 0;
public int _y1 = 0;
public int _x2 = 0;
public int _y2 = 0;
public int _sizestep = 0;
public double _length = 0;
public double _drawn = 0;
public anywheresoftware.b4a.objects.Timer _tmr = null;
public String  _class_globals() throws Exception{
_callingactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_callback = null;
_eventname = "";
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_x1 = 0;
_y1 = 0;
_x2 = 0;
_y2 = 0;
_sizestep = 0;
_length = 0;
_drawn = 0;
_tmr = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Draws the line from (x1,y1) to (x2,y2) on the canvas, sizestep pixels longer every stepspeed ms,
 * in the callback's connecting line colour and width, then raises eventname_finished on the
 * callback.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _callingactivity_param,mobi.raldadex.iq.dotscontroller _callback_param,String _eventname_param,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_param,int _x1_param,int _y1_param,int _x2_param,int _y2_param,int _stepspeed,int _sizestep_param) throws Exception{
innerInitialize(_ba);
_callingactivity = _callingactivity_param;
_callback = _callback_param;
_eventname = _eventname_param;
_cvs = _cvs_param;
_x1 = _x1_param;
_y1 = _y1_param;
_x2 = _x2_param;
_y2 = _y2_param;
_sizestep = _sizestep_param;
// Euclidean length as the square root of the summed squares; from (0,0) to (30,40) it is 50.
_length = __c.Power(__c.Power(_x2-_x1,2)+__c.Power(_y2-_y1,2),0.5);
_drawn = 0;
// The event prefix "tmr" routes each timer tick to _tmr_tick, every stepspeed ms.
_tmr.Initialize(ba,"tmr",(long) (_stepspeed));
_tmr.setEnabled(__c.True);
return "";
}
public String  _stop_timers() throws Exception{
if (_tmr.IsInitialized()) { 
_tmr.setEnabled(__c.False);};
return "";
}
public String  _tmr_tick() throws Exception{
double _xe = 0;
double _ye = 0;
// Clamped so the drawn part never overshoots; with length 50 and sizestep 20 the ticks give 20, 40
// and then 50. A zero-length line reaches the whole-line branch on its first tick, so no division
// by zero occurs.
_drawn = __c.Min(_drawn+_sizestep,_length);
// the whole line once it is drawn to its length
if (_drawn>=_length) { 
_xe = _x2;
_ye = _y2;
 }else {
// Linear interpolation by the fraction drawn/length; for (0,0) to (30,40) at drawn 20, the end is
// (12,16).
_xe = _x1+(_x2-_x1)*_drawn/(double)_length;
_ye = _y1+(_y2-_y1)*_drawn/(double)_length;
 };
// Each tick redraws the whole segment from the start point, in the controller's current colour and
// width at that moment.
_cvs.DrawLine((float) (_x1),(float) (_y1),(float) (_xe),(float) (_ye),_callback._connectinglinecolor,(float) (_callback._connectinglinewidth));
// The timer is disabled before the callback so no later tick repeats the finished event; the sub
// called is eventname plus "_finished", so "line" calls line_finished.
if (_drawn>=_length) { 
_tmr.setEnabled(__c.False);
__c.CallSubNew(ba,(Object)(_callback),_eventname+"_finished");
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
