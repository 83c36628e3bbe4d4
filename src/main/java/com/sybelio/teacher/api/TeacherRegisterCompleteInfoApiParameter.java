/*
 * Builds the parameters that complete a newly registered teacher's profile. The grade given to the
 * constructor is not sent as is. Instead it is looked up in MainConstantData.STAGE_MAP, and the
 * mapped value goes out as ktwelve, along with the name, subject, school and inviter.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.constant.MainConstantData;

/**
 * 注册完善老师信息
 * 
 *
 */
public class TeacherRegisterCompleteInfoApiParameter implements ApiParameter {

	private final String teacherName;
	private final String grade;
	private final String subject;
	private final String schoolId;
	private final String inviterId;

	public TeacherRegisterCompleteInfoApiParameter(String teacherName, String grade, String subject, String schoolId,
			String inviterId) {
		this.teacherName = teacherName;
		this.grade = grade;
		this.subject = subject;
		this.schoolId = schoolId;
		this.inviterId = inviterId;
	}

	@Override
	public ApiParamMap buildParameter() {
		final ApiParamMap parameter = new ApiParamMap();
		parameter.put("teacher_name", new ApiParamMap.ParamData(teacherName, true));
		// Only the mapped stage value is sent; the raw grade string is never put into the map.
		String ktwelve = MainConstantData.STAGE_MAP.get(grade);
		parameter.put("ktwelve", new ApiParamMap.ParamData(ktwelve, true));
		parameter.put("subject", new ApiParamMap.ParamData(subject, true));
		parameter.put("school_id", new ApiParamMap.ParamData(schoolId, true));
		parameter.put("inviter_id", new ApiParamMap.ParamData(inviterId, true));		
		return parameter;
	}
}
