/*
 * Parses a knowledge-points body into a TeacherKnowledgePointsInfo, stored in a field whose name
 * and accessors say clazzCatalogInfo. No input check is made, so an object always returns: code 0
 * with the info, or 2002 and no info when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherKnowledgePointsInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherGoalKnowledgePointsApiResponseData extends YQZYApiResponseData {
	
	private TeacherKnowledgePointsInfo clazzCatalogInfo;

	public static TeacherGoalKnowledgePointsApiResponseData parseRawData(String rawData){
    	TeacherGoalKnowledgePointsApiResponseData data = new TeacherGoalKnowledgePointsApiResponseData();
    	try{
    		TeacherKnowledgePointsInfo info = GsonUtils.getGsson().fromJson(rawData, TeacherKnowledgePointsInfo.class);
	        data.setmClazzCatalogInfo(info);
	        data.setErrorCode(0);
    	}catch(Exception e){
    		e.printStackTrace();
    		data.setErrorCode(2002);
    	}
        return data;
	}

	public TeacherKnowledgePointsInfo getmClazzCatalogInfo() {
		return clazzCatalogInfo;
	}

	public void setmClazzCatalogInfo(TeacherKnowledgePointsInfo clazzCatalogInfo) {
		this.clazzCatalogInfo = clazzCatalogInfo;
	}
	
}
