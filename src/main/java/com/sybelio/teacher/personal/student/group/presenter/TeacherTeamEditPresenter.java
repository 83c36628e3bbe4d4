/*
 * Backs team editing by sending a team's new name, together with its team id and class id, through
 * TeacherTeamEditModel and reporting the result to the attached view. The loading indicator is
 * shown before the request and hidden in either callback. On success the parsed bean is read from
 * the model, because the listener reports only the request type.
 */
package com.sybelio.teacher.personal.student.group.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamEditContract;
import com.sybelio.teacher.personal.student.group.model.TeacherTeamEditModel;

public class TeacherTeamEditPresenter extends SimpleBasePresenter<TeacherTeamEditContract.View> implements TeacherTeamEditContract.Presenter {
    private final TeacherTeamEditModel teamEditModel;

    public TeacherTeamEditPresenter(Context context) {
        super(context);
        teamEditModel = new TeacherTeamEditModel();
    }

    @Override
    public void getEditData(String teamId, String teamName, long clazzId) {
        // Returns before any request is made when no view is attached.
        if (null == this.view) {
            return;
        }
        this.view.showLoading();
        this.teamEditModel.getEditData(teamId, teamName, clazzId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                // The view is checked again because it can be cleared while the edit is in flight.
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // A null edit bean hides the indicator but produces neither onSuccess nor onError.
                if (teamEditModel.getEditBean() != null) {
                    view.onSuccess(teamEditModel.getEditBean());
                } else if (teamEditModel.getEditBean() != null) {
                    view.onError(teamEditModel.getEditBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }

                // errorMsg is forwarded as it is; errorCode is not used.
                view.hideLoading();
                view.onError(errorMsg);
            }
        });

    }
}
