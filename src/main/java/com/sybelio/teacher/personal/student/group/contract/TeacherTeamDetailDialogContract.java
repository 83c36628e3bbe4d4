/*
 * Pairs the presenter and view for deleting a whole team by its String id, with loading, error and
 * one onSuccess callback carrying a DeleteTeamBean.
 */
package com.sybelio.teacher.personal.student.group.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.personal.student.group.bean.DeleteTeamBean;

/**
 * 班级分组-分组详情-编辑
 */
public class TeacherTeamDetailDialogContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 删除分组
         * @param team_id 分组id
         */
        void getDeleteTeamData(String team_id);
    }

    public interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void onSuccess(DeleteTeamBean success);
    }
}
