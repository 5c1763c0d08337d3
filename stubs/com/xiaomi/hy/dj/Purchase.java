// Stand-in for the Xiaomi game pay SDK, a billing service that cannot be had here: not the real service.
package com.xiaomi.hy.dj;

/** What the game buys: the product's charge code, its own order number and the buyer. */
public class Purchase {
    String chargeCode;
    String cpOrderId;
    String cpUserInfo;

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }
}
