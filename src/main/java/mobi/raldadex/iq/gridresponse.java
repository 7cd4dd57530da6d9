package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class gridresponse
          extends B4AClass.ImplB4AClass
          implements BA.SubDelegator
{
   /**
    * Sub lookup table shared by all instances. It is filled once by the first instance and reused
    * afterwards.
    */
   private static java.util.HashMap<String, java.lang.reflect.Method>
             htSubs;
   /**
    * Creates the BA context only once per instance, but always reruns Class_Globals, which resets
    * every field to its default.
    */
   private void innerInitialize
                (BA ba)
      throws Exception
   {
      if
         (this.ba == null) {
         this.ba = new anywheresoftware.b4a.BA(ba, this, htSubs,
                   "mobi.raldadex.iq.gridresponse");
         if
            (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
         }
      }
      // In shell mode Class_Globals is called by reflection; otherwise it is raised as an event
      // through BA.
      if
         (BA.isShellModeRuntimeCheck(this.
                                         ba)) {
         this.getClass().getMethod
              ("_class_globals",
              gridresponse.class).
            invoke
               (this,
               new Object[] {
               null});
      }
      else {
         this.ba.raiseEvent2
            (null, true, "class_globals", false);
      }
   }
    
   public Common __c;
   public ActivityWrapper _parentactivity;
   public Object _parentmodule;
   public anywheresoftware.b4a.objects.PanelWrapper _parentpanel;
   public int _numcols;
   public int _numrows;
   public int _itemsidehoriz;
   public int _itemsidevert;
   public boolean _responseenabled;
   public List _itemslist;
   public int _xstart;
   public int _ystart;
   public int _itempadding;
   public boolean _squareitems;
   public main _main;
   public starter _starter;
   public loadgamepanel _loadgamepanel;
   public howto2 _howto2;
   public imageextras _imageextras;
   public gameresults _gameresults;
   public tcinotecd _tcinotecd;
   public misc _misc;
   public updatechecker _updatechecker;
   public firebasemessaging _firebasemessaging;
   public scoresync _scoresync;
   public storeactivity _storeactivity;
   public mentalflex1 _mentalflex1;
   public tc_funcs _tc_funcs;
   public dividedattention2 _dividedattention2;
   public unusedstimuli _unusedstimuli;
   public labelsextra _labelsextra;
   public changingdirections _changingdirections;
   public facememory _facememory;
   public memoryspan _memoryspan;
   public seriallearning _seriallearning;
   public spatialmemory _spatialmemory;
   public visualmemory _visualmemory;
   public dividedattentioni _dividedattentioni;
   public facememorylevel2 _facememorylevel2;
   public memorymatch _memorymatch;
   public objectmemory2 _objectmemory2;
   public selforderedlearningobjects _selforderedlearningobjects;
   public wordmemory _wordmemory;
   public wordmemory2 _wordmemory2;
   public anticipation2 _anticipation2;
   public changingfocus _changingfocus;
   public dots _dots;
   public doublememory _doublememory;
   public mathstar2 _mathstar2;
   public spatialmemory2 _spatialmemory2;
   public visualpursuit _visualpursuit;
   public learning _learning;
   public schedule _schedule;
   public statemanager _statemanager;
   public reminder _reminder;
   public servicesalecheck _servicesalecheck;
   public occasionalreminders _occasionalreminders;
   public iqresults _iqresults;
   public instructionsactivity _instructionsactivity;
   public topscoresactivity _topscoresactivity;
   public statemanagertemp _statemanagertemp;
   public gopro _gopro;
   public gamefiles _gamefiles;
/**
 * Adds a cell with a number and a symbol at the next grid position. Index is set to the list size
 * before Add, so it equals the item's position in itemslist. With fakesamelarge, the text size of
 * the first item is passed on; the first item itself always gets 0 because the list is still empty
 * then. tag is not passed to the item, which gets an empty tag.
 */
public String _addboth(String _tag,int _fontsizenumber,int _fontsizesymbol,String _number,String _symbol,boolean _fakesamelarge,boolean _hidesymbol) throws Exception{
griditem _ngritem = null;
anywheresoftware.b4a.objects.PanelWrapper _npanel = null;
_location _npos = null;
int _fsize = 0;
 //BA.debugLineNum = 241;BA.debugLine="Sub AddBoth(tag As String,fontsizenumber As Int,fon";
 //BA.debugLineNum = 242;BA.debugLine="Dim nGritem As griditem";
_ngritem = new griditem();
 //BA.debugLineNum = 243;BA.debugLine="Dim nPanel As Panel";
_npanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 244;BA.debugLine="nPanel.Initialize(\"\")";
_npanel.Initialize(ba,"");
 //BA.debugLineNum = 247;BA.debugLine="Dim nPos As Location";
_npos = new _location();
 //BA.debugLineNum = 248;BA.debugLine="nPos=GetNextLocation";
_npos = _getnextlocation();
 //BA.debugLineNum = 250;BA.debugLine="parentpanel.AddView(nPanel, nPos.Left, nPos.Top,";
_parentpanel.AddView((android.view.View)(_npanel.getObject()),_npos.left,_npos.top,_itemsidehoriz,_itemsidevert);
 //BA.debugLineNum = 251;BA.debugLine="Dim fsize As Int =0";
_fsize = (int) (0);
 //BA.debugLineNum = 255;BA.debugLine="If itemslist.Size > 0 And fakesamelarge Then";
if (_itemslist.getSize()>0 && _fakesamelarge) { 
 //BA.debugLineNum = 256;BA.debugLine="fsize=itemslist.Get(0).gettextsize";
_fsize = (int) (((griditem)_itemslist.Get((int) (0)))._gettextsize());
 };
 //BA.debugLineNum = 261;BA.debugLine="nGritem.Initialize(ba,\"\",Me, nPanel,itemsideHoriz,";
_ngritem._initialize(ba,"",this,_npanel,_itemsidehoriz,_itemsidevert,_itempadding,_fontsizenumber,_fontsizesymbol,_number,_symbol,_fsize,_hidesymbol);
 //BA.debugLineNum = 263;BA.debugLine="nGritem.Index=itemslist.Size";
_ngritem._index = _itemslist.getSize();
 //BA.debugLineNum = 264;BA.debugLine="itemslist.Add(nGritem)";
_itemslist.Add((Object)(_ngritem));
 //BA.debugLineNum = 265;BA.debugLine="Return \"\"";
return "";
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
}
/**
 * Adds a symbol-only cell and passes tag to the item. The number size, number text and copied size
 * are passed as 0 or empty, and hidesymbol as False.
 */
public String _addimgitem(String _tag,int _fontsizesymbol,String _symbol) throws Exception{
griditem _ngritem = null;
anywheresoftware.b4a.objects.PanelWrapper _npanel = null;
_location _npos = null;
 //BA.debugLineNum = 193;BA.debugLine="Sub AddImgitem(tag As String,fontsizesymbol As Int";
 //BA.debugLineNum = 194;BA.debugLine="Dim nGritem As griditem";
_ngritem = new griditem();
 //BA.debugLineNum = 195;BA.debugLine="Dim nPanel As Panel";
_npanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 196;BA.debugLine="nPanel.Initialize(\"\")";
_npanel.Initialize(ba,"");
 //BA.debugLineNum = 199;BA.debugLine="Dim nPos As Location";
_npos = new _location();
 //BA.debugLineNum = 200;BA.debugLine="nPos=GetNextLocation";
_npos = _getnextlocation();
 //BA.debugLineNum = 202;BA.debugLine="parentpanel.AddView(nPanel, nPos.Left, nPos.Top,";
_parentpanel.AddView((android.view.View)(_npanel.getObject()),_npos.left,_npos.top,_itemsidehoriz,_itemsidevert);
 //BA.debugLineNum = 208;BA.debugLine="nGritem.Initialize(ba,tag,Me, nPanel,itemsideHori";
_ngritem._initialize(ba,_tag,this,_npanel,_itemsidehoriz,_itemsidevert,_itempadding,_fontsizesymbol,(int) (0),"",_symbol,(int) (0),__c.False);
 //BA.debugLineNum = 209;BA.debugLine="nGritem.Index=itemslist.Size";
_ngritem._index = _itemslist.getSize();
 //BA.debugLineNum = 210;BA.debugLine="itemslist.Add(nGritem)";
_itemslist.Add((Object)(_ngritem));
 //BA.debugLineNum = 211;BA.debugLine="Return \"\"";
return "";
 //BA.debugLineNum = 212;BA.debugLine="End Sub";
}
/**
 * Like AddImgitem, but always passes True for hidesymbol to the item. The hidesymbol argument only
 * decides whether the edge background image is applied afterwards. That bitmap is loaded sampled
 * to the click panel's width and height, so this step comes after the item's Initialize.
 */
public String _addimgitem2(String _tag,int _fontsizesymbol,boolean _hidesymbol,String _symbol) throws Exception{
griditem _ngritem = null;
anywheresoftware.b4a.objects.PanelWrapper _npanel = null;
_location _npos = null;
 //BA.debugLineNum = 217;BA.debugLine="Sub AddImgitem2(tag As String,fontsizesymbol As In";
 //BA.debugLineNum = 218;BA.debugLine="Dim nGritem As griditem";
_ngritem = new griditem();
 //BA.debugLineNum = 219;BA.debugLine="Dim nPanel As Panel";
_npanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 220;BA.debugLine="nPanel.Initialize(\"\")";
_npanel.Initialize(ba,"");
 //BA.debugLineNum = 223;BA.debugLine="Dim nPos As Location";
_npos = new _location();
 //BA.debugLineNum = 224;BA.debugLine="nPos=GetNextLocation";
_npos = _getnextlocation();
 //BA.debugLineNum = 226;BA.debugLine="parentpanel.AddView(nPanel, nPos.Left, nPos.Top,";
_parentpanel.AddView((android.view.View)(_npanel.getObject()),_npos.left,_npos.top,_itemsidehoriz,_itemsidevert);
 //BA.debugLineNum = 232;BA.debugLine="nGritem.Initialize(ba,tag,Me, nPanel,itemsideHori";
_ngritem._initialize(ba,_tag,this,_npanel,_itemsidehoriz,_itemsidevert,_itempadding,_fontsizesymbol,(int) (0),"",_symbol,(int) (0),__c.True);
 //BA.debugLineNum = 234;BA.debugLine="If hidesymbol = True Then";
if (_hidesymbol==__c.True) { 
 //BA.debugLineNum = 235;BA.debugLine="nGritem.clickpanel.SetBackgroundImageNew(LoadBit";
_ngritem._clickpanel.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"edgewhite.png",_ngritem._clickpanel.getWidth(),_ngritem._clickpanel.getHeight()).getObject()));
 };
 //BA.debugLineNum = 238;BA.debugLine="nGritem.Index=itemslist.Size";
