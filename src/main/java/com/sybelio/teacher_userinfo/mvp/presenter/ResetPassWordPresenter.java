/*
 * Starts a password reset: asks ResetPwdModel to send a reset code to the phone and, on success,
 * opens the shared code-entry screen in reset mode. initData and loadData do nothing.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.YQZYReqType;
import com.sybelio.teacher_userinfo.mvp.contract.ResetPwdContract;
import com.sybelio.teacher_userinfo.mvp.model.ResetPwdModel;
import com.sybelio.teacher_userinfo.mvp.ui.activity.login.LoginInputVerifyCodeActivity;

public class ResetPassWordPresenter extends SimpleBasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter {

    /*忘记密码*/
    private ResetPwdModel resetPwdModel = new ResetPwdModel();


    public ResetPassWordPresenter(Context context) {
        super(context);
    }



    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void loadData() {
    }


    @Override
    public void getAuthentication(final String phone) {
        resetPwdModel.getForgetPasswordVerificationCode(phone, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType requestType, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.loadError(message);
            }

            @Override
            public void success(YQZYReqType requestType) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                jumpToVerifyCode(phone);
            }
        });
    }

    /**
     * The code-entry screen is shared with code login, so the fixed "source" extra is passed along
     * with phone.
     */
    private void jumpToVerifyCode(String phone) {
        Intent intent = new Intent(context, LoginInputVerifyCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("source", "middle_teacher_jump_to_verification_code_by_forget");
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
