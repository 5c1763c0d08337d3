// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Load answers at once: an error when offline, else a new interstitial; tagId and onCreate do
 * nothing.
 */
public class MMAdFullScreenInterstitial {

    private final Context context;

    public MMAdFullScreenInterstitial(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(FullScreenInterstitialAdListener listener) {
        MMAdError error = AdPlaceholder.loadError(context);
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
            return;
        }
        listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
