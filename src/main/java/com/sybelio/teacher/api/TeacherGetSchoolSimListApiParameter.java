/*
 * Holds the school name, region code and school level given at construction and emits them as the
 * schoolName, region_code and schoolLevel request parameters; the region key is snake_case while
 * the other two are camelCase.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherGetSchoolSimListApiParameter implements ApiParameter {
	private String schoolName ;
	private String regionCode ;
	private String schoolLevel ;
	
	public TeacherGetSchoolSimListApiParameter(String schoolName,String regionCode,String schoolLevel){
		this.schoolName = schoolName;
		this.regionCode = regionCode;
		this.schoolLevel = schoolLevel;
	}
	

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("schoolName", new ApiParamMap.ParamData(schoolName,true));
		params.put("region_code", new ApiParamMap.ParamData(regionCode,true));
		params.put("schoolLevel", new ApiParamMap.ParamData(schoolLevel,true));
		return params;
	}
}
