/*
 * Sends the caller's version string as the single request parameter "version", flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 地域获取请求参数
 */
public class AreaConfigurationApiParameter implements ApiParameter {

	private String version;

	public AreaConfigurationApiParameter(String version) {
		this.version = version;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("version", new ApiParamMap.ParamData(version, true));
		return params;
	}
}
