package com.MyUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * initSharedPreferences must run, from the Application, before any get or set.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "MyUtils";

    private static SharedPreferences sharedPreferences;

    public static void initSharedPreferences(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as "".
     */
    public static String getStringData(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void setStringData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
