/*
 * Builds the request map for updating a teacher's nick name, real name, gender and avatar data.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherUpdateUserInfoApiParameter implements ApiParameter{
	
	private String nickName;
	private String realName;
	private String gender;
	private String avatarDat;

	public TeacherUpdateUserInfoApiParameter(String nickName,String realName,String gender,String avatarDat) {
		super();
		this.nickName = nickName;
		this.realName = realName;
		this.gender = gender;
		this.avatarDat = avatarDat;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("nick_name", new ParamData(nickName, true));
		params.put("real_name", new ParamData(realName, true));
		// The gender argument is compared with the one escaped literal here. An equal value is
		// sent as "M", and any other value as "F".
		params.put("gender", new ParamData(Utils.isStringEquals(gender, "\u7537")?"M":"F", true));
		params.put("avatar_dat", new ParamData(avatarDat, true));
		return params;
	}

}
