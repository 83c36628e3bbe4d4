/*
 * Turns the raw JSON text of the teacher profile response into a TeacherInfoApiResponseData by
 * branching on the "result" field. A "success" result is handed whole to
 * TeacherInfoApiResponseData.parseRawData. Any other result is a failure with two special codes.
 * "900" clears cookies, marks the user logged out and shows a dialog whose button logs out from
 * the top activity. "410" shows the identity dialog. Each failure response carries the numeric
 * business code and an error code of 0, plus the server message in every case except "410".
 */
package com.sybelio.library.teacher_base_library.userinfo;

import android.app.Activity;

import com.sybelio.activity.ActivityManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.CommonServerResponseManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoApiDataParser<R extends TeacherInfoApiResponseData> implements ApiDataParser<R> {

    public static final String SUCCESS_CODE = "success";
    public static final String LOGOUT_CODE = "900";//退出
    public static final String IDENTITY_ERROR_CODE = "410";//身份过期 提示重新选择身份

    /**
     * JSON keys read from the response; each constant's mText holds the literal key name.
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

        CommonResponse(String resType) {
            this.mText = resType;
        }
    }

    /**
     * Returns null when rawData is not valid JSON, so callers must handle null as well as an
     * object carrying error details.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final R parse(String rawData) throws ApiException {
        JSONObject resObj;
        String log = "rawData=" + rawData + "////////";
        try {
            resObj = new JSONObject(rawData);
        } catch (JSONException e1) {
            e1.printStackTrace();
            return null;
        }
        TeacherInfoApiResponseData responseData = new TeacherInfoApiResponseData();
        String response_resultcode = resObj.optString(CommonResponse.RES_RESULT_CODE.mText);
        // The result code and raw text go to the shared response manager before any branching, so
        // it sees successes and failures alike.
        CommonServerResponseManager.getInstance().setReponseCallBackCode(response_resultcode, rawData);
        // The match is exact and case-sensitive, so "Success" or a missing field (optString gives
        // "") goes to the failure branch.
        if (!Utils.isStringEmpty(response_resultcode) && response_resultcode.equals(SUCCESS_CODE)) {
            TeacherInfoApiResponseData parseRawData = TeacherInfoApiResponseData.parseRawData(rawData);
            return (R) parseRawData;
        } else {
            // The failure code is read from the same "result" key. A result of "900" selects the
            // logout branch and "410" the identity branch.
            String error_code = resObj.optString(CommonResponse.RES_RESULT_CODE.mText);
            if (error_code.equals(LOGOUT_CODE)) {
                // Cookies and login state are cleared at once, before the user answers the dialog.
                // The logout itself runs only on click, against whichever activity is on top at
                // that moment.
                YrCookieManager.clearCookie();
                UserInfoManager.setLoginStatus(false);
                try {
                    BaseCustomDialog.showErrorDialog(resObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText), "确定", new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            Activity topActivity = ActivityManager.getInstance().getTopActivity();
                            UserInfoManager.logout(topActivity);
                        }
                    });
                    responseData.setErrorMsg(resObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (error_code.equals(IDENTITY_ERROR_CODE)) {
                // This branch passes the message, both button labels and the button action to the
                // dialog, but sets no error message on the response.
                UserInfoManager.identityErrorDialog(resObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText), resObj.optString(CommonResponse.RES_ERROR_OK_BTN.mText), resObj.optString(CommonResponse.RES_ERROR_CANCEL_BUTTON.mText), resObj.optString(CommonResponse.RES_ERROR_DOWNLOAD_URL.mText));
            } else {
                responseData.setErrorMsg(resObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
            }
            // A non-numeric code keeps -1: "abc" gives -1, while "410" gives 410.
            int businessErrorCode = -1;
            try {
                businessErrorCode = Integer.valueOf(error_code);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
            responseData.setBusinessErrorCode(businessErrorCode);
            // The base error code is 0 even here, so failure is signalled by businessErrorCode and
            // the message rather than by the error code.
            responseData.setErrorCode(0);
            return (R) responseData;
        }
    }
}
