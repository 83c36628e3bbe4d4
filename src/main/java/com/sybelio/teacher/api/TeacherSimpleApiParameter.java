/*
 * Copies every top-level member of a Gson JsonObject into an ApiParamMap, one ParamData per key.
 * This lets callers send any set of fields.
 */
package com.sybelio.teacher.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

import java.util.Set;

/**
 * 用与直接把JsonObject放到参数map中的类。
 */
public class TeacherSimpleApiParameter implements ApiParameter {
	
	private JsonObject params;
	
	public TeacherSimpleApiParameter(JsonObject params){
		this.params = params;
	}
	
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		if(params != null){
			Set<String> keySet = params.keySet();
			for(String key:keySet){
				JsonElement value = params.get(key);
				// Each value becomes text through getAsString, so 3 gives "3". Values must be
				// primitives, because nested objects or JSON null make getAsString throw.
				paramMap.put(key, new ParamData(value == null?"":value.getAsString(), true));
			}
		}
		return paramMap;
	}

}
