/*
 * Shows wheel-based date and time pickers and hands the chosen moment back as a string formatted
 * with a caller-supplied pattern. The string-range overload of commonTimerPicker turns
 * epoch-millisecond strings into year, month and day bounds and passes them to the int overload.
 * That overload fills in defaults, sets the range and the initial selection, then shows the
 * package-local TimePickerView. alertTimerPicker seeds only the hour and minute from an "HH:mm"
 * string. PickerType maps the KEY_* integers to a library picker type and a matching output
 * pattern.
 */
package com.sybelio.middle.view.wheelview;

import android.content.Context;

import com.sybelio.library.wheelview.listener.OnDismissListener;
import com.sybelio.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelPickerUtil {
    /**
     * Fallback start year whenever a caller passes a begin year of zero or less.
     */
    public static final int DEFAULT_MIN_YEAR = 1949;

    /**
     * Integer keys looked up by PickerType; each constant names exactly one enum entry.
     */
    public static final int KEY_HOUR_MIN = 0;
    public static final int KEY_YEAR_MONTH_DAY = 1;
    public static final int KEY_ALL = 2;
    public static final int KEY_MONTH_DAY_HOUR_MIN = 3;
    public static final int KEY_YEAR_MONTH = 4;
    public static final int KEY_YEAR_MONTH_DAY_HOUR = 5;


    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }

    /**
     * A start or end value that is empty, "null" or "undefined" stays -1, which the int overload
     * later replaces with its default. Any other value must parse as a long of epoch milliseconds,
     * or Long.parseLong throws.
     */
    public static void commonTimerPicker(Context context, String startTime, String endTime, final String selectTime, final com.sybelio.library.wheelview.view.TimePickerView.Type type, final String formatStr, final TimerPickerCallBack callBack) {
        int startYear = -1;
        int startMonth = -1;
        int startDay = -1;
        int endYear = -1;
        int endMonth = -1;
        int endDay = -1;

        if (!Utils.isStringEmpty(startTime) && !startTime.equals("null") && !startTime.equals("undefined")) {
            Calendar startCal = Calendar.getInstance();
            startCal.setTimeInMillis(Long.parseLong(startTime));
            startYear = startCal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to give the 1–12 month the int
            // overload expects.
            startMonth = startCal.get(Calendar.MONTH) + 1;
            startDay = startCal.get(Calendar.DAY_OF_MONTH);
        }

        if (!Utils.isStringEmpty(endTime) && !endTime.equals("null") && !endTime.equals("undefined")) {
            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(Long.parseLong(endTime));
            endYear = endCal.get(Calendar.YEAR);
            endMonth = endCal.get(Calendar.MONTH) + 1;
            endDay = endCal.get(Calendar.DAY_OF_MONTH);
        }

        commonTimerPicker(context, startYear, endYear, startMonth, endMonth, startDay, endDay, selectTime, type, formatStr, callBack);

    }

    /**
     * @param context     上下文
     * @param beginYear   开始的年 默认1949年
     * @param endYear     结束的年 默认至今年
     * @param beginMonth  开始的月 默认1月
     * @param endMonth    结束的月 默认12月
     * @param beginDay    开始的日 默认1号
     * @param endDay      结束的日 默认今天的日期
     * @param selectTime  滚轮默认选中时间
     * @param type        时间picker类型
     * @param formatStr   返回时间格式
     * @param callBack    选择时间后的回调
     */
    public static void commonTimerPicker(Context context, int beginYear, int endYear, int beginMonth, int endMonth, int beginDay, int endDay, final String selectTime, final com.sybelio.library.wheelview.view.TimePickerView.Type type, final String formatStr, final TimerPickerCallBack callBack) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        // Any value of zero or less means "not given" and is replaced by a default, so -1 from the
        // string overload becomes 1949, month 1 and day 1.
        beginYear = beginYear > 0 ? beginYear : DEFAULT_MIN_YEAR;
        beginMonth = beginMonth > 0 ? beginMonth : 1;
        beginDay = beginDay > 0 ? beginDay : 1;

        endYear = endYear > 0 ? endYear : now.get(Calendar.YEAR);
        // The end month is kept only for 1 to 11; 0, negatives, 12 and anything larger all become
        // 12.
        endMonth = endMonth > 0 && endMonth < 12 ? endMonth : 12;
        // With no end day, the end is today's day of the month, even when the end month is not the
        // current month.
        endDay = endDay > 0 ? endDay : now.get(Calendar.DAY_OF_MONTH);

        // The unqualified TimePickerView is the class in this package; only its Type comes from
        // the library package.
        final TimePickerView timePickerView = new TimePickerView(context, type, false);

        //设置范围
        timePickerView.setRange(beginYear, endYear);
        timePickerView.setRangeDay(beginMonth, endMonth, beginDay, endDay);

        Calendar selectTimeCal = Calendar.getInstance();
        // Same empty, "null" and "undefined" rule as the range strings; anything else is read as
        // epoch milliseconds.
        if (!Utils.isStringEmpty(selectTime) && !selectTime.equals("null") && !selectTime.equals("undefined")) {
            selectTimeCal.setTimeInMillis(Long.parseLong(selectTime));
        } else {
            // Without a selection, the wheels start at the range's first day, built without zero
            // padding; for example 1949, 1 and 1 give "1949-1-1".
            selectTimeCal.setTimeInMillis(DateUtil.convertTolong(beginYear + "-" + beginMonth + "-" + beginDay, DateUtil.DATE_FORMAT));
        }
        timePickerView.setSelectTime(selectTimeCal.getTime());

        //设置是否循环滚动
        timePickerView.setCyclic(false);
        //设置是否可取消
        timePickerView.setCancelable(true);

        // On dismiss, focus is cleared from the picker's views; any exception is printed and
        // ignored so dismissal still completes.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                try {
                    timePickerView.getViewGroup().clearFocus();
                    timePickerView.getDecorView().clearFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //时间选择后回调
        timePickerView.setOnTimeSelectListener(new com.sybelio.library.wheelview.view.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A new SimpleDateFormat is built for each selection from the caller's pattern,
                // for example "yyyy-MM-dd" for a YEAR_MONTH_DAY picker.
                SimpleDateFormat timeFormat = new SimpleDateFormat(formatStr);
                callBack.onTimeSelect(timeFormat.format(date));
            }
        });

        timePickerView.setTextSize(16);
        //弹出时间选择器
        timePickerView.show();
    }

    /**
     * Unlike commonTimerPicker, only the year range is set, there is no dismiss listener, and
     * selectTime must be a non-null "HH:mm" string.
     */
    public static void alertTimerPicker(Context context, int beginYear, int endYear, final String selectTime, final com.sybelio.library.wheelview.view.TimePickerView.Type type, final String formatStr, final TimerPickerCallBack callBack) {
        final TimePickerView timePickerView = new TimePickerView(context, type, false);
        Calendar now = Calendar.getInstance();
        beginYear = beginYear > 0 ? beginYear : DEFAULT_MIN_YEAR;
        endYear = endYear > 0 ? endYear : now.get(Calendar.YEAR);
        //设置范围
        timePickerView.setRange(beginYear, endYear);
        //设置默认选中时间
        String[] hourMin = selectTime.split(":");
        // "08:30" splits into two parts and sets 08:30 on today's date; a string without a colon
        // leaves the current hour and minute.
        if (hourMin != null && hourMin.length > 1) {
            now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMin[0]));
            now.set(Calendar.MINUTE, Integer.parseInt(hourMin[1]));
        }
        // Seconds and milliseconds are cleared so the initial time is exactly on the minute.
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        timePickerView.setTime(now.getTime());
        //设置是否循环滚动
        timePickerView.setCyclic(false);
        //设置是否可取消
        timePickerView.setCancelable(true);
        //时间选择后回调

        timePickerView.setOnTimeSelectListener(new com.sybelio.library.wheelview.view.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat timeFormat = new SimpleDateFormat(formatStr);
                callBack.onTimeSelect(timeFormat.format(date));
            }
        });

        timePickerView.setTextSize(16);
        //弹出时间选择器
        timePickerView.show();
    }

    /**
     * Each entry ties a KEY_* value to a library picker type and to the pattern used to format its
     * result.
     */
    public enum PickerType {
        HOUR_MIN(com.sybelio.library.wheelview.view.TimePickerView.Type.HOURS_MINS, KEY_HOUR_MIN, "HH:mm"),
        YEAR_MONTH_DAY(com.sybelio.library.wheelview.view.TimePickerView.Type.YEAR_MONTH_DAY, KEY_YEAR_MONTH_DAY, "yyyy-MM-dd"),
        ALL(com.sybelio.library.wheelview.view.TimePickerView.Type.ALL, KEY_ALL, "yyyy-MM-dd HH:mm"),
        MONTH_DAY_HOUR_MIN(com.sybelio.library.wheelview.view.TimePickerView.Type.MONTH_DAY_HOUR_MIN, KEY_MONTH_DAY_HOUR_MIN, "MM-dd HH:mm"),
        YEAR_MONTH(com.sybelio.library.wheelview.view.TimePickerView.Type.YEAR_MONTH, KEY_YEAR_MONTH, "yyyy-MM"),
        YEAR_MONTH_DAY_HOUR(com.sybelio.library.wheelview.view.TimePickerView.Type.YEAR_MONTH_DAY_HOUR, KEY_YEAR_MONTH_DAY_HOUR, "yyyy-MM-dd HH"),;

        PickerType(com.sybelio.library.wheelview.view.TimePickerView.Type type, int key, String formatStr) {
            this.formatStr = formatStr;
            this.type = type;
            this.key = key;
        }

        String formatStr; // 返回时间的格式类型
        com.sybelio.library.wheelview.view.TimePickerView.Type type; //时间滚轮选择类型
        int key; //标记参数

        /**
         * Linear scan over the entries; key 4 returns "yyyy-MM", and an unknown key falls back to
         * "yyyy-MM-dd".
         */
        public static String getFormatStrByKey(int key) {
            for (PickerType pType : PickerType.values()) {
                if (pType.key == key) {
                    return pType.formatStr;
                }
            }
            return "yyyy-MM-dd";
        }


        /**
         * Uses the same scan as getFormatStrByKey; an unknown key gives YEAR_MONTH_DAY, which
         * matches that method's fallback pattern.
         */
        public static com.sybelio.library.wheelview.view.TimePickerView.Type getTypeByKey(int key) {
            for (PickerType pType : PickerType.values()) {
                if (pType.key == key) {
                    return pType.type;
                }
            }
            return com.sybelio.library.wheelview.view.TimePickerView.Type.YEAR_MONTH_DAY;
        }
    }

}
