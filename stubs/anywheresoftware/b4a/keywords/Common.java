// Stand-in for the B4A runtime class Common (the language keywords), written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The keywords. The app reaches them through a field __c that it never assigns, so every member
 * is static. Events for Wait For go through resumeWaiting, which BA.raiseEvent calls first.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static final Object Null = null;
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final File File = new File();
    public static final Bit Bit = new Bit();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final RegexType Regex = new RegexType();
    public static final GravityType Gravity = new GravityType();
    public static final DialogResponseType DialogResponse = new DialogResponseType();
    public static final TypefaceType Typeface = new TypefaceType();
    public static final ApplicationType Application = new ApplicationType();

    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class ApplicationType {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static class DialogResponseType {
        public final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
        public final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    public static class GravityType {
        public final int CENTER = android.view.Gravity.CENTER;
        public final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
        public final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public final int FILL = android.view.Gravity.FILL;
        public final int LEFT = android.view.Gravity.LEFT;
        public final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static class RegexType {
        public String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }
    }

    public static class TypefaceType {
        public final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    /** The handle of a running resumable sub; its "complete" event carries the sub's return value. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- plain keywords ----

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double d, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(d * scale) / scale;
    }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(double min, double max) {
        return (int) min + random.nextInt((int) max - (int) min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    public static List ArrayToList(Object array) {
        List list = new List();
        list.Initialize();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++)
            list.Add(java.lang.reflect.Array.get(array, i));
        return list;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The $"...${x}"$ formatter; the app uses only the empty format (numbers without a trailing ".0"). */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() > 0)
            throw new UnsupportedOperationException("Common.SmartStringFormatter with format " + format);
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return BA.ObjectToString(value);
    }

    public static void LogImpl(String id, String message, int color) {
        System.out.println(message);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        View root = rootView(ba);
        int width = root != null && root.getWidth() > 0 ? root.getWidth()
                : ba.context.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * width);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        View root = rootView(ba);
        int height = root != null && root.getHeight() > 0 ? root.getHeight()
                : ba.context.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * height);
    }

    private static View rootView(BA ba) {
        if (ba.vg != null)
            return ba.vg;
        BA activityBA = ba.getActivityBA();
        return activityBA == null ? null : activityBA.vg;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, file);
        return bitmap;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.InitializeSample(dir, file, width, height);
        return bitmap;
    }

    /** The last exception that a Try block caught, stored by BA.setLastException (here or in the process BA). */
    public static B4AException LastException(BA ba) {
        Exception e = ba.lastException;
        if (e == null && ba.processBA != null)
            e = ba.processBA.lastException;
        return new B4AException(e);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(activityOf(ba), "", text, true, true);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- dialogs ----

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows a message box and returns DialogResponse.POSITIVE, CANCEL or NEGATIVE when it is answered. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        AlertDialog dialog = buildMsgbox(message, title, positive, cancel, negative, icon, ba, result);
        dialog.setCancelable(true);
        showModal(dialog);
        return result[0];
    }

    /** Shows a list; returns the chosen index, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        AlertDialog dialog = buildInputList(items, title, checkedItem, ba, result);
        dialog.setCancelable(true);
        showModal(dialog);
        return result[0];
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows a message box; its answer is raised as msgbox_result(result) through ba. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        Bitmap bitmap = icon != null && icon.IsInitialized() ? icon.getObject() : null;
        AlertDialog dialog = buildMsgbox(message, title, positive, cancel, negative, bitmap, ba, result);
        showAsync(dialog, cancelable, ba, "msgbox_result", result);
    }

    /** Shows a list; the chosen index (or DialogResponse.CANCEL) is raised as inputlist_result(index) through ba. */
    public static void InputListAsync(List items, CharSequence title, int checkedItem, BA ba, boolean cancelable) {
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        AlertDialog dialog = buildInputList(items, title, checkedItem, ba, result);
        showAsync(dialog, cancelable, ba, "inputlist_result", result);
    }

    private static AlertDialog buildMsgbox(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba, final int[] result) {
        Activity activity = activityOf(ba);
        DialogInterface.OnClickListener onButton = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, onButton);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, onButton);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, onButton);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(activity.getResources(), icon));
        return builder.create();
    }

    private static AlertDialog buildInputList(List items, CharSequence title, int checkedItem, BA ba, final int[] result) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToString(items.Get(i));
        return new AlertDialog.Builder(activityOf(ba)).setTitle(title)
                .setSingleChoiceItems(texts, checkedItem, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result[0] = which;
                        dialog.dismiss();
                    }
                }).create();
    }

    private static void showAsync(Dialog dialog, boolean cancelable, final BA ba, final String event, final int[] result) {
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                anywheresoftware.b4a.Msgbox.unregister((Dialog) d);
                raise(ba, null, event, result[0]);
            }
        });
        anywheresoftware.b4a.Msgbox.register(dialog);
        dialog.show();
    }

    /** Shows the dialog and runs the main queue here until the dialog is gone. */
    private static void showModal(Dialog dialog) {
        final boolean[] closed = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                closed[0] = true;
            }
        });
        anywheresoftware.b4a.Msgbox.register(dialog);
        dialog.show();
        try {
            while (!closed[0]) {
                if (!dispatchOne())
                    throw new IllegalStateException("A modal dialog is open and nothing is due that could answer it");
            }
        } finally {
            anywheresoftware.b4a.Msgbox.unregister(dialog);
        }
    }

    private static int idleDoEvents;

    /**
     * Runs the messages that are due. The app calls it in a loop until a click sets a flag
     * (dialogwebview); a long run of calls with nothing due means nothing can set it.
     */
    public static void DoEvents() {
        boolean ran = false;
        while (dispatchOne())
            ran = true;
        idleDoEvents = ran ? 0 : idleDoEvents + 1;
        if (idleDoEvents > 1000000)
            throw new IllegalStateException("DoEvents is called in a loop and nothing is due that could end it");
    }

    /** Takes the next due message of the main queue and runs it; false when nothing is due. */
    private static boolean dispatchOne() {
        MessageQueue queue = Looper.myQueue();
        if (queue.isIdle())
            return false;
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message message = (Message) next.invoke(queue);
            message.getTarget().dispatchMessage(message);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            recycle.invoke(message);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        if (ba.context instanceof Activity)
            return (Activity) ba.context;
        BA activityBA = ba.getActivityBA();
        if (activityBA != null && activityBA.activity != null)
            return activityBA.activity;
        throw new IllegalStateException("No activity to show a dialog on (" + ba.className + ")");
    }

    // ---- resumable subs ----

    private static class Waiting {
        final String event;
        final BA ba;
        final BA.ResumableSub sub;
        final Object sender;

        Waiting(String event, BA ba, BA.ResumableSub sub, Object sender) {
            this.event = event;
            this.ba = ba;
            this.sub = sub;
            this.sender = sender;
        }
    }

    private static final ArrayList<Waiting> waiting = new ArrayList<Waiting>();

    /** Suspends sub until event is raised on ba (by sender, when one is given). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        for (int i = waiting.size() - 1; i >= 0; i--)
            if (waiting.get(i).sub == sub)
                waiting.remove(i);
        waiting.add(new Waiting(event.toLowerCase(BA.cul), ba, sub, sender));
    }

    /**
     * Called by BA.raiseEvent before it looks for the event's sub: resumes the sub that waits for
     * this event, if any, and then returns true (the event is taken). A null ba matches any BA.
     */
    public static boolean resumeWaiting(BA ba, String event, Object sender, Object[] params) {
        String name = event.toLowerCase(BA.cul);
        for (int i = 0; i < waiting.size(); i++) {
            Waiting w = waiting.get(i);
            if (!w.event.equals(name) || (ba != null && moduleBA(w.ba) != moduleBA(ba))
                    || (w.sender != null && unwrap(w.sender) != unwrap(sender)))
                continue;
            waiting.remove(i);
            resume(w.sub, w.ba, params == null ? new Object[0] : params);
            return true;
        }
        return false;
    }

    /** An activity's BA and its process BA stand for the same module. */
    private static BA moduleBA(BA ba) {
        return ba.eventsTarget == null && ba.processBA != null ? ba.processBA : ba;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    private static void resume(BA.ResumableSub sub, BA ba, Object[] params) {
        try {
            sub.resume(ba, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                resume(sub, ba, new Object[0]);
            }
        }, milliseconds);
    }

    /** Ends sub: the Wait For on its ResumableSubWrapper's "complete" event gets value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                resumeWaiting(null, "complete", sub, new Object[] {value});
            }
        });
    }

    /** Raises an event: to the sub that waits for it, else to the module's event sub. */
    private static Object raise(BA ba, Object sender, String event, Object... params) {
        if (resumeWaiting(ba, event, sender, params))
            return null;
        return ba.raiseEvent(sender, event, params);
    }

    // ---- calling subs of other modules ----

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return callNow(ba, target, sub);
    }

    public static void CallSubNew2(BA ba, Object target, String sub, Object arg1) {
        callNow(ba, target, sub, arg1);
    }

    public static void CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        callNow(ba, target, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        callLater(ba, target, sub);
    }

    public static void CallSubDelayed2(Object ba, Object target, String sub, Object arg1) {
        callLater((BA) ba, target, sub, arg1);
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        callLater(ba, target, sub, arg1, arg2);
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA targetBA = targetBA(resolve(target));
        return targetBA != null && targetBA.subExists(sub);
    }

    /** Calls the sub now if its module runs (a paused or absent activity is skipped). */
    private static Object callNow(BA ba, Object target, String sub, Object... args) {
        Object module = resolve(target);
        if (!running(module))
            return null;
        return raise(targetBA(module), ba == null ? null : ba.eventsTarget, sub, args);
    }

    /** Delayed calls whose module does not run yet; each is posted again when a module resumes. */
    private static final java.util.ArrayList<Runnable> waitingCalls = new java.util.ArrayList<Runnable>();

    /**
     * Calls the sub from the main queue. An activity that is not in front is started first and the
     * sub runs once it has been created and resumed; a service that is not running is started first.
     * The call waits for that however long it takes.
     */
    private static void callLater(final BA ba, Object target, final String sub, final Object... args) {
        final Object module = resolve(target);
        BA.handler.post(new Runnable() {
            boolean started;

            public void run() {
                if (!running(module)) {
                    if (!started) {
                        started = true;
                        if (Activity.class.isAssignableFrom((Class<?>) module))
                            StartActivity(ba, module);
                        else
                            StartService(ba, module);
                    }
                    waitingCalls.add(this);
                    return;
                }
                raise(targetBA(module), ba == null ? null : ba.eventsTarget, sub, args);
            }
        });
    }

    /** A module resumes (BA.setActivityPaused(false)): the waiting delayed calls are posted again, in order. */
    public static void postWaitingCalls() {
        for (Runnable r : waitingCalls)
            BA.handler.post(r);
        waitingCalls.clear();
    }

    /** A module name or class becomes its class; a class module instance stays as it is. */
    private static Object resolve(Object target) {
        if (target instanceof String)
            return moduleClass(target);
        return target;
    }

    private static Class<?> moduleClass(Object target) {
        if (target instanceof Class)
            return (Class<?>) target;
        try {
            return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) target).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("No module " + target, e);
        }
    }

    private static boolean running(Object module) {
        if (!(module instanceof Class))
            return true;
        Class<?> c = (Class<?>) module;
        if (targetBA(c) == null)
            return false;
        if (!Activity.class.isAssignableFrom(c))
            return true;
        Object current = field(c, null, "mostCurrent");
        return current != null && field(c, current, "activityBA") != null;
    }

    /** The BA that raises a module's events: processBA of an activity or service, the ba field of a class instance. */
    private static BA targetBA(Object module) {
        if (module instanceof Class)
            return (BA) field((Class<?>) module, null, "processBA");
        return (BA) field(module.getClass(), module, "ba");
    }

    private static Object field(Class<?> c, Object owner, String name) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("No field " + name + " in " + c.getName());
    }

    // ---- activities and services ----

    /** Starts an activity given by its class, its module name, an Intent or an IntentWrapper. */
    public static void StartActivity(Object ba, Object target) {
        Context context = contextOf(ba);
        Intent intent;
        if (target instanceof IntentWrapper)
            intent = ((IntentWrapper) target).getObject();
        else if (target instanceof Intent)
            intent = (Intent) target;
        else
            intent = new Intent(context, moduleClass(target));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) {
        Context context = contextOf(ba);
        context.startService(new Intent(context, moduleClass(service)));
    }

    /** Schedules the service's receiver (class <service>$<service>_BR) with the AlarmManager; a later call replaces it. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Context context = contextOf(ba);
        Class<?> c = moduleClass(service);
        Class<?> receiver;
        try {
            receiver = Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        PendingIntent pending = PendingIntent.getBroadcast(context, 1, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pending);
    }

    private static Context contextOf(Object ba) {
        if (ba instanceof BA) {
            BA b = (BA) ba;
            return b.activity != null ? b.activity : b.context;
        }
        if (ba instanceof Context)
            return (Context) ba;
        return BA.applicationContext;
    }

    /** Finishes the app's activities (those of the manifest that are current or kept paused). */
    @SuppressWarnings("unchecked")
    public static void ExitApplication() {
        Context context = BA.applicationContext;
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        for (ActivityInfo info : activities) {
            Class<?> c;
            try {
                c = Class.forName(info.name);
                c.getDeclaredField("mostCurrent");
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                continue; // not an activity of the app's own modules
            }
            Activity current = (Activity) field(c, null, "mostCurrent");
            if (current != null)
                current.finish();
            WeakReference<Activity> previous = (WeakReference<Activity>) field(c, null, "previousOne");
            if (previous != null && previous.get() != null)
                previous.get().finish();
        }
    }
}
