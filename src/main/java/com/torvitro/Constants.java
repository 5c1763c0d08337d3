/*
 * Ad identifiers shared by the ad classes: the app id used to start the SDK, and placement ids for
 * splash, native, interstitial, rewarded video and banner ads, with orientation flags for the
 * interstitial and video slots.
 */
package com.torvitro;

public class Constants {
    //APP信息
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_TOKEN = "YOUR_APP_TOKEN";

    //开屏  原生信息流
    public static final String SplashId = "YOUR_SPLASH_AD_ID";
    public static final String NativeAdId = "YOUR_NATIVE_AD_ID";

    //插屏广告
    public static final String insertId_VER = "YOUR_INSERT_AD_ID";
    public static final String insertId_HRO = insertId_VER;
    public static final boolean isHorizontal = true;//是否横屏

    //激励视频广告
    public static final String videoId_VER = "YOUR_VIDEO_AD_ID";
    public static final String videoId_HRO = videoId_VER;
    public static final boolean videoisHorizontal = true;

    //banner广告
    public static final String bannerId = "YOUR_BANNER_AD_ID";
}
