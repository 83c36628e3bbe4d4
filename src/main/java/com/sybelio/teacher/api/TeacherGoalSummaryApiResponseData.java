/*
 * Parses a goal summary body into a TeacherGoalSummaryInfo. Without an input check it always
 * returns an object; a thrown parse exception is printed and turns into error code 2002 with no
 * summary stored, otherwise the code is 0.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherGoalSummaryInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherGoalSummaryApiResponseData extends YQZYApiResponseData {
	
	private TeacherGoalSummaryInfo summaryInfo;

	public static TeacherGoalSummaryApiResponseData parseRawData(String rawData){
    	TeacherGoalSummaryApiResponseData data = new TeacherGoalSummaryApiResponseData();
    	try{
    		TeacherGoalSummaryInfo summaryInfo = GsonUtils.getGsson().fromJson(rawData, TeacherGoalSummaryInfo.class);
    		data.setmSummaryInfo(summaryInfo);
	        data.setErrorCode(0);
    	}catch(Exception e){
    		e.printStackTrace();
    		data.setErrorCode(2002);
    	}
        return data;
	}

	public TeacherGoalSummaryInfo getmSummaryInfo() {
		return summaryInfo;
	}

	public void setmSummaryInfo(TeacherGoalSummaryInfo summaryInfo) {
		this.summaryInfo = summaryInfo;
	}
	
}
