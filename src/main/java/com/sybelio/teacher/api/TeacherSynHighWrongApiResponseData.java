/*
 * Parses the reply under data into a HighWrongBaseBean with Gson and copies its paper_list and
 * questionBankAction onto the response. getHighWrongBeanList and getQuestionBankAction read them
 * back. Error code 0 is set only when the bean is built; a null bean or any exception sets 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherSynHighWrongApiResponseData extends
		YQZYApiResponseData {

    private List<HighWrongBean> highWrongList;
    private QuestionBankBaseBean questionBankAction;

	public static TeacherSynHighWrongApiResponseData parseRawData(String rawData) {
		// When Utils.isStrValid rejects rawData, no response is built and null is returned.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSynHighWrongApiResponseData  apiResponse = new TeacherSynHighWrongApiResponseData();
		try {
			Gson gson = GsonUtils.getGsson();
			JSONObject responseObj = new JSONObject(rawData);
			// getString throws JSONException when data is absent, and the catch then sets 2002.
			String dataObj = responseObj.getString("data");
			if(dataObj != null){
				HighWrongBaseBean highWrongBaseBean = gson.fromJson(dataObj,HighWrongBaseBean.class);
				if(highWrongBaseBean != null){
					// The copied list may be null when the JSON has no paper_list, and code 0 is
					// set regardless.
					apiResponse.setHighWrongBeanList(highWrongBaseBean.paper_list);
					apiResponse.setQuestionBankAction(highWrongBaseBean.questionBankAction);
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

    public List<HighWrongBean> getHighWrongBeanList() {
        return highWrongList;
    }

    public QuestionBankBaseBean getQuestionBankAction() {

        return questionBankAction;
    }

    public void setHighWrongBeanList(List<HighWrongBean> highWrongList) {

        this.highWrongList = highWrongList;
    }

    public void setQuestionBankAction(QuestionBankBaseBean baseData) {

        this.questionBankAction = baseData;
    }
}
