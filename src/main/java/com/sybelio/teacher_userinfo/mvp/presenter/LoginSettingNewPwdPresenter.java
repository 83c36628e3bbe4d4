/*
 * Submits a new password together with the phone number and the verification code. On success it
 * shows a toast, logs a statistics event, calls UserInfoManager.logout and finishes the screen,
 * whose context must be an Activity for the cast. On failure it logs a failed event and shows the
 * server's message.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher_userinfo.api.LoginRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherResetPwdApiParameter;
import com.sybelio.teacher_userinfo.mvp.contract.LoginSettingNewPwdContract;
import com.sybelio.view.toast.YQZYToast;

public class LoginSettingNewPwdPresenter extends SimpleBasePresenter<LoginSettingNewPwdContract.View> implements LoginSettingNewPwdContract.Presenter {

    public LoginSettingNewPwdPresenter(Context context) {
        super(context);
    }

    @Override
    public void submitNet(String newPassword, String userCode, String verifyCode) {
        // showLoading is called before the request; success ends with loadSuccess and failure with
        // loadError.
        view.showLoading();
        TeacherResetPwdApiParameter parameter = new TeacherResetPwdApiParameter(newPassword, userCode, verifyCode);
        LoginRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                // A null view means the screen has gone, so the reply is dropped with no toast,
                // logout or finish.
                if (view == null) {
                    return;
                }
                YQZYToast.getCustomToast("密码重置成功", true).show();
                view.loadSuccess();
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "enter_new_password_done_button_click", "success");
                // logout is called before the activity finishes, so the reset always ends the
                // current login session.
                UserInfoManager.logout();
                ((Activity) context).finish();
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                // The same statistics event as success is logged with "fail", so both outcomes are
                // counted.
                TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "enter_new_password_done_button_click", "fail");
                view.loadError(errorMessage);
            }
        });
    }
}
