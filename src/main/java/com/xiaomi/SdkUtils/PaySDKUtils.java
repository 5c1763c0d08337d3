package com.xiaomi.SdkUtils;

import android.app.Activity;

import com.MyUtils.LogUtils;
import com.MyUtils.ToastUtils;
import com.checkPay.PayUtils;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.Purchase;
import com.xiaomi.pay.Constants;
import com.xiaomi.pay.PayManager;

import java.util.UUID;

public class PaySDKUtils {

    /**
     * order is the product's charge code. Each purchase gets a new order number, which the game gets
     * back with the channel's order id in PaySuccess, and hands to DelOrderId once delivered.
     */
    public static void Pay(final Activity activity, String order) {
        final String orderNum = UUID.randomUUID().toString().replace("-", "");
        Purchase purchase = new Purchase();
        purchase.setChargeCode(order);
        purchase.setCpOrderId(orderNum);
        purchase.setCpUserInfo(Constants.Uid);
        HyDJ.getInstance().buy(activity, purchase, new PayResultCallback() {
            @Override
            public void onSuccess(String orderId) {
                // Kept as pending first, so a crash before delivery leaves it for CkeckPay.
                PayUtils.insertOrder(orderNum, orderId);
                PayManager.PaySuccess(orderNum + "," + orderId);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.log("pay failed code:" + code + ",msg:" + msg);
                ToastUtils.show(activity, "支付失败：" + msg);
            }
        });
    }
}
