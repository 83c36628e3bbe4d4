/*
 * Requests a registration code for a phone and, once it is sent, opens the code-entry screen
 * carrying the phone and invitation id. VerifyCodeModel makes the request and reports through
 * ILoadDataListener; initData and loadData do nothing.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.YQZYReqType;
import com.sybelio.teacher_userinfo.mvp.contract.NewUserRegistContract;
import com.sybelio.teacher_userinfo.mvp.model.VerifyCodeModel;
import com.sybelio.teacher_userinfo.mvp.ui.activity.register.RegistInputVerifyCodeActivity;

public class NewUserRegisterPresenter extends SimpleBasePresenter<NewUserRegistContract.View> implements NewUserRegistContract.Presenter {

    /*model*/
    private VerifyCodeModel verifyCodeModel = new VerifyCodeModel();


    public NewUserRegisterPresenter(Context context) {
        super(context);
    }


    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void loadData() {
    }


    /**
     * Passes phone and invitationId under the keys "phone" and "invitationId"; invitationId is
     * forwarded unchanged, whatever value it holds.
     */
    private void nextPage(String phone, String invitationId) {
        /* 跳转校验验证码界面 */
        Intent intent = new Intent(context, RegistInputVerifyCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("invitationId", invitationId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void getAuthentication(String phone, String invitationId) {
        verifyCodeModel.getRegisterVerificationCode(phone, new ILoadDataListener() {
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
                nextPage(phone, invitationId);
            }
        });
    }

}
