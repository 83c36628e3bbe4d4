/*
 * Converts between date strings, epoch milliseconds and duration counts, and builds short Chinese
 * display texts from them. Parsing and formatting use a fresh SimpleDateFormat per call in the
 * default locale and time zone, with the public static pattern fields as defaults. The relative
 * texts (getApartTime, the getTalkTime methods, isOutOneDay) compare the year and day-of-year of
 * now and of the target using android.text.format.Time. getMinusHourDay does the same in GMT+8 and
 * leans on convertTolong and getStringDateFormat. The pattern fields are mutable statics, so
 * reassigning one changes the defaults for every caller.
 */
package com.sybelio.library.papercalculaterecognition.util;

import android.text.format.Time;

import com.sybelio.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    // 默认的字符串日期格式：年-月-日
    public static String dateFormat = "yyyy-MM-dd";
    /**
     * Month-day pattern used by getTalkTime2 and by getMinusHourDay's fallback.
     */
    public static String monthDayFormat = "MM-dd";
    // 默认的字符串日期格式：年-月-日 时:分:秒
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    // 默认的字符串时间格式：时:分:秒
    public static String timeFormat = "HH:mm:ss";
    // 默认的字符串日期格式：月-日 时:分
    public static String monthDayMinuteFormat = "MM-dd HH:mm";
    // 默认的字符串日期格式：年-月-日 时:分
    public static String minuteDateTimeFormat = "yyyy-MM-dd HH:mm";
    public static String compactDateTimeFormat = "yyyyMMddHHmmss";
    /**
     * Equals Calendar.DAY_OF_WEEK, so it serves both as the field passed to Calendar.get and as
     * the highest day number (1 Sunday to 7 Saturday).
     */
    public static final int dayOfWeekField = 7;
    public static String[] englishWeekNames = { "SUNDAY", "MONDAY", "TUESDAY",
            "WEDNESDAY", "THRUSDAY", "FRIDAY", "SATURDAY" };
    /**
     * Index 0 is Sunday, so Calendar's day number minus one selects the name.
     */
    public static String[] chineseWeekNames = { "星期日", "星期一", "星期二", "星期三",
            "星期四", "星期五", "星期六" };

    /**
     * Returns "" for a null or empty date or for text the pattern cannot parse. A null or empty
     * pattern defaults to dateTimeFormat, and the weekday is taken in the default time zone.
     */
    public static String convertToWeek(String dateString, String dateFormatStr) {
        String dayOfWeek = null;
        if (dateString == null || dateString.equals("")) {
            return "";
        }
        if (dateFormatStr == null || dateFormatStr.equals("")) {
            dateFormatStr = dateTimeFormat;
        }
        SimpleDateFormat df = new SimpleDateFormat(dateFormatStr);
        try {
            Date date = df.parse(dateString);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int day = c.get(dayOfWeekField);
            if (day >= 1 && day <= dayOfWeekField) {
                dayOfWeek = chineseWeekNames[day - 1];
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dayOfWeek = "";
        }
        return dayOfWeek;
    }

    /**
     * Parses in the default time zone. An empty date gives 0, and a swallowed ParseException also
     * gives 0, so a result of 0 cannot tell a failure from the epoch.
     */
    public static long convertTolong(String dateString, String dateFormatStr) {
        if (Utils.isStringEmpty(dateString)) {
            return 0;
        }
        long datelong = 0;
        SimpleDateFormat df = new SimpleDateFormat(dateFormatStr);
        try {
            Date date = df.parse(dateString);
            datelong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datelong;
    }

    /**
     * Same weekday lookup as convertToWeek, without parsing; returns the Chinese weekday name.
     */
    public static String dateToWeek(Date date) {
        String dayOfWeek = null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(dayOfWeekField);
        if (day >= 1 && day <= dayOfWeekField) {
            dayOfWeek = chineseWeekNames[day - 1];
        }
        return dayOfWeek;
    }

    /**
     * 返回该时间距离现在的描述，如"5分钟内"，4小时以上按getTalkTime显示
     *
     * @param time 毫秒时间
     * @return
     */
    public static String getApartTime(long time) {
        // Counts elapsed whole seconds; a future time makes this zero or negative and still shows
        // 1分钟内. Each step truncates: 119 s gives 1分钟内, 150 s gives 2分钟内, and 14340 s (3 h 59 min)
        // gives 3小时内. From 4 hours on, getTalkTime takes over.
        int nowInSeconds = (int) ((System.currentTimeMillis() - time) / 1000);
        String nowtime = "";
        if (nowInSeconds <= 0) {
            nowtime = "1分钟内";
        } else if (nowInSeconds < 60) {
            nowtime = "1分钟内";
        } else {
            nowInSeconds /= 60;
            if (nowInSeconds < 60) {
                nowtime = nowInSeconds + "分钟内";
            } else {
                nowInSeconds /= 60;
                if (nowInSeconds < 4) {
                    nowtime = nowInSeconds + "小时内";
                } else {
                    nowtime = getTalkTime(time);
                    return nowtime;
                }
            }
        }
        return nowtime;
    }

    /**
     * @param time
     *            截止时间的毫秒数
     * @return 显示具体时间
     */
    public static String getMinusHourDay(long time, String timeDay) {
        // Passes an empty pattern so the other overload parses the string with Long.parseLong as
        // milliseconds.
        return getMinusHourDay(String.valueOf(time), "", timeDay);
    }

    /**
     * @param time
     *            毫秒数转换为 小时：分钟：秒
     * @return
     */
    public static String getSecondColonFormatTime(long time) {

        StringBuffer formatTime = new StringBuffer("");
        int s = 0;
        int m = 0;
        int h = 0;
        // Minutes are split into hours only above 60, so 3725000 ms gives 01:02:05 but exactly
        // 3600000 ms gives 60:00.
        s = (int) ((time / 1000) % 60);
        if (time / 1000 >= 60) {
            m = (int) ((time / 1000) / 60);
            if (m > 60) {
                h = m / 60;
                m = m % 60;
            }
        }
        // Hours are left out entirely when zero; minutes and seconds are always two digits.
        if (h < 10 && h > 0) {
            formatTime.append("0").append(h).append(":");
        } else if (h >= 10) {
            formatTime.append(h).append(":");
        }
        if (m < 10 && m >= 0) {
            formatTime.append("0").append(m).append(":");
        } else if (m >= 10) {
            formatTime.append(m).append(":");
        }
        if (s < 10 && s >= 0) {
            formatTime.append("0").append(s);
        } else if (s >= 10) {
            formatTime.append(s);
        }
        return formatTime.toString();
    }

    /**
     * The input is seconds, and only values above 60 are split: 3725 gives 1小时2分钟5秒, 3600 gives
     * 60分钟0秒, and 60 gives 60秒.
     */
    public static String getSecondFormatTime(long second) {
        String talktime = "";
        if (second > 60) {
            int minute = (int) (second / 60);
            int remainsecond = (int) (second % 60);
            if (minute > 60) {
                int hour = minute / 60;
                talktime = hour + "小时" + (minute % 60) + "分钟" + remainsecond + "秒";
            } else {
                talktime = minute + "分钟" + remainsecond + "秒";
            }
        } else {
            talktime = second + "秒";
        }
        return talktime;
    }

    public static String getSecondFormatTimeToMinute(long second) {
        String talktime = "";
        // Rounds any remainder up to a whole minute: 125 s gives 3分钟, 120 s gives 2分钟, and
        // anything up to 60 s, including 0, gives 1分钟.
        if (second > 60) {
            int minute = (int) (second / 60);
            int remainsecond = (int) (second % 60);
            if (remainsecond > 0) {
                minute = minute + 1;
            }
            talktime = minute + "分钟";
        } else {
            talktime = "1分钟";
        }
        return talktime;
    }

    public static String getStringDateFormat(String dateString,
                                             String inputDateFormat, String goalDateFormatStr) {
        // Returns the input unchanged when it is null or empty, and blank patterns default to
        // dateTimeFormat. If parsing fails, date stays null and format throws; getMinusHourDay
        // relies on that exception to reach its own fallback.
        String goalTime = dateString;
        if (dateString != null && !dateString.equals("")) {
            Date date = null;
            if (inputDateFormat == null || inputDateFormat.equals(""))
                inputDateFormat = dateTimeFormat;
            if (goalDateFormatStr == null || goalDateFormatStr.equals(""))
                goalDateFormatStr = dateTimeFormat;
            SimpleDateFormat df = new SimpleDateFormat(inputDateFormat);
            SimpleDateFormat targetdf = new SimpleDateFormat(goalDateFormatStr);
            try {
                date = df.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            goalTime = targetdf.format(date);
        }
        return goalTime;
    }

    /**
     * Formats the current moment in the default time zone.
     */
    public static String getStringToday(String format) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(currentTime);
    }

    /**
     * 按与今天的远近格式化时间：今天显示时:分，昨天显示"昨天 时:分"，今年其他日期显示月-日 时:分，往年显示年-月-日
     *
     * @param time 毫秒时间
     * @return
     */
    public static String getTalkTime(long time) {
        String talktime = "";
        // One Time instance is set first to now and then to the target, and year and yearDay are
        // read after each set.
        Time today = new Time();
        int year1;
        int day1;
        int year2;
        int day2;
        today.set(System.currentTimeMillis());
        year1 = today.year;
        day1 = today.yearDay;
        today.set(time);
        year2 = today.year;
        day2 = today.yearDay;
        if ((year2 == year1)) {
            // Yesterday is only detected within the same calendar year. Other days of that year,
            // past or future, use MM-dd with the 24-hour HH field, like the other branches.
            if (day1 - day2 == 1) {
                talktime = "昨天  " + longTimetoString(time, "HH:mm");
            } else if (day2 - day1 == 0) {
                talktime = longTimetoString(time, "HH:mm") + "";
            } else {
                talktime = longTimetoString(time, "MM-dd HH:mm");
            }
        } else {
            talktime = longTimetoString(time, "yyyy-MM-dd");
        }
        return talktime;
    }

    /**
     * 按与今天的远近格式化时间：今天显示"今天 星期"，七天内显示"月-日 星期"，其他显示年-月-日
     *
     * @param time 毫秒时间
     * @return
     */
    public static String getTalkTime2(long time) {
        String talktime = "";
        Time today = new Time();
        int year1;
        int day1;
        int year2;
        int day2;
        today.set(System.currentTimeMillis());
        year1 = today.year;
        day1 = today.yearDay;
        today.set(time);
        year2 = today.year;
        day2 = today.yearDay;
        if ((year2 == year1)) {
            // A positive diffDay means the target lies in the past. 1 to 7 days back gives MM-dd
            // plus the weekday, the same day gives 今天 plus the weekday, and future or older days
            // fall to yyyy-MM-dd.
            int diffDay = day1 - day2;
            if (diffDay >= 1 && diffDay <= 7) {
                talktime = longTimetoString(time, monthDayFormat).concat(" ").concat(dateToWeek(new Date(time)));
            } else if (day2 - day1 == 0) {
                talktime = "今天 ".concat(dateToWeek(new Date(time)));
            } else {
                talktime = longTimetoString(time, dateFormat);
            }
        } else {
            talktime = longTimetoString(time, dateFormat);
        }
        return talktime;
    }


    public static String getTalkTime3(long time) {
        String talktime = "";
        Time today = new Time();
        int year1;
        int day1;
        int year2;
        int day2;
        today.set(System.currentTimeMillis());
        year1 = today.year;
        day1 = today.yearDay;
        today.set(time);
        year2 = today.year;
        day2 = today.yearDay;
        if ((year2 == year1)) {
            // The same day of the same year gives 今天; everything else, past or future, gives
            // yyyy-MM-dd.
            if ((day2 - day1 == 0)) {
                talktime = "今天";
            } else {
                talktime = longTimetoString(time, dateFormat);
            }
        } else {
            talktime = longTimetoString(time, dateFormat);
        }
        return talktime;
    }

    public static String getTimeToDateFormat(String time, String format) {
        if (Utils.isStringEmpty(time)) {
            return "";
        }
        // time must be a decimal millisecond count, and a non-numeric value throws
        // NumberFormatException to the caller. Only ArrayIndexOutOfBoundsException is caught, and
        // that case returns "".
        Date date = new Date(Long.parseLong(time));
        String reg_time = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            reg_time = simpleDateFormat.format(date);
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        return reg_time;
    }

    public static String getTimeToDuration(long value) {
        // value is in minutes: 125 gives 2时5分, 60 gives 1时, and 0 gives an empty string.
        int hour = (int) (value / 60);
        int minitue = (int) (value % 60);
        StringBuilder ss = new StringBuilder();
        ss.append(hour == 0 ? "" : String.valueOf(hour) + "时");
        ss.append(minitue == 0 ? "" : String.valueOf(minitue) + "分");
        return ss.toString();
    }

    public static boolean isOutOneDay(long time) {
        Time today = new Time();
        int day1;
        int day2;
        today.set(System.currentTimeMillis());
        day1 = today.yearDay;
        today.set(time);
        day2 = today.yearDay;
        // Only day-of-year numbers are compared, not years; the result is true when today's number
        // exceeds the target's by at least one.
        return day1 - day2 >= 1;
    }

    /**
     * 将毫秒时间按指定格式转换为字符串
     *
     * @param time
     * @return
     */
    public static String longTimetoString(long time, String format) {
        // Stays null when the pattern is rejected, so callers receive null rather than an
        // exception.
        String talktime = null;
        try {
            Date date = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            talktime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return talktime;
    }

    /**
     * @param sumSecond  转换的总秒数
     * @return  分钟＇秒〃
     */
    public static String revertMinAndSecond(int sumSecond){
        // 125 gives 02'05". With negative totals, Java's truncating division gives a zero or
        // negative quotient and a negative remainder, so each part shows 00: -5 gives 00'00".
        int mTotalSecond = sumSecond;
        int min = mTotalSecond/60;
        int second = mTotalSecond%60;
        StringBuffer mTotalTextTimeBuffer = new StringBuffer();
        if(min >= 0 && min < 10) {
            mTotalTextTimeBuffer.append("0").append(min);
        } else if(min >= 10){
            mTotalTextTimeBuffer.append(min);
        } else {
            mTotalTextTimeBuffer.append("00");
        }
        mTotalTextTimeBuffer.append("'");
        if(second >= 0 && second < 10) {
            mTotalTextTimeBuffer.append("0").append(second);
        } else if(second >= 10){
            mTotalTextTimeBuffer.append(second);
        } else {
            mTotalTextTimeBuffer.append("00");
        }
        mTotalTextTimeBuffer.append("\"");
        return mTotalTextTimeBuffer.toString();
    }

    public static String secondConvertChineseTime(long time) {
        String talktime = "";
        // Treats the input as minutes. 90 gives 1小时30分钟 and 1500 gives 1天1小时0分钟. 1440 stays
        // 24小时0分钟 because only more than 24 hours is split, and 60 or less gives N分钟.
        if (time > 60) {
            int minute = (int) (time / 60);      //小时数
            int remainsecond = (int) (time % 60);  //剩余的分钟数
            if (minute > 24) {                  //计算天数大于1天
                int day = minute / 24;           //计算天数
                int hour = minute % 24;          //剩余不足一天的小时
                talktime = day + "天" + hour + "小时" + remainsecond + "分钟";
            } else {
                talktime = minute + "小时" + remainsecond + "分钟";
            }
        } else {
            talktime = time + "分钟";
        }
        return talktime;
    }

    public static String showRecordTime(int durationTime) {
        // Only 0 to 3599 seconds are shown, and anything else returns 00:00; 125 gives 02:05.
        if (durationTime >= 3600 || durationTime < 0) {
            return "00:00";
        }
        String min = null;
        String second = null;
        int minTime, secondTime; // 只写了分和秒
        minTime = durationTime / 60;
        if (minTime < 10) {
            min = "0" + minTime + ":";
        }
        if (minTime >= 10) {
            min = minTime + ":";
        }
        // 秒的显示： 60 秒除余
        secondTime = durationTime % 60;
        if (secondTime < 10) {
            second = min + "0" + secondTime;
        }
        if (secondTime >= 10) {
            second = min + secondTime;
        }
        return second;
    }

    public static String toTime(int time) {
        // The input is milliseconds. Hours appear only when there is at least one, and minutes
        // wrap at 60: 3725000 gives 01:02:05 and 65000 gives 01:05.
        int totalSeconds = time / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    public static String toTimeFormSecond(int time){
        // Same layout as toTime, but the input is already seconds: 3725 gives 01:02:05.
        int totalTime = time;
        int seconds = totalTime % 60;
        int minutes = (totalTime / 60) % 60;
        int hours = totalTime / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * @param time
     *            截止时间，毫秒数或按timeDateFormat格式的日期字符串
     * @return 距截止时间的描述
     */
    public static String getMinusHourDay(String time, String timeDateFormat,
                                         String timeDay) {
        // The deadline in milliseconds, read from the raw string when no pattern is given and via
        // convertTolong otherwise, where a parse failure yields 0.
        long minusTime = 0;
        try {
            // 未指定格式时按毫秒数解析
            if (timeDateFormat == null || timeDateFormat.equals("")) {
                minusTime = Long.parseLong(time);
            } else {
                minusTime = convertTolong(time, timeDateFormat);
            }
            // Both moments are read in GMT+8, so the comparisons below ignore the device time
            // zone. Only day-of-year is compared, not the year.
            Time nowtime = new Time("GMT+8");
            nowtime.set(System.currentTimeMillis());
            int diyday = nowtime.yearDay;
            int day2;
            nowtime.set(minusTime);
            day2 = nowtime.yearDay;
            // A positive diyday means the deadline falls on a later day.
            diyday = day2 - diyday;
            int diyhour, diymin;
            Time today1 = new Time("GMT+8");
            today1.setToNow();
            // The hour and minute of the deadline's clock time are each compared with the current
            // clock time, separately rather than as one duration.
            diyhour = nowtime.hour - today1.hour;
            diymin = nowtime.minute - today1.minute;
            if (diyday == 0 && minusTime >= System.currentTimeMillis()) {// 今天
                // Today: with now at 10:30, a 14:10 deadline gives diyhour 4 and diymin -20, so
                // one hour is dropped and the text reads 3小时后截止. A 14:45 deadline gives 4小时后截止. A
                // 0-hour gap, or a 1-hour gap with an earlier minute, counts as under an hour.
                if (diyhour == 0 || (diyhour == 1 && diymin < 0)) {
                    return "不足1小时截止";
                } else {
                    if (diymin >= 0) {
                        return diyhour + "小时后截止";
                    } else {
                        return (diyhour - 1) + "小时后截止";
                    }
                }
            } else if (diyday >= 1 && diyday <= 30) {// 一个月以内
                // Tomorrow: with now at 22:30 and a deadline of 08:10, diyhour -14 and diymin -20
                // give 24-14-1 = 9 hours. With now at 22:10 and a deadline of 08:30, the later
                // minute gives 10 hours. Other next-day cases, such as a later hour, show 1天后截止.
                if (diyday == 1) {// 明天
                    if (diyhour <= 0 && diymin < 0) {
                        diyhour = 24 + diyhour - 1;
                        if (diyhour == 0) {
                            return "不足1小时截止";
                        } else {
                            return diyhour + "小时后截止";
                        }
                    }
                    if (diyhour < 0 && diymin > 0) {
                        diyhour = 24 + diyhour;
                        return diyhour
                                + "小时后截止";
                    }
                    return "1天后截止";

                } else {
                    return diyday + "天后截止";
                }

            } else {
                // Reached for gaps beyond 30 days, negative ones or a passed time today, such as past deadlines or a
                // later year with a smaller day number; the deadline is then shown as a date. If
                // getStringDateFormat throws, the string is re-read as milliseconds and shown as
                // MM-dd.
                try {
                    return getStringDateFormat(time, timeDateFormat,
                            timeDay).concat("截止");
                } catch (Exception e) {
                    String monthDayText = DateUtil.longTimetoString(Long.parseLong(time),
                            DateUtil.monthDayFormat);
                    return monthDayText.concat("截止");
                }

            }
        } catch (Exception e) {
            // Any other failure, such as a non-numeric time without a pattern, returns null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Millisecond variant of convertToWeek. It returns the Chinese weekday name in the default
     * time zone, or "" if an exception occurs.
     */
    public static String convertToWeek(long time) {
        String dayOfWeek = null;
        try {
            Date date = new Date(time);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int day = c.get(dayOfWeekField);
            if (day >= 1 && day <= dayOfWeekField) {
                dayOfWeek = chineseWeekNames[day - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
            dayOfWeek = "";
        }
        return dayOfWeek;
    }
}
