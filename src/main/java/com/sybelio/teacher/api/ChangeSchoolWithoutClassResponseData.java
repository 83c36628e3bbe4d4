/*
 * Maps the reply with Gson into a ChangeSchoolWithoutClassResult and stores it with error code 0
 * only when getResult() equals "success". Other results and parse exceptions, including a null
 * result object from Gson, give 2002 with nothing stored. Input text that Utils.isStrValid rejects
 * returns null.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ChangeSchoolWithoutClassResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 更换学校UI数据
 */
public class ChangeSchoolWithoutClassResponseData extends YQZYApiResponseData {
	private ChangeSchoolWithoutClassResult changeSchoolWithoutClassResult;

	public static ChangeSchoolWithoutClassResponseData parseRawData(final String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		ChangeSchoolWithoutClassResponseData responseData = new ChangeSchoolWithoutClassResponseData();
		try {
			Gson gson = GsonUtils.getGsson();
			ChangeSchoolWithoutClassResult result = gson.fromJson(data, ChangeSchoolWithoutClassResult.class);
			if (Utils.isStringEquals("success", result.getResult())) {
				responseData.setChangeSchoolWithoutClassResult(result);
				responseData.setErrorCode(0);

			} else {
				responseData.setErrorCode(2002);
			}

		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}

		return responseData;
	}
	public ChangeSchoolWithoutClassResult getChangeSchoolWithoutClassResult() {
		return changeSchoolWithoutClassResult;
	}

	public void setChangeSchoolWithoutClassResult(ChangeSchoolWithoutClassResult changeSchoolWithoutClassResult) {
		this.changeSchoolWithoutClassResult = changeSchoolWithoutClassResult;
	}

}
