/*
 * Carries a group id, a student id and an optional new password, and turns them into the request
 * fields for a student password change.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class StudentPwdMotifyParameter implements ApiParameter {

	private long groupId;
	private long studentId;
	private String newPassword;


	public StudentPwdMotifyParameter(long groupId,long studentId,String newPassword) {
		super();
		this.groupId = groupId;
		this.studentId=studentId;
		this.newPassword=newPassword;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		paramMap.put("group_id", new ApiParamMap.ParamData(groupId+"", true));
		paramMap.put("sid", new ApiParamMap.ParamData(studentId+"",true));
		// A null or empty password leaves out "new_passwd" entirely, so the request then carries
		// only "group_id" and "sid".
		if(!Utils.isStringEmpty(newPassword)){
			paramMap.put("new_passwd", new ApiParamMap.ParamData(newPassword+"",true));
		}
		return paramMap;
	}

}
