/*
 * Parses the sampled-student status reply into a SampleStudentPlanStatusBean, exposing it through
 * the getter only after a successful parse.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.SampleStudentPlanStatusBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class SampleStudentPlanStatusApiResponseData extends YQZYApiResponseData {

	private SampleStudentPlanStatusBean sampleStudentPlanStatusBean;

	/**
	 * Steps run in order: text rejected by Utils.isStrValid returns null; Gson then builds the
	 * bean, and a throw there is caught and logged as 2002; a null bean gives 2002; the public
	 * result field must match "success" for code 0 and a stored bean, and any other value gives
	 * 2002.
	 */
	public static SampleStudentPlanStatusApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		SampleStudentPlanStatusApiResponseData apiData = new SampleStudentPlanStatusApiResponseData();
		try {
			SampleStudentPlanStatusBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					SampleStudentPlanStatusBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.result, "success")) {
				apiData.setSampleStudentPlanStatusBean(infoBean);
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

	public SampleStudentPlanStatusBean getSampleStudentPlanStatusBean() {
		return sampleStudentPlanStatusBean;
	}

	public void setSampleStudentPlanStatusBean(
			SampleStudentPlanStatusBean sampleStudentPlanStatusBean) {
		this.sampleStudentPlanStatusBean = sampleStudentPlanStatusBean;
	}

}
