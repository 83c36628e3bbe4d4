/*
 * Builds the request parameters for the detail of one homework assignment, sending planId as
 * plan_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 其中一次作业分配详情
 */
public class PlanInfoApiParameter implements ApiParameter {

	private String planId;

	/**
	 * Leaves planId null until another constructor sets it; there is no setter.
	 */
	public PlanInfoApiParameter() {

	}

	public PlanInfoApiParameter(String planId) {
		this.planId = planId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		return paramMap;
	}

}
