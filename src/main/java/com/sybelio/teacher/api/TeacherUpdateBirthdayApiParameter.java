/*
 * Wraps one birthday string as the only entry, "birthday", of the request map.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherUpdateBirthdayApiParameter implements ApiParameter {

	private String birthday;

	public TeacherUpdateBirthdayApiParameter(String birthday) {
		super();
		this.birthday = birthday;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		// The value is sent as given; no format is checked or converted here.
		params.put("birthday", new ParamData(birthday, true));
		return params;
	}

}
