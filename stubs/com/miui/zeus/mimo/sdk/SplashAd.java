// Stand-in for the Xiaomi MiMo ad SDK, which cannot be had here: not the real service. Only the
// listener type that HorizonSplashAdActivity declares.
package com.miui.zeus.mimo.sdk;

public class SplashAd {

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int errorCode, String errorMessage);

        void onAdLoaded();

        void onAdRenderFailed();
    }
}
