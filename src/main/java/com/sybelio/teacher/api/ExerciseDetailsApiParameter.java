/*
 * Builds the clazz_name and homework_id request parameters from the class name and homework id
 * given to the constructor, both flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 布置习作详情请求参数
 */

public class ExerciseDetailsApiParameter implements ApiParameter {

	private String clazzName;// 班级名称
	private String homeworkId;// 作业ID
	
	public ExerciseDetailsApiParameter(String clazzName,String homeworkId){
		this.clazzName = clazzName;
		this.homeworkId = homeworkId;	
	}
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("clazz_name", new ApiParamMap.ParamData(clazzName, true));
		params.put("homework_id", new ApiParamMap.ParamData(homeworkId,true));
		return params;
	}

}
