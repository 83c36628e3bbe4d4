/*
 * Paths for the online CSM redirector and its evaluation page, endpoints for the Sensors analytics
 * SDK, two log names, and that SDK's default debug mode.
 */
package com.sybelio.middle.student.dubbing.core.config;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class StudentStaticUrlData {
    /**
     * onlineCsm
     *
     */
    public static final String onlineCsmPath = "/redirector/onlinecsm.vpage";
    public static final String onlineCsmEvaluatePath = "/redirector/onlinecsm/evaluate.vpage";

    public static final String sensorsDefaultUrl = "https://zxdr.learnhub.example:8106/sa?project=default";
    public static final String sensorsProductionUrl= "https://zxdr.learnhub.example:8106/sa?project=production";

    // 日志名称
    public static final String junitTestLogName = "vox_logs#junior_test";

    public static final String junitProductLogName = "vox_logs#junior_product";

    public static String sensorsBaseUrl = "https://zxdr.learnhub.example:8106/sa?project=";
    /**
     * Built once when the class initializes; reassigning sensorsBaseUrl later does not update it.
     * With the defaults it equals sensorsProductionUrl.
     */
    public static String sensorsProductionFullUrl = sensorsBaseUrl + "production";
    /**
     * Non-final, so other code may switch the SDK debug mode from its default of off.
     */
    public static SensorsDataAPI.DebugMode sensorsDebugMode = SensorsDataAPI.DebugMode.DEBUG_OFF;
}
