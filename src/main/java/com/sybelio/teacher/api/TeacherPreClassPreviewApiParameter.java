/*
 * Builds the request for the H5 pre-class preview and passes class level, bk_id, bkc_id and
 * unit_id straight through. The constructor order (classLevel, bkId, bkcId, unitId) differs from
 * the field declaration order, so callers must follow the constructor.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * H5课前预习预览
 * 
 */
public class TeacherPreClassPreviewApiParameter implements ApiParameter {

	private String bkcId;
	private String bkId;
	private String classLevel;
	private String unitId;

	public TeacherPreClassPreviewApiParameter(String classLevel, String bkId, String bkcId, String unitId) {
		super();
		this.classLevel = classLevel;
		this.bkId = bkId;
		this.bkcId = bkcId;
		this.unitId = unitId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("class_level", new ApiParamMap.ParamData(classLevel, true));
		parameter.put("bk_id", new ApiParamMap.ParamData(bkId, true));
		parameter.put("bkc_id", new ApiParamMap.ParamData(bkcId, true));
		parameter.put("unit_id", new ApiParamMap.ParamData(unitId, true));
		return parameter;
	}

}
