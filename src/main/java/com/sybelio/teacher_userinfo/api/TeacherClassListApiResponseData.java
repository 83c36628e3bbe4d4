/*
 * Parses a teacher's class list reply. Gson converts each element of the group_list array into a
 * TeacherClassDetail, and the raw reply text is kept alongside the resulting list. Success and
 * failure are reported through the inherited error code.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher_userinfo.bean.TeacherClassDetail;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherClassListApiResponseData extends YQZYApiResponseData {
	private static YrLogger LOG = new YrLogger("TeacherClassListApiResponseData");
	private String json;

	private ArrayList<TeacherClassDetail> teacherClassDetails;

	public static TeacherClassListApiResponseData parseRawData(String data) {
		// Logs the input before the validity check, so even rejected input is written to the log.
		LOG.i(data);
		// Invalid input returns null instead of an object with an error code.
		if (!Utils.isStrValid(data))
			return null;
		TeacherClassListApiResponseData registerData = new TeacherClassListApiResponseData();
		try {
			JSONArray jsonArray = new JSONObject(data).optJSONArray("group_list");

			ArrayList<TeacherClassDetail> _teacherClassDetails = new ArrayList<TeacherClassDetail>();
			// A missing group_list gives an empty list rather than null. For example,
			// {"group_list":[{},{}]} gives two entries and {} gives none.
			if (jsonArray != null) {
				int len = jsonArray.length();
				for (int i = 0; i < len; i++) {
					// Each element is turned back into text by optString and then parsed by Gson,
					// so the list keeps the array's order.
					_teacherClassDetails.add(GsonUtils.getGsson().fromJson(jsonArray.optString(i), TeacherClassDetail.class));
				}
			}

			registerData.setJson(data);
			registerData.setTeacherClassDetails(_teacherClassDetails);
			registerData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure, including one thrown by Gson, the json text and the list both stay
			// null and the code is 2002.
			registerData.setErrorCode(2002);
		}
		return registerData;
	}

	public String getJson() {
		return json;
	}

	public ArrayList<TeacherClassDetail> getTeacherClassDetails() {
		return teacherClassDetails;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setTeacherClassDetails(ArrayList<TeacherClassDetail> teacherClassDetails) {
		this.teacherClassDetails = teacherClassDetails;
	}
}
