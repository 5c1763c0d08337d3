/*
 * Checks how RebootChecker reports a reboot. The first getHasRebootedSinceLastCheck after a
 * BOOT_COMPLETED broadcast reports it, and that report is then consumed. A boot that comes after a
 * check in the same process is not reported. supportsRebootCheck needs a boot to have been seen
 * and the app not to be installed on external storage.
 */
package net.soldarix.rebootchecker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.torvitro.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RebootCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startGame() throws Exception {
        // A new process: no check made yet.
        Field checked = RebootChecker.class.getDeclaredField("_hasBeenChecked");
        // Reflection reaches the private static flag, and null is the target because the field is
        // static.
        checked.setAccessible(true);
        checked.setBoolean(null, false);
        // Each test starts the game first, so the broadcasts below reach a running app.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered only once the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rebootIsReportedOnceThenConsumed() {
        boot();
        assertTrue(RebootChecker.getHasRebootedSinceLastCheck());
        assertFalse(RebootChecker.getHasRebootedSinceLastCheck());
    }

    @Test
    public void bootAfterACheckInTheSameProcessIsNotReported() {
        // The check comes before the boot, so the boot that follows is not reported.
        assertFalse(RebootChecker.getHasRebootedSinceLastCheck());
        boot();
        assertFalse(RebootChecker.getHasRebootedSinceLastCheck());
    }

    @Test
    public void supportsRebootCheckOnlyAfterABootAndNotOnExternalStorage() {
        assertFalse(RebootChecker.supportsRebootCheck());
        boot();
        assertTrue(RebootChecker.supportsRebootCheck());

        // Setting FLAG_EXTERNAL_STORAGE on the package's stored info turns supportsRebootCheck
        // back to false even after a boot.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_EXTERNAL_STORAGE;
        assertFalse(RebootChecker.supportsRebootCheck());
    }
}
