// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

/** Plays through at once: shown, the reward, closed. */
public class MMRewardVideoAd {

    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            listener.onAdError(new MMAdError(-200, "activity is finishing"));
            return;
        }
        listener.onAdShown();
        listener.onAdReward(new MMAdReward());
        listener.onAdClosed();
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown();

        void onAdReward(MMAdReward reward);

        void onAdClosed();

        void onAdError(MMAdError error);
    }
}
