/*
 * A string-to-string map of statistics fields, keyed by the KEY_ constants and filled with put
 * before SszStatisticsManager reads it. get and put go straight to the map. contains is routed
 * through the SafeAspectJ around advice, whose closure calls checkContains; the boolean is boxed
 * on the way out and unboxed again in contains.
 */
package com.galvevio.master.service.statistics;

import hugo.weaving.internal.SafeAspectJ;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StatisticsBean {
	/**
	 * HashMap allows null keys and values. get returns null both for an absent key and for one
	 * stored as null, and only contains tells them apart.
	 */
	private HashMap<String, String> values = new HashMap<>();
	
	public static final String KEY_EVENT_CATEGORY = "e_c";
	public static final String KEY_EVENT_ACTION = "e_a";
	public static final String KEY_EVENT_NAME = "e_n";
	public static final String KEY_EVENT_VALUE = "e_v";
	
	public static final String KEY_CHAPTER = "chapter";
	public static final String KEY_NICKNAME = "nk"; 
	public static final String KEY_DBM = "dbm";
	public static final String KEY_URL = "url";
	public static final String KEY_TIMESPAN = "timespan";
	public static final String KEY_PARAMS = "params";
	public static final String KEY_SERVER_TIMESPAN = "servertimespan";
	public static final String KEY_PAGE = "page";

	/**
	 * Returns a new bean on each call; release only clears the map and returns nothing to a pool.
	 */
	public static StatisticsBean obtain() {
		return new StatisticsBean();
	}

	static {
		initJoinPoints();
	}

	public boolean contains(String key) {
		try {
			JoinPoint point = Factory.makeJP(CONTAINS_JP, this, this, key);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, key, point};
			// Conversions.booleanValue unboxes the Object the advice returns, which the closure
			// built with Conversions.booleanObject.
			return Conversions.booleanValue(aspect.aroundJoinPoint(new StatisticsBean$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String get(String key) {
		return values.get(key);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public void release() {
		values.clear();
	}

	// 切面织入所用的连接点，在静态初始化时创建
	private static JoinPoint.StaticPart CONTAINS_JP;

	/**
	 * Called from the static initializer; CONTAINS_JP has no initializer of its own, so the value
	 * set here stays.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("StatisticsBean.java", StatisticsBean.class);
		CONTAINS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contains",
				"com.galvevio.master.service.statistics.StatisticsBean", "java.lang.String", "key", "", "boolean"), 44);
	}

	// 经切面调用的 contains 实际方法体
	static final boolean checkContains(StatisticsBean bean, String key, JoinPoint point) {
		return bean.values.containsKey(key) ? true : false;
	}

	// 不经包装地抛出受检异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without being declared or
		// wrapped.
		throw (T) thrown;
	}
}
