// Stand-in for the B4A runtime class PhoneEvents, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/** Listens to the system broadcast the app handles (the user unlocking the screen). */
public class PhoneEvents {

    /** Raises <eventName>_userpresent(intent) on each ACTION_USER_PRESENT broadcast. */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_userpresent";
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ba.raiseEvent(PhoneEvents.this, event, AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent));
            }
        };
        ba.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }
}
