/*
 * Collects config keys into a JSON array and sends it as the single config_keys parameter; the
 * constructor adds the first key and addParameter appends more, so those calls must come before
 * buildParameter.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONArray;

public class TeacherGetShareInfoApiParameter implements ApiParameter {
	private JSONArray configKeys;
	/**
	 * Key values callers can pass as type.
	 */
	public static final String shareClazzConfig = "share_clazz_config";
	public static final String centerConfig = "center_config";
	public static final String offlineHomeworkSubjects = "offline_homework_subjects"; 

	public TeacherGetShareInfoApiParameter(String type) {
		configKeys = new JSONArray();
		configKeys.put(type);
	}

	public void addParameter(String type) {
		configKeys.put(type);
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		// Serialized as JSON array text, e.g. keys share_clazz_config then center_config give
		// ["share_clazz_config","center_config"]; duplicates are kept.
		params.put("config_keys", new ApiParamMap.ParamData(configKeys.toString(), true));
		return params;
	}
}
