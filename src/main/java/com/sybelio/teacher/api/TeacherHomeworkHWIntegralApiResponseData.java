/*
 * Parses a response string into a HomeworkIntegral and wraps it with an error code: null for input
 * Utils.isStrValid rejects, 0 after parsing, and 2002 when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.HomeworkIntegral;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 老师积分页
 * 
 * 
 */

public class TeacherHomeworkHWIntegralApiResponseData extends YQZYApiResponseData {

	/**
	 * Filled only by a parse that doesn't throw.
	 */
	private HomeworkIntegral mIntegral;

	public static TeacherHomeworkHWIntegralApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherHomeworkHWIntegralApiResponseData respData = new TeacherHomeworkHWIntegralApiResponseData();
		try {
			HomeworkIntegral integral = GsonUtils.getGsson().fromJson(rawData, HomeworkIntegral.class);
			respData.setmIntegral(integral);
			respData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			// Nothing beyond the stack trace is logged, and mIntegral stays null.
			respData.setErrorCode(2002);
		}
		return respData;
	}

	public HomeworkIntegral getmIntegral() {
		return mIntegral;
	}

	public void setmIntegral(HomeworkIntegral mIntegral) {
		this.mIntegral = mIntegral;
	}

}
