package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.ProfileBean;
import com.sybelio.download.update.config.AppBaseLayoutConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化更新检查所需的用户参数
 */
public class SszUpdateAppManager {

    /**
     * Builds the update-check parameters and registers them with AppBaseLayoutConfig. Any field
     * that cannot be read stays "".
     */
    public static Map<String, String> initBaseUserParmas() {
        String region = "";
        String school = "";
        String clazz = "";
        String clazzLevel = "";
        String user = "";
        Map<String, String> userInfoParams = new HashMap<>();
        ProfileBean profileBean = (PersonManager.getInstance()).getProfileBean();
        if (profileBean != null) {
            // A null school info or default group throws here. With default group null, region,
            // user and school are already set and keep their values; with school info null,
            // nothing is.
            try {
                region = profileBean.getSchool_info().getRegionId();
                user = profileBean.getId17();
                school = "" + profileBean.getSchool_info().getId();
                // The "" + turns the value into a string whatever its type.
                String grade = "" + profileBean.getDefault_group().getGrade();
                clazz = "" + profileBean.getDefault_group().getId();
                clazzLevel = grade;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        userInfoParams.put("region", region);  //地区
        userInfoParams.put("school", "" + school); //学校
        userInfoParams.put("clazz", clazz); //班级
        userInfoParams.put("clazzLevel", clazzLevel);    //年级
        userInfoParams.put("user", user);                   //用户
        userInfoParams.put("userType", "" + 1);
        userInfoParams.put("ktwelve", "JUNIOR_SCHOOL");
        if (!userInfoParams.isEmpty()) {
            AppBaseLayoutConfig.initUserParams(userInfoParams, true);
            return userInfoParams;
        }
        return null;
    }

    public static void setManual(boolean isManualCheckVersion) {
        // The stored value is the inverse of the argument: passing true puts "false" under isAuto.
        isManualCheckVersion = !isManualCheckVersion;
        Map<String, String> userInfoParams = AppBaseLayoutConfig.getUserInfoParams();
        // Has no effect when AppBaseLayoutConfig holds no parameters.
        if (userInfoParams != null) {
            userInfoParams.put("isAuto", "" + isManualCheckVersion);
        }
    }
}
