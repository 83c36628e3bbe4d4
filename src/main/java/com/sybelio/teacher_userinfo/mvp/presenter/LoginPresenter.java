/*
 * Drives the login screen: it prefills saved credentials, runs password login or a request for a
 * login code through LoginModel, and routes the user afterwards. After a password login succeeds,
 * the steps run strictly inside each previous step's callback: save login info and cached teacher
 * data, fetch the teacherApp config, check phone binding, check registration and classes, then
 * open the matching screen. The context is used to start activities and is cast to
 * VerifyCodeOrPwdLoginActivity to finish it, so it must be that activity. Error code 410 is never
 * shown to the user.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.bean.TeacherAppResult;
import com.sybelio.library.teacher_base_library.manager.PasswordManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherClassListApiResponseData;
import com.sybelio.teacher_userinfo.api.TeacherClassListParameter;
import com.sybelio.teacher_userinfo.api.TeacherUserRequestFactory;
import com.sybelio.teacher_userinfo.api.YQZYReqType;
import com.sybelio.teacher_userinfo.mvp.contract.LoginContract;
import com.sybelio.teacher_userinfo.mvp.model.LoginModel;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.LoginInputVerifyCodeActivity;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.VerifyCodeOrPwdLoginActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class LoginPresenter extends SimpleBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Filled only by initData from preferences; the login methods take their own account and
     * password parameters, which shadow these fields.
     */
    private String account = "";
    private String password = "";
    private LoginModel loginModel;
    /**
     * Kept for starting activities and finishing the login screen.
     */
    private Context context3;

    public LoginPresenter(Context context) {
        super(context);
        this.context3 = context;
        loginModel = new LoginModel();
    }

    @Override
    public void initData(Intent intent) {
        boolean isClearPwd = intent.getBooleanExtra("teacher_clear_pwd", false);
        account = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_login_account", "");
        // The password is stored encrypted and is decrypted on the next line before use.
        password = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_login_pwd_encrypt", "");
        password = PasswordManager.getInstance().getDecrypt(password);
        // Only when the password was cleared is the key_account extra allowed to override the
        // stored account.
        if (isClearPwd) {//如果清空了密码，本地账号密码不设置进去
            String parentAccount = intent.getStringExtra("key_account");
            if (!Utils.isStringEmpty(parentAccount)) {
                account = parentAccount;
            }
        }
        // Both values must be non-empty, and the password checked is the stored one even when it
        // will not be shown. For example, with isClearPwd true, key_account "x" and no saved
        // password, nothing is prefilled.
        if (!Utils.isStringEmpty(account) && !Utils.isStringEmpty(password)) {
            view.setInitAccountPwdInfo(account, (isClearPwd ? "" : password));
        }
    }

    @Override
    public void loadPsdLogin(final String account, final String password) {
        loginModel.requestPsdLogin(account, password, new ILoadDataListener() {

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                // loadSuccess runs on errors too, ahead of loadError; for code 410 it is the only
                // view call.
                view.loadSuccess();
                //410 不提示错误
                if (410 == errorCode) {
                    return;
                }
                view.loadError(errorMessage);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "log_button_click", "success");
                TeacherInfo info = loginModel.getmTeacherInfo();
                // Saves the account and password as typed, together with the user_id and
                // session_key from the TeacherInfo that LoginModel stored just before success.
                UserInfoManager.saveLoginInfoForLoginActivity(account, password, info.user_id + "", info.session_key);
                // This cache must be filled before requestTeacherApp, because checkClassAndEnter
                // later reads ktwelve and school_id from it.
                TeacherInfoData.getInstance().insertOrReplace(info.user_id + "", info.rawData);
                requestTeacherApp(info);
            }
        });
    }

    @Override
    public void loadVerificationCodeLogin(final String userCode) {
        loginModel.requestVerificationLogin(userCode, new ILoadDataListener() {

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                //410 不提示错误
                if (410 == errorCode) {
                    return;
                }
                view.loadError(errorMessage);
            }

            @Override
            public void success(YQZYReqType type) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                // The code was sent, so the code-entry screen opens; the login screen itself is
                // not finished.
                jumpToVerifyCode(userCode);
            }
        });
    }

    /**
     * An empty user_mobile sends the user to the bind-phone screen and ends the chain there;
     * otherwise the registration and class check follows.
     */
    private void checkBindPhone(TeacherInfo teacherInfo) {
        if (view == null) {
            return;
        }
        if (Utils.isStringEmpty(teacherInfo.user_mobile)) {
            view.loadSuccess();
            // The main module's service is looked up by its "main_module" key and cast to
            // IMainService.
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.jumpToTeacherBindPhoneActivity(context3);
        } else {
            checkClassAndEnter();
        }
    }

    /**
     * 请求teacherApp灰度配置，之后检查手机绑定
     */
    private void requestTeacherApp(final TeacherInfo info) {
        // Both the success and the failure callbacks continue to checkBindPhone, so this config
        // request never stops the login chain.
        BaseApiHelper.getZxService().teacherApp().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TeacherAppResult>() {
                    @Override
                    protected void onSuccess(TeacherAppResult data) {
                        // When the reply is unsuccessful or carries no data, the stored gray flag
                        // keeps its previous value.
                        if (data != null && data.success) {
                            TeacherAppResult.DataBean dataBean = data.data;
                            if (dataBean != null) {
                                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", dataBean.enRedirect);
                            }
                        }
                        checkBindPhone(info);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        // On failure the flag is forced to false rather than left unchanged.
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
                        checkBindPhone(info);
                    }
                });
    }

    /**
     * 检查注册信息是否完整及是否已有班级
     */
    private void checkClassAndEnter() {
        String ktwelve = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
        long schoolID = TeacherInfoData.getInstance().getTeacherInfoItem().school_id;
        // Registration counts as incomplete when ktwelve is empty or school_id is 0. For example,
        // a teacher with school_id 0 goes to the complete-info screen and no class list is
        // requested.
        if (Utils.isStringEmpty(ktwelve) || 0 == schoolID){//未注册完成
            view.loadSuccess();
            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
            mainService.jumpToTeacherRegisterCompleteInfoActivity(context3);
            ((VerifyCodeOrPwdLoginActivity) context3).finish();
        }else {
            // An empty string is the only argument passed for the class-list request.
            TeacherClassListParameter parameter = new TeacherClassListParameter("");
            TeacherUserRequestFactory.request(parameter, new TeacherApiListener() {

                @Override
                public void onApiCompleted(ApiResponseData data) {
                    if (data instanceof TeacherClassListApiResponseData) {
                        if (view == null) {
                            return;
                        }
                        view.loadSuccess();
                        // A teacher with zero classes is sent to create one, with the cached
                        // school id, the flag true and the source label "登录".
                        if (((TeacherClassListApiResponseData) data).getTeacherClassDetails().size() == 0) {
                            IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                            mainService.jumpToTeacherCreateClassActivity(context3, TeacherInfoData.getInstance().getTeacherInfoItem().school_id + "", true, "登录");
                            ((VerifyCodeOrPwdLoginActivity) context3).finish();
                        } else {
                            // When subjectJumpAty returns false, this branch shows the toast,
                            // marks the user as logged in and closes the login screen; when it
                            // returns true, nothing more happens here.
                            if (!JumpUtils.subjectJumpAty(context3)) {
                                YQZYToast.getCustomToast("登录成功", true).show();
                                UserInfoManager.setLoginStatus(true);
                                ((VerifyCodeOrPwdLoginActivity) context3).finish();
                            }
                        }
                    }
                }

                @Override
                public void onApiError(int errorCode, String errorMessage) {
                    // Unlike the success path, an error here calls only loadError, without
                    // loadSuccess.
                    if (view == null) {
                        return;
                    }
                    view.loadError(errorMessage);
                }
            });
        }
    }

    /**
     * Opens the code-entry screen with a "source" extra marking that it came from login and a
     * "phone" extra holding the number the code was sent to.
     */
    private void jumpToVerifyCode(String userCode) {
        Intent i = new Intent(context3, LoginInputVerifyCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source", "middle_teacher_jump_to_verification_code_by_login");
        bundle.putString("phone", userCode);
        i.putExtras(bundle);
        context3.startActivity(i);
    }
}