_ngritem._index = _itemslist.getSize();
 //BA.debugLineNum = 239;BA.debugLine="itemslist.Add(nGritem)";
_itemslist.Add((Object)(_ngritem));
 //BA.debugLineNum = 240;BA.debugLine="Return \"\"";
return "";
 //BA.debugLineNum = 241;BA.debugLine="End Sub";
}
/**
 * Symbol-only cell with an empty tag. Its background is set from abitmap after the item is
 * initialized.
 */
public String _addimgitem3(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _abitmap,int _fontsizesymbol,String _symbol) throws Exception{
griditem _ngritem = null;
anywheresoftware.b4a.objects.PanelWrapper _npanel = null;
_location _npos = null;
 //BA.debugLineNum = 404;BA.debugLine="Sub AddImgitem3(abitmap As Bitmap,fontsizesymbol A";
 //BA.debugLineNum = 405;BA.debugLine="Dim nGritem As griditem";
_ngritem = new griditem();
 //BA.debugLineNum = 406;BA.debugLine="Dim nPanel As Panel";
_npanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 407;BA.debugLine="nPanel.Initialize(\"\")";
_npanel.Initialize(ba,"");
 //BA.debugLineNum = 410;BA.debugLine="Dim nPos As Location";
_npos = new _location();
 //BA.debugLineNum = 411;BA.debugLine="nPos=GetNextLocation";
_npos = _getnextlocation();
 //BA.debugLineNum = 413;BA.debugLine="parentpanel.AddView(nPanel, nPos.Left, nPos.Top,";
_parentpanel.AddView((android.view.View)(_npanel.getObject()),_npos.left,_npos.top,_itemsidehoriz,_itemsidevert);
 //BA.debugLineNum = 419;BA.debugLine="nGritem.Initialize(ba,\"\",Me, nPanel,itemsideHoriz";
_ngritem._initialize(ba,"",this,_npanel,_itemsidehoriz,_itemsidevert,_itempadding,_fontsizesymbol,(int) (0),"",_symbol,(int) (0),__c.False);
 //BA.debugLineNum = 421;BA.debugLine="nGritem.setbackground(abitmap)";
_ngritem._setbackground(_abitmap);
 //BA.debugLineNum = 423;BA.debugLine="nGritem.Index=itemslist.Size";
_ngritem._index = _itemslist.getSize();
 //BA.debugLineNum = 424;BA.debugLine="itemslist.Add(nGritem)";
_itemslist.Add((Object)(_ngritem));
 //BA.debugLineNum = 425;BA.debugLine="Return \"\"";
return "";
 //BA.debugLineNum = 426;BA.debugLine="End Sub";
}
/**
 * Same layout as AddBoth, but symbol fills the number slot and footer fills the symbol slot.
 * fakesamelarge copies the first item's text size, and the first item itself gets 0.
 */
