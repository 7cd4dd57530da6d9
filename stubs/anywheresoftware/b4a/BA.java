// Stand-in for the B4A runtime class BA, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * The link between a module and Android. It raises a module's events by calling its subs
 * (methods named _<event>, lower case) by reflection: static methods of the class for activities,
 * services and code modules, instance methods of eventsTarget for class modules.
 */
public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Locale cul = Locale.US;

    public Context context;
    public Activity activity;
    public BALayout vg;
    public BA processBA;
    public Object eventsTarget;
    public String className;
    public Service service;
    public HashMap<String, Method> htSubs;
    public SharedProcessBAType sharedProcessBA;
    /** The exception that the last Try block caught (Common.LastException reads it). */
    public Exception lastException;
    private BA parent;
    private boolean activityPaused;

    /** What all BAs of one module share: the BA of its activity while it is created. */
    public static class SharedProcessBAType {
        public WeakReference<BA> activityBA;
    }

    /** A list that For Each walks (ActivityWrapper, List, the views of a panel). */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** Implemented by class modules. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** The state machine of a sub that waits (Sleep, Wait For); Common resumes it. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** BA of an activity (vg = its layout), a service or a code module; events go to static subs of className. */
    public BA(Context ctx, BALayout vg, BA processBA, String pkg, String className) {
        this.context = ctx;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        if (ctx instanceof Activity)
            activity = (Activity) ctx;
        if (ctx != null)
            applicationContext = ctx.getApplicationContext();
        if (processBA != null) {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        } else {
            sharedProcessBA = new SharedProcessBAType();
        }
    }

    /** BA of a class module instance; events go to eventsTarget's subs. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.parent = parent;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    /** Fills htSubs with the subs of c: methods "_name" keyed by "name" in lower case. */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    private HashMap<String, Method> subs() {
        if (htSubs == null && processBA != null)
            htSubs = processBA.htSubs;
        if (htSubs == null) {
            try {
                loadHtSubs(eventsTarget != null ? eventsTarget.getClass() : Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return htSubs;
    }

    public boolean subExists(String sub) {
        return subs().containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Calls the event's sub and returns its result (null when there is none). A sub that waits for
     * the event (Wait For) takes it first. Skipped while the module's activity is paused unless
     * allowDuringPause.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing,
            Object... params) {
        if (Common.resumeWaiting(this, event, sender, params))
            return null;
        BA p = processBA != null ? processBA : this;
        if (!allowDuringPause && p.activityPaused)
            return null;
        Method m = subs().get(event.toLowerCase(cul));
        if (m == null) {
            if (throwIfMissing)
                throw new RuntimeException("Sub " + event + " was not found (" + className + ")");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget,
                    params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event from the main queue. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
    }

    public void setActivityPaused(boolean value) {
        activityPaused = value;
        if (!value)
            Common.postWaitingCalls();
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** No hooks are installed. */
    public boolean runHook(String hook, Context context, Object[] args) {
        return false;
    }

    /** The app starts no activity for a result, so no one waits for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The BA of the activity: for a class module its creator's, for an activity's own BA itself,
     * else the activity of the module while one is created; this BA when there is none.
     */
    public BA getActivityBA() {
        if (eventsTarget != null)
            return parent.getActivityBA();
        if (vg != null)
            return this;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null ? a : this;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }

    /** The index of the first option equal to value (numbers compare by value), or -1. */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object o = options[i];
            if (value instanceof Number && o instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) o).doubleValue())
                    return i;
            } else if (value == null ? o == null : value.equals(o)) {
                return i;
            }
        }
        return -1;
    }

    /** Whole numbers print without ".0". */
    public static String NumberToString(double value) {
        if (value == (long) value)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    /** A float prints with its own digits (0.7f gives "0.7"). */
    public static String NumberToString(float value) {
        if (value == (long) value)
            return Long.toString((long) value);
        return Float.toString(value);
    }

    /** Whole-number overloads keep ints and longs from widening to float. */
    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double)
            return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float)
            return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static boolean ObjectToBoolean(String s) {
        return parseBoolean(s);
    }

    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s.trim());
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Number)
            return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    /** "[field=value, ...]" over the instance fields of a user type. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
                continue;
            f.setAccessible(true);
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
