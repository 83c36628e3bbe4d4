/*
 * Drives adding students to an existing team by submitting the chosen students for a team id and
 * loading the class's remaining students, both through one TeacherTeamAddStudentModel. Each
 * request shows the loading indicator, and each callback hides it and passes either the model's
 * parsed bean or the error message to the view. Results are read from the model's getters because
 * the listener reports only the request type.
 */
package com.sybelio.teacher.personal.student.group.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamAddStudentContract;
import com.sybelio.teacher.personal.student.group.model.TeacherTeamAddStudentModel;

import java.util.List;

public class TeacherTeamAddStudentPresenter extends SimpleBasePresenter<TeacherTeamAddStudentContract.View> implements TeacherTeamAddStudentContract.Presenter {
    private final TeacherTeamAddStudentModel addStudentModel;

    public TeacherTeamAddStudentPresenter(Context context) {
        super(context);
        addStudentModel = new TeacherTeamAddStudentModel();
    }

    @Override
    public void getAddStudentData(String teamId, List<String> studentNames) {
        if (null != this.view) {
            this.view.showLoading();
        }
        this.addStudentModel.getAddStudentData(teamId, studentNames, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                // The view is checked again because it can be cleared before the response arrives.
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // A null bean still hides the loading indicator but sends no result to the view.
                if (addStudentModel.getAddStudentBean() != null) {
                    view.onSuccess(addStudentModel.getAddStudentBean());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                view.hideLoading();
                view.onError(errorMsg);
            }
        });
    }

    @Override
    public void getLeftClazzStudentListData(long clazzId) {
        // Without a view the request is not sent at all.
        if (null == this.view) {
            return;
        }
        this.view.showLoading();
        this.addStudentModel.getLeftClazzStudentListData(clazzId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                if (null == view) {
                    return;
                }
                // hideLoading runs first on both paths, so the indicator is removed whenever a
                // response reaches an attached view.
                view.hideLoading();
                if (addStudentModel.getLeftClazzStudentListBean() != null) {
                    view.onSuccess(addStudentModel.getLeftClazzStudentListBean());
                } else if (addStudentModel.getLeftClazzStudentListBean() != null) {
                    view.onError(addStudentModel.getLeftClazzStudentListBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                // errorMsg is forwarded unchanged; errorCode and reqType are not used.
                view.hideLoading();
                view.onError(errorMsg);
            }
        });
    }
}