public String _addtextitem(String _symbol,int _fontsizenumber,int _fontsizesymbol,String _footer,boolean _fakesamelarge,boolean _hidesymbol) throws Exception{
griditem _ngritem = null;
anywheresoftware.b4a.objects.PanelWrapper _npanel = null;
_location _npos = null;
int _fsize = 0;
 //BA.debugLineNum = 431;BA.debugLine="Sub AddTextitem(symbol As String,fontsizenumber As";
 //BA.debugLineNum = 432;BA.debugLine="Dim nGritem As griditem";
_ngritem = new griditem();
 //BA.debugLineNum = 433;BA.debugLine="Dim nPanel As Panel";
_npanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 434;BA.debugLine="nPanel.Initialize(\"\")";
_npanel.Initialize(ba,"");
 //BA.debugLineNum = 437;BA.debugLine="Dim nPos As Location";
_npos = new _location();
 //BA.debugLineNum = 438;BA.debugLine="nPos=GetNextLocation";
_npos = _getnextlocation();
 //BA.debugLineNum = 440;BA.debugLine="parentpanel.AddView(nPanel, nPos.Left, nPos.Top,";
_parentpanel.AddView((android.view.View)(_npanel.getObject()),_npos.left,_npos.top,_itemsidehoriz,_itemsidevert);
 //BA.debugLineNum = 441;BA.debugLine="Dim fsize As Int =0";
_fsize = (int) (0);
 //BA.debugLineNum = 448;BA.debugLine="If itemslist.Size > 0 And fakesamelarge Then";
if (_itemslist.getSize()>0 && _fakesamelarge) { 
 //BA.debugLineNum = 449;BA.debugLine="fsize=itemslist.Get(0).gettextsize";
_fsize = (int) (((griditem)_itemslist.Get((int) (0)))._gettextsize());
 //BA.debugLineNum = 450;BA.debugLine="Log(\"text size for second item \" & fsize)";
__c.LogImpl("148693259","text size for second item "+BA.NumberToString(_fsize),0);
 };
 //BA.debugLineNum = 453;BA.debugLine="nGritem.Initialize(ba,\"\",Me, nPanel,itemsideHoriz";
_ngritem._initialize(ba,"",this,_npanel,_itemsidehoriz,_itemsidevert,_itempadding,_fontsizenumber,_fontsizesymbol,_symbol,_footer,_fsize,_hidesymbol);
 //BA.debugLineNum = 455;BA.debugLine="nGritem.Index=itemslist.Size";
_ngritem._index = _itemslist.getSize();
 //BA.debugLineNum = 456;BA.debugLine="itemslist.Add(nGritem)";
_itemslist.Add((Object)(_ngritem));
 //BA.debugLineNum = 457;BA.debugLine="Return \"\"";
return "";
 //BA.debugLineNum = 458;BA.debugLine="End Sub";
}
/**
 * Centres a partly filled last row horizontally, assuming the first numrows-1 rows are full. Call
 * it after all items are added; only left positions change. Example: 3 columns, 3 rows, 7 items,
 * panel width 300, side 100, padding 0. Then bottomcount = 7 - 3*2 = 1, bottomlength is 100,
 * bottommargin is (300-100)/2 = 100, and item 6 moves to left 100. With no more items than
 * numcols*(numrows-1), bottomcount is zero or negative and the loop does not run.
 */
