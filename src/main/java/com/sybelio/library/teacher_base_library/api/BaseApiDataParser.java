/*
 * Turns a raw JSON response string into a typed response object for one request type, and applies
 * the handling every response shares for its "result" field. On "success" it hands the body to the
 * type's static parseRawData through BaseParserFactory and falls back to the overridable
 * parseBody. Any other result fills a fresh response with the business code and message, and codes
 * "900" and "410" also clear the session or show the identity dialog. Each result code and raw
 * string is passed to CommonServerResponseManager first. BaseApiRequest's listener later treats a
 * business code other than -1, or a non-empty message, as a failure.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.CommonServerResponseManager;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiDataParser;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据解析处理（数据公共逻辑性处理，具体响应体的解析交给BaseParserFactory或parseBody）
 * 
 * 本类实现了基本的响应数据的处理逻辑，所有请求的响应数据处理放在此类中
 * 
 */
@QVMProtect
public class BaseApiDataParser<R extends BaseApiResponseData> implements ApiDataParser<R> {
    public static final String RESULT_SUCCESS = "success";
    public static final String CODE_LOGIN_EXPIRED = "900";

    public static final String CODE_IDENTITY_ERROR = "410";

    /**
     * Selects both the response class and the body parser in BaseParserFactory. When it is null,
     * the success path uses only parseBody.
     */
    private final BaseReqType reqType;

    // 公共返回字段
    enum CommonResponse {
        /**
         * Each constant's mText is the JSON key it reads, so RES_RESULT_CODE reads "result" and
         * RES_ERROR_MESSAGE reads "message".
         */
        RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message"), RES_ERROR_OK_BTN(
                "ok_button"), RES_ERROR_DOWNLOAD_URL("ok_button_action"), RES_ERROR_CANCEL_BUTTON("cancel_button"), RES_VERSION(
                "version"), RES_DEVICE("device"), RES_DATA("data");

        public String mText;

        private CommonResponse(String text) {
            this.mText = text;
        }
    }

    public BaseApiDataParser(BaseReqType reqType) {
        this.reqType = reqType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R parse(String responseString) {
        // An empty or invalid string yields a blank instance (business code -1, no message), which
        // the request listener passes on as completed.
        if ((!Utils.isStrValid(responseString))) {
            return (R) BaseParserFactory.newInstanceResponseData(reqType);
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(responseString);
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not valid JSON returns null instead of a response object.
            return null;
        }

        // A fresh instance of the type's registered class, which the error branches below fill in.
        R result = (R) BaseParserFactory.newInstanceResponseData(reqType);

        String resultCode = jsonObject.optString(CommonResponse.RES_RESULT_CODE.mText);
        CommonServerResponseManager.getInstance().setReponseCallBackCode(resultCode, responseString);
        // The comparison is exact and case-sensitive. Any other value, including a missing
        // "result" key (optString gives ""), takes the error path.
        if (!Utils.isStringEmpty(resultCode) && resultCode.equals(RESULT_SUCCESS)) {
            // 响应正常返回
            if (reqType != null) {
                result = (R) BaseParserFactory.parseBodyByType(reqType, responseString);
            }

            if (result == null) {
                // 响应正常返回
                result = parseBody(responseString);
            }
            // rawData is set only when the type's parser left it empty, so a parser that stores
            // its own text keeps it.
            if (result != null && Utils.isStringEmpty(result.getRawData())) {
                result.setRawData(responseString);
            }
            return result;
        }

        // 响应返回错误处理
        String businessCode = jsonObject.optString(CommonResponse.RES_RESULT_CODE.mText);
        // The business code is the same "result" value read above, so error codes arrive in
        // "result" rather than in "error_code".
        if (businessCode.equals(CODE_LOGIN_EXPIRED)) {
            // 登录身份过期
            YrCookieManager.clearCookie();
            UserInfoManager.setLoginStatus(false);
            try {
                // Clicking the dialog's button logs out from whichever activity is on top at the
                // moment of the click.
                BaseCustomDialog.showErrorDialog(
                        jsonObject.optString(CommonResponse.RES_ERROR_MESSAGE.mText), "确定",
                        new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                // 统一登出操作
                                UserInfoManager.logout(ActivityManager.getInstance().getTopActivity());
                            }
                        });

                result.setErrorMessage(jsonObject.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (businessCode.equals(CODE_IDENTITY_ERROR)) {
            // For "410" no message is set on the result, so the failure reaches the caller only
            // through the business code set below.
            UserInfoManager.identityErrorDialog(jsonObject.optString(CommonResponse.RES_ERROR_MESSAGE.mText),
                    jsonObject.optString(CommonResponse.RES_ERROR_OK_BTN.mText),
                    jsonObject.optString(CommonResponse.RES_ERROR_CANCEL_BUTTON.mText),
                    jsonObject.optString(CommonResponse.RES_ERROR_DOWNLOAD_URL.mText));

        } else {
            result.setErrorMessage(jsonObject.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }
        // A non-numeric result such as "fail" leaves the code at -1. With no message set, such a
        // response then reaches the listener's completed callback.
        int code = -1;
        try {
            code = Integer.valueOf(businessCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        result.setBusinessErrorCode(code);
        // 业务失败，sdk请求成功
        result.setErrorCode(0);
        return result;
    }

    /**
     * 在进行网络请求相应正确返回时，如果BaseParserFactory 里边没有取到数据，则会返回到当前方法处理
     * 
     * @param responseString
     * @return R
     */
    public R parseBody(String responseString) {
        // Subclasses override this. Returning null leaves the success-path result null.
        return null;
    }

}
