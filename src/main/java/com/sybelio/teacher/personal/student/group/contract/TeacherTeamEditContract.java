/*
 * Pairs the presenter and view for renaming a team: getEditData sends the team id, the new name
 * and the owning class's long id, and the view receives an EditBean or an error message.
 */
package com.sybelio.teacher.personal.student.group.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.personal.student.group.bean.EditBean;

/**
 * 班级分组-编辑分组
 */
public class TeacherTeamEditContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 编辑分组
         * @param team_id 分组id
         * @param team_name 用户输入的新分组名称
         * @param clazzGroupId 班级id
         */
        void getEditData(String team_id, String team_name, long clazzGroupId);
    }

    public interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void onSuccess(EditBean success);
    }
}
