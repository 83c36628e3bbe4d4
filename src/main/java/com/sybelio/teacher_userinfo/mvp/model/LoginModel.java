/*
 * Sends login-related requests through LoginRequestFactory and turns each TeacherApiListener
 * callback into an ILoadDataListener success or error call tagged with a YQZYReqType. A password
 * login keeps the returned TeacherInfo in a field, and callers read it with getmTeacherInfo from
 * inside the success callback. Before that, if preferences hold a different saved account, the
 * previous user's cached data and message flags are cleared. A request for a login code reports
 * success when the raw reply parses as a JSON object.
 */
package com.sybelio.teacher_userinfo.mvp.model;

import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.LoginRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherLoginApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherPNLGetRegisterCodeApiParameter;
import com.sybelio.teacher_userinfo.api.YQZYReqType;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class LoginModel {

    /**
     * Null until a password login succeeds; each later success replaces it with the newest
     * teacher.
     */
    private TeacherInfo teacherInfo;

    /**
     * Meant to be read inside success for TEACHER_API_REQUEST_POST_LOGIN, because the field is
     * assigned just before that call.
     */
    public TeacherInfo getmTeacherInfo() {
        return teacherInfo;
    }

    /**
     * 密码登录请求
     *
     * @param account   账号
     * @param password  密码
     * @param loadListener 回调
     */
    public void requestPsdLogin(String account, String password, final ILoadDataListener loadListener) {
        TeacherLoginApiParameter parameter = new TeacherLoginApiParameter(account, password);
        // The reply arrives asynchronously, so the listener's methods are the only way the caller
        // learns the outcome.
        LoginRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data != null) {
                    // Only a TeacherInfoApiResponseData is handled here; a non-null reply of
                    // another type reaches neither success nor error.
                    if (data instanceof TeacherInfoApiResponseData) {
                        TeacherInfoApiResponseData d = (TeacherInfoApiResponseData) data;
                        // A null default means there is no stored account on a first login, so the
                        // account-switch cleanup below is skipped.
                        String tempAccount = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_login_account", null);
                        // Cleanup runs only when a stored account exists and differs from the one
                        // just used. For example, stored "a1" with a login as "b2" clears data,
                        // but logging in again as "a1" keeps it.
                        if (!Utils.isStringEmpty(tempAccount) && !account.equals(tempAccount)) {//对比账号
                            //切换账号,更新数据
                            UserInfoManager.clearUserData();
                            // The key uses the previous user's stored login_user_id, so that
                            // user's cached info entry is removed; with no id stored the key is
                            // just "user_info_".
                            String key = "user_info_" + SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
                            SharedPreferencesManager.remove("shared_preferences_set", key);
                            // The last message time and the push red-dot flag are reset so the new
                            // account does not inherit the old account's state.
                            SharedPreferencesManager.putLong("shared_preferences_set", "msg_last_time", 0L);
                            SharedPreferencesManager.putBoolean("shared_preferences_set", "jpush_show_red_hot", false);
                        }
                        //请求返回有用数据
                        if (d != null && d.getTeacherInfo() != null) {
                            // Stored before calling success so getmTeacherInfo already returns it
                            // inside the callback.
                            teacherInfo = d.getTeacherInfo();
                            loadListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN);
                        } else {
                            // d cannot be null after the instanceof check, so in practice this
                            // branch means the reply held no teacher info.
                            loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, -1, "登录失败");
                        }
                    }
                } else if (loadListener != null) {
                    // A null reply is reported with code -1 only when a listener was given.
                    loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, -1, "暂无内容");
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                // The server's code is passed through unchanged; the presenter uses it to hide
                // code 410.
                loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, errorCode, errorMessage);
            }
        });
    }

    /**
     * 验证码登录获取验证码
     *
     * @param userCode 手机号
     * @param loadListener  回调
     */
    public void requestVerificationLogin(String userCode, final ILoadDataListener loadListener) {
        // Asks the server to send a login verification code to the given phone number.
        TeacherPNLGetRegisterCodeApiParameter parameter = new TeacherPNLGetRegisterCodeApiParameter(userCode);
        LoginRequestFactory.request(parameter, new TeacherApiListener() {

            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (data instanceof YQZYApiResponseData) {
                    YQZYApiResponseData responseData = (YQZYApiResponseData) data;
                    String jsonData = responseData.getRawData();
                    try {
                        // Success depends only on the raw data parsing as a JSON object; any
                        // exception here, including null raw data, is reported as a failure with
                        // code -1.
                        JSONObject object = new JSONObject(jsonData);
                        object.optString("result");
                        loadListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, -1, "获取验证码失败");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                loadListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, errorCode, errorMessage);
            }
        });
    }
}
