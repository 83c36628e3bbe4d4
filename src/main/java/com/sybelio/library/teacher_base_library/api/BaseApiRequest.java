/*
 * Wraps one API call of a given BaseReqType. It builds signed parameters, points the request at
 * the configured host and path, and sends cookies, while the base ApiRequest drives the call
 * itself. The constructor registers a BaseApiDataParser and the inner responseListener with the
 * base class. Parsed responses reach responseListener, which reports each failure to
 * TeacherStatisticsManager and passes a formatted message to the BaseApiListener.
 */
package com.sybelio.library.teacher_base_library.api;

import android.net.Uri;

import com.sybelio.config.BaseConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求的数据进行整体包装处理（加签名等处理）
 * 
 * 本类控制了执行网络请求，以及错误的处理、数据设置等等，所有请求对此封装
 * 
 */

@QVMProtect
public class BaseApiRequest<P extends ApiParameter, R extends BaseApiResponseData> extends ApiRequest<P, R> {
    YrLogger logger = new YrLogger("YQZYApiRequest");
    /**
     * A parameter under this key names one other parameter to leave out of the signature. This key
     * is left out too.
     */
    public static final String NO_NEED_SIG_KEY = "is_no_need_sig";
    /**
     * The last parameter passed to request(P), returned by getParameter.
     */
    private P parameter = null;
    /**
     * May be null; the completed path then returns early, and the error path skips the callback
     * after reporting.
     */
    protected BaseApiListener listener = null;

    private final ResponseListener responseListener = new ResponseListener() {

        @Override
        public void onApiCompleted(NetworkResponse networkResponse) {
            if (networkResponse == null) {
                return;
            }

            ApiResponseData responseData = networkResponse.getApiResponseData();
            if (responseData == null) {
                return;
            }

            if (listener == null) {
                return;
            }

            // 业务完成，回调响应结果给调用方
            if (responseData instanceof BaseApiResponseData) {
                BaseApiResponseData baseRes = (BaseApiResponseData) responseData;
                int code = baseRes.getBusinessErrorCode();
                String message = baseRes.getErrorMessage();
                // A response fails when the parser set a business code other than -1 or a message.
                // For example, result "410" gives code 410 with no message, so the caller gets
                // "服务器异常，请稍后重试(410)".
                if (code != -1 || !Utils.isStringEmpty(message)) {
                    reportRequestError(30001, baseRes.getBusinessErrorCode(), baseRes.getErrorMessage());
                    listener.onApiError(baseRes.getBusinessErrorCode(), String.format("%s(%d)", (Utils.isStringEmpty(baseRes
                            .getErrorMessage()) ? "服务器异常，请稍后重试" : baseRes.getErrorMessage()),
                            baseRes.getBusinessErrorCode()));
                } else {
                    listener.onApiCompleted(responseData);
                }
            } else {
                // Responses that are not BaseApiResponseData are only logged, and the listener is
                // not called.
                logger.e(responseData.toString());
            }
        }

        @Override
        public void onApiError(NetworkError networkError) {
            // 此处处理错误信息汇报
            final int errorCode = networkError.getErrorCode();
            String message;
            // Code 30000 is treated as no connection and is not reported to statistics. Other
            // codes are reported as type 30001 with the HTTP status when a response exists, or as
            // type 30002 with the error code when none does.
            if (errorCode == 30000) {
                message = String.format("%s(%d)", "网络未连接，请检查后重试", errorCode);
            } else {
                int type;
                NetworkResponse nativeRes = networkError.getNetworkResponse();
                final int network_code;
                if (nativeRes != null) {
                    network_code = nativeRes.getStatusCode();
                    message = String.format("%s(%d)", "数据异常,请稍后重试", network_code);
                    type = 30001;
                } else {
                    type = 30002;
                    network_code = errorCode;
                    message = String.format("%s(%d)", "网络异常，请检查后重试", errorCode);
                }
                reportRequestError(type, network_code, networkError.getMessage());
            }

            // 错误回调给调用方
            if (listener != null) {
                // The caller receives the NetworkError's own code, even when the message shows the
                // HTTP status.
                listener.onApiError(networkError.getErrorCode(), message);
            }
        }
    };

    protected BaseReqType reqType;

    public BaseApiRequest(BaseReqType type, BaseApiListener listener) {
        // getParserByType returns null for every type, so the three-argument constructor falls
        // back to a plain BaseApiDataParser.
        this(type, (BaseApiDataParser<R>) BaseParserFactory.getParserByType(type), listener);
    }

