/*
 * Builds a new, empty ApiParamMap, so this request sends no fields of its own.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherSynHighWrongPromptApiParameter implements ApiParameter{

	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}
	
}
