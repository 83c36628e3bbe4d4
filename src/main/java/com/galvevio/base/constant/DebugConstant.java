package com.galvevio.base.constant;

/**
 * Debug switches of the Math side: DEBUG opens the debug pages, EVENT_TOAST shows a toast for each
 * statistics event. Set at start-up from the stored configuration.
 */
public class DebugConstant
{
    public static boolean DEBUG = false;
    public static boolean EVENT_TOAST = false;

    public static void update(boolean debug, boolean eventToast)
    {
        DEBUG = debug;
        EVENT_TOAST = eventToast;
    }
}
