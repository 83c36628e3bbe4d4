/*
 * Pairs the presenter and view for adding students to an existing team: the presenter can load a
 * class's remaining students and then add chosen ids to a team given by its String id. The view
 * gets each result through an onSuccess overload matched to the bean type.
 */
package com.sybelio.teacher.personal.student.group.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.personal.student.group.bean.AddStudentBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;

import java.util.List;

/**
 * 班级分组-添加学生到班级分组
 */
public class TeacherTeamAddStudentContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 班级内剩余的学生列表
         * @param clazzGroupId 班级id
         */
        void getLeftClazzStudentListData(long clazzGroupId);

        /**
         * 添加学生到班级分组
         * @param teamId 分组id
         * @param student_id 学生id列表
         */
        void getAddStudentData(String teamId, List<String> student_id);
    }

    public interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void onSuccess(AddStudentBean success);
        /**
         * Must be overridden alongside the AddStudentBean overload; calls resolve by the bean's
         * static type.
         */
        void onSuccess(LeftClazzStudentListBean success);
    }
}
