/*
 * Full-screen launch activity that requests a splash ad and then hands off to the game's main
 * activity. onCreate inflates the layout by resource name, creates the splash loader and calls
 * requestAd. requestAd configures an ad 1080 wide by 1920 high with a five-second timeout.
 * Dismissal, load errors and render failures all lead to startMyActivity, which opens the target
 * activity by class name and finishes this one. The back key is swallowed while the ad container
 * is visible.
 */
package com.torvitro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.MyUtils.LogUtils;
import com.MyUtils.ViewUtils;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class HorizonSplashAdActivity extends Activity {
    private static final String TAG = "HorizonSplashAdActivity";
    private MMAdSplash mSplashAd;
    private ViewGroup mContainer;

    /**
     * Resolved by reflection in startMyActivity, so this string must match the target activity's
     * full class name.
     */
    private static final String ClassName = "com.torvitro.MainActivity";

    private SplashAd.SplashAdListener mSplashAdListener = new SplashAd.SplashAdListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.e(TAG, "onAdDismissed");
            startMyActivity();
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            Log.e(TAG, "onAdLoadFailed errorCode=" + errorCode + ",errorMessage=" + errorMessage);
            dismissContainer();
        }

        @Override
        public void onAdLoaded() {
            Log.e(TAG, "onAdLoaded");
        }

        @Override
        public void onAdRenderFailed() {
            Log.e(TAG, "onAdRenderFailed");
            dismissContainer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the title removal
        // and full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout and view ids are looked up by name through ViewUtils, not through generated R
        // constants.
        setContentView(ViewUtils.getLayout(this,"splashad"));
        mContainer = findViewById(ViewUtils.getId(this,"splash_ad_container"));

        mSplashAd = new MMAdSplash(this, Constants.SplashId);
        mSplashAd.onCreate();
        requestAd();
    }

    private void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        // The timeout is in milliseconds: 5*1000 gives the ad five seconds to arrive.
        adConfig.splashAdTimeOut = 5*1000;
        adConfig.setSplashActivity(this);

        adConfig.setSplashContainer(findViewById(ViewUtils.getId(this,"splash_container")));
        View sloganViewGroup = findViewById(ViewUtils.getId(this,"slogan_view_group"));
        // The slogan area's background must be a ColorDrawable for this cast to work; its colour
        // is passed to the SDK as the slogan colour.
        adConfig.sloganColor = ((ColorDrawable)sloganViewGroup.getBackground()).getColor();
        mSplashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {

            }

            @Override
            public void onError(MMAdError error) {
                LogUtils.log("Splash  onError");
                Log.e(TAG, "onAdLoadFailed errorCode=" + error.errorCode+",errorMessage="+error.errorMessage);
                // Errors go through dismissContainer, which moves to the UI thread before it hides
                // the container and moves on.
                dismissContainer();
            }

            @Override
            public void onAdShow() {
                LogUtils.log("Splash  onAdShow");
            }

            @Override
            public void onAdClicked() {
                LogUtils.log("Splash  onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "Splash onAdDismissed");
                startMyActivity();
            }
        });
    }

    /**
     * Hides the ad container first, so the back key is no longer swallowed, and then launches the
     * main activity.
     */
    private void dismissContainer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.GONE);
                startMyActivity();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back press, so the user cannot leave while the ad container
        // is on screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mContainer.getVisibility() == View.VISIBLE) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    protected void startMyActivity() {
        //启动MainActivity
        try {
            // finish removes the splash from the back stack, so pressing back in the main activity
            // does not return here. If the class is not found, only the stack trace is printed and
            // this activity stays open.
            Intent intent = new Intent(HorizonSplashAdActivity.this, Class.forName(ClassName));
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
