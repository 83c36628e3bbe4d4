/*
 * Sends one API call for a given YQZYReqType and turns its reply into listener callbacks. The
 * constructor picks a response parser and hands the superclass the shared responseListener.
 * request(P) stores the parameter and starts the call. buildParameter then adds the app key, an
 * optional session key, an MD5 sig over the sorted fields, and finally the unsigned client fields.
 * getBaseReqUri picks the host by where the type sits in the enum, and getCookies reads cookies
 * for the base host. Business errors in a reply and transport failures are both sent to statistics
 * through reportRequestError before they reach the listener.
 */
package com.sybelio.teacher_userinfo.api;

import android.net.Uri;

import com.sybelio.config.BaseConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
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

public class YQZYApiRequest<P extends ApiParameter, R extends YQZYApiResponseData> extends
        ApiRequest<P, R> {
    YrLogger logger = new YrLogger("YQZYApiRequest");
    /**
     * Set once in the constructor; it drives the path, the host choice, the session-key exclusion
     * and the path written into error events.
     */
    protected YQZYReqType reqType;
    /**
     * Null until request(P) runs; getParameter returns whatever was passed last.
     */
    private P param = null;
    /**
     * May be null, in which case replies and errors are dropped with no callback.
     */
    protected TeacherApiListener listener = null;
    /**
     * Parameter key whose value names one other parameter to keep out of the sig; this key is
     * never signed either, though both stay in the returned map.
     */
    public final static String IS_NO_NEED_SIG_KEY = "is_no_need_sig";

    public YQZYApiRequest(YQZYReqType _reqType, YQZYApiDataParser<R> dataParser,
                          TeacherApiListener listener) {
        super(null, null);
        // With no parser given, a default YQZYApiDataParser built for this request type is used.
        if (dataParser == null) {
            dataParser = new YQZYApiDataParser<R>(_reqType);
        }
        // responseListener is an instance field, and field initializers run right after super(...)
        // returns, so it is already set when setParams is called here.
        super.setParams(dataParser, responseListener);
        this.listener = listener;
        // A null type ends in a NullPointerException, so reqType is never null once construction
        // succeeds.
        if (_reqType == null) {
            throw new NullPointerException("Smblog Api request type is null");
        }
        this.reqType = _reqType;
    }

    public YQZYApiRequest(YQZYReqType _reqType, TeacherApiListener listener) {
        // YQZYParserFactory.getParserByType returns null for every type, so this constructor
        // always ends with the default parser from the main constructor.
        this(_reqType, (YQZYApiDataParser<R>) YQZYParserFactory.getParserByType(_reqType), listener);
    }

    public YQZYApiRequest(YQZYReqType _reqType) {
        // No listener: the call still runs, but nothing is told of its outcome.
        this(_reqType, null);
    }

    @Override
    protected void parseErrorInfo(String url, NetworkError error) {

    }

    /**
     * 签名方式：将请求的所有非空参数（不含is_no_need_sig及其指定的key），以字典序从小到大的次序排列为
     * key1=value1&key2=value2...，取其md5值，即为sig
     */
    @Override
    protected ApiParamMap buildParameter(P _param) {
        ApiParamMap paramData = null;
        paramData = _param.buildParameter();

        String noNeedSigKey = "";
        // Read before any fields are added, so only a caller-supplied is_no_need_sig can exclude a
        // key; for example, is_no_need_sig=photo leaves photo out of the sig.
        if (paramData.get(IS_NO_NEED_SIG_KEY) != null) {
            noNeedSigKey = paramData.get(IS_NO_NEED_SIG_KEY).value;
        }

        // app_key is added before signing, so it is covered by the sig.
        paramData.put("app_key", new ApiParamMap.ParamData(MiddleTeacherConfig.appName, true));

        String session_key = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");

        // session_key is signed and sent only when a stored session exists and the type is not one
        // of the login, register, reset-password or code types listed here.
        if (!Utils.isStringEmpty(session_key)
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_GET_VOICE_CODE
                && reqType != YQZYReqType.TEACHER_API_REQUEST_POST_POST_CHECK_PHONE_CODE) {
            paramData.put("session_key", new ApiParamMap.ParamData(session_key, true));
        }

        String paramString = "";
        // Keys are sorted with String.compareTo, so they are ordered by character code, e.g. a,
        // app_key, b.
        List<String> paramsKey = new ArrayList<String>(paramData.keySet());
        Collections.sort(paramsKey);
        for (String key : paramsKey) {
            // Example: the fields a=1, b=null, app_key=K build a=1&app_key=K&. Null values and the
            // excluded keys add nothing, while empty strings are still signed.
            if (!Utils.isStringEmpty(noNeedSigKey) && key.equals(noNeedSigKey)) {
                // 包含不需要作为签名key值
            } else if (!key.equals(IS_NO_NEED_SIG_KEY)
                    && paramData.get(key).value != null) {
                paramString += key + "=" + paramData.get(key).value + "&";
            }
            String debugLine = key + "___________" + paramData.get(key).value;
        }
        // Drops the trailing & so the example above becomes a=1&app_key=K before hashing.
        if (!Utils.isStringEmpty(paramString)) {
            paramString = paramString.substring(0, paramString.length() - 1);
        }
        String sig = NativeUtil.md5(paramString);
        // Only fields added above this line are covered; sys, ver, channel and uuid are added
        // afterwards and are not signed.
        paramData.put("sig", new ApiParamMap.ParamData(sig, true));
        sig += "___________" + session_key;

        paramData.put("sys", new ApiParamMap.ParamData("android", true));
        paramData.put("ver", new ApiParamMap.ParamData(
                Utils.getVersionName(ContextProvider.getApplicationContext()), true));

        // The channel comes from the UMENG_CHANNEL meta-data entry; when that is missing or empty,
        // a fixed default is sent instead.
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channel)) {
            channel = "100101";
        }
        paramData.put("channel", new ApiParamMap.ParamData(channel, true));

        paramData.put("uuid",
                new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));

        return paramData;
    }

    @Override
    protected Uri getBaseReqUri() {
        // Enum compareTo compares declaration order. TEACHER_API_NEW_GAP_LINE is the last
        // constant, so every current type takes the hostWithPort branch, and only constants added
        // after it would use zyDomain.
        if (reqType.compareTo(YQZYReqType.TEACHER_API_NEW_GAP_LINE) > 0) {
            Uri uri = generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.zyDomain,
                    YQZYReqType.getPathByReqType(reqType));
            uri = uri.buildUpon().build();
            return uri;
        } else {
            Uri uri = generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.hostWithPort,
                    YQZYReqType.getPathByReqType(reqType));
            uri = uri.buildUpon().build();
            return uri;
        }
    }

    @Override
    protected String getCookies() {
        // Cookies are looked up for the base host URL, whichever host getBaseReqUri chose.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }

    /**
     * Shared by every reply to this request; it turns the parsed data into onApiCompleted or
     * onApiError on listener.
     */
    private ResponseListener responseListener = new ResponseListener() {

        @Override
        public void onApiCompleted(NetworkResponse netResp) {
            if (netResp != null) {
                ApiResponseData rt = netResp.getApiResponseData();
                // A null response, null data or null listener ends the call silently; data that is
                // not a YQZYApiResponseData is only logged.
                if (rt != null && listener != null) {
                    if (rt instanceof YQZYApiResponseData) {
                        YQZYApiResponseData data = (YQZYApiResponseData) rt;
                        int businessErrorCode = data.getBusinessErrorCode();
                        String errorMessage = data.getErrorMessage();

                        // Success means business code -1 with no message. Anything else, e.g. code
                        // 2 with message X, is reported as type 30001 and passed on as X(2), or as
                        // a default message with the code when the message is empty.
                        if (businessErrorCode == -1
                                && Utils.isStringEmpty(errorMessage)) {
                            listener.onApiCompleted(rt);
                        } else {
                            reportRequestError(30001,
                                    data.getBusinessErrorCode(), data.getErrorMessage());
                            listener.onApiError(
                                    data.getBusinessErrorCode(),
                                    String.format(
                                            "%s(%d)",
                                            Utils.isStringEmpty(data.getErrorMessage()) ? "服务器异常，请稍后重试"
                                                    : data.getErrorMessage(), data.getBusinessErrorCode()));
                        }

                    } else {
                        logger.e(rt.toString());
                    }

                    return;
                }
            }
        }

        @Override
        public void onApiError(NetworkError error) {
            String errorMessage = "";
            int errorCode = error.getErrorCode();
            int statusCode = errorCode;
            int errorType;
            NetworkResponse networkResponse = error.getNetworkResponse();

            // Error code 30000 is treated as no connection and is not reported. Other failures use
            // the HTTP status when a response exists (type 30001), otherwise the error code (type
            // 30002).
            if (errorCode == 30000) {
                errorMessage = String.format("%s(%d)", "网络未连接，请检查后重试", errorCode);
            } else {
                if (networkResponse != null) {
                    statusCode = networkResponse.getStatusCode();
                    errorMessage = String.format("%s(%d)", "数据异常,请稍后重试", statusCode);
                    errorType = 30001;
                } else {
                    errorMessage = String.format("%s(%d)", "网络异常，请检查后重试", statusCode);
                    errorType = 30002;
                }
                reportRequestError(errorType, statusCode, error.getMessage());
            }

            if (listener != null) {
                // The listener always gets the original error code, while the text may carry the
                // HTTP status; for example, error code 7 with status 404 shows 404 in the text but
                // passes 7.
                listener.onApiError(error.getErrorCode(), errorMessage);
            }
        }
    };

    public P getParameter() {
        return param;
    }

    @Override
    public void request(P parameter) {
        // Stored first so that getParameter returns it; the superclass overload with true then
        // starts the request.
        param = parameter;
        this.request(parameter, true);
    }

    /**
     * Sends a native_request_error event with the request path, code and message as JSON, and
     * errorType as the event value; a JSON failure is only printed and no event is sent.
     */
    private void reportRequestError(int errorType, int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("requesturl", YQZYReqType.getPathByReqType(reqType));
            json.put("code", code);
            json.put("msg", message);
            TeacherStatisticsManager.onEvent("native_request_error",
                    "native_request_error_info", errorType, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
