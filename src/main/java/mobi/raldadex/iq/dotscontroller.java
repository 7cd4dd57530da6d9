/*
 * Draws a grid of cells on a back panel and places numbered dots in random free cells. The user
 * drags lines between dots on a transparent front panel laid over the grid, and each connected
 * pair is reported to a calling module through events whose names start with the given event
 * prefix. The expected call order is initialize, then setup_grid to size the cells and fill
 * gridmap, then setup_dots to move cells from gridmap into pointlist. Animated playback chains
 * animationline objects: each finished segment arrives in anl_finished, which starts the next one
 * until the list ends, then tmrAfterAni re-enables touch. Touch handling, the redraw helpers and
 * the animation all share pointlist, currentdotnum and the front canvas, so touches are ignored
 * while animating is true.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dotscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
       /**
        * Static, so every instance shares it; it is filled by reflection over this class's methods
        * on the first innerInitialize and reused afterwards.
        */
       private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	
        /**
         * Creates the BA only when this instance has none yet, then runs class_globals, which
         * resets every field to its default. It goes through reflection in shell mode and through
         * raiseEvent2 otherwise.
         */
        private void innerInitialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.dotscontroller");
        if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
		}
                
            }
            if (BA.isShellModeRuntimeCheck(ba)) 	   
			    this.getClass().getMethod("_class_globals", dotscontroller.class).invoke(this, new Object[] {null});
            else
			    ba.raiseEvent2(null, true, "class_globals", false);
       }
        @Override
        public Object callSub(String sub, Object sender, Object[] args) throws Exception {
            BA.senderHolder.set(sender);
            return BA.SubDelegator.SubNotFound;
        }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _frontcanvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _backcanvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfront = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
/**
 * Replaced by a new animationline for every animated segment; its completion event comes back to
 * anl_finished under the prefix "anl".
 */
public mobi.raldadex.iq.animationline _anl = null;
/**
 * Set by setup_grid; it is both the drawn radius of each dot and half the side of its square touch
 * box.
 */
public int _dotradius = 0;
public int _height = 0;
public int _width = 0;
/**
 * Left and top offsets of the grid; the shown code only assigns them 0.
 */
public int _xstart = 0;
public int _gridlinecolor = 0;
public int _ystart = 0;
/**
 * The maxcols/maxrows pair is the full grid requested by setup_grid, while cols/rows hold the size
 * actually drawn.
 */
public int _maxcols = 0;
public int _maxrows = 0;
public int _cols = 0;
public int _rows = 0;
public int _connectinglinewidth = 0;
public int _margintop = 0;
public int _backcolor = 0;
public int _dotcolor = 0;
public int _dotcolorend = 0;
public int _dotcolorstart = 0;
public int _connectingdotcolor = 0;
public int _connectinglinecolor = 0;
/**
 * When true, the next touch erases the instruction bitmap and calls back event_ + insteventsuffix.
 */
public boolean _showinginstructions = false;
/**
 * Must be true for pnlfront_touch to do anything past the instruction check; the shown code only
 * assigns it false.
 */
public boolean _userresponseenabled = false;
/**
 * Centre of the dot where the current drag started; -1 in both means no drag is in progress.
 */
public int _sx = 0;
public int _sy = 0;
/**
 * Ordered list of _point entries; list position i holds the dot numbered i+1, and segment k joins
 * positions k and k+1.
 */
public anywheresoftware.b4a.objects.collections.List _pointlist = null;
/**
 * Cells still free for new dots, keyed by a running number; new_point removes each cell it uses,
 * so no two dots share a cell.
 */
public anywheresoftware.b4a.objects.collections.Map _gridmap = null;
public String _event = "";
public String _insteventsuffic = "";
public anywheresoftware.b4a.objects.ActivityWrapper _callingactivity = null;
public Object _callmodule = null;
/**
 * During animation it is the zero-based start of the segment being drawn; for redraws it is also
 * how many completed segments draw_lines_between_dots paints.
 */
