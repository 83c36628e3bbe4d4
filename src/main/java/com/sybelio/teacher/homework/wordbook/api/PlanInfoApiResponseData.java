/*
 * Parses the reply for one assignment's detail into a PlanInfoBean and maps it to error code 0 or
 * 2002.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.PlanInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class PlanInfoApiResponseData extends YQZYApiResponseData {

	private PlanInfoBean planInfoBean;

	/**
	 * The bean is stored only when its result matches "success"; a null bean, another result, or a
	 * Gson exception gives 2002 with no bean, and text rejected by Utils.isStrValid gives null.
	 */
	public static PlanInfoApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		PlanInfoApiResponseData apiData = new PlanInfoApiResponseData();
		try {
			PlanInfoBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					PlanInfoBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setPlanInfoBean(infoBean);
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

	public PlanInfoBean getPlanInfoBean() {
		return planInfoBean;
	}

	public void setPlanInfoBean(PlanInfoBean planInfoBean) {
		this.planInfoBean = planInfoBean;
	}

}
