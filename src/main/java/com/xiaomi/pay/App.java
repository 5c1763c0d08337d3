/*
 * Sets up the whole process: it installs MultiDex when the base context attaches, and starts
 * preferences, the payment SDK and the ad SDK on create. It also notifies the payment SDK when the
 * process terminates.
 */
package com.xiaomi.pay;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.MyUtils.SharedPreferencesUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.torvitro.ADManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first because PayManager later reads and writes its stored player id through these
        // preferences.
        SharedPreferencesUtils.initSharedPreferences(this);
        PayManager.InitSdk(this);
        ADManager.InitApplication(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HyDJ.getInstance().onTerminate(this);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
