// Stand-in for util.log.Logger (a logging helper): writes each message to the Android log.
package util.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
