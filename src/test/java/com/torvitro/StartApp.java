/*
 * Walks the whole app once under Robolectric on an 800x480 dp landscape mdpi screen and prints one
 * line per step rather than asserting. The steps are SDK start-up, splash then game, banner,
 * interstitial, video reward, purchase, the exit dialog and the reboot check. Each step calls the
 * entry points the game scripts use, then drains the main looper before reading views, logs or
 * toasts. The steps must run in this order because they share state: the game activity is built
 * from the intent the splash started.
 */
package com.torvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.pay.PayManager;

import net.soldarix.rebootchecker.RebootChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start, not a test: runs the app as Android would, then makes the game scripts' calls with
 * the video id (-DvideoId) and the charge code (-DchargeCode) given on the command line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Both SDKs log at app start, and only the first line for each tag is shown; if a tag has
        // no lines, get(0) stops the run.
        print("App", log("MiMoNewSdk") + "; " + log("HyDJ"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HorizonSplashAdActivity splash = Robolectric.buildActivity(HorizonSplashAdActivity.class, launch).setup().get();
        print(launch.getComponent().getShortClassName(), "splash_container holds " + describe(splash.findViewById(R.id.splash_container)));
        // 5000 ms covers the splash's wait, so by now the splash has finished and started
        // MainActivity.
        idle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        print("after 5 s", "finishing=" + splash.isFinishing() + ", started " + next.getComponent().getShortClassName());

        // Built from the splash's own intent, the way Android would start it.
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // getLastRequestedPermission is read without a null check, so this line expects the
        // permissions to be asked for on a fresh start.
        print("MainActivity", "UnityPlayer.currentActivity=" + UnityPlayer.currentActivity.getLocalClassName()
                + ", permissions asked: " + String.join(" ", shadowOf(game).getLastRequestedPermission().requestedPermissions));

        ADManager.ShowBanner();
        // idle(0) runs work that is already due on the main looper without moving the clock
        // forward.
        idle(0);
        View banner = content.getChildAt(0);
        // Child 0 of the content frame is taken as the banner container; its size is printed in
        // pixels, which equal dp at mdpi.
        print("ShowBanner", banner.getWidth() + "x" + banner.getHeight() + " px at the bottom, holding " + describe(banner));

        ADManager.ShowInsert();
        idle(0);
        // The content frame's last child is the newest view, which here is the interstitial over
        // the game.
        print("ShowInsert", "over the game: " + describe(content.getChildAt(content.getChildCount() - 1)));

        // System properties come from -D flags on the command line; without them video_1 and
        // coin_6 are used.
        String videoId = System.getProperty("videoId", "video_1");
        // Cleared first, so the printed log holds only what the video request wrote.
        ShadowLog.clear();
        ADManager.ShowVideo(videoId);
        idle(0);
        print("ShowVideo(" + videoId + ")", "log: " + messages("MyUtils"));

        String chargeCode = System.getProperty("chargeCode", "coin_6");
        PayManager.Pay(chargeCode);
        idle(0);
        // The latest toast shows either the paid order or the payment failure.
        print("Pay(" + chargeCode + ")", "toast: " + ShadowToast.getTextOfLatestToast());

        // Exit opens a dialog instead of closing the app; its title, message and both button
        // labels are printed.
        PayManager.Exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        print("Exit", "dialog " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage() + " ["
                + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");

        // Printed before any boot broadcast, then again after one, so the two values can be
        // compared.
        print("supportsRebootCheck", String.valueOf(RebootChecker.supportsRebootCheck()));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        // Read twice in a row to show that the first read consumes the reported reboot.
        print("BOOT_COMPLETED", "getHasRebootedSinceLastCheck " + RebootChecker.getHasRebootedSinceLastCheck()
                + ", then " + RebootChecker.getHasRebootedSinceLastCheck()
                + "; supportsRebootCheck " + RebootChecker.supportsRebootCheck());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void print(String step, String what) {
        System.out.println(step + " -> " + what);
    }

    private static String describe(View view) {
        // For a container the first child is described; any other view is described as itself.
        View child = view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(0) : view;
        if (child instanceof TextView) {
            // For example, a TextView reading AD that is 800x480 px prints as: a 800x480 px block
            // reading "AD".
            return "a " + child.getWidth() + "x" + child.getHeight() + " px block reading \"" + ((TextView) child).getText() + "\"";
        }
        // An empty container prints nothing instead of failing; any other view prints its class
        // name.
        return child == null ? "nothing" : child.getClass().getSimpleName();
    }

    private static String log(String tag) {
        // Only the first message for the tag is returned, and it throws if the tag logged nothing.
        return tag + ": " + ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    private static String messages(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Each message gets a leading " | " separator, so two messages a and b print as " | a
            // | b".
            text.append(" | ").append(item.msg);
        }
        return text.toString();
    }
}
