package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RuntimePermissions;

public class griditem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.griditem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.griditem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _heldview = null;
public anywheresoftware.b4a.objects.PanelWrapper _labelholder = null;
/**
 * Top-most view of the item and the only one created with an event name, so it is the one that
 * raises clicks. Its Tag holds the item id.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clickpanel = null;
/**
 * Square, centred panel sized to the smaller side of the item.
 */
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _itemlabel = null;
public int _index = 0;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public int _itemwidth = 0;
public int _itemheight = 0;
/**
 * Receiver of GridItem_Click. It is assigned only in DoInitPart1.
 */
public Object _parentmodule = null;
/**
 * Read only by GetHighlightedStatus; it does not affect what is drawn.
 */
public boolean _highlighted = false;
/**
 * Copy of the rounded-corner choice after the API check. It decides between CircularImage and the
 * label background in SetImageFileName, and between LabelHolder and ClickPanel when highlighting.
 */
public boolean _roundcorners = false;
/**
 * Colour restored by HighlightEnd for labelled items.
 */
public int _labelbackcolor = 0;
public String _imagefile = "";
public com.maximussoft.circularimageview.CircularImageViewWrapper _circularimage = null;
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
/**
 * Resets every field to a new, uninitialized wrapper or default value. ParentModule becomes a
 * plain Object until DoInitPart1 assigns it.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 2;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 3;BA.debugLine="Private HeldView As Panel";
_heldview = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private LabelHolder As Panel";
_labelholder = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private ClickPanel As Panel";
_clickpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private FeedBackPanel As Panel";
_feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 7;BA.debugLine="Private ItemLabel As Label";
_itemlabel = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private Index As Int";
_index = 0;
 //BA.debugLineNum = 9;BA.debugLine="Private HolderPanel As Panel";
_holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private ItemWidth As Int";
_itemwidth = 0;
 //BA.debugLineNum = 11;BA.debugLine="Private ItemHeight As Int";
_itemheight = 0;
 //BA.debugLineNum = 12;BA.debugLine="Private ParentModule As Object";
_parentmodule = new Object();
 //BA.debugLineNum = 13;BA.debugLine="Private Highlighted As Boolean";
_highlighted = false;
 //BA.debugLineNum = 14;BA.debugLine="Private RoundCorners As Boolean";
_roundcorners = false;
 //BA.debugLineNum = 15;BA.debugLine="Private LabelBackColor As Int";
_labelbackcolor = 0;
 //BA.debugLineNum = 16;BA.debugLine="Private ImageFile As String";
_imagefile = "";
 //BA.debugLineNum = 17;BA.debugLine="Private CircularImage As CircularImageView";
_circularimage = new com.maximussoft.circularimageview.CircularImageViewWrapper();
 //BA.debugLineNum = 18;BA.debugLine="End Sub";
return "";
}
/**
 * ClickPanel is the sender. Its Tag, which is the ItemID or whatever set_Tag stored, is passed
 * with this item to the parent module's GridItem_Click. Initialize must therefore have set
 * ParentModule before any click arrives.
 */
public String  _clickpanel_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempclick = null;
 //BA.debugLineNum = 77;BA.debugLine="Sub ClickPanel_Click";
 //BA.debugLineNum = 78;BA.debugLine="Misc.LogM(\"click panel clicked in griditem\")";
_misc._logm(ba,"click panel clicked in griditem");
 //BA.debugLineNum = 80;BA.debugLine="Dim tempclick As Panel";
_tempclick = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 81;BA.debugLine="tempclick = Sender";
_tempclick.setObject((android.view.ViewGroup)(__c.Sender(ba)));
 //BA.debugLineNum = 83;BA.debugLine="CallSub3(ParentModule, \"GridItem_Click\", Th";
__c.CallSubNew3(ba,_parentmodule,"GridItem_Click",this,BA.ObjectToString(_tempclick.getTag()));
 //BA.debugLineNum = 86;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the view tree. HeldView fills HolderPanel. CircularImage (rounded only) and LabelHolder
 * are inset by ButtonPadding on every side, and ItemLabel fills LabelHolder. For example, 100x100
 * with padding 5 gives a 90x90 LabelHolder at 5,5. RoundCorners is stored before SetBackColor
 * because SetBackColor reads it. At that point ItemLabel has no text yet, so SetBackColor only
 * sets a flat colour, and the test after it applies the rounded background when Label is not
 * empty.
 */
