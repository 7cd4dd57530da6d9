/*
 * Lays out a given number of item panels as a grid inside a vertical ScrollView that fills a
 * holder panel, asking the calling module to fill each cell through a named callback. _initialize
 * stores the holder, minimum sizes, margin and callback name and immediately calls
 * _createflexgrid, which derives the column and row counts from the holder size and builds one row
 * panel per grid row. The scroll helpers move or clamp the ScrollView position, and the save and
 * restore pair persist that position as an item index through statemanagertemp, keyed by a save
 * name and the starter's database unique id. The per-row creator and filler pair tag an inner
 * panel so the filler can find it again.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class flexgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by all later ones.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public List _rows = null;
    public List _cols = null;
    public String _filldirection = "";
    public int _minitemheight = 0;
    public int _minitemwidth = 0;
    public int _itemmargin = 0;
    public String _griditemcreateevent = "";
    public ActivityWrapper _callingactivity = null;
    public Object _callingmodule = null;
    public PanelWrapper _panelholder = null;
    /**
     * Number of cells to create; _createflexgrid stops adding cells once this many exist and
     * refuses to build when it is below 1.
     */
    public int _itemcount = 0;
    public int _gridrows = 0;
    public int _gridcols = 0;
    public int _itemheight = 0;
    public int _itemwidth = 0;
    public ScrollViewWrapper _sv = null;
    public String _itemlayout = "";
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
	 * Creates ba only once per instance, then resets the fields to their defaults through
	 * _class_globals, by reflection in shell mode or as an event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.flexgrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
                
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			getClass().getMethod("_class_globals", mobi.raldadex.iq.flexgrid.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _cell_rowcontentfiller(long _firstid,String _lable,anywheresoftware.b4a.objects.PanelWrapper _thepanel,byte _scrolldirection,int _itemindex) throws Exception{
// The callback index is _gridcols times the row index plus the scroll direction value; with 4
// columns, row 2 and a value of 1 it is 9. The cell handed over is the child tagged rowitem.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callingmodule,_griditemcreateevent,(Object)((_gridcols*_itemindex)+_scrolldirection),(Object)(_misc._getpanel_by_tag(ba,_thepanel,"rowitem")));
return "";
}
public String  _cell_rowlayoutcreator(String _lable,anywheresoftware.b4a.objects.PanelWrapper _thepanel,byte _scrolldirection) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _x = null;
_thepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_x = new anywheresoftware.b4a.objects.PanelWrapper();
_x.Initialize(ba,"");
// The tag lets _cell_rowcontentfiller find this panel again through misc.
_x.setTag((Object)("rowitem"));
// The inner panel is inset by the margin on the left and top only; its width and height are the
// row panel's minus one margin.
_thepanel.AddView((android.view.View)(_x.getObject()),_itemmargin,_itemmargin,(int) (_thepanel.getWidth()-_itemmargin),(int) (_thepanel.getHeight()-_itemmargin));
_x.LoadLayout(_itemlayout,ba);
return "";
}
public String  _class_globals() throws Exception{
_rows = new anywheresoftware.b4a.objects.collections.List();
_cols = new anywheresoftware.b4a.objects.collections.List();
_filldirection = "Horizontal";
_minitemheight = 0;
_minitemwidth = 0;
_itemmargin = 0;
_griditemcreateevent = "";
_callingactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_callingmodule = new Object();
_panelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_itemcount = 0;
_gridrows = 0;
_gridcols = 0;
_itemheight = 0;
_itemwidth = 0;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_itemlayout = "";
return "";
}
public String  _createflexgrid() throws Exception{
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _cell = null;
int _counter = 0;
// With no items a message box is shown and nothing is built, so _sv stays uninitialized and
// _savescrollposition later does nothing.
if (_itemcount<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("No items added to flex grid."),BA.ObjectToCharSequence("Error"),ba);
if (true) return "";
 };
// Starts from as many minimum-size cells as fit in the holder; the minimum width and height are
// the divisors here.
_gridcols = (int) (anywheresoftware.b4a.keywords.Common.Floor(_panelholder.getWidth()/(double)_minitemwidth));
_gridrows = (int) (anywheresoftware.b4a.keywords.Common.Floor(_panelholder.getHeight()/(double)_minitemheight));
// Drop a column when the items fit into one fewer
if (_itemcount<=(((_gridcols-1)*(_gridrows-1))+_gridrows-1) && _gridcols>1) { 
_gridcols = (int) (_gridcols-1);
 };
// Example: a 1000 by 600 holder, minimum 200 by 150 and 7 items give 5 columns and 4 rows; since 7
// is at most 3*3+4-1 = 15 the columns drop to 4, and this loop shrinks rows while cells exceed
// items, 16, 12, 8, down to 1 row.
while (_gridcols*_gridrows>_itemcount && _gridrows>1) {
_gridrows = (int) (_gridrows-1);
 }
;
// Rows then grow until every item has a cell; in the example 4 times 1 is below 7, so rows end at
// 2, giving 8 cells.
while (_gridcols*_gridrows<_itemcount) {
_gridrows = (int) (_gridrows+1);
 }
