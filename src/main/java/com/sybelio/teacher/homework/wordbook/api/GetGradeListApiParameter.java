/*
 * Builds the all-grades request, which carries no parameters, so each call returns a new empty
 * map.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 所有年级
 */
public class GetGradeListApiParameter implements ApiParameter {

	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}

}
