/*
 * Parses the reply to an assignment change into an UpdateBean and maps it to error code 0 or 2002.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.UpdateBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class UpdateApiResponseData extends YQZYApiResponseData {

	private UpdateBean updateBean;

	/**
	 * Only a bean whose result matches "success" is kept with code 0; a null bean, a different
	 * result, or a Gson exception leaves no bean and sets 2002, while text rejected by
	 * Utils.isStrValid returns null.
	 */
	public static UpdateApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		UpdateApiResponseData apiData = new UpdateApiResponseData();
		try {
			UpdateBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					UpdateBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setUpdateBean(infoBean);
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

	public UpdateBean getUpdateBean() {
		return updateBean;
	}

	public void setUpdateBean(UpdateBean updateBean) {
		this.updateBean = updateBean;
	}

}
