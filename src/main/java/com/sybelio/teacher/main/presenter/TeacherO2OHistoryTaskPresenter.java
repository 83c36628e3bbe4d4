/*
 * Loads pages of the teacher's one-to-one history tasks and passes them to an attached view.
 * attach stores the view, and getPaperExamHistoryTaskData sends the paged request through the
 * TeacherPaperExaminationManager singleton. The anonymous listener reads the view field when the
 * reply arrives, so a view attached before the reply still receives it. A first-page request shows
 * the loading state, which is hidden on a typed reply with data or on an error; the isLoadMore
 * flag is passed back with either result.
 */
package com.sybelio.teacher.main.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.paper_exanination.TeacherO2OTodoTaskListApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationManager;
import com.sybelio.teacher.main.contact.TeacherO2OHistoryTaskContract;

public class TeacherO2OHistoryTaskPresenter implements TeacherO2OHistoryTaskContract.Presenter {

    private final Context context;
    /**
     * Null until attach; every callback returns early or skips the view while it is null.
     */
    private TeacherO2OHistoryTaskContract.View view;

    public TeacherO2OHistoryTaskPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getPaperExamHistoryTaskData(String currentPage, int pageSize,final boolean isLoadMore) {
        // Only a first-page load (isLoadMore false) shows the loading state.
        if (!isLoadMore) {
            if (this.view != null) {
                this.view.showLoading();
            }
        }
        TeacherPaperExaminationManager.getInstance().requestTeacherTodoTaskListData(currentPage, pageSize, new TeacherApiListener() {

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (view == null) {
                    return;
                }
                // Any other reply type, or a null data entity, reaches no view method.
                if (response != null && response instanceof TeacherO2OTodoTaskListApiResponseData) {
                    TeacherExamTodoListEntity listEntity = ((TeacherO2OTodoTaskListApiResponseData) response).getData();
                    if (listEntity != null) {
                        if (view != null) {
                            view.hideLoading();
                            view.loadComplete(listEntity, isLoadMore);
                        }
                    }
                }
            }

            @Override
            public void onApiError(int i, String message) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.onError(i, message, isLoadMore);
            }
        });
    }

    @Override
    public void attach(@NonNull TeacherO2OHistoryTaskContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
