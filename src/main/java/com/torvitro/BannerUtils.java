/*
 * Places a banner container at the bottom centre of the activity's content view and fills it with
 * a mediation banner ad. The constructor sizes and attaches the container, and showBanner decides
 * whether a load is needed. loadBanner releases the previous ad and requests a new one, and a
 * successful load shows it through Show. When startLunbo is on, load errors, dismissals and render
 * failures schedule a reload through the handler after lunBoTime seconds.
 */
package com.torvitro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.MyUtils.LogUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerUtils {


    private Activity activity;

    private MMAdConfig adConfig;

    private MMBannerAd mBannerAd;

    private LinearLayout container;

    private boolean bannerReady = false;

    private boolean isShowing = false;

    private int containerWidth = 0;
    private int containerHeight = 0;

    /**
     * startLunbo turns on timed reloads, with lunBoTime as the delay in seconds; isFirst limits
     * showBanner to a single load while rotation is on.
     */
    private boolean startLunbo = false;
    private int lunBoTime = 30;
    private boolean isFirst = false;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this object.
     */
    Handler handler = new Handler();


    private MMAdBanner mmAdBanner;

    public BannerUtils(Activity activity){
        init(activity);
    }

    public void init(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView(){
        FrameLayout activityRoot = activity.findViewById(android.R.id.content);

        container = new LinearLayout(activity);

        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;

        // Width is three fifths of the screen and height is a sixth of that width, both with
        // integer division: a 1080 px screen gives 216*3 = 648 px wide by 108 px high.
        int bannerWidth = (screenWidth / 5) * 3;
        int bannerHeight = bannerWidth / 6;
        containerWidth = bannerWidth;
        containerHeight = bannerHeight;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
        // Anchored at the bottom and centred horizontally over the activity's root content frame.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        activityRoot.addView(container, layoutParams);
    }

    public void showBanner(){
        // With rotation on, only the first call loads and later calls rely on the timed reloads.
        // Otherwise each call loads a banner whenever isShowing is false.
        if(startLunbo){
            if(isFirst){
                if(!isShowing){
                    loadBanner();
                }
                isFirst = false;
            }
        }else{
            if(!isShowing){
                loadBanner();
            }
        }
    }

    public void loadBanner(){
        // The previous ad is destroyed first, so only one banner ad is held at a time.
        if(mBannerAd!=null){
            mBannerAd.destroy();
        }
        mmAdBanner = new MMAdBanner(activity, Constants.bannerId);
        mmAdBanner.onCreate();
        // Clearing the container removes the old banner view before the new ad renders into it.
        container.removeAllViews();
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 320;
        adConfig.imageHeight = 160;
        // The SDK takes the view size in dp, so the pixel size computed in initView is converted
        // here.
        adConfig.viewWidth = px2dip(activity,containerWidth);
        adConfig.viewHeight = px2dip(activity,containerHeight);

        adConfig.setBannerContainer(container);
        adConfig.setBannerActivity(activity);
        mmAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                LogUtils.log("onBannerAdLoadError errorcode:"+mmAdError.errorCode+",errorMsg:"+mmAdError.errorMessage);
                if(startLunbo){
                    reLoadBannerAd(lunBoTime);
                }
            }
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {

                // Only the first ad of the returned list is kept, and it is shown at once.
                mBannerAd = list.get(0);
                Show();
            }
        });
    }

    private void Show(){
        if(mBannerAd!=null){
            mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                @Override
                public void onAdShow() {
                    LogUtils.log("Banner  onAdShow");
                }

                @Override
                public void onAdClicked() {
                    LogUtils.log("Banner  onAdClicked");
                }

                @Override
                public void onAdDismissed() {
                    LogUtils.log("Banner  onAdDismissed");
                    if(startLunbo){
                        reLoadBannerAd(lunBoTime);
                    }
                }

                @Override
                public void onAdRenderFail(int errorCode, String errorMessage) {
                    if(startLunbo){
                        reLoadBannerAd(lunBoTime);
                    }
                }
            });
        }
    }

    /**
     * Divides by the display density and adds 0.5 to round: 648 px at density 3.0 gives 216.5,
     * which the cast turns into 216 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public void onDestroy(){
        if(mBannerAd!=null){
            mBannerAd.destroy();
        }
    }

    /**
     * The delay is given in seconds and converted to milliseconds: lunBoTime 30 posts the reload
     * 30000 ms later.
     */
    private void reLoadBannerAd(int time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isShowing)
                    loadBanner();
            }
        }, time * 1000);
    }

}
