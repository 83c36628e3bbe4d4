/*
 * Holds a class id and an exam id and sends them as the "clazz_id" and "exam_id" request fields;
 * the constructor always overwrites the empty-string defaults.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherAttendanceListApiParamter implements ApiParameter {

	private String clazzId = "";
	private String examId = "";
	public TeacherAttendanceListApiParamter(String _clazzId, String _examId){
		this.clazzId = _clazzId;
		this.examId = _examId;
	}
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap mapData = new ApiParamMap();
		mapData.put("clazz_id", new ApiParamMap.ParamData(clazzId, true));
		mapData.put("exam_id", new ApiParamMap.ParamData(examId, true));
		return mapData;
	}

}
