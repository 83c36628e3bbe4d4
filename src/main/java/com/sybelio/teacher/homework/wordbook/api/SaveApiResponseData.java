/*
 * Parses the reply to an assignment save into a SaveBean and reports code 0 when its result
 * matches "success", otherwise 2002.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.SaveBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class SaveApiResponseData extends YQZYApiResponseData {

	private SaveBean saveBean;

	/**
	 * Returns null for text rejected by Utils.isStrValid; in every other case it returns an
	 * object, and getSaveBean stays null unless the result matched.
	 */
	public static SaveApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		SaveApiResponseData apiData = new SaveApiResponseData();
		try {
			SaveBean infoBean = GsonUtils.getGsson().fromJson(rawData,
					SaveBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.getResult(), "success")) {
				apiData.setSaveBean(infoBean);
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

	public SaveBean getSaveBean() {
		return saveBean;
	}

	public void setSaveBean(SaveBean saveBean) {
		this.saveBean = saveBean;
	}

}
