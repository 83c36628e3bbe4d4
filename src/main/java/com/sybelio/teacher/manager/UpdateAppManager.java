/*
 * Builds the user parameters for the app-update layout config from the locally stored teacher
 * info, and sets the automatic-update flag in the registered parameters.
 */
package com.sybelio.teacher.manager;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    /**
     * With no local teacher info every value is empty except ktwelve, which defaults to
     * PRIMARY_SCHOOL; clazz and clazzLevel stay empty in every case. Fields are joined with "", so
     * a null field becomes the text "null". The map is registered with the current login state
     * before it is returned.
     */
    public static Map<String, String> initBaseUserParmas() {
        Map<String, String> baseUserInfoParams = new HashMap<String, String>();

        TeacherInfo teacherInfo = TeacherInfoData.getInstance().queryLocalUserItem();
        String region = "";
        String school = "";
        String clazz = "";
        String user = "";
        String clazzLevel = "";
        String userType = "";
        String ktwelve = "PRIMARY_SCHOOL";

        if (null != teacherInfo) {
            user = teacherInfo.user_id + "";

            userType = teacherInfo.user_type + "";

            region = teacherInfo.school_geo_county_code + "";

            school = teacherInfo.school_id + "";

            ktwelve = teacherInfo.ktwelve + "";
        }
        baseUserInfoParams.put("region", region);
        baseUserInfoParams.put("school", school);
        baseUserInfoParams.put("clazz", clazz);
        baseUserInfoParams.put("clazzLevel", clazzLevel);
        baseUserInfoParams.put("user", user);
        baseUserInfoParams.put("userType", userType);
        baseUserInfoParams.put("ktwelve", ktwelve);
        if (baseUserInfoParams != null && !baseUserInfoParams.isEmpty()) {
            AppBaseLayoutConfig.initUserParams(baseUserInfoParams, UserInfoManager.isLogin());
            return baseUserInfoParams;
        } else {
            return null;
        }
    }

    /**
     * 设置是否手动更新
     */
    public static void setManual(boolean isManual) {
        Map<String, String> baseUserParmasMap = AppBaseLayoutConfig.getUserInfoParams();
        // isAuto is stored as the negation in text form, so setManual(true) writes "false";
        // nothing changes when getUserInfoParams returns null.
        if (baseUserParmasMap != null)
            baseUserParmasMap.put("isAuto", !isManual + "");
    }

}
