/*
 * Builds, signs and sends teacher API requests, then passes results or errors to a
 * TeacherApiListener. The request type picks the host and path, and buildParameter signs the
 * sorted parameters with an MD5 hash before adding client and device fields. The constructor
 * registers the private responseListener with the base request, so every response passes through
 * it first. That listener turns business errors and network failures into formatted onApiError
 * calls, reports them as statistics events, and forwards successful data otherwise. request
 * records the parameter so getParameter returns the last one sent.
 */
package com.sybelio.teacher.api.base;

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
import com.sybelio.teacher.api.check.TeacherClassMockClassListApiResponseData;
import com.sybelio.teacher.api.check.TeacherClassMockExamListApiResponseData;
import com.sybelio.teacher.api.check.TeacherDeleteMockClassApiResponseData;
import com.sybelio.teacher.api.check.mock_test.TeacherMockTestExamListApiResponseData;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@QVMProtect
public class YQZYApiRequest<P extends ApiParameter, R extends YQZYApiResponseData> extends ApiRequest<P, R> {

    /**
     * 参数中带有此键时，此键本身及其值所指的参数都不参与签名
     */
    public static final String NO_NEED_SIG_KEY = "is_no_need_sig";
    YrLogger               logger              = new YrLogger("YQZYApiRequest");

    /**
     * Holds the parameter from the latest request(P) call and stays null until the first call.
     */
    private P parameter = null;

    protected YQZYReqType reqType;
    /**
     * May be null, and then responses are dropped without notice.
     */
    protected TeacherApiListener listener = null;

    public YQZYApiRequest(YQZYReqType reqType, TeacherApiListener listener) {
        // The parser comes from YQZYParserFactory for the type and is cast without a check to the
        // parser for R.
        this(reqType, (YQZYApiDataParser<R>) YQZYParserFactory.getParserByType(reqType), listener);
    }

    public YQZYApiRequest(YQZYReqType reqType) {
        this(reqType, null);
    }

    public YQZYApiRequest(YQZYReqType reqType, YQZYApiDataParser<R> parser, TeacherApiListener listener) {
        // The responseListener field is already set here, because instance field initializers run
        // as soon as super returns. A null parser falls back to a plain YQZYApiDataParser for
        // reqType.
        super(null, null);
        if (parser == null) {
            super.setParams(new YQZYApiDataParser<R>(reqType), responseListener);
        } else {
            super.setParams(parser, responseListener);
        }
        this.listener = listener;
        // A null type is rejected with NullPointerException after the parser and listener have
        // been stored.
        if (reqType == null) {
            throw new NullPointerException("Smblog Api request type is null");
        }
        this.reqType = reqType;
    }

    @Override
    protected void parseErrorInfo(String msg, NetworkError error) {

    }

