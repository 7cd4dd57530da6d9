// Stand-in for Firebase Cloud Messaging, written from the app's calls (not the maker's code).
// No server and no token: the only messages are those a run hands to the app's service in its
// starting intent (action MESSAGE_ACTION, the message data as string extras).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {

    /** The action of an intent that carries a message. */
    public static final String MESSAGE_ACTION = "com.google.android.c2dm.intent.RECEIVE";

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** No token is ever issued offline. */
        public String getToken() {
            return "";
        }

        /** True when the intent carries a message: raises <event>_messagearrived(message). */
        public boolean HandleIntent(Object intent) {
            Intent in = (Intent) intent;
            if (!MESSAGE_ACTION.equals(in.getAction()))
                return false;
            ba.raiseEventFromUI(this, eventName + "_messagearrived", new RemoteMessageWrapper(in.getExtras()));
            return true;
        }

        public void SubscribeToTopic(String topic) {
            Log.d("FirebaseMessaging", "offline: topic " + topic + " not subscribed");
        }
    }

    public static class RemoteMessageWrapper {
        private final Map data = new Map();

        RemoteMessageWrapper(Bundle extras) {
            data.Initialize();
            if (extras != null)
                for (String key : extras.keySet())
                    data.Put(key, String.valueOf(extras.get(key)));
        }

        public Map GetData() {
            return data;
        }
    }
}
