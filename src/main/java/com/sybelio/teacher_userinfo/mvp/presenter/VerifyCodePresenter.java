/*
 * Backs the registration code screen: it re-sends an SMS code, asks for a voice code, and checks
 * an entered code. Resend goes through VerifyCodeModel; voice code and check go straight through
 * RegisterRequestFactory with TeacherApiListener. Each callback returns early when view is null.
 */
package com.sybelio.teacher_userinfo.mvp.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.teacher_userinfo.api.ILoadDataListener;
import com.sybelio.teacher_userinfo.api.RegisterRequestFactory;
import com.sybelio.teacher_userinfo.api.TeacherApiListener;
import com.sybelio.teacher_userinfo.api.TeacherGetVoiceRegisterCodeApiParameter;
import com.sybelio.teacher_userinfo.api.TeacherRegisterVerifyCodeApiParameter;
import com.sybelio.teacher_userinfo.api.YQZYReqType;
import com.sybelio.teacher_userinfo.mvp.contract.VerifyCodeContract;
import com.sybelio.teacher_userinfo.mvp.model.VerifyCodeModel;

public class VerifyCodePresenter extends SimpleBasePresenter<VerifyCodeContract.View> implements VerifyCodeContract.Presenter {

    /*获取验证码*/
    private VerifyCodeModel verifyCodeModel = new VerifyCodeModel();


    public VerifyCodePresenter(Context context) {
        super(context);
    }




    @Override
    public void getAuthentication(String phone) {
        verifyCodeModel.getRegisterVerificationCode(phone, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType requestType, int errorCode, String message) {
                if (view == null) {
                    return;
                }
                TeacherToast.getCustomToast(message);
            }

            @Override
            public void success(YQZYReqType requestType) {
                if (view == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void getCheckRegisterVerificationCode(String phone, String verifyCode) {
        // showLoading is called without a null check, so the view must be attached when this
        // method runs.
        view.showLoading();
        RegisterRequestFactory.request(new TeacherRegisterVerifyCodeApiParameter(phone, verifyCode), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                // On success loading ends, the view is told the check passed, then the input is
                // cleared.
                view.loadSuccess();
                view.checkSuccess();
                view.eliminateAllText();
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.loadError(message);
                // A failed check also clears the input, so the user enters the code again.
                view.eliminateAllText();
            }
        });
    }

    @Override
    public void getVoiceRegisterCode(String phone) {
        view.showLoading();
        RegisterRequestFactory.request(new TeacherGetVoiceRegisterCodeApiParameter(phone), new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                if (view == null) {
                    return;
                }
                view.loadSuccess();
                // The view's timeTask is started only after the voice code request succeeds, never
                // on error.
                view.timeTask(60, 2);
            }

            @Override
            public void onApiError(int errorCode, String message) {
                if (view == null) {
                    return;
                }
                view.loadError(message);
            }
        });
    }
}
