/*
 * Defines the view and presenter for getting and checking verification codes during registration
 * or a forgotten password. The presenter can request a code as text or as a voice code, and can
 * check a code for registration. The view shows loading, success and errors, signals a passed
 * check through checkSuccess, and runs a countdown whose timeTask takes two ints.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 新用户注册，忘记密码 获取手机验证码获取协议
 */
public class VerifyCodeContract {

    public interface View extends BaseView{
        /**
         *  加载中
         */
        void showLoading();

        /**
         *  请求完毕
         */
        void loadSuccess();

        /**
         *  请求错误
         */
        void loadError(String message);

        /**
         *  校验通过返回
         */
        void checkSuccess();

        /**
         * 倒计时
         * @param type
         */
        void timeTask(int type,int typeTask);

        /**
         * 清除所有文本信息
         */
        void eliminateAllText();
    }

    public interface Presenter extends BasePresenter<View>,BaseView {

        /**
         *  获取验证码
         * @param phoneText
         */
        void getAuthentication(String phoneText);


        /**
         * 获取语音验证码
         * @param phoneText
         */
        void getVoiceRegisterCode(String phoneText);

        /**
         * 校验验证码（注册）
         * @param phoneText
         * @param verifyText
         */
        void getCheckRegisterVerificationCode(String phoneText,String verifyText);

    }
}