public String _adjustbottomrow() throws Exception{
int _bottomcount = 0;
int _bottomlength = 0;
int _bottommargin = 0;
int _i = 0;
 //BA.debugLineNum = 141;BA.debugLine="Sub AdjustBottomRow()";
 //BA.debugLineNum = 143;BA.debugLine="Dim bottomcount As Int";
_bottomcount = 0;
 //BA.debugLineNum = 144;BA.debugLine="bottomcount=itemslist.Size-numcols*(numrows-1)";
_bottomcount = (int) (_itemslist.getSize()-_numcols*(_numrows-1));
 //BA.debugLineNum = 146;BA.debugLine="Dim bottomlength As Int";
_bottomlength = 0;
 //BA.debugLineNum = 147;BA.debugLine="bottomlength=bottomcount*itemsideHoriz + bottomcou";
_bottomlength = (int) (_bottomcount*_itemsidehoriz+_bottomcount*_itempadding);
 //BA.debugLineNum = 150;BA.debugLine="Dim bottommargin As Int =(parentpanel.Width-bottom";
_bottommargin = (int) ((_parentpanel.getWidth()-_bottomlength)/(double)2+_itempadding);
 //BA.debugLineNum = 153;BA.debugLine="For i=0 To bottomcount-1";
{
final int step12 = 1;
final int limit12 = (int) (_bottomcount-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ; _i = ((int)(0 + _i + step12)) ) {
 //BA.debugLineNum = 154;BA.debugLine="itemslist.Get(numcols*(numrows-1)+i).setleft(i*it";
((griditem)_itemslist.Get((int) (_numcols*(_numrows-1)+_i)))._setleft((int) (_i*_itemsidehoriz+_bottommargin+_itempadding));
 //BA.debugLineNum = 158;BA.debugLine="Next";
}
};
 //BA.debugLineNum = 161;BA.debugLine="End Sub";
return "";
}
/**
 * Gives every item the smallest text size currently used by any item. The sizes are sorted
 * ascending, so element 0 is the minimum. At least one item must exist, since Get(0) is read
 * unconditionally.
 */
