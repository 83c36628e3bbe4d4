/*
 * Drives the phone verification-code screen for two flows, code login and password reset: it
 * re-requests either kind of code, submits a code to log in or to check a reset, and then routes
 * the user. A successful login saves the session and teacher record, then calls checkTeacherApp,
 * which stores a redirect flag and on both its success and failure paths continues into
 * navigateAfterLogin. navigateAfterLogin picks the next screen from the saved teacher data: phone
 * binding, profile completion, class creation, or finishing login. Most callbacks return early
 * when view is null, so no view or context work is done after that.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.TeacherAppResult;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.api.LoginRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherClassListApiResponseData;
import com.sybelio.teacher_userinfo.api.TeacherClassListParameter;
import com.sybelio.teacher_userinfo.api.TeacherForgetPasswordCheckCodeApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherPNLGetRegisterCodeApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherPhoneNumberLoginApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherResetPwdCodeApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherUserRequestFactory;
import com.sybelio.teacher_userinfo.mvp.contract.LoginVerifyCodeContract;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.LoginInputVerifyCodeActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.LoginSettingNewPwdActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import org.json.JSONObject;

/**
 * Keeps no state of its own; view and context are inherited fields, and context is also cast to
 * LoginInputVerifyCodeActivity when the screen is finished.
 */
public class LoginVerificationCodePresenter extends SimpleBasePresenter<LoginVerifyCodeContract.View> implements LoginVerifyCodeContract.Presenter {
    public LoginVerificationCodePresenter(Context context) {
        super(context);
    }

