/*
 * Tests PayManager's purchase flow under Robolectric: payment results shown as toasts, pending
 * orders kept in PayUtils, once-per-process re-delivery through CkeckPay, order deletion, the
 * no-network path and the exit dialog. Each test begins like a fresh process. It resets
 * PayManager.isFirst, then closes and clears PayUtils' private database helper through reflection.
 * Only then does it start MainActivity and wait for start-up re-delivery to finish. Billing
 * answers unpaid unless a test sets it paid, and the After method sets it back so no test leaks a
 * paid state into the next.
 */
package com.xiaomi.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.MyUtils.SharedPreferencesUtils;
import com.checkPay.PayUtils;
import com.torvitro.MainActivity;
import com.xiaomi.hy.dj.TestBilling;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    /**
     * Prefix of every success toast; the rest is orderNum,orderId, which the tests below match and
     * parse.
     */
    private static final String PAID = "orderNumAndOrderId:";

    @Before
    public void startGame() throws Exception {
        // A new process: re-delivery has not run yet and no order database is open.
        PayManager.isFirst = true;
        // The old helper is closed before the field is dropped, so its connection does not stay
        // open into the next test.
        if (orderDatabase().get(null) != null) {
            ((SQLiteOpenHelper) orderDatabase().get(null)).close();
        }
        // With dbHelper null, PayUtils.init builds a new helper when MainActivity starts.
        orderDatabase().set(null, null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting here keeps the start-up re-delivery's toasts out of each test's own counts.
        awaitRedelivery();
    }

    @After
    public void unpaid() {
        TestBilling.setPaid(false);
    }

    /**
     * Gives reflective access to PayUtils' private static dbHelper; get(null) and set(null, ...)
     * work because the field is static.
     */
    private static Field orderDatabase() throws NoSuchFieldException {
        Field helper = PayUtils.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        return helper;
    }

    private static void awaitRedelivery() throws InterruptedException {
        // Polls every 10 ms for up to 500 tries, about 5 s, until the worker clears isFirst; the
        // assertion fails if it never does.
        for (int i = 0; i < 500 && PayManager.isFirst; i++) {
            Thread.sleep(10);
        }
        assertFalse("re-delivery ran", PayManager.isFirst);
        // Then runs the toasts that PaySuccess posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toasts that CkeckPay's re-delivery shows, as after a restart of the process. */
    private static int redeliver() throws InterruptedException {
        // Each re-delivered order is expected to add one toast, so the difference in counts is the
        // number of orders.
        int before = ShadowToast.shownToastCount();
        // Setting isFirst back makes the next CkeckPay behave as it would after a restart; while
        // isFirst is false, CkeckPay shows nothing.
        PayManager.isFirst = true;
        PayManager.CkeckPay();
        awaitRedelivery();
        return ShadowToast.shownToastCount() - before;
    }

    private static String pay(String chargeCode) {
        PayManager.Pay(chargeCode);
        // Draining the looper lets the payment result's toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void appStartInitialisesThePaySdkAndTerminateEndsIt() {
        assertEquals("init appId=YOUR_APP_ID", ShadowLog.getLogsForTag("HyDJ").get(0).msg);
        Application app = RuntimeEnvironment.getApplication();
        app.onTerminate();
        assertEquals("terminate", ShadowLog.getLogsForTag("HyDJ").get(ShadowLog.getLogsForTag("HyDJ").size() - 1).msg);
    }

    @Test
    public void initKeepsOneDeviceUuid() {
        String uid = Constants.Uid;
        // 36 characters is a UUID in text form with its four dashes, unlike the 32-character order
        // numbers.
        assertEquals(36, uid.length());
        assertEquals(uid, SharedPreferencesUtils.getStringData("UUID"));

        // Clearing the field and starting again shows that the id is read back from preferences
        // rather than made anew.
        Constants.Uid = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(uid, Constants.Uid);
    }

    @Test
    public void unpaidPurchaseToastsTheFailureAndKeepsNoOrder() throws InterruptedException {
        assertEquals("支付失败：未支付", pay("coin_6"));
        // A failed purchase stores nothing, so the simulated restart shows no toasts.
        assertEquals(0, redeliver());
    }

    @Test
    public void paidPurchaseIsDeliveredAndRedeliveredOncePerProcess() throws InterruptedException {
        TestBilling.setPaid(true);
        String paid = pay("coin_6");
        // 32 hex digits form the dashless order number, and the 36-character part after the comma
        // is the order id.
        assertTrue(paid, paid.matches(PAID + "[0-9a-f]{32},[-0-9a-f]{36}"));

        // The order was never passed to DelOrderId, so the restart re-delivers it with the same
        // text as the first toast.
        assertEquals(1, redeliver());
        assertEquals(paid, ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // A second check without resetting isFirst must add no toast; the 100 ms gives any worker
        // time to run.
        PayManager.CkeckPay();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("once a process", shown, ShadowToast.shownToastCount());
    }

    @Test
    public void twoQuickChecksRedeliverAnOrderOnce() throws Exception {
        TestBilling.setPaid(true);
        pay("coin_6");
        int before = ShadowToast.shownToastCount();
        PayManager.isFirst = true;
        // A slow query: both checks start while the order database is busy.
        SQLiteDatabase db = ((SQLiteOpenHelper) orderDatabase().get(null)).getWritableDatabase();
        // The open transaction is held for 200 ms; a single toast afterwards shows that the second
        // check did not deliver the order again.
        db.beginTransaction();
        PayManager.CkeckPay();
        PayManager.CkeckPay();
        Thread.sleep(200);
        db.endTransaction();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount() - before);
    }

    @Test
    public void paySuccessOnAWorkerThreadReturnsAndToasts() throws InterruptedException {
        // PaySuccess runs off the main thread, and the main looper is not drained until after the
        // join.
        Thread callback = new Thread(() -> PayManager.PaySuccess("n,i"));
        // Daemon, so that a blocked thread cannot keep the test JVM alive.
        callback.setDaemon(true);
        callback.start();
        // A thread still alive after 2 s would mean PaySuccess waited on the main thread instead
        // of posting its toast.
        callback.join(2000);
        assertFalse("callback thread returned", callback.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAID + "n,i", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void delOrderIdRemovesExactlyThatOrder() throws InterruptedException {
        TestBilling.setPaid(true);
        String first = pay("coin_6");
        String second = pay("coin_30");

        // The order number is the text between the prefix and the first comma; for example, PAID +
        // "n,i" gives "n".
        PayManager.DelOrderId(first.substring(PAID.length(), first.indexOf(',')));
        // Only the second order remains, so re-delivery shows its toast and nothing else.
        assertEquals(1, redeliver());
        assertEquals(second, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ckeckPayWithoutNetworkOnlyToasts() {
        TestBilling.setPaid(true);
        pay("coin_6");
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, CkeckPay shows a toast instead of reading orders.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int shown = ShadowToast.shownToastCount();

        PayManager.isFirst = true;
        PayManager.CkeckPay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("无网络，无法进行补单，请开启网络后重启游戏", ShadowToast.getTextOfLatestToast());
        // isFirst stays true, so a later check with the network back can still re-deliver the
        // order.
        assertTrue("nothing was re-delivered", PayManager.isFirst);
    }

    @Test
    public void exitAsksAndCancelClosesTheDialog() {
        PayManager.Exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("确定退出游戏么?", shadowOf(dialog).getMessage());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        // The negative button dismisses the dialog once the looper drains.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
