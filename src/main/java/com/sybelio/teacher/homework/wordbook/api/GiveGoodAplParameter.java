/*
 * Builds the request parameters for praising one student in a homework assignment.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 表扬某生
 */
public class GiveGoodAplParameter implements ApiParameter {

	private String planId;

	private long toStudentId;

	public GiveGoodAplParameter() {

	}

	public GiveGoodAplParameter(String planId, long toStudentId) {
		this.planId = planId;
		this.toStudentId = toStudentId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("plan_id", new ApiParamMap.ParamData(planId, true));
		// Sends the long id as decimal text, so 12345 becomes "12345"; the no-argument constructor
		// leaves it 0 and planId null.
		paramMap.put("to_student_id", new ApiParamMap.ParamData(String.valueOf(toStudentId), true));
		return paramMap;
	}

}
