/*
 * Declares the view and presenter interfaces for a screen that lists students. The presenter's
 * loadData takes only a homework type, and the view gets loading, success and error callbacks plus
 * a list of student items.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherCheckResultByStudentInfo;
import com.sybelio.teacher.bean.TeacherHomeworkStudentInfoItem;

import java.util.List;

public class ClassDetailsSeeStudentTypeContract {

    public interface View extends BaseView {
        //展示正在加载
        void showLoading();

        //加载成功
        void loadSuccess();

        //加载失败，返回失败信息
        void loadError(String msg);

        void refreshView(List<TeacherHomeworkStudentInfoItem> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void loadData(String homeworkType);
        /**
         * Returns a by-student result object from the presenter, so the view can read it directly
         * instead of having it passed through a callback.
         */
        TeacherCheckResultByStudentInfo getmCheckResultByStudentInfo();
    }
}
