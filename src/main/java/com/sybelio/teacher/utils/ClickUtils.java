/*
 * Throttles clicks with one static timestamp shared by all callers: isFastClick is true once the
 * interval (0 means 500 ms) has passed, and every call resets it.
 */
package com.sybelio.teacher.utils;

/**
 * <pre>
 * 描述 : 点击间隔判断，距上次点击超过间隔时返回true
 * </pre>
 */

public class ClickUtils {
    private static final int DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastClick(int interval) {

        long time = System.currentTimeMillis();

        long timeD = time - lastClickTime;

        boolean result = timeD >= (interval == 0 ? DEFAULT_INTERVAL : interval);

        lastClickTime = time;

        return result;

    }
}
