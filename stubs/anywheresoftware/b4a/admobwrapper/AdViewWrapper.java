// Stand-in for the AdMob wrapper library, written from the app's calls (not the maker's code).
// No network: the banner is a plain grey view of the ad's size with the word "Ad", every load
// succeeds at once, and an interstitial shows nothing and reports itself closed.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {

    /** Medium rectangle, 300 x 250 dip. */
    public static final Object SIZE_IAB_MRECT = new int[] { 300, 250 };
    /** Banner, 320 x 50 dip (autoad's). */
    public static final Object SIZE_BANNER = new int[] { 320, 50 };

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        int[] dip = (int[]) size;
        TextView view = new TextView(ba.context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        float scale = BALayout.getDeviceScale();
        view.setLayoutParams(new BALayout.LayoutParams(0, 0, (int) (dip[0] * scale), (int) (dip[1] * scale)));
        setObject(view);
        super.innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    /** The stand-in has its ad at once: raises <event>_receivead. */
    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_receivead");
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            ready = false;
        }

        /** Becomes ready on the main thread and raises <event>_receivead. */
        public void LoadAd() {
            BA.handler.post(new Runnable() {
                public void run() {
                    ready = true;
                    ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
                }
            });
        }

        public boolean getReady() {
            return ready;
        }

        /** Shows nothing: the ad is used up and <event>_adclosed is raised. */
        public void Show() {
            ready = false;
            ba.raiseEventFromUI(this, eventName + "_adclosed");
        }
    }

    public static class RewardedVideoAdWrapper {
    }
}
