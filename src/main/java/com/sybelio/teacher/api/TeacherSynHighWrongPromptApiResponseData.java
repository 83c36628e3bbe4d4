/*
 * Parses the data member of the reply into a HighWrongPromptBean with Gson and stores it through
 * setmHighWrongPromptBean with error code 0. An empty data string, a null bean or a thrown
 * exception sets 2002 instead.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongPromptBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherSynHighWrongPromptApiResponseData extends
		YQZYApiResponseData {

    private HighWrongPromptBean promptBean;

	public static TeacherSynHighWrongPromptApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSynHighWrongPromptApiResponseData  apiResponse = new TeacherSynHighWrongPromptApiResponseData();
		try {
			Gson gson = GsonUtils.getGsson();
			JSONObject resultObj = new JSONObject(rawData);
			// A missing data member makes getString throw, which the catch turns into 2002.
			String dataObjStr = resultObj.getString("data");
			// Empty text is checked here before Gson sees it, so it goes straight to 2002 rather
			// than being parsed to null.
			if(!Utils.isStringEmpty(dataObjStr)){
				HighWrongPromptBean highWrongPromptBean = gson.fromJson(dataObjStr,HighWrongPromptBean.class);
				if(highWrongPromptBean != null){
					apiResponse.setmHighWrongPromptBean(highWrongPromptBean);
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

    public HighWrongPromptBean getmHighWrongPromptBean() {
        return promptBean;
    }

    public void setmHighWrongPromptBean(HighWrongPromptBean highWrongPromptBean) {
        this.promptBean = highWrongPromptBean;
    }
}
