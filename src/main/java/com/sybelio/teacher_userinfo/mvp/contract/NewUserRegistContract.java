/*
 * Pairs a registration view, which shows loading, error, success and a title, with a presenter.
 * The presenter starts from a Bundle in initData, loads data, and submits a phone number with its
 * verification code through getAuthentication.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 手机号及验证码登录或注册协议
 */
public class NewUserRegistContract {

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

        /**
         * 设置title
         *
         */
        void setTitleView(String title);
    }

    public interface Presenter extends BasePresenter<View>,BaseView {

        void getAuthentication(String phoneText,String verifyText);

        void loadData();

        void initData(Bundle bundle);
    }
}
