// Stand-in for Firebase Analytics, written from the app's calls (not the maker's code).
// Nothing is sent anywhere; events are only written to the log.
package anywheresoftware.b4a.objects;

import android.util.Log;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {

    public void Initialize() {
    }

    public void SendEvent(String name, Map parameters) {
        Log.d("FirebaseAnalytics", name + " " + (parameters.IsInitialized() ? parameters.getObject() : "{}"));
    }
}
