/*
 * Turns a raw server reply into a StudentGroupListResponseData, always returning an object and
 * never null. The GroupListBean is filled, with error code 0, only when the reply's "result" field
 * equals "success". Any other status, a missing "result" key, or empty or malformed text gives
 * error code 2002 and no bean.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.GroupListBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class StudentGroupListResponseData extends YQZYApiResponseData {
	private GroupListBean groupListBean;



	public static StudentGroupListResponseData parseRawData(String rawData) {
		StudentGroupListResponseData data = new StudentGroupListResponseData();
		try {
			JSONObject object = new JSONObject(rawData);
			String resultStatus = object.getString("result");
			if (!Utils.isStringEmpty(resultStatus)
					&& Utils.isStringEquals("success", resultStatus)) {
				// Gson maps the whole top-level reply object onto GroupListBean, not a nested
				// field.
				data.setGroupListBean(GsonUtils.getGsson().fromJson(
						object.toString(), GroupListBean.class));
				data.setErrorCode(0);
			} else {
				data.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}
		return data;
	}



	public GroupListBean getGroupListBean() {
		return groupListBean;
	}


	public void setGroupListBean(GroupListBean groupListBean) {
		this.groupListBean = groupListBean;
	}

}
