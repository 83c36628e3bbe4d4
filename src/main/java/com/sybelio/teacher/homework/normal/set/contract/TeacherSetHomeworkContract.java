package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherSHAssignIndexInfo;

/**
 * Declares a presenter that only loads data, and a view that receives one TeacherSHAssignIndexInfo
 * along with loading, success and error signals.
 */
public interface TeacherSetHomeworkContract {

    interface Presenter extends BasePresenter<View> {
        //加载数据
        void loadData();
    }

    interface View extends BaseView {
        void loadSuccess();
        /**
         * loadError carries an int flag along with the error tips.
         */
        void loadError(String errorTips, int flag);
        void showLoading();//显示 加载进度框
        /**
         * Lets the presenter ask the view whether it is finishing, before acting on it.
         */
        boolean getIsFinishing();
        void refreshView(TeacherSHAssignIndexInfo info);
    }
}
