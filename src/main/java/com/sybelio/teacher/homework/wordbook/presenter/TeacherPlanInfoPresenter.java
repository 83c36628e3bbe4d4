/*
 * Presenter that loads a plan's details and deletes a plan through TeacherPlanInfoModel. Loading
 * the details uses the view's full loading, success and error states. Deletion uses the view's
 * local loading states and also shows a toast on success.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.contract.TeacherPlanInfoContract;
import com.sybelio.teacher.homework.wordbook.model.TeacherPlanInfoModel;

public class TeacherPlanInfoPresenter extends
        SimpleBasePresenter<TeacherPlanInfoContract.View> implements TeacherPlanInfoContract.Presenter {

    private final TeacherPlanInfoModel model;

    public TeacherPlanInfoPresenter(Context mContext) {
        super(mContext);
        model = new TeacherPlanInfoModel();
    }

    /**
     * Uses showLocalLoading, loadLocalError and loadLocalSuccess rather than the full loading
     * states used by getPlanInfo.
     */
    @Override
    public void deletePlan(String assignId) {
        view.showLocalLoading();
        model.deletePlan(assignId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                if (view != null) {
                    view.loadLocalError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    view.loadLocalSuccess();
                    // The toast is shown only while a view is still attached, after
                    // loadLocalSuccess.
                    TeacherToast.getCustomToast("删除成功");
                }
            }
        });
    }

    /**
     * Skips the request without a view, then shows loading. On success it hands getPlanInfoBean to
     * onSuccess, or reports a fixed error message when that bean is null.
     */
    @Override
    public void getPlanInfo(String assignId) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.getPlanInfo(assignId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                // Errors pass the model's message through unchanged.
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    if (model.getPlanInfoBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getPlanInfoBean());
                    } else {
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

}
