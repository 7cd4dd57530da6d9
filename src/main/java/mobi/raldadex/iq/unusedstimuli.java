/*
 * Hands out stimulus numbers at random without repeating them until the whole range has been used,
 * keeping the still unused ones in a file between calls. _get_uu_list and
 * _get_uu_list_with_exclude restore that pool through the misc helpers, fill it with
 * _replenish_list when it is empty, draw the requested count at random, refill in the middle of a
 * draw when the pool runs out, and persist what is left back to the same file. Drawn items are
 * returned as strings while refilled pools hold integers, so the pool and exclude checks compare
 * string forms through _indexofstring. Two helpers pick a random number that avoids given values,
 * and _shuffle_list reorders a list.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class unusedstimuli
{
	/**
	 * Shared instance through which the static methods reach the misc helpers.
	 */
	private static unusedstimuli mostCurrent = new unusedstimuli();
public anywheresoftware.b4a.keywords.Common __c = null;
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
	 * This module has no instance to hand out, so callers use its static methods directly and this
	 * always throws.
	 */
	public static Object getObject() {
	    throw new RuntimeException("Code module does not support this method.");
	}
/**
 * Linear search by string form, so an Integer 3 in the list matches the item "3"; returns the
 * first matching index, or -1 when nothing matches or the list is empty.
 */
private static int _indexofstring(anywheresoftware.b4a.objects.collections.List _l,Object _item) {
String _s = BA.ObjectToString(_item);
for (int _j = 0; _j < _l.getSize(); _j++) {
if (BA.ObjectToString(_l.Get(_j)).equals(_s)) return _j;
}
return -1;
}


/**
 * Draws _requiredList_Size distinct items from the pool stored in _file, whose full range is 1 to
 * _size_of_total_list, or 0 to size-1 when _start_at_zero is set. Example: total 5, 1-based,
 * stored pool [2,5], required 3: both stored items are drawn in random order and the pool empties.
 * The refill then excludes "2" and "5", giving [1,3,4]. One of those is drawn, and the two left
 * are persisted for the next call.
 */
public static List  _get_uu_list(BA ba,String _file,int _requiredList_Size,int _size_of_total_list,boolean _start_at_zero) throws Exception{
anywheresoftware.b4a.objects.collections.List _uu_list = null;
anywheresoftware.b4a.objects.collections.List _returnuu_list = null;
_uu_list = new anywheresoftware.b4a.objects.collections.List();
_returnuu_list = new anywheresoftware.b4a.objects.collections.List();
_uu_list.Initialize();
// restore the persisted pool of still unused items
_uu_list = mostCurrent._misc._data_list_restore(ba,_file);
_returnuu_list.Initialize();
// A missing or exhausted pool starts again from the full range; the return list is still empty
// here, so nothing is excluded.
if (_uu_list.getSize()==0) { 
_uu_list = _replenish_list(ba,_size_of_total_list,_start_at_zero,_returnuu_list);
 };
_returnuu_list.Initialize();
{
final int step13 = 1;
final int limit13 = _requiredList_Size;
for (int _i = (int) (1) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))) {
// Rnd returns from 0 up to but not including the pool size, which is a valid index while the pool
// is not empty.
int _nextstim = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_uu_list.getSize());
// Items are added as strings, so callers get strings even though a refilled pool holds integers.
_returnuu_list.Add((Object)(("")+BA.ObjectToString(_uu_list.Get(_nextstim))+""));
_uu_list.RemoveAt(_nextstim);
// refill the pool once every item has been used
if ((_uu_list.getSize()==0)) { 
// Passing the items drawn so far as the exclude list keeps this call's result free of duplicates.
_uu_list = _replenish_list(ba,_size_of_total_list,_start_at_zero,_returnuu_list);
 };
 }
};
// Only what remains undrawn is saved, so the next call carries on through the same cycle.
mostCurrent._misc._data_list_persist(ba,_uu_list,_file);
return _returnuu_list;
}
/**
 * Same draw as _get_uu_list, but items in _excludelist are held out of it. Those taken out of the
 * stored pool are put back afterwards, so they stay unused for later calls.
 */
