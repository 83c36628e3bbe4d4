package com.sybelio.catchlogger;

/**
 * logger 日志行信息类
 */
public class CatchLoggerItem {

	/** 日志级别 */
	private String level = "";
	
	/** 时间 */
	private String time = "";
	
	/** 关键字 */
	private String tag = "";
	
	/** 日志信息  */
	private String message = "";
	
	/**
	 * 构造函数
	 *
	 * @param level   日志级别
	 * @param time    时间
	 * @param tag     关键字
	 * @param message 日志信息
	 */
	public CatchLoggerItem(String level, String time, String tag, String message) {
		// Goes through the setters, so null arguments leave the "" defaults in place.
		setAll(level, time, tag, message);
	}
	
	/**
	 * 取得日志级别
	 *
	 * @return 日志级别
	 */
	public String getLevel() {
		return level;
	}
	
	/**
	 * 取得日志信息
	 *
	 * @return 日志信息
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * 取得关键字
	 *
	 * @return 关键字
	 */
	public String getTag() {
		return tag;
	}
	
	/**
	 * 取得时间
	 *
	 * @return 时间
	 */
	public String getTime() {
		return time;
	}
	
	/**
	 * 设置所有参数
	 * @param level   日志级别
	 * @param time    时间
	 * @param tag     关键字
	 * @param message 日志信息
	 */
	public void setAll(String level, String time, String tag, String message) {
		setLevel(level);
		setTime(time);
		setTag(tag);
		setMessage(message);
	}
	
	/**
	 * 设置日志级别
	 *
	 * @param level 日志级别
	 */
	public void setLevel(String level) {
		// Null never replaces a value, so getters never return null. The adapter relies on this
		// when it calls getLevel().equals.
		if(null != level) {
			this.level = level;
		}
	}
	
	/**
	 * 设置日志信息
	 *
	 * @param message 日志信息
	 */
	public void setMessage(String message) {
		if(null != message) {
			this.message = message;
		}
	}
	
	/**
	 * 设置关键字
	 *
	 * @param tag 关键字
	 */
	public void setTag(String tag) {
		if(null != tag) {
			this.tag = tag;
		}
	}	
	
	/**
	 * 设置时间
	 *
	 * @param time 时间
	 */
	public void setTime(String time) {
		if(null != time) {
			this.time = time;
		}
	}	
}
