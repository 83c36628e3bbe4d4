/*
 * Parses a raw similar-school list body into a SchoolSimBean held by this response; input that
 * Utils.isStrValid rejects yields null.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.SchoolSimBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherGetSchoolSimListResponseData extends YQZYApiResponseData {

	private SchoolSimBean schoolSimBean;

	public static TeacherGetSchoolSimListResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherGetSchoolSimListResponseData data = new TeacherGetSchoolSimListResponseData();
		// Not wrapped in try, so a parse exception propagates to the caller; on success the error
		// code is always set to 0.
		data.setmSchoolSimBean(GsonUtils.getGsson().fromJson(rawData, SchoolSimBean.class));
		data.setErrorCode(0);

		return data;
	}

	public SchoolSimBean getmSchoolSimBean() {
		return schoolSimBean;
	}

	public void setmSchoolSimBean(SchoolSimBean schoolSimBean) {
		this.schoolSimBean = schoolSimBean;
	}
}
