/*
 * Sends a class id and an exam id as clazz_id and exam_id.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

/**
 * 多个学生统计数据的接口参数
 */
public class TeacherStatisticsListApiParamter implements ApiParameter {

	/**
	 * The constructor always replaces these empty defaults, so a null argument reaches ParamData
	 * as null.
	 */
	private String clazzId = "";
	private String examId = "";

	public TeacherStatisticsListApiParamter(String clazzId, String examId) {
		this.clazzId = clazzId;
		this.examId = examId;

	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("clazz_id", new ParamData(clazzId, true));
		paramMap.put("exam_id", new ParamData(examId, true));
		return paramMap;
	}
}
