/*
 * Holds one archive entry, a title, a count and a min and max time, read from a JSONObject.
 * parsePaperArchiveJson routes the call through the SafeAspectJ around advice with a
 * ParsePaperArchiveClosure, whose run calls back into the static parsePaperArchiveJsonAroundBody
 * that does the field reads. The join point static part is built once in the static block and must
 * exist before the first parse.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GetPaperArchiveBean {
	private static final String TITLE = "title";
	private static final String COUNT = "count";
	private static final String MIN_TIME = "min_time";
	private static final String MAX_TIME = "max_time";
	private static JoinPoint.StaticPart parsePaperArchiveJsonJoinPoint = null;

	private String title;
	private int count;
	private long min_time;
	private long max_time;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("GetPaperArchiveBean.java", GetPaperArchiveBean.class);
		parsePaperArchiveJsonJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "parsePaperArchiveJson",
				"com.galvevio.master.service.net.bean.arrange.GetPaperArchiveBean", "org.json.JSONObject",
				"paperArchiveJSONObject", "", "boolean"), 22);
	}

	/**
	 * Returns false only for a null object and true otherwise. Missing keys do not fail the parse:
	 * for {"title":"A"} the title is A while count, min_time and max_time become 0, and an absent
	 * title becomes an empty string.
	 */
	static final boolean parsePaperArchiveJsonAroundBody(GetPaperArchiveBean bean, JSONObject paperArchiveJSONObject, JoinPoint joinPoint) {
		if (paperArchiveJSONObject == null) {
			return false;
		}
		bean.title = paperArchiveJSONObject.optString(TITLE);
		bean.count = paperArchiveJSONObject.optInt(COUNT);
		bean.min_time = paperArchiveJSONObject.optLong(MIN_TIME);
		bean.max_time = paperArchiveJSONObject.optLong(MAX_TIME);
		return true;
	}

	// Runs the parse body through the SafeAspectJ around advice.
	public boolean parsePaperArchiveJson(JSONObject paperArchiveJSONObject) throws Throwable{
		// This method declares throws Throwable rather than using a rethrow helper, so every
		// caller must catch or declare Throwable. State holds the bean, the object and the join
		// point in the slots ParsePaperArchiveClosure reads.
		JoinPoint joinPoint = Factory.makeJP(parsePaperArchiveJsonJoinPoint, this, this, paperArchiveJSONObject);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, paperArchiveJSONObject, joinPoint};
		return Conversions.booleanValue(aspect.aroundJoinPoint(new ParsePaperArchiveClosure(state)
				.linkClosureAndJoinPoint(69648)));
	}

	public int getCount() {
		return count;
	}

	public long getMax_time() {
		return max_time;
	}

	public long getMin_time() {
		return min_time;
	}

	public String getTitle() {
		return title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMax_time(long max_time) {
		this.max_time = max_time;
	}

	public void setMin_time(long min_time) {
		this.min_time = min_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}


}
