/*
 * Request for the class catalog that sends no parameters; buildParameter returns a new empty map
 * each time.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGoalClazzCatalogApiParameter implements ApiParameter{
	
	
	public TeacherGoalClazzCatalogApiParameter() {
		super();
	}
	
	@Override
	public ApiParamMap buildParameter() {
		return new ApiParamMap();
	}
}
