/*
 * Pairs the presenter and view interfaces of a paper-examination screen that makes three separate
 * requests: the examination data, the banner list and a paged to-do list. Each request has its own
 * result callback on the view. The main data and the to-do list also have separate error
 * callbacks, and the to-do pair carries hasMore, while showLoading and hideLoading are shared by
 * all three.
 */
package com.sybelio.teacher.main.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;
import com.sybelio.teacher.bean.PaperExamBannerResult;

import java.util.List;

public class TeacherPaperExaminationContract {

    public interface Presenter extends BasePresenter<View> {
        void getPaperExaminationData();

        void getBannerData();

        void getTeacherTodoListData(String lastTaskId, int pageSize, boolean hasMore);
    }

    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(int errorCode, String errorMsg);

        void loadComplete(TeacherPaperExaminationEntity paperExaminationEntity);

        void loadTeacherTodoListDataSuccess(TeacherExamTodoListEntity teacherExamTodoTaskEntity, boolean hasMore);

        void onTodoTaskError(int errorCode, String errorMsg, boolean hasMore);

        void showBannerList(List<PaperExamBannerResult.BannerBean> bannerList);
    }
}
