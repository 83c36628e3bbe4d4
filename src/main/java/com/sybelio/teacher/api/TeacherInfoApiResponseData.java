/*
 * Parses the teacher-profile response into a TeacherInfo and returns it with an error code.
 * parseRawData is the only entry point. It logs the raw text and returns null for blank input.
 * Otherwise Gson deserializes the whole text, the original text is kept on the bean, and the
 * bean's isShowJxt flag is cached in shared preferences. Error code 0 means parsing finished; 2002
 * means an exception was thrown.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * 老师信息
 */
public class TeacherInfoApiResponseData extends YQZYApiResponseData {

    private static final YrLogger logger = new YrLogger("TeacherInfoApiResponseData");
    private String errorMsg = "";
    /**
     * This class keeps its own business error code, starting at -1. The overrides below read and
     * write this field, not any state in the base class.
     */
    private int businessErrorCode3 = -1;
    private TeacherInfo teacherInfo;

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public static TeacherInfoApiResponseData parseRawData(String rawData) {
        logger.i(rawData);
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherInfoApiResponseData data = new TeacherInfoApiResponseData();
        try {
            TeacherInfo teacherInfo = GsonUtils.getGsson().fromJson(rawData, TeacherInfo.class);
            if (teacherInfo != null) {
                teacherInfo.rawData = rawData;
                data.setTeacherInfo(teacherInfo);
                // 缓存 isShowJxt 标记
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_jxt_is_show",
                        teacherInfo.isShowJxt);
            }
            // Code 0 is set even when Gson returns null, as it does for the text "null", so code 0
            // does not guarantee that getTeacherInfo() is non-null.
            data.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            data.setErrorCode(2002);
        }
        return data;
    }

    @Override
    public int getBusinessErrorCode() {
        return businessErrorCode3;
    }

    @Override
    public void setBusinessErrorCode(int businessErrorCode) {
        businessErrorCode3 = businessErrorCode;
    }

}
