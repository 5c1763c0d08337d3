// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Shows the splash in the config's container and dismisses it, on the main thread, once the
 * config's splashAdTimeOut has passed.
 */
public class MMAdSplash {

    private final Context context;

    public MMAdSplash(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        MMAdError error = AdPlaceholder.loadError(context);
        if (error != null) {
            listener.onError(error);
            return;
        }
        final View view = AdPlaceholder.add(config.getSplashContainer(), AdPlaceholder.SPLASH);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AdPlaceholder.remove(view);
                listener.onAdDismissed();
            }
        }, config.splashAdTimeOut);
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