public String _adjusttextsize() throws Exception{
List _sizelist = null;
int _i = 0;
 //BA.debugLineNum = 129;BA.debugLine="Sub AdjustTextSize()";
 //BA.debugLineNum = 131;BA.debugLine="Dim sizelist As List";
_sizelist = new List();
 //BA.debugLineNum = 132;BA.debugLine="sizelist.Initialize";
_sizelist.Initialize();
 //BA.debugLineNum = 133;BA.debugLine="For i=0 To itemslist.Size-1";
{
final int step4 = 1;
final int limit4 = (int) (_itemslist.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ; _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLineNum = 134;BA.debugLine="sizelist.Add(itemslist.Get(i).gettextsize)";
_sizelist.Add((Object)(((griditem)_itemslist.Get(_i))._gettextsize()));
 }
};
 //BA.debugLineNum = 136;BA.debugLine="sizelist.Sort(True)";
_sizelist.Sort(__c.True);
 //BA.debugLineNum = 137;BA.debugLine="Log(\"sizelist\")";
__c.LogImpl("148365578","sizelist",0);
 //BA.debugLineNum = 138;BA.debugLine="Log(sizelist)";
__c.LogImpl("148365579",BA.ObjectToString(_sizelist),0);
 //BA.debugLineNum = 139;BA.debugLine="For i=0 To itemslist.Size-1";
{
final int step9 = 1;
final int limit9 = (int) (_itemslist.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ; _i = ((int)(0 + _i + step9)) ) {
 //BA.debugLineNum = 140;BA.debugLine="itemslist.Get(i).settextsize(sizelist.Get(0))";
((griditem)_itemslist.Get(_i))._settextsize((int) (BA.ObjectToNumber(_sizelist.Get((int) (0)))));
 }
};
 //BA.debugLineNum = 143;BA.debugLine="End Sub";
return "";
}
/**
 * Sizes one cell by splitting the panel width by numcols and the height by numrows, then centres
 * the whole block. h1 starts as the panel width and ends as the horizontal side; w1 starts as the
 * height and ends as the vertical side. Example: a 400x600 panel with 4 columns and 5 rows gives
 * 100 and 120. With squareitems both become 100, xstart = (400-400)/2 = 0 and ystart = (600-500)/2
 * = 50. parentpanel, numcols, numrows and squareitems must be set first, and the panel size is
 * read at the time of the call.
 */
