/*
 * Parses the listen-write guide response by reading the whole raw JSON as a GetGuideBean. It sets
 * error code 0 on success and 2002 if Gson throws.
 */
package com.sybelio.teacher.api.listen_write;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.normal.set.bean.lw.GetGuideBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class ListenWriteGetGuideApiResponseData extends YQZYApiResponseData{
	
	private GetGuideBean getGuideBean;
	
	/**
	 * Returns null, not an error-coded object, when Utils.isStrValid rejects the input, so callers
	 * must handle both outcomes.
	 */
	public static ListenWriteGetGuideApiResponseData parseRawData(String rawData) {
		if(!Utils.isStrValid(rawData)) {
			return null;
		}
		ListenWriteGetGuideApiResponseData getGuide = new ListenWriteGetGuideApiResponseData();
		try {
			GetGuideBean getGuideBean = GsonUtils.getGsson().fromJson(rawData, GetGuideBean.class);
			getGuide.setGetGuideBean(getGuideBean);
			getGuide.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			getGuide.setErrorCode(2002);
		}
		return getGuide;
	}


	public GetGuideBean getGetGuideBean() {
		return getGuideBean;
	}


	public void setGetGuideBean(GetGuideBean getGuideBean) {
		this.getGuideBean = getGuideBean;
	}

}
