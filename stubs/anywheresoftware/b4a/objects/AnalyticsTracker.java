// Stand-in for the Google Analytics tracker, written from the app's calls (not the maker's code).
// Nothing is sent anywhere; events are only written to the log.
package anywheresoftware.b4a.objects;

import android.util.Log;
import anywheresoftware.b4a.BA;

public class AnalyticsTracker {

    public void Initialize(BA ba) {
    }

    /** The tracker itself; the starter calls enableAdvertisingIdCollection on it through JavaObject. */
    public Object getObject() {
        return this;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void TrackEvent(BA ba, String category, String action, String label, long value) {
        Log.d("AnalyticsTracker", category + " / " + action + " / " + label + " / " + value);
    }
}
