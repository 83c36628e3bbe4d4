/*
 * Pairs a loading, error and success view with a presenter whose submitNet takes the phone, the
 * password typed twice and the verification code; unlike LoginSettingNewPwdContract, it also
 * carries the phone number.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 新用户设置密码，重置密码设置新密码
 */
public class NewUserSettingPwdContract {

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
         *验证请求登陆
         *  */
        void submitNet(String phone,String passWord,String repeatPassWord,String verifyCode);
    }
}
