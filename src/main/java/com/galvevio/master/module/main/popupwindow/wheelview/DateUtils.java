package com.galvevio.master.module.main.popupwindow.wheelview;

import java.util.Calendar;

/**
 * Today's date for the wheel pickers, in the default time zone. Months count from 1.
 */
public class DateUtils {

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getCurrentMonthDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The first day of the current month.
	 */
	public static CustomDate currentMonth() {
		return new CustomDate(getYear(), getMonth(), 1);
	}
}
