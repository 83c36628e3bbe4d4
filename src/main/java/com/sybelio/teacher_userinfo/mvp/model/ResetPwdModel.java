/*
 * Requests the verification code used to reset a forgotten password and reports the result to an
 * ILoadDataListener tagged TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE. A reply counts as
 * success when its raw data parses as a JSON object, and server errors are passed through with
 * their original code.
 */
package com.sybelio.teacher_userinfo.mvp.model;

import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.LoginRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherResetPwdCodeApiParameter;
import com.sybelio.teacher_userinfo.api.YQZYReqType;

import org.json.JSONObject;

public class ResetPwdModel {

    public void getForgetPasswordVerificationCode(String userCode, final ILoadDataListener loadListener) {
        TeacherResetPwdCodeApiParameter parameter = new TeacherResetPwdCodeApiParameter(userCode);
        LoginRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                // Only a YQZYApiResponseData reply is handled; a reply of any other type, or null,
                // triggers no listener call.
                if (data instanceof YQZYApiResponseData) {
                    YQZYApiResponseData responseData = (YQZYApiResponseData) data;
                    String jsonData = responseData.getRawData();
                    try {
                        // Any exception while parsing, such as malformed JSON or null raw data,
                        // turns into an error with code -1 instead of success.
                        JSONObject object = new JSONObject(jsonData);
                        object.optString("result");
                        loadListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, -1, "获取验证码失败");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                // The server's code and message go to the listener unchanged.
                loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, errorCode, errorMessage);
            }
        });
    }
}