public int _currentdotnum = 0;
public int _stepspeed = 0;
public int _sizestep = 0;
public int _delayafter = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _connectmp = null;
public boolean _animating = false;
/**
 * When false, each new segment wipes the front canvas, so only the current segment stays visible.
 */
public boolean _persistingafter = false;
public String _insteventsuffix = "";
public anywheresoftware.b4a.objects.Timer _tmrafterani = null;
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
 * Runs when an animationline segment ends. With four dots: after 0→1, currentdotnum becomes 1 and
 * 2<4, so 1→2 is animated; after 2→3 it becomes 3 and 4<4 fails, so the end timer starts.
 */
public String _anl_finished() throws Exception{
_point _a = null;
_point _b = null;
misc._logm(ba,"anl_finished");
// The sound setting is stored under the unique id plus "soundon" and defaults to the True string
// when absent.
if ((statemanager._getsetting2(ba,BA.NumberToString(starter._db._uniqueid)+"soundon",BA.ObjectToString(__c.True))).equals(BA.ObjectToString(__c.True))) { 
_connectmp.Play();
 };
_currentdotnum = (int) (_currentdotnum+1);
// animate the next segment while there is a following dot, otherwise finish after a delay
if ((_currentdotnum+1)<_pointlist.getSize()) { 
_a = (_point)(_pointlist.Get(_currentdotnum));
_b = (_point)(_pointlist.Get((int) (_currentdotnum+1)));
// Without persisting, the canvas is wiped and only the segment's start dot is redrawn; show_dot
// takes one-based numbers, so currentdotnum+1 is point a.
if (__c.Not(_persistingafter)) { 
_clear_foreground();
_show_dot((int) (_currentdotnum+1));
 };
// currentdotnum+2 is the one-based number of the segment's end point b.
_show_dot((int) (_currentdotnum+2));
_anl = new mobi.raldadex.iq.animationline();
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_a.x,_a.y,_b.x,_b.y,_stepspeed,_sizestep);
 }else {
// One-shot wait of delayafter milliseconds before tmrafterani_tick ends the animation.
_tmrafterani.Initialize(ba,"tmrAfterAni",_delayafter);
_tmrafterani.setEnabled(__c.True);
 };
return "";
}
/**
 * Resets every field to its default: grid lines Gray, connecting dots and lines Yellow, line width
 * 10 dip, and fresh wrapper objects.
 */
