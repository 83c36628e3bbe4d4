// Stand-in for log.core.Logger (a logging helper): writes errors to the Android log.
package log.core;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
