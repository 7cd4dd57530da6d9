/*
 * Shows an integer in a centred label that fills a panel handed over by the designer, keeping the
 * number in a field so a value set before the view exists is not lost. _initialize must run first
 * to bind the BA and event name. _designercreateview then builds the label and pushes the stored
 * value into it. After that, each _setvalue call updates both the field and the label.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class animatedcounter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, while the sub table is loaded once per
     * class and kept in the static field for later instances. It then runs class_globals, directly
     * in shell mode and as an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.animatedcounter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.animatedcounter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public int _value = 0;
/**
 * Replaces the wrappers with fresh ones and zeroes the value; it runs from innerInitialize, so a
 * second _initialize also resets an earlier value.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_value = 0;
return "";
}
/**
 * Custom view from the designer: the number is shown in a label that fills the base panel, with
 * the designer label's text colour and size.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _designerlbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_lbl.Initialize(ba,"");
_lbl.setTextColor(_designerlbl.getTextColor());
_lbl.setTextSize(_designerlbl.getTextSize());
_lbl.setGravity(__c.Gravity.CENTER);
_mbase.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// Shows any value set before the view existed; an earlier _setvalue(7) now appears as "7".
_setvalue(_value);
return "";
}
public int  _getvalue() throws Exception{
if (true) return _value;
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _event) throws Exception{
innerInitialize(_ba);
_eventname = _event;
return "";
}
public String  _setvalue(int _v) throws Exception{
_value = _v;
// Before _designercreateview the label wrapper is not initialized, so only the field changes and
// the text waits for view creation.
if (_lbl.IsInitialized()) { 
_lbl.setText(BA.ObjectToCharSequence(_value));};
return "";
}
/**
 * Records the sender for the framework and reports every sub name as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
