/*
 * Turns a raw school-list response body into a response object wrapping one SchoolListItem parsed
 * with the shared Gson instance, or returns null when Utils.isStrValid rejects the body.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.SchoolListItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherGetSchoolListResponseData extends YQZYApiResponseData {
	
	private SchoolListItem item;
	
	public static TeacherGetSchoolListResponseData parseRawData(String rawData){
		if(!Utils.isStrValid(rawData)){
			return null;
		}
    	
    	TeacherGetSchoolListResponseData data = new TeacherGetSchoolListResponseData();
    	// No try block here, so a parse exception reaches the caller instead of becoming an error
    	// code.
    	SchoolListItem item = GsonUtils.getGsson().fromJson(rawData, SchoolListItem.class);
        data.setItem(item);
        data.setErrorCode(0);
        return data;
	}

	public SchoolListItem getItem() {
		return item;
	}

	public void setItem(SchoolListItem item) {
		this.item = item;
	}
	
}
