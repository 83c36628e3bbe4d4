package com.galvevio.common.utils;

/**
 * The demo class (the sample class a new teacher sees) has the group id -1, as ClassBean.isDemo
 * says.
 */
public class DemoUtil {

    public static boolean isDemoGroup(String groupId) {
        return "-1".equals(groupId);
    }
}