;
// Cell size spreads the holder minus one margin over the grid, truncated to int; with margin 10
// the example gives 990/4 = 247 wide and 590/2 = 295 high. Height never drops below the minimum,
// so rows may extend past the holder and scroll.
_itemwidth = (int) ((_panelholder.getWidth()-_itemmargin)/(double)_gridcols);
_itemheight = (int) ((_panelholder.getHeight()-_itemmargin)/(double)_gridrows);
if (_itemheight<_minitemheight) { 
_itemheight = _minitemheight;};
// The scroll content is one row taller than the rows need, 295 times 3 = 885 in the example.
_sv.Initialize(ba,(int) (_itemheight*(_gridrows+1)));
_panelholder.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_panelholder.getWidth(),_panelholder.getHeight());
_misc._logm(ba,"grid rows "+BA.NumberToString(_gridrows)+" grid columns "+BA.NumberToString(_gridcols));
_counter = (int) (0);
{
final int step18 = 1;
final int limit18 = (int) (_gridrows-1);
_x = (int) (0) ;
for (;_x <= limit18 ;_x = _x + step18 ) {
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row is a transparent panel spanning the holder width at the row's vertical offset.
_sv.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (_x*_itemheight),_panelholder.getWidth(),_itemheight);
{
final int step32 = 1;
final int limit32 = (int) (_gridcols-1);
_y = (int) (0) ;
for (;_y <= limit32 ;_y = _y + step32 ) {
_cell = new anywheresoftware.b4a.objects.PanelWrapper();
_cell.Initialize(ba,"");
// Cells sit one margin in from the row top and from the previous cell and are one margin smaller,
// leaving gaps between them.
_panel.AddView((android.view.View)(_cell.getObject()),(int) (_itemmargin+(_itemwidth*_y)),_itemmargin,(int) (_itemwidth-_itemmargin),(int) (_itemheight-_itemmargin));
// The callback receives the zero-based cell index in row-major order and the empty cell panel to
// fill.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callingmodule,_griditemcreateevent,(Object)(_counter),(Object)(_cell));
_counter = (int) (_counter+1);
// Returns as soon as the last item is placed, so the final row may be partly filled; in the
// example it holds 3 cells and the eighth is never created.
if (_counter==_itemcount) { 
if (true) return "";};
 }
};
 }
};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _toitemcount,anywheresoftware.b4a.objects.ActivityWrapper _activityname,Object _modulename,anywheresoftware.b4a.objects.PanelWrapper _panelname,String _layoutname,String _itemcreateevent,int _itemheight,int _itemwidth,int _itemmarginval) throws Exception{
innerInitialize(_ba);
_callingactivity = _activityname;
_callingmodule = _modulename;
_panelholder = _panelname;
_griditemcreateevent = _itemcreateevent;
_minitemheight = _itemheight;
_minitemwidth = _itemwidth;
_itemcount = _toitemcount;
_itemmargin = _itemmarginval;
_itemlayout = _layoutname;
// The grid is built right away, so the holder's current width and height decide the layout.
_createflexgrid();
return "";
}
/**
 * Does nothing and returns an empty string, as does _pageup.
 */
public String  _pagedown() throws Exception{
return "";
}
public String  _pageup() throws Exception{
return "";
}
public String  _restorescrollposition(String _savename) throws Exception{
String _savetime = "";
int _itemposition = 0;
try {
// Missing settings default to 0, so without a saved time the age check fails and nothing is
// restored.
_savetime = _statemanagertemp._getsetting2(ba,_savename+BA.NumberToString(_starter._db._uniqueid)+"savetime",BA.NumberToString(0));
// Only restore a position saved within the last 15 minutes, and only when not scrolled yet
if (!(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-Double.parseDouble(_savetime)>anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*15) && _sv.getScrollPosition()<=0) { 
_itemposition = (int) (Double.parseDouble(_statemanagertemp._getsetting2(ba,_savename+BA.NumberToString(_starter._db._uniqueid)+"itemposition",BA.NumberToString(0))));
if (_itemposition>0) { 
// The stored item index becomes its row's top: with 4 columns and index 9 the row is 2, scrolled
// to 2 times 295 = 590. An index of 0 leaves the position unchanged.
_sv.setScrollPosition((int) ((anywheresoftware.b4a.keywords.Common.Floor(_itemposition/(double)_gridcols))*_itemheight));
 };
 };
 } 
       catch (Exception e12) {
			// A non-numeric stored value lands here and is only recorded as the last exception.
			ba.setLastException(e12);
}
return "";
}
public String  _savescrollposition(String _savename) throws Exception{
try { 
// Skipped when _createflexgrid never initialized the ScrollView.
if (_sv.IsInitialized()) { 
// Stores the index of the first item in the nearest row: scroll 600 over height 295 rounds to 2,
// times 4 columns gives 8.
_statemanagertemp._setsetting(ba,_savename+BA.NumberToString(_starter._db._uniqueid)+"itemposition",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((_sv.getScrollPosition()/(double)_itemheight))*_gridcols));
_statemanagertemp._setsetting(ba,_savename+BA.NumberToString(_starter._db._uniqueid)+"savetime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The save time stored beside the index feeds the 15-minute check in _restorescrollposition, and
// savesettings persists both values.
_statemanagertemp._savesettings(ba);
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
}
return "";
}
public String  _scrolldown(int _pixels) throws Exception{
// A target past the content height is clamped to that height.
if (_sv.getScrollPosition()+_pixels<=_sv.getPanel().getHeight()) { 
_sv.setScrollPosition((int) (_sv.getScrollPosition()+_pixels));
 }else {
_sv.setScrollPosition(_sv.getPanel().getHeight());
 };
return "";
}
public String  _scrollup(int _pixels) throws Exception{
// Clamps at 0 so the position never goes negative.
if (_sv.getScrollPosition()-_pixels>=0) { 
_sv.setScrollPosition((int) (_sv.getScrollPosition()-_pixels));
 }else {
_sv.setScrollPosition((int) (0));
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that this class dispatches no sub by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
