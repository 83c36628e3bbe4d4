/*
 * Backs the team-detail page by loading a team's student list and deleting named students from the
 * team, both through one TeacherTeamDetailModel. Loading the list drives the page's error-view
 * states through setErrorState, while deletion uses the showLoading/hideLoading indicator instead.
 * Each call returns early when there is no view, and each callback re-checks the view. Successful
 * results are read from the model's getters after the listener fires.
 */
package com.sybelio.teacher.personal.student.group.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamDetailContract;
import com.sybelio.teacher.personal.student.group.model.TeacherTeamDetailModel;

import java.util.List;

public class TeacherTeamDetailPresenter extends SimpleBasePresenter<TeacherTeamDetailContract.View> implements TeacherTeamDetailContract.Presenter {
    /**
     * Shared by both requests; getStudentListBean and getDeleteStudentBean are read only inside
     * the matching success callback.
     */
    private final TeacherTeamDetailModel teamDetailModel;

    public TeacherTeamDetailPresenter(Context context) {
        super(context);
        teamDetailModel = new TeacherTeamDetailModel();
    }

    @Override
    public void getStudentListData(String teamId) {
        if (null == this.view) {
            return;
        }
        // The page enters LOADING with an empty message before the request and stays there until a
        // callback moves it to SUCCESS or ERROR.
        this.view.setErrorState(CustomErrorView.ErrorViewState.LOADING, "");
        this.teamDetailModel.getStudentListData(teamId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (null == view) {
                    return;
                }
                // SUCCESS is set only when the model holds a bean, and before that bean reaches
                // onSuccess; a null bean leaves the page in LOADING.
                if (teamDetailModel.getStudentListBean() != null) {
                    view.setErrorState(CustomErrorView.ErrorViewState.SUCCESS, "");
                    view.onSuccess(teamDetailModel.getStudentListBean());
                } else if (teamDetailModel.getStudentListBean() != null) {
                    view.setErrorState(CustomErrorView.ErrorViewState.ERROR, teamDetailModel.getStudentListBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                // Errors move the page to ERROR, with errorMsg as the text shown.
                view.setErrorState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
            }
        });

    }

    /**
     * Removes the named students from the team; the list of names is passed to the model as given.
     */
    @Override
    public void getDeleteStudentData(String teamId, List<String> studentNameList) {
        if (null == this.view) {
            return;
        }
        this.view.showLoading();
        this.teamDetailModel.getDeleteStudentData(teamId, studentNameList, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // On success the delete bean goes to the view; this presenter does not reload the
                // student list after a delete.
                if (teamDetailModel.getDeleteStudentBean() != null) {
                    view.onSuccess(teamDetailModel.getDeleteStudentBean());
                } else if (teamDetailModel.getDeleteStudentBean() != null) {
                    view.onError(teamDetailModel.getDeleteStudentBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                // hideLoading runs before onError, so the indicator is gone before the error is
                // shown.
                view.hideLoading();
                view.onError(errorMsg);
            }
        });
    }
}