public String _calculatedimensions() throws Exception{
double _h1 = 0;
double _w1 = 0;
// The width share is truncated to an Int before the square comparison, while the height share
// stays fractional until it is stored in itemsidevert.
int _htemp = 0;
 //BA.debugLineNum = 49;BA.debugLine="Sub CalculateDimensions() 'ByRef parentpanel As Pa";
 //BA.debugLineNum = 50;BA.debugLine="Dim h1 As Double =parentpanel.Width";
_h1 = _parentpanel.getWidth();
 //BA.debugLineNum = 51;BA.debugLine="Dim w1 As Double =parentpanel.Height";
_w1 = _parentpanel.getHeight();
 //BA.debugLineNum = 52;BA.debugLine="Dim hTemp As Int=h1/numcols";
_htemp = (int) (_h1/(double)_numcols);
 //BA.debugLineNum = 53;BA.debugLine="w1=w1/numrows";
_w1 = _w1/(double)_numrows;
 //BA.debugLineNum = 54;BA.debugLine="h1=hTemp";
_h1 = _htemp;
 //BA.debugLineNum = 56;BA.debugLine="If squareitems Then   'enforce square items";
if (_squareitems) { 
 //BA.debugLineNum = 57;BA.debugLine="If h1 < w1 Then   'use shorter of the sides";
if (_h1<_w1) { 
 //BA.debugLineNum = 58;BA.debugLine="w1=h1";
_w1 = _h1;
 }else {
 //BA.debugLineNum = 60;BA.debugLine="h1=w1";
_h1 = _w1;
 };
 };
 //BA.debugLineNum = 68;BA.debugLine="itemsidehoriz=h1";
_itemsidehoriz = (int) (_h1);
 //BA.debugLineNum = 69;BA.debugLine="itemsidevert=w1";
_itemsidevert = (int) (_w1);
 //BA.debugLineNum = 73;BA.debugLine="xstart=(parentpanel.Width-(itemsidehoriz*numcols))";
_xstart = (int) ((_parentpanel.getWidth()-(_itemsidehoriz*_numcols))/(double)2);
 //BA.debugLineNum = 74;BA.debugLine="ystart=(parentpanel.Height-(itemsidevert*numrows))";
_ystart = (int) ((_parentpanel.getHeight()-(_itemsidevert*_numrows))/(double)2);
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
/**
 * Default values for every field, run from innerInitialize. parentmodule is a bare Object until
 * Initialize replaces it, so click forwarding needs Initialize first.
 */
public String _class_globals() throws Exception{
 //BA.debugLineNum = 17;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 18;BA.debugLine="Public parentActivity As Activity";
_parentactivity = new ActivityWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private parentmodule As Object";
_parentmodule = new Object();
 //BA.debugLineNum = 20;BA.debugLine="Private parentpanel As Panel";
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 21;BA.debugLine="Private numcols, numrows As Int";
_numcols = 0;
_numrows = 0;
 //BA.debugLineNum = 22;BA.debugLine="Private itemsidehoriz, itemsidevert As Int";
_itemsidehoriz = 0;
_itemsidevert = 0;
 //BA.debugLineNum = 23;BA.debugLine="Private responseenabled As Boolean";
_responseenabled = false;
 //BA.debugLineNum = 24;BA.debugLine="Dim itemslist As List";
_itemslist = new List();
 //BA.debugLineNum = 25;BA.debugLine="Private xstart As Int";
_xstart = 0;
 //BA.debugLineNum = 26;BA.debugLine="Private ystart As Int";
_ystart = 0;
 //BA.debugLineNum = 27;BA.debugLine="Private itempadding As Int";
_itempadding = 0;
 //BA.debugLineNum = 28;BA.debugLine="Private squareitems As Boolean";
_squareitems = false;
 //BA.debugLineNum = 29;BA.debugLine="End Sub";
return "";
}
/**
 * Linear search in insertion order. With duplicate tags the earliest added item wins, and Null is
 * returned when none matches.
 */
public griditem _getitembytag(String _tag) throws Exception{
BA.IterableList group2;
int index2;
int groupLen2;
griditem _item = null;
 //BA.debugLineNum = 120;BA.debugLine="Sub GetItemByTag (tag As String) As griditem";
 //BA.debugLineNum = 122;BA.debugLine="For Each item As griditem In itemslist";
group2 = _itemslist;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2){
_item = (griditem)(group2.Get(index2));
 //BA.debugLineNum = 123;BA.debugLine="If item.get_tag = tag Then Return item";
if (_item._get_tag().equals(_tag)) { 
return _item;};
index2 = index2 + 1 ;
 }
;
 //BA.debugLineNum = 125;BA.debugLine="Return Null";
return null;
 //BA.debugLineNum = 126;BA.debugLine="End Sub";
}
/**
 * Places the next item based on the current item count, so every Add method calls this before
 * appending to itemslist. The row is count / numcols rounded down and the column is count Mod
 * numcols. With numcols 4 and six items already added, that gives row 1 and column 2, so left =
 * 2*itemsidehoriz + xstart. numcols must be nonzero. Nothing limits the row to numrows, so items
 * past numcols*numrows land below the grid. Padding is not added here.
 */
