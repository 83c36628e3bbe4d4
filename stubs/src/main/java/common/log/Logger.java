// Stand-in for common.log.Logger (a logging helper): writes to the Android log, formatting the
// message with its arguments when there are any.
package common.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String message, Object... args) {
        Log.i(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
