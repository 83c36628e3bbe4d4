/*
 * Parses the student detail reply by checking that the body is a JSON object and mapping it onto
 * StudentDetailInfo with Gson. No result field is checked, so every parsable object counts as
 * success.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.StudentDetailInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
* 班级详情页--获取学生详细信息接口
* 
*/
public class StudentDetailInfoApiResponseData extends YQZYApiResponseData {

	private StudentDetailInfo studentDetailInfo;

	public static StudentDetailInfoApiResponseData parseRawData(String response) {
		// Input that Utils.isStrValid rejects returns null, so callers must check for null before
		// reading the error code.
		if (!Utils.isStrValid(response)) {
			return null;
		}
		StudentDetailInfoApiResponseData studentDetailInfoApiResponseData = new StudentDetailInfoApiResponseData();

		try {
			JSONObject jsonObject = new JSONObject(response);
			// The JSONObject round trip makes a non-object body throw before Gson runs. The
			// object's text is then handed to Gson.
			StudentDetailInfo studentDetailInfo = GsonUtils.getGsson().fromJson(jsonObject.toString(), StudentDetailInfo.class);
			studentDetailInfoApiResponseData.setStudentDetailInfo(studentDetailInfo);
			studentDetailInfoApiResponseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			studentDetailInfoApiResponseData.setErrorCode(2002);
		}
		return studentDetailInfoApiResponseData;
	}

	public StudentDetailInfo getStudentDetailInfo() {
		return studentDetailInfo;
	}

	public void setStudentDetailInfo(StudentDetailInfo studentDetailInfo) {
		this.studentDetailInfo = studentDetailInfo;
	}
	
}
