/*
 * Registers a new teacher from phone, code, password and invitation id, then saves the login and
 * the teacher record from the reply. Loading is shown before the request, and each reply ends it
 * with loadError or loadSuccess. After a successful save, the stored record is patched with the
 * invitation id and phone.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher_userinfo.api.RegisterApiResponseData;
import com.sybelio.teacher_userinfo.api.RegisterRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherRegisterUserApiParameter;
import com.sybelio.teacher_userinfo.mvp.contract.NewUserSettingPwdContract;
import com.sybelio.view.toast.YQZYToast;

public class RegisterGettingNewPsdPresenter extends SimpleBasePresenter<NewUserSettingPwdContract.View> implements NewUserSettingPwdContract.Presenter {
    public RegisterGettingNewPsdPresenter(Context context) {
        super(context);
    }


    @Override
    public void submitNet(final String phone, String verifyCode, final String password, final String invitationId) {
        // view is used here without a null check, so the view must be attached when submitNet is
        // called.
        view.showLoading();
        RegisterRequestFactory.request(new TeacherRegisterUserApiParameter(phone, verifyCode, password, invitationId), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                if (data instanceof RegisterApiResponseData) {
                    RegisterApiResponseData myRegisterApiResponseData = (RegisterApiResponseData) data;
                    // A reply without a register item is shown as a failed registration, and
                    // nothing is saved.
                    if (myRegisterApiResponseData.getMyRegisterItem() == null) {
                        view.loadError("注册失败，请重新注册");
                    } else {
                        SensorsDataAPIManager.onlineTeacherRegLogsetPassword("成功");
                        YQZYToast.getCustomToast("注册成功", true).show();
                        /* 保存登录用户名和密码 */
                        UserInfoManager.saveLoginInfoForLoginActivity(phone, password, myRegisterApiResponseData.getMyRegisterItem().userId + "", myRegisterApiResponseData.getMyRegisterItem().sessionKey);
                        // An empty session key still counts as success; only an extra tracking
                        // event is logged for it.
                        if (TextUtils.isEmpty(myRegisterApiResponseData.getMyRegisterItem().sessionKey)) {
                            SensorsDataAPIManager.onlineTeacherRegLogsetPassword("注册成功,但是session_key为空");
                        }
                        view.loadSuccess();
                    }
                    // The teacher record is saved from the raw reply, then the item from
                    // getTeacherInfoItem gets invitationId and phone written onto it.
                    if (myRegisterApiResponseData.getMyRegisterItem() != null) {
                        /* 保存老师信息 */
                        TeacherInfoData.getInstance().insertOrReplace(myRegisterApiResponseData.getMyRegisterItem().userId + "", myRegisterApiResponseData.getRawData());
                        TeacherInfoData.getInstance().getTeacherInfoItem().inviterId = invitationId;
                        TeacherInfoData.getInstance().getTeacherInfoItem().user_mobile = phone;
                    }
                }

            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                // Errors log a fail event before the server message is shown.
                SensorsDataAPIManager.onlineTeacherRegLogsetPassword("失败");
                view.loadError(message);
            }
        });
    }

}
