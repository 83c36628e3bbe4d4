/*
 * Sends the operation mode and the school id as strings for the in-school class query.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取校内班级信息参数
 */

public class TeacherGetSchoolClassParameter implements ApiParameter {
	private String schoolId = "";
	// 操作模式
	private int clazzType;

	private String unusedText = "";

	public TeacherGetSchoolClassParameter(int clazzType, String schoolId) {
		this.clazzType = clazzType;
		this.schoolId = schoolId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("clazz_type", new ApiParamMap.ParamData("" + clazzType, true));
		// Concatenation turns a null schoolId into the text "null" rather than leaving the key
		// out.
		params.put("school_id", new ApiParamMap.ParamData("" + schoolId, true));
		return params;
	}
}
