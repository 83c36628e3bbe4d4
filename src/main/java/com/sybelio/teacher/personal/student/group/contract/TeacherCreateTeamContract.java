/*
 * Pairs the presenter and view for creating a team: the presenter can load a class's remaining
 * students and submit a new team with a name and chosen student ids. Each result reaches the view
 * through one of two onSuccess overloads, picked by the bean type. Loading, error and error-view
 * state calls let the view report progress and failure.
 */
package com.sybelio.teacher.personal.student.group.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.personal.student.group.bean.CreateTeamBean;
import com.sybelio.teacher.personal.student.group.bean.LeftClazzStudentListBean;

import java.util.List;

/**
 * 班级分组-新建分组
 */
public class TeacherCreateTeamContract {
    /**
     * Both requests take the class id as a long, while the student ids go as strings.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 班级内剩余的学生列表
         * @param clazzGroupId 班级id
         */
        void getLeftClazzStudentListData(long clazzGroupId);

        /**
         * 新建班级分组
         * @param clazzGroupId 班级id
         * @param team_name  用户输入的新分组名称
         * @param student_id 学生id列表
         */
        void getCreateTeamData(long clazzGroupId,String team_name, List<String> student_id);
    }

    public interface View extends BaseView {

        void setState(CustomErrorView.ErrorViewState state, String message);
        void showLoading();
        void hideLoading();
        void onError(String msg);
        /**
         * The two onSuccess methods differ only by parameter type, so every View implementation
         * must override both, and the compiler picks one from the argument's static type.
         */
        void onSuccess(CreateTeamBean success);
        void onSuccess(LeftClazzStudentListBean success);
    }
}
