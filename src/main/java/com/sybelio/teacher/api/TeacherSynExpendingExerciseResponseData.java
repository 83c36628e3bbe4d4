/*
 * Parses the reply for expanding exercises. Gson maps the text under data into an
 * ExpendExerciseBaseBean, and the bean's list and questionBankAction are copied onto the response.
 * Error code 0 is set only when that bean is built; a null bean or any thrown exception sets 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.ExpandExerciseBean;
import com.sybelio.teacher.homework.normal.set.bean.ExpendExerciseBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherSynExpendingExerciseResponseData extends
		YQZYApiResponseData {

	private List<ExpandExerciseBean> expandExerciseList;
	private QuestionBankBaseBean questionBankAction;

	public static TeacherSynExpendingExerciseResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSynExpendingExerciseResponseData apiResponse = new TeacherSynExpendingExerciseResponseData();
		try {
			Gson gson = GsonUtils.getGsson();
			JSONObject responseObj = new JSONObject(rawData);
			// getString throws JSONException when data is absent, so that case reaches the catch
			// and sets 2002.
			String dataObj = responseObj.getString("data");
			if(dataObj != null){
				// Gson gives null for empty text, which leads to the else branch and 2002. The
				// copied list may itself be null if the JSON has no list.
				ExpendExerciseBaseBean expendExerciseBaseBean = gson.fromJson(dataObj,ExpendExerciseBaseBean.class);
				if(expendExerciseBaseBean != null){
					apiResponse.setList(expendExerciseBaseBean.list);
					apiResponse.setQuestionBankAction(expendExerciseBaseBean.questionBankAction);
					apiResponse.setErrorCode(0);
				}else{
					apiResponse.setErrorCode(2002);
				}
			}else{
				apiResponse.setErrorCode(2002);
			}

		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}
	
	public List<ExpandExerciseBean> getList() {
		return expandExerciseList;
	}
	public QuestionBankBaseBean getQuestionBankAction(){
		return questionBankAction;
	}

	public void setList(List<ExpandExerciseBean> expandExerciseList) {
		this.expandExerciseList = expandExerciseList;
	}
	public void setQuestionBankAction(QuestionBankBaseBean baseData){
		this.questionBankAction = baseData;
	}

}
