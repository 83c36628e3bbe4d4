/*
 * Maps a whole per-problem result reply onto TeacherCheckResultByProblemInfo with Gson, like
 * TeacherCheckResultByProblemApiResponseData but without logging the raw text. Success stores the
 * info with error code 0; if mapping throws, the info stays null and the code is 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherCheckResultByProblemInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherCheckResultByProblemMvpApiResponseData extends YQZYApiResponseData {

	private TeacherCheckResultByProblemInfo homeworkDetailByProblemInfo;
	
	public static TeacherCheckResultByProblemMvpApiResponseData parseRawData(String rawData){
		
		// Input that Utils.isStrValid rejects returns null instead of an object, so callers must
		// check for null first.
		if(!Utils.isStrValid(rawData)){
			return null;
		}
		TeacherCheckResultByProblemMvpApiResponseData responseData = new TeacherCheckResultByProblemMvpApiResponseData();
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

	public TeacherCheckResultByProblemInfo getHomeworkDetailByProblemInfo() {
		return homeworkDetailByProblemInfo;
	}

	public void setHomeworkDetailByProblemInfo(TeacherCheckResultByProblemInfo homeworkDetailByProblemInfo) {
		this.homeworkDetailByProblemInfo = homeworkDetailByProblemInfo;
	}
}
