/*
 * Builds the parameters for a teacher list request, optionally narrowed by subject.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherAddTeacherListParameter implements ApiParameter {

	private String subject;

	public TeacherAddTeacherListParameter(String subject) {
		super();
		this.subject = subject;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		// With a null or empty subject the map stays empty, so the request is sent with no fields
		// at all.
		if (!Utils.isStringEmpty(subject)) {
			paramMap.put("subject", new ApiParamMap.ParamData(subject + "", true));
		}
		return paramMap;
	}

}
