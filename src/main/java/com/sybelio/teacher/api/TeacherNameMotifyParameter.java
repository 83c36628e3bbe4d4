/*
 * Builds the single teacher_name parameter for changing the teacher's name; the value is sent
 * exactly as given.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherNameMotifyParameter implements ApiParameter {

	private String teacherName;

	public TeacherNameMotifyParameter(String teacherName) {
		super();
		this.teacherName = teacherName;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("teacher_name", new ApiParamMap.ParamData(teacherName, true));
		return parameter;
	}

}
