/*
 * parseRawData logs the raw text, maps it with Gson into a TeacherSmartClassDetail, and stores
 * that on the response with error code 0. If either parse step throws, the error code is 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.smartclass.classdetail.data.TeacherSmartClassDetail;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 获取智慧班级详情的接口
 */
public class TeacherSmartClazzDetailApiResponse extends YQZYApiResponseData {

	private static final YrLogger logger = new YrLogger(TeacherSmartClazzDetailApiResponse.class.getSimpleName());

	private TeacherSmartClassDetail classDetail;

	public static TeacherSmartClazzDetailApiResponse parseRawData(String rawData) {
		logger.i(rawData);
		// When Utils.isStrValid rejects rawData, no response is built and null is returned.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSmartClazzDetailApiResponse apiResponse = new TeacherSmartClazzDetailApiResponse();
		try {
			// Parsing through JSONObject first means text that is not a JSON object throws here
			// and yields 2002. Its toString then hands Gson the re-serialized object.
			JSONObject obj = new JSONObject(rawData);
			TeacherSmartClassDetail classDetail = GsonUtils.getGsson().fromJson(obj.toString(), TeacherSmartClassDetail.class);
			apiResponse.setClassDetail(classDetail);

			apiResponse.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}

	public TeacherSmartClassDetail getTeacherTeacherSmartClassDetail() {
		return classDetail;
	}

	public void setClassDetail(TeacherSmartClassDetail classDetail) {
		this.classDetail = classDetail;
	}

}
