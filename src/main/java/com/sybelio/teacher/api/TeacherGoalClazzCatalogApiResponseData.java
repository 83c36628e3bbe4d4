/*
 * Parses a class catalog body into a JuniorTeacherClazzCatalogInfo. It skips any input check and
 * always returns an object, marked with error code 0 and the parsed info, or with 2002 and no info
 * when parsing throws an exception.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.JuniorTeacherClazzCatalogInfo;
import com.sybelio.utils.GsonUtils;

public class TeacherGoalClazzCatalogApiResponseData extends YQZYApiResponseData {
	
	private JuniorTeacherClazzCatalogInfo clazzCatalogInfo;

	public static TeacherGoalClazzCatalogApiResponseData parseRawData(String rawData){
    	TeacherGoalClazzCatalogApiResponseData data = new TeacherGoalClazzCatalogApiResponseData();
    	try{
    		// Whatever the parser returns is stored with code 0, without a null check.
    		JuniorTeacherClazzCatalogInfo info = GsonUtils.getGsson().fromJson(rawData, JuniorTeacherClazzCatalogInfo.class);
	        data.setmClazzCatalogInfo(info);
	        data.setErrorCode(0);
    	}catch(Exception e){
    		e.printStackTrace();
    		data.setErrorCode(2002);
    	}
        return data;
	}

	public JuniorTeacherClazzCatalogInfo getmClazzCatalogInfo() {
		return clazzCatalogInfo;
	}

	public void setmClazzCatalogInfo(JuniorTeacherClazzCatalogInfo clazzCatalogInfo) {
		this.clazzCatalogInfo = clazzCatalogInfo;
	}
	
}
