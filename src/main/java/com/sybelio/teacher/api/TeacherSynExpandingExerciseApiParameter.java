/*
 * Sends the bkId and bkcId strings given at construction as bk_id and bkc_id, with no change or
 * check.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherSynExpandingExerciseApiParameter implements ApiParameter{
	
	private String bkId;
	private String  bkcId;
	
	public TeacherSynExpandingExerciseApiParameter( String  bkId,String  bkcId){
		this.bkId = bkId;
		this.bkcId = bkcId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		// A null bkId or bkcId goes into ParamData as null.
		paramMap.put("bkc_id", new ParamData(bkcId, true));
		paramMap.put("bk_id", new ParamData(bkId, true));
		return paramMap;
	}
	
}
