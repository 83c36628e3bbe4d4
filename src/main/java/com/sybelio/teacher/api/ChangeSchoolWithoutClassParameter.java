/*
 * Builds the school_id and enforce request parameters from the constructor arguments, both flagged
 * true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 更换学校请求参数
 */

public class ChangeSchoolWithoutClassParameter implements ApiParameter {

	private String schoolId;
	private int enforce;// 是否强制
	
	public ChangeSchoolWithoutClassParameter(String schoolId,int enforce){
		this.schoolId = schoolId;
		this.enforce = enforce;	
	}
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("school_id", new ApiParamMap.ParamData(schoolId, true));
		// The int is sent as its decimal text, so enforce 1 goes out as "1".
		params.put("enforce", new ApiParamMap.ParamData(String.valueOf(enforce),true));
		return params;
	}

}