public String  _doinitpart1(Object _parentmodule1,anywheresoftware.b4a.objects.PanelWrapper _holderpanel1,int _itemwidth1,int _itemheight1,int _buttonpadding,int _backcolor,int _textcolor,String _label,String _itemid,int _textsize,boolean _roundcorners1) throws Exception{
 //BA.debugLineNum = 90;BA.debugLine="Private Sub DoInitPart1(ParentModule1 As Object, H";
 //BA.debugLineNum = 91;BA.debugLine="ItemWidth = ItemWidth1";
_itemwidth = _itemwidth1;
 //BA.debugLineNum = 92;BA.debugLine="ItemHeight = ItemHeight1";
_itemheight = _itemheight1;
 //BA.debugLineNum = 93;BA.debugLine="ParentModule = ParentModule1";
_parentmodule = _parentmodule1;
 //BA.debugLineNum = 94;BA.debugLine="HolderPanel = HolderPanel1";
_holderpanel = _holderpanel1;
 //BA.debugLineNum = 96;BA.debugLine="HeldView.Initialize(\"\")";
_heldview.Initialize(ba,"");
 //BA.debugLineNum = 97;BA.debugLine="HolderPanel1.AddView(HeldView, 0,0, ItemWidth1, I";
_holderpanel1.AddView((android.view.View)(_heldview.getObject()),(int) (0),(int) (0),_itemwidth1,_itemheight1);
 //BA.debugLineNum = 99;BA.debugLine="If RoundCorners1 Then";
if (_roundcorners1) {
 //BA.debugLineNum = 101;BA.debugLine="CircularImage.Initialize(\"\")";
_circularimage.Initialize(ba,"");
 //BA.debugLineNum = 102;BA.debugLine="HeldView.AddView(CircularImage, ButtonPadding, B";
_heldview.AddView((android.view.View)(_circularimage.getObject()),_buttonpadding,_buttonpadding,_itemwidth1-_buttonpadding*2,_itemheight1-_buttonpadding*2);
 //BA.debugLineNum = 103;BA.debugLine="CircularImage.Color = Colors.Transparent";
_circularimage.setColor(__c.Colors.Transparent);
 //BA.debugLineNum = 105;BA.debugLine="End If";
};
 //BA.debugLineNum = 107;BA.debugLine="LabelHolder.Initialize(\"\")";
_labelholder.Initialize(ba,"");
 //BA.debugLineNum = 108;BA.debugLine="HeldView.AddView(LabelHolder, ButtonPadding, But";
_heldview.AddView((android.view.View)(_labelholder.getObject()),_buttonpadding,_buttonpadding,_itemwidth1-_buttonpadding*2,_itemheight1-_buttonpadding*2);
 //BA.debugLineNum = 110;BA.debugLine="ItemLabel.Initialize(\"\")";
_itemlabel.Initialize(ba,"");
 //BA.debugLineNum = 111;BA.debugLine="ItemLabel.Color = Colors.Transparent";
_itemlabel.setColor(__c.Colors.Transparent);
 //BA.debugLineNum = 112;BA.debugLine="LabelHolder.Color = Colors.Transparent";
_labelholder.setColor(__c.Colors.Transparent);
 //BA.debugLineNum = 114;BA.debugLine="LabelHolder.AddView(ItemLabel, 0, 0, LabelHolder.";
_labelholder.AddView((android.view.View)(_itemlabel.getObject()),(int) (0),(int) (0),_labelholder.getWidth(),_labelholder.getHeight());
 //BA.debugLineNum = 118;BA.debugLine="RoundCorners = RoundCorners1";
_roundcorners = _roundcorners1;
 //BA.debugLineNum = 119;BA.debugLine="LabelBackColor = BackColor";
_labelbackcolor = _backcolor;
 //BA.debugLineNum = 120;BA.debugLine="SetBackColor(LabelBackColor)";
_setbackcolor(_labelbackcolor);
 //BA.debugLineNum = 121;BA.debugLine="If RoundCorners1 = False Or Label.Equals(\"\") Then";
if (_roundcorners1==__c.False || (_label.equals(""))) { 
 //BA.debugLineNum = 123;BA.debugLine="LabelHolder.Color = BackColor";
_labelholder.setColor(_backcolor);
 }else {
 //BA.debugLineNum = 125;BA.debugLine="Misc.ApplyBackground(LabelHolder, BackColor)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_backcolor);
 };
 //BA.debugLineNum 132;BA.debugLine="End Sub";
return "";
}
/**
 * Sizes the label text, then adds FeedBackPanel and ClickPanel to HolderPanel. ClickPanel is added
 * last, so it sits above HeldView and FeedBackPanel and is the view that receives touches.
 * TextSize 0 means automatic sizing and a positive value is used as given. With a negative value
 * and a non-empty label, this method sets neither the text size nor the text.
 */
