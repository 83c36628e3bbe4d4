package com.galvevio.master.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug checks of the storage layer: a failed check is logged with its stack, and the code goes
 * on (StorageService falls back to its own defaults after a check).
 */
public class Check {

    private static final String TAG = "Check";

    public static void beTrue(boolean condition) {
        if (!condition) {
            fail("condition is false");
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            fail("value is null");
        }
    }

    public static void notEmpty(CharSequence value) {
        if (TextUtils.isEmpty(value)) {
            fail("value is empty");
        }
    }

    private static void fail(String message) {
        Log.e(TAG, message, new Throwable(message));
    }
}
