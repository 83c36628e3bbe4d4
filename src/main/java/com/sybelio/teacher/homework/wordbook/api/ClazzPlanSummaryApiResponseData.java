/*
 * Parses a class homework summary reply into a ClazzPlanSummaryBean, reading its result field
 * directly rather than through a getter.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.ClazzPlanSummaryBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class ClazzPlanSummaryApiResponseData extends YQZYApiResponseData {

	private ClazzPlanSummaryBean clazzPlanSummaryBean;

	/**
	 * Success requires Utils.isStringEquals to match result with "success": for example a reply
	 * with result "success" gives code 0 and stores the bean, while result "fail" gives 2002 and
	 * leaves getClazzPlanSummaryBean returning null. Text rejected by Utils.isStrValid returns
	 * null.
	 */
	public static ClazzPlanSummaryApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		ClazzPlanSummaryApiResponseData apiData = new ClazzPlanSummaryApiResponseData();
		try {
			ClazzPlanSummaryBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					ClazzPlanSummaryBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.result, "success")) {
				apiData.setClazzPlanSummaryBean(infoBean);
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

	public ClazzPlanSummaryBean getClazzPlanSummaryBean() {
		return clazzPlanSummaryBean;
	}

	public void setClazzPlanSummaryBean(ClazzPlanSummaryBean clazzPlanSummaryBean) {
		this.clazzPlanSummaryBean = clazzPlanSummaryBean;
	}

}
