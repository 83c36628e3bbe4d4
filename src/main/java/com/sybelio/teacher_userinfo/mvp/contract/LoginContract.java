/*
 * Defines the view and presenter for the login screen. The presenter takes password or mobile-code
 * login requests and reads its starting data from an Intent. It reports back through the view's
 * loading, error, success, account-prefill and title methods.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 登录协议
 */
public class LoginContract {

    public interface View extends BaseView{


        /**
         *  显示加载中
         */
        void showLoading();

        /**
         *  加载失败
         *
         */
        void loadError(String text);

        /**
         *  成功返回
         */
        void loadSuccess();

        /**
         * 设置账户、密码信息
         *
         */
        void setInitAccountPwdInfo(String account,String password);


        /**
         * 根据Intent 信息，显示title 布局
         * 是新用户注册还是重置密码
         */
        void setTitleView(String showTitle);
    }

    /**
     * Presenter also extends BaseView, so an implementation must provide BaseView's methods as
     * well as those of BasePresenter bound to this View.
     */
    public interface Presenter extends BasePresenter<View>,BaseView {

        /**
         *  密码登录
         *  */
        void loadPsdLogin(String account,String psd);


        /**
         * @param mobile
         * 手机号及验证码登录
         */
        void loadVerificationCodeLogin(String mobile);

        /**
         * @param intent   解析获取赋值并赋值
         */
        void initData(Intent intent);

    }
}
