package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shows a CustomLayoutDialog with text, optional icon and three buttons, with a banner ad embedded
 * in it. The chosen button is reported to parentModule's AdDialog_Result.
 */
public class addialog
    extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator
{
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _exitdlg = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
    public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
    public String _adidval = "";
    public String _dialogtext = "";
    public String _positivetext = "";
    public String _canceltext = "";
    public String _negativetext = "";
    /**
     * Receives AdDialog_Result. It gets the dialog result, or DialogResponse.CANCEL when the ad
     * could not be attached.
     */
    public Object _parentmodule = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dialogicon = null;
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
// creates the class BA once (sharing the sub table) and runs Class_Globals
private void innerInitialize(BA _ba) throws Exception {
// Only the first call creates ba. A repeated Initialize on the same instance keeps it but still
// reruns Class_Globals.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.addialog");
// htSubs is static, so the sub table is built from the first instance and shared by all later
// ones.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", mobi.raldadex.iq.addialog.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * A failed load is only logged; the ad's visibility is left as it is.
 */
public String  _ad_failedtoreceivead(String _message) throws Exception{
 //BA.debugLineNum = 70;BA.debugLine="Sub Ad_FailedToReceiveAd (Message As String)";
 //BA.debugLineNum = 73;BA.debugLine="Log(\"Failed to receive dialog ad: \" & Message)";
anywheresoftware.b4a.keywords.Common.LogImpl("142467329","Failed to receive dialog ad: "+_message,0);
 //BA.debugLineNum = 74;BA.debugLine="End Sub";
return "";
}
/**
 * Raised through the "Ad" event prefix given to Initialize2. The ad is shown only after a
 * successful load.
 */
public String  _ad_receivead() throws Exception{
 //BA.debugLineNum = 66;BA.debugLine="Sub Ad_ReceiveAd";
 //BA.debugLineNum = 68;BA.debugLine="ad.Visible = True";
_ad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 70;BA.debugLine="Log(\"Dialog ad received.\")";
anywheresoftware.b4a.keywords.Common.LogImpl("142532867","Dialog ad received.",0);
 //BA.debugLineNum = 71;BA.debugLine="End Sub";
return "";
}
/**
 * Only stores the strings. They take effect the next time Show is called, since ShowAsync reads
 * them at that moment.
 */
public String  _changetext(String _newdialogtext,String _newpostext,String _newcantext,String _newnegtext) throws Exception{
 //BA.debugLineNum = 121;BA.debugLine="Sub ChangeText(newDialogText As String, newPosText As String, newCanText As String, newNegText As String)";
 //BA.debugLineNum = 123;BA.debugLine="dialogText = newDialogText";
_dialogtext = _newdialogtext;
 //BA.debugLineNum = 124;BA.debugLine="positiveText = newPosText";
_positivetext = _newpostext;
 //BA.debugLineNum = 125;BA.debugLine="cancelText = newCanText";
_canceltext = _newcantext;
 //BA.debugLineNum = 126;BA.debugLine="negativeText = newNegText";
_negativetext = _newnegtext;
 //BA.debugLineNum = 127;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 9;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private exitDlg As CustomLayoutDialog";
_exitdlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
 //BA.debugLineNum = 12;BA.debugLine="Private ad As AdView";
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private adPanel As Panel";
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private adIDval As String";
_adidval = "";
 //BA.debugLineNum = 15;BA.debugLine="Private dialogText As String";
_dialogtext = "";
 //BA.debugLineNum = 16;BA.debugLine="Private positiveText As String";
_positivetext = "";
 //BA.debugLineNum = 17;BA.debugLine="Private cancelText As String";
_canceltext = "";
 //BA.debugLineNum = 18;BA.debugLine="Private negativeText As String";
_negativetext = "";
 //BA.debugLineNum = 19;BA.debugLine="Private parentModule As Object";
_parentmodule = new Object();
 //BA.debugLineNum = 20;BA.debugLine="Private dialogIcon As Bitmap";
_dialogicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
/**
 * Body is empty. Show consumes this event itself through its Wait For.
 */
public void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
 //BA.debugLineNum = 100;BA.debugLine="Sub dialog_Ready (pnl As Panel)";
 //BA.debugLineNum = 126;BA.debugLine="End Sub";
}
/**
 * Body is empty. Show consumes this event itself through its Wait For.
 */
public void  _dialog_result(int _res) throws Exception{
 //BA.debugLineNum = 128;BA.debugLine="Sub dialog_Result(res As Int)";
 //BA.debugLineNum = 157;BA.debugLine="End Sub";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,String _adid,String _xt,String _pt,String _ct,String _nt,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ic) throws Exception{
// This must run first. Class_Globals resets every field to its default, so assignments made before
// it would be overwritten, and ba must exist before ad.Initialize2 uses it.
innerInitialize(_ba);
 //BA.debugLineNum = 23;BA.debugLine="Public Sub Initialize(parent As Object, adID As St";
 //BA.debugLineNum = 27;BA.debugLine="parentModule = parent";
_parentmodule = _parent;
 //BA.debugLineNum = 28;BA.debugLine="dialogIcon = ic";
_dialogicon = _ic;
 //BA.debugLineNum = 35;BA.debugLine="adIDval = adID";
_adidval = _adid;
 //BA.debugLineNum = 36;BA.debugLine="dialogText = xt";
_dialogtext = _xt;
 //BA.debugLineNum = 37;BA.debugLine="positiveText = pt";
_positivetext = _pt;
 //BA.debugLineNum = 38;BA.debugLine="cancelText = ct";
_canceltext = _ct;
 //BA.debugLineNum = 39;BA.debugLine="negativeText = nt";
_negativetext = _nt;
 //BA.debugLineNum = 44;BA.debugLine="ad.Initialize2(\"Ad\", adID, ad.SIZE_IAB_MRECT)";
_ad.Initialize2(ba,"Ad",_adid,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
 //BA.debugLineNum = 45;BA.debugLine="adPanel.Initialize(\"\")";
_adpanel.Initialize(ba,"");
 //BA.debugLineNum = 46;BA.debugLine="adPanel.Width = 320dip";
_adpanel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 //BA.debugLineNum = 47;BA.debugLine="adPanel.height = 250dip";
_adpanel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
 //BA.debugLineNum = 48;BA.debugLine="adPanel.AddView(ad, 0, 0, 320dip, 250dip)";
_adpanel.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
 //BA.debugLineNum = 50;BA.debugLine="ad.LoadAd";
_ad.LoadAd();
 //BA.debugLineNum = 51;BA.debugLine="End Sub";
return "";
}
public void  _show() throws Exception{
// Show returns to its caller as soon as the resumable first suspends. The dialog outcome reaches
// the caller only through the AdDialog_Result sub on parentModule.
ResumableSub_Show rsub = new ResumableSub_Show(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(mobi.raldadex.iq.addialog parent) {
this.parent = parent;
}
mobi.raldadex.iq.addialog parent;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
  try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// break leaves the switch, not the loop, so the while loop re-enters the switch at the new state.
if (true) break;

case 1:
//try
this.state = 18;
// Any exception in states 3 to 15 jumps to state 17 and then 18. A failure while showing still
// falls through to the dialog_Result wait.
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 17;
 //BA.debugLineNum = 80;BA.debugLine="If dialogIcon.IsInitialized Then";
if (true) break;

case 4:
//if
this.state = 9;
// Without an initialized icon, Null is passed as the bitmap and the dialog is shown without one.
if (parent._dialogicon.IsInitialized()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
 //BA.debugLineNum = 82;BA.debugLine="sf = exitDlg.ShowAsync(dialogText, positiveText,";
_sf = parent._exitdlg.ShowAsync(parent._dialogtext,parent._positivetext,parent._canceltext,parent._negativetext,ba,(android.graphics.Bitmap)(parent._dialogicon.getObject()),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
//C
this.state = 9;
 //BA.debugLineNum = 84;BA.debugLine="sf = exitDlg.ShowAsync(dialogText, positiveText,";
_sf = parent._exitdlg.ShowAsync(parent._dialogtext,parent._positivetext,parent._canceltext,parent._negativetext,ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 86;BA.debugLine="exitDlg.SetSize(350dip, 405dip)";
parent._exitdlg.SetSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (405)));
 //BA.debugLineNum = 88;BA.debugLine="Wait For (sf) dialog_Ready (pnl As Panel)";
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", ba, this, _sf);
// Resumes in state 19 when dialog_ready is raised by sf. result[0] then holds the dialog's content
// panel.
this.state = 19;
return;
case 19:
//C
this.state = 10;
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
;
 //BA.debugLineNum = 90;BA.debugLine="If pnl.IsInitialized And adPanel.IsInitialized T";
if (true) break;

case 10:
//if
this.state = 15;
// Both panels must be initialized before the ad is attached. Otherwise the parent gets CANCEL at once,
// and no dialog_Result is waited for.
if (_pnl.IsInitialized() && parent._adpanel.IsInitialized()) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
 //BA.debugLineNum = 92;BA.debugLine="pnl.AddView(adPanel, 0, 5dip, 320dip, 250dip)";
_pnl.AddView((android.view.View)(parent._adpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
 if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLineNum = 95;BA.debugLine="CallSubNew2(parentModule, \"AdDialog_Result\", Dia";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._parentmodule,"AdDialog_Result",anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL);
// the sub ends here without waiting for the dialog result
return;

case 15:
//C
this.state = 18;
 //BA.debugLineNum = 98;BA.debugLine="Log(\"width=\" & pnl.Width & \", height=\" & pnl.Heig";
anywheresoftware.b4a.keywords.Common.LogImpl("142336271","width="+BA.NumberToString(_pnl.getWidth())+", height="+BA.NumberToString(_pnl.getHeight()),0);
 if (true) break;

case 17:
//C
this.state = 18;
this.catchState = 0;
;
if (true) break;

case 18:
//C
this.state = -1;
// From here on catchState is 0, so an exception while waiting for or delivering the result is
// rethrown.
this.catchState = 0;
;
 //BA.debugLineNum = 130;BA.debugLine="Wait For (sf) dialog_Result(res As Int)";
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", ba, this, _sf);
this.state = 20;
return;
case 20:
//C
this.state = -1;
// The dialog_Result value arrives boxed in result[0] and is unboxed into res before being
// forwarded unchanged.
_res = (Integer) result[0];
;
 //BA.debugLineNum = 132;BA.debugLine="CallSubNew2(parentModule, \"AdDialog_Result\", res)";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._parentmodule,"AdDialog_Result",_res);
 if (true) break;

            }
        }
    catch (Exception e) {
      // With catchState 0 the exception leaves resume. Otherwise execution moves to the handler
      // state and the exception is kept on ba.
      if (catchState == 0)
          throw e;
      else {
          state = catchState;
          ba.setLastException(e);
      }
    }
    }
}
}

/**
 * Records the sender and always reports SubNotFound, so this delegator dispatches no sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
