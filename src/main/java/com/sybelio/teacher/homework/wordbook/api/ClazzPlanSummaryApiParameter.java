/*
 * Builds the request parameters for a class's homework summary, sending clazzId as clazz_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级作业情况
 */
public class ClazzPlanSummaryApiParameter implements ApiParameter {

	private String clazzId;

	/**
	 * Leaves clazzId null, so a parameter built from this instance carries a null clazz_id value.
	 */
	public ClazzPlanSummaryApiParameter() {

	}

	public ClazzPlanSummaryApiParameter(String clazzId) {
		this.clazzId = clazzId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("clazz_id", new ApiParamMap.ParamData(clazzId, true));
		return paramMap;
	}

}
