// Stand-in for log.util.Logger (a logging helper): writes a caught exception and its note to the
// Android log.
package log.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void logException(Throwable throwable, String message) {
        Log.w(TAG, message, throwable);
    }
}
