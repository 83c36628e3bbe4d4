package com.syrovo.common.util;

import android.util.Log;

/**
 * Debug checks of the scanning screens: a failed check is logged with its stack, and the code
 * goes on.
 */
public class DebugCheck {

    private static final String TAG = "DebugCheck";

    public static void verify(boolean condition) {
        if (!condition) {
            fail("condition is false");
        }
    }

    public static void verify(Object value) {
        if (value == null) {
            fail("value is null");
        }
    }

    public static void verify(int actual, int expected) {
        if (actual != expected) {
            fail("expected " + expected + " but was " + actual);
        }
    }

    private static void fail(String message) {
        Log.e(TAG, message, new Throwable(message));
    }
}
