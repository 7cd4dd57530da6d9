// Stand-in for the mobile ads SDK's native ad loader, written from the app's calls (not the maker's
// code). No network: a load hands the listener a plain stand-in ad on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AdLoader {
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;

    AdLoader(NativeAppInstallAd.OnAppInstallAdLoadedListener installListener) {
        this.installListener = installListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> installListener.onAppInstallAdLoaded(new NativeAppInstallAd()));
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;

        public Builder(android.content.Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            installListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(installListener);
        }
    }
}
