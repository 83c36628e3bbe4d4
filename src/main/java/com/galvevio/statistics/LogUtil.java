/*
 * Logging helpers tied to the Statistics logging switch; e writes the message and throwable to
 * Log.e only while that switch is on.
 */
package com.galvevio.statistics;

import android.util.Log;

public class LogUtil {

    public static void i(String TAG, String message) {
        Statistics.instance().isLoggingEnabled();
    }

    public static void e(String TAG, String message, Throwable e) {
        if (Statistics.instance().isLoggingEnabled()) {
            Log.e(TAG, message, e);
        }
    }

    public static void w(String TAG, String message, Throwable e) {
        Statistics.instance().isLoggingEnabled();
    }
}
