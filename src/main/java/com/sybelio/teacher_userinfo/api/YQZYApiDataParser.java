/*
 * Parses each raw reply for a request type into its response object, and the JSON "result" field
 * decides the path. For "success", the body goes to YQZYParserFactory by type, then to parseBody,
 * and the raw text is filled in. Any other value is a business error code. Code 900 clears cookies
 * and login state and shows a dialog whose button logs out. Code 410 shows an identity error
 * dialog, and other codes copy the server message. The numeric code is then stored.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.CommonServerResponseManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用{@link org.json.JSONObject}解析返回结果
 */
public class YQZYApiDataParser<R extends YQZYApiResponseData> implements ApiDataParser<R> {

    /**
     * 接口返回成功时, result的值
     */
    public static final String successCode = "success";

    /**
     * 业务错误码900,表示登录状态失效。清除登录状态并提示,确认后退出登录<br>
     */
    public static final String loginExpiredCode = "900";
    
    /**
     * 业务错误码410, 身份错误
     */
    public static final String identityErrorCode = "410";

    /**
     * The request type chooses both the empty response instance and the typed body parser.
     */
    private final YQZYReqType reqType;

    public YQZYApiDataParser(YQZYReqType reqType) {
        this.reqType = reqType;
    }

    @Override
    public final R parse(String rawData) throws ApiException {
        String desctruction = "rawData=" + rawData + "////////";

        // When rawData fails Utils.isStrValid, a fresh response object from the factory is
        // returned instead of null.
        if (!Utils.isStrValid(rawData)) {
            return (R) YQZYParserFactory.newInstanceResponseData(reqType);
        }
        JSONObject json = null;

        try {
            json = new JSONObject(rawData);
        } catch (JSONException e1) {
            e1.printStackTrace();
            // Malformed JSON returns null rather than an error response, so callers must handle
            // null.
            return null;
        }

        // 得到的结果
        YQZYApiResponseData responseData = YQZYParserFactory.newInstanceResponseData(reqType);
        String result = json.optString(CommonResponse.RES_RESULT_CODE.mText);
        // Each parsed reply reports its result code and raw text to the shared manager before any
        // branching.
        CommonServerResponseManager.getInstance().setReponseCallBackCode(result, rawData);

        if (!Utils.isStringEmpty(result) && result.equals(successCode)) {
            if (reqType != null) {
                responseData = YQZYParserFactory.parseBodyByType(reqType, rawData);
            }
            // 未能按类型解析时交由parseBody处理
            if (responseData == null) {
                // parseBody returns null in this class, and a subclass can override it to handle
                // bodies the factory does not parse.
                responseData = parseBody(rawData);
            }

            if (responseData != null) {
                // The raw text is filled in only when the typed parser left it empty.
                if (Utils.isStringEmpty(responseData.getRawData())) {
                    responseData.setRawData(rawData);
                }
            }

            return (R) responseData;
        }
        // This reads the same "result" key as above, so on failure that field itself carries the
        // business code, such as "900" or "410".
        String errorCode = json.optString(CommonResponse.RES_RESULT_CODE.mText);
        // 综合错误码为900，表示登录状态异常
        if (errorCode.equals(loginExpiredCode)) {
            // Cookies and login status are cleared before the dialog is shown, so the session ends
            // even if showing the dialog throws.
            YrCookieManager.clearCookie();
            UserInfoManager.setLoginStatus(false);
            try {
                BaseCustomDialog.showErrorDialog(json.optString(CommonResponse.RES_ERROR_MESSAGE.mText), "确定", new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        // Logout runs only when the user confirms the dialog, and it acts on
                        // whichever activity is on top at that moment.
                        UserInfoManager.logout(ActivityManager.getInstance().getTopActivity());
                    }
                });
                responseData.setErrorMessage(json.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (errorCode.equals(identityErrorCode)) {
            UserInfoManager.identityErrorDialog(json.optString(CommonResponse.RES_ERROR_MESSAGE.mText), json.optString(CommonResponse.RES_ERROR_OK_BTN.mText), json.optString(CommonResponse.RES_ERROR_CANCEL_BUTTON.mText),
                    json.optString(CommonResponse.RES_ERROR_DOWNLOAD_URL.mText));
        } else {
            responseData.setErrorMessage(json.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }

        // The code stays -1 when it is not numeric; for "900" it becomes 900.
        int businessErrorCode = -1;
        try {
            businessErrorCode = Integer.valueOf(errorCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        responseData.setBusinessErrorCode(businessErrorCode);

        // Error code 0 marks the reply as parsed, and the business outcome lives only in the
        // business error code.
        responseData.setErrorCode(0);

        return (R) responseData;
    }
    
    public R parseBody(String rawData) {
        return null;
    }


    /**
     * Holds the JSON keys read from replies, with each constant's key text stored in mText.
     */
    enum CommonResponse {
        RES_RESULT_CODE("result"),
        RES_ERROR_ERROR_CODE("error_code"),
        RES_ERROR_MESSAGE("message"),
        RES_ERROR_OK_BTN("ok_button"),
        RES_ERROR_DOWNLOAD_URL("ok_button_action"),
        RES_ERROR_CANCEL_BUTTON("cancel_button"),
        RES_VERSION("version"),
        RES_DEVICE("device"),
        RES_DATA("data");
        
        public String mText;

        CommonResponse(String text) {
            this.mText = text;
        }
    }
}
