/*
 * Keeps two boolean flags, whether a reboot was seen and whether the reboot broadcast has ever
 * arrived, in a private SharedPreferences file. Each instance loads both values when constructed,
 * callers change them in memory, and save writes both back, so one instance's save overwrites any
 * change stored after it loaded.
 */
package net.soldarix.rebootchecker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

final class RebootCheckerStorage {
    private static final String LOCAL_FILE_NAME = "RebootCheckerStorage";
    private static final String HAS_REBOOTED_KEY = "HasRebooted";
    private static final String SUPPORTS_REBOOT_CHECK_KEY = "SupportsRebootCheck";
    private boolean _hasRebooted;
    private boolean _supportsRebootCheck;

    RebootCheckerStorage(Context context) {
        load(context);
    }

    synchronized boolean getHasRebooted() {
        return _hasRebooted;
    }

    synchronized boolean getSupportsRebootCheck() {
        return _supportsRebootCheck;
    }

    synchronized void setHasRebooted(boolean value) {
        _hasRebooted = value;
        Log.d(RebootChecker.LOG_TAG, "hasRebooted has been set to: " + _hasRebooted);
    }

    /**
     * There is no way to set this flag to false, so once a saved true is loaded it is saved as
     * true again.
     */
    synchronized void setSupportsRebootCheck() {
        _supportsRebootCheck = true;
    }

    @SuppressLint("ApplySharedPref") synchronized void save(Context context) {
        SharedPreferences.Editor storage = getStorage(context).edit();
        // Clearing first leaves only these two keys in the file after the commit.
        storage.clear();

        storage.putBoolean(HAS_REBOOTED_KEY, _hasRebooted);
        storage.putBoolean(SUPPORTS_REBOOT_CHECK_KEY, _supportsRebootCheck);

        //Use commit over apply here - apply runs in the background but commit is immediate
        storage.commit();
    }

    private synchronized void load(Context context) {
        // Missing keys read as false, so a fresh install reports no reboot and no support.
        _hasRebooted = getStorage(context).getBoolean(HAS_REBOOTED_KEY, false);
        _supportsRebootCheck = getStorage(context).getBoolean(SUPPORTS_REBOOT_CHECK_KEY, false);
    }

    private SharedPreferences getStorage(Context context) {
        return context.getApplicationContext().getSharedPreferences(LOCAL_FILE_NAME, Context.MODE_PRIVATE);
    }
}
