// Stand-in for the Xiaomi mediation ad SDK, which cannot be had here: not the real service.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What every ad of the stand-in shows: a solid block of one colour with the word AD. Ads are
 * served over the network, so a load without a connected network fails.
 */
public final class AdPlaceholder {

    public static final int BANNER = Color.rgb(21, 101, 192);
    public static final int SPLASH = Color.rgb(46, 125, 50);
    public static final int INTERSTITIAL = Color.rgb(191, 54, 12);

    public static View add(ViewGroup parent, int color) {
        TextView view = new TextView(parent.getContext());
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Null when the ad can load, else the error the load answers. */
    public static MMAdError loadError(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() ? null : new MMAdError(-100, "no network");
    }
}
