/*
 * Supplies an empty parameter map, so the user center request sends no fields of its own.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class UserCenterApiParameter implements ApiParameter {

	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}

}
