// Stand-in for analytics.event.Logger (an event logger): writes each named event to the Android log.
package analytics.event;

import android.util.Log;

public class Logger {
    private static final String TAG = "Event";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logError(String event) {
        Log.e(TAG, event);
    }
}
