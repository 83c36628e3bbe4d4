package com.sybelio.logger;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

/**
 * A logger that YrLogger hands its messages to. It is enabled on creation and lets through the
 * messages at or above its enable level.
 */
public abstract class LoggerBase {

    private boolean enabled = true;

    private LogLevel enableLevel = LogLevel.verbose;

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnableLevel(LogLevel level) {
        this.enableLevel = level;
    }

    public LogLevel getEnableLevel() {
        return enableLevel;
    }

    protected abstract void write(LogLevel level, String tag, String message);

    protected abstract void write(LogLevel level, String time, String tag, String message);

    /**
     * Writes out what the logger holds; returns the number of lines written.
     */
    public abstract int flush(FlushInfo ref);
}