public static List  _get_uu_list_with_exclude(BA ba,String _file,int _requiredlist_size,int _size_of_total_list,boolean _start_at_zero,anywheresoftware.b4a.objects.collections.List _excludelist) throws Exception{
anywheresoftware.b4a.objects.collections.List _uu_list = null;
anywheresoftware.b4a.objects.collections.List _returnuu_list = null;
anywheresoftware.b4a.objects.collections.List _excluded = null;
anywheresoftware.b4a.objects.collections.List _myexclude = null;
boolean _uu_list_was_refilled = false;
_uu_list = new anywheresoftware.b4a.objects.collections.List();
_returnuu_list = new anywheresoftware.b4a.objects.collections.List();
_excluded = new anywheresoftware.b4a.objects.collections.List();
_uu_list_was_refilled = false;
_uu_list.Initialize();
_uu_list = mostCurrent._misc._data_list_restore(ba,_file);
_excluded.Initialize();
mostCurrent._misc._logm(ba,"gen uu list with exclude; excluding "+BA.NumberToString(_excludelist.getSize()));
// This refill excludes nothing, because _excluded is still empty; the flag later decides how
// excluded items are returned to the pool.
if (_uu_list.getSize()==0) { 
_uu_list = _replenish_list(ba,_size_of_total_list,_start_at_zero,_excluded);
_uu_list_was_refilled = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._misc._logm(ba,"uu_list");
mostCurrent._misc._logm(ba,_uu_list.getObject());
// take the excluded items out of the pool for now
{
final int step34 = 1;
final int limit34 = (int) (_excludelist.getSize()-1);
for (int _i = (int) (0) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34))) {
// Only items actually in the pool are recorded in _excluded. Example: pool [1,2,3] and excludelist
// ["2","7"] leave [1,3] and record "2".
if (_indexofstring(_uu_list,_excludelist.Get(_i))>-1) { 
_excluded.Add(_excludelist.Get(_i));
_uu_list.RemoveAt(_indexofstring(_uu_list,_excludelist.Get(_i)));
mostCurrent._misc._logm(ba,"removing excluded item#"+BA.ObjectToString(_excludelist.Get(_i)));
 };
 }
};
_returnuu_list.Initialize();
{
final int step45 = 1;
final int limit45 = _requiredlist_size;
for (int _i = (int) (1) ; (step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45); _i = ((int)(0 + _i + step45))) {
int _nextstim = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_uu_list.getSize());
_returnuu_list.Add((Object)(("")+BA.ObjectToString(_uu_list.Get(_nextstim))+""));
_uu_list.RemoveAt(_nextstim);
if ((_uu_list.getSize()==0)) { 
// The stored file is deleted once the pool runs dry; a failed delete is recorded as the last
// exception and the draw goes on.
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
// The refill leaves out both this call's drawn items and every excludelist item, so neither can
// come up in the rest of this draw.
_myexclude = new anywheresoftware.b4a.objects.collections.List();
_myexclude.Initialize();
_myexclude.AddAll(_returnuu_list);
_myexclude.AddAll(_excludelist);
_uu_list = _replenish_list(ba,_size_of_total_list,_start_at_zero,_myexclude);
_uu_list_was_refilled = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// put the excluded items back into the pool before persisting it
if (anywheresoftware.b4a.keywords.Common.Not(_uu_list_was_refilled)) { 
{
final int step72 = 1;
final int limit72 = (int) (_excluded.getSize()-1);
for (int _i = (int) (0) ; (step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72); _i = ((int)(0 + _i + step72))) {
// Without a refill the pool is the stored one minus drawn and held-out items, so appending
// _excluded brings back exactly the held-out ones.
_uu_list.Add(_excluded.Get(_i));
 }
};
 }else {
{
// After a refill, excludelist items that belong to the range and are not yet in the pool are appended.
anywheresoftware.b4a.objects.collections.List _fullrange = _replenish_list(ba,_size_of_total_list,_start_at_zero,_returnuu_list);
final int step75 = 1;
final int limit75 = (int) (_excludelist.getSize()-1);
for (int _i = (int) (0) ; (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75))) {
// _fullrange is the range minus this call's drawn items, so an excludelist entry is added only if
// it lies in the range and is not already pooled; with a total of 5, an entry "9" is dropped.
if (_indexofstring(_uu_list,_excludelist.Get(_i))==-1 && _indexofstring(_fullrange,_excludelist.Get(_i))>-1) { 
_uu_list.Add(_excludelist.Get(_i));
 };
 }
};
 };
mostCurrent._misc._data_list_persist(ba,_uu_list,_file);
return _returnuu_list;
}
/**
 * Returns, as a string, a random number from _min up to but not including _max that differs from
 * _nono, drawing again until it does; with min 1, max 4 and nono 2, the result is "1" or "3".
 */
