/*
 * Presenter that loads the editable options for an assignment and submits a new plan name. Both
 * methods follow the same shape: skip when no view is attached, show loading, and call
 * TeacherModifyPlanModel. On success they pass the model's bean to the view, or report a fixed
 * error message when the bean is null. Errors forward the model's message.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.contract.TeacherModifyPlanContract;
import com.sybelio.teacher.homework.wordbook.model.TeacherModifyPlanModel;

public class TeacherModifyPlanPresenter extends
        SimpleBasePresenter<TeacherModifyPlanContract.View> implements TeacherModifyPlanContract.Presenter {

    private final TeacherModifyPlanModel model;

    public TeacherModifyPlanPresenter(Context mContext) {
        super(mContext);
        model = new TeacherModifyPlanModel();
    }

    /**
     * Requests the options for assignId and passes getUpdateOptionsBean to onSuccess once it is
     * non-null.
     */
    @Override
    public void getUpdateOptions(String assignId) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getUpdateOptions(assignId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                // The error text from the model is shown as is; the type and code are not used
                // here.
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    if (model.getUpdateOptionsBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getUpdateOptionsBean());
                    } else {
                        // A success without an options bean is shown as an error rather than an
                        // empty screen.
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

    /**
     * Sends the new planName for assignId. Success means the model returned a non-null update
     * bean, which is handed to the view.
     */
    @Override
    public void update(String assignId, String planName) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.update(assignId, planName, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    // The update bean is read only after success, so it reflects this call's
                    // reply.
                    if (model.getUpdateBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getUpdateBean());
                    } else {
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

}
