// Stand-in for the B4A runtime class NotificationWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** A status bar notification posted through the NotificationManager. */
public class NotificationWrapper {
    private static final String CHANNEL = "notifications";
    private int icon;
    private boolean sound, vibrate, light, onGoing, autoCancel;
    private CharSequence title, body;
    private PendingIntent intent;

    /** A new notification that plays a sound, vibrates and shows the light until told otherwise. */
    public void Initialize() {
        sound = vibrate = light = true;
        onGoing = autoCancel = false;
        icon = BA.applicationContext.getApplicationInfo().icon;
    }

    /** The drawable resource of that name, else the app's icon. */
    public void setIcon(String name) {
        Context context = BA.applicationContext;
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id != 0)
            icon = id;
        if (icon == 0)
            icon = android.R.drawable.sym_def_app_icon;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void setOnGoingEvent(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /** Title, text and the module (activity or service: class or name) that a tap starts. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object module) {
        this.title = title;
        this.body = body;
        Context context = BA.applicationContext;
        Class<?> target;
        try {
            target = module instanceof Class ? (Class<?>) module
                    : Class.forName(context.getPackageName() + "." + String.valueOf(module).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("No module " + module, e);
        }
        Intent in = new Intent(context, target);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (Service.class.isAssignableFrom(target))
            intent = PendingIntent.getService(context, 0, in, flags);
        else
            intent = PendingIntent.getActivity(context, 0, in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);
    }

    public void Notify(int id) {
        Context context = BA.applicationContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = CHANNEL + (sound ? "_sound" : "_silent");
        if (manager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, "Notifications",
                    sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(vibrate);
            channel.enableLights(light);
            if (!sound)
                channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(icon).setContentTitle(title).setContentText(body)
                .setOngoing(onGoing).setAutoCancel(autoCancel);
        if (intent != null)
            builder.setContentIntent(intent);
        manager.notify(id, builder.build());
    }
}