public _location _getnextlocation() throws Exception{
_location _retv = null;
double _rowi = 0;
int _coli = 0;
 //BA.debugLineNum = 78;BA.debugLine="Sub GetNextLocation() As Location";
 //BA.debugLineNum = 79;BA.debugLine="Dim rowi As Double=Floor(itemslist.Size/numcols)";
_rowi = __c.Floor(_itemslist.getSize()/(double)_numcols);
 //BA.debugLineNum = 81;BA.debugLine="Dim coli As Int=(itemslist.Size) Mod numcols";
_coli = (int) ((_itemslist.getSize())%_numcols);
 //BA.debugLineNum = 84;BA.debugLine="Dim retv As Location";
_retv = new _location();
 //BA.debugLineNum = 85;BA.debugLine="retv.Initialize";
_retv.Initialize();
 //BA.debugLineNum = 86;BA.debugLine="retv.left=coli*itemsidehoriz +xstart";
_retv.left = (int) (_coli*_itemsidehoriz+_xstart);
 //BA.debugLineNum = 87;BA.debugLine="retv.top=rowi*itemsidevert +ystart";
_retv.top = (int) (_rowi*_itemsidevert+_ystart);
 //BA.debugLineNum = 88;BA.debugLine="Return retv";
return _retv;
 //BA.debugLineNum = 90;BA.debugLine="End Sub";
}
/**
 * Event from a griditem. It is forwarded to parentmodule as Grid_Response_Click only while
 * responseenabled is true. That flag starts false in Class_Globals, so clicks are only logged
 * until a caller turns it on.
 */
