/*
 * Builds the request fields for fetching one class's details. clazz_id is always sent, while
 * subject is sent only when present. Both values are fixed at construction.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherSmartClazzDetailParameter implements ApiParameter{

	private long clazzId;
	private String subject;

	public TeacherSmartClazzDetailParameter(long clazzId, String subject) {
		super();
		this.clazzId = clazzId;
		this.subject = subject;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();

		// The long id is sent as decimal text, so 1024 becomes "1024".
		paramMap.put("clazz_id", new ParamData("" + clazzId, true));
		// A null or empty subject is left out. Any other value is
		// added.
		if(subject != null && !"".equals(subject)) {
			paramMap.put("subject", new ParamData("" + subject, true));
		}
		return paramMap;
	}

}
