/*
 * Builds the request parameters for awarding points to students in a homework assignment: plan id,
 * student ids and the point count.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 给予积分
 */
public class GiveIntegralAplParameter implements ApiParameter {

	private String planId;

	private String studentIds;

	private int integral;

	public GiveIntegralAplParameter() {

	}

	public GiveIntegralAplParameter(String planId, String studentIds,
			int integral) {
		this.planId = planId;
		this.studentIds = studentIds;
		this.integral = integral;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		paramMap.put("student_ids", new ApiParamMap.ParamData(studentIds, true));
		// integral goes out as decimal text, so 5 becomes "5"; studentIds is sent unchanged as one
		// string.
		paramMap.put("integral", new ApiParamMap.ParamData(String.valueOf(integral), true));
		return paramMap;
	}

}
