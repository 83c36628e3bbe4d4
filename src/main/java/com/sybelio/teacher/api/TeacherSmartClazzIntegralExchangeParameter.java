/*
 * Builds the request fields for a points exchange in one class. The class id and point count are
 * always sent. The subject is sent only when Utils.isStringEmpty reports it is not empty.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherSmartClazzIntegralExchangeParameter implements ApiParameter{

	private long clazzId;
	private final int integralCount;
	private String subject;

	public TeacherSmartClazzIntegralExchangeParameter(long clazzId, int integralCount,String subject) {
		super();
		this.clazzId = clazzId;
		this.integralCount = integralCount;
		this.subject=subject;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();

		paramMap.put("clazz_id", new ParamData("" + clazzId, true));
		// Both numbers go out as decimal text, so clazzId 12 and integralCount 50 give "12" and
		// "50".
		paramMap.put("integral_count", new ParamData("" + integralCount, true));
		if(!Utils.isStringEmpty(subject)){
			paramMap.put("subject", new ParamData("" + subject, true));
		}
		return paramMap;
	}
}
