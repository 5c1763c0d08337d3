/*
 * Checks the launch path. The launcher intent opens the splash activity, which holds an ad and
 * consumes Back. After five seconds the splash finishes and starts MainActivity. Without a network
 * it skips straight to the game. The first test then builds the game activity from the started
 * intent to check the Unity player, the device id and the banner container.
 */
package com.torvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsTheSplashAdThenTheGame() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry is expected to point at the splash activity, not at the game.
        assertEquals(HorizonSplashAdActivity.class.getName(), launch.getComponent().getClassName());
        HorizonSplashAdActivity splash = Robolectric.buildActivity(HorizonSplashAdActivity.class, launch).setup().get();

        ViewGroup slot = splash.findViewById(R.id.splash_container);
        // The splash slot is expected to hold exactly one ad view once setup completes.
        assertEquals(1, slot.getChildCount());
        // true means Back was consumed, so the splash cannot be left before its timer runs out.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // 4900 ms stays just short of the five-second mark, so the splash must still be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());

        // 100 ms more reaches 5000 ms in total, and the splash must now be finishing and have
        // started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Cleared so the later assertNotNull proves that MainActivity's start-up filled the id in.
        com.xiaomi.pay.Constants.Uid = null;
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertSame(game, UnityPlayer.currentActivity);
        assertNotNull(com.xiaomi.pay.Constants.Uid);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals("the banner container", 1, content.getChildCount());
    }

    @Test
    public void adErrorHidesTheSplashAndStartsTheGame() {
        // With no active network, the splash takes its error path during setup without any
        // waiting.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HorizonSplashAdActivity splash = Robolectric.buildActivity(HorizonSplashAdActivity.class).setup().get();

        // The ad container is hidden, and the game is started at once.
        assertEquals(View.GONE, splash.findViewById(R.id.splash_ad_container).getVisibility());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
