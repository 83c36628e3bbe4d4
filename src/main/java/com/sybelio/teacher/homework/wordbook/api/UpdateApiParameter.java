/*
 * Builds the request parameters for changing an existing homework assignment, sending its plan id
 * and the chosen assign option id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 修改作业
 */
public class UpdateApiParameter implements ApiParameter {

	private String planId;

	private String assignOptionId;

	/**
	 * Leaves both planId and assignOptionId null, and buildParameter passes those nulls on.
	 */
	public UpdateApiParameter() {

	}

	public UpdateApiParameter(String planId, String assignOptionId) {
		this.planId = planId;
		this.assignOptionId = assignOptionId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		paramMap.put("assign_option_id", new ApiParamMap.ParamData(assignOptionId, true));
		return paramMap;
	}

}