public String  _class_globals() throws Exception{
_frontcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_backcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfront = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_anl = new mobi.raldadex.iq.animationline();
_dotradius = 0;
_height = 0;
_width = 0;
_xstart = 0;
_gridlinecolor = __c.Colors.Gray;
_ystart = 0;
_maxcols = 0;
_maxrows = 0;
_cols = 0;
_rows = 0;
_connectinglinewidth = __c.DipToCurrent((int) (10));
_margintop = 0;
_backcolor = 0;
_dotcolor = 0;
_dotcolorend = 0;
_dotcolorstart = 0;
_connectingdotcolor = __c.Colors.Yellow;
_connectinglinecolor = __c.Colors.Yellow;
_showinginstructions = __c.False;
_userresponseenabled = __c.False;
_sx = 0;
_sy = 0;
_pointlist = new anywheresoftware.b4a.objects.collections.List();
_gridmap = new anywheresoftware.b4a.objects.collections.Map();
_event = "";
_insteventsuffic = "";
_callingactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_callmodule = new Object();
_currentdotnum = 0;
_stepspeed = 0;
_sizestep = 0;
_delayafter = 0;
_connectmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_animating = __c.False;
_persistingafter = __c.False;
_insteventsuffix = "";
_tmrafterani = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Paints color 0 over the whole back canvas and then redraws. It uses the front panel's size; both
 * panels were added at the parent's size, so the areas match.
 */
public String  _clear_background() throws Exception{
_misc._logm(ba,"clear_background");
_rect1.Initialize((int) (0),(int) (0),_pnlfront.getWidth(),_pnlfront.getHeight());
_backcanvas.DrawRect((android.graphics.Rect)(_rect1.getObject()),(int) (0),__c.True,(float) (__c.DipToCurrent((int) (5))));
// Invalidating the parent redraws both overlaid panels.
_pnlparent.Invalidate();
return "";
}
public String  _clear_foreground() throws Exception{
_misc._logm(ba,"clear_foreground");
_rect1.Initialize((int) (0),(int) (0),_pnlback.getWidth(),_pnlback.getHeight());
_frontcanvas.DrawRect((android.graphics.Rect)(_rect1.getObject()),(int) (0),__c.True,(float) (__c.DipToCurrent((int) (5))));
_pnlparent.Invalidate();
return "";
}
/**
 * Redraws every dot and the completed segments without the temporary drag line, then ends the
 * drag.
 */
public String  _dots_reset() throws Exception{
_misc._logm(ba,"dots reset");
_show_all_dots();
_draw_lines_between_dots(_currentdotnum);
// clear the start point of the line being dragged
_sx = (int) (-1);
_sy = (int) (-1);
return "";
}
/**
 * Draws cols+1 vertical and rows+1 horizontal lines, each cell being 2·dotradius plus 2 dip wide.
 * The inclusive loops from 0 draw both outer borders.
 */
public String  _draw_grid() throws Exception{
int _i = 0;
int _width = 0;
String _left = "";
_misc._logm(ba,"draw_grid");
_width = _pnlback.getWidth();
// horizontal offset that centres the grid in the panel
_left = BA.NumberToString(((_width)-((_xstart+(_cols*_dotradius*2))+(__c.DipToCurrent((int) (2))*_cols)))/(double)2);
_misc._logm(ba,"left"+" "+_left);
{
final int step8 = 1;
final int limit8 = _cols;
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_backcanvas.DrawLine((float) (Double.parseDouble(_left)+_xstart+(_i*_dotradius*2)+(__c.DipToCurrent((int) (2))*_i)),(float) (_ystart),(float) (Double.parseDouble(_left)+_xstart+(_i*_dotradius*2)+(__c.DipToCurrent((int) (2))*_i)),(float) (_ystart+(_rows*_dotradius*2)+(__c.DipToCurrent((int) (2))*_rows)),_gridlinecolor,__c.DipToCurrent((int) (2)));
 }
};
{
final int step12 = 1;
final int limit12 = _rows;
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// Each horizontal line runs from the grid's left edge to its right edge, which is the same x as
// the last vertical line.
_backcanvas.DrawLine((float) (Double.parseDouble(_left)+_xstart),(float) (_ystart+(_i*_dotradius*2)+(__c.DipToCurrent((int) (2))*_i)),(float) (Double.parseDouble(_left)+_xstart+(_cols*_dotradius*2)+(__c.DipToCurrent((int) (2))*_cols)),(float) (_ystart+(_i*_dotradius*2)+(__c.DipToCurrent((int) (2))*_i)),_gridlinecolor,__c.DipToCurrent((int) (2)));
 }
};
return "";
}
/**
 * Draws tonum segments, from point 0→1 up to tonum−1→tonum, with a 15 dip ring at each end. tonum
 * 0 draws nothing, and tonum must be below the list size.
 */
