package com.sybelio.teacher.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * The teacher app's date helper: the conversions of the base DateUtil, with the patterns the
 * homework screens format and parse with, the week-day names of the time pickers, and score
 * formatting.
 */
public class DateUtil extends com.sybelio.utils.DateUtil {

    /** Start and end of holiday homework, e.g. "01月20日". */
    public static final String a = "MM月dd日";

    /** When a student finished a plan item. */
    public static final String c = "yyyy-MM-dd HH:mm";

    /** Times as the server writes them. */
    public static final String d = "yyyy-MM-dd HH:mm:ss";

    /** Deadlines as shown next to their week day. */
    public static final String f = "MM月dd日 HH:mm";

    /** The date and time pickers' text (DateTimePickDialogUtil). */
    public static final String g = "yyyy-MM-dd HH:mm";

    /** Week-day names by android.text.format.Time.weekDay (0 is Sunday). */
    public static final String[] k = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Start and end limits of a practice in the publish screens' messages. */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /** The pickers' text, as g. */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String DEADLINE_TIME_FORMAT = "MM月dd日 HH:mm";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** The length of the given number of days in milliseconds. */
    public static long dayToTimeStamp(int days) {
        return days * DAY_MILLIS;
    }

    /** A score or rate with at most one decimal (85.0 gives "85", 85.25 gives "85.3"). */
    public static String decimalFormatFloat(float value) {
        return decimalFormatDouble(value);
    }

    public static String decimalFormatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.#");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
