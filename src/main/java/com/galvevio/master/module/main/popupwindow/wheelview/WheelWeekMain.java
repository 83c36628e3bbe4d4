/*
 * Drives a date-and-time picker built from three WheelViews found in the given view: a date wheel,
 * an hour wheel and a minute wheel. initDateTimePicker fills dateList with one "yyyy-MM-dd
 * weekday" entry per day from the year before to the year after the given year. It also selects
 * the initial items and sets the text size from itemSize. getTime reads the three wheels back into
 * one string, so it needs initDateTimePicker to have run first.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import android.view.View;

import com.galvevio.teacher.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 正常的时间的日历
 */

public class WheelWeekMain {
	private View view;
	private WheelView yearWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;
	private boolean showTime = true;
	List<String> dateList;
	/**
	 * Basis for the wheels' text size; set it before initDateTimePicker, which reads it once.
	 */
	public int itemSize;

	public WheelWeekMain(View view,boolean state) {
		super();
		this.view = view;
		this.showTime = state;
		setView(view);
	}

	/**
	 * Maps Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to a Chinese weekday label.
	 * If parsing fails, the stack trace is printed and cal keeps the current time.
	 */
	private String getWeekName(String dateString) {
		String chinessDate = "";
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(dateFormat.parse(dateString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
			chinessDate += "" + "周日";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
			chinessDate += "周一";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
			chinessDate += "周二";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
			chinessDate += "周三";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
			chinessDate += "周四";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
			chinessDate += "周五";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
			chinessDate += "周六";
		}
		return chinessDate;
	}

	/**
	 * 格式化日期
	 */
	public void formatDate(List<String> dateList, int year, int month, int day) {
		String trueMonth = "";
		String trueDay = "";
		StringBuffer date = null;
		// Pads month and day to two digits for the displayed text, but getWeekName gets the
		// unpadded form: 2024, 3, 5 shows "2024-03-05 " followed by the weekday of "2024-3-5".
		if (month <= 9) {
			trueMonth = "0" + month;
		} else
			trueMonth = String.valueOf(month);
		if (day <= 9) {
			trueDay += "0" + day;
		} else
			trueDay = String.valueOf(day);
		date = new StringBuffer(String.valueOf(year) + "-" + trueMonth + "-"
				+ trueDay);
		date.append(" ");
		String datetime = date.append(
				getWeekName(year + "-" + month + "-" + day)).toString();
		dateList.add(datetime);
	}
	
	/**
	 * 获取设置的日期值
	 */
	public String getTime() {
		StringBuffer sb = new StringBuffer();
		int currentHour = hourWheel.getCurrentItem();
		int currentMins = minuteWheel.getCurrentItem();
		String hour = String.valueOf(currentHour);
		String mins = String.valueOf(currentMins);
		if (currentHour < 10) {
			hour = "0" + currentHour;
		}
		if (currentMins < 10) {
			mins = "0" + currentMins;
		}
		// Both branches build the selected date entry, two spaces, then HH:mm; hour 9 and minute 5
		// give "09:05".
		if (!showTime) {
			sb.append(dateList.get(yearWheel.getCurrentItem()));
			sb.append("  ");
			sb.append(hour).append(":").append(mins);
		}else {
			sb.append(dateList.get(yearWheel.getCurrentItem()));
			sb.append("  ");
			sb.append(hour).append(":").append(mins);
		}
		return sb.toString();
	}

	public View getView() {
		return view;
	}

	/**
	 * 初始化弹出窗
	 */
	public void initDateTimePicker(int year, int month, int day, int h,
			int minute) {
		yearWheel = (WheelView) view.findViewById(R.id.year);
		dateList = new ArrayList<String>();
		Calendar c = Calendar.getInstance();
		int startYear = year - 1;
		int endYear = year + 1;
		// February gets 29 days only in leap years, so three years yield 1095 or 1096 entries.
		for (int j = startYear; j <= endYear; j++) {
			for (int i = 1; i < 13; i++) {
				if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10
						|| i == 12) {
					for (int k = 1; k < 32; k++) {
						formatDate(dateList, j, i, k);
					}
				} else if (i == 4 || i == 6 || i == 9 || i == 11) {
					for (int k = 1; k < 31; k++) {
						formatDate(dateList, j, i, k);
					}
				} else if (i == 2) {
					if (((j % 4 == 0 && j % 100 != 0) || (j % 400 == 0))) {
						for (int k = 1; k < 30; k++) {
							formatDate(dateList, j, i, k);
						}
					} else {
						for (int k = 1; k < 29; k++) {
							formatDate(dateList, j, i, k);
						}
					}
				}
			}
		}
		// WeekAdapter counts max minus min, so the range 0 to size yields exactly size items.
		yearWheel.setAdapter(new WeekAdapter(0, dateList.size(), dateList));
		yearWheel.setCyclic(true);
		int currentItem = 0;
		// Sums the days of startYear, the block of dateList that comes before the given year.
		for(int x = startYear;x<=startYear;x++){
			for (int i = 1; i < 13; i++) {
				if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10
						|| i == 12) {
					currentItem = currentItem + 31;
				} else if (i == 4 || i == 6 || i == 9 || i == 11) {
					currentItem = currentItem + 30;
				} else if (i == 2) {
					if (((x % 4 == 0 && x % 100 != 0) || (x % 400 == 0))) {
						currentItem = currentItem + 29;
					} else {
						currentItem = currentItem + 28;
					}
				}
			}
		}
		for (int i = 1; i < month + 1; i++) {
			if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10
					|| i == 12) {
				currentItem = currentItem + 31;
			} else if (i == 4 || i == 6 || i == 9 || i == 11) {
				currentItem = currentItem + 30;
			} else if (i == 2) {
				if (((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))) {
					currentItem = currentItem + 29;
				} else {
					currentItem = currentItem + 28;
				}
			}
		}
		currentItem = currentItem + (day - 1);

		yearWheel.setCurrentItem(currentItem);

		hourWheel = (WheelView) view.findViewById(R.id.hour);
		minuteWheel = (WheelView) view.findViewById(R.id.mins);

		hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
		hourWheel.setCyclic(true);
		hourWheel.setLabel("");
		// h and minute are item indexes; they equal the shown values because both numeric wheels
		// start at 0.
		hourWheel.setCurrentItem(h);

		minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
		minuteWheel.setCyclic(true);
		minuteWheel.setLabel("");
		minuteWheel.setCurrentItem(minute);
		
		int textSize = 0;
		if (showTime) {
			// Integer division truncates first: itemSize 700 gives 700 / 140 = 5, times 4 = 20,
			// and any itemSize below 140 gives 0.
			textSize = (itemSize / 140) * 4;
		}else {
			textSize = (itemSize / 140) * 4;
		}
		yearWheel.textSize = textSize;
		hourWheel.textSize = textSize;
		minuteWheel.textSize = textSize;
	}

	public void setView(View view) {
		this.view = view;
	}

}
