/*
 * Parses the JSON reply for per-class assignment info of one book into a ClassAssignInfoByBookBean
 * and records success or failure as an error code.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class ClassAssignInfoByBookApiResponseData extends YQZYApiResponseData {

	private ClassAssignInfoByBookBean classAssignInfoByBookBean;

	public ClassAssignInfoByBookBean getClassAssignInfoByBookBean() {
		return classAssignInfoByBookBean;
	}

	public void setClassAssignInfoByBookBean(
			ClassAssignInfoByBookBean classAssignInfoByBookBean) {
		this.classAssignInfoByBookBean = classAssignInfoByBookBean;
	}

	/**
	 * Null or rejected text yields null; otherwise an object always comes back, with code 0 and
	 * the bean set only when the bean's result matches "success", and 2002 for a null bean, any
	 * other result, or an exception from Gson.
	 */
	public static ClassAssignInfoByBookApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		ClassAssignInfoByBookApiResponseData apiData = new ClassAssignInfoByBookApiResponseData();
		try {
			ClassAssignInfoByBookBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					ClassAssignInfoByBookBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setClassAssignInfoByBookBean(infoBean);
				apiData.setErrorCode(0);
			} else {
				apiData.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			apiData.setErrorCode(2002);
		}
		return apiData;
	}

}
