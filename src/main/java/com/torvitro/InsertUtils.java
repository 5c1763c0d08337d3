/*
 * Wraps one full-screen interstitial loader, built once per activity with the ad unit id for the
 * screen's orientation. It also holds the last loaded ad so that ad can be released later.
 * showInsert first releases that ad through onDestroy, then starts a load. The load's callback
 * stores the new ad, attaches its listener and shows it. Load errors and render failures are only
 * logged, so the game gets no signal when an interstitial fails.
 */
package com.torvitro;

import android.app.Activity;

import com.MyUtils.LogUtils;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * Loads a full-screen interstitial on each showInsert and shows it as soon as it is loaded.
 */
public class InsertUtils {

    /**
     * The activity that each loaded ad is shown over.
     */
    private Activity activity;

    /**
     * Created and started once, then reused by every showInsert for a new load.
     */
    private MMAdFullScreenInterstitial mmAdFullScreenInterstitial;

    /**
     * The ad currently shown, or null before the first load and after onDestroy.
     */
    private MMFullScreenInterstitialAd mInsertAd;

    public InsertUtils(Activity activity) {
        this.activity = activity;
        String insertId = Constants.isHorizontal ? Constants.insertId_HRO : Constants.insertId_VER;
        mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, insertId);
        // onCreate is called here, before any load can be started.
        mmAdFullScreenInterstitial.onCreate();
    }

    public void showInsert() {
        // The previous interstitial is released first, so only one stays over the game.
        onDestroy();
        mmAdFullScreenInterstitial.load(new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                LogUtils.log("onInsertAdLoadError errorcode:" + mmAdError.errorCode + ",errorMsg:" + mmAdError.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // Kept so that the next showInsert or the activity's destroy can release it.
                mInsertAd = ad;
                mInsertAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown() {
                        LogUtils.log("Insert  onAdShown");
                    }

                    @Override
                    public void onAdRenderFail(int errorCode, String errorMessage) {
                        LogUtils.log("Insert  onAdRenderFail errorcode:" + errorCode + ",errorMsg:" + errorMessage);
                    }
                });
                mInsertAd.showAd(activity);
            }
        });
    }

    /**
     * Releases only the shown ad, not the loader; a second call does nothing because the field is
     * already null.
     */
    public void onDestroy() {
        if (mInsertAd != null) {
            mInsertAd.onDestroy();
            mInsertAd = null;
        }
    }
}
