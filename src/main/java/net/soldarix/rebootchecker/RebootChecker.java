package net.soldarix.rebootchecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Receives the reboot broadcast and records it in shared preferences so the next query can report
 * that the device restarted.
 */
public final class RebootChecker extends BroadcastReceiver {
    static final String LOG_TAG = "SoldaRix-RC";
    private static boolean _hasBeenChecked = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, "Received reboot broadcast");

        // One lock with the check, so neither saves values loaded before the other's save.
        synchronized (RebootChecker.class) {
            RebootCheckerStorage storage = new RebootCheckerStorage(context);
            storage.setSupportsRebootCheck();

            //Only flag the reboot if no check has been made yet in this process
            if (!_hasBeenChecked) {
                storage.setHasRebooted(true);
            }

            storage.save(context);
        }
    }

    /**
     * Reading the flag also clears it, so each reboot is reported at most once; after the first
     * call in a process, later broadcasts in that same process no longer set the flag.
     */
    public static synchronized boolean getHasRebootedSinceLastCheck() {
        _hasBeenChecked = true;

        // Needs a current Unity activity; the application context keeps the stored values
        // independent of the activity.
        Context context = UnityPlayer.currentActivity.getApplicationContext();
        RebootCheckerStorage storage = new RebootCheckerStorage(context);
        boolean result = storage.getHasRebooted();
        storage.setHasRebooted(false);  //consume the result (i.e. we've told the caller, so it shouldn't be told again)
        storage.save(context);

        return result;
    }

    public static boolean supportsRebootCheck() {
        boolean result = false;

        try {
            Context context = UnityPlayer.currentActivity.getApplicationContext();

            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

            //An app installed on external storage is treated as not supporting the check
            boolean installedOnSDCard = (appInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;

            // The check is only supported when the app is not on external storage and a reboot
            // broadcast has been received at least once before.
            boolean presumedScenariosMet = !installedOnSDCard;
            result = presumedScenariosMet
                    && new RebootCheckerStorage(context).getSupportsRebootCheck();
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the method falls through and reports the check as unsupported.
            Log.d(LOG_TAG, "Package name could not be found: " + e.getMessage());
        }

        return result;
    }
}
