// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    private static boolean debugLog;
    private static boolean staging;

    public static void setDebugLog(boolean value) {
        debugLog = value;
    }

    public static void setStaging(boolean value) {
        staging = value;
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init appId=" + appId + ",appName=" + appName + ",staging=" + staging + ",debugLog=" + debugLog);
        listener.onSuccess();
    }
}