public String  _doinitpart2(Object _parentmodule1,anywheresoftware.b4a.objects.PanelWrapper _holderpanel1,int _itemwidth1,int _itemheight1,int _buttonpadding,int _backcolor,int _textcolor,String _label,String _itemid,int _textsize,boolean _roundcorners1) throws Exception{
// Upper bound for automatic text size. It applies only when the item is not square; square items
// are sized without a cap.
int _labelsize = 0;
// FeedBackSize is the smaller side, and FeedBackPanel is centred in the item. For 120x80 it is
// 80x80 at left (120-80)/2 = 20, top 0. An odd difference is truncated, so 121x80 also gives left
// 20.
int _feedbacksize = 0;
 //BA.debugLineNum = 134;BA.debugLine="Private Sub DoInitPart2(ParentModule1 As Object, H";
 //BA.debugLineNum = 135;BA.debugLine="If Not(Label.Equals(\"\")) And TextSize2 = 0 Then";
if (__c.Not((_label.equals("")))==__c.True && _textsize==0) { 
 //BA.debugLineNum = 136;BA.debugLine="If ItemWidth1 = ItemHeight1 Then";
if (_itemwidth1==_itemheight1) { 
 //BA.debugLineNum = 137;BA.debugLine="LabelsExtra.AutoSizeText(ItemLabel, Label)";
_labelsextra._autosizetext(ba,_itemlabel,_label);
 }else {
 //BA.debugLineNum = 139;BA.debugLine="Dim LabelSize As Int = 30";
_labelsize = (int) (30);
 //BA.debugLineNum = 140;BA.debugLine="LabelsExtra.AutoSizeTextWithMax2(ItemLabel, Lab";
_labelsextra._autosizetextwithmax2(ba,_itemlabel,_label,_labelsize);
 };
 };
 //BA.debugLineNum 143;BA.debugLine="If Not(Label.Equals(\"\")) And TextSize2 > 0 Then";
if (__c.Not((_label.equals("")))==__c.True && _textsize>0) { 
 //BA.debugLineNum 144;BA.debugLine="ItemLabel.Textsize = TextSize2";
_itemlabel.setTextSize(_textsize);
 //BA.debugLineNum 145;BA.debugLine="ItemLabel.Text = Label";
_itemlabel.setText(BA.ObjectToCharSequence(_label));
 };
 //BA.debugLineNum 148;BA.debugLine="ItemLabel.TextColor = TextColor";
_itemlabel.setTextColor(_textcolor);
 //BA.debugLineNum 149;BA.debugLine="ItemLabel.Gravity = Gravity.CENTER";
_itemlabel.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum 150;BA.debugLine="FeedBackPanel.Initialize(\"\")";
_feedbackpanel.Initialize(ba,"");
 //BA.debugLineNum 151;BA.debugLine="Dim FeedBackSize As Int";
_feedbacksize = 0;
 //BA.debugLineNum 152;BA.debugLine="If ItemWidth1 > ItemHeight1 Then";
if (_itemwidth1>_itemheight1) { 
 //BA.debugLineNum 153;BA.debugLine="FeedBackSize = ItemHeight1";
_feedbacksize = _itemheight1;
 }else {
 //BA.debugLineNum 155;BA.debugLine="FeedBackSize = ItemWidth1";
_feedbacksize = _itemwidth1;
 };
 //BA.debugLineNum 158;BA.debugLine="HolderPanel1.AddView(FeedBackPanel,((ItemWidth1-F";
_holderpanel1.AddView((android.view.View)(_feedbackpanel.getObject()),(int) (((_itemwidth1-_feedbacksize)/(double)2)),(int) (((_itemheight1-_feedbacksize)/(double)2)),_feedbacksize,_feedbacksize);
 //BA.debugLineNum 159;BA.debugLine="ClickPanel.Initialize(\"ClickPanel\")";
_clickpanel.Initialize(ba,"clickpanel");
 //BA.debugLineNum 160;BA.debugLine="HolderPanel1.AddView(ClickPanel,0,0, ItemWidth1,";
_holderpanel1.AddView((android.view.View)(_clickpanel.getObject()),(int) (0),(int) (0),_itemwidth1,_itemheight1);
 //BA.debugLineNum 161;BA.debugLine="ClickPanel.Color = Colors.Transparent";
_clickpanel.setColor(__c.Colors.Transparent);
 //BA.debugLineNum 162;BA.debugLine="ClickPanel.Tag = ItemID";
_clickpanel.setTag(_itemid);
 //BA.debugLineNum 165;BA.debugLine="End Sub";
return "";
}
/**
 * Same tag that ClickPanel_Click sends to the parent module.
 */
