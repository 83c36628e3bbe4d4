/*
 * Maps the whole reply text with Gson into one MockStudentResultData, stored through setData and
 * read with getData.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.MockStudentResultData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 随身课堂测试
 */
public class TeacherStudentListApiResponseData extends YQZYApiResponseData {

	private MockStudentResultData studentResult;
	
	public static TeacherStudentListApiResponseData parseRawData(String rawData) {
		// Text that Utils.isStrValid rejects returns null rather than a response.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherStudentListApiResponseData apiResponse = new TeacherStudentListApiResponseData();
		try {
			// No member is unwrapped first, unlike the statistics reply. A Gson failure lands in
			// the catch and sets 2002; otherwise the code is 0.
			MockStudentResultData resultData = GsonUtils.getGsson().fromJson(rawData, MockStudentResultData.class);
			apiResponse.setData(resultData);
			apiResponse.setErrorCode(0);
		
		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}
	
	public MockStudentResultData getData() {
		return studentResult;
	}

	public void setData(MockStudentResultData studentResult) {
		this.studentResult = studentResult;
	}
}
