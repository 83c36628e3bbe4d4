/*
 * Sends one avatar_dat parameter holding the avatar data given at construction.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherHeadMotifyParameter implements ApiParameter{
	private String avatarData;
	
	public TeacherHeadMotifyParameter(String avatarData){
		this.avatarData = avatarData;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		// String concatenation turns a null value into the text null.
		params.put("avatar_dat", new ApiParamMap.ParamData(""+avatarData,true));
		return params;
	}
}