public String  _get_tag() throws Exception{
 //BA.debugLineNum 166;BA.debugLine="Public Sub get_Tag As String";
 //BA.debugLineNum 167;BA.debugLine="Return ClickPanel.Tag";
return BA.ObjectToString(_clickpanel.getTag());
 //BA.debugLineNum 168;BA.debugLine="End Sub";
}
public int  _getbackcolor() throws Exception{
 //BA.debugLineNum 285;BA.debugLine="Public Sub GetBackColor As Int";
 //BA.debugLineNum 286;BA.debugLine="Return LabelBackColor";
return _labelbackcolor;
 //BA.debugLineNum 287;BA.debugLine="End Sub";
}
/**
 * Returns the panel's current height, not the stored ItemHeight.
 */
public int  _getheight() throws Exception{
 //BA.debugLineNum 296;BA.debugLine="Public Sub GetHeight As Int";
 //BA.debugLineNum 297;BA.debugLine="Return HolderPanel.Height";
return _holderpanel.getHeight();
 //BA.debugLineNum 298;BA.debugLine="End Sub";
}
public boolean  _gethighlightedstatus() throws Exception{
 //BA.debugLineNum 274;BA.debugLine="Public Sub GetHighlightedStatus As Boolean";
 //BA.debugLineNum 275;BA.debugLine="Return Highlighted";
return _highlighted;
 //BA.debugLineNum 276;BA.debugLine="End Sub";
}
public String  _getimagefilename() throws Exception{
 //BA.debugLineNum 320;BA.debugLine="Public Sub GetImageFileName As String";
 //BA.debugLineNum 321;BA.debugLine="Return ImageFile";
return _imagefile;
 //BA.debugLineNum 322;BA.debugLine="End Sub";
}
public int  _getleft() throws Exception{
 //BA.debugLineNum 332;BA.debugLine="Public Sub GetLeft As Int";
 //BA.debugLineNum 333;BA.debugLine="Return HolderPanel.Left";
return _holderpanel.getLeft();
 //BA.debugLineNum 334;BA.debugLine="End Sub";
}
public String  _gettext() throws Exception{
 //BA.debugLineNum 342;BA.debugLine="Public Sub GetText As String";
 //BA.debugLineNum 343;BA.debugLine="Return ItemLabel.Text";
return _itemlabel.getText();
 //BA.debugLineNum 344;BA.debugLine="End Sub";
}
/**
 * The float text size is truncated, so 14.7 reads back as 14.
 */
public int  _gettextsize() throws Exception{
 //BA.debugLineNum 352;BA.debugLine="Public Sub GetTextsize As Int";
 //BA.debugLineNum 353;BA.debugLine="Return ItemLabel.Textsize";
return (int) (_itemlabel.getTextSize());
 //BA.debugLineNum 354;BA.debugLine="End Sub";
}
public int  _gettop() throws Exception{
 //BA.debugLineNum 362;BA.debugLine="Public Sub GetTop As Int";
 //BA.debugLineNum 363;BA.debugLine="Return HolderPanel.Top";
return _holderpanel.getTop();
 //BA.debugLineNum 364;BA.debugLine="End Sub";
}
/**
 * Returns the panel's current width, not the stored ItemWidth.
 */
