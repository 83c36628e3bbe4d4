/*
 * Wraps a catalog id and sends it as the single "catalog_id" request field; the constructor always
 * replaces the empty default, even with null.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherAssignFilterApiParameter implements ApiParameter {
	private String catalogId = "";

	public TeacherAssignFilterApiParameter(String catalogId) {
		this.catalogId = catalogId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap mapData = new ApiParamMap();
		mapData.put("catalog_id", new ApiParamMap.ParamData(catalogId, true));
		return mapData;
	}

}
