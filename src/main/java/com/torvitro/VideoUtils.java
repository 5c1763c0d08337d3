/*
 * Wraps one reward-video loader, built with the ad unit id for the screen's orientation and reused
 * for every request. showVideoAd starts a load. The load's callback attaches listeners to the
 * loaded ad and shows it over the stored activity. Only onAdReward reaches the game; every other
 * event is only logged. No loaded ad is kept, so nothing here is released.
 */
package com.torvitro;

import android.app.Activity;

import com.MyUtils.LogUtils;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Loads a reward video on each showVideoAd and shows it as soon as it is loaded. The game hears of
 * a granted reward through ADManager.VideoSuccess, with the id it asked with.
 */
public class VideoUtils {

    private Activity activity;

    private MMAdRewardVideo mmAdRewardVideo;

    public VideoUtils(Activity activity) {
        this.activity = activity;
        // Constants.videoisHorizontal, a separate flag from the interstitial's, picks the ad unit
        // id.
        String videoAdId = Constants.videoisHorizontal ? Constants.videoId_HRO : Constants.videoId_VER;
        mmAdRewardVideo = new MMAdRewardVideo(activity, videoAdId);
        mmAdRewardVideo.onCreate();
    }

    /**
     * videoId is final so the nested listener can carry it back; a failed load ends here with no
     * callback to the game.
     */
    public void showVideoAd(final String videoId) {
        mmAdRewardVideo.load(new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                LogUtils.log("onRewardVideoAdLoadError errorcode:" + mmAdError.errorCode + ",errorMsg:" + mmAdError.errorMessage);
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown() {
                        LogUtils.log("Video  onAdShown");
                    }

                    @Override
                    public void onAdReward(MMAdReward reward) {
                        // Passes back the same id the game asked with; a closed or failed video
                        // makes no reward call.
                        ADManager.VideoSuccess(videoId);
                    }

                    @Override
                    public void onAdClosed() {
                        LogUtils.log("Video  onAdClosed");
                    }

                    @Override
                    public void onAdError(MMAdError mmAdError) {
                        LogUtils.log("Video  onAdError errorcode:" + mmAdError.errorCode + ",errorMsg:" + mmAdError.errorMessage);
                    }
                });
                ad.showAd(activity);
            }
        });
    }
}
