/*
 * Holds the group id, student id and new name for a student rename request, and sends all three as
 * request fields when built.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class StudentNameMotifyParameter implements ApiParameter {

	private long groupId;
	private long studentId;
	private String studentName;


	public StudentNameMotifyParameter(String studentName, long groupId,long studentId) {
		super();
		this.groupId = groupId;
		this.studentId=studentId;
		this.studentName= studentName;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		// The ids are sent as decimal strings, so a groupId of 42 goes out as "42"; studentName is
		// passed as given.
		paramMap.put("group_id", new ApiParamMap.ParamData(groupId+"", true));
		paramMap.put("sid", new ApiParamMap.ParamData(studentId+"",true));
		paramMap.put("student_name", new ApiParamMap.ParamData(studentName,true));
		return paramMap;
	}

}
