/*
 * Sends the three strings given at construction as bk_id, unit_id and bkc_id.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherSynHighWrongApiParameter implements ApiParameter{
	
	private String bkId;
	private String bkcId;
	private String unitId;
	
	/**
	 * The argument order is bkId, bkcId, unitId. All three are plain strings, so swapping two
	 * would send each value under the other's key.
	 */
	public TeacherSynHighWrongApiParameter(String bkId, String bkcId,String unitId){
		this.unitId = unitId;
		this.bkId = bkId;
		this.bkcId = bkcId;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("bk_id", new ParamData(bkId, true));
		paramMap.put("unit_id", new ParamData(unitId, true));
		paramMap.put("bkc_id", new ParamData(bkcId, true));
		return paramMap;
	}
	
}
