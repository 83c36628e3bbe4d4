/*
 * Builds the request parameters for fetching the options of one homework assignment, sending
 * planId as plan_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 修改作业 选项
 */
public class UpdateOptionsApiParameter implements ApiParameter {

	private String planId;

	/**
	 * Leaves planId null, so plan_id is sent as null.
	 */
	public UpdateOptionsApiParameter() {

	}

	public UpdateOptionsApiParameter(String planId) {
		this.planId = planId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		return paramMap;
	}

}
