/*
 * Parses a share-info body into a ShareInfoItem and keeps the raw text too; returns null on input
 * rejected by Utils.isStrValid, otherwise always a non-null object whose error code separates
 * success from failure.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.ShareInfoItem;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherGetShareInfoApiResponseData extends YQZYApiResponseData {

	private ShareInfoItem shareInfoItem;

	public static TeacherGetShareInfoApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherGetShareInfoApiResponseData data = new TeacherGetShareInfoApiResponseData();
		// A parse failure sets 2002 before the item or the raw data are stored, so both stay
		// unset.
		try {
			data.setmShareInfoItem(GsonUtils.getGsson().fromJson(rawData, ShareInfoItem.class));
			data.setRawData(rawData);
			data.setErrorCode(0);
		} catch (Exception e) {
			data.setErrorCode(2002);
		}

		return data;
	}

	public ShareInfoItem getmShareInfoItem() {
		return shareInfoItem;
	}

	public void setmShareInfoItem(ShareInfoItem shareInfoItem) {
		this.shareInfoItem = shareInfoItem;
	}
}
