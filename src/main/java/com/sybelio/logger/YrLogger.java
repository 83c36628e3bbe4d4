package com.sybelio.logger;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each message to the loggers registered with it; a logger that is switched off gets none.
 * The static methods take the tag with each message; an instance keeps one tag for its messages.
 */
public final class YrLogger {

    private static final CopyOnWriteArrayList<LoggerBase> sLoggers = new CopyOnWriteArrayList<>();

    private final String tag;

    public YrLogger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        write(LogLevel.debug, tag, message);
    }

    public void i(String message) {
        write(LogLevel.info, tag, message);
    }

    public void w(String message) {
        write(LogLevel.warn, tag, message);
    }

    public void e(String message) {
        write(LogLevel.error, tag, message);
    }

    public static void registerLogger(LoggerBase logger) {
        if (logger != null) {
            sLoggers.addIfAbsent(logger);
        }
    }

    /**
     * Switches the registered loggers of the given class on or off.
     */
    public static void isEnable(Class<? extends LoggerBase> loggerClass, boolean enable) {
        for (LoggerBase logger : sLoggers) {
            if (loggerClass.isInstance(logger)) {
                logger.setEnable(enable);
            }
        }
    }

    public static void d(String tag, String message) {
        write(LogLevel.debug, tag, message);
    }

    public static void i(String tag, String message) {
        write(LogLevel.info, tag, message);
    }

    public static void e(String tag, String message) {
        write(LogLevel.error, tag, message);
    }

    /**
     * Hands a message at the given level to every enabled logger.
     */
    public static void write(LogLevel level, String tag, String message) {
        for (LoggerBase logger : sLoggers) {
            if (logger.isEnabled()) {
                logger.write(level, tag, String.valueOf(message));
            }
        }
    }

    /**
     * Flushes every registered logger; returns the number of lines they wrote out.
     */
    public static int flush(FlushInfo ref) {
        int count = 0;
        for (LoggerBase logger : sLoggers) {
            count += logger.flush(ref);
        }
        return count;
    }
}
