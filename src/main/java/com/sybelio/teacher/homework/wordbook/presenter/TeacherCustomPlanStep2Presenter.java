/*
 * Presenter for step 2 of a custom plan. It fetches class assignment information for a chosen book
 * and saves the plan, showing loading on each call. On success it hands the model's bean to the
 * view, and otherwise it reports an error message. Both requests share one model, and each reads
 * only its own bean after success.
 */
package com.sybelio.teacher.homework.wordbook.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.YQZYReqType;
import com.sybelio.teacher.homework.wordbook.contract.TeacherCustomPlanStep2Contract;
import com.sybelio.teacher.homework.wordbook.model.TeacherCustomPlanStep2Model;

public class TeacherCustomPlanStep2Presenter extends
        SimpleBasePresenter<TeacherCustomPlanStep2Contract.View> implements TeacherCustomPlanStep2Contract.Presenter {

    /**
     * Created once per presenter; its getters hold the latest result of each request.
     */
    private final TeacherCustomPlanStep2Model model;

    public TeacherCustomPlanStep2Presenter(Context mContext) {
        super(mContext);
        model = new TeacherCustomPlanStep2Model();
    }

    @Override
    public void getClassAssignInfoByBook(String bookId) {
        // Nothing is sent when no view is attached.
        if (view == null) {
            return;
        }
        // Unlike step 1, loading is shown on every call, not only the first.
        view.showLoading();
        model.getClassAssignInfoByBook(bookId, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                // view is checked again since it can detach before the reply.
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    if (model.getClassAssignInfoByBookBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getClassAssignInfoByBookBean());
                    } else {
                        // A success with no bean is treated as a load error with a fixed message.
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

    /**
     * Saves a plan named planName for bookId; clazzIds is passed to the model as one String.
     */
    @Override
    public void save(String bookId, String planName, String clazzIds) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.save(bookId, planName, clazzIds, new ILoadDataListener() {
            @Override
            public void error(YQZYReqType reqType, int errorType, String errorMsg) {
                if (view != null) {
                    view.loadError(errorMsg);
                }
            }

            @Override
            public void success(YQZYReqType reqType) {
                if (view != null) {
                    // Only a non-null save bean counts as saved; otherwise the view gets the fixed
                    // error message.
                    if (model.getSaveBean() != null) {
                        view.loadSuccess();
                        view.onSuccess(model.getSaveBean());
                    } else {
                        view.loadError("未获取到数据");
                    }
                }
            }
        });
    }

}
