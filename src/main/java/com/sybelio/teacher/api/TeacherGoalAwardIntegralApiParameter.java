/*
 * Sends the class id and catalog id as clazz_id and catalog_id for an award-integral request; both
 * values pass through unchanged from the constructor.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalAwardIntegralApiParameter implements ApiParameter{
	
	private String clazzId;
	private String catalogId;
	
	public TeacherGoalAwardIntegralApiParameter(String clazzId,String catalogId) {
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
