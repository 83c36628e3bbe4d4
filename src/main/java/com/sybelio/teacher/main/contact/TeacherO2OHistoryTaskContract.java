/*
 * Pairs the presenter and view interfaces of the O2O history task list. The presenter fetches one
 * page after lastTaskId, and the view gets loading toggles and then either an error or the loaded
 * entity, each tagged with the same hasMore flag.
 */
package com.sybelio.teacher.main.contact;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;

public class TeacherO2OHistoryTaskContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * The history activity passes an empty lastTaskId with hasMore false for a first load or
         * refresh, and the last item's task id with hasMore true for load-more.
         */
        void getPaperExamHistoryTaskData(String lastTaskId, int pageSize, boolean hasMore);
    }

    public interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(int errorCode, String errorMsg, boolean hasMore);

        void loadComplete(TeacherExamTodoListEntity teacherExamTodoTaskEntity, boolean hasMore);
    }
}
