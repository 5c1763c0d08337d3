package com.checkPay;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.pay.PayManager;

/**
 * Keeps each paid order in SQLite until the game confirms its delivery with delOrderId, so that
 * PayManager.CkeckPay can hand it to PaySuccess again after the game was stopped in between.
 */
public class PayUtils {

    private static final String TABLE = "orders";
    private static final String ORDER_NUM = "orderNum";
    private static final String ORDER_ID = "orderId";

    private static OrderDBHelper dbHelper;

    public static void init(Activity activity) {
        if (dbHelper == null) {
            dbHelper = new OrderDBHelper(activity.getApplicationContext());
        }
    }

    public static void insertOrder(String orderNum, String orderId) {
        ContentValues values = new ContentValues();
        values.put(ORDER_NUM, orderNum);
        values.put(ORDER_ID, orderId);
        dbHelper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Runs on CkeckPay's worker thread; PaySuccess shows each order's toast on the UI thread.
     */
    public static void selectOrderToPay() {
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{ORDER_NUM, ORDER_ID},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            PayManager.PaySuccess(cursor.getString(0) + "," + cursor.getString(1));
        }
        cursor.close();
    }

    public static void delOrderId(String orderNum) {
        dbHelper.getWritableDatabase().delete(TABLE, ORDER_NUM + " = ?", new String[]{orderNum});
    }

    private static class OrderDBHelper extends SQLiteOpenHelper {

        OrderDBHelper(Context context) {
            super(context, "checkPay.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + ORDER_NUM + " TEXT PRIMARY KEY, " + ORDER_ID + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
