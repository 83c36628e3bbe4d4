/*
 * Holds one homework id and sends it as homework_id in the request parameters.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

/**
 * 老师积分页
 * 
 *
 */
public class TeacherHomeworkHWIntegralApiParameter implements ApiParameter {
	/**
	 * The empty default is overwritten by the only constructor, so a null argument is sent as
	 * null.
	 */
	private String homeworkId = "";

	public TeacherHomeworkHWIntegralApiParameter(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("homework_id", new ParamData(homeworkId, true));
		return params;
	}

}
