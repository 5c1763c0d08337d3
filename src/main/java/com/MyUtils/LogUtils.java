/*
 * Sends debug messages to Logcat under one shared tag.
 */
package com.MyUtils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "MyUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
