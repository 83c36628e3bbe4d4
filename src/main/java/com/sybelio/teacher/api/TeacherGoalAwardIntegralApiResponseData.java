/*
 * Parses a raw award-integral body into a TeacherAwardIntegralInfo with the shared Gson instance.
 * There is no up-front input check, so a non-null object always comes back: error code 0 with the
 * parsed info, or 2002 with nothing stored when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherAwardIntegralInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherGoalAwardIntegralApiResponseData extends YQZYApiResponseData {
	
	private TeacherAwardIntegralInfo integraInfo;

	public static TeacherGoalAwardIntegralApiResponseData parseRawData(String rawData){
    	TeacherGoalAwardIntegralApiResponseData data = new TeacherGoalAwardIntegralApiResponseData();
    	try{
	    	TeacherAwardIntegralInfo goalAwardList = GsonUtils.getGsson().fromJson(rawData, TeacherAwardIntegralInfo.class);
	        data.setmIntegraInfo(goalAwardList);
	        data.setErrorCode(0);
    	}catch(Exception e){
    		e.printStackTrace();
    		data.setErrorCode(2002);
    	}
        return data;
	}

	public TeacherAwardIntegralInfo getmIntegraInfo() {
		return integraInfo;
	}

	public void setmIntegraInfo(TeacherAwardIntegralInfo integraInfo) {
		this.integraInfo = integraInfo;
	}
	
}
