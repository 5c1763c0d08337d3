/*
 * Payment SDK credentials, plus the player id that PayManager.init fills in.
 */
package com.xiaomi.pay;

public class Constants {
    /*
    游戏的开发者接入,请使用你自己的app id和app key
    */
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "YOUR_APP_KEY";

    public static String Uid = null;


}
