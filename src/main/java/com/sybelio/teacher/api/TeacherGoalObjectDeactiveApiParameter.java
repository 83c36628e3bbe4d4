/*
 * Builds a request that sets one knowledge point's status within a catalog, sending kp_id,
 * catalog_id and a status string.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalObjectDeactiveApiParameter implements ApiParameter {

	private String kpId;
	private String catalogId;
	private boolean active;

	public TeacherGoalObjectDeactiveApiParameter(String kpId,
			String catalogId, boolean active) {
		super();
		this.kpId = kpId;
		this.catalogId = catalogId;
		this.active = active;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("kp_id", new ApiParamMap.ParamData(kpId, true));
		params.put("catalog_id", new ApiParamMap.ParamData(catalogId, true));
		// The boolean maps to text: true sends active, false sends not_active.
		String state = active?"active":"not_active";
		params.put("status", new ApiParamMap.ParamData(state, true));
		return params;
	}
}