public String  _draw_lines_between_dots(int _tonum) throws Exception{
int _i = 0;
_point _a = null;
_point _b = null;
_misc._logm(ba,"draw lines to dot num "+BA.NumberToString(_tonum));
if (_tonum==0) { 
 }else {
{
final int step5 = 1;
final int limit5 = _tonum;
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_a = (_point)(_pointlist.Get((int) (_i-1)));
_b = (_point)(_pointlist.Get(_i));
_frontcanvas.DrawLine(_a.x,_a.y,_b.x,_b.y,_connectinglinecolor,_connectinglinewidth);
_frontcanvas.DrawCircle(_a.x,_a.y,(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
_frontcanvas.DrawCircle(_b.x,_b.y,(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
 }
};
 };
return "";
}
/**
 * Starts animating from segment 0, so pointlist needs at least two points. Only dots 1 and 2 are
 * drawn now; later dots appear as anl_finished reaches them.
 */
public String  _draw_lines_between_dots_animated(int _sizestep_param,int _stepspeed_param,int _delayafter_param,boolean _persistingafter_param) throws Exception{
_point _a = null;
_point _b = null;
_misc._logm(ba,"draw lines animated");
_sizestep = _sizestep_param;
_stepspeed = _stepspeed_param;
_delayafter = _delayafter_param;
_persistingafter = _persistingafter_param;
_currentdotnum = (int) (0);
// no user input while the lines are animated
_pnlfront.setEnabled(__c.False);
_animating = __c.True;
_a = (_point)(_pointlist.Get(_currentdotnum));
_b = (_point)(_pointlist.Get((int) (_currentdotnum+1)));
_show_dot((int) (_currentdotnum+1));
_show_dot((int) (_currentdotnum+2));
_anl = new mobi.raldadex.iq.animationline();
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_a.x,_a.y,_b.x,_b.y,_stepspeed,_sizestep);
return "";
}
/**
 * dcolor, dcolorstart and dcolorend feed show_dot, where −1 means a random color on each draw.
 * margint is later subtracted from the parent height in setup_grid.
 */
public String  _initialize(anywheresoftware.b4a.BA _mainba,Object _amodule,anywheresoftware.b4a.objects.ActivityWrapper _activityname,anywheresoftware.b4a.objects.PanelWrapper _parent,String _event_param,int _dcolor,int _dcolorstart,int _dcolorend,int _margint) throws Exception{
// innerInitialize resets all fields, so anything set before this call is lost.
innerInitialize(_mainba);
_misc._logm(ba,"dots controller init");
_margintop = _margint;
_dotcolorstart = _dcolorstart;
_dotcolorend = _dcolorend;
_dotcolor = _dcolor;
if (_pnlback.IsInitialized()) { 
_pnlback.RemoveView();};
if (_pnlfront.IsInitialized()) { 
_pnlfront.RemoveView();};
_pointlist.Initialize();
_pnlback.Initialize(ba,"");
// The event name "pnlFront" routes this panel's touches to pnlfront_touch; the transparent color
// lets the grid on the back panel show through.
_pnlfront.Initialize(ba,"pnlFront");
_pnlfront.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The back panel is added first so the front panel is stacked above it and receives touches. Both
// fill the parent.
_parent.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_parent.AddView((android.view.View)(_pnlfront.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_backcanvas.Initialize((android.view.View)(_pnlback.getObject()));
_frontcanvas.Initialize((android.view.View)(_pnlfront.getObject()));
_rect1.Initialize((int) (0),(int) (0),_pnlfront.getWidth(),_pnlfront.getHeight());
// backcolor still holds the 0 that class_globals just gave it.
_backcanvas.DrawRect((android.graphics.Rect)(_rect1.getObject()),_backcolor,__c.True,(float) (__c.DipToCurrent((int) (5))));
_pnlparent = _parent;
_callingactivity = _activityname;
_callmodule = _amodule;
_event = _event_param;
_pnlparent.Invalidate();
_connectmp.Initialize();
// A failed sound load is recorded with setLastException and is not rethrown, so initialization
// still completes.
try {
_connectmp.Load(__c.File.getDirAssets(),"levelup5.ogg");
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
 };
return "";
}
/**
 * Returns the boolean as a string that callers turn back with ObjectToBoolean. The test uses a
 * square box, not a circle: for a dot at (100,100) with r 40, any point from 60 to 140 on both
 * axes hits, including (135,135).
 */
public String  _inpoint(int _a,int _a1,_point _p) throws Exception{
return BA.ObjectToString(_pointinrect(_a,_a1,(int) (_p.x-_p.r),(int) (_p.y-_p.r),(int) (_p.x+_p.r),(int) (_p.y+_p.r)));
}
/**
 * Takes a random free cell, removes it from gridmap, and appends a point at that cell's centre.
 * Rnd's upper bound is exclusive, so any index up to size−1 can be chosen. Each call uses one
 * cell, so gridmap must still hold one.
 */
public String  _new_point(int _num) throws Exception{
int _i = 0;
int _width = 0;
_point _p = null;
String _left = "";
_misc._logm(ba,"new point");
// take a random free cell and remove it from the grid map
_i = __c.Rnd((int) (0),_gridmap.getSize());
_cell _c = (_cell)(_gridmap.GetValueAt(_i));
_gridmap.Remove(_gridmap.GetKeyAt(_i));
_width = _pnlback.getWidth();
_left = BA.NumberToString(((_width)-((_xstart+(_cols*_dotradius*2))+(__c.DipToCurrent((int) (2))*_cols)))/(double)2);
_p = new _point();
_p.Initialize();
// Example with dotradius 100, 2 dip = 4, 1 dip = 2, col 2 and left 92: 2·200 + 2·4 + 100 + 0 + 2 +
// 92 = 602. The y formula has no left term, so only the horizontal position is centred.
_p.x = (int) ((_c.col*_dotradius*2+_c.col*__c.DipToCurrent((int) (2))+_dotradius+_xstart)+__c.DipToCurrent((int) (1))+Double.parseDouble(_left));
_p.y = (int) ((_c.row*_dotradius*2+_c.row*__c.DipToCurrent((int) (2))+_dotradius+_ystart)+__c.DipToCurrent((int) (1)));
_p.r = _dotradius;
_p.cellLocation = _c;
_p.showing = __c.False;
// The one-based number from setup_grid's caller loop; this is the value reported in the
// dotsconnected event.
_p.index = _num;
_pointlist.Add((Object)(_p));
return "";
}
/**
 * Actions follow Android motion events: 0 is down, 1 is up, 2 is move. Each event first repaints
 * the dots and completed segments, which erases the previous frame's drag line.
 */
public String  _pnlfront_touch(int _action,float _x,float _y) throws Exception{
_point _a = null;
_point _a1 = null;
_point _path = null;
_misc._logm(ba,"pnlfront_touch");
_misc._logm(ba,"current dot "+BA.NumberToString(_currentdotnum));
// a touch dismisses the instructions
if (_showinginstructions) { 
_showinginstructions = __c.False;
_clear_foreground();
// Runs before the enabled and animating checks, so a touch dismisses the instructions even while
// input is blocked.
__c.CallSubNew(ba,_callmodule,_event+"_"+_insteventsuffix);
 };
if (__c.Not(_userresponseenabled)) { 
if (true) return "";
 };
if (_animating) { 
if (true) return "";
 };
_a1 = new _point();
_a1.Initialize();
_show_all_dots();
_draw_lines_between_dots(_currentdotnum);
// action 0: touch down, remember the start dot
if (_action==0) { 
_a1 = _point_in_list((int) (_x),(int) (_y));
if (_a1.x>-1) { 
_sx = _a1.x;
_sy = _a1.y;
 };
 };
// action 1: touch up, report the connected dots
if (_action==1) { 
_a1 = _point_in_list((int) (_x),(int) (_y));
// The start dot is looked up again from the remembered centre, so the callback reports real stored
// points.
_a = _point_in_list(_sx,_sy);
if (_a1.x>-1 && _a.x>-1) { 
// Releasing on the starting dot cancels the drag without any callback.
if (_a1.x==_sx && _a1.y==_sy) { 
_dots_reset();
if (true) return "";
 };
_dots_reset();
// dots_reset clears sx and sy first, so after this call the code falls through to the no-drag
// branch below.
__c.CallSubNew3(ba,_callmodule,_event+"_dotsconnected",(Object)(_a.index),(Object)(_a1.index));
 }else {
_dots_reset();
if (true) return "";
 };
 };
_pnlfront.Invalidate();
if (_sx>-1) { 
// action 2: move, draw the line towards the finger
if (__c.Not(_action==2)) { 
_misc._logm(ba,"breaking out of pnl touch");
if (true) return "";
 }else {
_misc._logm(ba,"drawing line to touch position");
// While moving, a ring marks the start dot. The line snaps to a dot's centre when the finger is
// inside that dot's box, and otherwise follows the finger.
_frontcanvas.DrawCircle(_sx,_sy,(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (5))));
_path = _point_in_list((int) (_x),(int) (_y));
if (_path.x>-1) { 
_frontcanvas.DrawLine(_sx,_sy,_path.x,_path.y,_connectinglinecolor,_connectinglinewidth);
_frontcanvas.DrawCircle(_path.x,_path.y,(float) (__c.DipToCurrent((int) (15))),(int) (Double.parseDouble(BA.NumberToString(_connectingdotcolor))),__c.True,(float) (__c.DipToCurrent((int) (5))));
 }else {
_frontcanvas.DrawLine(_sx,_sy,_x,_y,_connectinglinecolor,_connectinglinewidth);
 };
 };
 }else {
_misc._logm(ba,"breaking out of pnl touch");
 };
return "";
}
/**
 * Linear search in list order; the first dot whose box contains the point wins, and the stored
 * point itself is returned. On a miss the result is a fresh point with index 0 and cellLocation at
 * col 0, row 0.
 */
public _point  _point_in_list(int _a,int _a1) throws Exception{
_point _return_item = null;
_point _point1 = null;
int _i = 0;
_misc._logm(ba,"point in list");
_return_item = new _point();
_return_item.Initialize();
// x and y stay -1 when no dot is found
_return_item.x = (int) (-1);
_return_item.y = (int) (-1);
{
final int step5 = 1;
final int limit5 = (int) (_pointlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_point1 = (_point)(_pointlist.Get(_i));
if (BA.ObjectToBoolean(_inpoint(_a,_a1,_point1))) {
_return_item.Initialize();
_return_item = _point1;
if (true) return _return_item;
 };
 }
};
return _return_item;
}
/**
 * Every edge is inclusive.
 */
public boolean  _pointinrect(int _x,int _y,int _left,int _top,int _right,int _bottom) throws Exception{
return _x>=_left && _x<=_right && _y>=_top && _y<=_bottom;
}
/**
 * Recomputes x, y and r of every point from its cellLocation, using the same formula as new_point
 * and the current panel width and dotradius. index and showing are kept.
 */
public String  _recalc_dot_positions() throws Exception{
int _i = 0;
int _width = 0;
_point _p = null;
String _left = "";
_width = _pnlback.getWidth();
_left = BA.NumberToString(((_width)-((_xstart+(_cols*_dotradius*2))+(__c.DipToCurrent((int) (2))*_cols)))/(double)2);
{
final int step11 = 1;
final int limit11 = (int) (_pointlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_p = new _point();
_p = (_point)(_pointlist.Get(_i));
_p.x = (int) ((_p.cellLocation.col*_dotradius*2+_p.cellLocation.col*__c.DipToCurrent((int) (2))+_dotradius+_xstart)+__c.DipToCurrent((int) (1))+Double.parseDouble(_left));
_p.y = (int) ((_p.cellLocation.row*_dotradius*2+_p.cellLocation.row*__c.DipToCurrent((int) (2))+_dotradius+_ystart)+__c.DipToCurrent((int) (1)));
_p.r = _dotradius;
 }
};
return "";
}
/**
 * Like the fresh start, but it begins at segment dotnum and first redraws every dot and the
 * segments already done. Example with 5 points: dotnum 7 is clamped to 3, the last segment 3→4.
 */
public String  _resume_draw_lines_between_dots_animated(int _sizestep_param,int _stepspeed_param,int _delayafter_param,boolean _persistingafter_param,int _dotnum,int _sizestep2) throws Exception{
_point _a = null;
_point _b = null;
_misc._logm(ba,"draw lines animated");
_sizestep = _sizestep_param;
_stepspeed = _stepspeed_param;
_delayafter = _delayafter_param;
_persistingafter = _persistingafter_param;
_currentdotnum = _dotnum;
// keep at least one segment left to animate
if (_currentdotnum>=_pointlist.getSize()-1) { 
_currentdotnum = (int) (_pointlist.getSize()-2);
if (_currentdotnum<0) { 
_currentdotnum = (int) (0);};
 };
_misc._logm(ba,"current dot num "+BA.NumberToString(_currentdotnum));
_pnlfront.setEnabled(__c.False);
_animating = __c.True;
_a = (_point)(_pointlist.Get(_currentdotnum));
_b = (_point)(_pointlist.Get((int) (_currentdotnum+1)));
_show_all_dots();
if (_currentdotnum>0) { 
_draw_lines_between_dots(_currentdotnum);};
_anl = new mobi.raldadex.iq.animationline();
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_a.x,_a.y,_b.x,_b.y,_stepspeed,_sizestep);
return "";
}
/**
 * Clears the front canvas and creates numofdots new points numbered 1 to n, each in its own cell.
 * setup_grid must run first and leave at least n cells; the dots are not drawn here.
 */
public String  _setup_dots(int _numofdots) throws Exception{
int _i = 0;
_misc._logm(ba,"setup dots");
_clear_foreground();
_pointlist.Initialize();
{
final int step3 = 1;
final int limit3 = _numofdots;
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_new_point(_i);
 }
};
return "";
}
/**
 * dotsh sets maxrows and dotsv sets maxcols. A third argument below maxcols gives a square grid of
 * that size; otherwise the full maxcols × maxrows grid is used. Example: maxcols 6 with 4 gives
 * 4×4; with 8 it gives 6 × maxrows.
 */
public String  _setup_grid(int _dotsh,int _dotsv,int _animedotspeed) throws Exception{
String _key = "";
int _col = 0;
int _row = 0;
_cell _c = null;
String _gridh = "";
_misc._logm(ba,"setup grid");
_sx = (int) (-1);
_sy = (int) (-1);
_clear_background();
_maxrows = _dotsh;
_maxcols = _dotsv;
if (_animedotspeed<_maxcols) { 
_cols = _animedotspeed;
_rows = _animedotspeed;
_misc._logm(ba,"pnlparent.height "+BA.NumberToString(_pnlparent.getHeight()));
 }else {
_cols = _maxcols;
_rows = _maxrows;
 };
_gridh = "";
// The grid extent is the smaller of the width and the height below margintop, minus 2 dip per
// line.
if (_pnlparent.getWidth()<=(_pnlparent.getHeight()-_margintop)) {
_gridh = BA.NumberToString((_pnlparent.getWidth())-(_cols*__c.DipToCurrent((int) (2))));
 }else {
_gridh = BA.NumberToString((double) ((_pnlparent.getHeight())-(_margintop))-(_rows*__c.DipToCurrent((int) (2))));
 };
_misc._logm(ba,"gridH"+" "+_gridh);
// Example: width 1000 is the smaller side, cols and rows are 4, and 2 dip = 4. Then gridh = 1000 −
// 16 = 984 and dotradius = 984 / 4 / 2 = 123. Rows divides in both branches.
_dotradius = (int) ((Double.parseDouble(_gridh)/_rows)/(double)2);
_misc._logm(ba,"rows="+BA.NumberToString(_rows)+" cols="+BA.NumberToString(_cols)+" dotradius="+BA.NumberToString(_dotradius));
_draw_grid();
// one map entry per grid cell, keyed by a running number
_gridmap.Initialize();
// Cells are added column by column, so the running number for a cell is col·rows + row; with rows
// 4, column 1 row 2 gets 6.
_key = BA.NumberToString(0);
{
final int step14 = 1;
final int limit14 = (int) (_cols-1);
_col = (int) (0) ;
for (;_col <= limit14 ;_col = _col + step14 ) {
{
final int step15 = 1;
final int limit15 = (int) (_rows-1);
_row = (int) (0) ;
for (;_row <= limit15 ;_row = _row + step15 ) {
_c = new _cell();
_c.col = _col;
_c.row = _row;
_gridmap.Put((Object)(_key),(Object)(_c));
_key = BA.NumberToString(Double.parseDouble(_key)+1);
 }
};
 }
};
return "";
}
/**
 * Clears the front canvas and draws dots 1 to size, so it also wipes any lines and instruction
 * bitmap.
 */
public String  _show_all_dots() throws Exception{
int _i = 0;
_clear_foreground();
{
final int step2 = 1;
final int limit2 = _pointlist.getSize();
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_show_dot(_i);
 }
};
_pnlfront.Invalidate();
return "";
}
/**
 * Takes a one-based number: dot 1 gets the start color, the last dot gets the end color, and the
 * rest get dotcolor. A single-dot list uses the start color because that branch is checked first.
 * Random colors are picked again on each redraw.
 */
