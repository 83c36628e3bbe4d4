/*
 * Drives the paper examination home screen through three independent requests, each answered on an
 * anonymous TeacherApiListener that reads the view field when the reply arrives. getBannerData and
 * getPaperExaminationData go through TeacherRequestFactory with their own parameter objects, and
 * getTeacherTodoListData pages the to-do task list through the TeacherPaperExaminationManager
 * singleton. The view must be attached before a call for the loading state to appear, since
 * showLoading is skipped while it is null. getPaperExaminationData and a first-page to-do load
 * both call the same showLoading and hideLoading, so one indicator covers both requests and the
 * first reply, success or error, hides it.
 */
package com.sybelio.teacher.main.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.PaperExamBannerApiParameter;
import com.sybelio.teacher.api.PaperExamBannerResponseData;
import com.sybelio.teacher.api.PaperExamFunAreaApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.paper_exanination.TeacherO2OTodoTaskListApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationApiResponseData;
import com.sybelio.teacher.api.paper_exanination.TeacherPaperExaminationManager;
import com.sybelio.teacher.main.contact.TeacherPaperExaminationContract;

public class TeacherPaperExaminationPresenter implements TeacherPaperExaminationContract.Presenter {

    private final Context context;
    /**
     * Null until attach; each callback checks it before calling into the view.
     */
    private TeacherPaperExaminationContract.View view;

    public TeacherPaperExaminationPresenter(Context context) {
        this.context = context;
    }

    /**
     * Banner loads have no loading state, and an error returns without notifying the view.
     */
    @Override
    public void getBannerData() {
        TeacherRequestFactory.request(new PaperExamBannerApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (view == null) {
                    return;
                }
                // Only a PaperExamBannerResponseData with a non-null banner result is used; its
                // list field is passed as is, even if it is null.
                if (response != null && response instanceof PaperExamBannerResponseData) {
                    PaperExamBannerResponseData responseData = (PaperExamBannerResponseData) response;
                    if (responseData.getBannerResult() != null) {
                        view.showBannerList(responseData.getBannerResult().list);
                    }
                }
            }

            @Override
            public void onApiError(int i, String s) {
                if (view == null) {
                    return;
                }
            }
        });
    }

    /**
     * Shows loading whenever a view is attached, unlike the to-do load, which does so only for its
     * first page.
     */
    @Override
    public void getPaperExaminationData() {
        if (this.view != null) {
            this.view.showLoading();
        }
        TeacherRequestFactory.request(new PaperExamFunAreaApiParameter(), new TeacherApiListener() {
            @Override
            public void onApiCompleted(NetworkResponse response) {
            }

            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (view == null) {
                    return;
                }
                // A wrong reply type or a null entity calls neither hideLoading nor loadComplete.
                if (response != null && response instanceof TeacherPaperExaminationApiResponseData) {
                    TeacherPaperExaminationEntity entity = ((TeacherPaperExaminationApiResponseData) response).getData();
                    if (entity != null) {
                        if (view != null) {
                            view.hideLoading();
                            view.loadComplete(entity);
                        }
                    }
                }
            }

            // Errors hide loading and pass the code and message to onError.
            @Override
            public void onApiError(int i, String message) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.onError(i, message);
            }
        });
    }

    /**
     * isLoadMore is final so the listener can capture it and hand it back to
     * loadTeacherTodoListDataSuccess or onTodoTaskError, letting the view tell a first page from
     * an appended one.
     */
    @Override
    public void getTeacherTodoListData(String currentPage, int pageSize, final boolean isLoadMore) {
        // Only a first-page request (isLoadMore false) shows the loading state.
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
                if (response != null && response instanceof TeacherO2OTodoTaskListApiResponseData) {
                    TeacherExamTodoListEntity listEntity = ((TeacherO2OTodoTaskListApiResponseData) response).getData();
                    if (listEntity != null) {
                        if (view != null) {
                            view.hideLoading();
                            view.loadTeacherTodoListDataSuccess(listEntity, isLoadMore);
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
                view.onTodoTaskError(i, message, isLoadMore);
            }
        });
    }


    @Override
    public void attach(@NonNull TeacherPaperExaminationContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
