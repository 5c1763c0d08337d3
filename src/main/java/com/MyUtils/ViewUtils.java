package com.MyUtils;

import android.content.Context;

/**
 * Resources are looked up by name in the app's own package, so code that ships without R can still
 * reach them.
 */
public class ViewUtils {

    public static int getLayout(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static String getString(Context context, String name) {
        return context.getString(getIdentifier(context, name, "string"));
    }

    public static boolean isEmpty(Object object) {
        return object == null;
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
