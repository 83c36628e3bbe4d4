package com.sybelio.logger.internal;

/**
 * Log levels, lowest first. Each has the one-letter tag that log lines carry.
 */
public enum LogLevel {
    verbose("V"),
    debug("D"),
    info("I"),
    warn("W"),
    error("E"),
    special("S");

    private final String tag;

    LogLevel(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * True when this level ranks above the given one.
     */
    public boolean isBigThan(LogLevel level) {
        return level != null && ordinal() > level.ordinal();
    }

    /**
     * The level whose tag this is; null for an unknown tag.
     */
    public static LogLevel getLogLevelByTag(String tag) {
        for (LogLevel level : values()) {
            if (level.tag.equals(tag)) {
                return level;
            }
        }
        return null;
    }
}
