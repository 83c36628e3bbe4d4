/*
 * Turns a raw server reply for synchronized book series into a TeacherSynSetBookApiResponseData.
 * parseRawData reads the JSON text under the "data" key, maps it with Gson onto
 * TeacherSynSetBookInfoBaseBean and keeps only that bean's series list. Callers check the error
 * code, then read the list through getmTeacherInfoList.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookInfoBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherSynSetBookApiResponseData extends YQZYApiResponseData {

	private List<TeacherSynSetBookSeriesInfoBean> teacherInfoList;

	/**
	 * Returns null for input that Utils.isStrValid rejects; otherwise it returns an object whose
	 * error code is 0 only when the data bean was mapped.
	 */
	public static TeacherSynSetBookApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSynSetBookApiResponseData responseData = new TeacherSynSetBookApiResponseData();

		try {

			Gson gson = GsonUtils.getGsson();
			JSONObject jsonObject = new JSONObject(rawData);
			// org.json throws when "data" is absent, and the catch below turns that into error
			// code 2002.
			String data = jsonObject.getString("data");

			if (data == null) {
				responseData.setErrorCode(2002);
				return responseData;
			}

			TeacherSynSetBookInfoBaseBean teacherSynSetBookInfoBaseBean = gson
					.fromJson(data, TeacherSynSetBookInfoBaseBean.class);

			if (teacherSynSetBookInfoBaseBean == null) {
				responseData.setErrorCode(2002);
				return responseData;
			}
			responseData
					.setmTeacherInfoList(teacherSynSetBookInfoBaseBean.teacherSynSetBookSeriesInfoBeanList);
			responseData.setErrorCode(0);

		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}

		return responseData;
	}

	public List<TeacherSynSetBookSeriesInfoBean> getmTeacherInfoList() {
		return teacherInfoList;
	}

	public void setmTeacherInfoList(List<TeacherSynSetBookSeriesInfoBean> teacherInfoList) {
		this.teacherInfoList = teacherInfoList;
	}

}
