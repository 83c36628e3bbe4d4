/*
 * Adds a common set of signed parameters to each GET and POST request: the app key, and the
 * session key when a user is logged in with a stored session. It also adds a signature, plus
 * platform, version, channel, device and product fields. GET requests get these as query
 * parameters and POST requests as form fields; other methods pass through unchanged. The signature
 * is a hash over the sorted names and values present before the extra fields are added, so those
 * extra fields are not covered by it.
 */
package com.sybelio.library.teacher_base_library.interceptor;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 所有Http请求将自动带上的参数
 */
public class CommonParamsInterceptor implements Interceptor {

    /**
     * 开关
     */
    private static final Boolean skipCommonParams = false;
    private static final String GET_METHOD = "GET";
    private static final String POST_METHOD = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.url(request.url().toString());
        request = builder.build();
        // skipCommonParams is a constant false, so this branch always runs.
        if (!skipCommonParams) {
            if (GET_METHOD.equals(request.method())) {
                request = addSignedQueryParams(request);
            } else if (POST_METHOD.equals(request.method())) {
                request = addSignedFormParams(request);
            }
        }
        return chain.proceed(request);
    }

    private Request addSignedQueryParams(Request request) {
        HttpUrl.Builder urlBuilder = request.url()
                .newBuilder()
                .addQueryParameter("app_key", BaseAppInfoConfig.getAppKey());

        // The session key is added only when UserInfoManager reports a login and the stored
        // session string is non-empty; a logged-in user with no stored session gets no
        // session_key.
        String session = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        if (UserInfoManager.isLogin() && !Utils.isStringEmpty(session)) {
            urlBuilder.addQueryParameter("session_key", session);
        }

        HttpUrl httpUrl = urlBuilder.build();

        //排序key，并遍历拼接签名
        Set<String> queryParameterNamesSet = httpUrl.queryParameterNames();
        List<String> queryParameterNameList = new ArrayList<String>();
        queryParameterNameList.addAll(queryParameterNamesSet);
        Collections.sort(queryParameterNameList);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < queryParameterNameList.size(); i++) {
            builder.append("&");
            builder.append(queryParameterNameList.get(i));
            builder.append("=");
            builder.append(httpUrl.queryParameterValues(queryParameterNameList.get(i)) != null &&
                    httpUrl.queryParameterValues(queryParameterNameList.get(i)).size() > 0 ?
                    httpUrl.queryParameterValues(queryParameterNameList.get(i)).get(0) : "");
        }
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // These fields are added after the signature is computed; channel falls back to "100101"
        // when the channel meta-data entry is empty.
        HttpUrl url = httpUrl.newBuilder()
                .addQueryParameter("sig", NativeUtil.md5(builder.toString()))
                .addQueryParameter("sys", "android")
                .addQueryParameter("ver", Utils.getVersionName(ContextProvider.getApplicationContext()))
                .addQueryParameter("channel", Utils.isStringEmpty(channel) ? "100101" : channel)
                .addQueryParameter("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId())
                .addQueryParameter("app_product_id", AppBaseLayoutConfig.getProductId())
                .build();

        return request.newBuilder().url(url).build();
    }

    private Request addSignedFormParams(Request request) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Only fields of an existing FormBody are carried over; any other body type is not copied,
        // and the request is posted with the new form body alone.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                if (formBody.value(i) != null) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
            }
        }


        formBuilder.add("app_key", BaseAppInfoConfig.getAppKey());

        HttpUrl httpUrl = request.url();
        YrLogger.d("请求接口完整的url --->>> ", httpUrl.toString());
        YrLogger.d("请求接口的path --->>> ", httpUrl.encodedPath());

        String session = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        if (UserInfoManager.isLogin() && !Utils.isStringEmpty(session)) {
            formBuilder.add("session_key", session);
        }
        FormBody formBody = formBuilder.build();

        String bodyString = "";
        // Collected into a map, so a repeated name keeps only its last value in the signed string;
        // the values are the decoded ones FormBody returns.
        Map<String, String> dataMap = new HashMap<String, String>();

        for (int i = 0; i < formBody.size(); i++) {
            dataMap.put(formBody.name(i), formBody.value(i));
        }
        List<String> keys = new ArrayList(dataMap.keySet());
        Collections.sort(keys);
        // Unlike the GET signature, there is no leading "&": b=2 and app_key=K give
        // "app_key=K&b=2" once the trailing "&" is cut below.
        for (String key : keys) {
            bodyString += key + "=" + dataMap.get(key) + "&";
        }

        if (!Utils.isStringEmpty(bodyString)) {
            bodyString = bodyString.substring(0, bodyString.length() - 1);
        }
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // formBuilder still holds the copied fields plus app_key and session_key. The new body is
        // therefore those fields followed by sig and the fields after it, which the signature does
        // not cover.
        formBuilder.add("sig", NativeUtil.md5(bodyString))
                .add("sys", "android")
                .add("ver", Utils.getVersionName(ContextProvider.getApplicationContext()))
                .add("channel", Utils.isStringEmpty(channel) ? "100101" : channel)
                .add("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId())
                .add("app_product_id", AppBaseLayoutConfig.getProductId());

        FormBody requestBody = formBuilder.build();
        return request.newBuilder().post(requestBody).build();
    }
}
