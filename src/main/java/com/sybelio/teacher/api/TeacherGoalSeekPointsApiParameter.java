/*
 * Sends clazz_id and catalog_id, taken unchanged from the constructor, for a seek-points request;
 * the class keeps no other state and builds a new map on each call.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalSeekPointsApiParameter implements ApiParameter{
	
	
	private String clazzId;
	private String catalogId;
	public TeacherGoalSeekPointsApiParameter(String clazzId,String catalogId) {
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
