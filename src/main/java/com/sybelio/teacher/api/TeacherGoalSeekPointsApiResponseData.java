/*
 * Parses a seek-points body into a TeacherSeekPointTabDetailInfo using the shared Gson instance.
 * With no input check, the method always returns an object: error code 0 holding whatever the
 * parser returned, or 2002 with no info after a parse exception.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSeekPointTabDetailInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherGoalSeekPointsApiResponseData extends YQZYApiResponseData {
	
	private TeacherSeekPointTabDetailInfo seekPoints;

	public static TeacherGoalSeekPointsApiResponseData parseRawData(String rawData){
    	TeacherGoalSeekPointsApiResponseData data = new TeacherGoalSeekPointsApiResponseData();
    	try{
    		TeacherSeekPointTabDetailInfo seekPoints = GsonUtils.getGsson().fromJson(rawData, TeacherSeekPointTabDetailInfo.class);
        	data.setmSeekPoints(seekPoints);
        	data.setErrorCode(0);
    	}catch(Exception e){
    		e.printStackTrace();
    		data.setErrorCode(2002);
    	}
        return data;
	}

	public TeacherSeekPointTabDetailInfo getmSeekPoints() {
		return seekPoints;
	}

	public void setmSeekPoints(TeacherSeekPointTabDetailInfo seekPoints) {
		this.seekPoints = seekPoints;
	}
	
}
