/*
 * Static date and time helpers: calendar dates and clock times as strings, durations as h′″ or
 * colon-separated text, parsing of UTC strings, and checks against the current time. The two
 * getSeparateTime methods route through SafeAspectJ. Each builds a JoinPoint from a static part
 * set in the static initializer and passes a closure to aroundJoinPoint; the closure then calls a
 * static advice method that holds the body. A seconds call therefore passes through the aspect
 * twice before formatDurationAdvice builds the text. Each formatting call creates its own
 * SimpleDateFormat, so no formatter is shared.
 */
package com.galvevio.base.util;

import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TimeUtil {

    /**
     * Used only by getTodayBeginTime; the quoted T is a literal separator, and no zone is printed.
     */
    private final static String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static JoinPoint.StaticPart fromSecondPart = null;
    private static JoinPoint.StaticPart fromMilliSecondPart = null;

    static {
        initJoinPoints();
    }

    // builds the static join point parts used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("TimeUtil.java", TimeUtil.class);
        fromSecondPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSeparateTimeFromSecond", "com.galvevio.base.util.TimeUtil", "long",
                "second", "", "java.lang.String"), 130);
        fromMilliSecondPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getSeparateTimeFromMilliSecond", "com.galvevio.base.util.TimeUtil", "long",
                "milliSecond", "", "java.lang.String"), 140);
    }

    public static String getTodayBeginTime() {
        // Switching to GMT first makes the zeroed hour, minute and second mark the start of the
        // current GMT day.
        Calendar todayStart = Calendar.getInstance();
        //转成格林威治时间
        todayStart.setTimeZone(TimeZone.getTimeZone("GMT"));
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        Date todayStartTime = todayStart.getTime();
        // The formatter uses the device's default zone, so GMT midnight prints as local time, e.g.
        // T08:00:00 in a UTC+8 zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
        return simpleDateFormat.format(todayStartTime.getTime());
    }

    public static String dateToDateString(Date date) {
        // Null input gives an empty string, as in dateToTimeString and calendarToDateString.
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String dateToTimeString(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    public static String calendarToDateString(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(calendar.getTime());
    }

    public static String getCurrentDateString() {
        Calendar calendar = Calendar.getInstance();
        return calendarToDateString(calendar);
    }

    public static String getYesterdayDateString() {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls month and year over, so the first day of a month gives the last day
        // of the previous one.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return calendarToDateString(yesterday);
    }

    static final String getSeparateTimeFromSecondAdvice(long second, JoinPoint point) throws Throwable {
        // Scales seconds to milliseconds and reenters the public millisecond method, so the aspect
        // wraps this call a second time.
        return getSeparateTimeFromMilliSecond(second * 1000);
    }

    /**
     * 用于将毫秒转化为 h′″ 格式的时长
     */
    static final String formatDurationAdvice(long milliSecond, JoinPoint point) {
        // Integer division splits the duration: 3725000 ms gives 1 hour, 2 minutes and 5 seconds,
        // printed as 1h2′5″. Leading zero units are omitted, so 65000 prints 1′5″ and 999 prints
        // 0″.
        long hour = milliSecond / (1000 * 60 * 60);
        long minute = (milliSecond - hour * 60 * 60 * 1000) / (1000 * 60);
        long second = (milliSecond - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        String time;
        if (hour > 0) {
            time = String.format("%dh%d′%d″", hour, minute, second);
        } else if (minute > 0) {
            time = String.format("%d′%d″", minute, second);
        } else {
            time = String.format("%d″", second);
        }

        return time;
    }

    public static String getSeparateTimeFromSecond(long second) {
        try {
            JoinPoint point = Factory.makeJP(fromSecondPart, null, null, Conversions.longObject(second));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order, seconds then join point, is what TimeUtil$AjcClosure1 reads back,
            // unboxing the long there.
            Object[] state = {Conversions.longObject(second), point};
            return (String) aspect.aroundJoinPoint(new TimeUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 用于将毫秒转化为 h′″ 格式的时长
     */
    public static String getSeparateTimeFromMilliSecond(long milliSecond) {
        try {
            JoinPoint point = Factory.makeJP(fromMilliSecondPart, null, null, Conversions.longObject(milliSecond));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {Conversions.longObject(milliSecond), point};
            return (String) aspect.aroundJoinPoint(new TimeUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 判断毫秒对应的日期是否是此天
     */
    public static boolean isToday(long millisecond) {
        boolean result;

        // Compares this instant with now through the master TimeUtil's isSameDay, which decides
        // what counts as the same day.
        Date todayDate = new Date(millisecond);
        Date currentDate = new Date();
        result = com.galvevio.master.utils.TimeUtil.isSameDay(todayDate, currentDate);

        return result;
    }

    public static String transformString(long milliSecond) {
        return formatClock(milliSecond);
    }

    private static String formatClock(long milliSecond) {
        // s holds whole minutes and m the leftover seconds; for example, 3725000 ms gives h 1, s 2
        // and m 5.
        long h = milliSecond / (60 * 60 * 1000);
        long remainder = milliSecond - h * 60 * 60 * 1000;

        long s = remainder / (60 * 1000);

        remainder = remainder - s * 60 * 1000;
        long m = remainder / 1000;

        if (m >= 60) {
            s += m / 60;
            m = m % 60;
        }

        if (s >= 60) {
            h += s / 60;
            s = s % 60;
        }

        // Each unit is zero-padded to at least two digits; hours can grow past two.
        String h_value = h < 10 ? "0" + h : String.valueOf(h);
        String s_value = s < 10 ? "0" + s : String.valueOf(s);
        String m_value = m < 10 ? "0" + m : String.valueOf(m);

        StringBuffer time = new StringBuffer();
        // Leading zero units are dropped: 3725000 gives 01:02:05, 65000 gives 01:05, and 5000
        // gives just 05.
        if (h == 0) {
            if (s == 0) {
                time.append(m_value);
            } else {
                time.append(s_value);
                time.append(":");
                time.append(m_value);
            }
        } else {
            time.append(h_value);
            time.append(":");
            time.append(s_value);
            time.append(":");
            time.append(m_value);
        }
        return time.toString();
    }


    public static String utcToTime(String utc) {
        // Returns the epoch milliseconds as a decimal string, or null when the input is empty or
        // does not parse.
        if (Utils.isStringEmpty(utc)) {
            return null;
        }
        Date date = parseUtc(utc);
        return date != null ? String.valueOf(date.getTime()) : null;
    }

    public static Date parseUtc(String utc) {
        // The Z is matched as a literal and the zone is forced to GMT, so the text is read as UTC.
        // On ParseException the stack trace is printed and null is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = dateFormat.parse(utc);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static boolean isCurrentTimeBetween(String beginUTCTime, String endUTCTime) {
        long beginTime = com.galvevio.master.utils.TimeUtil.getTimeMilliSecondFromUTC(beginUTCTime);
        long endTime = com.galvevio.master.utils.TimeUtil.getTimeMilliSecondFromUTC(endUTCTime);
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive: now must lie strictly after the begin time and strictly
        // before the end time, both converted by the master TimeUtil.
        return (currentTime > beginTime && currentTime < endTime);
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the checked Throwable from
     * aroundJoinPoint escapes unchanged without a throws clause. Returning RuntimeException lets
     * callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
