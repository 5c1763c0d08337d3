package com.xiaomi.hy.dj;

/** Lets a test have the billing stand-in answer paid. */
public class TestBilling {

    public static void setPaid(boolean paid) {
        HyDJ.paid = paid;
    }
}
