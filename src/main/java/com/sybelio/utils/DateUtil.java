package com.sybelio.utils;

/**
 * The base libraries' date helper: the conversions of the paper-calculation library's DateUtil, with
 * the two patterns its callers name.
 */
public class DateUtil extends com.sybelio.library.papercalculaterecognition.util.DateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A length in seconds as minutes and seconds: 65 gives "01:05".
     */
    public static String showRecordTime(int seconds) {
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
