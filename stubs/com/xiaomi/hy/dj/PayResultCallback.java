// Stand-in for the Xiaomi game pay SDK, a billing service that cannot be had here: not the real service.
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    /** orderId is the channel's own id for the order. */
    void onSuccess(String orderId);

    void onError(int code, String msg);
}