public String  _show_dot(int _dotnumen) throws Exception{
_point _a = null;
int _c = 0;
_misc._logm(ba,"show_dot");
_a = (_point)(_pointlist.Get((int) (_dotnumen-1)));
_c = 0;
// a color of -1 means a random color
if (_dotnumen==1) { 
if (_dotcolorstart==-1) { 
_c = __c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 }else {
_c = _dotcolorstart;
 };
 }else if (_dotnumen<_pointlist.getSize()) { 
if (_dotcolor==-1) { 
_c = __c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 }else {
_c = _dotcolor;
 };
 }else {
if (_dotcolorend==-1) { 
_c = __c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 }else {
_c = _dotcolorend;
 };
 };
_frontcanvas.DrawCircle(_a.x,_a.y,_a.r,_c,__c.True,(float) (__c.DipToCurrent((int) (1))));
_a.showing = __c.True;
return "";
}
/**
 * Draws the bitmap over the dots and arms the next touch to remove it and call event_ + sub.
 */
public String  _show_instructions(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _sub) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
_insteventsuffix = _sub;
_showinginstructions = __c.True;
// draw the bitmap centred on the front panel
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Example: front panel width 1000 and bitmap width 600 give a rect from 200 to 800; height is
// handled the same way.
_r2.Initialize((int) ((_pnlfront.getWidth()-_bmp.getWidth())/(double)2),(int) ((_pnlfront.getHeight()-_bmp.getHeight())/(double)2),(int) (((_pnlfront.getWidth()-_bmp.getWidth())/(double)2)+_bmp.getWidth()),(int) (((_pnlfront.getHeight()-_bmp.getHeight())/(double)2)+_bmp.getHeight()));
// A null source rect draws the whole bitmap.
_frontcanvas.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r2.getObject()));
return "";
}
/**
 * Each timer is stopped in its own try, so a failure on one still lets the other stop; exceptions
 * are only recorded.
 */
