/*
 * Parses the unit coiling reply. The JSON under the root "data" key is mapped with Gson onto
 * UnitCoilingInfoBaseBean, and its paper_list and questionBankAction fields are copied into this
 * response object. Callers read them through the getters once the error code is 0. A missing
 * "data" key or malformed JSON throws inside the try and ends with 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class TeacherUnitCoilingResponseData extends YQZYApiResponseData {

	private List<UnitCoilingInfoBean> unitCoilingInfoBeanList;
	private QuestionBankBaseBean questionBankAction;

	public static TeacherUnitCoilingResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherUnitCoilingResponseData responseData = new TeacherUnitCoilingResponseData();

		try {
			Gson gson = GsonUtils.getGsson();
			JSONObject jsonRoot = new JSONObject(rawData);
			String data = jsonRoot.getString("data");
			if (data == null) {
				responseData.setErrorCode(2002);
				return responseData;
			}

			UnitCoilingInfoBaseBean unitCoilingInfoBaseBean = gson.fromJson(data, UnitCoilingInfoBaseBean.class);

			// Gson returns null for empty or null JSON text, and that case is reported as 2002.
			if (unitCoilingInfoBaseBean == null) {
				responseData.setErrorCode(2002);
				return responseData;
			}

			// Either field may still be null when the reply omits it; the code stays 0 in that
			// case.
			responseData.setUnitCoilingInfoBeanList(unitCoilingInfoBaseBean.paper_list);
			responseData.setQuestionBankAction(unitCoilingInfoBaseBean.questionBankAction);

			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public QuestionBankBaseBean getQuestionBankAction() {
		return questionBankAction;
	}

	public List<UnitCoilingInfoBean> getUnitCoilingInfoBeanList() {
		return unitCoilingInfoBeanList;
	}

	public void setQuestionBankAction(QuestionBankBaseBean questionBankAction) {
		this.questionBankAction = questionBankAction;
	}

	public void setUnitCoilingInfoBeanList(List<UnitCoilingInfoBean> unitCoilingInfoBeanList) {
		this.unitCoilingInfoBeanList = unitCoilingInfoBeanList;
	}

}
