/*
 * Builds the request map with book, bkc and unit ids for the unit coiling request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherUnitCoilingApiParameter implements ApiParameter {

	private String unitId;
	private String bkId;
	private String bkcId;

	/**
	 * Arguments come in the order book, bkc, unit, unlike the textbook sync parameter, and all
	 * three keys are always put.
	 */
	public TeacherUnitCoilingApiParameter(String bk_id, String bkc_id, String unitId) {
		super();
		this.unitId = unitId;
		this.bkId = bk_id;
		this.bkcId = bkc_id;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();

		params.put("bkc_id", new ParamData(bkcId, true));
		params.put("unit_id", new ParamData(unitId, true));
		params.put("bk_id", new ParamData(bkId, true));

		return params;
	}

}
