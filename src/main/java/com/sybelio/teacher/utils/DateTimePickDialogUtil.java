/*
 * Shows a date picker, with an optional 24-hour time picker, in an AlertDialog and hands back the
 * choice as yyyy-MM-dd HH:mm text. dateTimePicKDialog inflates the pickers, seeds them through
 * init and parseDateTime, and then shows the dialog. Both picker listeners lead to onDateChanged,
 * which rebuilds dateTimeText and the title from the pickers. The dialog and both pickers must
 * therefore exist before any listener runs. The positive button passes the latest dateTimeText to
 * the callback.
 */
package com.sybelio.teacher.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * <pre>
 * 描述 : 日期时间选择控件
 * </pre>
 */
public class DateTimePickDialogUtil implements
        DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    private Activity activity;
    /**
     * Last value built by onDateChanged; the positive button delivers exactly this.
     */
    private String dateTimeText;
    /**
     * 初始日期时间值，作为弹出窗口的标题和日期时间初始值
     */
    private String initialDateTime;
    /**
     * When false the time picker is hidden and titles show only the date part, but dateTimeText
     * still carries the picker's hour and minute.
     */
    private boolean showTimePicker;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this(activity, initDateTime, true);
    }

    public DateTimePickDialogUtil(Activity activity, String initDateTime, boolean showTimePicker) {
        this.activity = activity;
        this.initialDateTime = initDateTime;
        this.showTimePicker = showTimePicker;
    }

    /**
     * Returns null without an activity; otherwise builds, shows and returns the dialog. callback
     * must be non-null because the positive button calls it directly.
     */
    public AlertDialog dateTimePicKDialog(final OnDateTimePickCallBackListener callback) {
        if (activity == null) {
            return null;
        }
        LinearLayout dateTimeLayout = (LinearLayout) activity
                .getLayoutInflater().inflate(R.layout.teacher_time_pick_date_time, null);
        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
        timePicker.setVisibility(showTimePicker ? View.VISIBLE : View.GONE);

        init(datePicker, timePicker);

        timePicker.setIs24HourView(true);
        // Attached only after init has set the hour and minute, so those setters cannot reach
        // onDateChanged while dialog is still null.
        timePicker.setOnTimeChangedListener(this);
        // Split after init, because init fills initialDateTime with the current time when it was
        // null or empty; the part before the first space is the date-only title.
        String[] dateTime = initialDateTime.split(" ");

        dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(showTimePicker ? initialDateTime : dateTime[0])
                .setView(dateTimeLayout)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // Passes whatever onDateChanged last formatted; the call after show
                        // ensures a value exists even if the user changed nothing.
                        callback.onCallBack(dateTimeText);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();

        // The arguments are ignored; this seeds dateTimeText and retitles the dialog with
        // zero-padded values, now that dialog is assigned.
        onDateChanged(null, 0, 0, 0);
        return dialog;
    }

    /**
     * Seeds both pickers from initialDateTime. When that is null or empty, it uses the current
     * GMT+8 time and writes it back unpadded, so 9:05 is stored as 9:5. A given value replaces the
     * calendar with parseDateTime's result, which uses the device's default zone.
     */
    public void init(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        if (!(null == initialDateTime || "".equals(initialDateTime))) {
            calendar = this.parseDateTime(initialDateTime);
        } else {
            initialDateTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                    + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                    + calendar.get(Calendar.MINUTE);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePicker.init(year, month, day, this);
        // 阻止子控件获取焦点，避免通过输入框直接编辑
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        timePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * Reads the date and time straight from the pickers rather than its parameters, which is why
     * callers may pass null and zeros; HH:mm pads, so hour 9 minute 5 gives 09:05.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // 获得日历实例
        Calendar calendar = Calendar.getInstance();
        calendar
                .set(datePicker.getYear(), datePicker.getMonth(),
                        datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                        timePicker.getCurrentMinute());
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateTimeText = fullDateFormat.format(calendar.getTime());

        String[] dateTime = dateTimeText.split(" ");

        dialog.setTitle(showTimePicker ? dateTimeText : dateTime[0]);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    /**
     * 实现将字符串转换为Calendar类型,初始化显示的时间
     */
    private Calendar parseDateTime(String dateTimeStr) {
        // Expects the date and time to be separated by the first space, as in Y-M-D h:m. The first
        // '-' splits off the year, and the rest is split again into month and day. A missing space
        // or field leaves an empty piece, and Integer.valueOf then throws NumberFormatException.
        Calendar calendar = Calendar.getInstance();
        String date = spliteString(dateTimeStr, " ", "index", "front"); // 日期
        String time = spliteString(dateTimeStr, " ", "index", "back"); // 时间
        String yearStr = spliteString(date, "-", "index", "front"); // 年份
        String monthDayStr = spliteString(date, "-", "index", "back"); // 月日
        String monthStr = spliteString(monthDayStr, "-", "index", "front"); // 月
        String dayStr = spliteString(monthDayStr, "-", "index", "back"); // 日
        String hourStr = spliteString(time, ":", "index", "front"); // 时
        String minuteStr = spliteString(time, ":", "index", "back"); // 分
        int currentYear = Integer.valueOf(yearStr.trim()).intValue();
        // Calendar months are zero-based, so text month 3 becomes 2.
        int currentMonth = Integer.valueOf(monthStr.trim()).intValue() - 1;
        int currentDay = Integer.valueOf(dayStr.trim()).intValue();
        int currentHour = Integer.valueOf(hourStr.trim()).intValue();
        int currentMinute = Integer.valueOf(minuteStr.trim()).intValue();

        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH, currentDay);
        calendar.set(Calendar.HOUR_OF_DAY, currentHour);
        calendar.set(Calendar.MINUTE, currentMinute);
        return calendar;
    }

    /**
     * java按照指定字符分割字符串
     */
    public static String spliteString(String str, String operator, String flag, String result) {

        // flag "index" splits at the first occurrence of operator and any other flag at the last;
        // result "front" returns the text before it, anything else the text after. For ("12:30",
        // ":", "index", "back") the index is 2 and the result is "30"; a missing operator gives
        // "". Only one character past the match is skipped.
        int indextemp = 0;
        String strvalue = "";
        if (flag.equalsIgnoreCase("index")) {
            indextemp = str.indexOf(operator);
        } else {
            indextemp = str.lastIndexOf(operator);
        }

        if (result.equalsIgnoreCase("front")) {
            if (indextemp != -1) {
                strvalue = str.substring(0, indextemp);
            }
        } else {
            if (indextemp != -1) {
                strvalue = str.substring(indextemp + 1, str.length());
            }
        }

        return strvalue;
    }

    /**
     * 设置日期 间隔
     */
    private void setDateRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // Does nothing unless the minimum year is strictly below the maximum and
        // dateTimePicKDialog has built the picker; months are zero-based Calendar months.
        if (minYear < maxYear && datePicker != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, minYear);
            calendar.set(Calendar.MONTH, minMonth);
            calendar.set(Calendar.DAY_OF_MONTH, minDay);
            datePicker.setMinDate(calendar.getTimeInMillis());
            calendar.set(Calendar.YEAR, maxYear);
            calendar.set(Calendar.MONTH, maxMonth);
            calendar.set(Calendar.DAY_OF_MONTH, maxDay);
            datePicker.setMaxDate(calendar.getTimeInMillis());
        }
    }

    /**
     * 比较 指定的日期是否比当前日期 靠后  靠后 返回true 否则返回false
     */
    private boolean isFutureDate(DatePicker datePicker) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar tempCalendar = Calendar.getInstance();
        // Hour, minute and second are zeroed, so the picked day counts from its start and a today
        // selection normally yields false.
        tempCalendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
        if (tempCalendar.after(nowCalendar)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives the yyyy-MM-dd HH:mm text when the user confirms; cancelling never calls it.
     */
    public interface OnDateTimePickCallBackListener {
        /**
         * 对话框结束确认操作
         */
        void onCallBack(String dateTime);
    }
}
