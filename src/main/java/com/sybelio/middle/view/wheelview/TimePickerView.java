package com.sybelio.middle.view.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sybelio.library.wheelview.listener.OnDismissListener;
import com.sybelio.library.wheelview.view.TimePickerView.OnTimeSelectListener;
import com.sybelio.library.wheelview.view.TimePickerView.Type;

import java.util.Calendar;
import java.util.Date;

/**
 * A time picker at the bottom of the screen: one wheel for each part of the time its type shows
 * (year, month, day, hour, minute), kept between the range's first and last day, with cancel and
 * confirm buttons. Confirm closes it and tells the listener the chosen time.
 */
public class TimePickerView implements NumberPicker.OnValueChangeListener {

    private final Context context;
    private final Type type;
    private final Dialog dialog;
    private final LinearLayout contentView;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;

    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private OnTimeSelectListener timeSelectListener;
    private OnDismissListener dismissListener;

    /** cancelOutside: whether a tap outside the picker closes it. */
    public TimePickerView(Context context, Type type, boolean cancelOutside) {
        this.context = context;
        this.type = type;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelOutside);

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = button("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(getTime());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, dp(44), 1));
        contentView.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(wheels, type == Type.ALL || type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH
                || type == Type.YEAR_MONTH_DAY_HOUR);
        monthWheel = wheel(wheels, type != Type.HOURS_MINS);
        dayWheel = wheel(wheels, type != Type.HOURS_MINS && type != Type.YEAR_MONTH);
        hourWheel = wheel(wheels, type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN
                || type == Type.YEAR_MONTH_DAY_HOUR);
        minuteWheel = wheel(wheels, type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN);
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        contentView.addView(wheels);

        dialog.setContentView(contentView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(TimePickerView.this);
                }
            }
        });
        setTime(new Date());
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        updateRanges();
    }

    /** The first year starts at startMonth/startDay, the last year ends at endMonth/endDay. */
    public void setRangeDay(int startMonth, int endMonth, int startDay, int endDay) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.startDay = startDay;
        this.endDay = endDay;
        updateRanges();
    }

    public void setSelectTime(Date date) {
        setTime(date);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        yearWheel.setMinValue(Math.min(startYear, calendar.get(Calendar.YEAR)));
        yearWheel.setMaxValue(Math.max(endYear, calendar.get(Calendar.YEAR)));
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(31);
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
        updateRanges();
    }

    /** The time the wheels show. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue(),
                hourWheel.getValue(), minuteWheel.getValue(), 0);
        return calendar.getTime();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
        hourWheel.setWrapSelectorWheel(cyclic);
        minuteWheel.setWrapSelectorWheel(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setTextSize(int sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
            yearWheel.setTextSize(px);
            monthWheel.setTextSize(px);
            dayWheel.setTextSize(px);
            hourWheel.setTextSize(px);
            minuteWheel.setTextSize(px);
        }
    }

    public ViewGroup getViewGroup() {
        return contentView;
    }

    public View getDecorView() {
        return dialog.getWindow() == null ? contentView : dialog.getWindow().getDecorView();
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateRanges();
    }

    /** Keeps months and days inside the range and inside the chosen month. */
    private void updateRanges() {
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(Math.max(startYear, endYear));
        int year = yearWheel.getValue();
        int firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        monthWheel.setMinValue(Math.min(firstMonth, lastMonth));
        monthWheel.setMaxValue(lastMonth);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int firstDay = (year == startYear && month == startMonth) ? startDay : 1;
        int lastDay = (year == endYear && month == endMonth) ? Math.min(endDay, monthDays) : monthDays;
        dayWheel.setMinValue(Math.min(firstDay, lastDay));
        dayWheel.setMaxValue(lastDay);
    }

    private NumberPicker wheel(LinearLayout parent, boolean shown) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(this);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView button(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF2E8BFF);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
