/*
 * Validates date strings: isDate is true only when strDate is non-null and a non-lenient
 * SimpleDateFormat built from pattern parses it; any exception, including a bad pattern, gives
 * false.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import java.text.SimpleDateFormat;

public class JudgeDate {

	/**
	 * 判断字符串是否为日期格式
	 * 
	 * @param pattern
	 *            日期格式
	 */
	public static boolean isDate(String strDate, String pattern) {
		if (isNull(strDate)) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			format.format(format.parse(strDate));
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/**
	 * 判断字符串是否为null
	 */

	public static boolean isNull(String str){
		if(str == null){
			return true;
		}
		return false;
	}
}
