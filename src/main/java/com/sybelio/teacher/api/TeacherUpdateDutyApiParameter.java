/*
 * Wraps one duty string as the only entry, "duty", of the request map.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherUpdateDutyApiParameter implements ApiParameter {

	private String duty;

	public TeacherUpdateDutyApiParameter(String duty) {
		super();
		this.duty = duty;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		// The string goes out unchanged, with no empty or null check.
		params.put("duty", new ParamData(duty, true));
		return params;
	}

}
