package com.sybelio.library.teacher_base_library.userinfo;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * Parses the teacher-profile response into a TeacherInfo. The business error code defaults to -1
 * and the error message to empty, which is the exact pair RefreshTeacherInfoData treats as success
 * unless a setter changes them.
 */
public class TeacherInfoApiResponseData extends YQZYApiResponseData {
	private static YrLogger logger = new YrLogger("TeacherInfoApiResponseData");

	private TeacherInfo teacherInfo;

	private int businessErrorCode2 = -1;

	private String errorMsg = "";

	public static TeacherInfoApiResponseData parseRawData(String data) {
		logger.i(data);

		// Invalid input returns null, so the caller gets no TeacherInfoApiResponseData at all.
		if (!Utils.isStrValid(data)) {
			return null;
		}

		TeacherInfoApiResponseData parseData = new TeacherInfoApiResponseData();

		try {
			TeacherInfo teacher = GsonUtils.getGsson()
					.fromJson(data, TeacherInfo.class);
			if (teacher != null) {
				// Keeps the exact response text so it can be cached and parsed again later.
				teacher.rawData = data;
				parseData.setTeacherInfo(teacher);
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_jxt_is_show", teacher.isShowJxt);
			}
			// Sets code 0 even when Gson returns null, leaving teacherInfo unset. A parse
			// exception sets 2002 instead.
			parseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			parseData
					.setErrorCode(2002);
		}

		return parseData;

	}

	/**
	 * 获取业务自定义错误码，默认为-1
	 */
	@Override
	public int getBusinessErrorCode() {
		return businessErrorCode2;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public TeacherInfo getTeacherInfo() {
		return teacherInfo;
	}

	@Override
	public void setBusinessErrorCode(int code) {
		this.businessErrorCode2 = code;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setTeacherInfo(TeacherInfo teacherInfo) {
		this.teacherInfo = teacherInfo;
	}

}
