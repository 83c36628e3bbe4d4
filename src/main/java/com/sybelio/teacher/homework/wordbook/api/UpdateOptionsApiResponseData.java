/*
 * Parses the reply listing the options of an assignment into an UpdateOptionsBean and records the
 * outcome as an error code.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.UpdateOptionsBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class UpdateOptionsApiResponseData extends YQZYApiResponseData {

	private UpdateOptionsBean updateOptionsBean;

	/**
	 * For example, a reply with result "success" yields code 0 and getUpdateOptionsBean returns
	 * the bean; a reply with another result, or one Gson cannot parse, yields 2002 with no bean;
	 * text rejected by Utils.isStrValid yields null.
	 */
	public static UpdateOptionsApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		UpdateOptionsApiResponseData apiData = new UpdateOptionsApiResponseData();
		try {
			UpdateOptionsBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					UpdateOptionsBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setUpdateOptionsBean(infoBean);
				apiData.setErrorCode(0);
			} else {
				apiData.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			apiData.setErrorCode(2002);
		}
		return apiData;
	}

	public UpdateOptionsBean getUpdateOptionsBean() {
		return updateOptionsBean;
	}

	public void setUpdateOptionsBean(UpdateOptionsBean updateOptionsBean) {
		this.updateOptionsBean = updateOptionsBean;
	}

}
