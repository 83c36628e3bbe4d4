/*
 * Opens the customer service web page through the router, using the given URL or the default page
 * on the configured www host. When hookParam is given, its JSON fields are added to the URL via
 * ToolUtil.appendParamsToUrlFromJson.
 */
package com.sybelio.library.teacher_base_library.util;

import android.app.Activity;

import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class OnlineServiceUtil{
    public static String CUSTOMER_SERVICE_PATH = "/view/mobile/common/customerservice/index";

    public static void loadKfConfig(Activity activity, String hookParam) {
        loadKfConfig(activity, hookParam, "");
    }

    public static void loadKfConfig(Activity activity, String hookParam, String baseUrl) {
        //未传入地址时使用默认客服页面
        String loadUrl = baseUrl;
        // A null or empty baseUrl falls back to the default page.
        if (Utils.isStringEmpty(loadUrl)) {
            loadUrl = MiddleTeacherConfig.wwwHost + CUSTOMER_SERVICE_PATH;
        }
        try {
            if (!Utils.isStringEmpty(hookParam)) {
                // Malformed hookParam throws JSONException, caught below, so no page opens at all.
                // An empty hookParam skips this step and the URL is used unchanged.
                JSONObject object = new JSONObject(hookParam);
                loadUrl = ToolUtil.appendParamsToUrlFromJson(loadUrl, object.toString());
            }
            // The web screen receives the final URL and an isNoNetHook flag set to true.
            YQRouter.getIntance().build("yq_web")
                    .withString("load_url", loadUrl)
                    .withBoolean("isNoNetHook", true)
                    .navigation(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
