/*
 * Gathers device and user details for the launch-image request in the constructor; buildParameter
 * then puts all five values into the map. productId is fixed at "310" and sys at "android".
 */
package com.sybelio.teacher.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * 获取启动图片数据参数
 */

public class TeacherFlashDataApiParameter implements ApiParameter {

    private String userId;

    /**
     * The empty default is replaced with "310" in the constructor.
     */
    private String productId = "";

    private String sys = "android";

    private String sysVer;

    private String apkVer;

    public TeacherFlashDataApiParameter() {
        productId = "310";
        sysVer = DeviceInfoManager.getDeviceInfo().getAndroidVersion();
        // Version name of the running app, read from the application context.
        apkVer = Utils.getVersionName(ContextProvider.getApplicationContext());
        // userId is read only when the stored login flag is true. Otherwise it stays null and is
        // still put into the map.
        if (SharedPreferencesManager.getBoolean("shared_preferences_set",
                "login_islogin", false)) {
            userId = SharedPreferencesManager.getString("shared_preferences_set",
                    "login_user_id", "");
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("sys", new ApiParamMap.ParamData(sys, true));
        params.put("sysVer", new ApiParamMap.ParamData(sysVer, true));
        params.put("userId", new ApiParamMap.ParamData(userId, true));
        params.put("productId", new ApiParamMap.ParamData(productId, true));
        params.put("apkVer", new ApiParamMap.ParamData(apkVer, true));
        return params;
    }
}
