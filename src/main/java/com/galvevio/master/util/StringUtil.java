package com.galvevio.master.util;

import com.galvevio.master.utils.TimeUtil;

/**
 * Text helpers of the older screens: dates of papers and rankings, sent under key 38 in the
 * same "yyyy-MM-dd" form the newer screens send (TimeUtil.getYYYY_MM_DD).
 */
public class StringUtil
{
    /** "2019-09-01" from a UTC time string. */
    public static String formatTime(String utc)
    {
        return TimeUtil.getYYYY_MM_DD(utc);
    }

    public static String formatDate(String utc)
    {
        return TimeUtil.getYYYY_MM_DD(utc);
    }

    /** The text as shown: null shows as "". */
    public static String format(String text)
    {
        return text == null ? "" : text;
    }
}
