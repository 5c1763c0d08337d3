// Stand-in for the Xiaomi game pay SDK, a billing service that cannot be had here: not the real service.
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * No payment can be made here: buy answers unpaid. Only code among the tests, in this package,
 * sets paid.
 */
public class HyDJ {

    private static final String TAG = "HyDJ";

    private static final HyDJ instance = new HyDJ();

    static boolean paid = false;

    public static HyDJ getInstance() {
        return instance;
    }

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        Log.i(TAG, "init appId=" + appId);
        callback.onInitCompleted();
    }

    public void onUserAgreed(Activity activity, SessionReadyCallback callback) {
        callback.onSessionReady();
    }

    public void onTerminate(Context context) {
        Log.i(TAG, "terminate");
    }

    public void buy(Activity activity, Purchase purchase, PayResultCallback callback) {
        Log.i(TAG, "buy chargeCode=" + purchase.chargeCode + ",cpOrderId=" + purchase.cpOrderId + ",user=" + purchase.cpUserInfo);
        if (paid) {
            callback.onSuccess(UUID.randomUUID().toString());
        } else {
            callback.onError(-18006, "未支付");
        }
    }
}
