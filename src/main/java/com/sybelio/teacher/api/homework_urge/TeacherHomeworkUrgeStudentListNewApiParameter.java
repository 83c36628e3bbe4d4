/*
 * Builds the homework_id parameter, flagged true, for the student list of a homework urge. The map
 * is rebuilt from the current field on every buildParameter call.
 */
package com.sybelio.teacher.api.homework_urge;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherHomeworkUrgeStudentListNewApiParameter implements ApiParameter {
	
	private String homeworkId;

	/**
	 * A later setHomeworkId call changes what the next buildParameter sends.
	 */
	public TeacherHomeworkUrgeStudentListNewApiParameter(String id){
		this.homeworkId = id;
	}
	
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
		return paramMap;
	}

	public String getHomeworkId() {
		return homeworkId;
	}

	public void setHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}
}
