/*
 * Pairs the presenter and view for a team's detail screen: the presenter can list the team's
 * students and remove a chosen set of them by id. Both requests address the team by its String id,
 * and the view receives the parsed beans through onSuccess overloads distinguished by type.
 */
package com.sybelio.teacher.personal.student.group.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.personal.student.group.bean.DeleteStudentBean;
import com.sybelio.teacher.personal.student.group.bean.StudentListBean;

import java.util.List;

/**
 * 班级分组-详情
 */
public class TeacherTeamDetailContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 删除班级分组内的学生
         * @param team_id 分组id
         * @param student_id 学生id列表
         */
        void getDeleteStudentData(String team_id, List<String> student_id);

        /**
         * 班级分组内的学生列表
         * @param team_id 分组id
         */
        void getStudentListData(String team_id);
    }

    public interface View extends BaseView {

        /**
         * Lets the presenter drive the view's CustomErrorView with a state and message, separate
         * from the plain onError string callback.
         */
        void setErrorState(CustomErrorView.ErrorViewState state, String message);
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void onSuccess(DeleteStudentBean success);
        void onSuccess(StudentListBean success);
    }
}
