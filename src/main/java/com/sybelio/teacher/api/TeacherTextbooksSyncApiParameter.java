/*
 * Builds the request map for synchronized textbook content at one class level, book, bkc and unit.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherTextbooksSyncApiParameter implements ApiParameter {
	private String classLevel;
	private String bkId;
	private String bkcId;
	private String unitId;

	public TeacherTextbooksSyncApiParameter(String classLevel, String bkId, String bkcId, String unitId) {
		super();
		this.classLevel = classLevel;
		this.bkId = bkId;
		this.bkcId = bkcId;
		this.unitId = unitId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();

		// All four keys are always put, with no empty check as in the chapters parameter. The
		// constructor takes them in the order class level, book, bkc, unit.
		params.put("class_level", new ParamData(classLevel, true));
		params.put("bk_id", new ParamData(bkId, true));
		params.put("bkc_id", new ParamData(bkcId, true));
		params.put("unit_id", new ParamData(unitId, true));

		return params;
	}

}