public int  _getwidth() throws Exception{
 //BA.debugLineNum 374;BA.debugLine="Public Sub GetWidth As Int";
 //BA.debugLineNum 375;BA.debugLine="Return HolderPanel.Width";
return _holderpanel.getWidth();
 //BA.debugLineNum 376;BA.debugLine="End Sub";
}
/**
 * Which view gets the colour depends on the label text at the time of the call. Non-empty text
 * with rounded corners paints LabelHolder's background, non-empty text with square corners paints
 * ClickPanel, and empty text paints HolderPanel. HighlightEnd uses the same tests, so if the text
 * changes between the two calls, HighlightEnd recolours a different view.
 */
public String  _highlight(int _color) throws Exception{
 //BA.debugLineNum 262;BA.debugLine="Public Sub Highlight(color As Int)";
 //BA.debugLineNum 263;BA.debugLine="Highlighted = True";
_highlighted = __c.True;
 //BA.debugLineNum 264;BA.debugLine="If ItemLabel.Text.Equals(\"\") = False Then";
if (_itemlabel.getText().equals("")==__c.False) { 
 //BA.debugLineNum 265;BA.debugLine="If RoundCorners = True  Then";
if (_roundcorners==__c.True) { 
 //BA.debugLineNum 266;BA.debugLine="Misc.ApplyBackground(LabelHolder, color)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_color);
 }else {
 //BA.debugLineNum 268;BA.debugLine="ClickPanel.Color = color";
_clickpanel.setColor(_color);
 };
 }else {
 //BA.debugLineNum 271;BA.debugLine="HolderPanel.Color = color";
_holderpanel.setColor(_color);
 };
 //BA.debugLineNum 272;BA.debugLine="End Sub";
return "";
}
/**
 * Clears the highlight flag and recolours the view chosen by the same tests as Highlight. It uses
 * LabelBackColor from the last SetBackColor, or transparent for HolderPanel.
 */
public String  _highlightend() throws Exception{
 //BA.debugLineNum 252;BA.debugLine="Public Sub HighlightEnd()";
 //BA.debugLineNum 253;BA.debugLine="Highlighted = False";
_highlighted = __c.False;
 //BA.debugLineNum 254;BA.debugLine="If ItemLabel.Text.Equals(\"\") = False Then";
if (_itemlabel.getText().equals("")==__c.False) { 
 //BA.debugLineNum 255;BA.debugLine="If RoundCorners = True  Then";
if (_roundcorners==__c.True) { 
 //BA.debugLineNum 256;BA.debugLine="Misc.ApplyBackground(LabelHolder, LabelBackColor)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_labelbackcolor);
 }else {
 //BA.debugLineNum 258;BA.debugLine="ClickPanel.Color = LabelBackColor";
_clickpanel.setColor(_labelbackcolor);
 };
 }else {
 //BA.debugLineNum 261;BA.debugLine="HolderPanel.Color = Colors.Transparent";
_holderpanel.setColor(__c.Colors.Transparent);
 };
 //BA.debugLineNum 263;BA.debugLine="End Sub";
return "";
}
/**
 * Order matters here. DoInitPart1 must run before SetImageFileName, because that method reads the
 * RoundCorners field, samples the bitmap to ItemLabel's size and may draw into CircularImage, and
 * DoInitPart1 sets up all three. DoInitPart2 runs last, so ClickPanel is added to HolderPanel
 * after every other view.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _imagefile1,Object _parentmodule1,anywheresoftware.b4a.objects.PanelWrapper _holderpanel1,int _itemwidth1,int _itemheight1,int _buttonpadding,int _backcolor,int _textcolor,String _label,String _itemid,int _textsize,boolean _roundcorners1) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum 19;BA.debugLine="Public Sub Initialize(ImageFile1 As String, Parent";
 //BA.debugLineNum 20;BA.debugLine="If Starter.API < 11 Then RoundCorners1 = False";
if (_starter._api<11) { 
// Below API 11 rounded corners are forced off. CircularImage is then never initialized, and every
// later RoundCorners test takes the square branch.
_roundcorners1 = __c.False;};
 //BA.debugLineNum 21;BA.debugLine="DoInitPart1(ParentModule1, HolderPanel1, ItemWidt";
_doinitpart1(_parentmodule1,_holderpanel1,_itemwidth1,_itemheight1,_buttonpadding,_backcolor,_textcolor,_label,_itemid,_textsize,_roundcorners1);
 //BA.debugLineNum 22;BA.debugLine="If ImageFile1.Equals(\"\") = False Then";
if (_imagefile1.equals("")==__c.False) { 
 //BA.debugLineNum 23;BA.debugLine="SetImageFileName(ImageFile1)";
_setimagefilename(_imagefile1);
 };
 //BA.debugLineNum 26;BA.debugLine="DoInitPart2(ParentModule1, HolderPanel1, ItemWidt";
_doinitpart2(_parentmodule1,_holderpanel1,_itemwidth1,_itemheight1,_buttonpadding,_backcolor,_textcolor,_label,_itemid,_textsize,_roundcorners1);
 //BA.debugLineNum 27;BA.debugLine="End Sub";
return "";
}
/**
 * Changes the id the parent receives on click, since ClickPanel_Click reads this same tag.
 */
