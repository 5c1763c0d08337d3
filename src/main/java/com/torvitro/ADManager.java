/*
 * Holds one shared instance that ties ad helpers to the game's activity and exposes static entry
 * points for them. InitApplication starts the mediation SDK from the Application. Init later binds
 * an Activity, asks for runtime permissions and builds the banner, interstitial and video helpers.
 * The Show methods then hop onto that activity's UI thread to call those helpers. Init must run
 * before any Show method or OnDestroy, because those read the activity and helper fields it sets.
 */
package com.torvitro;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.MyUtils.LogUtils;
import com.MyUtils.ViewUtils;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class ADManager {

    public static ADManager adManager;

    private Activity activity;

    private VideoUtils videoUtils;

    private BannerUtils bannerUtils;

    private InsertUtils insertUtils;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ADManager getInstance() {
        if (adManager==null){
            adManager = new ADManager();
        }
        return adManager;
    }

    public static void Init(Activity activity) {
        getInstance().init(activity);
    }

    private void init(Activity activity) {
        this.activity = activity;
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionNotOpen = false;
            // The else-if chain stops at the first missing permission, and any one missing is
            // enough to request all three at once with request code 0.
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionNotOpen = true;
            } else if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                permissionNotOpen = true;
            } else if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {

                permissionNotOpen = true;
            }
            if (permissionNotOpen) {
                ActivityCompat.requestPermissions(this.activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.INTERNET,
                }, 0);
            }

        }
        // The helpers are built right away without waiting for the permission result, and each one
        // receives the same activity.
        bannerUtils = new BannerUtils(activity);
        insertUtils = new InsertUtils(activity);
        videoUtils = new VideoUtils(activity);

    }

    /**
     * Meant to run from Application.onCreate: it turns off debug logs and staging, then starts the
     * SDK with the app id and the app_name string resource. Both init callbacks only log.
     */
    public static void InitApplication(Application app) {
        // 不配置日志，Release版本默认不打印日志
        MiMoNewSdk.setDebugLog(false);
        // Debug模式开启，Release版本禁止开启
        MiMoNewSdk.setStaging(false);
        MiMoNewSdk.init(app, Constants.APP_ID, ViewUtils.getString(app, "app_name"), new MIMOAdSdkConfig.Builder()
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                LogUtils.log("mediation config init success");
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.log("mediation config init failed");
            }
        });
    }

    public static void OnDestroy() {
        getInstance().bannerUtils.onDestroy();
        getInstance().insertUtils.onDestroy();
    }

    /**
     * Posting to the activity's UI thread lets callers on any thread trigger the banner, since its
     * views must be changed on the main thread.
     */
    public static void ShowBanner() {
        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().bannerUtils.showBanner();
            }
        });

    }

    public static void ShowInsert() {
        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().insertUtils.showInsert();
            }
        });

    }

    public static void ShowVideo(String videoId) {
        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().videoUtils.showVideoAd(videoId);
            }
        });
    }

    /**
     * Only logs the video id it receives.
     */
    public static void VideoSuccess(String videoId) {
        LogUtils.log(videoId);
    }
}
