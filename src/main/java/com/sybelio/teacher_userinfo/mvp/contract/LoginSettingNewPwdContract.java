/*
 * Pairs a view that shows loading, error and success states with a presenter whose one action,
 * submitNet, takes the new password, its repeat and a verification code for setting a new login
 * password.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 设置新登录密码协议
 */
public class LoginSettingNewPwdContract {

    public interface View extends BaseView{

        /**
         *  显示加载中
         */
        void showLoading();

        /**
         *  加载失败
         */
        void loadError(String text);

        /**
         *  成功返回
         */
        void loadSuccess();

    }

    public interface Presenter extends BasePresenter<View>,BaseView {

        /**
         *判断登陆密码
         *  */
        void submitNet(String passWord, String repeatPassWord, String verifyCode);
    }
}