public String  _set_tag(String _newtag) throws Exception{
 //BA.debugLineNum 169;BA.debugLine="Public Sub set_Tag(newtag As String)";
 //BA.debugLineNum 170;BA.debugLine="ClickPanel.Tag = newtag";
_clickpanel.setTag((Object)(_newtag));
 //BA.debugLineNum 171;BA.debugLine="End Sub";
return "";
}
/**
 * LabelBackColor is also the colour HighlightEnd restores and GetBackColor returns. The rounded
 * background needs both RoundCorners and non-empty label text; otherwise LabelHolder gets a flat
 * colour.
 */
public String  _setbackcolor(int _backcolor) throws Exception{
 //BA.debugLineNum 280;BA.debugLine="Public Sub SetBackColor(BackColor As Int)";
 //BA.debugLineNum 281;BA.debugLine="LabelBackColor = BackColor";
_labelbackcolor = _backcolor;
 //BA.debugLineNum 282;BA.debugLine="If RoundCorners = True And Not(ItemLabel.Text.Equals(\"\")) Then";
if (_roundcorners==__c.True && __c.Not((_itemlabel.getText().equals("")))) { 
 //BA.debugLineNum 284;BA.debugLine="Misc.ApplyBackground(LabelHolder, LabelBackColor)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_labelbackcolor);
 }else {
 //BA.debugLineNum 287;BA.debugLine="LabelHolder.Color = LabelBackColor";
_labelholder.setColor(_labelbackcolor);
 };
 //BA.debugLineNum 289;BA.debugLine="End Sub";
return "";
}
public String  _setbackground(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
 //BA.debugLineNum 234;BA.debugLine="Public Sub SetBackground(bmp As Bitmap)";
 //BA.debugLineNum 235;BA.debugLine="ItemLabel.SetBackgroundImageNew(bmp)";
_itemlabel.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 //BA.debugLineNum 236;BA.debugLine="End Sub";
return "";
}
/**
 * Only HolderPanel is resized. HeldView, ClickPanel, FeedBackPanel, LabelHolder and ItemLabel keep
 * the sizes given at initialization.
 */
public String  _setheight(int _h) throws Exception{
 //BA.debugLineNum 304;BA.debugLine="Public Sub SetHeight(h As Int)";
 //BA.debugLineNum 305;BA.debugLine="ItemHeight = h";
_itemheight = _h;
 //BA.debugLineNum 306;BA.debugLine="HolderPanel.Height = h";
_holderpanel.setHeight(_h);
 //BA.debugLineNum 307;BA.debugLine="End Sub";
return "";
}
/**
 * Looks in the app's external directory first and falls back to the assets directory when the file
 * is not there. The bitmap is sampled to ItemLabel's current width and height, so the label must
 * already be added with its size. Square items put the image behind ItemLabel. Rounded items put
 * it in CircularImage, which is initialized only when rounded corners were on in DoInitPart1.
 * ImageFile records the name passed in whether or not a bitmap is loaded.
 */
