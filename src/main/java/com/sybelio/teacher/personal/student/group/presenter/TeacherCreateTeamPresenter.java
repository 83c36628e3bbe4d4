/*
 * Drives the create-team screen by sending a create-team request and loading the class's remaining
 * students, both through one TeacherTeamCreateTeamModel, and mapping each outcome onto the
 * attached view. Each call returns early when no view is attached. Each callback checks the view
 * again and then reads the parsed result from the model, because the listener passes back only the
 * request type. Create-team outcomes are also reported through SensorsDataAPIManager.
 */
package com.sybelio.teacher.personal.student.group.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.personal.student.group.contract.TeacherCreateTeamContract;
import com.sybelio.teacher.personal.student.group.model.TeacherTeamCreateTeamModel;

import java.util.List;

public class TeacherCreateTeamPresenter extends SimpleBasePresenter<TeacherCreateTeamContract.View> implements TeacherCreateTeamContract.Presenter {
    /**
     * Holds the results of both requests; the presenter reads them through this model's getters
     * inside the success callbacks rather than from callback arguments.
     */
    private final TeacherTeamCreateTeamModel createTeamModel;

    public TeacherCreateTeamPresenter(Context context) {
        super(context);
        createTeamModel = new TeacherTeamCreateTeamModel();
    }

    @Override
    public void getCreateTeamData(long clazzId, String teamName, List<String> studentIds) {
        // With no view attached the request is never sent, so no loading indicator is shown and no
        // callback has anything to update.
        if (null == this.view) {
            return;
        }
        this.view.showLoading();
        this.createTeamModel.getCreateTeamData(clazzId, teamName, studentIds, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                // The view is read again when the response arrives because it may have been
                // cleared while the request was in flight; without this check the update would be
                // made on a null view.
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // A success callback with a null bean hides the loading indicator but calls
                // neither onSuccess nor onError, so the screen receives no result.
                if (createTeamModel.getCreateTeamBean() != null) {
                    SensorsDataAPIManager.onlineEn_layer_ClickConfirm("成功");
                    view.onSuccess(createTeamModel.getCreateTeamBean());
                } else if (createTeamModel.getCreateTeamBean() != null) {
                    view.onError(createTeamModel.getCreateTeamBean().getMessage());
                    SensorsDataAPIManager.onlineEn_layer_ClickConfirm("失败");
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                // The failure is reported to analytics before the UI update, and the errorMsg from
                // the request is passed to the view unchanged.
                SensorsDataAPIManager.onlineEn_layer_ClickConfirm("失败");
                view.hideLoading();
                view.onError(errorMsg);
            }
        });
    }

    @Override
    public void getLeftClazzStudentListData(long clazzId) {
        if (null == this.view) {
            return;
        }
        // This flow drives the page's CustomErrorView states (LOADING, then SUCCESS or ERROR)
        // instead of the showLoading/hideLoading indicator that the create-team call uses.
        this.view.setState(CustomErrorView.ErrorViewState.LOADING, "");
        this.createTeamModel.getLeftClazzStudentListData(clazzId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (null == view) {
                    return;
                }
                // SUCCESS is set only when the model holds a bean, and it is set before the bean
                // is handed to onSuccess; a null bean leaves the page in LOADING.
                if (createTeamModel.getLeftClazzStudentListBean() != null) {
                    view.setState(CustomErrorView.ErrorViewState.SUCCESS, "");
                    view.onSuccess(createTeamModel.getLeftClazzStudentListBean());
                } else if (createTeamModel.getLeftClazzStudentListBean() != null) {
                    view.setState(CustomErrorView.ErrorViewState.ERROR, createTeamModel.getLeftClazzStudentListBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                // Any failure puts the page into ERROR, with errorMsg as its text.
                view.setState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
            }
        });
    }
}
