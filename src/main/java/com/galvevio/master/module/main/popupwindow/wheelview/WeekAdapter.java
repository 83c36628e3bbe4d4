package com.galvevio.master.module.main.popupwindow.wheelview;

import java.util.List;

/**
 * 周的Adapter
 */

public class WeekAdapter implements WheelAdapter {
	
	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	/** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int minValue;
	private int maxValue;

	private String text;
	
	
	List<String> items;
	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 * @param items
	 * 		   the items
	 */
	public WeekAdapter(int minValue, int maxValue,List<String> items) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.items = items;
	}

	@Override
	public String getItem(int index) {
		// The index goes straight into items and ignores minValue.
		if (index >= 0 && index < getItemsCount()) {
			return items.get(index);
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// No +1 here, so WheelWeekMain's (0, size) gives exactly size items and every index stays
		// inside the list.
		return maxValue - minValue;
	}

	@Override
	public int getMaximumLength() {
		// Based on the numeric bounds, not the item strings: (0, 1096) gives 4.
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
}
