/*
 * Collects a service evaluation, made up of ids, four reason values and a solve flag, and flattens
 * it into request parameters, all flagged false, plus a fixed ifClose parameter.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class CustomServiceEvaluateApiParameter implements ApiParameter {

	private String soid ;
	private String employeeId;
	private String customerId;
	private String satisfactionId;
	private int reason1;
	private int reason2;
	private int reason3;
	private int reason0;
	private int solveProblem;
	
	public CustomServiceEvaluateApiParameter(String soid, String employeeId, String customerId,
			String satisfactionId, int reason1, int reason2, int reason3,
			int reason0, int solveProblem) {
		super();
		this.soid = soid;
		this.employeeId = employeeId;
		this.customerId = customerId;
		this.satisfactionId = satisfactionId;
		this.reason1 = reason1;
		this.reason2 = reason2;
		this.reason3 = reason3;
		this.reason0 = reason0;
		this.solveProblem = solveProblem;
	}
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		// Appending "" turns a null soid or employeeId into the text "null", whereas customerId
		// and satisfactionId are put as they are.
		params.put("soid", new ApiParamMap.ParamData(soid+"",false));
		params.put("employeeId", new ApiParamMap.ParamData(employeeId+"",false));
		params.put("customerId", new ApiParamMap.ParamData(customerId,false));
		params.put("satisfactionId", new ApiParamMap.ParamData(satisfactionId,false));
		// Each int goes out as decimal text, so a reason1 of 0 is sent as "0".
		params.put("reason1", new ApiParamMap.ParamData(reason1+"",false));
		params.put("reason2", new ApiParamMap.ParamData(reason2+"",false));
		params.put("reason3", new ApiParamMap.ParamData(reason3+"",false));
		params.put("reason0", new ApiParamMap.ParamData(reason0+"",false));
		params.put("solveProblem", new ApiParamMap.ParamData(solveProblem+"",false));
		// ifClose is always "true", whatever the constructor received.
		params.put("ifClose", new ApiParamMap.ParamData("true",false));
		
		
		return params;
	}

}
