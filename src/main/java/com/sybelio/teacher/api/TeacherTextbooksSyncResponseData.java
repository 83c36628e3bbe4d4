/*
 * Parses the textbook sync reply into a list of TextbooksSyncPart1Bean.DataBean. The JSON under
 * the root "data" key must be an array. Gson reads it through a TypeToken, and the list is kept
 * only when it has at least one entry.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.TextbooksSyncPart1Bean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherTextbooksSyncResponseData extends YQZYApiResponseData {

	private List<TextbooksSyncPart1Bean.DataBean> dataBeanList;

	public static TeacherTextbooksSyncResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherTextbooksSyncResponseData responseData = new TeacherTextbooksSyncResponseData();

		try {
			Gson gson = GsonUtils.getGsson();
			JSONObject jsonRoot = new JSONObject(rawData);
			String data = jsonRoot.getString("data");
			if (data == null) {
				responseData.setErrorCode(2002);
				return responseData;
			}

			// The anonymous TypeToken subclass carries List<DataBean> at runtime; with plain
			// List.class, Gson would build generic maps instead of DataBean objects.
			List<TextbooksSyncPart1Bean.DataBean> dataBeans = gson.fromJson(data,
					new TypeToken<List<TextbooksSyncPart1Bean.DataBean>>() {
					}.getType());

			// An empty array counts as failure: "[]" gives code 2002 and leaves dataBeanList null.
			if (dataBeans == null || dataBeans.size() <= 0) {
				responseData.setErrorCode(2002);
				return responseData;
			}
			responseData.setDataBeanList(dataBeans);
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public List<TextbooksSyncPart1Bean.DataBean> getDataBeanList() {
		return dataBeanList;
	}

	public void setDataBeanList(List<TextbooksSyncPart1Bean.DataBean> dataBeanList) {
		this.dataBeanList = dataBeanList;
	}
}
