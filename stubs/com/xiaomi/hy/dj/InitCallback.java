// Stand-in for the Xiaomi game pay SDK, a billing service that cannot be had here: not the real service.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String msg);
}
