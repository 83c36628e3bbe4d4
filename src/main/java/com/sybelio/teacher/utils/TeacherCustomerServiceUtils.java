/*
 * Builds the query parameters and the URL for the online customer service page.
 * buildCustomerServiceParams starts with userId (empty when not logged in) and fromType. It then
 * appends each key of an optional JSON object as an URL-encoded "&key=value" pair.
 * getCustomerServiceParams adds the default parameters from ToolUtil and returns the result as
 * UTF-8 bytes. getCustomerServiceUrl joins the server base with the redirector path and adds
 * default parameters.
 */
package com.sybelio.teacher.utils;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 客服参数
 * 需要拓展参数时尽量保持KV键值对的格式，详情参考
 * @see TeacherCustomerServiceUtils#buildParamsFromJson(java.lang.String)
 */
public class TeacherCustomerServiceUtils {

    /**
     * 日志
     */
    private static YrLogger logger = new YrLogger("CustomerServiceUtils");

    /**
     * 构建额外参数
     */
    private static String buildParamsFromJson(String customerExtendJson) {
        // With null or empty JSON, the final parameters are just userId and fromType.
        if (Utils.isStringEmpty(customerExtendJson)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject(customerExtendJson);
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // Only values are URL-encoded, and keys are appended as they are. For example,
                // {"a":"x y"} gives "&a=x+y", because URLEncoder turns a space into "+".
                // JSONObject does not fix key order.
                builder.append("&" + key + "=" + URLEncoder.encode(jsonObject.optString(key), "utf-8"));
            }
        } catch (Exception e) {
            // A parse error keeps any pairs already appended, so invalid JSON yields an empty
            // string and the caller still gets userId and fromType.
            e.printStackTrace();
        }
        logger.i("params=" + builder.toString());
        return builder.toString();
    }

    /**
     * 构建参数
     */
    public static String buildCustomerServiceParams(String fromType, String customerExtendJson) {
        //userid 信息
        String mUserId = "";
        if (UserInfoManager.isLogin()) {
            // The user id is read from shared preferences only after a login check, so a stale
            // stored id is not sent while logged out.
            mUserId = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        }
        String fromTypeParams = "userId=" + mUserId + "&fromType=" + fromType;
        return fromTypeParams + buildParamsFromJson(customerExtendJson);
    }

    /**
     * 客服url参数
     */
    public static byte[] getCustomerServiceParams(String fromType, String customerExtendJson) {
        String mParams = buildCustomerServiceParams(fromType, customerExtendJson);
        // The no-argument default-parameter string from ToolUtil is joined with "&" after the
        // custom parameters.
        mParams += "&" + ToolUtil.buildUrlByDefaultParams();
        try {
            return mParams.getBytes(Charset.forName("UTF-8"));
        } catch (Exception e) {
            // If the UTF-8 lookup throws, the bytes fall back to the platform default charset.
            return mParams.getBytes();
        }
    }

    /**
     * 获取客服Url
     */
    public static String getCustomerServiceUrl() {
        String customerServiceUrl = MiddleTeacherConfig.S0 + "/redirector/onlinecsm.vpage";
        customerServiceUrl = ToolUtil.buildUrlByDefaultParams(customerServiceUrl);
        return customerServiceUrl;
    }
}
