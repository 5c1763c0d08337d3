/*
 * Runs the game activity under Robolectric and checks what ADManager does for the game's scripts.
 * It covers the SDK start-up logs, the permission request and where banner and interstitial views
 * land in the content frame. It also covers the reward id echoed to the log and teardown on
 * destroy. Each test starts from a freshly set-up MainActivity. After each ad call the test drains
 * the main looper before it looks at views or logs.
 */
package com.torvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {

    /**
     * The three permissions that init is expected to request; they are compared as sets, so order
     * does not matter.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET};

    private ActivityController<MainActivity> controller;
    /**
     * The activity's android.R.id.content frame; ad views are looked for among its children.
     */
    private FrameLayout content;

    @Before
    public void startGame() {
        // setup() drives create, start and resume, so MainActivity's onCreate has already run
        // ADManager.Init and PayManager.Init.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        content = controller.get().findViewById(android.R.id.content);
    }

    /**
     * True when any line logged under tag equals message exactly; a partial match does not count.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartInitialisesTheAdSdkWithTheAppName() {
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // Only the first MiMoNewSdk log line is checked, and the trailing comma stops a longer
        // name that starts with appName from matching.
        assertTrue(ShadowLog.getLogsForTag("MiMoNewSdk").get(0).msg.contains("appName=" + appName + ","));
        assertTrue(logged("MyUtils", "mediation config init success"));
    }

    @Test
    public void initAsksForThePermissionsOnlyWhenOneIsMissing() {
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // The first permission request is expected to use request code 0.
        assertEquals(0, request.requestCode);
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)), new HashSet<>(Arrays.asList(request.requestedPermissions)));

        // Once all three permissions are granted, a second activity asks for nothing, so
        // getLastRequestedPermission stays null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    @Config(qualifiers = "w1000dp-h600dp-mdpi")
    public void showBannerPutsTheBannerBottomCentre() {
        ADManager.ShowBanner();
        shadowOf(Looper.getMainLooper()).idle();

        // The banner container is expected as the content frame's first child, holding exactly one
        // ad view.
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(600, params.width);
        assertEquals(100, params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void showInsertCoversTheGame() {
        ADManager.ShowInsert();
        shadowOf(Looper.getMainLooper()).idle();

        // Child 0 is the banner container made at start-up, so the interstitial is expected as the
        // second child, filling the width.
        assertEquals(2, content.getChildCount());
        TextView ad = (TextView) content.getChildAt(1);
        assertEquals("AD", ad.getText().toString());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().width);
    }

    @Test
    public void showVideoRewardsTheSameVideoId() {
        ADManager.ShowVideo("level_3_coins");
        shadowOf(Looper.getMainLooper()).idle();

        // A MyUtils log line equal to the id shows that the id the game asked with came back on
        // reward.
        assertTrue(logged("MyUtils", "level_3_coins"));
    }

    @Test
    public void onDestroyRemovesBannerAndInterstitial() {
        ADManager.ShowBanner();
        ADManager.ShowInsert();
        shadowOf(Looper.getMainLooper()).idle();

        // The full teardown runs MainActivity.onDestroy, which calls ADManager.OnDestroy.
        controller.pause().stop().destroy();
        // The interstitial is removed; the banner container stays as the only child but is
        // emptied.
        assertEquals(1, content.getChildCount());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
