/*
 * Supplies an empty parameter map, so the request carries no parameters of its own.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 页面红点列表
 * 
 */
public class CheckPageRedDotListApiParameter implements ApiParameter {

	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}

}
