/*
 * Parses the H5 pre-class preview response. The "data" field is read as text and deserialized by
 * Gson into a PreClassPreviewInfoBaseBean, whose list and questionBankAction are copied onto this
 * object. Blank input returns null. Code 0 is set only when Gson produced a bean; a null bean, a
 * missing "data" key or malformed JSON all give 2002.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * H5课前预习预览
 * 
 */
public class TeacherPreClassPreviewResponseData extends YQZYApiResponseData {

	private List<PreClassPreviewInfoBean> preClassPreviewInfoBeanList;

	private QuestionBankBaseBean questionBankAction;

	public List<PreClassPreviewInfoBean> getPreClassPreviewInfoBeanList() {
		return preClassPreviewInfoBeanList;
	}

	public void setPreClassPreviewInfoBeanList(List<PreClassPreviewInfoBean> preClassPreviewInfoBeanList) {
		this.preClassPreviewInfoBeanList = preClassPreviewInfoBeanList;
	}

	public static TeacherPreClassPreviewResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherPreClassPreviewResponseData data = new TeacherPreClassPreviewResponseData();
		try {
			Gson mGson = GsonUtils.getGsson();
			JSONObject json = new JSONObject(rawData);
			// getString throws JSONException when "data" is missing, and the catch turns that into
			// 2002.
			String dataString = json.getString("data");
			if (dataString != null) {
				PreClassPreviewInfoBaseBean infobean = mGson.fromJson(dataString, PreClassPreviewInfoBaseBean.class);
				// A "data" value of JSON null comes through getString as the text "null". Gson
				// turns that into a null bean, which takes the 2002 branch.
				if (infobean != null) {
					data.setPreClassPreviewInfoBeanList(infobean.list);
					data.setQuestionBankAction(infobean.questionBankAction);
					data.setErrorCode(0);
				} else {
					data.setErrorCode(2002);
				}
			} else {
				data.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}
		return data;
	}

	public QuestionBankBaseBean getQuestionBankAction() {
		return questionBankAction;
	}

	public void setQuestionBankAction(QuestionBankBaseBean questionBankAction) {
		this.questionBankAction = questionBankAction;
	}

}
