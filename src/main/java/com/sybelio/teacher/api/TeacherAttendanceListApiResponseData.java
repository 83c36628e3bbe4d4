/*
 * Maps a whole attendance reply onto MockAttendanceBean with Gson. On success it stores the bean
 * with error code 0; when mapping throws, the code is 2002 and no bean is stored.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherAttendanceListApiResponseData extends YQZYApiResponseData {
	private MockAttendanceBean bean;

	public static TeacherAttendanceListApiResponseData parseRawData(String rawData) {

		// Input rejected by Utils.isStrValid returns null rather than an object, so callers must
		// null-check before reading the error code.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherAttendanceListApiResponseData responseData = new TeacherAttendanceListApiResponseData();
		try {
			MockAttendanceBean bean = GsonUtils.getGsson().fromJson(rawData, MockAttendanceBean.class);
			responseData.setBean(bean);
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public MockAttendanceBean getBean() {
		return bean;
	}

	public void setBean(MockAttendanceBean bean) {
		this.bean = bean;
	}

}
