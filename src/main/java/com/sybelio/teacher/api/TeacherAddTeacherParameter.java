/*
 * Builds the request fields for adding a teacher to a group, sending both ids as decimal strings
 * and the subject only when present.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherAddTeacherParameter implements ApiParameter {

	private long teacherId;
	private long groupId;
	private String subject;

	/**
	 * The arguments come in the order group id then teacher id, the reverse of the field
	 * declarations, so callers must not swap them.
	 */
	public TeacherAddTeacherParameter(long groupId, long teacherId, String subject) {
		super();
		this.groupId = groupId;
		this.teacherId = teacherId;
		this.subject = subject;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("group_id", new ApiParamMap.ParamData(groupId + "", true));
		paramMap.put("teacher_id", new ApiParamMap.ParamData(teacherId + "", true));
		// A null or empty subject leaves out the "subject" key rather than sending an empty value.
		if (!Utils.isStringEmpty(subject)) {
			paramMap.put("subject", new ApiParamMap.ParamData(subject, true));
		}
		return paramMap;
	}

}
