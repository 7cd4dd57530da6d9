// Stand-in for Firebase Remote Config, written from the app's calls (not the maker's code).
// Offline: every fetch fails, so only the defaults the app sets are ever read.
package de.donmanfred;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseRemoteConfigWrapper {
    private BA ba;
    private String eventName;
    private final Map.MyMap defaults = new Map.MyMap();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void Defaults(Map values) {
        defaults.putAll(values.getObject());
    }

    /** No server: raises <event>_onfetchcomplete(False) on the main thread. */
    public void fetch(int cacheSeconds) {
        ba.raiseEventFromUI(this, eventName + "_onfetchcomplete", false);
    }

    /** Nothing was fetched, so there is nothing to activate. */
    public void activateFetched() {
    }

    /** The default for the key; 0 when it has none. */
    public long getLong(String key) {
        Object value = defaults.get(key);
        if (value == null)
            return 0;
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    /** The default for the key; "" when it has none. */
    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
