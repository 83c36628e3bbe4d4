/*
 * Builds the request parameters for the student list of one class, sending clazzId as clazz_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级学生列表
 */
public class StudentsSummaryApiParameter implements ApiParameter {

	private String clazzId;

	/**
	 * Leaves clazzId null, so the built map then holds a null clazz_id.
	 */
	public StudentsSummaryApiParameter() {

	}

	public StudentsSummaryApiParameter(String clazzId) {
		this.clazzId = clazzId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("clazz_id", new ApiParamMap.ParamData(clazzId, true));
		return paramMap;
	}

}
