/*
 * Defines the view and presenter for a screen that requests and checks verification codes in two
 * flows, login and password reset. The presenter has one request method and one check method per
 * flow, each keyed by the phone text. The view shows loading, success and errors, runs a countdown
 * chosen by an int type, and can clear every text field.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 手机号验证码协议
 */
public class LoginVerifyCodeContract {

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
         * 倒计时
         * @param type
         */
        void timeTask(int type);

        /**
         * 清除所有文本信息
         */
        void eliminateAllText();
    }

    /**
     * Like the other presenters in these contracts, it extends BaseView as well as BasePresenter
     * bound to this View.
     */
    public interface Presenter extends BasePresenter<View>,BaseView {

        /**
         *  重置密码获取验证码
         * @param phoneText
         */
        void againResetPsdVerificationCode(String phoneText);

        /**
         *  登录获取验证码
         * @param phoneText
         */
        void againLoginVerificationCode(String phoneText);

        /**
         *  重置密码 校验验证码
         * @param phoneText
         * @param verifyText
         */
        void resetPsdVerificationCodeSuccess(String phoneText, String verifyText);

        /**
         * 登录验证码校验
         * @param phoneText
         * @param verifyText
         */
        void loginVerificationCodeSuccess(String phoneText,String verifyText);


    }
}
