/*
 * Wraps a homework id for the per-problem result request and sends it as the single "homework_id"
 * field; buildParameter reads the current id on each call, so the setter can change it first.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherCheckResultByProblemApiParameter implements ApiParameter {

	private String homeworkId;

	public TeacherCheckResultByProblemApiParameter(String homeworkId) {
		super();
		this.homeworkId = homeworkId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
		return paramMap;
	}

	public String getmHomeworkId() {
		return homeworkId;
	}

	public void setmHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

}
