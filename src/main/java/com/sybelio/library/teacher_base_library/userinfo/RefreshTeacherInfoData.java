/*
 * Fetches the teacher's profile from the server, caches the raw JSON per user, and keeps push tags
 * in step with what the profile returns. request() sends an empty-parameter UserInfoRequest, and
 * the ResponseListener sorts the outcome into a success, business-error, offline, bad-data or
 * network-error path. Every path except the offline one also reports a statistics event through
 * reportRequestError. Results reach the caller only through onFreshTeacherInfoFinishListener.
 */
package com.sybelio.library.teacher_base_library.userinfo;

import android.content.Intent;

import com.sybelio.library.jpush.JPushManager;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.network.api.NetworkError;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshTeacherInfoData {
    private static RefreshTeacherInfoData instance;

    /**
     * Lazily creates the single shared instance; synchronized so two threads cannot both build
     * one.
     */
    public static synchronized RefreshTeacherInfoData getInstance() {
        if (instance == null) {
            instance = new RefreshTeacherInfoData();
        }
        return instance;
    }

    public void request(onFreshTeacherInfoFinishListener listener) {
        ResponseListener responseListener = new ResponseListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
                // If the response carries no TeacherInfoApiResponseData, neither listener callback
                // fires.
                if (response.getApiResponseData() != null && response.getApiResponseData() instanceof TeacherInfoApiResponseData) {
                    TeacherInfoApiResponseData data = (TeacherInfoApiResponseData) response.getApiResponseData();

                    // Success needs the business code left at its default of -1 and an empty error
                    // message; anything else goes to the error branch.
                    if (data.getBusinessErrorCode() == -1 && Utils.isStringEmpty(data.getErrorMsg())) {
                        //用户信息刷新成功
                        TeacherInfo info = data.getTeacherInfo();
                        // A validate_user_info block in the profile opens the name-editing screen
                        // (type 3, prefilled with real_name) over the application context, with
                        // FLAG_ACTIVITY_CLEAR_TOP set.
                        if (info.validate_user_info != null) {
                            YQRouter.getIntance().build("teacher_modify_name_activity").
                                    withInt("type", 3).
                                    withString("name", info.real_name).
                                    withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                                    navigation(ContextProvider.getApplicationContext());

                        }
                        // Stores the full response JSON under user_info_<id>. This also drops the
                        // TeacherInfoData singleton, so its next getInstance() re-reads the cache.
                        TeacherInfoData.getInstance().insertOrReplace(info.user_id + "", info.rawData);

                        boolean jpushSuccess = SharedPreferencesManager.getBoolean("shared_preferences_set", "jpush_success", false);
                        String[] tag = info.jpush_tags;
                        // umeng_tags are used only when jpush_tags is null or empty.
                        if (null == tag || tag.length == 0) {
                            tag = info.umeng_tags;
                        }
                        if (null != tag) {
                            // Re-registration is skipped only if the last registration succeeded
                            // and every current tag is already in the stored list.
                            boolean set = jpushSuccess;
                            StringBuffer buffer = new StringBuffer();
                            String sf = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_jpush_tag", "");
                            for (String s : tag) {
                                buffer.append(s);
                                buffer.append(",");
                                // The stored list is comma-terminated, such as "a,b,". Prefixing
                                // "," gives ",a,b,", so ",a," and ",b," match whole tags only.
                                // Tags [a,c] fail on ",c," and trigger re-registration. A stored
                                // tag that is no longer sent does not trigger it.
                                if (!("," + sf).contains("," + s + ",")) {
                                    set = false;
                                }
                            }
                            if (set == false) {
                                // Saves the new list in the same trailing-comma form that the
                                // check above reads.
                                SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_jpush_tag", buffer.toString());
                                //注册极光的tag和别名
                                JPushManager.getInstance().setTagInfo(tag);
                                JPushManager.getInstance().registerJPush(info.user_id + "");
                                JPushManager.getInstance().setJPushManagerCallBack(new JPushManager.JPushManagerCallBack() {
                                    @Override
                                    public void registerJPushTagResult(boolean success) {
                                    }

                                    @Override
                                    public void registerJPushResult(boolean success) {
                                        // Persists the registration outcome, so a failed
                                        // registration leaves jpush_success false and the next
                                        // refresh tries again.
                                        SharedPreferencesManager.putBoolean("shared_preferences_set", "jpush_success", success);
                                    }
                                });
                            }

                        }

                        if (listener != null) {
                            listener.onFreshTeacherInfo(info);
                        }


                    } else {
                        if (listener != null) {
                            // The message reads "text(code)", using the server's message or a
                            // default "server error" text when it is empty.
                            listener.onFreshTeacherError(data.getBusinessErrorCode(),
                                    String.format("%s(%d)",
                                            Utils.isStringEmpty(data.getErrorMsg()) ? "服务器异常，请稍后重试" : data.getErrorMsg(),
                                            data.getBusinessErrorCode()));
                            reportRequestError(30001,data.getBusinessErrorCode(),data.getErrorMsg());

                        }
                    }
                }
            }

            @Override
            public void onApiError(NetworkError error) {
                String errorMsg;
                int errorCode = error.getErrorCode();
                NetworkResponse response = error.getNetworkResponse();
                // Code 30000 is treated as "no network connection"; that case reports no
                // statistics event.
                if (errorCode == 30000) {
                    errorMsg = String.format("%s(%d)",
                            "网络未连接，请检查后重试",
                            errorCode);
                } else {

                    // Event type 30002 marks a network failure with no response, and 30001 marks
                    // one that came back with a response.
                    int raw_type = 30002;
                    if (response != null) {
                        //数据异常
                        errorCode = response.getStatusCode();
                        errorMsg = String.format("%s(%d)",
                                "数据异常,请稍后重试",
                                errorCode);
                        raw_type = 30001;
                    } else {
                        //网络异常
                        errorMsg = String.format("%s(%d)",
                                "网络异常，请检查后重试",
                                errorCode);
                    }
                    reportRequestError(raw_type,errorCode,error.getMessage());
                }
                if (listener != null) {
                    listener.onFreshTeacherError(error.getErrorCode(), errorMsg);
                }
            }
        };
        new UserInfoRequest<>(responseListener).request(new TeacherProfileParameter());
    }

    /**
     * Sends a native_request_error statistics event. Its JSON payload carries the fixed profile
     * path, the code and the message.
     */
    private void reportRequestError(int raw_type,int code,String msg){
        JSONObject json = new JSONObject();
        try {
            json.put("requesturl", "/v1/teacher/user/profile.vpage");
            json.put("code", code);
            json.put("msg", msg);
            TeacherStatisticsManager.onEvent("native_request_error",
                    "native_request_error_info",
                    raw_type,
                    json.toString());
        } catch (JSONException e1) {
            // If building the JSON fails, the exception is printed and no event is sent.
            e1.printStackTrace();
        }
    }

    /**
     * The caller gets either the parsed TeacherInfo or a code plus a display-ready "message(code)"
     * string.
     */
    public interface onFreshTeacherInfoFinishListener {
        void onFreshTeacherInfo(TeacherInfo teacherInfo);

        void onFreshTeacherError(int code, String errorMsg);
    }
}
