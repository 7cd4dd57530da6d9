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
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.objects.Timer _tmrrefresh = null;
public anywheresoftware.b4a.objects.collections.List _adsizes = null;
public String _amazonid = "";
public String _googleid = "";
public int _adheight = 0;
public mobi.raldadex.iq.main _main = null;
public String  _class_globals() throws Exception{
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_tmrrefresh = new anywheresoftware.b4a.objects.Timer();
_adsizes = new anywheresoftware.b4a.objects.collections.List();
_amazonid = "";
_googleid = "";
_adheight = 0;
return "";
}
/**
 * The ad arrived: its panel shows and stays on top of the screen's views.
 */
public String  _adview_receivead() throws Exception{
_pnlad.setVisible(__c.True);
_brinttofront();
return "";
}
/**
 * Spelled as its callers spell it.
 */
public String  _brinttofront() throws Exception{
if (_pnlad.IsInitialized()) { 
_pnlad.BringToFront();};
return "";
}
public String  _disable_timers() throws Exception{
if (_tmrrefresh.IsInitialized()) { 
_tmrrefresh.setEnabled(__c.False);};
return "";
}
/**
 * The unit id is the Google (AdMob) id, which a caller may replace through _googleid before the ad
 * is shown. Every caller passes False for both flags, and nothing here reads them. Amazon ads are
 * not linked in: _amazonid is only kept.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _unitid,boolean _b1,boolean _b2) throws Exception{
innerInitialize(_ba);
_act = _activity;
_googleid = _unitid;
_adsizes.Initialize();
_adheight = __c.DipToCurrent((int) (50));
return "";
}
public String  _initialize2(anywheresoftware.b4a.objects.collections.List _sizes,int _height) throws Exception{
_adsizes = _sizes;
_adheight = _height;
return "";
}
public String  _remove_view() throws Exception{
_disable_timers();
if (_pnlad.IsInitialized()) { 
_pnlad.RemoveView();};
return "";
}
/**
 * At the bottom of the activity.
 */
public String  _show_ad() throws Exception{
_show_ad_at((int) (_act.getHeight()-_adheight));
return "";
}
/**
 * A panel across the activity holds the banner (stepgame walks the activity's views as panels); it
 * shows when the ad arrives, and the ad is loaded again each minute while the timer runs.
 */
public String  _show_ad_at(int _top) throws Exception{
_remove_view();
if (_main._adsenabled==__c.False) { 
if (true) return "";};
_pnlad.Initialize(ba,"");
_pnlad.setVisible(__c.False);
_act.AddView((android.view.View)(_pnlad.getObject()),(int) (0),_top,_act.getWidth(),_adheight);
_adview.Initialize2(ba,"adview",_googleid,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
_pnlad.AddView((android.view.View)(_adview.getObject()),(int) ((_act.getWidth()-__c.DipToCurrent((int) (320)))/(double)2),(int) (0),__c.DipToCurrent((int) (320)),_adheight);
_adview.LoadAd();
_tmrrefresh.Initialize(ba,"tmrRefresh",(long) (60000));
_tmrrefresh.setEnabled(__c.True);
return "";
}
public String  _tmrrefresh_tick() throws Exception{
_adview.LoadAd();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
