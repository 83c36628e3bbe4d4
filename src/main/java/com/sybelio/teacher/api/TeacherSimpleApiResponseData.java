/*
 * Builds a response for calls whose body is not needed: parseRawData never reads rawData and
 * always returns error code 0.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;

/**
 * 用于匹配任何的服务器返回数据
 */
public class TeacherSimpleApiResponseData extends YQZYApiResponseData {

	public static TeacherSimpleApiResponseData parseRawData(String rawData) {
		TeacherSimpleApiResponseData apiResponse = new TeacherSimpleApiResponseData();
		apiResponse.setErrorCode(0);
		return apiResponse;
	}
}
