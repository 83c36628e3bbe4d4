/*
 * Maps the whole per-student result reply onto TeacherCheckResultByStudentInfo with Gson, as the
 * non-Mvp response does but without logging the raw text. A successful map stores the info with
 * error code 0; if Gson throws, the info stays null and the code is 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherCheckResultByStudentInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherCheckResultByStudentMvpApiResponseData extends YQZYApiResponseData {

	private TeacherCheckResultByStudentInfo homeworkDetailByStudentInfo;

	public static TeacherCheckResultByStudentMvpApiResponseData parseRawData(String rawData) {
		// Input that Utils.isStrValid rejects yields null, not an object carrying an error code,
		// so callers must null-check.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherCheckResultByStudentMvpApiResponseData responseData = new TeacherCheckResultByStudentMvpApiResponseData();
		try {
			TeacherCheckResultByStudentInfo info = GsonUtils.getGsson().fromJson(rawData, TeacherCheckResultByStudentInfo.class);
			responseData.setHomeworkDetailByStudentInfo(info);

			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public TeacherCheckResultByStudentInfo getHomeworkDetailByStudentInfo() {
		return homeworkDetailByStudentInfo;
	}

	public void setHomeworkDetailByStudentInfo(TeacherCheckResultByStudentInfo homeworkDetailByStudentInfo) {
		this.homeworkDetailByStudentInfo = homeworkDetailByStudentInfo;
	}

}