    @Override
    protected Uri getBaseReqUri() {
        // A few request types map to their own hosts, and every other type is routed by its
        // position in the enum.
        if (reqType == YQZYReqType.TEACHER_API_POST_HOME_LIST) {
            return Uri.parse(MiddleTeacherConfig.seApiHost + YQZYReqType.getPathByReqType(reqType));
        }else if(reqType == YQZYReqType.TEACHER_API_POST_TEXTBOOKS_SYNC_PART1){
            return Uri.parse(MiddleTeacherConfig.vestaHost + YQZYReqType.getPathByReqType(reqType));
        }else if(reqType == YQZYReqType.API_REQ_NEW_EXAM_LIST2 || reqType == YQZYReqType.API_REQ_NEW_CLAZZ_LIST2 || reqType == YQZYReqType.API_REQ_NEW_EXAM_MOCK_DEL){
            return Uri.parse(MiddleTeacherConfig.zxexamHost + YQZYReqType.getPathByReqType(reqType));
        }else if(reqType == YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION || reqType == YQZYReqType.MIDDLE_TEACHER_API_REQUEST_POST_EXAM_HOMEWORK_LIST){
            return Uri.parse(MiddleTeacherConfig.zxUrl + YQZYReqType.getPathByReqType(reqType));
        }else if(reqType == YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER){
            return Uri.parse(MiddleTeacherConfig.zxPHost + YQZYReqType.getPathByReqType(reqType));
        }else {
            // Enum compareTo compares declaration order, so types declared after
            // TEACHER_API_NEW_GAP_LINE go to zyDomain and the rest, including that constant, go to
            // hostWithPort. Reordering the enum constants changes which host a type reaches.
            if (reqType.compareTo(YQZYReqType.TEACHER_API_NEW_GAP_LINE) > 0) {
                return generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.zyDomain, YQZYReqType
                        .getPathByReqType(reqType)).buildUpon().build();
            } else {
                return generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.hostWithPort, YQZYReqType
                        .getPathByReqType(reqType)).buildUpon().build();
            }
        }

    }

    @Override
    protected String getCookies() {
        // Cookies always come from baseHostUrl, whichever host getBaseReqUri picked.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }

    @Override
    protected ApiParamMap buildParameter(P param) {
        ApiParamMap paramMap = param.buildParameter();
        String sigKey = "";
        // The value under NO_NEED_SIG_KEY names one other parameter key to leave out of the
        // signature.
        if (paramMap.get(NO_NEED_SIG_KEY) != null) {
            sigKey = paramMap.get(NO_NEED_SIG_KEY).value;
        }
        // app_key is added before sorting, so it is part of the signed string.
        paramMap.put("app_key", new ApiParamMap.ParamData(MiddleTeacherConfig.appName, true));
        String session = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        // An empty stored session means no session_key is sent for any request type.
        if (!Utils.isStringEmpty(session)) {
            // The login, registration, password-reset, verification-code, nearby-school and
            // third-party-login types never carry session_key, even when a session is stored.
            if (reqType == YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_CHECK_PHONE_AVAILABLE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_CHECK_REGISTER_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE
                    || reqType == YQZYReqType.TEACHER_API_REQUEST_POST_GET_VOICE_CODE
                    || reqType == YQZYReqType.TEACHER_API_POST_GET_NEAR_SCHOOLS
                    || reqType == YQZYReqType.TEACHER_REQUEST_THREE_PARTY_LOGIN) {
                // 登录、忘记密码时不传session
            } else {
                paramMap.put("session_key", new ApiParamMap.ParamData(session, true));
            }
        }
        List<String> paramKeySet = new ArrayList<String>(paramMap.keySet());
        // Keys are sorted in String natural order, which is case-sensitive, so the signed string
        // is the same whatever order the parameters were inserted in.
        Collections.sort(paramKeySet);
        String originString = "";

        for (String key : paramKeySet) {
            String log_key = "key############" + key;
            // This skips the key named by sigKey, the marker key itself and null values. For
            // example, with a=1, b=2, is_no_need_sig=b and app_key=X, the keys sort to a, app_key,
            // b, is_no_need_sig, and the result is "a=1&app_key=X&".
            if (Utils.isStringEmpty(sigKey) || !key.equals(sigKey)) {
                if (!key.equals(NO_NEED_SIG_KEY)) {
                    if (paramMap.get(key).value != null) {
                        originString += key + "=" + paramMap.get(key).value + "&";
                    }
                }
            }

            String log_value = key + "___________" + paramMap.get(key).value;
        }

        if (!Utils.isStringEmpty(originString)) {
            // Drops the trailing "&". If nothing was signed, the string stays empty and is still
            // hashed.
            originString = originString.substring(0, originString.length() - 1);
        }
        String sig = NativeUtil.md5(originString);
        paramMap.put("sig", new ApiParamMap.ParamData(sig, true));

        String log_session = sig + "___________" + session;
        // These fields are added after sig is computed, so they are sent without being covered by
        // the signature.
        paramMap.put("sys", new ApiParamMap.ParamData("android", true));
        paramMap.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        // When the UMENG_CHANNEL meta-data is missing or empty, the fixed value "100101" is sent.
        paramMap.put("channel", new ApiParamMap.ParamData((Utils.isStringEmpty(channel)) ? "100101" : channel, true));
        paramMap.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        paramMap.put("app_product_id", new ApiParamMap.ParamData("310", true));

        return paramMap;
    }

    public P getParameter() {
        return parameter;
    }

    @Override
    public void request(P param) {
        // Stores the parameter before handing it to the base request with true as the second
        // argument.
        this.parameter = param;
        request(param, true);
    }

    private final ResponseListener responseListener = new ResponseListener() {

        @Override
        public void onApiCompleted(NetworkResponse rawData) {
            // A null response, null data or null listener ends handling here without any callback.
            if (rawData == null) {
                return;
            }
            ApiResponseData data = rawData.getApiResponseData();
            if (data == null || listener == null) {
                return;
            }
            if (data instanceof YQZYApiResponseData) {
                YQZYApiResponseData responseData = (YQZYApiResponseData) data;
                // The default businessErrorCode is -1, so any other code, or any non-empty
                // message, counts as failure. For example, code 0 with no message reaches the
                // listener as "服务器异常，请稍后重试(0)".
                if (responseData.getBusinessErrorCode() != -1 || !Utils.isStringEmpty(responseData.getErrorMessage())) {
                    reportRequestError(30001, responseData.getBusinessErrorCode(), responseData
                            .getErrorMessage());
                    listener.onApiError(responseData.getBusinessErrorCode(), String.format("%s(%d)",
                            Utils.isStringEmpty(responseData.getErrorMessage()) ? "服务器异常，请稍后重试" : responseData.getErrorMessage(),
                            responseData.getBusinessErrorCode()));
                } else {
                    // These four mock response types receive the whole NetworkResponse rather than
                    // the parsed data, so their listeners must cast accordingly.
                    if( data instanceof TeacherClassMockClassListApiResponseData
                            || data instanceof TeacherClassMockExamListApiResponseData
                            || data instanceof TeacherDeleteMockClassApiResponseData
                            || data instanceof TeacherMockTestExamListApiResponseData){
                        listener.onApiCompleted(rawData);
                    }else{
                        listener.onApiCompleted(data);
                    }
                }

            } else {
                // Data that is not a YQZYApiResponseData is only logged, and the listener gets no
                // callback.
                logger.e(data.toString());
            }

        }

        @Override
        public void onApiError(NetworkError error) {
            String errorMsg = "";
            // Error code 30000 gets the not-connected message and is not reported to statistics.
            if (error.getErrorCode() == 30000) {
                errorMsg = String.format("%s(%d)", "网络未连接，请检查后重试", error.getErrorCode());
            } else {
                // When an HTTP response exists, its status code goes into the message and into a
                // type 30001 report. Otherwise the error's own code is used with type 30002. In
                // both cases the listener receives error.getErrorCode().
                if (error.getNetworkResponse() != null) {
                    int errorCode = error.getNetworkResponse().getStatusCode();
                    errorMsg = String.format("%s(%d)", "数据异常,请稍后重试", errorCode);
                    reportRequestError(30001, errorCode, error.getMessage());
                } else {
                    int errorCode = error.getErrorCode();
                    errorMsg = String.format("%s(%d)", "网络异常，请检查后重试", error.getErrorCode());
                    reportRequestError(30002, errorCode, error.getMessage());
                }
            }
            if (listener != null) {
                listener.onApiError(error.getErrorCode(), errorMsg);
            }

        }
    };

    /**
     * Sends the request path, code and message as a JSON string under the native_request_error
     * event. A JSONException is only printed, and then no event is sent.
     */
    private void reportRequestError(int errortype, int code, String msg) {
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("requesturl", YQZYReqType.getPathByReqType(reqType));
            errorJson.put("code", code);
            errorJson.put("msg", msg);
            TeacherStatisticsManager.onEvent("native_request_error", "native_request_error_info", errortype,
                    errorJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
