/*
 * Builds a request that awards the same integral to every listed student of one homework:
 * homework_id plus a data parameter holding a JSON object that maps student id to points.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.teacher.bean.StudentInfo;

import java.util.List;

import org.json.JSONObject;

public class TeacherGiveIntegralApiParameter implements ApiParameter{
	
	private String homeworkId;
	private List<StudentInfo> studentList;
	private int integral;
	
	public TeacherGiveIntegralApiParameter(String homeworkId,List<StudentInfo> levelInfo,int integral) {
		super();
		this.homeworkId = homeworkId;
		this.studentList = levelInfo;
		this.integral = integral;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("homework_id", new ApiParamMap.ParamData(homeworkId,true));
		JSONObject jsonObjectAll = new JSONObject();
		try{
			// Duplicate student ids collapse to one key; e.g. ids 7 and 9 with integral 5 give
			// {"7":5,"9":5}. A null list throws inside the try, which is caught, so data is sent
			// as {}.
			for(StudentInfo info : studentList){
				jsonObjectAll.put(""+info.getStudent_id(), integral);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		params.put("data", new ApiParamMap.ParamData(jsonObjectAll.toString(),true));
		return params;
	}

	public String getmHomeworkId() {
		return homeworkId;
	}

	public List<StudentInfo> getmLevelInfo() {
		return studentList;
	}

	public void setmHomeworkId(String homeworkId) {		
		this.homeworkId = homeworkId;
	}

	public void setmLevelInfo(List<StudentInfo> levelInfo) {
		this.studentList = levelInfo;
	}
}