public String _griditem_click(griditem _item,String _tag) throws Exception{
 //BA.debugLineNum = 31;BA.debugLine="Sub griditem_click(item As griditem,tag As String)";
 //BA.debugLineNum = 32;BA.debugLine="misc.logm(\"grid item clicked in grid reponse\")";
misc._logm(ba,"grid item clicked in grid reponse");
 //BA.debugLineNum = 37;BA.debugLine="If responseenabled Then CallSub3(parent";
if (_responseenabled) { 
__c.CallSubNew3(ba,_parentmodule,"Grid_Response_Click",_item,_tag);};
 //BA.debugLineNum = 38;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the layout inputs and then calls calculatedimensions, which reads numcols, numrows,
 * squareitems and parentpanel, so those assignments must come first. Calling Initialize again
 * reruns Class_Globals and empties itemslist, but views already on parentpanel stay until
 * removegrid.
 */
public String _initialize(BA _ba,ActivityWrapper _parentactivity2,Object _parentmodule2,anywheresoftware.b4a.objects.PanelWrapper _parentpanel2,int _numcols2,int _numrows2,int _itempadding2,boolean _squareitems2) throws Exception{
// Sets up the BA context and runs Class_Globals before any field below is assigned; otherwise
// Class_Globals would overwrite them.
innerInitialize(_ba);
 //BA.debugLineNum = 172;BA.debugLine="Public Sub Initialize(parentActivity2 As Activity,";
 //BA.debugLineNum = 173;BA.debugLine="parentactivity = parentActivity2";
_parentactivity = _parentactivity2;
 //BA.debugLineNum = 174;BA.debugLine="parentmodule = parentmodule2";
_parentmodule = _parentmodule2;
 //BA.debugLineNum = 175;BA.debugLine="parentpanel = parentpanel2";
_parentpanel = _parentpanel2;
 //BA.debugLineNum = 176;BA.debugLine="numcols = numcols2";
_numcols = _numcols2;
 //BA.debugLineNum = 177;BA.debugLine="numrows = numrows2";
_numrows = _numrows2;
 //BA.debugLineNum = 186;BA.debugLine="itemslist.Initialize";
_itemslist.Initialize();
 //BA.debugLineNum = 187;BA.debugLine="itempadding = itempadding2";
_itempadding = _itempadding2;
 //BA.debugLineNum = 188;BA.debugLine="squareitems = squareitems2";
_squareitems = _squareitems2;
 //BA.debugLineNum = 189;BA.debugLine="calculatedimensions";
_calculatedimensions();
 //BA.debugLineNum = 190;BA.debugLine="End Sub";
return "";
}
/**
 * Clears every view on parentpanel, including any not placed by this grid. itemslist is left as it
 * is, so later positions still count the removed items. Errors are logged and swallowed.
 */
public String _removegrid() throws Exception{
 //BA.debugLineNum = 382;BA.debugLine="Sub removegrid()";
 //BA.debugLineNum = 383;BA.debugLine="Try";
try { //BA.debugLineNum = 384;BA.debugLine="parentpanel.RemoveAllViews";
_parentpanel.RemoveAllViews();
 } 
       catch (Exception e7) {
			// Recording the exception lets LastException on the next line return its message.
			ba.setLastException(e7);//BA.debugLineNum = 386;BA.debugLine="Log(LastException.Message)";
__c.LogImpl("149020932",__c.LastException(ba).getMessage(),0);
 };
 //BA.debugLineNum = 389;BA.debugLine="End Sub";
return "";
}
/**
 * Dispatches events by name. Sub names are compared through fastSubCompare against the upper-case
 * name, and anything other than GRIDITEM_CLICK returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender inside the handler refers to the raising object.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GRIDITEM_CLICK"))
	return _griditem_click((griditem) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Position of a cell in parentpanel coordinates, filled by GetNextLocation. Initialize sets both
 * values to 0 and marks it initialized.
 */
public static class _location{
public boolean IsInitialized;
public int left;
public int top;
public void Initialize() {
IsInitialized = true;
left = 0;
top = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
