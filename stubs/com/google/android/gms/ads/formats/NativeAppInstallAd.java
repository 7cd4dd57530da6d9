// Stand-in for the mobile ads SDK's native app-install ad, written from the app's calls (not the
// maker's code). No network: the stand-in ad says only that it is an ad.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeAppInstallAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public CharSequence getHeadline() {
        return "Ad";
    }

    public CharSequence getBody() {
        return "Ad stand-in";
    }

    public CharSequence getCallToAction() {
        return "Install";
    }

    public CharSequence getPrice() {
        return "";
    }

    public List<Object> getImages() {
        return new ArrayList<>();
    }
}
