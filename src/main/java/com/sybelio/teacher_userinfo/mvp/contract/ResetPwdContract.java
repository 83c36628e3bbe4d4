/*
 * Pairs a view that shows loading, error, success and a title with a password-reset presenter. The
 * presenter reads a Bundle in initData, loads data, and sends getAuthentication with the phone
 * alone, without the code that NewUserRegistContract takes.
 */
package com.sybelio.teacher_userinfo.mvp.contract;

import android.os.Bundle;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * 重置密码协议
 */
public class ResetPwdContract {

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

        void getAuthentication(String phoneText);

        void loadData();

        void initData(Bundle bundle);
    }
}
