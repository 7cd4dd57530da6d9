package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class autoad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.autoad");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.autoad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.objects.PanelWrapper _adview = null;
public anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
public String _adunitid = "";
public String _amazonid = "";
public String _googleid = "";
public int _adheight = 0;
public String  _class_globals() throws Exception{
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_adview = new anywheresoftware.b4a.objects.PanelWrapper();
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adunitid = "";
_amazonid = "";
_googleid = "";
_adheight = 0;
return "";
}
/**
 * Spelled as its callers spell it.
 */
public String  _brinttofront() throws Exception{
if (_adview.IsInitialized()) { 
_adview.BringToFront();};
return "";
}
/**
 * The stand-in banner has no refresh timers.
 */
public String  _disable_timers() throws Exception{
return "";
}
/**
 * A banner of the activity's width and 50 dip high. No ad network: the banner is a plain view of
 * that size with the word "Ad".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _unitid,boolean _b1,boolean _b2) throws Exception{
innerInitialize(_ba);
_act = _activity;
_adunitid = _unitid;
_adheight = __c.DipToCurrent((int) (50));
return "";
}
public String  _initialize2(anywheresoftware.b4a.objects.collections.List _adsizes,int _height) throws Exception{
_adheight = _height;
return "";
}
public String  _remove_view() throws Exception{
if (_adview.IsInitialized()) { 
_adview.RemoveView();};
return "";
}
/**
 * At the bottom of the activity.
 */
public String  _show_ad() throws Exception{
_show_ad_at((int) (_act.getHeight()-_adheight));
return "";
}
public String  _show_ad_at(int _top) throws Exception{
_remove_view();
// A panel, as an ad view is a view group, holding the word "Ad".
_adview.Initialize(ba,"");
_adview.setColor(__c.Colors.LightGray);
_act.AddView((android.view.View)(_adview.getObject()),(int) (0),_top,_act.getWidth(),_adheight);
_adlabel.Initialize(ba,"");
_adlabel.setText(BA.ObjectToCharSequence("Ad"));
_adlabel.setGravity(__c.Gravity.CENTER);
_adlabel.setTextColor(__c.Colors.DarkGray);
_adview.AddView((android.view.View)(_adlabel.getObject()),(int) (0),(int) (0),_act.getWidth(),_adheight);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
