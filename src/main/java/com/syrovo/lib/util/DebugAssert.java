package com.syrovo.lib.util;

import android.util.Log;

/**
 * Debug assertions: a failed one is logged with its stack, and the code goes on.
 */
public class DebugAssert {

    private static final String TAG = "DebugAssert";

    public static void isTrue(boolean condition) {
        if (!condition) {
            Log.e(TAG, "condition is false", new Throwable());
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            Log.e(TAG, "value is null", new Throwable());
        }
    }

    public static void report(Throwable e) {
        Log.e(TAG, "reported", e);
    }
}
