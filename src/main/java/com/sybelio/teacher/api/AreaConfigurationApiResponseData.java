/*
 * Reads the "data" field of a JSON reply and maps it with Gson into an AreaConfigurationBean.
 * Error code 0 with the bean set requires that field to be present and the bean to be non-null. A
 * missing field, a null bean or any parse exception gives 2002, and an invalid input string gives
 * null.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.AreaConfigurationBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 地域获取解析类
 */
public class AreaConfigurationApiResponseData extends YQZYApiResponseData {

	private AreaConfigurationBean areaConfigurationBean;

	public static AreaConfigurationApiResponseData parseRawData(final String data) {
		if (!Utils.isStrValid(data)) {
			return null;
		}

		AreaConfigurationApiResponseData responseData = new AreaConfigurationApiResponseData();

		try {
			Gson gson = GsonUtils.getGsson();
			// getString throws when "data" is absent, so that case ends in the catch with 2002
			// rather than in the null branch.
			String dataer = new JSONObject(data).getString("data");
			if(dataer!=null){
				AreaConfigurationBean bean = gson.fromJson(dataer, AreaConfigurationBean.class);
				if (bean != null) {
					responseData.setAreaConfigurationBean(bean);
					responseData.setErrorCode(0);
				} else {
					responseData.setErrorCode(2002);
				}
			}else {
				responseData.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public AreaConfigurationBean getAreaConfigurationBean() {
		return areaConfigurationBean;
	}

	public void setAreaConfigurationBean(AreaConfigurationBean areaConfigurationBean) {
		this.areaConfigurationBean = areaConfigurationBean;
	}

}