    /**
     * Opens the new-password screen with the checked phone and code under the keys "phone" and
     * "verifyCode", so those keys must match what that screen reads.
     */
    private void nextPage(String phone, String verifyCode) {
        //前往重置密码设置新密码页面
        Intent intent = new Intent(context, LoginSettingNewPwdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("verifyCode", verifyCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void againLoginVerificationCode(String phone) {
        LoginRequestFactory.request(new TeacherPNLGetRegisterCodeApiParameter(phone), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                if (data instanceof YQZYApiResponseData) {
                    String rawData = ((YQZYApiResponseData) data).getRawData();
                    try {
                        JSONObject jsonObject = new JSONObject(rawData);
                        jsonObject.optString("result");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                // The toast is shown before the null-view check, so the message appears even when
                // the view is gone.
                TeacherToast.getCustomToast(message);
                if (view == null) {
                    return;
                }
            }
        });

    }

    @Override
    public void againResetPsdVerificationCode(String phone) {
        LoginRequestFactory.request(new TeacherResetPwdCodeApiParameter(phone), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                if (data instanceof YQZYApiResponseData) {
                    String rawData = ((YQZYApiResponseData) data).getRawData();
                    try {
                        JSONObject jsonObject = new JSONObject(rawData);
                        jsonObject.optString("result");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                TeacherToast.getCustomToast(message);
                if (view == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void loginVerificationCodeSuccess(final String phone, String verifyCode) {
        LoginRequestFactory.request(new TeacherPhoneNumberLoginApiParameter(phone, verifyCode), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                // The entered code is cleared on every completed reply, before the reply type is
                // checked.
                view.eliminateAllText();
                SensorsDataAPIManager.onlineTeacherRegLogLogin("验证码登录");
                if (data instanceof TeacherInfoApiResponseData) {
                    TeacherInfoApiResponseData teacherRealResponseData = (TeacherInfoApiResponseData) data;
                    // Reads the last saved login account, null when none was ever saved.
                    String login_account = SharedPreferencesManager.getString("shared_preferences_set",
                            "shared_preferences_login_account", null);//上次登陆账号
                    // Only when the same phone logs in again is the old user data reset;
                    // isStringEmpty covers the null default. Example: saved account A and phone A
                    // clears user data, message time and red-dot flag, while phone B keeps them.
                    if (!Utils.isStringEmpty(login_account) && phone.equals(login_account)) {
                        UserInfoManager.clearUserData();
                        // The cache key is built from the stored login_user_id; with none stored
                        // the key becomes "user_info_".
                        SharedPreferencesManager.remove("shared_preferences_set", "user_info_" + SharedPreferencesManager
                                .getString("shared_preferences_set", "login_user_id", ""));
                        SharedPreferencesManager.putLong("shared_preferences_set", "msg_last_time", 0L);
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "jpush_show_red_hot", false);
                    }
                    // A reply without teacher info counts as a failed login: the error is shown, a
                    // fail event is logged and nothing is saved.
                    if (teacherRealResponseData == null || teacherRealResponseData.getTeacherInfo() == null) {
                        view.loadError("登录失败");
                        TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "vertification_log_button_click", "fail");
                        return;
                    }
                    TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "vertification_log_button_click", "success");
                    // Session and raw teacher record are saved before checkTeacherApp because
                    // navigateAfterLogin reads ktwelve and school_id back from TeacherInfoData,
                    // not from item; the password is stored as empty since this login used a code.
                    TeacherInfo item = teacherRealResponseData.getTeacherInfo();
                    /* 保存登录用户名和密码 */
                    UserInfoManager.saveLoginInfoForLoginActivity(phone, "", item.user_id + "", item.session_key);
                    /* 保存老师信息 */
                    TeacherInfoData.getInstance().insertOrReplace(item.user_id + "", item.rawData);
                    checkTeacherApp(item);
                }

            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                // The failure path also clears the entered code and logs the same fail event as an
                // empty reply.
                view.eliminateAllText();
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "vertification_log_button_click", "fail");
                view.loadError(message);
            }
        });
    }

    @Override
    public void resetPsdVerificationCodeSuccess(final String phone, final String verifyCode) {
        LoginRequestFactory.request(new TeacherForgetPasswordCheckCodeApiParameter(phone, verifyCode), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                view.eliminateAllText();
                view.loadSuccess();
                SensorsDataAPIManager.onlineTeacherRegLogfindPassord("完成");
                if (data instanceof YQZYApiResponseData) {
                    String rawData = ((YQZYApiResponseData) data).getRawData();
                    try {
                        JSONObject jsonObject = new JSONObject(rawData);
                        jsonObject.optString("result");
                        // nextPage runs only when rawData parses as JSON; a parse exception, or a
                        // reply that is not YQZYApiResponseData, leaves the user on this screen.
                        nextPage(phone, verifyCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.eliminateAllText();
                view.loadError(message);
            }
        });
    }

    /**
     * Chooses the screen after login, in order: no mobile, then missing school data, then a
     * class-list request. Every branch that finishes the screen casts context, so the presenter
     * must be built with a LoginInputVerifyCodeActivity.
     */
    private void navigateAfterLogin(TeacherInfo teacherInfo) {
        if (view == null) {
            return;
        }
        /*没有手机号码*/
        if (Utils.isStringEmpty(teacherInfo.user_mobile)) {
            // No mobile on the account: open phone binding; unlike the other branches this one
            // does not finish the login screen.
            view.loadSuccess();
            ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherBindPhoneActivity(context);
            /*有手机号码没有学校什么*/
        } else if (Utils.isStringEmpty(TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve) ||
                TeacherInfoData.getInstance().getTeacherInfoItem().school_id == 0) {
            // Mobile present but ktwelve empty or school_id 0 in the stored record: open profile
            // completion and close this screen.
            view.loadSuccess();
            ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherRegisterCompleteInfoActivity(context);
            ((LoginInputVerifyCodeActivity) context).finish();
            /*请求班级  没有 创建班级  登录成功*/
        } else {

            // Full profile: the class list, requested with an empty parameter, decides between
            // class creation and finishing login.
            TeacherUserRequestFactory.request(new TeacherClassListParameter(""), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData data) {
                    // Replies of any other type are ignored, and loadSuccess is not called for
                    // them.
                    if (data instanceof TeacherClassListApiResponseData) {
                        if (view == null) {
                            return;
                        }
                        view.loadSuccess();
                        TeacherClassListApiResponseData myClassListApiResponseData = (TeacherClassListApiResponseData) data;
                        // No classes yet: open class creation with the stored school_id as a
                        // string, then close this screen.
                        if (myClassListApiResponseData.getTeacherClassDetails().size() == 0) {
                            ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherCreateClassActivity(context, TeacherInfoData.getInstance()
                                    .getTeacherInfoItem().school_id + "", true, "登录");
                            ((LoginInputVerifyCodeActivity) context).finish();
                        } else {
                            // When JumpUtils.subjectJumpAty returns true the method stops here: no
                            // toast, no setLoginStatus call and no finish from this code.
                            if (JumpUtils.subjectJumpAty(context)) {
                                return;
                            }
                            YQZYToast.getCustomToast("登录成功", true).show();
                            // Within this file, only this path marks the login status as true.
                            UserInfoManager.setLoginStatus(true);
                            ((LoginInputVerifyCodeActivity) context).finish();
                        }
                    }
                }

                @Override
                public void onApiError(int errorCode, String message) {
                    if (view == null) {
                        return;
                    }
                    // A failed class-list request falls back to the profile completion screen and
                    // closes this one.
                    view.loadError(message);
                    ((IMainService) ServiceCenterManager.getService("main_module")).jumpToTeacherRegisterCompleteInfoActivity(context);
                    ((LoginInputVerifyCodeActivity) context).finish();
                }
            });
        }
    }

    /**
     * Fetches the teacher app setting on switched schedulers and stores its enRedirect value under
     * the gray-flag key. Both callbacks go on to navigateAfterLogin, so this request decides only
     * the flag, never whether routing happens.
     */
    private void checkTeacherApp(TeacherInfo teacherInfo) {
        BaseApiHelper.getZxService().teacherApp().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TeacherAppResult>() {
                    @Override
                    protected void onSuccess(TeacherAppResult teacherAppResult) {
                        // A null result, success false or null data leaves the previously stored
                        // flag unchanged.
                        if (teacherAppResult != null && teacherAppResult.success) {
                            TeacherAppResult.DataBean appResultData = teacherAppResult.data;
                            if (appResultData != null) {
                                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", appResultData.enRedirect);
                            }
                        }
                        navigateAfterLogin(teacherInfo);
                    }

                    @Override
                    protected void onFailure(String error) {
                        // On failure the flag is reset to false before routing continues.
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
                        navigateAfterLogin(teacherInfo);
                    }
                });
    }

}
