/*
 * Turns a raw JSON reply to the token check into a response object. The same string is parsed
 * twice with the shared Gson instance: once into the verify bean and once into TeacherInfo. The
 * TeacherInfo keeps the raw text. As a side effect, its isShowJxt flag is saved to shared
 * preferences.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.teacher_userinfo.bean.TeacherLoginTokenVerifyBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * Teacher校验loginToken的返回数据
 */
public class TeacherLoginTokenVerifyResponseData extends YQZYApiResponseData {

    private TeacherLoginTokenVerifyBean loginTokenVerifyBean;

    private TeacherInfo teacherInfo;

    /**
     * Returns null when rawData fails Utils.isStrValid, and otherwise always returns an object.
     * Its error code is 0 when both parses finish and 2002 when either throws. If the second parse
     * throws, the bean set by the first parse stays on the object.
     */
    public static TeacherLoginTokenVerifyResponseData parseRawData(String rawData) {
        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        TeacherLoginTokenVerifyResponseData responseData = new TeacherLoginTokenVerifyResponseData();
        try {
            responseData.setLoginTokenVerifyBean(GsonUtils.getGsson().fromJson(rawData, TeacherLoginTokenVerifyBean.class));
            TeacherInfo teacherInfo = GsonUtils.getGsson().fromJson(rawData, TeacherInfo.class);
            if(teacherInfo != null){
                teacherInfo.rawData = rawData;
                responseData.setTeacherInfo(teacherInfo);
                // This write is skipped when Gson returns no TeacherInfo, so the stored flag keeps
                // its previous value.
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_jxt_is_show",  teacherInfo.isShowJxt);

            }

            responseData.setErrorCode(0);
        } catch (Exception e) {
            responseData.setErrorCode(2002);
            e.printStackTrace();
        }
        return responseData;
    }


    public TeacherLoginTokenVerifyBean getLoginTokenVerifyBean() {
        return loginTokenVerifyBean;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setLoginTokenVerifyBean(TeacherLoginTokenVerifyBean loginTokenVerifyBean) {
        this.loginTokenVerifyBean = loginTokenVerifyBean;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }
}
