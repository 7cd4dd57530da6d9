// Stand-in for the B4A runtime class ServiceHelper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashSet;

/** Per-service helper; StarterHelper makes every component wait until the starter service has run. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing to prepare: services here never enter the automatic foreground mode. */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /**
     * The first component of the process starts the starter service (module "starter") with an
     * intent. Activity layouts and the creation of other services wait in a queue until the
     * starter has run Service_Create and its first Service_Start; then the queue is posted.
     */
    public static class StarterHelper {
        private static boolean starterStarted, starterDone;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
        /** Services whose Service_Create was put off until the starter is done. */
        private static final HashSet<BA> createPending = new HashSet<BA>();

        private static boolean isStarter(BA ba) {
            return ba.className.equals(BA.applicationContext.getPackageName() + ".starter");
        }

        private static void startStarter() {
            if (starterStarted)
                return;
            starterStarted = true;
            Context context = BA.applicationContext;
            try {
                context.startService(new Intent(context, Class.forName(context.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                starterDone = true; // no starter module: nothing to wait for
            }
        }

        /** True when the activity may lay out now; otherwise wl is posted once the starter is done. */
        public static boolean startFromActivity(BA processBA, Runnable wl, boolean dontWaitForStarter) {
            startStarter();
            if (starterDone || dontWaitForStarter)
                return true;
            waiting.add(wl);
            return false;
        }

        /** True when the service may raise Service_Create now; otherwise its onStartCommand queues it. */
        public static boolean startFromServiceCreate(BA processBA, boolean dontWaitForStarter) {
            if (isStarter(processBA) || dontWaitForStarter)
                return true;
            startStarter();
            if (starterDone)
                return true;
            createPending.add(processBA);
            return false;
        }

        /**
         * Runs handleStart now and returns true, or returns false when the service must queue its
         * Service_Create and start together (addWaitForLayout). The starter's first start marks it done.
         */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (isStarter(processBA)) {
                handleStart.run();
                if (!starterDone) {
                    starterDone = true;
                    runWaitForLayouts();
                }
                return true;
            }
            if (createPending.remove(processBA))
                return false;
            if (starterDone)
                handleStart.run();
            else
                waiting.add(handleStart);
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterDone)
                BA.handler.post(r);
            else
                waiting.add(r);
        }

        /** Nothing to do: a queued runnable leaves the queue when it is posted. */
        public static void removeWaitForLayout() {
        }

        /** Posts the queue once the starter is done (the starter calls it after Service_Create). */
        public static void runWaitForLayouts() {
            if (!starterDone)
                return;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
        }

        /** The receiver's intent carries the original one as "b4a_internal_intent". */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<BA> baClass) {
            context.startService(intent);
        }
    }
}
