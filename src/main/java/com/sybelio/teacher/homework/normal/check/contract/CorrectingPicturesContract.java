/*
 * Declares the view and presenter sides of a picture review screen. The presenter takes its setup
 * from the launching Intent through initData and has a separate loadData. The view reports loading
 * state and a current position, and is told when to update its tabs.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import android.content.Intent;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;

/**
 * @Description:点评活动契约类
 */
public class CorrectingPicturesContract {

    public interface View extends BaseView {
        //展示正在加载
        void showLoading();

        //加载成功
        void loadSuccess();

        //加载失败，返回失败信息
        void loadError(String msg);
        //设置当前位置
        void setCurrentPosition(int position);

        //更新tab信息
        void setTabInfoView();
    }

    public interface Presenter extends BasePresenter<View> {
        //加载数据
        void loadData();

        //根据界面跳转的传值初始化数据
        void initData(Intent intent);
    }
}