public String  _stop_timers() throws Exception{
try {
if (_tmrafterani.IsInitialized()) { 
_tmrafterani.setEnabled(__c.False);};
 } 
       catch (Exception e4) {
			ba.setLastException(e4);};
try {
if (_anl.IsInitialized()) { 
_anl._stop_timers();};
 } 
       catch (Exception e7) {
			ba.setLastException(e7);};
return "";
}
/**
 * Disables itself so it fires once, ends the animation, re-enables touches on the front panel and
 * fires event_AniLinesDrawn.
 */
public String  _tmrafterani_tick() throws Exception{
_tmrafterani.setEnabled(__c.False);
_animating = __c.False;
_pnlfront.setEnabled(__c.True);
__c.CallSubNew(ba,_callmodule,_event+"_AniLinesDrawn");
return "";
}
/**
 * One dot: x and y are the centre in pixels, r is the radius, index is its one-based number,
 * cellLocation is its grid cell, and showing is set once show_dot has drawn it.
 */
public static class _point{
public boolean IsInitialized;
public _cell cellLocation;
public int index;
public int r;
public boolean showing;
public int x;
public int y;
public void Initialize() {
IsInitialized = true;
index = 0;
r = 0;
showing = false;
x = 0;
y = 0;
cellLocation = new _cell();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Zero-based column and row of a grid cell.
 */
public static class _cell{
public boolean IsInitialized;
public int col;
public int row;
public void Initialize() {
IsInitialized = true;
col = 0;
row = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
