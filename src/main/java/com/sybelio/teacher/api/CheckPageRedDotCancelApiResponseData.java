/*
 * Parses the reply with Gson into a CheckPageRedDotCancelResult and keeps it with error code 0
 * only when getResult() is "success". Any other result or a thrown exception gives 2002 with no
 * stored result. Invalid input text returns null.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.CheckPageRedDotCancelResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class CheckPageRedDotCancelApiResponseData extends YQZYApiResponseData {

	private CheckPageRedDotCancelResult cancelResult;

	public static CheckPageRedDotCancelApiResponseData parseRawData(
			final String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		CheckPageRedDotCancelApiResponseData responseData = new CheckPageRedDotCancelApiResponseData();

		try {
			Gson gson = GsonUtils.getGsson();

			CheckPageRedDotCancelResult result = gson.fromJson(data,
					CheckPageRedDotCancelResult.class);
			if (Utils.isStringEquals("success", result.getResult())) {
				responseData.setCancelResult(result);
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

	public CheckPageRedDotCancelResult getCancelResult() {
		return cancelResult;
	}

	public void setCancelResult(CheckPageRedDotCancelResult cancelResult) {
		this.cancelResult = cancelResult;
	}

}
