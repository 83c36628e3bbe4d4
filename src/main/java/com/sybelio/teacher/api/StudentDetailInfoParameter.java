/*
 * Sends group_id and sid, both as required decimal text, to request one student's details within a
 * class.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级详情页--获取学生详细信息接口参
 * 
 */
public class StudentDetailInfoParameter implements ApiParameter {

	private long groupId;
	private long studentId;

	public StudentDetailInfoParameter(long groupId, long studentId) {
		super();
		this.groupId = groupId;
		this.studentId = studentId;
	}

	@Override
	public ApiParamMap buildParameter() {

		ApiParamMap apiParamMap = new ApiParamMap();
		apiParamMap.put("group_id", new ApiParamMap.ParamData("" + groupId, true));
		// The student id travels under the key sid, not student_id. For example, 42 is sent as
		// "42".
		apiParamMap.put("sid", new ApiParamMap.ParamData("" + studentId, true));
		return apiParamMap;
	}

}
