package com.galvevio.master.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's UTC times ("2019-09-01T08:00:00.000Z") and formats times for display in the
 * device's time zone.
 */
public class TimeUtil
{
    private static final String[] UTC_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"};

    private static Date parseUtc(String utc)
    {
        if (TextUtils.isEmpty(utc)) {
            return null;
        }
        for (String pattern : UTC_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return format.parse(utc);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String pattern, Date date)
    {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Epoch milliseconds of a UTC time string; 0 when it cannot be read. */
    public static long getTimeMilliSecondFromUTC(String utc)
    {
        Date date = parseUtc(utc);
        return date == null ? 0 : date.getTime();
    }

    /** The current time in epoch milliseconds. */
    public static long getCurrentTimeUTCStr()
    {
        return System.currentTimeMillis();
    }

    /** 1, 0 or -1 as first is later than, equal to or earlier than second. */
    public static int compareMilliSecondTime(long first, long second)
    {
        return Long.compare(first, second);
    }

    public static int compareUtcTime(String first, String second)
    {
        return compareMilliSecondTime(getTimeMilliSecondFromUTC(first), getTimeMilliSecondFromUTC(second));
    }

    public static boolean isSameDay(Date first, Date second)
    {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "09月01日 08:00" */
    public static String getMM_DD_HH_MM_FORMAT_CHINA(String utc)
    {
        return format("MM月dd日 HH:mm", parseUtc(utc));
    }

    /** "09月01日 08:00" */
    public static String getHMM_FORMAT_CHINA(long milliSecond)
    {
        return format("MM月dd日 HH:mm", new Date(milliSecond));
    }

    /** "2019-09-01" */
    public static String getYYYY_MM_DD(String utc)
    {
        return format("yyyy-MM-dd", parseUtc(utc));
    }

    /** "2019.09.01" */
    public static String getYYYY_MM_DD_DOT(String utc)
    {
        return format("yyyy.MM.dd", parseUtc(utc));
    }

    /** "2019年09月01日" */
    public static String getYYYY_MM_DD_CHINA(String utc)
    {
        return format("yyyy年MM月dd日", parseUtc(utc));
    }

    /** "2019年09月01日 08:00:00" */
    public static String getYYYY_MM_DD_HH_MM_SS_CHINA(String utc)
    {
        return format("yyyy年MM月dd日 HH:mm:ss", parseUtc(utc));
    }
}
