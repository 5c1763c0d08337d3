// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdPlaceholder;

/** Shown over the whole of the activity's content until onDestroy. */
public class MMFullScreenInterstitialAd {

    private FullScreenInterstitialAdInteractionListener listener;
    private View view;

    MMFullScreenInterstitialAd() {
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            listener.onAdRenderFail(-200, "activity is finishing");
            return;
        }
        view = AdPlaceholder.add((ViewGroup) activity.findViewById(android.R.id.content), AdPlaceholder.INTERSTITIAL);
        listener.onAdShown();
    }

    public void onDestroy() {
        AdPlaceholder.remove(view);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}
