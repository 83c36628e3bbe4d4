/*
 * Builds the parameters for fetching a listen-write guide: one "target" value, flagged true.
 */
package com.sybelio.teacher.api.listen_write;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class ListenWriteGetGuideApiParameter implements ApiParameter {

	/**
	 * Set once at construction; a null target is passed through unchanged.
	 */
	private final String target;
	public ListenWriteGetGuideApiParameter(String target){
		this.target = target;	
	}
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("target", new ApiParamMap.ParamData(target, true));
		return params;
	}
}
