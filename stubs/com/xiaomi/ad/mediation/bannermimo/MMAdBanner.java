// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.AdPlaceholder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/**
 * Load answers at once: an error when offline, else one banner for the config's container; tagId
 * is ignored.
 */
public class MMAdBanner {

    private final Context context;

    public MMAdBanner(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = AdPlaceholder.loadError(context);
        if (error != null) {
            listener.onBannerAdLoadError(error);
            return;
        }
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.getBannerContainer())));
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> list);
    }
}
