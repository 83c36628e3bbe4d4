/*
 * Sends the caller's target string as the only request parameter, "target", flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 页面红点全部查阅
 * 
 */
public class CheckPageRedDotCancelApiParameter implements ApiParameter {

	private String target;

	public CheckPageRedDotCancelApiParameter(String target) {
		this.target = target;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("target", new ApiParamMap.ParamData(target, true));
		return params;
	}

}
