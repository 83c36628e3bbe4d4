/*
 * Parses the reply with Gson into a CheckPageRedDotListResult and stores it with error code 0 only
 * when getResult() equals "success". Other results and parse exceptions give 2002, and invalid
 * input text returns null instead of a response.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.CheckPageRedDotListResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

/**
 * 页面红点列表
 * 
 */
public class CheckPageRedDotListApiResponseData extends YQZYApiResponseData {
	private CheckPageRedDotListResult checkPageRedDotListResult;

	public CheckPageRedDotListResult getCheckPageRedDotListResult() {
		return checkPageRedDotListResult;
	}

	public void setCheckPageRedDotListResult(CheckPageRedDotListResult checkPageRedDotListResult) {
		this.checkPageRedDotListResult = checkPageRedDotListResult;
	}

	public static CheckPageRedDotListApiResponseData parseRawData(final String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		CheckPageRedDotListApiResponseData responseData = new CheckPageRedDotListApiResponseData();

		try {
			Gson gson = GsonUtils.getGsson();

			// If Gson returns null, result.getResult() throws and the catch reports 2002.
			CheckPageRedDotListResult result = gson.fromJson(data, CheckPageRedDotListResult.class);
			if (Utils.isStringEquals("success", result.getResult())) {
				responseData.setCheckPageRedDotListResult(result);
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
}
