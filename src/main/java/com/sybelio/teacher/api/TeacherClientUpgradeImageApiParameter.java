/*
 * Puts values that describe this client install and its teacher into the parameters of an upgrade
 * image request. The constructor reads every value once, from preferences, the app version and
 * TeacherInfoData. buildParameter only copies them into the map, so an instance reflects the state
 * at the time it was created.
 */
package com.sybelio.teacher.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherClientUpgradeImageApiParameter implements ApiParameter {
    private String productId    = "";
    private String userId; // "用户ID"
    private String apkVersion; //"软件版本号"
    private String ktwelve; //"年级"
    private String subject; //"学科"
    private String region; //"区县代码"
    private String school; //"学校ID"

    public TeacherClientUpgradeImageApiParameter(){
        // Fixed product id sent with every request; it replaces the empty field default.
        productId = "310";
        apkVersion = Utils.getVersionName(ContextProvider.getApplicationContext());
        // The stored user id is read only when the login flag is set; otherwise userId stays null.
        if(SharedPreferencesManager.getBoolean("shared_preferences_set", "login_islogin", false)){
            userId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        }
        // With no teacher info, grade, subject, region and school all stay null.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            ktwelve = teacherInfo.ktwelve;
            // All subjects are joined with commas into one value.
            subject = teacherInfo.getAllSubjectInfo(",");
            // String.valueOf gives the text form of these fields, so region and school are never
            // null once teacher info exists.
            region = String.valueOf(teacherInfo.school_county_code);
            school = String.valueOf(teacherInfo.school_id);
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Every key is put even when its value is null, such as userId for a logged-out user.
        params.put("userId", new ApiParamMap.ParamData(userId, true));
        params.put("productId", new ApiParamMap.ParamData(productId, true));
        params.put("apkVer", new ApiParamMap.ParamData(apkVersion, true));
        params.put("ktwelve", new ApiParamMap.ParamData(ktwelve, true));
        params.put("subject", new ApiParamMap.ParamData(subject, true));
        params.put("region", new ApiParamMap.ParamData(region, true));
        params.put("school", new ApiParamMap.ParamData(school, true));
        return params;
    }
}
