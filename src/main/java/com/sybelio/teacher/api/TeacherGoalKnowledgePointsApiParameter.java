/*
 * Sends a single catalog_id parameter, taken unchanged from the constructor, for a
 * knowledge-points request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalKnowledgePointsApiParameter implements ApiParameter{
	
	private String catalogId;
	
	public TeacherGoalKnowledgePointsApiParameter(String catalogId) {
		super();
		this.catalogId = catalogId;
	}
	
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("catalog_id", new ApiParamMap.ParamData(catalogId,true));
		return params;
	}
}
