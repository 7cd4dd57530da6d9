package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;

/**
 * Settings kept across runs: text keys and values in a properties file in File.DirInternal, read
 * on first use and written by SaveSettings.
 */
public class statemanager {

	private static statemanager mostCurrent = new statemanager();

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

public static java.util.Properties _settings = null;
public static String _filename = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Wipes every setting, in memory and on disk.
 */
public static String  _cleardata(BA ba) throws Exception{
_settings = new java.util.Properties();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
return "";
}
/**
 * Run by the starter when the stored "version" differs from the app's: the settings of the
 * earlier version are dropped; SaveSettings then writes the empty store.
 */
public static String  _cleanup(BA ba) throws Exception{
_loadsettings(ba);
_settings.clear();
return "";
}
/**
 * Removes every key that contains the given text (e.g. a player id plus a game name).
 */
public static String  _deletekeyslike(BA ba,String _text) throws Exception{
_loadsettings(ba);
for (Object _k : new java.util.ArrayList<Object>(_settings.keySet())) {
if (BA.ObjectToString(_k).contains(_text)) { 
_settings.remove(_k);};
}
return "";
}
public static String  _getsetting(BA ba,String _key) throws Exception{
if (true) return _getsetting2(ba,_key,"");
return "";
}
public static String  _getsetting2(BA ba,String _key,String _defaultvalue) throws Exception{
_loadsettings(ba);
if (true) return _settings.getProperty(_key,_defaultvalue);
return "";
}
public static String  _loadsettings(BA ba) throws Exception{
if (_settings!=null) { 
if (true) return "";};
_settings = _readfile(ba,_filename);
return "";
}
/**
 * Reads a settings file of File.DirInternal; a missing file gives empty settings. statemanagertemp
 * keeps its own file through this too.
 */
public static java.util.Properties  _readfile(BA ba,String _file) throws Exception{
java.util.Properties _p = new java.util.Properties();
java.io.File _f = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
if (_f.exists()) { 
try (java.io.Reader _r = new java.io.InputStreamReader(new java.io.FileInputStream(_f),"UTF-8")) {
_p.load(_r);
}
};
return _p;
}
public static String  _process_globals() throws Exception{
_settings = null;
_filename = "statemanager.properties";
return "";
}
public static String  _savesettings(BA ba) throws Exception{
_loadsettings(ba);
_writefile(ba,_settings,_filename);
return "";
}
public static String  _setsetting(BA ba,String _key,String _value) throws Exception{
_loadsettings(ba);
_settings.setProperty(_key,BA.ObjectToString(_value));
return "";
}
public static String  _writefile(BA ba,java.util.Properties _p,String _file) throws Exception{
try (java.io.Writer _w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file)),"UTF-8")) {
_p.store(_w,null);
}
return "";
}
}
