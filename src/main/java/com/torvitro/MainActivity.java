package com.torvitro;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.pay.PayManager;

/**
 * The game's screen, started by HorizonSplashAdActivity. It sets ads and payments going for the
 * game's scripts.
 */
public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADManager.Init(this);
        PayManager.Init(this);
    }

    @Override
    protected void onDestroy() {
        ADManager.OnDestroy();
        super.onDestroy();
    }
}
