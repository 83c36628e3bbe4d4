/*
 * Builds the request that switches a group between free-join mode and review mode.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 
 * 是否免认证加入班级参数
 *
 */
public class TeacherFreeJoinParameter implements ApiParameter {
	private long groupId;
	//是否免审核的标志,true-免审核模式, false-审核模式；
	private boolean freeJoin;

	public TeacherFreeJoinParameter(long groupId, boolean freeJoin) {

		this.groupId = groupId;
		this.freeJoin = freeJoin;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap requestParameter = new ApiParamMap();
		// String concatenation sends both values as text; for example, groupId 42 and freeJoin
		// true become "42" and "true".
		requestParameter.put("group_id", new ApiParamMap.ParamData( "" + groupId, true));
		requestParameter.put("free_join", new ApiParamMap.ParamData( "" + freeJoin, true));
		return requestParameter;
	}
}
