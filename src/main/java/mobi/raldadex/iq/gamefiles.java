/*
 * Draws a random sample of distinct lines from a text file and returns them in shuffled order.
 * rand_sample_file drives the path: getlinecount reads the whole file once to size it, and
 * genrandnumberlist picks distinct 1-based line numbers within that size. getlinesbylist then
 * rereads the file and keeps the matching lines in file order, and scramble_list randomizes their
 * order. The file is opened twice, so it must not change between the two reads. The methods share
 * no state; each builds its own lists.
 */
package mobi.raldadex.iq;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class gamefiles {
private static gamefiles mostCurrent = new gamefiles();
public Common __c = null;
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

/**
 * Always throws, so no object stands for this module and its static methods are called directly.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
// Picks num distinct random line numbers from 1 to length - 1 (length counts the final null read).
public static List _genrandnumberlist(final anywheresoftware.b4a.BA ba, int _num,int _length) throws Exception{
List _list1 = null;
int _pick = 0;
 _list1 = new anywheresoftware.b4a.objects.collections.List();
 _list1.Initialize();
 // Only length - 1 distinct values exist, so num must not exceed length - 1 or this loop never
 // ends. For example, num 5 with length 4 has only 3 possible values.
 while (_list1.getSize()<_num) {
 // Rnd excludes its upper bound, so the last pick is line length - 1, the file's last line.
 _pick = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_length));
 // IndexOf rejects a number already drawn, so each line number appears once; a repeated draw just
 // costs another pass of the loop.
 if (_list1.IndexOf((Object)(_pick))==-1) {
 _list1.Add((Object)(_pick));};
 }
;
 if (true) return _list1;
return null;
}
// The count includes the final read that returns null.
public static int _getlinecount(final anywheresoftware.b4a.BA ba, String _directory,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _x = "";
int _count = 0;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
try {
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_directory,_filename).getObject()));
_x = "";
_count = (int) (0);
 } 
       catch (Exception e7) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e7);
return 0;
 };
// For example, a three-line file gives three lines plus one null read, so 4; an empty file gives
// 1.
while (_x!= null) {
_x = _reader.ReadLine();
_count = (int) (_count+1);
 }
;
_reader.Close();
if (true) return _count;
return 0;
}
/**
 * Rereads the file from the top and returns the matching lines in file order, not list order; if
 * the file cannot be opened, the exception is recorded and an empty list is returned.
 */
public static List _getlinesbylist(final anywheresoftware.b4a.BA ba, String _directory,String _filename,List _list) throws Exception{
List _out = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _x = "";
int _count = 0;
int _counter = 0;
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
try {
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_directory,_filename).getObject()));
_x = "";
_counter = (int) (0);
 } 
       catch (Exception e21) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e21);
return _out;
 };
// Collects the lines whose 1-based line numbers appear in the list.
while (_x!= null && _count<_list.getSize()) {
_x = _reader.ReadLine();
_counter = (int) (_counter+1);
if (_list.IndexOf((Object)(_counter))>-1) { 
_out.Add((Object)(_x));
_count = (int) (_count+1);
 };
 }
;
_reader.Close();
if (true) return _out;
return null;
}
public static String _process_globals() throws Exception{
return "";
}
public static List _rand_sample_file(final anywheresoftware.b4a.BA ba, String _directory,String _filename,int _count) throws Exception{
List _out = null;
List _sample_index = null;
int _filelength = 0;
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
// The length must be known before numbers are drawn, and count must not exceed the file's line
// count.
_filelength = _getlinecount(ba,_directory,_filename);
_sample_index = _genrandnumberlist(ba,_count,_filelength);
// These lines come back in file order, so scramble_list is what makes the sample's order random.
_out = _getlinesbylist(ba,_directory,_filename,_sample_index);
if (true) return _scramble_list(ba,_out);
return null;
}
/**
 * Consumes its input: x is empty on return, so a caller must not expect to reuse it.
 */
public static anywheresoftware.b4a.objects.collections.List  _scramble_list(final anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.List _x) throws Exception{
anywheresoftware.b4a.objects.collections.List _out = null;
int _pick = 0;
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
_pick = 0;
// Moves random elements from x into out until x is empty.
while (_x.getSize()>0) {
// Rnd gives an index from 0 to size - 1, so every remaining element is equally likely at each
// step; for x [a, b, c], a pick of 2 yields out [c] and leaves x [a, b].
_pick = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_x.getSize());
_out.Add(_x.Get(_pick));
_x.RemoveAt(_pick);
 }
;
 if (true) return _out;
return null;
}
}
