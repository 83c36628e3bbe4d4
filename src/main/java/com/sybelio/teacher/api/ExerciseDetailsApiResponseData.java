/*
 * Maps the whole reply with Gson into an ExerciseDetailsBean and returns it with error code 0
 * whenever Gson does not throw, without checking any result field. A thrown exception gives 2002,
 * and invalid input text returns null.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ExerciseDetailsBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class ExerciseDetailsApiResponseData extends YQZYApiResponseData{
	private ExerciseDetailsBean exerciseDetailsBean;

	public static ExerciseDetailsApiResponseData parseRawData(final String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		ExerciseDetailsApiResponseData responseData = new ExerciseDetailsApiResponseData();

		try {
			Gson gson = GsonUtils.getGsson();			
			ExerciseDetailsBean bean = gson.fromJson(data, ExerciseDetailsBean.class);
			// Even a null bean from Gson is stored with code 0, so callers must check
			// getExerciseDetailsBean for null.
			responseData.setExerciseDetailsBean(bean);
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public ExerciseDetailsBean getExerciseDetailsBean() {
		return exerciseDetailsBean;
	}

	public void setExerciseDetailsBean(ExerciseDetailsBean exerciseDetailsBean) {
		this.exerciseDetailsBean = exerciseDetailsBean;
	}

	

}