    public BaseApiRequest(BaseReqType type) {
        this(type, null);
    }

    /**
     * 
     * @param type
     *            请求类型
     * @param parser
     *            数据解析器
     * @param listener
     *            请求回调
     */
    public BaseApiRequest(BaseReqType type, BaseApiDataParser<R> parser, BaseApiListener listener) {
        // The base class is created empty and then configured through setParams, because the
        // instance field responseListener cannot be referenced inside the super(...) call.
        super(null, null);
        super.setParams(parser == null ? new BaseApiDataParser<R>(type) : parser, responseListener);
        this.listener = listener;

        // A null type is rejected after parser setup; the type is needed for the URL path and for
        // error reports.
        if (type == null) {
            throw new NullPointerException("Smblog Api request type is null");
        }
        reqType = type;
    }

    @Override
    protected ApiParamMap buildParameter(P parameter) {
        ApiParamMap map = parameter.buildParameter();
        String noSign = "";

        if (map.get(NO_NEED_SIG_KEY) != null) {
            noSign = map.get(NO_NEED_SIG_KEY).value;
        }
        // app_key and session_key are added before signing, so sig covers them. sys, ver, channel,
        // uuid and app_product_id are added afterwards and are not signed.
        map.put("app_key", new ApiParamMap.ParamData(MiddleTeacherConfig.appName, true));
        // session处理
        String session = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        map.put("session_key", new ApiParamMap.ParamData(session, true));

        // 按参数名排序后拼接，用于生成签名
        List<String> keys = new ArrayList<String>(map.keySet());
        // Sorting makes the signed string independent of map order. For example, {msg=a,
        // app_key=k, session_key=s} becomes "app_key=k&msg=a&session_key=s" before hashing.
        Collections.sort(keys);
        String paramsString = "";
        for (int i = 0; i < keys.size(); i++) {
            String name = keys.get(i);
            if (!Utils.isStringEmpty(noSign) && name.equals(noSign)) {
                continue;
            }
            if (name.equals(NO_NEED_SIG_KEY)) {
                continue;
            }
            // A null value drops the pair entirely, while an empty string still adds "name=&".
            if (map.get(name).value != null) {
                paramsString += (name + "=" + map.get(name).value + "&");
            }
        }
        if (!Utils.isStringEmpty(paramsString)) {
            // Drops the trailing "&". When no pair was added, the empty string is hashed as it is.
            paramsString = paramsString.substring(0, paramsString.length() - 1);
        }

        String sig = NativeUtil.md5(paramsString);

        map.put("sig", new ApiParamMap.ParamData(sig, true));
        map.put("sys", new ApiParamMap.ParamData("android", true));
        map.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        // The channel comes from the manifest meta-data UMENG_CHANNEL, with a fixed fallback when
        // that value is missing or empty.
        String channelId = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channelId)) {
            channelId = "100101";
        }
        map.put("channel", new ApiParamMap.ParamData(channelId, true));
        map.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        String product_id = "310";
        map.put("app_product_id", new ApiParamMap.ParamData(product_id, true));
        return map;
    }

    @Override
    protected Uri getBaseReqUri() {
        // The path comes from BaseReqType, and a type without a registered path yields null for
        // it.
        return generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.hostWithPort,
                BaseReqType.getPathByReqType(reqType)).buildUpon().build();
    }

    @Override
    protected String getCookies() {
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }

    /**
     * 请求建议优先使用此方法，减少手动设置参数带来的影响
     * 
     * @param parmeter
     *            请求参数
     */
    @Override
    public void request(final P parmeter) {
        // Stores the parameter for getParameter before handing it to the base class's two-argument
        // request with true.
        parameter = parmeter;
        request(parmeter, true);
    }

    public P getParameter() {
        return parameter;
    }

    /**
     * Error bodies are not parsed here; failures are handled in responseListener.onApiError.
     */
    @Override
    protected void parseErrorInfo(String body, NetworkError ne) {

    }

    /**
     * Sends one "native_request_error" statistics event whose payload is JSON with the path, code
     * and message, e.g. {"requesturl":"zx/shareCode/analysis","code":404,"msg":"..."}. The type is
     * 30001 for business errors and for HTTP failures that have a response, and 30002 for those
     * without one.
     */
    private void reportRequestError(int type, int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requesturl", BaseReqType.getPathByReqType(reqType));
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            TeacherStatisticsManager.onEvent("native_request_error", "native_request_error_info", type,
                    jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