public static String  _getnewrandnumber(BA ba,int _nono,int _min,int _max) throws Exception{
int _returnrand = 0;
_returnrand = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
while (_nono==_returnrand) {
_returnrand = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
 }
;
return BA.NumberToString(_returnrand);
}
/**
 * Redraws while the candidate's string form is found by IndexOf, so only entries stored as strings
 * such as "3" can block a value.
 */
public static String  _getnewrandnumberexcludelist(BA ba,int _min,int _max,anywheresoftware.b4a.objects.collections.List _excludelist) throws Exception{
int _returnrand = 0;
_returnrand = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
mostCurrent._misc._logm(ba,"new rand number = "+BA.NumberToString(_returnrand));
mostCurrent._misc._logm(ba,"excludelist"+BA.ObjectToString(_excludelist));
mostCurrent._misc._logm(ba,"excludelist.IndexOf(ret) "+BA.NumberToString(_excludelist.IndexOf((Object)(("")+BA.NumberToString(_returnrand)))));
while (_excludelist.IndexOf((Object)(("")+BA.NumberToString(_returnrand)))>-1) {
_returnrand = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
mostCurrent._misc._logm(ba,"-excludelist.IndexOf(ret) "+BA.NumberToString(_excludelist.IndexOf((Object)(("")+BA.NumberToString(_returnrand)))));
mostCurrent._misc._logm(ba,"in list trying to get another="+BA.NumberToString(_returnrand));
 }
;
return BA.NumberToString(_returnrand);
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a pool of 0..size-1 when start_at_zero is set, otherwise 1..size. Size 4 gives 0,1,2,3 or
 * 1,2,3,4. A size of zero or less gives an empty list. Exclude entries are compared by their
 * string form.
 */
public static List  _replenish_list(BA ba,int _size_of_total_list,boolean _start_at_zero,anywheresoftware.b4a.objects.collections.List _exclude) throws Exception{
anywheresoftware.b4a.objects.collections.List _uu_list = null;
int _z = 0;
mostCurrent._misc._logm(ba,"replenish list");
_uu_list = new anywheresoftware.b4a.objects.collections.List();
_uu_list.Initialize();
// Values are added as Integers, but the exclude check uses string form because the exclude lists
// passed in here hold strings taken from earlier results.
if (_start_at_zero) { 
{
final int step5 = 1;
final int limit5 = (int) (_size_of_total_list-1);
for (_z = (int) (0) ; (step5 > 0 && _z <= limit5) || (step5 < 0 && _z >= limit5); _z = ((int)(0 + _z + step5))) {
if (_indexofstring(_exclude,(Object)(_z))==-1) { 
_uu_list.Add((Object)(_z));
 };
 }
};
 }else {
{
final int step9 = 1;
final int limit9 = _size_of_total_list;
for (_z = (int) (1) ; (step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9); _z = ((int)(0 + _z + step9))) {
if (_indexofstring(_exclude,(Object)(_z))==-1) { 
_uu_list.Add((Object)(_z));
 };
 }
};
 };
return _uu_list;
}
/**
 * Consumes its argument: every item is moved out of _l1, which is empty on return, into a new list
 * in random order.
 */
public static List  _shuffle_list(BA ba,anywheresoftware.b4a.objects.collections.List _l1) throws Exception{
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _rand = 0;
mostCurrent._misc._logm(ba,"shuffling list size "+BA.NumberToString(_l1.getSize()));
_l2 = new anywheresoftware.b4a.objects.collections.List();
_rand = 0;
_l2.Initialize();
// move random items from l1 to l2 until l1 is empty
while (_l1.getSize()>0) {
_rand = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_l1.getSize());
mostCurrent._misc._logm(ba,"item "+BA.NumberToString(_rand));
_l2.Add(_l1.Get(_rand));
_l1.RemoveAt(_rand);
 }
;
return _l2;
}
}
