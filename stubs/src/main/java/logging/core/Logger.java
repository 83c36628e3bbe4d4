// Stand-in for logging.core.Logger (a logging helper): writes to the Android log, formatting the
// message with its arguments when there are any.
package logging.core;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