public String  _setimagefilename(String _imgfilename) throws Exception{
RuntimePermissions _r = null;
String _filelocation = "";
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
 //BA.debugLineNum 187;BA.debugLine="Public Sub SetImageFileName(ImgFileName As String)";
 //BA.debugLineNum 188;BA.debugLine="ImageFile = ImgFileName";
_imagefile = _imgfilename;
 //BA.debugLineNum 190;BA.debugLine="Dim r As RuntimePermissions";
_r = new RuntimePermissions();
 //BA.debugLineNum 191;BA.debugLine="Dim filelocation As String";
_filelocation = "";
 //BA.debugLineNum 192;BA.debugLine="If File.Exists(r.GetSafeDirDefaultExternal(\"\"), Im";
if (__c.Not(__c.File.Exists(_r.GetSafeDirDefaultExternal(""),_imgfilename))) { 
 //BA.debugLineNum 193;BA.debugLine="filelocation = File.DirAssets";
_filelocation = __c.File.getDirAssets();
 }else {
 //BA.debugLineNum 195;BA.debugLine="filelocation = r.GetSafeDirDefaultExternal(\"\")";
_filelocation = _r.GetSafeDirDefaultExternal("");
 };
 //BA.debugLineNum 198;BA.debugLine="If RoundCorners = False Then";
if (__c.Not(_roundcorners)) { 
 //BA.debugLineNum 201;BA.debugLine="If File.Exists(filelocation, ImgFileName) Or ImgF";
if (__c.File.Exists(_filelocation,_imgfilename) || _imgfilename.length()>0) { 
 //BA.debugLineNum 202;BA.debugLine="ItemLabel.SetBackgroundImageNew(LoadBitmapSample";
_itemlabel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(_filelocation,_imgfilename,_itemlabel.getWidth(),_itemlabel.getHeight()).getObject()));
 };
 };
 //BA.debugLineNum 205;BA.debugLine="If RoundCorners = True Then";
if (_roundcorners==__c.True) { 
 //BA.debugLineNum 206;BA.debugLine="If File.Exists(filelocation, ImgFileName) Or ImgF";
if (__c.File.Exists(_filelocation,_imgfilename) || _imgfilename.length()>0) { 
 //BA.debugLineNum 207;BA.debugLine="Dim bd As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum 208;BA.debugLine="bd.Initialize(LoadBitmapSample(filelocation, ImgF";
_bd.Initialize((android.graphics.Bitmap)(__c.LoadBitmapSample(_filelocation,_imgfilename,_itemlabel.getWidth(),_itemlabel.getHeight()).getObject()));
 //BA.debugLineNum 209;BA.debugLine="CircularImage.SetDrawable(bd)";
_circularimage.SetDrawable(_bd);
 };
 };
 //BA.debugLineNum 213;BA.debugLine="End Sub";
return "";
}
public String  _setleft(int _l) throws Exception{
 //BA.debugLineNum 326;BA.debugLine="Public Sub SetLeft(l As Int)";
 //BA.debugLineNum 327;BA.debugLine="HolderPanel.Left = l";
_holderpanel.setLeft(_l);
 //BA.debugLineNum 328;BA.debugLine="End Sub";
return "";
}
public String  _settext(String _newvalue) throws Exception{
 //BA.debugLineNum 337;BA.debugLine="Public Sub SetText(NewValue As String)";
 //BA.debugLineNum 338;BA.debugLine="ItemLabel.Text = NewValue";
_itemlabel.setText(BA.ObjectToCharSequence(_newvalue));
 //BA.debugLineNum 339;BA.debugLine="End Sub";
return "";
}
public String  _settextsize(int _newvalue) throws Exception{
 //BA.debugLineNum 347;BA.debugLine="Public Sub SetTextsize(NewValue As Int)";
 //BA.debugLineNum 348;BA.debugLine="ItemLabel.Textsize = NewValue";
_itemlabel.setTextSize((float) (_newvalue));
 //BA.debugLineNum 349;BA.debugLine="End Sub";
return "";
}
public String  _settop(int _t) throws Exception{
 //BA.debugLineNum 357;BA.debugLine="Public Sub SetTop(t As Int)";
 //BA.debugLineNum 358;BA.debugLine="HolderPanel.Top = t";
_holderpanel.setTop(_t);
 //BA.debugLineNum 359;BA.debugLine="End Sub";
return "";
}
/**
 * As with SetHeight, only HolderPanel changes width; the child views keep their initial sizes.
 */
public String  _setwidth(int _w) throws Exception{
 //BA.debugLineNum 369;BA.debugLine="Public Sub SetWidth(w As Int)";
 //BA.debugLineNum 370;BA.debugLine="ItemWidth = w";
_itemwidth = _w;
 //BA.debugLineNum 371;BA.debugLine="HolderPanel.Width = w";
_holderpanel.setWidth(_w);
 //BA.debugLineNum 372;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the sender for the Sender lookup, then always reports the sub as not found here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
