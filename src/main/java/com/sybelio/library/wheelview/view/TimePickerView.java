package com.sybelio.library.wheelview.view;

import java.util.Date;

/**
 * The time wheel's kinds (which columns it shows) and the listener told of the chosen time.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_HOUR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
