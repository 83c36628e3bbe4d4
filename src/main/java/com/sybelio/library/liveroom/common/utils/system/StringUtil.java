package com.sybelio.library.liveroom.common.utils.system;

/**
 * String checks of the live room library: null or "" is empty.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
