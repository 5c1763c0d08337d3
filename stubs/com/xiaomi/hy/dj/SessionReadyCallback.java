// Stand-in for the Xiaomi game pay SDK, a billing service that cannot be had here: not the real service.
package com.xiaomi.hy.dj;

public interface SessionReadyCallback {
    void onSessionReady();
}
