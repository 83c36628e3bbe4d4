/*
 * Parses a homework urge response by reading the whole raw string as a BaseBean. It records error
 * code 0 on success or 2002 when Gson throws.
 */
package com.sybelio.teacher.api.homework_urge;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkUrgeNewApiResponseData extends YQZYApiResponseData {
	
	private BaseBean homeworkUrgeNewEntity;
	
	/**
	 * Returns null when Utils.isStrValid rejects the input. Callers must check for null before
	 * reading the error code or calling getTeacherHomeworkUrgeNewEntity.
	 */
	public static TeacherHomeworkUrgeNewApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherHomeworkUrgeNewApiResponseData data = new TeacherHomeworkUrgeNewApiResponseData();
		try {
			BaseBean homeworkUrgeNewEntity = GsonUtils.getGsson().fromJson(rawData, BaseBean.class);
			data.setHomeworkUrgeNewEntity(homeworkUrgeNewEntity);
			data.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}
		return data;
	}

	public BaseBean getTeacherHomeworkUrgeNewEntity() {
		return homeworkUrgeNewEntity;
	}

	public void setHomeworkUrgeNewEntity(BaseBean homeworkUrgeNewEntity) {
		this.homeworkUrgeNewEntity = homeworkUrgeNewEntity;
	}
}
