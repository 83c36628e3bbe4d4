/*
 * Parses the grade list reply into a GetGradleListBean; unlike the other parsers here, it never
 * checks a result field.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.GetGradleListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class GetGradeListApiResponseData extends YQZYApiResponseData {

	private GetGradleListBean getGradleListBean;
	
	/**
	 * Error code is 0 whenever Gson does not throw, so a null bean can still come back with code
	 * 0; 2002 only follows an exception, and rejected text returns null.
	 */
	public static GetGradeListApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		GetGradeListApiResponseData apiData = new GetGradeListApiResponseData();
		try {
			GetGradleListBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					GetGradleListBean.class);
			apiData.setGetGradleListBean(infoBean);
			apiData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			// 2002: data format error
			apiData.setErrorCode(2002);
		}
		return apiData;
	}

	public GetGradleListBean getGetGradleListBean() {
		return getGradleListBean;
	}

	public void setGetGradleListBean(GetGradleListBean getGradleListBean) {
		this.getGradleListBean = getGradleListBean;
	}
	
}
