/*
 * Parses a per-problem result reply by mapping the whole text onto TeacherCheckResultByProblemInfo
 * with Gson, giving error code 0 on success and 2002 when mapping throws. The logger is a static
 * field shared by every call, and the static setter swaps it for all later parses.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherCheckResultByProblemInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherCheckResultByProblemApiResponseData extends YQZYApiResponseData {

	private static YrLogger logger = new YrLogger("TeacherCheckResultByProblemApiResponseData");
	
	private TeacherCheckResultByProblemInfo homeworkDetailByProblemInfo;
	
	public static TeacherCheckResultByProblemApiResponseData parseRawData(String rawData){
		// Logging runs before the validity check, so even input that ends in a null return is
		// written to the log.
		logger.i(rawData);
		
		// Rejected input returns null, not an object with an error code, so callers must
		// null-check.
		if(!Utils.isStrValid(rawData)){
			return null;
		}
		TeacherCheckResultByProblemApiResponseData responseData = new TeacherCheckResultByProblemApiResponseData();
		try {
			TeacherCheckResultByProblemInfo info = GsonUtils.getGsson().fromJson(rawData, TeacherCheckResultByProblemInfo.class);
			responseData.setHomeworkDetailByProblemInfo(info);
			
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public static YrLogger getmYrLogger() {
		return logger;
	}

	public static void setmYrLogger(YrLogger mYrLogger) {
		logger = mYrLogger;
	}

	public TeacherCheckResultByProblemInfo getHomeworkDetailByProblemInfo() {
		return homeworkDetailByProblemInfo;
	}

	public void setHomeworkDetailByProblemInfo(TeacherCheckResultByProblemInfo homeworkDetailByProblemInfo) {
		this.homeworkDetailByProblemInfo = homeworkDetailByProblemInfo;
	}

}
