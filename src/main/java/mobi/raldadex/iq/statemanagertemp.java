package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;

/**
 * Settings kept until the starter's clean-up at the next start, in their own file in
 * File.DirInternal. A key this store does not hold is read from statemanager: some keys are
 * written there and read here ("applaunch", "rated", "returning").
 */
public class statemanagertemp {

	private static statemanagertemp mostCurrent = new statemanagertemp();

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

public static java.util.Properties _settings = null;
public static String _filename = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public mobi.raldadex.iq.statemanager _statemanager = null;
/**
 * Empties the store; SaveSettings then writes it empty.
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
if (_settings.containsKey(_key)) { 
if (true) return _settings.getProperty(_key);};
if (true) return mostCurrent._statemanager._getsetting2(ba,_key,_defaultvalue);
return "";
}
public static String  _loadsettings(BA ba) throws Exception{
if (_settings!=null) { 
if (true) return "";};
_settings = mostCurrent._statemanager._readfile(ba,_filename);
return "";
}
public static String  _process_globals() throws Exception{
_settings = null;
_filename = "statemanagertemp.properties";
return "";
}
public static String  _savesettings(BA ba) throws Exception{
_loadsettings(ba);
mostCurrent._statemanager._writefile(ba,_settings,_filename);
return "";
}
public static String  _setsetting(BA ba,String _key,String _value) throws Exception{
_loadsettings(ba);
_settings.setProperty(_key,BA.ObjectToString(_value));
return "";
}
}
