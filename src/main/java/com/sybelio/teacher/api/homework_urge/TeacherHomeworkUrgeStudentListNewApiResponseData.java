/*
 * Parses the urge student list response. The whole raw JSON becomes a
 * TeacherHomeworkUrgeStudentListNewEntity stored on the returned object, with error code 0 on
 * success and 2002 when Gson throws.
 */
package com.sybelio.teacher.api.homework_urge;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkUrgeStudentListNewEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherHomeworkUrgeStudentListNewApiResponseData extends YQZYApiResponseData {
	
	private TeacherHomeworkUrgeStudentListNewEntity studentListNewEntity;

	/**
	 * Returns null instead of an object for input Utils.isStrValid rejects. A JSON null literal
	 * yields error code 0 with a null entity.
	 */
	public static TeacherHomeworkUrgeStudentListNewApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherHomeworkUrgeStudentListNewApiResponseData data = new TeacherHomeworkUrgeStudentListNewApiResponseData();
		try {
			TeacherHomeworkUrgeStudentListNewEntity listNewEntity = GsonUtils.getGsson().fromJson(rawData, TeacherHomeworkUrgeStudentListNewEntity.class);
			data.setHomeworkUrgeNewEntity(listNewEntity);
			data.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}
		return data;
	}

	public TeacherHomeworkUrgeStudentListNewEntity getTeacherHomeworkUrgeStudentListNewEntity() {
		return studentListNewEntity;
	}

	/**
	 * Stores the student list entity that getTeacherHomeworkUrgeStudentListNewEntity returns;
	 * parseRawData calls it after parsing.
	 */
	public void setHomeworkUrgeNewEntity(TeacherHomeworkUrgeStudentListNewEntity studentListNewEntity) {
		this.studentListNewEntity = studentListNewEntity;
	}
}
