/*
 * Carries the homework id and student id for a student homework detail request and sends them as
 * homework_id and student_id, unchanged from construction.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGetStudentHomeworkDetailApilarameter implements ApiParameter{
	private String homeworkId;
	private String studentId;
	
	public TeacherGetStudentHomeworkDetailApilarameter(String homeworkId,String studentId){
		this.homeworkId = homeworkId;
		this.studentId = studentId;
	}
	
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("homework_id", new ApiParamMap.ParamData(homeworkId,true));
		params.put("student_id", new ApiParamMap.ParamData(studentId,true));
		return params;
	}
}
