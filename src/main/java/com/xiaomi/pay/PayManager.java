/*
 * Singleton that connects the game to the payment SDK. InitSdk runs from the Application and
 * starts the SDK with the app id and key. Init then binds an Activity, reports that the user
 * agreed, loads or creates a persistent player UUID, and starts a one-time check for unfinished
 * orders. Pay, Exit and PaySuccess all use the bound activity, so Init must come first.
 */
package com.xiaomi.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Toast;

import com.MyUtils.LogUtils;
import com.MyUtils.NetworkUtils;
import com.MyUtils.SharedPreferencesUtils;
import com.MyUtils.ToastUtils;
import com.MyUtils.ViewUtils;
import com.checkPay.PayUtils;
import com.xiaomi.SdkUtils.PaySDKUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;
import com.xiaomi.hy.dj.SessionReadyCallback;

import java.util.UUID;

public class PayManager {

    private static final String UID = "UUID";

    private static PayManager manager;

    private Activity mActivity;

    protected static boolean isFirst = true;

    /**
     * Creates the instance when ViewUtils.isEmpty reports the field as empty, and reuses the
     * existing one otherwise.
     */
    public static PayManager getInstance() {
        if (ViewUtils.isEmpty(manager)) {
            manager = new PayManager();
        }
        return manager;
    }

    public static void Init(Activity activity){
        getInstance().init(activity);
    }

    private void init(Activity activity){

        mActivity = activity;
        // Tells the SDK the user has agreed; the session-ready callback only logs.
        HyDJ.getInstance().onUserAgreed(activity, new SessionReadyCallback() {
            @Override
            public void onSessionReady() {
                LogUtils.log("onSessionReady");
            }
        });

        // An empty stored value means there is no id yet, so a random UUID is generated and saved
        // under the key UUID. Later launches read the same id back.
        String uuid = SharedPreferencesUtils.getStringData(UID);
        if (uuid.equals("")) {
            uuid = String.valueOf(UUID.randomUUID());
            SharedPreferencesUtils.setStringData(UID,uuid);
        }
        LogUtils.log("uuid:"+uuid);
        // Stores the id in the static Constants.Uid field, which stays null until this line runs.
        Constants.Uid = uuid;
        // PayUtils is initialised before CkeckPay, because the background thread that CkeckPay
        // starts calls into it.
        PayUtils.init(activity);
        CkeckPay();
    }

    public static void Exit() {
        getInstance().exit();
    }

    /**
     * Shows a confirmation dialog: confirming ends the JVM with System.exit(0), and cancelling
     * only dismisses the dialog.
     */
    private void exit(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确定退出游戏么?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shows the same kind of prompt as exit, but confirming kills this process by its own pid.
     */
    private void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // 设置标题
        builder.setTitle("提示");
        // 设置内容
        builder.setMessage("是否退出游戏？");
        // 设置确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // 设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 关闭dialog
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public static void Pay(String order){
        getInstance().pay(order);
    }

    private void pay(String order){
        // The SDK call is posted to the UI thread, so Pay can be called from any thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PaySDKUtils.Pay(mActivity,order);
            }
        });
    }

    /**
     * Without a network it shows a toast and returns. Otherwise it looks for unfinished orders on
     * a background thread. Because isFirst is static, checked and cleared under one lock after the
     * first run, this happens at most once per process.
     */
    public static void CkeckPay(){
        if(!NetworkUtils.isNetWorkAvailable(getInstance().mActivity)){
            Toast.makeText(getInstance().mActivity,"无网络，无法进行补单，请开启网络后重启游戏",Toast.LENGTH_LONG).show();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (PayManager.class) {
                    if (isFirst) {
                        PayUtils.selectOrderToPay();
                        isFirst = false;
                    }
                }
            }
        }).start();
    }

    /**
     * 支付成功后可通过此方法回调信息
     * @param orderNumAndOrderId 支付订单号orderNum和支付通道订单号orderId
     *
     */
    public static void PaySuccess(final String orderNumAndOrderId){
        LogUtils.log("orderNumAndOrderId："+orderNumAndOrderId);
        // A toast needs a Looper. On the main thread it is shown directly. From a worker thread it
        // is posted to the UI thread, and the caller returns at once.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.show(getInstance().mActivity,"orderNumAndOrderId:"+orderNumAndOrderId);
        }else{
            getInstance().mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getInstance().mActivity,"orderNumAndOrderId:"+orderNumAndOrderId);
                }
            });
        }
    }

    /**
     * Passes the order straight to PayUtils.delOrderId.
     */
    public static void DelOrderId(String order){
        PayUtils.delOrderId(order);
    }

    public static void InitSdk(Application application){

        // Both callbacks only log, so a failed init shows up only in the log.
        HyDJ.init(application, Constants.AppId, Constants.AppKey, new InitCallback() {
            @Override
            public void onInitCompleted() {
                LogUtils.log(" init completed.");

            }

            @Override
            public void onInitFail(final String msg) {
                LogUtils.log(" init fail. " + msg);
            }
        });
    }

}
