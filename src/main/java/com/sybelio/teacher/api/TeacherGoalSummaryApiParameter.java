/*
 * Sends clazz_id and catalog_id for a goal summary request, the same two keys as the seek-points
 * and award-integral requests, filled unchanged from the constructor.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalSummaryApiParameter implements ApiParameter{
	
	private String clazzId;
	private String catalogId;
	
	public TeacherGoalSummaryApiParameter(String clazzId,String catalogId) {
		super();
		this.clazzId = clazzId;
		this.catalogId = catalogId;
	}
	
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("clazz_id", new ApiParamMap.ParamData(clazzId,true));
		params.put("catalog_id", new ApiParamMap.ParamData(catalogId,true));
		return params;
	}
}
