package com.syrovo.common.util;

import android.os.SystemClock;
import android.util.Log;

/**
 * Logs how long a step took: start(), then end("step").
 */
public class TimeLogger {

    private static final String TAG = "TimeLogger";
    private static long startTime;

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void end(String step) {
        Log.d(TAG, step + ": " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }
}
