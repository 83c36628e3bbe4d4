/*
 * Parses the textbook chapters reply. The text under the root "data" key goes through Gson into a
 * TextbookChaptersInfoBean, which the response object holds next to its error code.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherTextbookChaptersResponseData extends YQZYApiResponseData {

	private TextbookChaptersInfoBean textbookChaptersInfoBean;

	public static TeacherTextbookChaptersResponseData parseRawData(
			String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherTextbookChaptersResponseData responseData = new TeacherTextbookChaptersResponseData();

		try {
			JSONObject jsonRoot = new JSONObject(rawData);
			Gson gson = GsonUtils.getGsson();
			// A missing "data" key or malformed root JSON throws here and ends with error code
			// 2002.
			String data = jsonRoot.getString("data");
			// No null check follows, so whatever Gson returns, including null, is stored with
			// error code 0.
			responseData.setTextbookChaptersInfoBean(gson.fromJson(data,
					TextbookChaptersInfoBean.class));
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public TextbookChaptersInfoBean getTextbookChaptersInfoBean() {
		return textbookChaptersInfoBean;
	}

	public void setTextbookChaptersInfoBean(
			TextbookChaptersInfoBean textbookChaptersInfoBean) {
		this.textbookChaptersInfoBean = textbookChaptersInfoBean;
	}

}
