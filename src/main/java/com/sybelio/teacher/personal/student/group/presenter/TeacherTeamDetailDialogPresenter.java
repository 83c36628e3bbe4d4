/*
 * Backs a team-detail dialog whose one action deletes a team: it sends the delete request for a
 * team id through TeacherTeamDetailDailogModel and reports the outcome to the attached view. The
 * loading indicator is shown before sending and hidden in whichever callback runs. On success the
 * parsed result is read back from the model rather than taken from the callback.
 */
package com.sybelio.teacher.personal.student.group.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.personal.student.group.contract.TeacherTeamDetailDialogContract;
import com.sybelio.teacher.personal.student.group.model.TeacherTeamDetailDailogModel;

public class TeacherTeamDetailDialogPresenter extends SimpleBasePresenter<TeacherTeamDetailDialogContract.View> implements TeacherTeamDetailDialogContract.Presenter {
    private final TeacherTeamDetailDailogModel teamDetailDialogModel;

    public TeacherTeamDetailDialogPresenter(Context context) {
        super(context);
        teamDetailDialogModel = new TeacherTeamDetailDailogModel();
    }

    @Override
    public void getDeleteTeamData(String teamId) {
        // Returns before sending anything when no view is attached.
        if (null == this.view) {
            return;
        }
        this.view.showLoading();
        this.teamDetailDialogModel.getDeleteTeamData(teamId, new ILoadDataListener() {
            @Override
            public void success(YQZYReqType reqType) {
                // The view is re-checked because it can be cleared while the delete is in flight.
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // onSuccess receives the whole delete bean from the model; a null bean hides the
                // indicator and reports nothing.
                if (teamDetailDialogModel.getDeleteTeamBean() != null) {
                    view.onSuccess(teamDetailDialogModel.getDeleteTeamBean());
                } else if (teamDetailDialogModel.getDeleteTeamBean() != null) {
                    view.onError(teamDetailDialogModel.getDeleteTeamBean().getMessage());
                }
            }

            @Override
            public void error(YQZYReqType reqType, int errorCode, String errorMsg) {
                if (null == view) {
                    return;
                }
                view.hideLoading();
                // The error callback passes errorMsg through and ignores errorCode.
                view.onError(errorMsg);
            }
        });
    }
}
