// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    /** Milliseconds the splash stays before it is dismissed. */
    public int splashAdTimeOut;
    public int sloganColor;

    private ViewGroup bannerContainer;
    private ViewGroup splashContainer;
    private Activity bannerActivity;
    private Activity splashActivity;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerActivity(Activity activity) {
        bannerActivity = activity;
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public void setSplashActivity(Activity activity) {
        splashActivity = activity;
    }
}
