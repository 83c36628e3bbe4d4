package com.sybelio.logger;

import android.util.Log;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

/**
 * Writes the messages to the Android log.
 */
public class ConsoleLogger extends LoggerBase {

    @Override
    protected void write(LogLevel level, String tag, String message) {
        if (getEnableLevel().isBigThan(level)) {
            return;
        }
        switch (level) {
            case verbose:
                Log.v(tag, message);
                break;
            case debug:
                Log.d(tag, message);
                break;
            case info:
                Log.i(tag, message);
                break;
            case warn:
                Log.w(tag, message);
                break;
            default:
                Log.e(tag, message);
                break;
        }
    }

    @Override
    protected void write(LogLevel level, String time, String tag, String message) {
        write(level, tag, time + " " + message);
    }

    @Override
    public int flush(FlushInfo ref) {
        return 0;
    }
}
