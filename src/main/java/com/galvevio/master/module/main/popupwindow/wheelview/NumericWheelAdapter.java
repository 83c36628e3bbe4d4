package com.galvevio.master.module.main.popupwindow.wheelview;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	/** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 */
	public NumericWheelAdapter(int minValue, int maxValue) {
		this(minValue, maxValue, null);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 * @param format
	 *            the format string
	 */
	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public String getItem(int index) {
		// Valid indexes are 0 to count-1. Outside that the result is null.
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			String numberString = String.valueOf(value);
			// Zero-pads single digits, so (0, 23) shows "00" to "23". A non-null format replaces
			// this padding.
			if (value < 10) {
				numberString = "0" + numberString;
			}
			return format != null ? String.format(format, value) : numberString;
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// Both ends are inclusive: (0, 23) gives 24 items and (0, 59) gives 60.
		return maxValue - minValue + 1;
	}

	@Override
	public int getMaximumLength() {
		// Widest number in characters plus one for a minus sign: (0, 59) gives 2 and (-10, 5)
		// gives 3.
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
}
