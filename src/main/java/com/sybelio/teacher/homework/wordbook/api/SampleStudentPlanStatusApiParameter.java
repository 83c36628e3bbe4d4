/*
 * Builds the request parameters for the homework status of sampled students in one assignment,
 * sending planId as plan_id.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 抽样学生的作业状态
 */
public class SampleStudentPlanStatusApiParameter implements ApiParameter {

	private String planId;

	/**
	 * Leaves planId null, and no setter exists to fill it later.
	 */
	public SampleStudentPlanStatusApiParameter() {

	}

	public SampleStudentPlanStatusApiParameter(String planId) {
		this.planId = planId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		return paramMap;
	}

}
