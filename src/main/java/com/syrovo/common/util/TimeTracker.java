package com.syrovo.common.util;

import android.os.SystemClock;
import android.util.Log;

/**
 * Logs how long a step took: begin(), then end("step").
 */
public class TimeTracker {

    private static final String TAG = "TimeTracker";
    private static long beginTime;

    public static void begin() {
        beginTime = SystemClock.elapsedRealtime();
    }

    public static void end(String step) {
        Log.d(TAG, step + ": " + (SystemClock.elapsedRealtime() - beginTime) + " ms");
    }
}
